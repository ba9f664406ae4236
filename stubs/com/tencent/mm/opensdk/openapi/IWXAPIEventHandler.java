// Stand-in for the WeChat open SDK's IWXAPIEventHandler (com.tencent.mm.opensdk): receives what
// WeChat sends back to the app's wxapi.WXEntryActivity.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
