package com.obrilia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.login.activity.LoginActivity;
import com.obrilia.android.main.app.AppData;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 1: sign in with phone and SMS code (getCode, then login) against the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    private static final String PHONE = "13800000010";

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    @Test
    public void signInWithPhoneAndCode() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(PHONE);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        login.findViewById(R.id.tv_get_code).performClick();
        String code = TestServer.until(() -> TestServer.get().lastCode(PHONE));
        ((EditText) login.findViewById(R.id.edit_code)).setText(code);
        login.findViewById(R.id.tv_login).performClick();
        Intent next = TestServer.until(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TestServer.get().userIdByMobile(PHONE), AppData.INSTANCE.getUser_id());
        assertTrue(login.isFinishing());
    }
}
