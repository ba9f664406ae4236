// Stand-in for JPush's JCommonService (cn.jiguang.sdk:jpush), the service the app subclasses so
// the push SDK runs in its process. No push connection is made, so it binds nothing.
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class JCommonService extends Service {

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
