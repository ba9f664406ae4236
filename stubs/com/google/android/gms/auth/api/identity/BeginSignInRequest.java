// Stand-in for Google Identity's BeginSignInRequest (com.google.android.gms:play-services-auth).
// The app builds one and never sends it, so it holds nothing.
package com.google.android.gms.auth.api.identity;

public final class BeginSignInRequest {

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Setters here and in GoogleIdTokenRequestOptions ignore their argument, unlike Google's
     * builders, which keep each setting in the built object.
     */
    public static final class Builder {

        public Builder setGoogleIdTokenRequestOptions(GoogleIdTokenRequestOptions options) {
            return this;
        }

        public BeginSignInRequest build() {
            return new BeginSignInRequest();
        }
    }

    public static final class GoogleIdTokenRequestOptions {

        public static Builder builder() {
            return new Builder();
        }

        public static final class Builder {

            public Builder setSupported(boolean supported) {
                return this;
            }

            public Builder setServerClientId(String serverClientId) {
                return this;
            }

            public Builder setFilterByAuthorizedAccounts(boolean filter) {
                return this;
            }

            public GoogleIdTokenRequestOptions build() {
                return new GoogleIdTokenRequestOptions();
            }
        }
    }
}
