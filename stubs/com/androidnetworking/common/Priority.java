// Stand-in for Fast Android Networking (com.amitshekhar.android:android-networking, not served):
// request priority; OkHttp runs the downloads in call order.
package com.androidnetworking.common;

public enum Priority {
    LOW,
    MEDIUM,
    HIGH,
    IMMEDIATE
}
