/*
 * Robolectric tests that sign in through the shared TestServer, open real app screens and drive
 * them the way a user would, by tapping views, picking options and waiting on the main looper.
 * Results are then checked both in the views and in the server's own state (coins, reports,
 * uploads). Most tests sign in with a phone number made by freshPhone, so that each starts with an
 * empty wallet and no prior likes, follows or purchases. A few reuse USER or fixed creator
 * accounts whose works the server already holds. The private helpers at the end find feeds, rows,
 * dialogs, pages and toasts, and every wait goes through TestServer.until, whose lambdas here
 * return either a boolean or a value that is null while the thing looked for is not there yet.
 */
package com.obrilia.android.jobs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrilia.android.R;
import com.obrilia.android.TestServer;
import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.home.adapter.HomeChildAdapter;
import com.obrilia.android.login.activity.LoginActivity;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.bean.BaseViewTypeBean;
import com.obrilia.android.main.bean.BaseWorkBean;
import com.obrilia.android.main.fragment.VideoListBaseFragment;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.ui.WebActivity;
import com.obrilia.android.main.views.MyBottomView;
import com.obrilia.android.main.views.MyNorPlayer;
import com.obrilia.android.model.activity.ModelActivity;
import com.obrilia.android.model.activity.VideoListActivity;
import com.obrilia.android.model.activity.ViewAlbumActivity;
import com.obrilia.android.my.activity.MyCollectLikeActivity;
import com.obrilia.android.my.activity.MyWorkActivity;
import com.obrilia.android.my.fragment.UnlockRecordFragment;
import com.obrilia.android.my.activity.PublishActivity;
import com.obrilia.android.my.adapter.PublishAlbumAdapter;
import com.obrilia.android.my.bean.CreateOrderBean;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Predicate;

/** Jobs 13-33: home feed, creator pages, works, videos, albums, publishing, my works and collections. */
@RunWith(RobolectricTestRunner.class)
public class WorksJobsTest {
    /**
     * Account shared by the tests that only read: the home feed, the video list, the creator's
     * recommendations and the crowd work. Tests that spend coins or change follow state use
     * freshPhone instead, so they do not see each other's effects.
     */
    private static final String USER = "13800000010";
    /**
     * Counter that freshPhone appends to each number; it only grows, so two numbers made in one
     * run never share their last four digits while it stays below 10000.
     */
    private static final AtomicInteger PHONES = new AtomicInteger();

    /**
     * Runs once before the first test and calls TestServer.get(), so the same server instance is
     * the one later read for reports, coins and uploads in every test.
     */
    @BeforeClass
    public static void server() {
        TestServer.get();
    }

    // 13: the home tab's feed loads the videos of the home page
    @Test
    public void browseHomeFeed() {
        signIn(USER);
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The home tab's feed fragment is looked up by its tag "home"; the same lookup is used
        // again by creatorFromHome and myCollections.
        VideoListBaseFragment<?> feed = (VideoListBaseFragment<?>) home.getSupportFragmentManager().findFragmentByTag("home");
        // The feed fills asynchronously after setup, so reading getMlist().get(0) before this wait
        // could fail on an empty list.
        TestServer.until(() -> !feed.getMlist().isEmpty());
        assertEquals("video", feed.getMlist().get(0).getOpus_type());
        // tv_nickname is read from the rendered row rather than from the bean, so this checks that
        // the adapter bound the loaded work to a view.
        TextView name = row(feed, 0).findViewById(R.id.tv_nickname);
        assertTrue(name.getText().length() > 0);
    }

    // 14: like, collect and follow from a feed item
    @Test
    public void likeCollectFollowFromFeed() {
        signIn(freshPhone());
        // Opens the single-video list on work 1001 rather than the home feed, so row 0 is known to
        // be that work.
        VideoListBaseFragment<?> feed = feed(video("1001"));
        // The bean is captured once here; each of the waits below polls this same object, so they
        // pass only if the tap's result is written back onto it rather than onto a replacement.
        BaseWorkBean item = feed.getMlist().get(0);
        TestServer.tap(row(feed, 0).findViewById(R.id.iv_like));
        TestServer.until(() -> item.getIs_like() == 1);
        TestServer.tap(row(feed, 0).findViewById(R.id.iv_collect));
        TestServer.until(() -> item.getIs_collect() == 1);
        TestServer.tap(row(feed, 0).findViewById(R.id.iv_follow));
        TestServer.until(() -> item.getIs_focus() == 1);
    }

    // 15: a work row on a creator page reports the work with the first reason, fetched first when no
    // report ran before (the reasons are kept in memory only, as after a fresh start)
    @Test
    public void reportFromWorkMenu() throws Exception {
        // reportList is a static field of AppData, read through reflection because the test needs
        // to reset it from outside.
        Field reasons = AppData.class.getDeclaredField("reportList");
        reasons.setAccessible(true);
        // Setting it to null puts the app in the state where no report has run yet, so the first
        // report below has to fetch the reasons from the server before its dialog can open.
        reasons.set(null, null);
        signIn(freshPhone());
        // Page 0 of the creator's pager holds the works list whose rows carry the iv_menu overflow
        // button.
        RecyclerView works = pageList(creatorFromHome("20001"), 0);
        TestServer.until(() -> works.getAdapter() != null && works.getAdapter().getItemCount() > 1);
        // The server is shared across tests, so the count is taken now and the wait below looks
        // for growth rather than an absolute number.
        int before = TestServer.get().reports().size();
        TestServer.tap(TestServer.row(works, 0).findViewById(R.id.iv_menu));
        // dialogWith scans all showing dialogs, because the home screen opened by creatorFromHome
        // may show its own dialogs at the same time.
        Dialog menu = dialogWith(R.id.tv_fouth);
        assertEquals("举报", ((TextView) menu.findViewById(R.id.tv_fouth)).getText().toString());
        TestServer.tap(menu.findViewById(R.id.tv_fouth));
        // Confirming in the reason dialog sends the report; the first reason is the one selected
        // when the dialog opens.
        TestServer.tap(dialogWith(R.id.tv_report).findViewById(R.id.tv_report));
        TestServer.until(() -> TestServer.get().reports().size() > before);
        // the server may list no reasons: the dialog still opens, with none to choose
        reasons.set(null, new ArrayList<>());
        TestServer.tap(TestServer.row(works, 0).findViewById(R.id.iv_menu));
        TestServer.tap(dialogWith(R.id.tv_fouth).findViewById(R.id.tv_fouth));
        // Only tv_cancel is tapped: with no reasons there is nothing to report, and the test just
        // checks that the dialog could be reached and closed.
        TestServer.tap(dialogWith(R.id.tv_report).findViewById(R.id.tv_cancel));
    }

