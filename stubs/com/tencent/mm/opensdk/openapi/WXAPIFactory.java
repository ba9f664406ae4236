// Stand-in for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk), whose requests go to
// the WeChat app and WeChat's servers. WeChat counts as installed when the package com.tencent.mm
// is on the device (as the app's own checks have it). This stand-in then plays that WeChat app: a
// sign-in request is granted at once, as WeChat does after the user agrees, and the answer is
// sent, as WeChat sends it, to the app's <package>.wxapi.WXEntryActivity. The code in the answer
// is made from the request (app id, scope, state), so the same request always gives the same code.
package com.tencent.mm.opensdk.openapi;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

public final class WXAPIFactory {

    private static final String EXTRA_COMMAND = "_wxapi_command";
    private static final String EXTRA_ERR_CODE = "_wxapi_err_code";
    private static final String EXTRA_CODE = "_wxapi_sendauth_code";
    private static final String EXTRA_STATE = "_wxapi_sendauth_state";
    private static final String COMMAND_SENDAUTH = "sendauth";

    private WXAPIFactory() {
    }

    /**
     * checkSignature is ignored here, whereas the SDK, when it is true, checks WeChat's signature
     * before talking to it.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInApi(context.getApplicationContext(), appId);
    }

    private static final class StandInApi implements IWXAPI {

        private final Context context;
        private String appId;

        StandInApi(Context context, String appId) {
            this.context = context;
            this.appId = appId;
        }

        @Override
        public boolean registerApp(String appId) {
            this.appId = appId;
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            try {
                context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
                return true;
            } catch (PackageManager.NameNotFoundException e) {
                return false;
            }
        }

        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof SendAuth.Req) || !isWXAppInstalled()) {
                return false;
            }
            SendAuth.Req auth = (SendAuth.Req) req;
            String seed = appId + "|" + auth.scope + "|" + auth.state;
            // nameUUIDFromBytes gives an MD5-based UUID, and without dashes it is 32 lowercase hex
            // characters, whereas WeChat's server issues a new code for each grant.
            String code = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8)).toString().replace("-", "");
            Intent intent = new Intent();
            intent.setComponent(new ComponentName(context.getPackageName(), context.getPackageName() + ".wxapi.WXEntryActivity"));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra(EXTRA_COMMAND, COMMAND_SENDAUTH);
            intent.putExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_OK);
            intent.putExtra(EXTRA_CODE, code);
            intent.putExtra(EXTRA_STATE, auth.state);
            context.startActivity(intent);
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || !COMMAND_SENDAUTH.equals(intent.getStringExtra(EXTRA_COMMAND))) {
                return false;
            }
            SendAuth.Resp resp = new SendAuth.Resp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            resp.code = intent.getStringExtra(EXTRA_CODE);
            resp.state = intent.getStringExtra(EXTRA_STATE);
            handler.onResp(resp);
            return true;
        }
    }
}
