/*
 * Runs the app's blind-box, circle, crowdfunding, chat, like, fan and block screens end to end
 * under Robolectric. Each test signs in, opens screens from the intents the previous screen
 * started, taps views, and then checks both what the screen shows and the state held by TestServer
 * and StandInChatServer. Those two servers and the AppData and AppInfo singletons are shared by
 * every test, so each test signs in first. Tests that need chat go through home(), which resets
 * the chat service and waits for chat login. The helpers at the end find rows, dialogs and views
 * by walking the view tree, and lookups are polled through TestServer.until because the screens
 * load their data asynchronously.
 */
package com.obrilia.android.jobs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.hyphenate.chat.StandInChatServer;
import com.hyphenate.easeui.modules.chat.MyEaseChatInputMenu;
import com.obrilia.android.R;
import com.obrilia.android.TestServer;
import com.obrilia.android.blind.activity.PublishBlindActivity;
import com.obrilia.android.blind.adapter.BlindDetailAdapter;
import com.obrilia.android.blind.utils.BlindInitInfoUtils;
import com.obrilia.android.circle.fragment.CircleFragment;
import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.ui.H5PayActivity;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.views.MyBottomView;
import com.obrilia.android.message.activity.MyFansActivity;
import com.obrilia.android.message.activity.SelectWorkActivity;
import com.obrilia.android.model.activity.ModelActivity;
import com.obrilia.android.model.activity.VideoListActivity;
import com.obrilia.android.model.activity.ViewAlbumActivity;
import com.obrilia.android.my.activity.MyFocusSubActivity;
import com.obrilia.android.my.activity.MyWorkActivity;
import com.obrilia.android.my.fragment.RechargeFragment;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;

/** Jobs 34-50: blind boxes, circles, crowdfunding, messages and chat, likes, fans, blocked users. */
@RunWith(RobolectricTestRunner.class)
public class CircleChatJobsTest {

    @BeforeClass
    public static void server() {
        // Touching the shared server once before any test means it exists before the first
        // sign-in; every later step reaches it through the same get() call.
        TestServer.get();
    }

    // job 34: the blind-box list from the circle tab's banner; the draw is random, each prize opens its screen
    @Test
    public void buyABlindBox() {
        // A phone number no other test uses gives a newly registered account whose balance starts
        // at 0 (the coin-gate tests assert that 0), so the 60-minus-price checks below hold.
        signIn("13700000034");
        // One recharge of the first wallet tier is taken as 60 coins by every balance check in
        // this class.
        addCoins();
        Activity list = blindList();
        TestServer.tap(row(list, "林小夏的旅行盲盒").findViewById(R.id.tv_buy));
        // The pay dialog and the recharge dialog share the tv_confirm id, so matching the label
        // picks the case where the balance covers the price.
        TestServer.tap(dialogWith(R.id.tv_confirm, "确认支付").findViewById(R.id.tv_confirm));
        // The reward dialog is told apart from the pay dialog, which it replaces as the latest
        // dialog, by holding a tv_btn view.
        Dialog reward = TestServer.until(() -> dialogHaving(R.id.tv_btn));
        String prize = text(reward, R.id.tv_tip);
        TestServer.tap(reward.findViewById(R.id.tv_btn));
        Intent next = TestServer.until(() -> shadowOf(list).getNextStartedActivity());
        // The draw is random, so the expected screen follows from the reward text: a tip reading
        // "恭喜获得视频" expects VideoListActivity, and any tip other than the album and video ones
        // expects MyFocusSubActivity.
        Class<?> screen = prize.equals("恭喜获得相册") ? ViewAlbumActivity.class
                : prize.equals("恭喜获得视频") ? VideoListActivity.class : MyFocusSubActivity.class;
        assertEquals(screen.getName(), next.getComponent().getClassName());
        // The box costs 30, so one 60-coin recharge leaves 30 whatever the prize was.
        assertEquals(60 - 30, TestServer.get().coins(AppData.INSTANCE.getUser_id()));
    }

