/*
 * Drives the login and onboarding screens under Robolectric against the shared TestServer, one
 * user journey per test. Each test builds the activities a user would pass through and fills or
 * taps their views. Robolectric records activity starts instead of running them, so the test hands
 * each screen's started intent to the next screen. Waits go through TestServer.until, given a
 * supplier that yields null or false until the awaited state arrives. Checks look at the started
 * screen's class, at the user id in the AppData.INSTANCE singleton (which every sign-in
 * overwrites) and at what the server recorded.
 */
package com.obrilia.android.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;
import com.obrilia.android.MainActivity;
import com.obrilia.android.R;
import com.obrilia.android.TestServer;
import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.login.activity.ForgetPsdActivity;
import com.obrilia.android.login.activity.LoginActivity;
import com.obrilia.android.login.activity.RecommandActivity;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.ui.WebActivity;
import com.obrilia.android.my.activity.SettingActivity;
import com.obrilia.android.wxapi.WXEntryActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.time.LocalDate;

/** Jobs 2-12 of jobs.md §1 (login and onboarding; job 1 is LoginTest) against the server. */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * The account that the password job and the forced-update job sign in with; PASSWORD has to
     * match what the server holds for this phone, or job 2 never leaves the login screen.
     */
    private static final String PHONE = "13800000010";
    private static final String PASSWORD = "test1234";

    /**
     * Runs once before any test of the class, so the shared server is fetched ahead of the first
     * activity that talks to it.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    // job 2
    @Test
    public void signInWithPhoneAndPassword() {
        // passwordLogin returns right after the login tap, and the answer comes later, so the
        // started screen has to be awaited.
        LoginActivity login = passwordLogin(PHONE, PASSWORD);
        // getNextStartedActivity yields null until the login screen starts something, which keeps
        // until polling.
        assertStarted(HomeActivity.class, TestServer.until(() -> shadowOf(login).getNextStartedActivity()));
        // The id AppData holds must be the one the server assigned to this mobile, proving the
        // login stored the server's answer.
        assertEquals(TestServer.get().userIdByMobile(PHONE), AppData.INSTANCE.getUser_id());
    }

    // job 3
    @Test
    public void oneClickSignIn() {
        String phone = "13611110003";
        Application app = RuntimeEnvironment.getApplication();
        // The one-click sign-in is expected to use the device's own number, so the shadow
        // TelephonyManager reports this phone.
        shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setLine1Number(phone);
        LoginActivity login = openLogin();
        // Without the ticked box the tap only shows a toast, as signingInNeedsTheAgreement checks.
        agree(login);
        TestServer.tap(login.findViewById(R.id.iv_onekey));
        Intent recommend = TestServer.until(() -> shadowOf(login).getNextStartedActivity());
        // A first sign-in of this number lands on the recommendations, not on home.
        assertStarted(RecommandActivity.class, recommend);
        assertEquals(TestServer.get().userIdByMobile(phone), AppData.INSTANCE.getUser_id());
        // once the recommendations are done, the profile is complete: the next sign-in goes home
        RecommandActivity recommand = Robolectric.buildActivity(RecommandActivity.class, recommend).setup().get();
        // Confirming the recommendations completes the profile on the server.
        TestServer.tap(recommand.findViewById(R.id.tv_confirm));
        // Waits for the screen the confirm starts, so the completion has been answered before the
        // second sign-in begins.
        TestServer.until(() -> shadowOf(recommand).getNextStartedActivity());
        // A fresh login screen has its own unticked box, hence the second agree.
        LoginActivity again = openLogin();
        agree(again);
        TestServer.tap(again.findViewById(R.id.iv_onekey));
        assertStarted(HomeActivity.class, TestServer.until(() -> shadowOf(again).getNextStartedActivity()));
    }

    // job 4
    @Test
    public void signInWithWeChat() {
        Application app = RuntimeEnvironment.getApplication();
        // An installed package under WeChat's package name makes the login screen offer that
        // sign-in; its application info carries the same name.
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = weChat.packageName;
        shadowOf(app.getPackageManager()).installPackage(weChat);
        // Cleared so the non-empty check at the end can only pass if this sign-in stored an id.
        AppData.INSTANCE.setUser_id("");
        LoginActivity login = openLogin();
        agree(login);
        TestServer.tap(login.findViewById(R.id.iv_weichat));
        // The sign-in request goes out as an activity start for the WeChat entry screen.
        Intent answer = shadowOf(app).getNextStartedActivity();
        assertStarted(WXEntryActivity.class, answer);
        // Only create is run: building the entry activity with the answer intent hands the sign-in
        // result to the app.
        Robolectric.buildActivity(WXEntryActivity.class, answer).create();
        // The new account then goes on from the login screen to the recommendations.
        assertStarted(RecommandActivity.class, TestServer.until(() -> shadowOf(login).getNextStartedActivity()));
        assertFalse(AppData.INSTANCE.getUser_id().isEmpty());
    }

    // job 5
    @Test
    public void signInWithGoogle() {
        // Cleared so the final check proves this sign-in stored an id.
        AppData.INSTANCE.setUser_id("");
        LoginActivity login = openLogin();
        TestServer.tap(login.findViewById(R.id.iv_google));
        Intent pick = shadowOf(login).getNextStartedActivity();
        // The tap only starts the Google sign-in hub; nothing is signed in yet.
        assertStarted(SignInHubActivity.class, pick);
        ActivityController<SignInHubActivity> google = Robolectric.buildActivity(SignInHubActivity.class, pick);
        // The account is added to the shadow AccountManager before the hub is created, so the hub
        // finds one account to sign in with.
        shadowOf(AccountManager.get(google.get())).addAccount(new Account("jobsa@gmail.com", "com.google"));
        SignInHubActivity hub = google.create().get();
        // Feeds the hub's result back to login as the answer to its pick request, as the system
        // would after the hub finishes.
        shadowOf(login).receiveResult(pick, shadowOf(hub).getResultCode(), shadowOf(hub).getResultIntent());
        assertStarted(RecommandActivity.class, TestServer.until(() -> shadowOf(login).getNextStartedActivity()));
        assertFalse(AppData.INSTANCE.getUser_id().isEmpty());
    }

    // job 6
    @Test
    public void pickTheAreaCode() {
        LoginActivity login = openLogin();
        // The area row opens a picker screen for a result.
        TestServer.tap(login.findViewById(R.id.view_area));
        Intent pick = shadowOf(login).getNextStartedActivity();
        SelectFragmentActivity areas = Robolectric.buildActivity(SelectFragmentActivity.class, pick).setup().get();
        RecyclerView list = areas.findViewById(R.id.swipe_target);
        // row 0 is the "亚洲" header, then 中国 +86, 中国香港 +852
        TestServer.tap(TestServer.until(() -> list.findViewHolderForAdapterPosition(2)).itemView);
        // Picking a row finishes the picker with its result.
        assertTrue(areas.isFinishing());
        // Delivers that result to login, which then shows the picked code.
        shadowOf(login).receiveResult(pick, shadowOf(areas).getResultCode(), shadowOf(areas).getResultIntent());
        // Position 2 is the third row, whose code is +852.
        assertEquals("+852", ((TextView) login.findViewById(R.id.tv2)).getText().toString());
    }

    // job 7
    @Test
    public void resetAForgottenPassword() {
        String phone = "13611110007";
        // Signing in once makes sure an account exists for this phone before its password is
        // reset.
        signedIn(phone);
        LoginActivity login = openLogin();
        TestServer.tap(login.findViewById(R.id.tv_forget_psd));
        ForgetPsdActivity forget = Robolectric.buildActivity(ForgetPsdActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        ((EditText) forget.findViewById(R.id.edit_phone)).setText(phone);
        // Requests a reset code for the typed phone.
        TestServer.tap(forget.findViewById(R.id.tv_get_code));
        // lastCode yields null until the server has sent a code to this phone.
        String code = TestServer.until(() -> TestServer.get().lastCode(phone));
        ((EditText) forget.findViewById(R.id.edit_code)).setText(code);
        ((EditText) forget.findViewById(R.id.edit_psd)).setText("newpass1");
        TestServer.tap(forget.findViewById(R.id.tv_next));
        // The screen finishing is the sign that the reset was accepted; a sign-in before that
        // would race the server.
        TestServer.until(forget::isFinishing);
        // Only the new password can pass now, and the user id check proves it was this phone that
        // signed in.
        LoginActivity again = passwordLogin(phone, "newpass1");
        TestServer.until(() -> shadowOf(again).getNextStartedActivity());
        assertEquals(TestServer.get().userIdByMobile(phone), AppData.INSTANCE.getUser_id());
    }

    // job 8
    @Test
    public void readTheUserAgreement() {
        LoginActivity login = openLogin();
        // The agreement link is one span of the tip line, picked by its visible text.
        TestServer.tapLink(login.findViewById(R.id.tv_tip), "用户协议");
        Intent next = shadowOf(login).getNextStartedActivity();
        assertStarted(WebActivity.class, next);
        WebActivity web = Robolectric.buildActivity(WebActivity.class, next).setup().get();
        WebView page = web.findViewById(R.id.webView);
        // The WebView loads asynchronously; until waits until some URL has been loaded.
        String url = TestServer.until(() -> shadowOf(page).getLastLoadedUrl());
        // The page comes from the test server's own base URL.
        assertEquals(TestServer.get().baseUrl() + "page/agreement", url);
        assertEquals("用户协议", ((TextView) web.findViewById(R.id.tv_head_title)).getText().toString());
        TestServer.tap(web.findViewById(R.id.iv_back));
        // The back arrow finishes the web screen.
        assertTrue(web.isFinishing());
    }

    // job 9: from the program's start, whose app info lets the screen open without the upload-settings
    // error; the avatar comes from the picker and is uploaded with the profile
    @Test
    public void completeTheProfileAfterFirstLogin() throws Exception {
        // setup takes the splash through create, start and resume, which schedules its delayed
        // move on.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Advances the paused main looper by the splash delay so the delayed start of the login
        // screen fires.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_MILLIS));
        // The login is built from the splash's own intent instead of a bare one.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, shadowOf(splash).getNextStartedActivity()).setup().get();
        // signIn is called with null, the same call signedIn uses for the SMS-code sign-in.
        TestServer.signIn(login, "13611110009", null);
        Intent perfect = TestServer.until(() -> shadowOf(login).getNextStartedActivity());
        // A number without a completed profile is sent to the profile screen first.
        assertStarted(SelectFragmentActivity.class, perfect);
        SelectFragmentActivity screen = Robolectric.buildActivity(SelectFragmentActivity.class, perfect).setup().get();
        // No dialog of any kind has shown since the test began.
        assertNull(ShadowDialog.getLatestDialog());
        File photo = TestServer.photo("avatar9");
        ImageView avatar = screen.findViewById(R.id.iv_avatar);
        // TestServer.pick answers the image picker started from the avatar with this file.
        TestServer.pick(screen, avatar, photo);
        TestServer.until(() -> TestServer.shows(avatar, photo.getPath()));
        ((EditText) screen.findViewById(R.id.edit_psd)).setText("secret12");
        TestServer.tap(screen.findViewById(R.id.tv_confirm));
        assertStarted(RecommandActivity.class, TestServer.until(() -> shadowOf(screen).getNextStartedActivity()));
        // Leaving for the recommendations finishes the profile screen.
        assertTrue(screen.isFinishing());
        // The bytes the server stored under the profile's new picture must equal the picked file's
        // bytes.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), TestServer.uploaded(AppData.INSTANCE.getU_pic()));
    }

    // job 10
    @Test
    public void followRecommendedCreatorsAtSignUp() {
        signedIn("13611110010");
        // Built without an intent: the screen loads recommendations for whoever AppData holds.
        RecommandActivity recommand = Robolectric.buildActivity(RecommandActivity.class).setup().get();
        RecyclerView list = recommand.findViewById(R.id.swipe_target);
        // Rows arrive asynchronously, and the adapter may still be null at first.
        TestServer.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        View row = TestServer.row(list, 0);
        // Tapping a row toggles its follow mark.
        TestServer.tap(row);
        int[] mark = new int[2], words = new int[2];
        row.findViewById(R.id.iv_status).getLocationOnScreen(mark);
        row.findViewById(R.id.tv_introduction).getLocationOnScreen(words);
        // The mark's left edge must lie right of the introduction's and its top above the
        // introduction's bottom; e.g. an introduction at (100, 400) with height 40 and a mark at
        // (300, 390) passes, while a mark at (300, 450) fails.
        assertTrue(mark[1] < words[1] + row.findViewById(R.id.tv_introduction).getHeight() && mark[0] > words[0]);
        TestServer.tap(recommand.findViewById(R.id.tv_confirm));
        assertStarted(HomeActivity.class, TestServer.until(() -> shadowOf(recommand).getNextStartedActivity()));
        // The confirmed recommendations mark the profile complete in AppData.
        assertEquals(1, AppData.INSTANCE.getPerfect_userinfo());
    }

    // job 11
    @Test
    public void undoAPendingAccountDeletionAtLogin() {
        String phone = "13611110011";
        signedIn(phone);
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Log-off leads to a screen of its own.
        TestServer.tap(settings.findViewById(R.id.tv_log_off));
        SelectFragmentActivity logoff = Robolectric.buildActivity(SelectFragmentActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        TestServer.tap(logoff.findViewById(R.id.iv_logoff));
        // Confirming the dialog that the log-off button shows starts the pending deletion.
        TestServer.tap(TestServer.until(ShadowDialog::getLatestDialog).findViewById(R.id.tv_confirm));

        LoginActivity login = TestServer.signIn(phone, null);
        // Waits for a dialog that is actually showing, so a dismissed dialog from the log-off does
        // not count.
        Dialog tip = TestServer.until(() -> ShadowDialog.getLatestDialog().isShowing() ? ShadowDialog.getLatestDialog() : null);
        // The login stops at the tip and starts nothing while the deletion is pending.
        assertNull(shadowOf(login).getNextStartedActivity());
        // the deletion runs 14 days, as the log-off screen says
        String until = ((TextView) tip.findViewById(R.id.tv_second_content)).getText().toString();
        // LocalDate.toString gives the ISO yyyy-MM-dd form, so the tip must spell the day fourteen
        // days after the test's clock that way; the text itself is the failure message.
        assertTrue(until, until.contains(LocalDate.now().plusDays(14).toString()));
        // Cancelling undoes the deletion and lets the login go on home.
        TestServer.tap(tip.findViewById(R.id.tv_cancel));
        assertStarted(HomeActivity.class, TestServer.until(() -> shadowOf(login).getNextStartedActivity()));
    }

    // job 12: a forced update at login shows the release's notes and downloads its package; one not
    // signed like the installed app is deleted at the signature check, not installed
    @Test
    public void aForcedUpdateAtLoginDownloadsTheNewVersion() throws IOException {
        // The file is not a package signed like the installed app, so the signature check must
        // refuse it.
        Path apk = Files.createTempFile("release", ".apk");
        Files.write(apk, "signed by someone else".getBytes(StandardCharsets.UTF_8));
        // Puts a release with these notes and this file on the server; the finally block puts back
        // the ordinary release.
        TestServer.get().release(2, 2, "修复已知问题", apk);
        try {
            // Granted up front so the download can write to external storage without a permission
            // prompt.
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            LoginActivity login = TestServer.signIn(PHONE, null);
            // Only an AlertDialog counts, because other dialogs may show during login.
            AlertDialog update = (AlertDialog) TestServer.until(() ->
                    ShadowDialog.getLatestDialog() instanceof AlertDialog ? ShadowDialog.getLatestDialog() : null);
            // The update holds the user on the login screen.
            assertNull(shadowOf(login).getNextStartedActivity());
            assertEquals("修复已知问题", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
            // The negative button quits the app; it offers no skip.
            assertEquals("退出app", update.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
            // Accepting starts the download.
            TestServer.tap(update.getButton(DialogInterface.BUTTON_POSITIVE));
            // the progress shows until the download is answered
            Dialog progress = TestServer.until(() -> ShadowDialog.getLatestDialog() instanceof ProgressDialog ? ShadowDialog.getLatestDialog() : null);
            // The progress closes once the download has been answered.
            TestServer.until(() -> !progress.isShowing());
            File downloads = new File(Environment.getExternalStorageDirectory(), "QinMiQuan");
            assertTrue(downloads.isDirectory());
            // The folder exists but is empty: the downloaded package was deleted at the signature
            // check.
            assertEquals(0, downloads.list().length);
            // Still no screen started: the refused package installed nothing and the login stays
            // blocked.
            assertNull(shadowOf(login).getNextStartedActivity());
        } finally {
            // Runs even when an assertion fails, so the forced release never reaches later tests.
            TestServer.get().release(1, 0, "首个版本", null);
        }
    }

    // the agreement gate: nothing is sent until the box is ticked
    @Test
    public void signingInNeedsTheAgreement() {
        // The box is left unticked on purpose.
        LoginActivity login = openLogin();
        ((EditText) login.findViewById(R.id.edit_phone)).setText(PHONE);
        ((EditText) login.findViewById(R.id.edit_code)).setText("123456");
        // Both the code login and the one-click button are tried.
        TestServer.tap(login.findViewById(R.id.tv_login));
        TestServer.tap(login.findViewById(R.id.iv_onekey));
        // Each tap must only raise the agreement toast, hence exactly two.
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals("请先查看并同意用户协议",
                ((TextView) ShadowToast.getLatestToast().getView().findViewById(R.id.tv_toast)).getText().toString());
        // Neither tap started a screen.
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** Signs in with phone and SMS code; the screen the login opens. */
    private static Intent signedIn(String phone) {
        // TestServer.signIn drives its own login screen.
        LoginActivity login = TestServer.signIn(phone, null);
        // Returns the intent of the screen the login chose; callers may ignore it.
        return TestServer.until(() -> shadowOf(login).getNextStartedActivity());
    }

    private static LoginActivity openLogin() {
        // setup takes the activity through create, start, resume and visible, as a launch would.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Switches the login screen to password mode and signs in. */
    private static LoginActivity passwordLogin(String phone, String password) {
        LoginActivity login = openLogin();
        // Switches the login to password mode; the edit_code field then takes the password.
        TestServer.tap(login.findViewById(R.id.tv_login_type));
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edit_code)).setText(password);
        // Ticked before the tap, or the tap only raises the agreement toast.
        agree(login);
        TestServer.tap(login.findViewById(R.id.tv_login));
        // Returned before the login is answered; callers wait on its next started activity.
        return login;
    }

    private static void agree(LoginActivity login) {
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
    }

    private static void assertStarted(Class<? extends Activity> screen, Intent intent) {
        // Compares class names of the intent's component; a null intent or one without a component
        // makes this throw.
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }
}
