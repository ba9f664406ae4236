// Stand-in for Umeng share's SHARE_MEDIA (com.umeng.umsdk:share-core): the share channels the app
// names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    WEIXIN,
    WEIXIN_CIRCLE,
    SINA,
    QQ,
    QZONE,
    ALIPAY
}
