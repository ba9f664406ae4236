/*
 * Checks how the app starts. With an empty token, the splash hands off to the login screen after
 * its delay and finishes itself, and the login screen inflates. The second test signs in, then
 * sends the broadcast the push SDK sends when a notification is opened: first while no screen of
 * the app is running, then while the home screen is open. It follows the Intents the app starts in
 * each case. Both tests drive the main looper explicitly and read started Intents from Robolectric
 * shadows instead of launching the activities.
 */
package com.obrilia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.login.activity.LoginActivity;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.MyApplication;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.model.activity.ModelActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import cn.jpush.android.api.JPushInterface;

/**
 * The program starts: MyApplication runs and the splash leads to the login screen when signed out.
 * Job 76 is here too: it needs a process where no home screen has been opened yet.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void splashOpensLoginWhenSignedOut() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        // The token is set explicitly so the check does not depend on what an earlier sign-in in
        // this process left in AppData.INSTANCE.
        AppData.INSTANCE.setUser_token("");
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.iv_welcome));
        // Advancing by exactly SPLASH_MILLIS runs the splash's delayed hand-off and nothing later.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The splash must finish itself, so going back from the login screen does not return to
        // it.
        assertTrue(splash.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.tv_login));
    }

    // job 76: a notification opened while the app isn't open starts it, and its home screen opens
    // the target; one opened while the home screen is open opens there
    @Test
    public void aPushNotificationOpensItsScreen() {
        LoginActivity login = TestServer.signIn("13800000010", null);
        // Waits for the login hand-off so the session is stored before the notification broadcast
        // arrives.
        TestServer.until(() -> shadowOf(login).getNextStartedActivity());
        Application app = RuntimeEnvironment.getApplication();
        // A recharge notification with empty key_id and url. Because no screen is open, the
        // receiver is expected to start the splash rather than the target screen.
        app.sendBroadcast(opened("{\"type\":\"recharge\",\"key_id\":\"\",\"url\":\"\"}"));
        // The start comes from the application context, not from an activity, so the Intent is
        // read from the application's shadow.
        Intent start = TestServer.until(() -> shadowOf(app).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        MainActivity splash = Robolectric.buildActivity(MainActivity.class, start).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_MILLIS));
        // The home screen is built from the splash's Intent, which carries the notification data
        // that makes home open the wallet next.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // The wallet is a SelectFragmentActivity, told apart by its TYPE extra, which must be
        // WALLET_USER; the 0 default would fail the check.
        Intent wallet = shadowOf(home).getNextStartedActivity();
        assertEquals(SelectFragmentContact.INSTANCE.getWALLET_USER(), wallet.getIntExtra(SelectFragmentActivity.TYPE, 0));

        // This time a home screen exists, so the user notification is expected to open
        // ModelActivity straight from home, with key_id passed on as user_id.
        app.sendBroadcast(opened("{\"type\":\"user\",\"key_id\":\"20001\",\"url\":\"\"}"));
        Intent creator = TestServer.until(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(ModelActivity.class.getName(), creator.getComponent().getClassName());
        assertEquals("20001", creator.getStringExtra("user_id"));
    }

    /** What the push SDK broadcasts when the user opens a notification with these extras. */
    private static Intent opened(String extras) {
        // Setting the package keeps the broadcast within this app. The extras travel as one JSON
        // string under the SDK's extra key.
        return new Intent(JPushInterface.ACTION_NOTIFICATION_OPENED)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName())
                .putExtra(JPushInterface.EXTRA_EXTRA, extras);
    }
}