    // job 34, the coin gate: without coins the pay dialog only leads to recharging
    @Test
    public void aBlindBoxWithoutCoinsLeadsToTheWallet() {
        signIn("13700000134");
        Activity list = blindList();
        TestServer.tap(row(list, "林小夏的旅行盲盒").findViewById(R.id.tv_buy));
        // With no recharge the same confirm view carries "立即充值", and tapping it starts the wallet
        // screen instead of paying.
        TestServer.tap(dialogWith(R.id.tv_confirm, "立即充值").findViewById(R.id.tv_confirm));
        Intent wallet = TestServer.until(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(SelectFragmentContact.INSTANCE.getWALLET_USER(), wallet.getIntExtra(SelectFragmentActivity.TYPE, 0));
        // A balance still at 0 shows the box was not bought on the way to the wallet.
        assertEquals(0, TestServer.get().coins(AppData.INSTANCE.getUser_id()));
    }

    // job 35: the box's creators show, the last one too, and open their pages
    @Test
    public void openAPlatformBoxAndRedeemItsHiddenBenefit() {
        signIn("13700000035");
        addCoins();
        Activity list = blindList();
        TestServer.tap(row(list, "平台隐藏款盲盒").findViewById(R.id.tv_buy));
        // This box opens a detail screen rather than a pay dialog. Robolectric only records
        // started intents, so the intent is checked and then started by hand.
        Intent detailIntent = TestServer.until(() -> shadowOf(list).getNextStartedActivity());
        assertEquals(SelectFragmentContact.INSTANCE.getBLIND_DETAIL(), detailIntent.getIntExtra(SelectFragmentActivity.TYPE, 0));
        SelectFragmentActivity detail = start(SelectFragmentActivity.class, detailIntent);
        // The price must read exactly "50" before the other fields are read, which makes sure the
        // detail data has arrived.
        TestServer.until(() -> "50".contentEquals(((TextView) detail.findViewById(R.id.tv_price)).getText()));
        assertEquals("圈子订阅", ((TextView) detail.findViewById(R.id.tv_special)).getText().toString());
        RecyclerView creators = detail.findViewById(R.id.swipe_target);
        // The adapter can be replaced once data loads, so the wait checks both the adapter's type
        // and that it has rows.
        TestServer.until(() -> creators.getAdapter() instanceof BlindDetailAdapter && creators.getAdapter().getItemCount() > 0);
        // Taking the final position through TestServer.row reaches the last creator, not just the
        // first screenful, and checks that its name is bound.
        View last = TestServer.row(creators, creators.getAdapter().getItemCount() - 1);
        assertTrue(((TextView) last.findViewById(R.id.tv_name)).length() > 0);
        TestServer.tap(last);
        assertEquals(ModelActivity.class.getName(), TestServer.until(() -> shadowOf(detail).getNextStartedActivity()).getComponent().getClassName());
        TestServer.tap(detail.findViewById(R.id.tv_price));
        TestServer.tap(dialogWith(R.id.tv_confirm, "确认支付").findViewById(R.id.tv_confirm));
        // After payment a picker dialog with its own list replaces the pay dialog. It is
        // recognised by its swipe_target list.
        Dialog pick = TestServer.until(() -> dialogHaving(R.id.swipe_target));
        RecyclerView models = TestServer.until(() -> laidOut(pick.findViewById(R.id.swipe_target)));
        TestServer.tap(rowWith(models, "苏晚晴"));
        TestServer.tap(pick.findViewById(R.id.tv_btn));
        Intent model = TestServer.until(() -> shadowOf(detail).getNextStartedActivity());
        assertEquals(ModelActivity.class.getName(), model.getComponent().getClassName());
        // The started page must carry the user_id of the creator row that was picked, here
        // "20002".
        assertEquals("20002", model.getStringExtra("user_id"));
        // 60 recharged minus the 50 price leaves 10.
        assertEquals(60 - 50, TestServer.get().coins(AppData.INSTANCE.getUser_id()));
    }

    // job 36
    @Test
    public void seeWhoOpenedMyBlindBox() {
        // CREATOR_1 owns the box whose unlock records are opened here.
        signIn(CREATOR_1);
        SelectFragmentActivity mine = open(SelectFragmentContact.INSTANCE.getBLIND_LIST(), new Bundle());
        TestServer.tap(row(mine, "林小夏的旅行盲盒").findViewById(R.id.tv_detail));
        Intent records = TestServer.until(() -> shadowOf(mine).getNextStartedActivity());
        assertEquals(SelectFragmentContact.INSTANCE.getBLIND_UNLOCK_RECORD(), records.getIntExtra(SelectFragmentActivity.TYPE, 0));
        SelectFragmentActivity screen = start(SelectFragmentActivity.class, records);
        // The test passes once the records list has at least one laid-out row.
        TestServer.until(() -> laidOut(screen.findViewById(R.id.swipe_target)));
    }

    // job 37
    @Test
    public void publishMyBlindBox() {
        signIn(CREATOR_3);
        SelectFragmentActivity mine = open(SelectFragmentContact.INSTANCE.getBLIND_LIST(), new Bundle());
        // Waits until getLocal returns a value, so the pickers opened below have options to
        // confirm.
        TestServer.until(BlindInitInfoUtils.INSTANCE::getLocal); // the list screen fetches the pickers' options
        TestServer.tap(mine.findViewById(R.id.iv_add));
        PublishBlindActivity publish = start(PublishBlindActivity.class, TestServer.until(() -> shadowOf(mine).getNextStartedActivity()));
        ((EditText) publish.findViewById(R.id.edit_content)).setText("陈默的健身盲盒");
        // Each of the three items opens an option picker, and pickFirst confirms it on its first
        // choice.
        for (int item : new int[]{R.id.item_normal, R.id.item_special, R.id.item_price}) {
            TestServer.tap(publish.findViewById(item));
            pickFirst();
        }
        TextView count = publish.findViewById(R.id.tv_num); // at the title field's end
        View title = publish.findViewById(R.id.edit_content);
        // The counter must read digits over 40 and lie vertically inside the title field's bounds.
        assertTrue(count.getText().toString().matches("\\d+/40") && count.getTop() > title.getTop() && count.getBottom() < title.getBottom());
        TestServer.tap(publish.findViewById(R.id.tv_right), "发布");
        // Finishing the publish screen is taken as the sign that the box was saved.
        TestServer.until(publish::isFinishing);
        SelectFragmentActivity list = open(SelectFragmentContact.INSTANCE.getCIRCLE_BLIND_LIST(), new Bundle());
        View row = row(list, "陈默的健身盲盒");
        // The new box must show up in the circle's blind list with the "圈子订阅" label.
        assertTrue(hasText(row, "圈子订阅"));
    }

    // job 38
    @Test
    public void browseAndSearchCircles() {
        // USER is a fixed account used only for browsing, so its state does not need to be fresh.
        signIn(USER);
        HomeActivity home = home();
        TestServer.tab(home, MyBottomView.TAB_CIRCLE);
        // find looks in child fragment managers as well, since the circle fragment can sit inside
        // the tab's host fragment.
        View circles = TestServer.until(() -> find(home, CircleFragment.class)).getView();
        View row = TestServer.until(() -> rowOrNull(circles, "林小夏"));
        // Each label is passed as the assertion message, so a failure names the missing field.
        for (String label : new String[]{"视频", "相册", "订阅人数", "创建时间"}) assertTrue(label, hasText(row, label));
        EditText search = circles.findViewById(R.id.edit_content);
        search.setText("苏晚晴");
        // Calling onEditorAction with IME_ACTION_SEARCH starts the search the way the keyboard's
        // search key does.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // Filtering is shown by the searched creator's row appearing while the other creator's row
        // is gone.
        TestServer.until(() -> rowOrNull(circles, "苏晚晴") != null && rowOrNull(circles, "林小夏") == null);
    }

    // job 39
    @Test
    public void browseTheCrowdfundingList() {
        signIn(USER);
        SelectFragmentActivity crowds = open(SelectFragmentContact.INSTANCE.getCROWD_LIST(), new Bundle());
        // These calls carry no assertion of their own; the test relies on row waiting for each
        // title to appear.
        row(crowds, "众筹：冰岛极光之旅");
        row(crowds, "众筹：舞台写真");
    }

    // job 40
    @Test
    public void supportACrowdfunding() {
        signIn("13700000040");
        addCoins();
        // home() signs in to chat and loads the app info before the crowdfunding list is opened.
        home();
        SelectFragmentActivity crowds = open(SelectFragmentContact.INSTANCE.getCROWD_LIST(), new Bundle());
        TestServer.tap(row(crowds, "众筹：冰岛极光之旅").findViewById(R.id.iv_btn));
        Dialog support = dialogWith(R.id.tv_confirm, "立即支持");
        RecyclerView amounts = TestServer.until(() -> laidOut(support.findViewById(R.id.swipe_target)));
        // rowWith matches by substring, so this takes the first amount row whose text contains
        // "10".
        TestServer.tap(rowWith(amounts, "10"));
        TestServer.tap(support.findViewById(R.id.tv_confirm));
        TestServer.tap(dialogWith(R.id.tv_confirm, "确认支付").findViewById(R.id.tv_confirm));
        // The wait ends only when the balance is exactly 60 minus the 10 supported.
        TestServer.until(() -> TestServer.get().coins(AppData.INSTANCE.getUser_id()) == 60 - 10);
    }

    // job 41
    @Test
    public void seeMyCrowdfundingSupporters() {
        signIn(CREATOR_1);
        MyWorkActivity works = start(MyWorkActivity.class, new Intent(RuntimeEnvironment.getApplication(), MyWorkActivity.class));
        // The works screen is switched to its "众筹" tab by finding and tapping the view whose whole
        // text matches.
        TestServer.tap(TestServer.until(() -> viewWithText(works.getWindow().getDecorView(), "众筹")));
        TestServer.tap(row(works, "众筹：冰岛极光之旅").findViewById(R.id.tv_crowd_detail));
        Intent detail = TestServer.until(() -> shadowOf(works).getNextStartedActivity());
        assertEquals(SelectFragmentContact.INSTANCE.getCROWD_SUPPORT_DETAIL(), detail.getIntExtra(SelectFragmentActivity.TYPE, 0));
        // The detail intent must carry the crowdfunding's key_id, "1101".
        assertEquals("1101", detail.getStringExtra("key_id"));
        SelectFragmentActivity screen = start(SelectFragmentActivity.class, detail);
        TestServer.until(() -> laidOut(screen.findViewById(R.id.swipe_target)));
    }

    // job 42
    @Test
    public void seeMyConversations() {
        signIn("13700000042");
        HomeActivity home = home();
        // The message is sent after home(), because home() resets the chat service and would wipe
        // anything sent before it.
        StandInChatServer.get().sendText("ob20002", AppData.INSTANCE.getIm_userid(), "晚上好", null);
        TestServer.tab(home, MyBottomView.TAB_MESSAGE);
        View conversation = TestServer.until(() -> {
            View found = rowOrNull(home.getWindow().getDecorView(), "晚上好");
            // A row showing the message text counts only if it also shows the sender's name, so a
            // match on the text alone keeps the wait going.
            return found != null && hasText(found, "苏晚晴") ? found : null;
        });
        TestServer.tap(conversation);
        Intent chat = TestServer.until(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(SelectFragmentContact.INSTANCE.getCHAT_PM(), chat.getIntExtra(SelectFragmentActivity.TYPE, 0));
        // The conversationId extra must be the sender's chat id, the same one used to send.
        assertEquals("ob20002", chat.getStringExtra("conversationId"));
    }

    // job 43
    @Test
    public void chatOneToOne() {
        signIn("13700000043");
        SelectFragmentActivity chat = chatFromCreatorPage();
        View tip = chat.findViewById(R.id.llyt_tip);
        // For a peer the user does not follow yet, both the tip bar and its follow button must be
        // shown before the follow is tapped.
        TestServer.until(() -> tip.isShown() && chat.findViewById(R.id.iv_focus).isShown());
        TestServer.tap(chat.findViewById(R.id.iv_focus));
        TestServer.until(() -> !tip.isShown()); // followed: the tip and its follow button go
        send(chat, "你好，林小夏");
        String me = AppData.INSTANCE.getIm_userid();
        // Chat history is looked up by the peer's id and the user's id. The test waits for it to
        // be non-empty, then reads the first message.
        TestServer.until(() -> !StandInChatServer.get().history("ob20001", me).isEmpty());
        assertEquals("你好，林小夏", body(StandInChatServer.get().history("ob20001", me).get(0)));
        // the app mirrors each sent message to its server
        TestServer.until(() -> TestServer.get().messages().stream()
                .anyMatch(m -> m[0].equals(AppData.INSTANCE.getUser_id()) && m[1].equals("20001") && "你好，林小夏".equals(m[2])));
    }

    // job 44: a fan's chat offers 打赏
    @Test
    public void tipSomeoneInChat() {
        signIn("13700000044");
        addCoins();
        SelectFragmentActivity chat = chatFromCreatorPage();
        // In a fan's chat the input menu's custom button must be built from the reward drawable.
        assertEquals(R.drawable.my_chat_menu_reward, shadowOf(customButton(chat).getDrawable()).getCreatedFromResId());
        TestServer.tap(customButton(chat));
        Dialog tip = dialogWith(R.id.tv_confirm, "打赏");
        RecyclerView amounts = TestServer.until(() -> laidOut(tip.findViewById(R.id.swipe_target)));
        TestServer.tap(rowWith(amounts, "10"));
        TestServer.tap(tip.findViewById(R.id.tv_confirm));
        TestServer.tap(dialogWith(R.id.tv_confirm, "确认支付").findViewById(R.id.tv_confirm));
        String me = AppData.INSTANCE.getIm_userid();
        // last returns null on an empty history, so the wait keeps polling until the tip message
        // is sent.
        EMMessage sent = TestServer.until(() -> last(StandInChatServer.get().history("ob20001", me)));
        // The tip is sent as a message whose intent_type attribute is "donate".
        assertEquals("donate", sent.getStringAttribute("intent_type", ""));
        assertEquals(60 - 10, TestServer.get().coins(AppData.INSTANCE.getUser_id()));
    }

    // job 44, the coin gate: without coins tipping only leads to recharging, and nothing is sent
    @Test
    public void aTipWithoutCoinsLeadsToTheWallet() {
        signIn("13700000144");
        SelectFragmentActivity chat = chatFromCreatorPage();
        TestServer.tap(customButton(chat));
        Dialog tip = dialogWith(R.id.tv_confirm, "打赏");
        RecyclerView amounts = TestServer.until(() -> laidOut(tip.findViewById(R.id.swipe_target)));
        TestServer.tap(rowWith(amounts, "10"));
        TestServer.tap(tip.findViewById(R.id.tv_confirm));
        // The balance is 0, so the tip flow's pay dialog offers recharging instead of payment.
        TestServer.tap(dialogWith(R.id.tv_confirm, "立即充值").findViewById(R.id.tv_confirm));
        Intent wallet = TestServer.until(() -> shadowOf(chat).getNextStartedActivity());
        assertEquals(SelectFragmentContact.INSTANCE.getWALLET_USER(), wallet.getIntExtra(SelectFragmentActivity.TYPE, 0));
        // An empty history with the creator shows that no tip message went out.
        assertTrue(StandInChatServer.get().history("ob20001", AppData.INSTANCE.getIm_userid()).isEmpty());
    }

    // job 45: a creator's chat offers 作品
    @Test
    public void sendOneOfMyWorksInChat() {
        signIn(CREATOR_1);
        HomeActivity home = home();
        // Another chat user messages the creator first, so a conversation exists to open from the
        // message tab.
        StandInChatServer.get().sendText("ob20010", AppData.INSTANCE.getIm_userid(), "想看你的新作品", null);
        TestServer.tab(home, MyBottomView.TAB_MESSAGE);
        TestServer.tap(row(home, "想看你的新作品"));
        SelectFragmentActivity chat = chat(home);
        // In a creator's chat the same custom button must use the work drawable instead of the
        // reward one.
        assertEquals(R.drawable.my_chat_menu_work, shadowOf(customButton(chat).getDrawable()).getCreatedFromResId());
        TestServer.tap(customButton(chat));
        Intent pick = TestServer.until(() -> shadowOf(chat).getNextStartedActivity());
        SelectWorkActivity select = start(SelectWorkActivity.class, pick);
        TestServer.tap(row(select, "海边日落"));
        TestServer.tap(select.findViewById(R.id.tv_send));
        // Tapping send must finish the picker with RESULT_OK.
        assertEquals(Activity.RESULT_OK, shadowOf(select).getResultCode());
        // Robolectric does not pass results between activities it did not link, so the picker's
        // result is handed back to the chat against the original pick intent.
        shadowOf(chat).receiveResult(pick, Activity.RESULT_OK, shadowOf(select).getResultIntent());
        EMMessage sent = TestServer.until(() -> last(StandInChatServer.get().history("ob20010", "ob20001")));
        assertEquals("MSG_TYPE_WORK", sent.getStringAttribute("intent_type", ""));
        // The work message carries its data in MSG_WORK_DATA, which must contain "1001".
        assertTrue(sent.getStringAttribute("MSG_WORK_DATA", "").contains("1001"));
    }

    // job 46: from a conversation on the message tab, the chat settings' rows are labelled and
    // tappable; clear history, report and block each work by a tap
    @Test
    public void blockMessagesInChatSettings() {
        signIn("13700000046");
        HomeActivity home = home();
        String me = AppData.INSTANCE.getIm_userid();
        StandInChatServer.get().sendText("ob20002", me, "在吗", null);
        TestServer.tab(home, MyBottomView.TAB_MESSAGE);
        TestServer.tap(row(home, "在吗"));
        SelectFragmentActivity chat = start(SelectFragmentActivity.class, TestServer.until(() -> shadowOf(home).getNextStartedActivity()));
        TestServer.tap(chat.findViewById(R.id.iv_menu));
        SelectFragmentActivity settings = start(SelectFragmentActivity.class, TestServer.until(() -> shadowOf(chat).getNextStartedActivity()));
        // settle gives the settings screen time to load its state before its rows are measured.
        settle();
        String[] labels = {"清空聊天记录", "举报", "屏蔽消息", "消息免打扰", "置顶聊天"};
        int[] rows = {R.id.clyt_clear_record, R.id.clyt_report, R.id.sc_block, R.id.sc_msg_tip, R.id.sc_top};
        for (int i = 0; i < rows.length; i++) {
            View row = settings.findViewById(rows[i]);
            // Each row must have been laid out with a height above zero and show its label; the
            // label is the failure message.
            assertTrue(labels[i], row.getHeight() > 0 && hasText(row, labels[i]));
        }
        TestServer.tap(settings.findViewById(R.id.clyt_clear_record));
        // Clearing asks for confirmation in an AlertDialog, found through its button1 view and
        // confirmed with its positive button.
        TestServer.tap(((AlertDialog) TestServer.until(() -> dialogHaving(android.R.id.button1))).getButton(DialogInterface.BUTTON_POSITIVE));
        // The history must become empty on the chat service, not just on screen.
        TestServer.until(() -> StandInChatServer.get().history(me, "ob20002").isEmpty());
        // The report count is taken before reporting, so the wait below sees an increase whatever
        // earlier tests reported.
        int before = TestServer.get().reports().size();
        TestServer.tap(settings.findViewById(R.id.clyt_report));
        TestServer.tap(TestServer.until(() -> dialogHaving(R.id.tv_report)).findViewById(R.id.tv_report));
        TestServer.until(() -> TestServer.get().reports().size() > before);
        View block = settings.findViewById(R.id.sc_block);
        // The switch is marked pressed before the tap, as a real touch leaves it while its checked
        // state changes.
        block.setPressed(true);
        TestServer.tap(block);
        // Blocking must add the peer to the user's blacklist on the chat service.
        TestServer.until(() -> StandInChatServer.get().blackList(me).contains("ob20002"));
    }

    // job 47
    @Test
    public void contactCustomerService() {
        signIn("13700000047");
        HomeActivity home = home();
        TestServer.tab(home, MyBottomView.TAB_MY);
        TestServer.tap(row(home, "客服"));
        Intent service = TestServer.until(() -> shadowOf(home).getNextStartedActivity());
        // The "客服" row on the My tab opens a chat with the customer-service id "ob10011".
        assertEquals("ob10011", service.getStringExtra("conversationId"));
        SelectFragmentActivity chat = start(SelectFragmentActivity.class, service);
        send(chat, "请问怎么充值");
        // The sent question must reach the customer-service history on the chat service.
        TestServer.until(() -> !StandInChatServer.get().history("ob10011", AppData.INSTANCE.getIm_userid()).isEmpty());
    }

    // job 48: a like, an unlike and a like again (the crowdfunding list from the circle tab's banner)
    @Test
    public void seeWhoLikedMe() {
        signIn("13700000048");
        // The banner's "crowd" entry gives the crowdfunding list intent, which is started by hand.
        SelectFragmentActivity crowds = start(SelectFragmentActivity.class, TestServer.banner(home(), "crowd"));
        // Three taps make a like, an unlike and a like again. settle lets each request finish
        // before the next tap.
        for (int i = 0; i < 3; i++) {
            View work = row(crowds, "众筹：冰岛极光之旅");
            TestServer.tap(work.findViewById(R.id.view_work_crowd_menu).findViewById(R.id.bnv_good));
            settle();
        }
        // Signing in as the creator switches the shared session to the owner of the liked work.
        signIn(CREATOR_1);
        HomeActivity home = home();
        TestServer.tab(home, MyBottomView.TAB_MY);
        TestServer.tap(TestServer.<View>until(() -> home.findViewById(R.id.clyt_gooded)));
        Intent likes = TestServer.until(() -> shadowOf(home).getNextStartedActivity());
        assertEquals(SelectFragmentContact.INSTANCE.getMSG_GOOD(), likes.getIntExtra(SelectFragmentActivity.TYPE, 0));
        // The parent of the first matching row is the list, so every child of it can be counted.
        ViewGroup rows = (ViewGroup) row(start(SelectFragmentActivity.class, likes), "用户0048").getParent();
        int listed = 0;
        for (int i = 0; i < rows.getChildCount(); i++) if (hasText(rows.getChildAt(i), "用户0048")) listed++;
        // Exactly one row for this user shows that liking again did not add a second entry.
        assertEquals(1, listed);
    }

    // job 49: fans by follow time, newest first, then by what they paid (the newest fan signed up first)
    @Test
    public void seeMyFansAndSortThem() {
        // This account is registered first, so it is the older account but becomes the newer fan
        // below.
        signIn("13700000149");
        signIn("13700000049");
        addCoins();
        ModelActivity page = creatorPage();
        TestServer.tap(page.findViewById(R.id.iv_focus));
        // Only this fan tips, which gives it a higher paid amount for the second sort.
        TestServer.tap(page.findViewById(R.id.view_reward));
        TestServer.tap(dialogWith(R.id.tv_confirm, "打赏").findViewById(R.id.tv_confirm));
        TestServer.tap(dialogWith(R.id.tv_confirm, "确认支付").findViewById(R.id.tv_confirm));
        // A balance below 60 shows that the tip was paid before the other fan follows.
        TestServer.until(() -> TestServer.get().coins(AppData.INSTANCE.getUser_id()) < 60);
        signIn("13700000149");
        // The second fan only follows, after the first, which makes it the newest by follow time.
        TestServer.tap(creatorPage().findViewById(R.id.iv_focus));
        settle();
        signIn(CREATOR_1);
        HomeActivity home = home();
        TestServer.tab(home, MyBottomView.TAB_MY);
        TestServer.tap(TestServer.<View>until(() -> home.findViewById(R.id.clyt_fans_num)));
        MyFansActivity fans = start(MyFansActivity.class, TestServer.until(() -> shadowOf(home).getNextStartedActivity()));
        // By follow time, newest first, the later follower must sit above the earlier one.
        TestServer.until(() -> above(fans, "用户0149", "用户0049"));
        TestServer.tap(fans.findViewById(R.id.iv_sort), "排序");
        // The sort menu is a PopupWindow, read from the application shadow's latest popup.
        PopupWindow sort = TestServer.until(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        TestServer.tap(sort.getContentView().findViewById(R.id.tv_heart));
        // After sorting by tv_heart the tipping fan moves above the one who paid nothing.
        TestServer.until(() -> above(fans, "用户0049", "用户0149"));
    }

    // job 50
    @Test
    public void unblockAMessageSender() {
        signIn("13700000050");
        HomeActivity home = home();
        // The block is set before the message tab opens, so the block list below has an entry.
        blockInChatSettings("ob20003", "20003");
        TestServer.tab(home, MyBottomView.TAB_MESSAGE);
        TestServer.tap(home.findViewById(R.id.iv_right));
        // The menu dialog's tv_second entry opens the blocked-users screen.
        TestServer.tap(TestServer.until(() -> dialogHaving(R.id.tv_second)).findViewById(R.id.tv_second));
        Intent shield = TestServer.until(() -> shadowOf(home).getNextStartedActivity());
        // The blocked-users screen is requested with layout_type 1.
        assertEquals(1, shield.getIntExtra("layout_type", 0));
        SelectFragmentActivity screen = start(SelectFragmentActivity.class, shield);
        TestServer.tap(row(screen, "陈默").findViewById(R.id.clyt_item));
        TestServer.tap(dialogWith(R.id.tv_first, "解除消息屏蔽").findViewById(R.id.tv_first));
        // Unblocking must remove the id from the chat service's blacklist.
        TestServer.until(() -> !StandInChatServer.get().blackList(AppData.INSTANCE.getIm_userid()).contains("ob20003"));
        // Then the row must also leave the screen's list.
        TestServer.until(() -> rowOrNull(screen.getWindow().getDecorView(), "陈默") == null);
    }

    // ---- shared steps

    private static final String USER = "13800000010";
    /**
     * Fixed creator accounts. CREATOR_1 owns the blind box, crowdfunding and works that the tests
     * look for by title.
     */
    private static final String CREATOR_1 = "13900000001";
    private static final String CREATOR_3 = "13900000003";

    /** Signs in with the given phone (a new one registers a user of this test's own). */
    private static void signIn(String phone) {
        Activity login = TestServer.signIn(phone, null);
        // Waiting for the login screen to start its next activity means the sign-in finished and
        // navigated on.
        TestServer.until(() -> shadowOf(login).getNextStartedActivity());
    }

    /** The home screen, which loads the app info and signs in to the chat (on a clean chat service). */
    private static HomeActivity home() {
        // reset clears chat state, so messages and blocks must be made after this call.
        StandInChatServer.get().reset();
        // Clearing the flag first means the wait below sees this screen's chat login and not one
        // left over from an earlier test.
        AppData.INSTANCE.setIm_login_status(false);
        // setup drives the activity through create, start and resume, so it begins loading at
        // once.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        TestServer.until(() -> AppData.INSTANCE.getIm_login_status() && AppInfo.INSTANCE.getAppInfo() != null && !AppInfo.INSTANCE.getAppInfo().isEmpty());
        return home;
    }

    /** Recharges through the wallet (the first coin tier, 60) and has the billing service mark it paid. */
    private static void addCoins() {
        String me = AppData.INSTANCE.getUser_id();
        // The last order before recharging is kept so that only a newer order is accepted below.
        String before = TestServer.get().lastOrder(me);
        SelectFragmentActivity wallet = open(SelectFragmentContact.INSTANCE.getWALLET_USER(), new Bundle());
        RechargeFragment recharge = TestServer.until(() -> find(wallet, RechargeFragment.class));
        RecyclerView items = TestServer.until(() -> laidOut(recharge.getView().findViewById(R.id.swipe_target)));
        // Position 0 is the first coin tier, which the balance checks count as 60.
        TestServer.tap(items.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_price));
        String order = TestServer.until(() -> {
            String sn = TestServer.get().lastOrder(me);
            return sn != null && !sn.equals(before) ? sn : null;
        });
        // markPaid must report success for the new order, or the coins would not be credited.
        assertTrue(TestServer.get().markPaid(order));
        // the wallet opens the order's pay page; taken here so that later steps see only their own screens
        Intent pay = TestServer.until(() -> shadowOf(wallet).getNextStartedActivity());
        // The pay page must be H5PayActivity. It is never started, since the order is already
        // marked paid.
        assertEquals(H5PayActivity.class.getName(), pay.getComponent().getClassName());
    }

    /** The chat page that the screen opened, once the peer's info is shown. */
    private static SelectFragmentActivity chat(Activity from) {
        Intent intent = TestServer.until(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(SelectFragmentContact.INSTANCE.getCHAT_PM(), intent.getIntExtra(SelectFragmentActivity.TYPE, 0));
        SelectFragmentActivity chat = start(SelectFragmentActivity.class, intent);
        // A non-empty header title means the peer's info has loaded, which the chat's buttons
        // depend on.
        TestServer.until(() -> ((TextView) chat.findViewById(R.id.tv_head_title)).length() > 0);
        return chat;
    }

    /** The chat page as ChatUtils.toChatPage opens it, once the peer's info is shown. */
    private static SelectFragmentActivity chat(String imId, String userId) {
        Bundle bundle = new Bundle();
        bundle.putString("conversationId", imId);
        bundle.putString("user_id", userId);
        // chatType 1 is passed as ChatUtils.toChatPage passes it; the peer is given both as a chat
        // id and as a user id.
        bundle.putInt("chatType", 1);
        SelectFragmentActivity chat = open(SelectFragmentContact.INSTANCE.getCHAT_PM(), bundle);
        TestServer.until(() -> ((TextView) chat.findViewById(R.id.tv_head_title)).length() > 0);
        return chat;
    }

    /** 林小夏's page, which the circle tab's banner opens, once it shows her (its buttons wait for it). */
    private static ModelActivity creatorPage() {
        ModelActivity page = start(ModelActivity.class, TestServer.banner(home(), "user"));
        // The page's buttons wait for the profile, so its name must show before any is tapped.
        TestServer.until(() -> ((TextView) page.findViewById(R.id.tv_name)).length() > 0);
        return page;
    }

    /** The chat with 林小夏, by the 私信 of her page, which the circle tab's banner opens. */
    private static SelectFragmentActivity chatFromCreatorPage() {
        ModelActivity page = creatorPage();
        // view_pm is the page's private-message entry, which starts the chat page that chat(page)
        // checks.
        TestServer.tap(page.findViewById(R.id.view_pm));
        return chat(page);
    }

    private static void send(Activity chat, String text) {
        ((EditText) chat.findViewById(com.hyphenate.easeui.R.id.et_sendmessage)).setText(text);
        TestServer.tap(chat.findViewById(com.hyphenate.easeui.R.id.btn_send));
    }

    private static ImageView customButton(Activity chat) {
        // The input menu appears after the chat inflates, so it is polled before its custom image
        // is read.
        return TestServer.until(() -> inputMenu(chat.getWindow().getDecorView())).getIvCustom();
    }

    /**
     * Depth-first search of the view tree that returns the first MyEaseChatInputMenu found, or
     * null when there is none.
     */
    private static MyEaseChatInputMenu inputMenu(View view) {
        if (view instanceof MyEaseChatInputMenu) return (MyEaseChatInputMenu) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                MyEaseChatInputMenu found = inputMenu(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Chat page, menu, chat settings: switches "block" on. */
    private static void blockInChatSettings(String imId, String userId) {
        // Opens the chat the way ChatUtils.toChatPage does, then goes on to its settings through
        // the menu.
        SelectFragmentActivity chat = chat(imId, userId);
        TestServer.tap(chat.findViewById(R.id.iv_menu));
        Intent settingsIntent = TestServer.until(() -> shadowOf(chat).getNextStartedActivity());
        assertEquals(SelectFragmentContact.INSTANCE.getCHAT_SETTING(), settingsIntent.getIntExtra(SelectFragmentActivity.TYPE, 0));
        SelectFragmentActivity settings = start(SelectFragmentActivity.class, settingsIntent);
        // settle lets the settings screen load the current block state before the switch is
        // tapped.
        settle();
        View block = settings.findViewById(R.id.sc_block);
        block.setPressed(true);
        TestServer.tap(block);
        TestServer.until(() -> StandInChatServer.get().blackList(AppData.INSTANCE.getIm_userid()).contains(imId));
    }

    /** Confirms the option picker on its first choice. */
    private static void pickFirst() {
        Dialog picker = TestServer.until(() -> {
            // Only the newest dialog is checked, and only while it is showing, so a picker already
            // dismissed is not reused.
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() ? d : null;
        });
        // The confirm button is found by its exact text "确定", which leaves the picker on its first
        // choice.
        TestServer.tap(TestServer.until(() -> viewWithText(picker.getWindow().getDecorView(), "确定")));
    }

    /**
     * Whole-text match via contentEquals, unlike hasText, which also matches when the text is only
     * part of a longer one.
     */
    private static View viewWithText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    private static SelectFragmentActivity open(int type, Bundle extras) {
        // The extras are added before TYPE, so a TYPE in the bundle would be replaced by the type
        // argument.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SelectFragmentActivity.class)
                .putExtras(extras).putExtra(SelectFragmentActivity.TYPE, type);
        return start(SelectFragmentActivity.class, intent);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Ten rounds, each moving the main looper 100 ms of virtual time and sleeping 50 ms of real
     * time. Together that is one second of virtual time and half a second of wall time, which lets
     * work on other threads post its results.
     */
    private static void settle() {
        for (int i = 0; i < 10; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /**
     * Looks at top-level fragments and one level of their child fragments; fragments nested deeper
     * are not found.
     */
    private static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) return type.cast(c);
            }
        }
        return null;
    }

    /** The list once it holds rows, laid out so its rows exist (lets delayed work such as auto refresh run). */
    private static RecyclerView laidOut(RecyclerView list) {
        // Idling first runs posted work such as auto refresh. The list is then measured and laid
        // out at exactly 1080 by 4000 pixels, because under Robolectric it may never get a size of
        // its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        // Null while there is no adapter or no row attached, so a polling caller keeps waiting.
        return list.getAdapter() != null && list.getChildCount() > 0 ? list : null;
    }

    /** The first row, in any list of the screen, that shows the given text, scrolled into sight. */
    private static View row(Activity activity, String text) {
        // The decor view is searched on every poll, so rows that appear late are still found.
        return inSight(TestServer.until(() -> rowOrNull(activity.getWindow().getDecorView(), text)));
    }

    /** The row as a person reaches it: the list, at its real size, scrolled to the row's place. */
    private static View inSight(View row) {
        // The row's parent must be a RecyclerView; any other parent throws a ClassCastException.
        RecyclerView list = (RecyclerView) row.getParent();
        return TestServer.row(list, list.getChildAdapterPosition(row));
    }

    private static View rowOrNull(View view, String text) {
        // Each RecyclerView is laid out before its rows are searched. If none matches, the search
        // goes on into its children and then the rest of the tree.
        if (view instanceof RecyclerView && laidOut((RecyclerView) view) != null) {
            View found = rowWithOrNull((RecyclerView) view, text);
            if (found != null) return found;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = rowOrNull(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Whether both rows are in one list of the screen, the first above the second. */
    private static boolean above(Activity screen, String upper, String lower) {
        View a = rowOrNull(screen.getWindow().getDecorView(), upper);
        View b = rowOrNull(screen.getWindow().getDecorView(), lower);
        // Both rows must share one parent list, and the first must have a smaller top; if either
        // is missing the result is false.
        return a != null && b != null && a.getParent() == b.getParent() && a.getTop() < b.getTop();
    }

    /** The blind-box list, from the banner of the home screen's circle tab. */
    private static Activity blindList() {
        Intent list = TestServer.banner(home(), "boxlist");
        // The banner's "boxlist" entry must open the circle blind list before it is started.
        assertEquals(SelectFragmentContact.INSTANCE.getCIRCLE_BLIND_LIST(), list.getIntExtra(SelectFragmentActivity.TYPE, 0));
        return start(SelectFragmentActivity.class, list);
    }

    private static View rowWith(RecyclerView list, String text) {
        // The list is laid out again on each poll, so rows bound after data arrives are seen.
        return inSight(TestServer.until(() -> laidOut(list) == null ? null : rowWithOrNull(list, text)));
    }

    /**
     * Only rows attached after layout are searched, that is, those within the 4000-pixel height
     * that laidOut sets.
     */
    private static View rowWithOrNull(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (hasText(list.getChildAt(i), text)) return list.getChildAt(i);
        }
        return null;
    }

    private static boolean hasText(View view, String text) {
        // Substring match through the whole subtree, so "10" also matches a row showing "100".
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) return true;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasText(((ViewGroup) view).getChildAt(i), text)) return true;
            }
        }
        return false;
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    private static String body(EMMessage message) {
        // The cast assumes a text message; any other body type throws ClassCastException.
        return ((EMTextMessageBody) message.getBody()).getMessage();
    }

    private static EMMessage last(List<EMMessage> messages) {
        // Null for an empty list, so until keeps polling instead of failing.
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }

    private static Dialog dialogHaving(int id) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is checked; an older dialog still showing under it is never
        // returned.
        return d != null && d.isShowing() && d.findViewById(id) != null ? d : null;
    }

    private static Dialog dialogWith(int id, String text) {
        return TestServer.until(() -> {
            Dialog d = dialogHaving(id);
            // The view with the given id must show exactly this text, which tells apart dialogs
            // that share that id.
            return d != null && text.contentEquals(((TextView) d.findViewById(id)).getText()) ? d : null;
        });
    }
}
