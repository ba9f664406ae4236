// Stand-in for the Aliyun number-auth SDK's CustomInterface (com.mobile.auth.gatewayauth): the
// click on a view the app adds to the carrier's sign-in page.
package com.mobile.auth.gatewayauth;

import android.content.Context;

public interface CustomInterface {

    void onClick(Context context);
}
