package com.obrilia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.obrilia.android.login.activity.LoginActivity;
import com.obrilia.android.main.app.MyApplication;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The program starts: MyApplication runs and the splash leads to the login screen when signed out. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void splashOpensLoginWhenSignedOut() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(splash.findViewById(R.id.iv_welcome));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        assertNotNull(login.findViewById(R.id.tv_login));
    }
}
