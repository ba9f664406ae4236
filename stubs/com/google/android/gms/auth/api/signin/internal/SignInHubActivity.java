// Stand-in for Google Sign-In's SignInHubActivity (com.google.android.gms:play-services-auth),
// the screen where the user picks a Google account. It answers at once, as the service would,
// with the device's first Google account (AccountManager, type "com.google"): the ID token it
// returns is "<email>|<server client id>". With no Google account on the device it returns
// RESULT_CANCELED. Needs an <activity> entry in the manifest.
package com.google.android.gms.auth.api.signin.internal;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class SignInHubActivity extends Activity {

    public static final String EXTRA_SERVER_CLIENT_ID = "server_client_id";
    public static final String EXTRA_ID_TOKEN = "id_token";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Account[] accounts = AccountManager.get(this).getAccountsByType("com.google");
        if (accounts.length == 0) {
            setResult(RESULT_CANCELED);
        } else {
            String serverClientId = getIntent().getStringExtra(EXTRA_SERVER_CLIENT_ID);
            Intent data = new Intent();
            data.putExtra(EXTRA_ID_TOKEN, accounts[0].name + "|" + serverClientId);
            setResult(RESULT_OK, data);
        }
        finish();
    }
}