    // 16: a paid video further down the home feed: without coins the pay dialog leads to recharge;
    // after a paid recharge that row unlocks (on a phone-sized screen, where a short row would leave room for the next)
    @Test
    @Config(qualifiers = "w360dp-h800dp")
    public void unlockPaidVideoWithCoins() {
        signIn(freshPhone());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoListBaseFragment<?> feed = feed(home);
        // snapTo scrolls to work 1002 and returns its index; position > 0 confirms the paid video
        // is not the first row, so the scroll was needed.
        int position = snapTo(feed, "1002");
        assertTrue(position > 0);
        BaseWorkBean item = feed.getMlist().get(position);
        // is_look 0 marks the video as still locked for this new user, which is the state in which
        // the row shows the subscribe and buy buttons.
        assertEquals(0, item.getIs_look());
        TestServer.tap(row(feed, position).findViewById(R.id.tv_sub), "订阅解锁");
        Intent subscribe = next(home);
        assertEquals(ModelActivity.class.getName(), subscribe.getComponent().getClassName());
        // Subscribing from a locked row opens the creator's ModelActivity with type 1, the same
        // value that creator(…, 1) passes in subscribeToCreator to reach the subscription flow.
        assertEquals(1, subscribe.getIntExtra("type", 0));
        TestServer.tap(row(feed, position).findViewById(R.id.tv_buy), "单独购买");
        Dialog pay = dialogWith(R.id.tv_confirm);
        // A fresh account has no coins, so the pay dialog's confirm offers a recharge and leads to
        // the wallet screen.
        assertRecharge(home, pay);

        // Coin option "2" is bought and marked paid on the server, so the next pay dialog offers
        // payment instead.
        recharge("2");
        TestServer.tap(row(feed, position).findViewById(R.id.tv_buy), "单独购买");
        // nextDialog(pay) waits for a dialog other than the earlier recharge one, since that one
        // may still be the latest.
        pay = nextDialog(pay);
        assertEquals("确认支付", ((TextView) pay.findViewById(R.id.tv_confirm)).getText().toString());
        TestServer.tap(pay.findViewById(R.id.tv_confirm));
        TestServer.until(() -> item.getIs_look() == 1);
        // Once unlocked, the bean carries the real video URL of work 1002.
        assertTrue(item.getVideo_url().endsWith("v1002.mp4"));
        // The reward strip of the row is hidden after payment, and is checked on the live row
        // view, not the bean.
        assertEquals(View.GONE, row(feed, position).findViewById(R.id.llyt_reward).getVisibility());
        // The server's balance is the authority for what was charged; the bean and views are
        // checked above.
        assertEquals(270, TestServer.get().coins(AppData.INSTANCE.getUser_id()));
    }

