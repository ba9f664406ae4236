/*
 * Runs account-side flows end to end against the shared server. Each test signs in by phone and
 * reaches screens the way a person does: from the home screen's My tab, through cards, rows and
 * dialogs, waiting with TestServer.until for network answers. Results are checked on screen
 * (texts, toasts, marks, dialogs) and on the server, either through its query methods or through
 * the app's own Net interface, whose answers are for whoever is signed in. Signing in replaces the
 * current user in AppData, so the order of signIn calls within a test decides whose account each
 * step acts on. Server data lasts across tests, so tests that change data use their own phone
 * numbers.
 */
package com.obrilia.android.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.media.CamcorderProfile;
import android.os.Bundle;
import android.os.Looper;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.obrilia.android.MainActivity;
import com.obrilia.android.R;
import com.obrilia.android.TestServer;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.H5PayActivity;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.auth.activity.CreaterAuthActivity;
import com.obrilia.android.auth.activity.CustomRecordActivity;
import com.obrilia.android.auth.fragment.AuthStatusFragment;
import com.obrilia.android.distribution.activity.DistributionActivity;
import com.obrilia.android.distribution.activity.DistributionOutActivity;
import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.login.activity.LoginActivity;
import com.obrilia.android.main.views.ItemView;
import com.obrilia.android.main.views.MyBottomView;
import com.obrilia.android.my.activity.AccountAndSafeActivity;
import com.obrilia.android.my.activity.BillActivity;
import com.obrilia.android.my.activity.MyFocusSubActivity;
import com.obrilia.android.my.activity.SettingActivity;
import com.obrilia.android.my.activity.TradeDetailActivity;
import com.obrilia.android.my.bean.ModelEditInfoBean;
import com.obrilia.android.my.fragment.MyFragment;
import com.obrilia.android.my.fragment.RechargeFragment;
import com.obrilia.android.my.bean.WechatSettingBean;
import com.obrilia.android.my.fragment.SetOutAccountFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

