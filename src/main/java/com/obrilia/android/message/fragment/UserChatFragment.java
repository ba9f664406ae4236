/*
 * Runs one chat with a single peer, identified by conversationId from the parent chat fragment.
 * initData asks the server for the peer's profile, and the shared response object passes the reply
 * to handleImInfo. That method stores it in bean, fills in the header, merges it into the
 * conversation's ext field, and picks the input menu and tip bar. Rewards follow a fixed chain:
 * confirming the dialog fills donateMap, checkCoin's reply opens the pay dialog, its callback runs
 * payForDonate, and that success sends a reward message. Picking a work in SelectWorkActivity
 * comes back through onActivityResult and is sent as a work message.
 */
package com.obrilia.android.message.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.gson.Gson;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.ChatWorkDataBean;
import com.hyphenate.easeui.bean.ConversationExtBean;
import com.hyphenate.easeui.modules.chat.EaseInputMenuStyle;
import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.utils.DeviceUtils;
import com.dalvoza.base.utils.StringUtil;
import com.dalvoza.base.utils.ToastTool;
import com.dalvoza.base.view.CustomDialog;
import com.obrilia.android.R;
import com.obrilia.android.home.adapter.RewardFeeAdapter;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.bean.BalanceEnoughBean;
import com.obrilia.android.main.bean.NormalInfoBean;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.utils.PayDialogUtil;
import com.obrilia.android.main.views.ClickAuthAvatarView;
import com.obrilia.android.main.views.LookUserDialog;
import com.obrilia.android.message.activity.SelectWorkActivity;
import com.obrilia.android.message.bean.ImInfoBean;
import com.obrilia.android.message.utils.ChatStstusInterface;
import com.obrilia.android.message.utils.EasyEmCallBack;
import com.obrilia.android.model.activity.ModelActivity;
import com.obrilia.android.model.activity.VideoListActivity;
import com.obrilia.android.model.activity.ViewAlbumActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

/**
 * 用户对话页面
 */
public class UserChatFragment extends MyEaseChatFragment {

    private TextView tv_head_title;
    private ImageView iv_close, iv_focus, iv_menu;
    private View llyt_tip;
    private ImageView iv_custom;
    private CheckBox btn_more;
    private TextView tv_tip;
    /**
     * Request code for SelectWorkActivity; onActivityResult handles only results tagged with it.
     */
    private final int SELECT_WORK = 20001;
    private Activity context;
    private LookUserDialog dialog;
    /**
     * Peer profile from the getMy reply; stays null until that reply arrives, and every
     * profile-based action reads it.
     */
    private ImInfoBean.InfoDataBean bean;
    private Gson gson = new Gson();
    private boolean isBlock = false;

    /**
     * Attaches the caller's bundle as arguments before the fragment is added, so the parent class
     * can read them during setup.
     */
    public static Fragment obtain(Bundle bundle) {
        Fragment fragment = new UserChatFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user_chat_custom;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle bundle) {
        super.onActivityCreated(bundle);
        // The host activity and one LookUserDialog are cached here and reused for every avatar or
        // bubble tap.
        context = getActivity();
        dialog = new LookUserDialog();
        // The callback ignores order_sn and payType; any completion of the pay dialog pays with
        // whatever donateMap holds, which showRewardDialog filled just before checkCoin.
        payDialogUtil = new PayDialogUtil(new PayDialogUtil.Callback() {
            @Override
            public void callback(String order_sn, int payType) {
                payForDonate();
            }
        });
    }

