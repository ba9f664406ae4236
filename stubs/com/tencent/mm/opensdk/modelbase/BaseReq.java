// Stand-in for the WeChat open SDK's BaseReq (com.tencent.mm.opensdk): a request sent to WeChat.
package com.tencent.mm.opensdk.modelbase;

/**
 * Empty here; the SDK's BaseReq also carries transaction and openId and declares an abstract
 * getType.
 */
public abstract class BaseReq {
}
