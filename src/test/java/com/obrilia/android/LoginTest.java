/*
 * Drives the login screen through TestServer helpers against a running test server. A good code
 * reaches the home screen and stores the user's id, while a wrong one shows a toast and leaves no
 * one signed in. A token expired on the server makes a later screen raise a dialog, and confirming
 * it sends the app to MainActivity and clears the token. The tests share the static AppData, so
 * each one sets up or checks the state it relies on.
 */
package com.obrilia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;

import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.login.activity.LoginActivity;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.SelectFragmentActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Job 1: sign in with phone and SMS code (getCode, then login) against the server; its rules. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000010";

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void signInWithPhoneAndCode() {
        LoginActivity login = TestServer.signIn(PHONE, null);
        Intent next = TestServer.until(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The stored id must equal the server's own record for this number.
        assertEquals(TestServer.get().userIdByMobile(PHONE), AppData.INSTANCE.getUser_id());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefused() {
        // Cleared first because AppData is shared and an earlier test may have signed in. A
        // leftover id would make the last check pass or fail for the wrong reason.
        AppData.INSTANCE.setUser_id("");
        LoginActivity login = TestServer.signIn(PHONE, "000000");
        // The toast shows the refusal has arrived, and only after it do the checks below mean
        // anything.
        TestServer.until(() -> ShadowToast.shownToastCount() > 0);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", AppData.INSTANCE.getUser_id());
    }

    @Test
    public void aStaleSessionLogsOutToTheSplash() {
        LoginActivity login = TestServer.signIn(PHONE, null);
        TestServer.until(() -> shadowOf(login).getNextStartedActivity());
        // Expires the token just issued, so the next request made with it is refused.
        TestServer.get().expireToken(AppData.INSTANCE.getUser_token());
        // Opens the wallet screen, whose request carries the stale token.
        SelectFragmentActivity wallet = Robolectric.buildActivity(SelectFragmentActivity.class,
                new Intent().putExtra(SelectFragmentActivity.TYPE, SelectFragmentContact.INSTANCE.getWALLET_USER())).setup().get();
        Dialog relogin = TestServer.until(ShadowDialog::getLatestDialog);
        TestServer.tap(relogin.findViewById(R.id.tv_confirm));
        // The splash is started through the application rather than the wallet activity, so it is
        // read from the application's shadow.
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("", AppData.INSTANCE.getUser_token());
        // The wallet screen is closed as part of the logout.
        assertTrue(wallet.isFinishing());
    }
}
