// Stand-in for the WeChat open SDK's BaseResp (com.tencent.mm.opensdk): WeChat's answer.
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseResp {

    /**
     * Only two codes are defined here; the SDK defines more, such as ERR_AUTH_DENIED.
     */
    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_USER_CANCEL = -2;
    }

    public int errCode;
}