    // 17: the home tab's search finds users by keyword; one is followed
    @Test
    public void searchUsersAndFollow() {
        signIn(freshPhone());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestServer.tap(home.findViewById(R.id.iv_search));
        Intent search = next(home);
        // The search icon opens SelectFragmentActivity with the HOME_SEARCH type, which is then
        // built from that very intent.
        assertEquals(SelectFragmentContact.INSTANCE.getHOME_SEARCH(), search.getIntExtra(SelectFragmentActivity.TYPE, 0));
        SelectFragmentActivity screen = Robolectric.buildActivity(SelectFragmentActivity.class, search).setup().get();
        View root = fragment(screen).getView();
        EditText edit = root.findViewById(R.id.edit_content);
        edit.setText("林小夏");
        // onEditorAction with IME_ACTION_SEARCH triggers the search as the keyboard's search key
        // would, without any button on screen.
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        RecyclerView list = root.findViewById(R.id.swipe_target);
        // The list's adapter is a BaseQuickAdapter; its data list, not the item count, is checked
        // because the adapter's count can include extra views such as a footer or an empty view.
        TestServer.until(() -> list.getAdapter() != null && !((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty());
        TestServer.tap(TestServer.row(list, 0).findViewById(R.id.iv_follow));
        TestServer.until(() -> toast().contains("关注"));
        // a user with no remark, found next in the same row, shows none
        edit.setText("路人甲");
        edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The same row 0 view is rebound for the second search, so the wait polls its name until
        // it shows the new user rather than trusting the first result.
        TestServer.until(() -> {
            TextView name = TestServer.row(list, 0).findViewById(R.id.tv_name);
            return name != null && name.getText().toString().equals("路人甲");
        });
        // An empty introduction text means the adapter writes an empty string when the user has no
        // remark.
        assertEquals("", ((TextView) TestServer.row(list, 0).findViewById(R.id.tv_introduce)).getText().toString());
    }

    // 18: the recommended creators list and following one from it
    @Test
    public void followARecommendedCreator() {
        signIn(freshPhone());
        // select builds the screen directly from a type, without going through the home tab.
        SelectFragmentActivity screen = select(null, SelectFragmentContact.INSTANCE.getHOME_FOCUS_RECOMMAND());
        RecyclerView list = fragment(screen).getView().findViewById(R.id.swipe_target);
        // More than one item is required so that the last row below is a creator row that is
        // distinct from the first.
        TestServer.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 1);
        // The last row is tapped, so following works for a row that was not bound first.
        int last = list.getAdapter().getItemCount() - 1;
        TestServer.tap(TestServer.row(list, last).findViewById(R.id.iv_btn));
        TestServer.until(() -> toast().contains("关注"));
    }

    // 19: the feed's advert, the pop-up banner and the circle banners open the screens of their types
    @Test
    public void adTargetsOpenTheirScreens() {
        signIn(freshPhone());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoListBaseFragment<?> feed = feed(home);
        // Work 1006 in the home feed is the advert; its detail button opens the web screen.
        TestServer.tap(row(feed, snapTo(feed, "1006")).findViewById(R.id.tv_ad_detail));
        assertEquals(WebActivity.class.getName(), next(home).getComponent().getClassName());
        // Switching to the My tab shows the pop-up banner, whose picture opens an external view
        // intent.
        TestServer.tab(home, MyBottomView.TAB_MY);
        TestServer.tap(dialogWith(R.id.iv_pic).findViewById(R.id.iv_pic));
        assertEquals(Intent.ACTION_VIEW, next(home).getAction());
        // TestServer.banner returns the intent started by the circle banner of the given kind;
        // each kind maps to its own SelectFragmentActivity type.
        Intent boxes = TestServer.banner(home, "boxlist");
        assertEquals(SelectFragmentContact.INSTANCE.getCIRCLE_BLIND_LIST(), boxes.getIntExtra(SelectFragmentActivity.TYPE, 0));
        Intent box = TestServer.banner(home, "blindbox");
        assertEquals(SelectFragmentContact.INSTANCE.getBLIND_DETAIL(), box.getIntExtra(SelectFragmentActivity.TYPE, 0));
        // The blind box detail carries the id of the box it shows.
        assertEquals("5002", box.getStringExtra("key_id"));
    }

    // 20: the feed's avatar opens the creator's page; its back arrow leaves it
    @Test
    public void openCreatorPageFromFeed() {
        signIn(freshPhone());
        ModelActivity page = creatorFromHome("20001");
        TextView name = page.findViewById(R.id.tv_name);
        // contentEquals compares against the CharSequence in the TextView without converting it to
        // a String first.
        TestServer.until(() -> "林小夏".contentEquals(name.getText()));
        assertEquals("订阅", ((TextView) page.findViewById(R.id.tv_sub)).getText().toString());
        // iv1 is the page's back arrow; tapping it finishes the activity rather than starting
        // another screen.
        TestServer.tap(page.findViewById(R.id.iv1));
        assertTrue(page.isFinishing());
    }

    // 21: subscribe to a creator with coins
    @Test
    public void subscribeToCreator() {
        signIn(freshPhone());
        // The coins come before the page opens, so the final confirm pays directly instead of
        // offering a recharge.
        recharge("2");
        // Type 1 opens the page straight into the subscription flow, whose first dialog is a tip
        // dialog.
        ModelActivity page = creator("20004", 1);
        Dialog tip = nextDialog(null);
        TestServer.tap(tip.findViewById(R.id.tv_confirm));
        // Each nextDialog call is given the dialog before it, so it waits for a new one instead of
        // returning the one just tapped.
        Dialog sub = nextDialog(tip);
        TestServer.tap(sub.findViewById(R.id.tv_confirm));
        Dialog pay = nextDialog(sub);
        assertEquals("确认支付", ((TextView) pay.findViewById(R.id.tv_confirm)).getText().toString());
        TestServer.tap(pay.findViewById(R.id.tv_confirm));
        TextView state = page.findViewById(R.id.tv_sub);
        TestServer.until(() -> "已订阅".contentEquals(state.getText()));
        // The balance left after recharge "2" and the subscription; compare the 270 left after the
        // same recharge and the paid video in unlockPaidVideoWithCoins.
        assertEquals(250, TestServer.get().coins(AppData.INSTANCE.getUser_id()));
    }

    // 22: buy a creator's WeChat contact; without coins the server refuses and it stays locked
    @Test
    public void buyCreatorWechat() {
        signIn(freshPhone());
        // Type 2 opens the creator page straight into the contact purchase dialog.
        creator("20004", 2);
        Dialog wechat = nextDialog(null);
        // The price arrives from the server after the dialog opens, so isShown is only checked
        // once it has text.
        TestServer.until(() -> ((TextView) wechat.findViewById(R.id.tv_price)).length() > 0);
        assertTrue(wechat.findViewById(R.id.tv_price).isShown());
        assertFalse(wechat.findViewById(R.id.tv_wechat).isShown()); // locked: no account, no 复制
        assertFalse(wechat.findViewById(R.id.iv_code_copy).isShown());
        TestServer.tap(wechat.findViewById(R.id.tv_confirm));
        // With no coins the server's refusal shows as a toast containing "不足", and the lock layer
        // stays visible.
        TestServer.until(() -> toast().contains("不足"));
        assertEquals(View.VISIBLE, wechat.findViewById(R.id.llyt_lock).getVisibility());

        // After the cheaper coin option "1", the same dialog is confirmed again, so it must stay
        // open after the first refusal.
        recharge("1");
        TestServer.tap(wechat.findViewById(R.id.tv_confirm));
        TextView account = wechat.findViewById(R.id.tv_wechat);
        TestServer.until(() -> "yezi_draw".contentEquals(account.getText()));
        assertFalse(wechat.findViewById(R.id.tv_price).isShown()); // paid: no price, no 确定
        assertFalse(wechat.findViewById(R.id.tv_confirm).isShown());
        // The balance after recharge "1" and the contact purchase.
        assertEquals(10, TestServer.get().coins(AppData.INSTANCE.getUser_id()));
        ClipboardManager clipboard = (ClipboardManager) wechat.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The copy button puts the account into the system clipboard, read back through the
        // Context's ClipboardManager.
        TestServer.tap(wechat.findViewById(R.id.iv_wechat_copy), "复制");
        assertEquals("yezi_draw", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        // The order code shown after the purchase must be non-empty before its copy button is
        // checked.
        String order = ((TextView) wechat.findViewById(R.id.tv_code)).getText().toString();
        assertTrue(order.length() > 0);
        // Both copies write a new primary clip, so the second assertion proves the code replaced
        // the account.
        TestServer.tap(wechat.findViewById(R.id.iv_code_copy), "复制");
        assertEquals(order, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // 23: tip a creator the first preset amount
    @Test
    public void tipCreator() {
        signIn(freshPhone());
        recharge("1");
        // the tip amounts come from the app info the home screen loads
        Robolectric.buildActivity(HomeActivity.class).setup();
        // AppInfo is a global singleton filled by the home screen's load; the creator page opened
        // next reads its tip amounts from it.
        TestServer.until(() -> !AppInfo.INSTANCE.getAppInfo().isEmpty());
        ModelActivity page = creator("20001", 0);
        // view_reward is the tip entry on the creator page; it opens the reward dialog with its
        // first preset amount selected.
        TestServer.tap(page.findViewById(R.id.view_reward));
        Dialog reward = nextDialog(null);
        TestServer.tap(reward.findViewById(R.id.tv_confirm));
        Dialog pay = nextDialog(reward);
        TestServer.tap(pay.findViewById(R.id.tv_confirm));
        TestServer.until(() -> toast().contains("打赏成功"));
        // The balance after recharge "1" and the tip.
        assertEquals(50, TestServer.get().coins(AppData.INSTANCE.getUser_id()));
    }

    // 24: the share sheet's targets; sharing a creator page three times does the mission, which then
    // offers the fan group
    @Test
    public void shareMissionThenJoinFanGroup() {
        signIn(freshPhone());
        ModelActivity page = creatorFromHome("20001");
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // The package is registered with the shadow package manager before the share sheet opens,
        // so the page sees it as installed when it builds its share targets.
        shadowOf(page.getPackageManager()).installPackage(wechat);
        TestServer.tap(page.findViewById(R.id.iv_share));
        // The invite dialog is found by its button, and its image must be loaded before the text
        // check.
        Dialog invite = dialogWith(R.id.iv_btn);
        assertNotNull(((ImageView) invite.findViewById(R.id.iv_btn)).getDrawable());
        assertTrue(texts(invite.getWindow().getDecorView()).contains("去分享"));
        TestServer.tap(invite.findViewById(R.id.iv_btn));
        Dialog sheet = dialogWith(R.id.rlyt_wechat);
        // Each share target is a ViewGroup whose first child is a TextView label with a drawable
        // at its start; the loop checks the label text and that drawable for all four targets.
        for (int target : new int[]{R.id.rlyt_poster, R.id.rlyt_pyq, R.id.rlyt_sina, R.id.rlyt_wechat}) {
            TextView label = (TextView) ((ViewGroup) sheet.findViewById(target)).getChildAt(0);
            assertTrue(label.getText().length() > 0);
            assertNotNull(label.getCompoundDrawablesRelative()[0]);
        }
        TestServer.tap(sheet.findViewById(R.id.tv_cancel));
        View entry = page.findViewById(R.id.clyt_mission);
        // The mission entry appears only after the share sheet closes and the page learns the
        // mission state, so the test waits on its visibility.
        TestServer.until(() -> entry.getVisibility() == View.VISIBLE);
        TestServer.tap(entry);
        Dialog mission = dialogWith(R.id.tv_num);
        TextView done = mission.findViewById(R.id.tv_num);
        TextView confirm = mission.findViewById(R.id.tv_confirm);
        // Each round waits for the count i/3 (0/3, 1/3, 2/3), taps 去完成, which opens the share
        // sheet, and shares to rlyt_wechat; after the third share the count reads 3/3 and the
        // button changes.
        for (int i = 0; i < 3; i++) {
            String count = i + "/3";
            TestServer.until(() -> count.contentEquals(done.getText()));
            assertEquals("去完成", confirm.getText().toString());
            TestServer.tap(confirm);
            TestServer.tap(dialogWith(R.id.rlyt_wechat).findViewById(R.id.rlyt_wechat));
        }
        TestServer.until(() -> "3/3".contentEquals(done.getText()));
        assertEquals("立即加入", confirm.getText().toString());
        TestServer.tap(confirm);
        Dialog fans = dialogWith(R.id.tv_fans_title);
        assertEquals("加入林小夏的圈子", ((TextView) fans.findViewById(R.id.tv_fans_title)).getText().toString());
        // the page's card shows the price that 加入粉丝团 asks
        assertEquals(((TextView) fans.findViewById(R.id.tv_left)).getText().toString(),
                ((TextView) page.findViewById(R.id.tv_group_price)).getText().toString());
        // The fan group dialog is dismissed directly, since only its title and price were to be
        // checked.
        fans.dismiss();
        TestServer.tap(page.findViewById(R.id.iv_mission_close));
        // Closing the mission hides the entry, and GONE is checked instead of isShown so that the
        // removal from layout is tested.
        assertEquals(View.GONE, entry.getVisibility());
    }

    // 25: a creator's recommended creators, then all of them
    @Test
    public void creatorRecommendations() {
        signIn(USER);
        ModelActivity page = creator("20001", 0);
        // iv_custom opens the recommendations dialog, whose list is already populated when it
        // shows.
        TestServer.tap(page.findViewById(R.id.iv_custom));
        Dialog custom = nextDialog(null);
        RecyclerView list = custom.findViewById(R.id.swipe_target);
        assertTrue(list.getAdapter().getItemCount() > 0);
        TestServer.tap(custom.findViewById(R.id.tv_more));
        // tv_more starts the full list as a SelectFragmentActivity of type MODEL_CUSTOM_MORE,
        // which is then built from that intent.
        Intent more = next(page);
        assertEquals(SelectFragmentContact.INSTANCE.getMODEL_CUSTOM_MORE(), more.getIntExtra(SelectFragmentActivity.TYPE, 0));
        SelectFragmentActivity all = Robolectric.buildActivity(SelectFragmentActivity.class, more).setup().get();
        RecyclerView rv = fragment(all).getView().findViewById(R.id.swipe_target);
        TestServer.until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 0);
    }

    // 26: a video list opened on one video starts with it, viewable
    @Test
    public void watchVideoList() {
        signIn(USER);
        // feed returns the video list's first fragment once its list has loaded, so row 0 is the
        // work the list was opened on.
        VideoListBaseFragment<?> feed = feed(video("1001"));
        BaseWorkBean first = feed.getMlist().get(0);
        assertEquals("1001", first.getKey_id());
        // is_look 1 means USER can already view work 1001, so its URL is the real video file.
        assertEquals(1, first.getIs_look());
        assertTrue(first.getVideo_url().endsWith("v1001.mp4"));
    }

    // 29: an album shows up to its pay index until bought with coins, then every photo
    @Test
    public void viewAndBuyAlbum() {
        signIn(freshPhone());
        recharge("1");
        ViewAlbumActivity album = Robolectric.buildActivity(ViewAlbumActivity.class,
                new Intent().putExtra("key_id", "1003")).setup().get();
        ViewPager vp = album.findViewById(R.id.vp);
        TestServer.until(() -> vp.getAdapter() != null);
        // Before buying, the pager holds only the pages up to the pay index: three pages, indexes
        // 0 to 2.
        assertEquals(3, vp.getAdapter().getCount());
        // Page 2 is the last page before payment, where the buy button shows.
        vp.setCurrentItem(2);
        // settle lets the pager finish its move so that page 2's fragment is the resumed one that
        // visibleBuy looks for.
        TestServer.settle(vp);
        TestServer.until(() -> visibleBuy(album) != null);
        TestServer.tap(visibleBuy(album));
        Dialog pay = nextDialog(null);
        TestServer.tap(pay.findViewById(R.id.tv_confirm));
        // After payment the adapter is replaced or refilled with all five photos, so the count
        // goes from 3 to 5.
        TestServer.until(() -> vp.getAdapter().getCount() == 5);
        // The balance after recharge "1" and the album purchase.
        assertEquals(40, TestServer.get().coins(AppData.INSTANCE.getUser_id()));
    }

    // 30: a running video crowdfunding, from the crowd list of the circle tab's banner, plays its own
    // video; the result of a crowdfunding opens as an image; it isn't sold as an album, and the server
    // refuses to sell it under that type
    @Test
    public void viewCrowdWork() {
        signIn(USER);
        SelectFragmentActivity crowds = Robolectric.buildActivity(SelectFragmentActivity.class,
                TestServer.banner(Robolectric.buildActivity(HomeActivity.class).setup().get(), "crowd")).setup().get();
        RecyclerView list = fragment(crowds).getView().findViewById(R.id.swipe_target);
        TestServer.until(() -> {
            // Each poll advances the main looper by 100 ms, so delayed work such as the list's
            // refresh animation can run between checks.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return list.getAdapter() != null && indexOf(((HomeChildAdapter) list.getAdapter()).getDataList(), "1101") >= 0;
        });
        // The row index is looked up again after the wait, since rows may have been inserted
        // before 1101 meanwhile.
        TestServer.tap(TestServer.row(list, indexOf(((HomeChildAdapter) list.getAdapter()).getDataList(), "1101")).findViewById(R.id.clyt_work));
        SelectFragmentActivity running = Robolectric.buildActivity(SelectFragmentActivity.class, next(crowds)).setup().get();
        MyNorPlayer video = fragment(running).getView().findViewById(R.id.player);
        // The crowd's video player must start playing, which is checked through MyNorPlayer's own
        // playing state.
        TestServer.until(video::isInPlayingState);

        // Creator 20002's works hold 1102, the result of a crowdfunding, which opens as an image
        // screen and not as a video.
        ModelActivity page = creatorFromHome("20002");
        RecyclerView works = pageList(page, 0);
        TestServer.until(() -> works.getAdapter() != null && indexOf(((HomeChildAdapter) works.getAdapter()).getDataList(), "1102") >= 0);
        int at = indexOf(((HomeChildAdapter) works.getAdapter()).getDataList(), "1102");
        TestServer.tap(TestServer.row(works, at).findViewById(R.id.clyt_work));
        SelectFragmentActivity screen = Robolectric.buildActivity(SelectFragmentActivity.class, next(page)).setup().get();
        View player = fragment(screen).getView().findViewById(R.id.player);
        // The player view is hidden for an image result while the screen stays open.
        TestServer.until(() -> player.getVisibility() == View.GONE);
        assertTrue(!screen.isFinishing());

        // iv_btn on the same row tries to open the work as an album.
        TestServer.tap(TestServer.row(works, at).findViewById(R.id.iv_btn));
        ViewAlbumActivity album = Robolectric.buildActivity(ViewAlbumActivity.class, next(page)).setup().get();
        // The album screen finishes itself with a toast because the crowdfunding must be supported
        // before it can be viewed.
        TestServer.until(album::isFinishing);
        assertEquals("支持众筹后可查看", toast());
        Map<String, String> pay = new HashMap<>();
        pay.put("type", "album");
        pay.put("key_id", "1102");
        // Paying directly with type "album" for the crowd work is refused by the server with this
        // message, so the client cannot get round the screen's refusal.
        assertEquals("支付类型与作品不符", BaseRetrofitApi.getInstance().create(Net.class).payByCoin(pay).blockingFirst().getMsg());
    }

    // 31: a creator edits an album from my works, adds two photos from the picker and publishes it
    // again; the new photos go to the upload store and the album then holds them after its own; the
    // photo bar counts photos, the title its characters
    @Test
    public void publishEditedAlbum() throws Exception {
        // A creator account, since only creators have the My tab card that leads to their works.
        signIn("13900000002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Cell 1 of the creator card (swipe_target) opens My works.
        myCard(home, R.id.swipe_target, 1);
        MyWorkActivity works = Robolectric.buildActivity(MyWorkActivity.class, next(home)).setup().get();
        PublishActivity publish = editFirstAlbum(works);
        // The title is changed before the photos, and is saved together with them by the publish
        // below.
        EditText title = publish.getViewBinding().editContent;
        title.setText("练功房（新）");
        List<LocalMedia> photos = ((PublishAlbumAdapter) publish.getViewBinding().swipeTarget.getAdapter()).getData();
        // The adapter data holds the album's photos plus one trailing entry, which is the row the
        // picker is opened from; e.g. four photos give a size of 5 and before = 4, and after
        // picking two the size is 7 with the new photos at rows 4 and 5.
        int before = photos.size() - 1;
        File one = TestServer.photo("album31a");
        File two = TestServer.photo("album31b");
        // TestServer.pick is given the trailing row, so the picked files are inserted before it,
        // after the album's own photos.
        TestServer.pick(publish, TestServer.row(publish.getViewBinding().swipeTarget, before), one, two);
        // before + 3 is the old size plus the two picked photos.
        assertEquals(before + 3, photos.size());
        // The bar counts photos as 共N张 and the title counter reads N/M; only the patterns are
        // checked, not the numbers.
        assertTrue(((TextView) publish.getViewBinding().pubBar.findViewById(R.id.tv_num)).getText().toString().matches("共\\d+张"));
        assertTrue(publish.getViewBinding().tvNum.getText().toString().matches("\\d+/\\d+"));
        RecyclerView grid = publish.getViewBinding().swipeTarget;
        // Both new rows must show their picked files, loaded from their paths, before the save.
        TestServer.until(() -> TestServer.shows(TestServer.row(grid, before).findViewById(R.id.iv_pic), one.getPath())
                && TestServer.shows(TestServer.row(grid, before + 1).findViewById(R.id.iv_pic), two.getPath()));
        // Row 0 is one of the album's existing photos, and it shows no close button in this edit.
        assertFalse(TestServer.row(grid, 0).findViewById(R.id.iv_close).isShown());
        ImageView bar = publish.getViewBinding().pubBar.findViewById(R.id.iv_pic);
        // The bar's icon is laid out at its drawable's own width, so it is neither stretched nor
        // squeezed.
        assertEquals(bar.getDrawable().getIntrinsicWidth(), bar.getWidth());
        TestServer.tap(publish.getViewBinding().tvRight, "保存");
        TestServer.until(publish::isFinishing);
        assertTrue(toast().contains("保存成功"));
        // Reopening the edit reloads the album from the server, so the size and paths checked next
        // are the saved state and not the local list.
        List<LocalMedia> saved = ((PublishAlbumAdapter) editFirstAlbum(works).getViewBinding().swipeTarget.getAdapter()).getData();
        assertEquals(before + 3, saved.size());
        // The saved paths point into the upload store; their bytes must equal the picked files'.
        assertArrayEquals(Files.readAllBytes(one.toPath()), TestServer.uploaded(saved.get(before).getPath()));
        assertArrayEquals(Files.readAllBytes(two.toPath()), TestServer.uploaded(saved.get(before + 1).getPath()));
    }

    // 31, 39: a creator starts a crowdfunding of 7 days with a photo from the picker; it shows in the
    // crowd list, reached from the circle tab's banner, with its days
    @Test
    public void publishACrowdfunding() throws Exception {
        signIn("13900000001");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The publish options come from AppInfo, so the home screen's load must have filled it
        // before the publish screen opens.
        TestServer.until(() -> !AppInfo.INSTANCE.getAppInfo().isEmpty());
        // Cell 0 of the creator card opens a dialog whose iv3 starts the publish screen.
        myCard(home, R.id.swipe_target, 0);
        TestServer.tap(dialogWith(R.id.iv3).findViewById(R.id.iv3));
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, next(home)).setup().get();
        publish.getViewBinding().editContent.setText("众筹：海边写真");
        // choose opens each setting's option picker and confirms the option with that text: crowd
        // type, target, duration and reward.
        choose(publish.getViewBinding().itemCrowdType, "相册");
        choose(publish.getViewBinding().itemTaget, "1000");
        choose(publish.getViewBinding().itemDate, "7天");
        choose(publish.getViewBinding().itemReward, "10");
        File photo = TestServer.photo("crowd31");
        // The picked photo becomes the cover; the wait checks it is shown from that path before
        // publishing.
        TestServer.pick(publish, publish.getViewBinding().ivVideoCover, photo);
        TestServer.until(() -> TestServer.shows(publish.getViewBinding().ivVideoCover, photo.getPath()));
        TestServer.tap(publish.getViewBinding().tvRight, "发布");
        TestServer.until(publish::isFinishing);

        TestServer.tab(home, MyBottomView.TAB_CIRCLE);
        View circle = home.getSupportFragmentManager().findFragmentByTag("circle").getView();
        // The circle fragment's list may not exist yet, so until returns it once findViewById
        // stops returning null.
        RecyclerView circles = TestServer.until(() -> circle.findViewById(R.id.swipe_target));
        TestServer.until(() -> circles.getAdapter() != null && circles.getAdapter().getItemCount() > 1);
        Banner<?, ?> banner = TestServer.row(circles, 0).findViewById(R.id.banner);
        // The banner's ViewPager2 has a RecyclerView as its first child; the row at the banner's
        // current item is the page that is on screen, and it is the one tapped.
        TestServer.tap(TestServer.row((RecyclerView) banner.getViewPager2().getChildAt(0), banner.getCurrentItem()));
        SelectFragmentActivity crowds = Robolectric.buildActivity(SelectFragmentActivity.class, next(home)).setup().get();
        RecyclerView list = fragment(crowds).getView().findViewById(R.id.swipe_target);
        // the list loads when its pull-to-refresh animation has run
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        TestServer.until(() -> list.getAdapter() != null && !((HomeChildAdapter) list.getAdapter()).getDataList().isEmpty());
        List<BaseViewTypeBean> rows = ((HomeChildAdapter) list.getAdapter()).getDataList();
        int at = 0;
        while (!"众筹：海边写真".equals(((BaseWorkBean) rows.get(at)).getTitle())) at++;
        // The row's time field shows the chosen 7 days as a plain number.
        assertEquals("7", ((TextView) TestServer.row(list, at).findViewById(R.id.tv_time)).getText().toString());
        // The crowd's first photo path must be the uploaded copy of the picked file.
        assertArrayEquals(Files.readAllBytes(photo.toPath()), TestServer.uploaded(((BaseWorkBean) rows.get(at)).getPhoto().get(0)));
    }

    // 32: my works list my own videos; the menu pins one; 解锁明细 opens its unlocks, a payment shown as one
    @Test
    public void manageMyWorks() {
        signIn(freshPhone());
        recharge("1");
        // A fresh account pays for the owner's video 1004 through the API, so the owner's unlock
        // record has a payment to show.
        Map<String, String> pay = new HashMap<>();
        pay.put("type", "video");
        pay.put("key_id", "1004");
        BaseRetrofitApi.getInstance().create(Net.class).payByCoin(pay).blockingFirst();
        // The test switches to the owner of work 1004 after the payment, so My works and its
        // unlocks are that creator's.
        signIn("13900000002");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        myCard(home, R.id.swipe_target, 1);
        MyWorkActivity works = Robolectric.buildActivity(MyWorkActivity.class, next(home)).setup().get();
        RecyclerView list = pageList(works, 0);
        TestServer.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        TestServer.tap(TestServer.row(list, 0).findViewById(R.id.iv_menu));
        Dialog menu = nextDialog(null);
        // tv_first in the work's menu pins the work; a toast containing 置顶 confirms it.
        TestServer.tap(menu.findViewById(R.id.tv_first));
        TestServer.until(() -> toast().contains("置顶"));
        TestServer.tap(TestServer.row(list, 0).findViewById(R.id.tv_unlock_detail));
        SelectFragmentActivity unlocks = Robolectric.buildActivity(SelectFragmentActivity.class, next(works)).setup().get();
        // The unlock details screen is the UnlockRecordFragment hosted in SelectFragmentActivity.
        assertTrue(fragment(unlocks) instanceof UnlockRecordFragment);
        RecyclerView records = unlocks.findViewById(R.id.swipe_target);
        // More than one child means the summary row plus at least one record row.
        TestServer.until(() -> records.getChildCount() > 1);
        assertTrue(texts(TestServer.row(records, 0)).contains("总金额："));
        View record = TestServer.row(records, 1); // a payment, not a refund
        assertFalse(record.findViewById(R.id.tv_refund).isShown());
        // The payment amount is drawn in this exact ARGB color; a refund row would show tv_refund.
        assertEquals(0xFF08C261, ((TextView) record.findViewById(R.id.tv_money)).getCurrentTextColor());
    }

    // 33: a work collected on the home feed shows on my collections, without my owner menu, which my
    // own works show
    @Test
    public void myCollections() {
        signIn(freshPhone());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoListBaseFragment<?> feed = (VideoListBaseFragment<?>) home.getSupportFragmentManager().findFragmentByTag("home");
        // The feed keeps loading pages, so the test waits until work 1006 is in the list before
        // tapping its row.
        TestServer.until(() -> indexOf(feed.getMlist(), "1006") >= 0);
        int at = indexOf(feed.getMlist(), "1006");
        TestServer.tap(row(feed, at).findViewById(R.id.iv_collect));
        // The index is reused inside the wait, so this checks the bean at the same position the
        // tap went to.
        TestServer.until(() -> feed.getMlist().get(at).getIs_collect() == 1);
        // Cell 0 of the normal user's card (swipe_nor) opens my collections.
        myCard(home, R.id.swipe_nor, 0);
        MyCollectLikeActivity mine = Robolectric.buildActivity(MyCollectLikeActivity.class, next(home)).setup().get();
        RecyclerView list = pageList(mine, 0);
        // A fresh account has collected only this work, so the list must hold exactly one item.
        TestServer.until(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        assertEquals("1006", ((BaseWorkBean) ((HomeChildAdapter) list.getAdapter()).getDataList().get(0)).getKey_id());
        // view_my_work_menu is hidden on a collection, since the signed-in user does not own the
        // work.
        assertEquals(View.GONE, TestServer.row(list, 0).findViewById(R.id.view_my_work_menu).getVisibility());

        // This account owns works, so its own works list shows the owner menu.
        signIn("13900000003");
        HomeActivity own = Robolectric.buildActivity(HomeActivity.class).setup().get();
        myCard(own, R.id.swipe_target, 1);
        RecyclerView works = pageList(Robolectric.buildActivity(MyWorkActivity.class, next(own)).setup().get(), 0);
        TestServer.until(() -> works.getAdapter() != null && works.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, TestServer.row(works, 0).findViewById(R.id.view_my_work_menu).getVisibility());
    }

    // ------------------------------------------------------------------ steps

    private static String freshPhone() {
        // Builds "1370", then three digits from the clock and four from the counter; e.g. a clock
        // remainder of 42 and counter 7 give 13700420007. floorMod keeps the remainder
        // non-negative even if nanoTime is negative.
        return String.format("1370%03d%04d", (int) Math.floorMod(System.nanoTime(), 1000L), PHONES.incrementAndGet());
    }

    private static void signIn(String phone) {
        // TestServer.signIn returns the login screen it drove; the second argument is passed as
        // null.
        LoginActivity login = TestServer.signIn(phone, null);
        // Sign-in is complete when the login screen starts its next activity, so later requests
        // carry the new user's session.
        TestServer.until(() -> shadowOf(login).getNextStartedActivity());
    }

    /** A recharge order of the signed-in user, paid by the billing service (the test's markPaid). */
    private static void recharge(String coinId) {
        // coin_id picks a recharge option; the tests use "1" and "2".
        Map<String, String> map = new HashMap<>();
        map.put("coin_id", coinId);
        // The order is created through the app's own Retrofit Net interface as the signed-in user,
        // and blockingFirst waits for the response.
        CreateOrderBean order = BaseRetrofitApi.getInstance().create(Net.class).createRechargeOrder(map).blockingFirst();
        // markPaid returns whether the server found the order; false would mean the order number
        // was not recorded.
        assertTrue(TestServer.get().markPaid(order.getData().getOrder_sn()));
    }

    private static Activity video(String keyId) {
        // The extras open the list in the home feed's video mode, starting from the given work.
        return Robolectric.buildActivity(VideoListActivity.class, new Intent().putExtra("key_id", keyId)
                .putExtra("from", "home_page").putExtra("layout_type", "video").putExtra("opus_type", "video")).setup().get();
    }

    private static VideoListBaseFragment<?> feed(Activity screen) {
        // The first fragment the manager holds is taken as the video list.
        VideoListBaseFragment<?> feed = (VideoListBaseFragment<?>) ((FragmentActivity) screen).getSupportFragmentManager().getFragments().get(0);
        // The list loads after setup, so this returns only when it has at least one work.
        TestServer.until(() -> !feed.getMlist().isEmpty());
        return feed;
    }

    /** Scrolls the feed to the work's row, until the feed takes that row as its current one; returns its position. */
    private static int snapTo(VideoListBaseFragment<?> feed, String keyId) {
        // A linear scan from 0; a key that is not loaded runs past the end of the list instead of
        // returning -1.
        int position = 0;
        while (!keyId.equals(feed.getMlist().get(position).getKey_id())) position++;
        int at = position;
        ((RecyclerView) feed.getView().findViewById(R.id.swipe_target)).scrollToPosition(at);
        TestServer.until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            // getAdaPosition is the adapter's own current position, updated only after the scroll
            // settles.
            return feed.getAdapter().getAdaPosition() == at;
        });
        return at;
    }

    private static ModelActivity creator(String userId, int type) {
        // type selects which flow the page opens with: 0 for the plain page, 1 for subscription, 2
        // for the contact purchase.
        ModelActivity page = Robolectric.buildActivity(ModelActivity.class,
                new Intent().putExtra("user_id", userId).putExtra("type", type)).setup().get();
        TestServer.until(() -> ((TextView) page.findViewById(R.id.tv_name)).length() > 0); // a person waits for the page
        return page;
    }

    /** A creator's page, opened from the avatar on their first work in the home feed. */
    private static ModelActivity creatorFromHome(String userId) {
        // A new home screen is built for each call, so its feed loads from scratch.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        VideoListBaseFragment<?> feed = (VideoListBaseFragment<?>) home.getSupportFragmentManager().findFragmentByTag("home");
        // indexOf also matches user ids, so this waits for the first work by that creator.
        TestServer.until(() -> indexOf(feed.getMlist(), userId) >= 0);
        TestServer.tap(avatar(feed, indexOf(feed.getMlist(), userId)));
        // The avatar tap starts ModelActivity; that intent is then built into a real activity.
        ModelActivity page = Robolectric.buildActivity(ModelActivity.class, next(home)).setup().get();
        TestServer.until(() -> ((TextView) page.findViewById(R.id.tv_name)).length() > 0); // a person waits for the page
        return page;
    }

    /** The position of the work with the key, or of the first work of the user, in a list; -1 if none. */
    private static int indexOf(List<?> items, String id) {
        // Non-work items such as adverts are skipped; e.g. [advert, work(key 1006, user 20001)]
        // searched for "20001" gives 1.
        for (int i = 0; i < items.size(); i++) {
            Object w = items.get(i);
            if (w instanceof BaseWorkBean && (id.equals(((BaseWorkBean) w).getKey_id()) || id.equals(((BaseWorkBean) w).getUser_id()))) return i;
        }
        return -1;
    }

    private static SelectFragmentActivity select(Bundle bundle, int type) {
        Intent intent = new Intent();
        // A null bundle adds no extras, so only TYPE is set.
        if (bundle != null) intent.putExtras(bundle);
        return Robolectric.buildActivity(SelectFragmentActivity.class, intent.putExtra(SelectFragmentActivity.TYPE, type)).setup().get();
    }

    private static Fragment fragment(FragmentActivity screen) {
        // fl_select is the container in which SelectFragmentActivity places the fragment for its
        // type.
        return screen.getSupportFragmentManager().findFragmentById(R.id.fl_select);
    }

    private static RecyclerView pageList(FragmentActivity screen, int page) {
        // The page index follows the order in which the fragment manager holds the pager's
        // fragments.
        List<Fragment> pages = new ArrayList<>(screen.getSupportFragmentManager().getFragments());
        // Each page's list has the id swipe_target, so the index alone picks the page.
        return pages.get(page).getView().findViewById(R.id.swipe_target);
    }

    /** Taps a cell of a card on the My tab (swipe_nor: a normal user's, swipe_target: a creator's). */
    private static void myCard(HomeActivity home, int card, int position) {
        TestServer.tab(home, MyBottomView.TAB_MY);
        // The My fragment is found by its tag "my" once the tab has switched.
        RecyclerView cells = home.getSupportFragmentManager().findFragmentByTag("my").getView().findViewById(card);
        // The card's cell count must exceed the position so that row(cells, position) exists.
        TestServer.until(() -> cells.getAdapter() != null && cells.getAdapter().getItemCount() > position);
        TestServer.tap(TestServer.row(cells, position));
    }

    private static Intent next(Activity screen) {
        // Each started intent is taken once: the next call waits for a new one.
        return TestServer.until(() -> shadowOf(screen).getNextStartedActivity());
    }

    private static View row(VideoListBaseFragment<?> feed, int position) {
        // The feed's rows live in its swipe_target RecyclerView; TestServer.row returns the view
        // at that adapter position.
        return TestServer.row((RecyclerView) feed.getView().findViewById(R.id.swipe_target), position);
    }

    /** A feed row's avatar, once its picture has loaded (a person taps the face they see). */
    private static ImageView avatar(VideoListBaseFragment<?> feed, int position) {
        return TestServer.until(() -> {
            // Returns null while the picture has not loaded, so until keeps polling.
            ImageView avatar = row(feed, position).findViewById(R.id.iv_avatar);
            return avatar.getDrawable() != null ? avatar : null;
        });
    }

    /** Opens the edit of the first album in my works, once it has loaded. */
    private static PublishActivity editFirstAlbum(MyWorkActivity works) {
        // The 相册 tab in the works indicator is found by its text and tapped, switching the pager
        // to albums.
        TestServer.tap(find(works.findViewById(R.id.magic_indicator), v -> v instanceof TextView && "相册".contentEquals(((TextView) v).getText())));
        // Page 1 is the albums list once that tab is current.
        RecyclerView albums = pageList(works, 1);
        TestServer.until(() -> albums.getAdapter() != null && albums.getAdapter().getItemCount() > 0);
        TestServer.tap(TestServer.row(albums, 0).findViewById(R.id.iv_menu));
        Dialog menu = nextDialog(null);
        // The menu's second item must read 编辑 before it is tapped, so a changed menu fails here
        // rather than opening something else.
        assertEquals("编辑", ((TextView) menu.findViewById(R.id.tv_second)).getText().toString());
        TestServer.tap(menu.findViewById(R.id.tv_second));
        PublishActivity publish = Robolectric.buildActivity(PublishActivity.class, next(works)).setup().get();
        // The publish screen loads the album asynchronously; a non-empty title marks the loaded
        // state.
        TestServer.until(() -> publish.getViewBinding().editContent.getText().length() > 0);
        return publish;
    }

    /** Taps a setting and confirms its option picker on the choice with that text. */
    private static void choose(View setting, String choice) {
        TestServer.tap(setting);
        // The option picker is the next dialog; its decor view is searched for the wheel and the
        // confirm button.
        View picker = nextDialog(null).getWindow().getDecorView();
        NumberPicker wheel = (NumberPicker) find(picker, v -> v instanceof NumberPicker);
        // The index of the choice in the displayed values is set as the value, which matches that
        // choice only when the picker's minimum is 0.
        wheel.setValue(Arrays.asList(wheel.getDisplayedValues()).indexOf(choice));
        // The confirm button is found by its text 确定, not by id.
        TestServer.tap(find(picker, v -> v instanceof TextView && "确定".contentEquals(((TextView) v).getText())));
    }

    private static View find(View view, Predicate<View> wanted) {
        // Depth-first pre-order search: the view itself first, then each child in order, returning
        // the first match or null.
        if (wanted.test(view)) return view;
        // A view that is not a ViewGroup ends the loop at once, so leaves return null unless they
        // matched.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) return found;
        }
        return null;
    }

    /** The next dialog shown after the given one. */
    private static Dialog nextDialog(Dialog previous) {
        return TestServer.until(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            // A null previous accepts any showing latest dialog; otherwise the dialog just handled
            // is skipped until a new one shows.
            return d != null && d != previous && d.isShowing() ? d : null;
        });
    }

