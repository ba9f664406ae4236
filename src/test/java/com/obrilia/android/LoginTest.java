package com.obrilia.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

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

    /** Fills the phone, ticks the agreement, asks for a code and signs in with the given code. */
    private static LoginActivity signIn(String code) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(PHONE);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        TextView getCode = login.findViewById(R.id.tv_get_code);
        String label = getCode.getText().toString();
        getCode.performClick();
        TestServer.until(() -> !label.contentEquals(getCode.getText()));
        String issued = TestServer.get().lastCode(PHONE);
        ((EditText) login.findViewById(R.id.edit_code)).setText(code == null ? issued : code);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }

    @Test
    public void signInWithPhoneAndCode() {
        LoginActivity login = signIn(null);
        Intent next = TestServer.until(() -> shadowOf(login).getNextStartedActivity());
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(TestServer.get().userIdByMobile(PHONE), AppData.INSTANCE.getUser_id());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongCodeIsRefused() {
        AppData.INSTANCE.setUser_id("");
        LoginActivity login = signIn("000000");
        TestServer.until(() -> ShadowToast.shownToastCount() > 0);
        assertNull(shadowOf(login).getNextStartedActivity());
        assertEquals("", AppData.INSTANCE.getUser_id());
    }

    @Test
    public void aStaleSessionLogsOutToTheSplash() {
        LoginActivity login = signIn(null);
        TestServer.until(() -> shadowOf(login).getNextStartedActivity());
        TestServer.get().expireToken(AppData.INSTANCE.getUser_token());
        SelectFragmentActivity wallet = Robolectric.buildActivity(SelectFragmentActivity.class,
                new Intent().putExtra(SelectFragmentActivity.TYPE, SelectFragmentContact.INSTANCE.getWALLET_USER())).setup().get();
        Dialog relogin = TestServer.until(ShadowDialog::getLatestDialog);
        relogin.findViewById(R.id.tv_confirm).performClick();
        Intent splash = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), splash.getComponent().getClassName());
        assertEquals("", AppData.INSTANCE.getUser_token());
        assertTrue(wallet.isFinishing());
    }
}
