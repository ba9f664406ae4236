// Stand-in for the QQ open SDK's Tencent (com.tencent.tauth:qqopensdk), which is not served here.
// The app only passes the user's privacy consent to it at start; the stand-in has no QQ login or
// share that the consent would unlock, so it keeps nothing.
package com.tencent.tauth;

public class Tencent {

    public static void setIsPermissionGranted(boolean granted) {
    }
}