    /** The latest dialog still showing that has the view (the home screen's own dialogs may show meanwhile). */
    private static Dialog dialogWith(int id) {
        return TestServer.until(() -> {
            List<Dialog> shown = ShadowDialog.getShownDialogs();
            // Shown dialogs are scanned newest first, so the latest matching one wins when an
            // older one still shows.
            for (int i = shown.size() - 1; i >= 0; i--) {
                if (shown.get(i).isShowing() && shown.get(i).findViewById(id) != null) return shown.get(i);
            }
            return null;
        });
    }

    private static void assertRecharge(Activity screen, Dialog pay) {
        // A user without enough coins sees 立即充值 on the confirm button, and tapping it opens the
        // wallet.
        assertEquals("立即充值", ((TextView) pay.findViewById(R.id.tv_confirm)).getText().toString());
        TestServer.tap(pay.findViewById(R.id.tv_confirm));
        // The started intent must carry the WALLET_USER type.
        assertEquals(SelectFragmentContact.INSTANCE.getWALLET_USER(), next(screen).getIntExtra(SelectFragmentActivity.TYPE, 0));
    }

    private static View visibleBuy(ViewAlbumActivity album) {
        for (Fragment f : album.getSupportFragmentManager().getFragments()) {
            // A fragment without a view yet is skipped.
            View buy = f.getView() == null ? null : f.getView().findViewById(R.id.tv_buy);
            // The pager keeps its neighbouring pages alive, so only the resumed page's shown buy
            // button counts.
            if (buy != null && f.isResumed() && buy.isShown()) return buy;
        }
        return null;
    }

    /** The text of the latest toast (the app's toasts carry their own view). */
    private static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // With no toast yet an empty string is returned, so the contains checks fail and the waits
        // keep polling.
        if (t == null) return "";
        // A toast with its own view has its text collected from that view's TextViews; a plain
        // toast uses the shadow's recorded text.
        return t.getView() == null ? String.valueOf(ShadowToast.getTextOfLatestToast()) : texts(t.getView());
    }

    private static String texts(View v) {
        // A TextView returns its text; other leaves add nothing.
        if (v instanceof TextView) return ((TextView) v).getText().toString();
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            // Children's texts are joined with no separator; e.g. labels 总金额： and 12 give 总金额：12,
            // which is why callers use contains.
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) sb.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }
}
