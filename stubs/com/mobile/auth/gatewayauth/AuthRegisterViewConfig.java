// Stand-in for the Aliyun number-auth SDK's AuthRegisterViewConfig (com.mobile.auth.gatewayauth):
// a view the app adds to the carrier's sign-in page. The stand-in shows no such page, so the
// config is only built.
package com.mobile.auth.gatewayauth;

public class AuthRegisterViewConfig {

    public static class Builder {

        public Builder setRootViewId(int rootViewId) {
            return this;
        }

        public Builder setCustomInterface(CustomInterface customInterface) {
            return this;
        }

        public AuthRegisterViewConfig build() {
            return new AuthRegisterViewConfig();
        }
    }
}