    private PayDialogUtil payDialogUtil;
    @Override
    public void initView() {
        super.initView();
        tv_head_title = findViewById(R.id.tv_head_title);
        iv_close = findViewById(R.id.iv_close);
        iv_menu = findViewById(R.id.iv_menu);
        llyt_tip = findViewById(R.id.llyt_tip);
        iv_focus = findViewById(R.id.iv_focus);
        tv_tip = findViewById(R.id.tv_tip);
        // These two views belong to the input menu built by super.initView, so that call must come
        // first.
        iv_custom = chatLayout.getChatInputMenu().getIvCustom();
        btn_more = chatLayout.getChatInputMenu().getBtnMore();
        // The current user's is_authentic picks the icon: 0 shows the reward icon, anything else
        // shows the work icon. The click handler below makes the same test, so the icon always
        // matches its action.
        if(AppData.INSTANCE.is_authentic() == 0){
            iv_custom.setImageResource(R.drawable.my_chat_menu_reward);
        } else {
            iv_custom.setImageResource(R.drawable.my_chat_menu_work);
        }
        // The number taken from conversationId picks the input style; only an exact "10011" keeps
        // some input enabled, and handleImInfo treats the same id apart.
        if(StringUtil.saveNumber(conversationId).equals("10011")) {
            chatLayout.getChatInputMenu().getPrimaryMenu().setMenuShowType(EaseInputMenuStyle.DISABLE_VOICE_EMOJICON);
        }else{
            chatLayout.getChatInputMenu().getPrimaryMenu().setMenuShowType(EaseInputMenuStyle.DISABLE_ALL);
        }
        iv_custom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppData.INSTANCE.is_authentic() == 0) {
                    showRewardDialog();
                } else {
                    SelectWorkActivity.Companion.obtain(getActivity(), SELECT_WORK);
                }
            }
        });
        // These four views share clickListener, which branches on the view id.
        iv_focus.setOnClickListener(clickListener);
        findViewById(R.id.iv_back).setOnClickListener(clickListener);
        findViewById(R.id.iv_menu).setOnClickListener(clickListener);
        findViewById(R.id.iv_close).setOnClickListener(clickListener);
    }

    // 点击头像回调
    @Override
    public void onUserAvatarClick(String username) {
        // bean is filled in only after getInfoByImId answers. A tap on an avatar before then
        // is ignored.
        if (bean != null && username.equals(conversationId) && !isSys(bean.getUser_id())) {
            dialog.show(bean.getUser_id());
        }
    }

    @Override
    public boolean onBubbleClick(EMMessage message) {
        // Both attributes default to empty. An empty intent_type passes the click to the parent
        // class. Any non-empty type, even one not listed, returns true as handled, except blindbox
        // with no key_id.
        String intent_type = message.getStringAttribute("intent_type", "");
        String key_id = message.getStringAttribute("key_id", "");
        if (!TextUtils.isEmpty(intent_type)) {
            switch (intent_type) {
                case "MSG_TYPE_WORK":
                    String workStr = message.getStringAttribute("MSG_WORK_DATA", "");
                    // MSG_WORK_DATA holds the JSON that sendWorkMsg attached from
                    // SelectWorkActivity's "data" extra.
                    handleChatWork(gson.fromJson(workStr, ChatWorkDataBean.class));
                    break;
                case "wx":
                case "user_wx":
                    // Both wx types open ModelActivity for key_id in mode 2.
                    ModelActivity.Companion.obtain(context, key_id, 2);
                    break;
                case "user":
                    String key_id_user = message.getStringAttribute("key_id", "");
                    // Ids that isSys lists never open the profile dialog.
                    if (!TextUtils.isEmpty(key_id_user) && !isSys(key_id_user))
                        dialog.show(key_id_user);
                    break;
                case "blindbox":
                    Bundle bundle = new Bundle();
                    // Without a key_id the click is reported as not handled and nothing opens.
                    if (TextUtils.isEmpty(key_id))return false;
                    bundle.putString("key_id",key_id);
                    bundle.putBoolean("isFromMsg", true);
                    SelectFragmentActivity.obtain(context, bundle, SelectFragmentContact.INSTANCE.getBLIND_DETAIL());
                    break;
            }
        } else {
            return super.onBubbleClick(message);
        }
        return true;
    }

    // 系统账号
    private boolean isSys(String id){
        // Matches whole strings only, so "10014" or "010000" return false.
        switch (id){
            case "10000":
            case "10001":
            case "10002":
            case "10003":
            case "10004":
            case "10005":
            case "10006":
            case "10007":
            case "10008":
            case "10009":
            case "10010":
            case "10011":
            case "10012":
            case "10013":
                return true;
            default:
                return false;
        }
    }

    private void handleChatWork(ChatWorkDataBean bean) {
        // raise_opus and video both open the video list with source "home_page", album opens the
        // album viewer, and any other opus_type does nothing.
        switch (bean.getOpus_type()) {
            case "raise_opus":
            case "video":
                VideoListActivity.obtain(context, bean.getKey_id(), "home_page");
                break;
            case "album":
                ViewAlbumActivity.obtain(context, bean.getKey_id());
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply to SELECT_WORK sends anything; "content" becomes the visible text
        // and "data" the JSON that onBubbleClick later parses.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SELECT_WORK) {
                String msg = data.getStringExtra("content");
                String str = data.getStringExtra("data");
                sendWorkMsg(msg, str);
            }
        }
    }

    private void sendWorkMsg(String msg, String data) {
        // The text body is repeated in the "msg" attribute, and the MSG_TYPE_WORK tag lets
        // onBubbleClick route taps on it to handleChatWork.
        EMMessage message = EMMessage.createTxtSendMessage(msg, conversationId);
        message.setAttribute("intent_type", "MSG_TYPE_WORK");
        message.setAttribute("msg", msg);
        message.setAttribute("MSG_WORK_DATA", data);
        sendMsgObeact(message);
    }

    private void sendRewardMsg() {
        // donateMap was filled by the reward dialog's confirm button. An empty note falls back to
        // the default text in both the body and the attribute, and reward_fee carries the chosen
        // coin string.
        String msg = donateMap.get("msg");
        EMMessage message = EMMessage.createTxtSendMessage(TextUtils.isEmpty(msg)?"打赏了你":msg, conversationId);
        message.setAttribute("intent_type", "donate");
        message.setAttribute("msg", TextUtils.isEmpty(msg)?"打赏了你":msg);
        message.setAttribute("reward_fee", donateMap.get("coin"));
        sendMsgObeact(message);

    }

    private void sendMsgObeact(EMMessage message) {
        chatLayout.sendMessage(message);
    }

    @Override
    public void initData() {
        super.initData();
        // After each successful send the block list is checked again. If the peer is still
        // blocked, they are removed in the background and the tip bar is hidden once that
        // succeeds.
        chatLayout.setChatStstusInterface(new ChatStstusInterface() {
            @Override
            public void sendSuccess() {
                if(isBlockFromList()) {
                    EMClient.getInstance().contactManager().aysncRemoveUserFromBlackList(conversationId, new EasyEmCallBack() {
                        @Override
                        public void onSuccess() {
                            // Posting to the view moves the visibility change onto the thread that
                            // owns the view.
                            llyt_tip.post(new Runnable() {
                                @Override
                                public void run() {
                                    llyt_tip.setVisibility(View.GONE);
                                }
                            });
                        }
                    });
                }
            }
        });
        // The reply comes back later in response.success under R.string.getMy, which calls
        // handleImInfo.
        getInfoByImId();
    }

    /**
     * Copies the peer profile into the conversation's JSON ext field and reads this.bean, so it
     * must run after handleImInfo has set it. An empty field gets a new record; a record with no
     * picture gets all four fields; otherwise the picture and name change only when they differ,
     * and is_authentic is always overwritten.
     */
    private void initConversion() {
        EMConversation emConversation = EMClient.getInstance().chatManager().getConversation(conversationId);
        if (emConversation != null) {
            String extField = emConversation.getExtField();
            if (TextUtils.isEmpty(extField)) {
                ConversationExtBean extBean = new ConversationExtBean(0, bean.getUser_id(), bean.getU_pic(), bean.getNickname());
                extBean.setIs_authentic(bean.getIs_authentic());
                emConversation.setExtField(new Gson().toJson(extBean));
            } else {
                try {
                    ConversationExtBean extBean = new Gson().fromJson(extField, ConversationExtBean.class);
                    if (TextUtils.isEmpty(extBean.getU_pic())) {
                        extBean.setU_pic(bean.getU_pic());
                        extBean.setName(bean.getNickname());
                        extBean.setUser_id(bean.getUser_id());
                        extBean.setIs_authentic(bean.getIs_authentic());
                    } else {
                        if (!extBean.getU_pic().equals(bean.getU_pic()))
                            extBean.setU_pic(bean.getU_pic());
                        if (!extBean.getName().equals(bean.getNickname()))
                            extBean.setName(bean.getNickname());
                        extBean.setIs_authentic(bean.getIs_authentic());
                    }
                    emConversation.setExtField(new Gson().toJson(extBean));
                } catch (Exception e) {
                    ConversationExtBean extBean = new ConversationExtBean(0, bean.getUser_id(), bean.getU_pic(), bean.getNickname());
                    extBean.setIs_authentic(bean.getIs_authentic());
                    emConversation.setExtField(new Gson().toJson(extBean));
                }
            }
        }
    }

    private void handleImInfo(ImInfoBean.InfoDataBean bean) {
        // Stored first because initConversion and later clicks read the field, not the argument.
        this.bean = bean;
        tv_head_title.setText(bean.getNickname());
        initConversion();
        // Status 0 and 2 show a toast and ask the activity to finish; the view setup below still
        // runs.
        if (bean.getStatus() == 0) {
            // 被冻结
            ToastTool.showRightToast("该用户已被冻结,无法聊天");
            context.finish();
        } else if (bean.getStatus() == 2) {
            ToastTool.showRightToast("该用户已注销,无法聊天");
            context.finish();
        }
        // "10011" is checked first because isSys also lists it; moving the isSys branch ahead
        // would hide the input menu for it.
        if (bean.getUser_id().equals("10011")) {
            iv_custom.setVisibility(View.GONE);
            iv_menu.setVisibility(View.GONE);
            btn_more.setVisibility(View.VISIBLE);
            llyt_tip.setVisibility(View.GONE);
        }else if (isSys(bean.getUser_id())) {
            // Every other listed id loses the input menu and settings button, and the early return
            // skips the block and follow tips.
            chatLayout.getChatInputMenu().setVisibility(View.GONE);
            iv_menu.setVisibility(View.GONE);
            hideKeyMap();
            llyt_tip.setVisibility(View.GONE);
            return;
        }  else if(isBlockFromList()){
            llyt_tip.setVisibility(View.VISIBLE);
            iv_close.setVisibility(View.GONE);
            iv_focus.setVisibility(View.GONE);
            tv_tip.setGravity(Gravity.CENTER);
            tv_tip.setText("回复后，将自动解除对Ta的消息屏蔽");
        } else {
            iv_close.setVisibility(View.VISIBLE);
            iv_focus.setVisibility(View.VISIBLE);
            tv_tip.setGravity(Gravity.CENTER_VERTICAL);
            // From here the follow state decides the tip bar's text.
            needShow(bean.getIs_focus());
        }
    }

    /**
     * Values 0 to 3 each set the tip text. For 0 the follow button shows. For 1 or 2 it is hidden
     * and a rules notice shows. For 3 the follow button keeps its state and the text asks for a
     * follow back. Any other value leaves the tip bar unchanged.
     */
    private void needShow(int is_focus) {
        switch (is_focus) {
            case 0:
                llyt_tip.setVisibility(View.VISIBLE);
                iv_focus.setVisibility(View.VISIBLE);
                tv_tip.setText("关注Ta，方便以后常聊!");
                break;
            case 1:
            case 2:
                llyt_tip.setVisibility(View.VISIBLE);
                iv_focus.setVisibility(View.GONE);
                tv_tip.setText("健康交流，借平台进行违法活动将被冻结账号！");
                break;
            case 3:
                llyt_tip.setVisibility(View.VISIBLE);
                tv_tip.setText("Ta已关注你，回关一下吧");
                break;
        }
    }

    private void hideKeyMap() {
        // Posted on a view, so the keyboard is hidden on the UI thread 500 ms after this call.
        iv_custom.postDelayed(new Runnable() {
            @Override
            public void run() {
                chatLayout.getChatInputMenu().hideSoftKeyboard();
            }
        }, 500);
    }

    private boolean isBlockFromList() {
        List<String> userNames = EMClient.getInstance().contactManager().getBlackListUsernames();
         // The assignment also leaves the latest answer in isBlock.
         return isBlock = userNames.contains(conversationId);
    }


    /**
     * iv_close only hides the tip bar for this screen; iv_menu opens chat settings with this
     * conversation's im_id.
     */
    View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.iv_back:
                    getActivity().finish();
                    break;
                case R.id.iv_close:
                    llyt_tip.setVisibility(View.GONE);
                    break;
                case R.id.iv_menu:
                    Bundle bundle = new Bundle();
                    bundle.putString("im_id", conversationId);
                    SelectFragmentActivity.obtain(context, bundle, SelectFragmentContact.INSTANCE.getCHAT_SETTING());
                    break;
                case R.id.iv_focus:
                    Focus();
                    break;
            }
        }
    };
    // 打赏弹窗
    public void showRewardDialog() {
        // The dialog needs the peer profile, so it does nothing until getMy has answered or when
        // the saved app info parses to null.
        if (this.bean == null) return;
        NormalInfoBean bean = new Gson().fromJson(AppInfo.INSTANCE.getAppInfo(), NormalInfoBean.class);
        if (bean == null) return;
        // The preset amounts come from the saved app info's donate_fee list and fill a
        // three-column grid.
        RewardFeeAdapter rewardFeeAdapter = new RewardFeeAdapter(R.layout.listitem_reward_list, bean.getData().getItem_list().getDonate_fee());
        CustomDialog dialog = new CustomDialog.Builder(context)
                .setContentView(R.layout.dialog_crowd_reward)
                .setDialogWidth(DeviceUtils.getDialogWidth(context, 40))
                .setDialogGravity(Gravity.CENTER)
                .setDialogListener(new CustomDialog.MyDialogListener() {
                    @Override
                    public void onClick(View v, int position, CustomDialog dialog) {
                        switch (v.getId()) {
                            case R.id.tv_confirm:
                                String donate = "";
                                // A selected preset wins over the typed amount, and -1 means none
                                // is selected. With presets ["10","50","100"], tapping the second
                                // gives position 1 and donate "50"; after focusing the money
                                // field, position is -1 and the typed text is used.
                                if (rewardFeeAdapter.getSelectPosition() >= 0) {
                                    donate = bean.getData().getItem_list().getDonate_fee().get(rewardFeeAdapter.getSelectPosition());
                                } else {
                                    donate = ((EditText) dialog.findViewById(R.id.edit_money)).getText().toString();
                                }
                                EditText msgEdit = dialog.findViewById(R.id.edit_msg);
                                // Each confirm overwrites the same keys in the shared map. The
                                // peer's user id goes into key_id, user_id and donate_keyid, and
                                // donate_entry is fixed at "4".
                                donateMap.put("type", "donate");
                                donateMap.put("msg", msgEdit.getText().toString());
                                donateMap.put("coin", donate);
                                donateMap.put("key_id", UserChatFragment.this.bean.getUser_id());
                                donateMap.put("user_id", UserChatFragment.this.bean.getUser_id());
                                donateMap.put("donate_keyid", UserChatFragment.this.bean.getUser_id());
                                donateMap.put("donate_entry", "4");
                                // checkCoin only starts the balance request, and the dialog closes
                                // at once; the pay dialog opens later from the get_info reply.
                                checkCoin();
                                dialog.dismiss();
                                break;
                            case R.id.iv_close:
                                dialog.dismiss();
                                break;
                        }
                    }
                })
                .create();
        dialog.setViewVisible(R.id.tv4, true);
        dialog.setViewVisible(R.id.edit_msg, true);
        dialog.setViewVisible(R.id.tv_tip, false);
        dialog.setTextViewText(R.id.tv_confirm, "打赏");
        ClickAuthAvatarView avatarView = dialog.findViewById(R.id.iv_avatar);
        EditText edit_money = dialog.findViewById(R.id.edit_money);
        // The hint shows the first preset amount as the minimum.
        edit_money.setHint("不少于￥" + bean.getData().getItem_list().getDonate_fee().get(0));
        avatarView.setInfo(
                this.bean.getIs_authentic(),
                this.bean.getUser_id(), this.bean.getU_pic(), false);
        dialog.setTextViewText(R.id.tv_name, this.bean.getNickname());
        dialog.setTextViewText(R.id.tv2, this.bean.getRemark());

        RecyclerView recyclerView = dialog.findViewById(R.id.swipe_target);
        recyclerView.setLayoutManager(new GridLayoutManager(context, 3));
        rewardFeeAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Choosing a preset clears the typed amount so the field and grid never both show
                // a value.
                rewardFeeAdapter.setSelectPosition(position);
                edit_money.setText("");
                rewardFeeAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(rewardFeeAdapter);
        // Focusing the field clears the preset choice (-1). Leaving it with no text selects the
        // first preset (0) again, so confirm then uses that preset.
        edit_money.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    rewardFeeAdapter.setSelectPosition(-1);
                    rewardFeeAdapter.notifyDataSetChanged();
                } else {
                    if (TextUtils.isEmpty(edit_money.getText().toString())) {
                        rewardFeeAdapter.setSelectPosition(0);
                        rewardFeeAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        dialog.show();
    }

    /**
     * Shared by checkCoin, payForDonate and sendRewardMsg; it holds the last confirmed reward
     * until the next confirm replaces it.
     */
    private Map<String, String> donateMap = new HashMap<>();

    private void payForDonate() {
        // A success reply arrives under R.string.payByCoin, which shows a toast and sends the
        // reward message.
        request.request(R.string.payByCoin, retrofit.create(Net.class).payByCoin(donateMap), response);
    }

    private void checkCoin() {
        // The reply arrives under R.string.get_info, and its data opens the coin pay dialog.
        request.request(R.string.get_info, retrofit.create(Net.class).getBalanceEnough(donateMap), response);
    }


    /**
     * One request helper and one response object serve every request here; the string resource id
     * passed in is the key that success uses to tell replies apart.
     */
    private MyRetrofitRequest request = new MyRetrofitRequest();
    private Retrofit retrofit = BaseRetrofitApi.getInstance();

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void error(int id, Throwable e) {

        }

        @Override
        public void success(int id, BaseBean baseBean) {
            switch (id) {
                case R.string.getMy:
                    handleImInfo(((ImInfoBean) baseBean).getData());
                    break;
                case R.string.get_info:
                    BalanceEnoughBean bean = (BalanceEnoughBean) baseBean;
                    // Passes the reward fee and whether status equals 1 to the pay dialog.
                    payDialogUtil.showUCoinPayDialog(bean.getData().getReward_fee(), bean.getData().getStatus() == 1);
                    break;
                case R.string.payByCoin:
                    ToastTool.showRightToast("打赏成功");
                    sendRewardMsg();
                    break;
                case R.string.workClick:
                    // The follow request goes out as workClick, so its success hides the follow
                    // prompt.
                    ToastTool.showRightToast("关注成功");
                    llyt_tip.setVisibility(View.GONE);
                    break;
            }
        }
    };

    // 关注对方
    private void Focus() {
        // Reads bean's user id, so it depends on the profile having loaded.
        Map<String, String> map = new HashMap<>();
        map.put("type", "user");
        map.put("key_id", bean.getUser_id());
        map.put("click_type", "focus");
        request.request(R.string.workClick, retrofit.create(Net.class).workClick(map), response);
    }

    // 根据环信id获取对方信息
    private void getInfoByImId() {
        Map<String, String> map = new HashMap<>();
        // The chat id is sent as click_user_id, and the reply is handled under R.string.getMy.
        map.put("click_user_id", conversationId);
        request.request(R.string.getMy, retrofit.create(Net.class).getInfoByImId(map), response);
    }

    @Override
    public void onChatError(int code, String errorMsg) {
        // Only code 210 is handled. A tip message is saved locally, not sent, under MSG_TYPE_TIPS,
        // and the list scrolls to show it.
        if (code == 210) {
            EMMessage message = EMMessage.createTxtSendMessage("由于对方的设置，你不能发送消息", conversationId);
            message.setAttribute("intent_type", "MSG_TYPE_TIPS");
            EMClient.getInstance().chatManager().saveMessage(message);
            chatLayout.getChatMessageListLayout().refreshToLatest();
        }
    }
}