/** Jobs 51-76: profile, verification, follows, codes, wallet, invites, creator settings, settings, push. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * Holds the screen type numbers that SelectFragmentActivity reads from its TYPE extra.
     */
    private static final SelectFragmentContact SFC = SelectFragmentContact.INSTANCE;

    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    // job 65, job 56: a creator makes a code from the My tab's 圈子设置, a user redeems it from the My
    // tab's 兑换 and so subscribes; the creator's data centre counts subscribers as the My page does
    @Test
    public void createACodeAndRedeemIt() {
        // The creator's account; the code is made as this creator.
        signIn("13900000003");
        SelectFragmentActivity sub = circleSettings(home());
        TestServer.tap(shown(sub.findViewById(R.id.clyt_code), "兑换码管理"));
        SelectFragmentActivity codes = opened(sub, SelectFragmentActivity.class);
        TestServer.tap(codes.findViewById(R.id.tv_right));
        // Making a code asks for confirmation in a dialog; confirming puts the new code on the
        // clipboard, where the test reads it.
        Dialog shown = TestServer.until(() -> dialogHaving(R.id.tv_confirm));
        TestServer.tap(shown.findViewById(R.id.tv_confirm));
        ClipboardManager clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        // The clipboard's first item is the code just made; it is typed in later by a different
        // user.
        String code = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // A second account redeems the code. Signing in replaces the session, so the next home
        // screen is this user's.
        signIn("13700000056");
        SelectFragmentActivity exchange = card(home(), R.id.swipe_nor, "兑换", SelectFragmentActivity.class);
        ((EditText) exchange.findViewById(R.id.edit_content)).setText(code);
        TestServer.tap(exchange.findViewById(R.id.tv_confirm));
        // Only the start of the toast is matched, so text after it does not matter.
        TestServer.until(() -> toast().startsWith("兑换成功"));
        signIn("13900000003");
        HomeActivity home = home();
        // The My tab's count and the data centre's count are compared with each other rather than
        // with a fixed number, since earlier redemptions on this creator also count.
        String subscribers = ((TextView) myTab(home).findViewById(R.id.tv_fan_num)).getText().toString();
        SelectFragmentActivity data = card(home, R.id.swipe_target, "数据中心", SelectFragmentActivity.class);
        TextView count = row(data, R.id.swipe_target, "订阅人数").findViewById(R.id.tv_value);
        assertEquals(subscribers, count.getText().toString());
    }

    // job 67: from the My tab's 圈子设置
    @Test
    public void setACircleManager() {
        signIn("13900000004");
        SelectFragmentActivity sub = circleSettings(home());
        TestServer.tap(shown(sub.findViewById(R.id.clyt_manager_setting), "圈子管理员账号"));
        SelectFragmentActivity manager = opened(sub, SelectFragmentActivity.class);
        ((EditText) manager.findViewById(R.id.edit_phone)).setText("manager04");
        ((EditText) manager.findViewById(R.id.edit_psd)).setText("secret1");
        // Saving closes the screen once the server has answered.
        TestServer.tap(manager.findViewById(R.id.tv_right));
        TestServer.until(manager::isFinishing);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a second tap within 500 ms is ignored
        TestServer.tap(sub.findViewById(R.id.clyt_manager_setting));
        SelectFragmentActivity again = opened(sub, SelectFragmentActivity.class);
        // The saved account comes back as the field's text when the screen opens again.
        TestServer.until(() -> "manager04".contentEquals(((EditText) again.findViewById(R.id.edit_phone)).getText()));
    }

    // job 71: settings, from the My tab, then 账号与安全 and 修改密码; each eye shows its password
    @Test
    public void changeMyPassword() {
        signIn("13700000071");
        AccountAndSafeActivity account = accountAndSafe(home());
        TestServer.tap(shown(account.findViewById(R.id.view_change_psd), "修改密码"));
        SelectFragmentActivity psd = opened(account, SelectFragmentActivity.class);
        EditText old = field(psd, R.id.edit_old_psd, "旧密码");
        EditText fresh = field(psd, R.id.edit_new_psd, "新密码");
        old.setText("whatever1");
        fresh.setText("newpass71");
        // Each eye toggles only its own field: the first tap reveals the old password and leaves
        // the new one masked.
        TestServer.tap(psd.findViewById(R.id.iv_old_eye));
        assertFalse(old.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(fresh.getTransformationMethod() instanceof PasswordTransformationMethod);
        TestServer.tap(psd.findViewById(R.id.iv_new_eye));
        assertFalse(fresh.getTransformationMethod() instanceof PasswordTransformationMethod);
        TestServer.tap(psd.findViewById(R.id.tv_confirm));
        TestServer.until(psd::isFinishing);
        // Read after the screen finishes, so it is the toast shown on success.
        assertEquals("修改成功", toast());
    }

    // job 72: settings, from the My tab, then 账号与安全, whose phone row tells the bound phone
    @Test
    public void bindAnotherPhone() {
        signIn("13700000072");
        // Kept so the check at the end can confirm that the new number points to the same account,
        // not a new one.
        String me = AppData.INSTANCE.getUser_id();
        AccountAndSafeActivity account = accountAndSafe(home());
        View phone = shown(account.findViewById(R.id.view_phone), "手机绑定");
        TestServer.until(() -> hasText(phone, "已绑定13700000072"));
        TestServer.tap(phone);
        SelectFragmentActivity bind = opened(account, SelectFragmentActivity.class);
        ((EditText) bind.findViewById(R.id.edit_phone)).setText("13700000172");
        TestServer.tap(bind.findViewById(R.id.tv_get_code));
        // Sending the code is a background request, so lastCode is polled until the server has
        // issued one for the new number.
        String code = TestServer.until(() -> TestServer.get().lastCode("13700000172"));
        ((EditText) bind.findViewById(R.id.edit_code)).setText(code);
        TestServer.tap(bind.findViewById(R.id.tv_confirm));
        // Binding is confirmed on the server: the new number must map to this user's id.
        TestServer.until(() -> me.equals(TestServer.get().userIdByMobile("13700000172")));
    }

    // job 70, job 73: signed in, a restart reaches home with no update offered; settings, from the My
    // tab, logs out, which drops the push alias, and the splash then leads to the login screen
    @Test
    public void openSettingsAndLogOut() {
        signIn("13800000010");
        // The push alias is read from these preferences; sign-in must have stored one.
        SharedPreferences push = RuntimeEnvironment.getApplication().getSharedPreferences("jpush_stand_in", 0);
        assertTrue(push.contains("alias"));
        // A new splash started while a token is present should lead to home.
        MainActivity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_MILLIS));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        settle();
        // No AlertDialog on the home screen means no update was offered.
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
        SettingActivity settings = settings(home);
        TestServer.tap(settings.findViewById(R.id.tv_exit));
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        TestServer.tap(confirm.getButton(DialogInterface.BUTTON_POSITIVE));
        // Two seconds of looper time lets the logout request and the restart that follows it run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        Intent restart = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The restart may come from the application context or from the settings screen; either is
        // accepted.
        if (restart == null) restart = shadowOf(settings).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertEquals("", AppData.INSTANCE.getUser_token());
        // Logging out must remove the alias as well as clear the token.
        assertFalse(push.contains("alias"));
        MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(MainActivity.SPLASH_MILLIS));
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }

    // job 74: About, from settings, shows the version; its update row finds no newer one
    @Test
    public void checkForUpdates() {
        signIn("13700000074");
        SettingActivity settings = settings(home());
        TestServer.tap(settings.findViewById(R.id.view_about));
        SelectFragmentActivity about = Robolectric.buildActivity(SelectFragmentActivity.class,
                shadowOf(settings).getNextStartedActivity()).setup().get();
        // The version line is matched exactly.
        assertEquals("当前版本 V1.0", ((TextView) about.findViewById(R.id.tv_version)).getText().toString());
        TextView update = about.findViewById(R.id.view_update);
        assertEquals("检查更新", update.getText().toString());
        // A height above zero shows the row is laid out; tap then also checks the 24 dp minimum.
        assertTrue(update.getHeight() > 0);
        TestServer.tap(update);
        // The latest showing dialog that has this text view is the update answer.
        Dialog latest = TestServer.until(() -> dialogHaving(R.id.tv_first_content));
        assertEquals("已经是最新版本,无需更新。", ((TextView) latest.findViewById(R.id.tv_first_content)).getText().toString());
    }

    // job 75: settings, from the My tab; 暂不注销 leaves, 申请注销 deletes
    @Test
    public void deleteMyAccount() {
        signIn("13700000075");
        SettingActivity settings = settings(home());
        TestServer.tap(settings.findViewById(R.id.tv_log_off));
        SelectFragmentActivity leave = opened(settings, SelectFragmentActivity.class);
        // The first pass backs out through iv_home, which finishes the screen immediately.
        TestServer.tap(leave.findViewById(R.id.iv_home));
        assertTrue(leave.isFinishing());
        TestServer.tap(settings.findViewById(R.id.tv_log_off));
        SelectFragmentActivity logoff = opened(settings, SelectFragmentActivity.class);
        // The second pass applies. The answer dialog confirms it, and pressing its confirm button
        // clears the token.
        TestServer.tap(logoff.findViewById(R.id.iv_logoff));
        Dialog done = TestServer.until(() -> dialogHaving(R.id.tv_confirm));
        assertEquals("已成功申请注销", ((TextView) done.findViewById(R.id.tv_first_content)).getText().toString());
        TestServer.tap(done.findViewById(R.id.tv_confirm));
        assertEquals("", AppData.INSTANCE.getUser_token());
    }

    // job 51
    @Test
    public void seeMyProfileDashboard() {
        signIn("13800000010");
        HomeActivity home = home();
        TestServer.tab(home, MyBottomView.TAB_MY);
        // The tab's fragment only exists after the tap, so it is polled for.
        View my = TestServer.until(() -> find(home, MyFragment.class)).getView();
        TextView name = my.findViewById(R.id.tv_nickname);
        TestServer.until(() -> "路人甲".contentEquals(name.getText()));
        // A plain user sees the verification item and not the creator card.
        assertEquals(View.VISIBLE, my.findViewById(R.id.item_verif).getVisibility());
        assertEquals(View.GONE, my.findViewById(R.id.card_creater).getVisibility());
        TestServer.tap(my.findViewById(R.id.view_wallet));
        // The wallet is a SelectFragmentActivity told apart by its TYPE extra.
        assertEquals(SFC.getWALLET_USER(), TestServer.until(() -> shadowOf(home).getNextStartedActivity()).getIntExtra(SelectFragmentActivity.TYPE, 0));
    }

    // job 52: from the My tab; the avatar comes from the picker, goes to the upload store and shows,
    // then the nickname
    @Test
    public void editMyAvatarAndNickname() throws Exception {
        signIn("13700000052");
        HomeActivity home = home();
        TestServer.tap(myTab(home).findViewById(R.id.iv_edit));
        SelectFragmentActivity edit = opened(home, SelectFragmentActivity.class);
        TestServer.until(() -> ((ItemView) edit.findViewById(R.id.item_name)).getTvRight().length() > 0); // the profile shows
        // The avatar goes through the picker; the helper waits until the profile's u_pic points at
        // a stored copy, then until the view shows it.
        pickAndUpload(edit, R.id.iv_avatar, "avatar52", ModelEditInfoBean.DataBean::getU_pic);
        TestServer.tap(edit.findViewById(R.id.item_name));
        // The nickname editor is its own screen, and its result carries the text back under
        // "content".
        Intent next = TestServer.until(() -> shadowOf(edit).getNextStartedActivity());
        SelectFragmentActivity name = Robolectric.buildActivity(SelectFragmentActivity.class, next).setup().get();
        ((EditText) name.findViewById(R.id.edit_content)).setText("新名字52");
        TestServer.tap(name.findViewById(R.id.tv_right));
        TestServer.until(name::isFinishing);
        assertEquals("新名字52", shadowOf(name).getResultIntent().getStringExtra("content"));
    }

    // job 54: from the My tab's 去认证; the form with its screenshot from the picker and the video that
    // the recorder hands back reaches the server; once the review desk accepts, the new creator's edit
    // form tells the remark (the form's 认证说明) is set and the recommendation is not
    @Test
    public void applyForCreatorVerification() throws Exception {
        signIn("13700000054");
        String me = AppData.INSTANCE.getUser_id();
        HomeActivity home = home();
        TestServer.tap(myTab(home).findViewById(R.id.item_verif));
        CreaterAuthActivity auth = opened(home, CreaterAuthActivity.class);
        assertEquals("认证", ((TextView) auth.findViewById(R.id.tv_head_title)).getText().toString());
        // The form's scroll view appears only after the screen has loaded, so it is waited for.
        View form = TestServer.until(() -> auth.findViewById(R.id.sv_auth));
        View confirm = form.findViewById(R.id.tv_confirm);
        TestServer.until(() -> form.getHeight() > 0);
        // The empty form is refused first, with a toast asking for the real name.
        TestServer.tap(confirm);
        assertEquals("请输入真实姓名", toast());
        ((EditText) auth.findViewById(R.id.edit_real_name)).setText("王五四");
        ((EditText) auth.findViewById(R.id.edit_phone)).setText("13700000054");
        ((EditText) auth.findViewById(R.id.edit_wechat)).setText("wang54");
        // These four rows are filled by picking, not typing. Each tap opens a picker, and
        // pickFirst confirms its first choice.
        int[] rows = {R.id.llyt_height, R.id.llyt_weight, R.id.llyt_birthday, R.id.llyt_address};
        String[] labels = {"身高", "体重", "生日", "所在区域"};
        for (int i = 0; i < rows.length; i++) {
            TestServer.tap(shown(auth.findViewById(rows[i]), labels[i]));
            pickFirst();
        }
        ((EditText) auth.findViewById(R.id.edit_remark)).setText("平面模特");
        ((EditText) auth.findViewById(R.id.edit_sina)).setText("weibo54");
        File photo = TestServer.photo("screenshot54");
        // The third-party screenshot goes through the picker; the view must then show the local
        // file's path.
        TestServer.pick(auth, auth.findViewById(R.id.clyt_third), photo);
        TestServer.until(() -> TestServer.shows(auth.findViewById(R.id.iv_third), photo.getPath()));
        // the user allows the camera; the recorder hands back its video file as CustomRecordActivity does
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        // With the permissions granted, tapping the cover opens the recorder instead of asking for
        // them.
        TestServer.tap(auth.findViewById(R.id.iv_video_cover));
        Intent toRecorder = TestServer.until(() -> shadowOf(auth).getNextStartedActivity());
        assertEquals(CustomRecordActivity.class.getName(), toRecorder.getComponent().getClassName());
        CustomRecordActivity recorder = Robolectric.buildActivity(CustomRecordActivity.class, toRecorder).setup().get();
        // the phone's front camera records at its low profile; 4 s pass between the taps on the record button
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Registering a front camera as camera 0 with a low-quality profile gives the recorder's
        // setup a camera and a profile to use.
        ShadowCamera.addCameraInfo(0, front);
        ShadowCamcorderProfile.addProfile(0, CamcorderProfile.QUALITY_LOW, ShadowCamcorderProfile.createProfile(
                15, CamcorderProfile.QUALITY_LOW, 2, 2, 512000, 30, 640, 480, 3, 96000, 44100, 1));
        TestServer.tap(recorder.findViewById(R.id.btn_record));
        // Four seconds of looper time pass between starting and stopping.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        TestServer.tap(recorder.findViewById(R.id.btn_record));
        TestServer.tap(recorder.findViewById(R.id.iv_confirm));
        assertTrue(recorder.isFinishing());
        Intent recording = shadowOf(recorder).getResultIntent();
        byte[] recorded = "video54".getBytes(StandardCharsets.UTF_8);
        Files.write(new File(recording.getStringExtra("path")).toPath(), recorded); // what the camera wrote
        // The result goes back to the request that started the recorder, with the recorder's own
        // result code and its path extra.
        shadowOf(auth).receiveResult(toRecorder, shadowOf(recorder).getResultCode(), recording);
        TestServer.tap(confirm);
        // application() stays empty until the server receives the form, so the supplier returns
        // null until then.
        Map<String, String> sent = TestServer.until(() -> {
            Map<String, String> application = TestServer.get().application(me);
            return application.isEmpty() ? null : application;
        });
        assertEquals("王五四", sent.get("real_name"));
        // Both files must be in the upload store byte for byte, found by the URLs the form sent.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), TestServer.uploaded(sent.get("we_media_photo")));
        assertArrayEquals(recorded, TestServer.uploaded(sent.get("video")));
        // The status fragment shows once the submission is done; only then is the review made.
        TestServer.until(() -> find(auth, AuthStatusFragment.class));
        assertTrue(TestServer.get().reviewCreator(me, true));
        // A new home screen is built so the My tab reloads with the creator role.
        HomeActivity creator = home();
        TestServer.tap(myTab(creator).findViewById(R.id.iv_edit));
        SelectFragmentActivity edit = opened(creator, SelectFragmentActivity.class);
        TestServer.until(() -> "已设置".contentEquals(((TextView) edit.findViewById(R.id.tv_remark)).getText()));
        shown(edit.findViewById(R.id.llyt_remark), "认证说明");
        assertEquals("未设置", ((TextView) shown(edit.findViewById(R.id.llyt_recommand), "推荐语")
                .findViewById(R.id.tv_recommand)).getText().toString());
    }

    // job 55
    @Test
    public void seeWhoIFollow() {
        signIn("13800000010");
        // Opened directly with the FOCUS type, not through the My tab.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MyFocusSubActivity.class)
                .putExtra("type", MyFocusSubActivity.Type.FOCUS);
        MyFocusSubActivity focus = Robolectric.buildActivity(MyFocusSubActivity.class, intent).setup().get();
        // row waits until a row shows that name, so the seeded follow must appear.
        row(focus, R.id.swipe_target, "林小夏");
    }

    // job 57
    @Test
    public void seeMyDataCentre() {
        signIn("13900000001");
        // Opened directly by screen type, with no extras.
        SelectFragmentActivity data = open(SFC.getDATA_CENTER());
        row(data, R.id.swipe_target, "付费人数");
    }

    // job 58: from the My tab's wallet, whose pay methods are chosen by their words; the recharge opens
    // the pay page, which shows its order, unpaid until the billing service pays it
    @Test
    public void rechargeStaysUnpaidUntilTheBillingServicePays() throws Exception {
        signIn("13700000058");
        String me = AppData.INSTANCE.getUser_id();
        SelectFragmentActivity wallet = wallet();
        // Each pay method is tapped at its word. Its row is then looked up afresh so the marks
        // read are those shown after the tap.
        for (String type : new String[]{"客服充值", "支付宝"}) {
            TestServer.tap(row(wallet, R.id.swipe_target, type), type);
            TextView chosen = row(wallet, R.id.swipe_target, type).findViewById(R.id.tv_type);
            // The chosen look is the selected background art; readable checks the word stays
            // legible on it.
            assertEquals(R.mipmap.bg_tv_selected, shadowOf(chosen.getBackground()).getCreatedFromResId());
            assertTrue(type + " can't be read", readable(chosen));
        }
        H5PayActivity pay = recharge(wallet);
        String order = pay.getIntent().getStringExtra("order_sn");
        // The page the pay screen loaded is fetched again to read what it says about the order.
        String page = page(pay);
        assertTrue(page, page.contains("订单号：" + order) && page.contains("待支付"));
        // Unpaid means status 0 and no coins, until the server is told the order is paid; the
        // first amount then gives 60 coins.
        assertEquals(0, TestServer.get().orderStatus(order));
        assertEquals(0, TestServer.get().coins(me));
        assertTrue(TestServer.get().markPaid(order));
        assertEquals(60, TestServer.get().coins(me));
    }

    // job 59
    @Test
    public void seeMyBills() {
        signIn("13700000059");
        // A paid recharge comes first, so the bill list has a 60 row to find.
        TestServer.get().markPaid(recharge(wallet()).getIntent().getStringExtra("order_sn"));
        SelectFragmentActivity wallet = open(SFC.getWALLET_USER());
        TestServer.tap(wallet.findViewById(R.id.tv_right));
        Intent intent = TestServer.until(() -> shadowOf(wallet).getNextStartedActivity());
        BillActivity bills = Robolectric.buildActivity(BillActivity.class, intent).setup().get();
        // Checked with isShown, so a red-packet mark hidden by its parent also counts as absent.
        assertFalse(row(bills, R.id.swipe_target, "60").findViewById(R.id.tv_red).isShown()); // no red packet
    }

    // job 60: a creator's wallet, from the My tab's 我的收入, tells no account is set; 提现 asks for one
    @Test
    public void withdrawingFirstAsksForAnAccount() {
        signIn("13900000002");
        SelectFragmentActivity wallet = card(home(), R.id.swipe_target, "我的收入", SelectFragmentActivity.class);
        View account = shown(wallet.findViewById(R.id.view_out_account), "提现账号");
        // The account row shows 未填写 until an account is saved.
        TestServer.until(() -> hasText(account, "未填写"));
        TestServer.tap(wallet.findViewById(R.id.tv_out));
        // Tapping 提现 with no account opens the account screen, told apart by its TYPE.
        assertEquals(SFC.getSET_OUT_ACCOUNT(), TestServer.until(() -> shadowOf(wallet).getNextStartedActivity())
                .getIntExtra(SelectFragmentActivity.TYPE, 0));
    }

    // job 62: from the My tab's 邀请明细; its promotion income row leads on
    @Test
    public void seeMyInviteDetails() {
        signIn("13700000062");
        TradeDetailActivity trade = card(home(), R.id.swipe_nor, "邀请明细", TradeDetailActivity.class);
        TestServer.tap(shown(row(trade, R.id.swipe_target, "推广收益").findViewById(R.id.view_money), "推广收益"));
        assertStarted(trade, DistributionOutActivity.class);
    }

    // job 64: the My tab's 邀请好友 opens the invite page with its share sheet, which 分享 opens again;
    // without WeChat or Weibo on the phone their targets say so; 邀请的用户 opens their list, which goes back
    @Test
    public void shareMyInviteLink() {
        signIn("13700000064");
        DistributionActivity invite = invitePage(home());
        // The invite page opens its share sheet by itself. The test keeps using this one dialog,
        // since each 分享 tap shows the same sheet again.
        Dialog sheet = TestServer.until(() -> dialogHaving(R.id.rlyt_copy));
        TestServer.tap(shown(sheet.findViewById(R.id.rlyt_copy), "复制链接"));
        // Copying the link closes the sheet.
        assertFalse(sheet.isShowing());
        ClipboardManager clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("invite?code="));
        int[] targets = {R.id.rlyt_wechat, R.id.rlyt_pyq, R.id.rlyt_sina};
        String[] labels = {"微信", "朋友圈", "微博"};
        String[] answers = {"微信未安装", "微信未安装", "微博未安装"};
        for (int i = 0; i < targets.length; i++) {
            // Each target is reached by opening the sheet again; the toast says the app is
            // missing.
            TestServer.tap(invite.findViewById(R.id.tv_share));
            TestServer.tap(shown(sheet.findViewById(targets[i]), labels[i]));
            assertEquals(answers[i], toast());
        }
        TestServer.tap(invite.findViewById(R.id.tv_share));
        TestServer.tap(shown(sheet.findViewById(R.id.rlyt_poster), "生成海报"));
        assertFalse(sheet.isShowing()); // the poster is captured from the page's web engine, which the host lacks
        // Tapped at the word so the touch lands where the label shows.
        TestServer.tap(invite.findViewById(R.id.view_user), "邀请的用户");
        SelectFragmentActivity users = opened(invite, SelectFragmentActivity.class);
        assertEquals("推广明细", ((TextView) users.findViewById(R.id.tv_head_title)).getText().toString());
        TestServer.tap(users.findViewById(R.id.iv_back));
        assertTrue(users.isFinishing());
    }

    // job 66: from the My tab's 圈子设置; the durations of the price show in full, the rows have their
    // labels and a height to tap; the image-download ban is saved
    @Test
    public void setMyCircleOptions() {
        signIn("13900000003");
        HomeActivity home = home();
        SelectFragmentActivity sub = circleSettings(home);
        // The price text loads from the server, so it is waited for before the rows are read.
        TestServer.until(() -> !"".contentEquals(((TextView) sub.findViewById(R.id.tv_sub_price)).getText()));
        RecyclerView durations = sub.findViewById(R.id.swipe_target);
        // Two duration rows whose second one ends within the list's height means both show in
        // full.
        TestServer.until(() -> durations.getChildCount() == 2 && durations.getChildAt(1).getBottom() <= durations.getHeight());
        shown(sub.findViewById(R.id.clyt_visibi), "未加入粉丝可见范围");
        CompoundButton noDownload = (CompoundButton) shown(sub.findViewById(R.id.sc_img_down), "禁止保存");
        // Flipped from its current state, so the test works whichever state an earlier run saved
        // for this creator.
        noDownload.setChecked(!noDownload.isChecked());
        boolean wanted = noDownload.isChecked();
        TestServer.tap(sub.findViewById(R.id.tv_right));
        TestServer.until(sub::isFinishing);
        // Opened again from the same home, so the switch's state must come from the server.
        SelectFragmentActivity again = circleSettings(home);
        TestServer.until(() -> ((CompoundButton) again.findViewById(R.id.sc_img_down)).isChecked() == wanted);
    }

    // job 69: from the My tab's creator card; the price is picked, the account hidden and opened to fans
    @Test
    public void setMyPaidWechat() {
        signIn("13900000003");
        SelectFragmentActivity wx = card(home(), R.id.swipe_target, "微信设置", SelectFragmentActivity.class);
        TextView price = wx.findViewById(R.id.tv_price);
        TestServer.until(() -> price.getText().length() > 0);
        field(wx, R.id.edit_wechat, "微信号").setText("chenmo_fit");
        TestServer.tap(wx.findViewById(R.id.clyt_price), "打赏价格");
        pickFirst();
        CompoundButton hide = wx.findViewById(R.id.sc_hide_wechat);
        CompoundButton open = wx.findViewById(R.id.sc_open_wechat);
        // The taps below flip both switches, so the expected saved values are the opposite of
        // their current state.
        boolean hidden = !hide.isChecked();
        boolean opened = !open.isChecked();
        TestServer.tap(hide, "隐藏微信号");
        TestServer.tap(open, "对粉丝开放微信号");
        // The picked price, without the currency sign, is what the server should keep.
        String picked = price.getText().toString().replace("￥", "");
        TestServer.tap(wx.findViewById(R.id.tv_right));
        TestServer.until(wx::isFinishing);
        // Read back through the app's own interface as the signed-in creator.
        WechatSettingBean.DataBean saved = BaseRetrofitApi.getInstance().create(Net.class)
                .getWechatSetting(new HashMap<>()).blockingFirst().getData();
        assertEquals("chenmo_fit", saved.getWx_account());
        assertEquals(picked, saved.getReward_fee());
        // Each switch is saved as 1 when on and 0 when off.
        assertEquals(hidden ? 1 : 0, saved.getIs_hide_wx());
        assertEquals(opened ? 1 : 0, saved.getIf_show());
    }

    // job 53: from the My tab; the cover (cropped) and the avatar come from the picker, go to the upload
    // store and show; the weight, at the foot of the form, is picked; then the remark
    @Test
    public void editMyCreatorProfile() throws Exception {
        signIn("13900000004");
        HomeActivity home = home();
        TestServer.tap(myTab(home).findViewById(R.id.iv_edit));
        SelectFragmentActivity edit = opened(home, SelectFragmentActivity.class);
        TestServer.until(() -> ((TextView) edit.findViewById(R.id.tv_name)).length() > 0); // the profile shows
        // The cover is picked first, then the avatar, each waiting for its own profile field to
        // change.
        pickAndUpload(edit, R.id.iv_cover, "cover53", ModelEditInfoBean.DataBean::getCover_pic);
        pickAndUpload(edit, R.id.iv_avatar, "avatar53", ModelEditInfoBean.DataBean::getU_pic);
        TestServer.tap(shown(edit.findViewById(R.id.llyt_weight), "体重"));
        pickFirst();
        // The weight shows with its unit once the pick is applied.
        TestServer.until(() -> ((TextView) edit.findViewById(R.id.tv_weight)).getText().toString().endsWith("kg"));
        // The recommendation row is only checked for its label.
        shown(edit.findViewById(R.id.llyt_recommand), "推荐语");
        TestServer.tap(shown(edit.findViewById(R.id.llyt_remark), "认证说明"));
        Intent next = TestServer.until(() -> shadowOf(edit).getNextStartedActivity());
        SelectFragmentActivity remark = Robolectric.buildActivity(SelectFragmentActivity.class, next).setup().get();
        ((EditText) remark.findViewById(R.id.edit_content)).setText("插画师，接约稿");
        TestServer.tap(remark.findViewById(R.id.tv_right));
        TestServer.until(remark::isFinishing);
        assertEquals("插画师，接约稿", shadowOf(remark).getResultIntent().getStringExtra("content"));
    }

    // job 63: the invite page from the My tab's 邀请好友, its promotion income row and its records
    @Test
    public void convertPromotionIncomeToCoins() throws Exception {
        signIn("13700000063");
        String me = AppData.INSTANCE.getUser_id();
        invitePage(home());
        // Copying from the sheet puts the invite link on the clipboard.
        TestServer.tap(TestServer.until(() -> dialogHaving(R.id.rlyt_copy)).findViewById(R.id.rlyt_copy));
        ClipboardManager clip = RuntimeEnvironment.getApplication().getSystemService(ClipboardManager.class);
        String link = clip.getPrimaryClip().getItemAt(0).getText().toString();
        // the invitee leaves a phone on the invite page, then signs up and recharges 6.00
        HttpURLConnection page = (HttpURLConnection) new URL(link + "&mobile=13700000163").openConnection();
        assertEquals(200, page.getResponseCode());
        page.getInputStream().close();
        signIn("13700000163");
        // The invitee recharges the first amount, and the server marks it paid.
        TestServer.get().markPaid(recharge(wallet()).getIntent().getStringExtra("order_sn"));
        signIn("13700000063");
        DistributionActivity invite = invitePage(home());
        TestServer.tap(shown(invite.findViewById(R.id.view_money), "推广收益"));
        DistributionOutActivity out = opened(invite, DistributionOutActivity.class);
        shown(out.findViewById(R.id.llyt_out_account), "提现账号");
        TextView income = out.findViewById(R.id.tv_money);
        shown((View) income.getParent(), "推广收益");
        // The expected income is 0.60 from the invitee's 6.00 recharge, which the invitee row
        // confirms below.
        TestServer.until(() -> "0.60".contentEquals(income.getText()));
        TestServer.tap(out.findViewById(R.id.tv_change));
        field(out, R.id.edit_money, "金额").setText("0.60");
        TestServer.tap(out.findViewById(R.id.tv_confirm));
        // Converting 0.60 of income should give 6 coins on the server.
        TestServer.until(() -> TestServer.get().coins(me) == 6);
        TestServer.tap(out.findViewById(R.id.tv_right), "明细");
        // The record list opens from 明细, and its 兑换 row is the conversion just made.
        View exchange = row(opened(out, SelectFragmentActivity.class), R.id.swipe_target, "兑换");
        assertFalse(exchange.findViewById(R.id.tv_red).isShown()); // no 红包 on a withdrawal row
        TestServer.tap(invite.findViewById(R.id.view_user), "邀请的用户");
        View invitee = shown(row(opened(invite, SelectFragmentActivity.class), R.id.swipe_target, "用户0163"), "推广收益(元)：");
        // The invitee row shows both amounts: 0.60 earned and 6.00 recharged.
        assertEquals("0.60", ((TextView) invitee.findViewById(R.id.tv_out)).getText().toString());
        assertEquals("6.00", ((TextView) invitee.findViewById(R.id.tv_in)).getText().toString());
    }

    // job 68: from the My tab's 圈子设置; the custom row leads to the creators, found by search and
    // recommended; the rows' marks tell the choice, which is saved
    @Test
    public void chooseCustomRecommendations() {
        signIn("13900000002");
        SelectFragmentActivity sub = circleSettings(home());
        TestServer.tap(shown(sub.findViewById(R.id.clyt_my_recommand), "我推荐的创作者"));
        SelectFragmentActivity mine = opened(sub, SelectFragmentActivity.class);
        // Lets the current choice load before the marks are read.
        settle();
        ImageView sys = mine.findViewById(R.id.iv_sys);
        ImageView custom = mine.findViewById(R.id.iv_custom);
        TestServer.tap(shown(mine.findViewById(R.id.view_custom), "自定义推荐"));
        // Tapping the custom row marks it at once and opens the creator list.
        assertEquals(R.mipmap.circle_selected, shadowOf(custom.getDrawable()).getCreatedFromResId());
        SelectFragmentActivity creators = opened(mine, SelectFragmentActivity.class);
        TestServer.tap(shown(creators.findViewById(R.id.view_search), "搜索创作者"));
        EditText search = creators.findViewById(R.id.edit_content);
        assertTrue(search.isShown());
        search.setText("林小夏");
        // The search runs on the keyboard's search action, not on a button.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ImageView recommend = row(creators, R.id.swipe_target, "林小夏").findViewById(R.id.iv_follow);
        TestServer.tap(recommend);
        Net net = BaseRetrofitApi.getInstance().create(Net.class);
        // Recommending saves straight away; the server's list must reach one entry.
        TestServer.until(() -> net.getMyRecommandList(new HashMap<>()).blockingFirst().getData().getList().size() == 1);
        // Tapping one choice greys the other, and the last choice made is what gets saved.
        TestServer.tap(sys);
        assertEquals(R.mipmap.circle_select_grey, shadowOf(custom.getDrawable()).getCreatedFromResId());
        TestServer.tap(custom);
        assertEquals(R.mipmap.circle_select_grey, shadowOf(sys.getDrawable()).getCreatedFromResId());
        TestServer.tap(mine.findViewById(R.id.tv_right));
        TestServer.until(mine::isFinishing);
        assertEquals("设置成功", toast());
        // The saved type is expected to be 1 after the custom choice was made last.
        assertEquals(1, net.getMyRecommandIndex(new HashMap<>()).blockingFirst().getData().getRecommend_type());
        assertEquals("林小夏", net.getMyRecommandList(new HashMap<>()).blockingFirst().getData().getList().get(0).getNickname());
    }

    // job 61: a creator's wallet from the My tab, its account row; both ID photos come from the picker
    // and go to the upload store with the account; saved again unchanged, the name stays
    @Test
    public void setMyWithdrawalAccount() throws Exception {
        signIn("13900000004");
        SelectFragmentActivity wallet = card(home(), R.id.swipe_target, "我的收入", SelectFragmentActivity.class);
        TestServer.tap(shown(wallet.findViewById(R.id.view_out_account), "提现账号"));
        SelectFragmentActivity account = opened(wallet, SelectFragmentActivity.class);
        field(account, R.id.edit_account, "支付宝账号").setText("pay61@example.com");
        field(account, R.id.edit_nickname, "真实姓名").setText("王六一");
        field(account, R.id.edit_card, "身份证号").setText("11010519491231002X");
        // Saving without photos is refused with a toast naming the front side.
        TestServer.tap(account.findViewById(R.id.tv_confirm));
        assertEquals("请添加身份证人像面", toast());
        File front = TestServer.photo("idfront61");
        File back = TestServer.photo("idback61");
        ImageView frontView = account.findViewById(R.id.iv_posi);
        ImageView backView = account.findViewById(R.id.iv_nega);
        shown((View) frontView.getParent(), "身份证人像面");
        shown((View) backView.getParent(), "身份证国徽面");
        // Each pick resets the selector's tap guard and advances the clock, so the second pick is
        // not ignored.
        TestServer.pick(account, frontView, front);
        TestServer.pick(account, backView, back);
        TestServer.until(() -> TestServer.shows(frontView, front.getPath()) && TestServer.shows(backView, back.getPath()));
        TestServer.tap(account.findViewById(R.id.tv_confirm));
        TestServer.until(account::isFinishing);
        assertEquals("设置成功", toast());
        SetOutAccountFragment.OutAccountBean.DataBean saved = BaseRetrofitApi.getInstance().create(Net.class)
                .getOutAccount(new HashMap<>()).blockingFirst().getData();
        // The saved account's two photo URLs must hold the two files, byte for byte.
        assertArrayEquals(Files.readAllBytes(front.toPath()), TestServer.uploaded(saved.getPhoto1()));
        assertArrayEquals(Files.readAllBytes(back.toPath()), TestServer.uploaded(saved.getPhoto2()));

        // Opening the row again must fill in the fields from the server.
        TestServer.tap(wallet.findViewById(R.id.view_out_account));
        SelectFragmentActivity again = opened(wallet, SelectFragmentActivity.class);
        TestServer.until(() -> "pay61@example.com".contentEquals(((EditText) again.findViewById(R.id.edit_account)).getText()));
        assertEquals("王六一", ((EditText) again.findViewById(R.id.edit_nickname)).getText().toString());
        TestServer.tap(again.findViewById(R.id.tv_confirm));
        TestServer.until(again::isFinishing);
        // Saved again unchanged, the real name still comes back, under getCardInfo.
        assertEquals("王六一", BaseRetrofitApi.getInstance().create(Net.class).getOutAccount(new HashMap<>()).blockingFirst().getData().getCardInfo());
    }

    // ---- shared steps

    /** Signs in with the given phone (a new one is registered on first use). */
    private static void signIn(String phone) {
        // The first wait is for the login hand-off.
        Activity login = TestServer.signIn(phone, null);
        TestServer.until(() -> shadowOf(login).getNextStartedActivity());
        // This confirms AppData now holds this phone's user id, so later steps act as this user.
        TestServer.until(() -> AppData.INSTANCE.getUser_id().equals(TestServer.get().userIdByMobile(phone)));
    }

    /** The home screen, as these screens are reached from it; it loads the app info (upload settings too). */
    private static HomeActivity home() {
        // A new home on each call. Waiting for oss_info means the app info, upload settings
        // included, has loaded before any upload is tried.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestServer.until(() -> !AppInfo.INSTANCE.getOss_info().isEmpty());
        return home;
    }

    /** 账号与安全, from settings. */
    private static AccountAndSafeActivity accountAndSafe(HomeActivity home) {
        SettingActivity settings = settings(home);
        TestServer.tap(settings.findViewById(R.id.view_account));
        return opened(settings, AccountAndSafeActivity.class);
    }

    /** Settings, from the My tab's card. */
    private static SettingActivity settings(HomeActivity home) {
        TestServer.tab(home, MyBottomView.TAB_MY);
        TestServer.tap(row(home, R.id.swipe_nor, "设置"));
        // Built from the Intent that the settings row started.
        return Robolectric.buildActivity(SettingActivity.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    private static SelectFragmentActivity open(int type) {
        return open(type, new Bundle());
    }

    private static SelectFragmentActivity open(int type, Bundle extras) {
        // Extras go in first and TYPE last, so a TYPE inside the bundle is overridden.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectFragmentActivity.class)
                .putExtras(extras).putExtra(SelectFragmentActivity.TYPE, type);
        return Robolectric.buildActivity(SelectFragmentActivity.class, intent).setup().get();
    }

    /** The My tab of the home screen once it shows the profile, which its taps need. */
    private static View myTab(HomeActivity home) {
        TestServer.tab(home, MyBottomView.TAB_MY);
        View my = TestServer.until(() -> find(home, MyFragment.class)).getView();
        // A non-empty id line shows the profile has loaded.
        TestServer.until(() -> ((TextView) my.findViewById(R.id.tv_id)).length() > 0);
        return my;
    }

    /** The screen a tap opened. */
    private static <T extends Activity> T opened(Activity from, Class<T> screen) {
        Intent next = TestServer.until(() -> shadowOf(from).getNextStartedActivity());
        // Fails on a name mismatch when the tap opened a different screen.
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /**
     * Taps the image view, plays the picker's part with a new photo, and waits until the profile field on
     * the server points at a stored copy of it and the view shows it.
     */
    private static void pickAndUpload(Activity screen, int viewId, String name,
                                      Function<ModelEditInfoBean.DataBean, String> field) throws IOException {
        File photo = TestServer.photo(name);
        ImageView view = screen.findViewById(viewId);
        TestServer.pick(screen, view, photo);
        String url = upload(field);
        // The stored bytes must equal the photo file's bytes exactly.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), TestServer.uploaded(url));
        // The view must show the server URL, so the screen has moved from the local file to the
        // stored copy.
        TestServer.until(() -> TestServer.shows(view, url));
    }

    /** The URL that a field of my profile on the server holds, once the upload store keeps a file there. */
    private static String upload(Function<ModelEditInfoBean.DataBean, String> field) {
        return TestServer.until(() -> {
            String url = field.apply(BaseRetrofitApi.getInstance().create(Net.class).getModelEditInfo(new HashMap<>()).blockingFirst().getData());
            // Only a URL whose file the store holds is returned; null keeps until polling.
            return TestServer.uploaded(url) == null ? null : url;
        });
    }

    /** Recharges the first tier from the My tab's wallet; returns the pay page of the new order, left unpaid. */
    /** The wallet, from the My tab. */
    private static SelectFragmentActivity wallet() {
        HomeActivity home = home();
        TestServer.tap(myTab(home).findViewById(R.id.view_wallet));
        return opened(home, SelectFragmentActivity.class);
    }

    /** Recharges the first amount in the wallet; returns the pay page it opens. */
    private static H5PayActivity recharge(SelectFragmentActivity wallet) {
        String me = AppData.INSTANCE.getUser_id();
        // The last order before the tap, so a different order number proves the tap made one.
        String before = TestServer.get().lastOrder(me);
        RechargeFragment recharge = TestServer.until(() -> find(wallet, RechargeFragment.class));
        // laidOut forces a layout so the first row's holder exists to tap.
        RecyclerView items = TestServer.until(() -> laidOut(recharge.getView().findViewById(R.id.swipe_target)));
        TestServer.tap(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_price));
        String order = TestServer.until(() -> {
            String sn = TestServer.get().lastOrder(me);
            // Null both when there is no order and when it is still the old one.
            return sn != null && !sn.equals(before) ? sn : null;
        });
        H5PayActivity pay = opened(wallet, H5PayActivity.class);
        assertEquals(order, pay.getIntent().getStringExtra("order_sn"));
        return pay;
    }

    /** Whether the word stands out from the middle of its background art (a contrast of 3 at least). */
    private static boolean readable(TextView word) {
        Bitmap art = ((BitmapDrawable) word.getBackground()).getBitmap();
        double text = ColorUtils.calculateLuminance(word.getCurrentTextColor());
        double back = ColorUtils.calculateLuminance(art.getPixel(art.getWidth() / 2, art.getHeight() / 2));
        // Contrast from relative luminance. Example: text of luminance 1 on art of 0.2 gives 1.05
        // / 0.25 = 4.2, which passes the threshold of 3.
        return (Math.max(text, back) + 0.05) / (Math.min(text, back) + 0.05) >= 3;
    }

    /** The page that a screen's web view loaded, fetched as the web view fetches it. */
    private static String page(Activity screen) throws IOException {
        // The WebView shadow records the last URL but fetches nothing, so the page is read here
        // with a plain connection.
        String url = shadowOf((WebView) screen.findViewById(R.id.web)).getLastLoadedUrl();
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    /** The screen that a card of the My tab (in the list with that id, showing that title) opens. */
    private static <T extends Activity> T card(HomeActivity home, int list, String title, Class<T> screen) {
        // Waiting for the profile first makes sure the cards are loaded before the row is
        // searched.
        myTab(home);
        TestServer.tap(row(home, list, title));
        return opened(home, screen);
    }

    /** A creator's circle settings, from the My tab's 圈子设置. */
    private static SelectFragmentActivity circleSettings(HomeActivity home) {
        return card(home, R.id.swipe_target, "圈子设置", SelectFragmentActivity.class);
    }

    /** The invite page, from the My tab's 邀请好友. */
    private static DistributionActivity invitePage(HomeActivity home) {
        TestServer.tap(myTab(home).findViewById(R.id.view_share));
        return opened(home, DistributionActivity.class);
    }

    /** The row, once laid out with a height to tap, after checking that it shows its label. */
    private static View shown(View row, String label) {
        // Needs a height first. hasText then searches the row's whole subtree for the label by
        // substring.
        TestServer.until(() -> row.getHeight() > 0);
        assertTrue(label, hasText(row, label));
        return row;
    }

    /** The text field, after checking that its row shows its label. */
    private static EditText field(Activity screen, int id, String label) {
        EditText field = screen.findViewById(id);
        shown((View) field.getParent(), label);
        return field;
    }

    /** Confirms the option picker that a tap opened, on its first choice. */
    private static void pickFirst() {
        Dialog picker = TestServer.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // Only a dialog still showing counts, so one dismissed earlier is not taken.
            return d != null && d.isShowing() ? d : null;
        });
        ArrayList<View> found = new ArrayList<>();
        // The confirm button is found by its text 确定, and the first match is tapped.
        picker.getWindow().getDecorView().findViewsWithText(found, "确定", View.FIND_VIEWS_WITH_TEXT);
        TestServer.tap(found.get(0));
    }

    /** Lets the screen's requests come back and their answers show. */
    private static void settle() {
        long end = System.currentTimeMillis() + 1500;
        // Waits 1.5 s of wall time while until idles the looper, so answers posted in that time
        // run; this is well within until's 10 s limit.
        TestServer.until(() -> System.currentTimeMillis() > end);
    }

    /** The text of the latest toast ("" if none). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        if (t == null) return "";
        // The app's own toast layout holds its text in tv_toast. A plain toast has no such view
        // and falls back to the toast's own text.
        TextView tv = t.getView() == null ? null : t.getView().findViewById(R.id.tv_toast);
        return tv == null ? String.valueOf(ShadowToast.getTextOfLatestToast()) : tv.getText().toString();
    }

    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        // Searches top-level fragments and one level of their children; fragments nested deeper
        // are not found.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) return type.cast(c);
            }
        }
        return null;
    }

    /** The list once it holds rows, laid out so its rows exist. */
    private static RecyclerView laidOut(RecyclerView list) {
        if (list == null) return null;
        // Measures and lays out at a fixed 1080 x 4000 px, so rows become child views even while
        // the list is off screen or not yet measured.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Null until an adapter is set and at least one row exists, so callers keep polling.
        return list.getAdapter() != null && list.getChildCount() > 0 ? list : null;
    }

    /** The first row of a list with that id (anywhere on the screen) that shows the given text. */
    private static View row(Activity activity, int listId, String text) {
        return TestServer.until(() -> {
            // Every list with that id is tried, as several pages on one screen can use the same
            // id.
            for (RecyclerView list : lists(activity.getWindow().getDecorView(), listId, new ArrayList<>())) {
                if (laidOut(list) == null) continue;
                for (int i = 0; i < list.getChildCount(); i++) {
                    if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
                }
            }
            return null;
        });
    }

    private static List<RecyclerView> lists(View view, int id, List<RecyclerView> out) {
        // Collects every match in the subtree, including lists nested inside others.
        if (view instanceof RecyclerView && view.getId() == id) out.add((RecyclerView) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) lists(((ViewGroup) view).getChildAt(i), id, out);
        }
        return out;
    }

    private static boolean hasText(View view, String text) {
        // Substring match on the visible text; any TextView in the subtree is enough.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static Dialog dialogHaving(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null unless the latest dialog is showing and has that view.
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }

    private static void assertStarted(Activity from, Class<?> screen) {
        // Waits for a started Intent and checks only its class; the screen itself is not built.
        Intent next = TestServer.until(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(screen.getName(), next.getComponent().getClassName());
    }
}
