/*
 * Shows the IM conversation list with pull-to-refresh, opens chats or system pages on tap, and
 * pins like and fan system conversations when new messages arrive. onViewCreated binds the views
 * and listeners, and onActivityCreated loads the list and the system-user list parsed from app
 * info. onResume and onRefresh reload the list, and fetch conversations from the server when none
 * exist locally. On the first load, and after a server fetch, getUsersInfo sends the conversation
 * ids to the server, writes profile JSON into each conversation's ext field, reloads the list and
 * fetches history in the background. sysList is shared by isSys, makeTop and onItemClick.
 */
package com.obrilia.android.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.hyphenate.EMMessageListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.constants.EaseConstant;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.bean.ConversationExtBean;
import com.hyphenate.easeui.interfaces.OnItemClickListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationChangeListener;
import com.hyphenate.easeui.modules.conversation.interfaces.OnConversationLoadListener;
import com.hyphenate.easeui.modules.conversation.model.EaseConversationInfo;
import com.hyphenate.easeui.modules.menu.EasePopupMenuHelper;
import com.hyphenate.easeui.modules.menu.OnPopupMenuItemClickListener;
import com.hyphenate.easeui.modules.menu.OnPopupMenuPreShowListener;
import com.hyphenate.easeui.ui.base.EaseBaseFragment;
import com.hyphenate.easeui.utils.EaseCommonUtils;
import com.hyphenate.exceptions.HyphenateException;
import com.hyphenate.util.EMLog;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.retrofit.NorResponse;
import com.obrilia.android.R;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.app.SelectFragmentContact;
import com.obrilia.android.main.bean.NormalInfoBean;
import com.obrilia.android.main.ui.SelectFragmentActivity;
import com.obrilia.android.main.utils.ActivityUtil;
import com.obrilia.android.message.activity.MyFansActivity;
import com.obrilia.android.message.bean.HistoryMsgBean;
import com.obrilia.android.message.utils.ChatUtils;
import com.obrilia.android.message.views.MainMessageConversationListLayout;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Retrofit;

public class MainMessageConversationListFragment extends EaseBaseFragment implements OnItemClickListener,
        OnPopupMenuItemClickListener, OnPopupMenuPreShowListener, SwipeRefreshLayout.OnRefreshListener,
        OnConversationLoadListener, OnConversationChangeListener {

    /**
     * Used only for the menu-click log line.
     */
    private static final String TAG = "EaseConversationListFragment";

    public LinearLayout llRoot;
    public SwipeRefreshLayout srlRefresh;
    public MainMessageConversationListLayout conversationListLayout;
    /**
     * Stays null until initData runs; isSys checks for null, so until then every id counts as a
     * non-system id.
     */
    private List<NormalInfoBean.DataBean.HxUserBean> sysList;
    private MyRetrofitRequest request = new MyRetrofitRequest();
    private Retrofit retrofit = BaseRetrofitApi.getInstance();
    /**
     * Cleared after the first loadDataFinish, so the profile lookup from the locally loaded list
     * runs once per fragment instance.
     */
    private boolean isFirstLoad = true;
    /**
     * Kept in a field so onDestroyView removes the same instance that initListener added.
     */
    private EMMessageListener messageListener;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(getLayoutId(), null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initListener attaches to the layout and refresh views
        // that initView finds.
        initView(savedInstanceState);
        initListener();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after the views exist, because initData loads into conversationListLayout.
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads every time the fragment resumes, so counts changed elsewhere show up.
        onRefresh();
    }

    /**
     * Marks every conversation read in the SDK, then reloads so unread counts are cleared.
     */
    public void clearAllMsg() {
        EMClient.getInstance().chatManager().markAllConversationsAsRead();
        onRefresh();
    }


    public void initView(Bundle savedInstanceState) {
        llRoot = findViewById(R.id.ll_root);
        srlRefresh = findViewById(R.id.srl_refresh);
        conversationListLayout = findViewById(R.id.list_conversation);
        conversationListLayout.init();
    }

    public void initListener() {
        conversationListLayout.setOnItemClickListener(this);
        conversationListLayout.setOnPopupMenuItemClickListener(this);
        conversationListLayout.setOnPopupMenuPreShowListener(this);

        conversationListLayout.setOnConversationLoadListener(this);
        conversationListLayout.setOnConversationChangeListener(this);

        srlRefresh.setOnRefreshListener(this);

        // The listener is registered each time initListener runs and is removed in onDestroyView.
        messageListener = new EMMessageListener() {
            @Override
            public void onMessageReceived(List<EMMessage> list) {
                // Only the sender of the first message in the batch is checked for pinning; the
                // list reloads even for an empty batch.
                if (list.size() > 0) {
                    makeTop(list.get(0).getFrom());
                }
                conversationListLayout.loadDefaultData();
            }

            @Override
            public void onCmdMessageReceived(List<EMMessage> list) {

            }

            @Override
            public void onMessageChanged(EMMessage emMessage, Object o) {

            }

            @Override
            public void onMessageDelivered(List<EMMessage> list) {

            }

            @Override
            public void onMessageRead(List<EMMessage> list) {

            }

            @Override
            public void onMessageRecalled(List<EMMessage> list) {

            }
        };
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
    }

    @Override
    public void onDestroyView() {
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        super.onDestroyView();
    }

    public void initData() {
        conversationListLayout.loadDefaultData();
        // The app info JSON carries the system users, each pairing an IM user id with a user id;
        // isSys and toSys look these up.
        NormalInfoBean bean = new Gson().fromJson(AppInfo.INSTANCE.getAppInfo(), NormalInfoBean.class);
        sysList = bean.getData().getHxin_users();
    }


    /**
     * Pins a conversation only if the sender's IM id is in sysList, the matched user id is 10001
     * or 10004, and the adapter holds a conversation with that id. For example, a message from the
     * IM id whose entry has user id "10004" moves the first adapter item with that id to the top.
     */
    private void makeTop(String hx_id) {
        int sysIndex = isSys(hx_id);
        if (sysIndex < 0) {
            //消息不是系统消息  正常做排序 不做处理
            return;
        }
        NormalInfoBean.DataBean.HxUserBean sysUser = sysList.get(sysIndex);
        if (isGoodOrFan(sysUser)) {
            //只有点赞和粉丝的会话需要做置顶
        } else {
            return;
        }
        List<EaseConversationInfo> data = conversationListLayout.getListAdapter().getData();
        for (int i = 0; i < data.size(); i++) {
            // Every adapter item's info is cast to EMConversation.
            if (((EMConversation) data.get(i).getInfo()).conversationId().equals(hx_id)) {
                conversationListLayout.makeConversationTop(i, data.get(i));
                break;
            }

        }
    }

    @Override
    public void onItemClick(View view, int position) {
        EaseConversationInfo item = conversationListLayout.getItem(position);
        EMConversation conversation = (EMConversation) item.getInfo();
        String conversationId = conversation.conversationId();
        // The conversation is marked read and the list reloaded before navigating, so the unread
        // count is cleared when the user returns.
        conversation.markAllMessagesAsRead();
        conversationListLayout.loadDefaultData();
        int sysIndex = isSys(conversationId);
        if (sysIndex >= 0) {
            NormalInfoBean.DataBean.HxUserBean sysUser = sysList.get(sysIndex);
            toSys(sysUser);
        } else {
            ChatUtils.toChatPage(getActivity(), conversation.conversationId(), "");
        }
    }

    /**
     * Ids 10000, 10002, 10005, 10007 and 10009 to 10013 open a chat with both the IM id and the
     * user id. 10001 opens the likes page and 10004 opens the fans screen. Any other id, such as
     * "10003", does nothing.
     */
    private void toSys(NormalInfoBean.DataBean.HxUserBean sysUser) {
        switch (sysUser.getUser_id()) {
            case "10000":
            case "10002":
            case "10005":
            case "10007":
            case "10009":
            case "10010":
            case "10011":
            case "10012":
            case "10013":
                ChatUtils.toChatPage(getActivity(), sysUser.getIm_userid(), sysUser.getUser_id());
                break;
            case "10001":
                SelectFragmentActivity.obtain(getActivity(), SelectFragmentContact.INSTANCE.getMSG_GOOD());
                break;
            case "10004":
                ActivityUtil.INSTANCE.obtain(getActivity(), MyFansActivity.class);
                break;
        }

    }

    /**
     * Matches the two ids that toSys sends to the likes and fans screens; makeTop pins only these.
     */
    private boolean isGoodOrFan(NormalInfoBean.DataBean.HxUserBean sysUser) {
        switch (sysUser.getUser_id()) {
            case "10001":
            case "10004":
                return true;
            default:
                return false;
        }
    }

    /**
     * 是不是系统的id，返回其在系统列表中的位置，不是则返回 -1
     */
    private int isSys(String name) {
        // Linear scan in which the first match wins; name must not be null.
        if (sysList != null && sysList.size() > 0) {
            for (int i = 0; i < sysList.size(); i++) {
                if (name.equals(sysList.get(i).getIm_userid())) {
                    return i;
                }
            }
        }
        return -1;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item, int position) {
        EMLog.i(TAG, "click menu position = " + position);
        // Only logs; returning false marks the click as not handled.
        return false;
    }

    @Override
    public void onRefresh() {
        conversationListLayout.loadDefaultData();
        // The login flag set here is cleared in getUsersInfo's success callback after the reload.
        AppData.INSTANCE.setLogin(true);
        // The server fetch runs only when the SDK has no local conversations; the fetched map then
        // goes through getUsersInfo like a first load.
        if (EMClient.getInstance().chatManager().getAllConversations().isEmpty() && AppData.INSTANCE.isLogin()) {
            EMClient.getInstance().chatManager().asyncFetchConversationsFromServer(new EMValueCallBack<Map<String, EMConversation>>() {
                @Override
                public void onSuccess(Map<String, EMConversation> stringEMConversationMap) {
                    getUsersInfo(stringEMConversationMap);
                }

                @Override
                public void onError(int i, String s) {
                }
            });
        }
    }

    /**
     * Runs on a background thread because fetchHistoryMessages blocks. Up to 50 messages are
     * fetched before each conversation's last message, one conversation at a time. A conversation
     * with no last message is skipped.
     */
    private void fetHis(final Collection<EMConversation> list) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                for (EMConversation conversation : list) {
                    if (conversation.getLastMessage() == null) {
                        continue;
                    }
                    try {
                        EMClient.getInstance().chatManager().fetchHistoryMessages(conversation.conversationId(), EaseCommonUtils.getConversationType(EaseConstant.CHATTYPE_SINGLE), 50, conversation.getLastMessage().getMsgId());
                    } catch (HyphenateException e) {
                        e.printStackTrace();
                    }

                }

            }
        }).start();
    }

    @Override
    public void loadDataFinish(List<EaseConversationInfo> data) {
        // The refresh indicator stops before anything else, whatever the data.
        finishRefresh();

        // Builds a map from conversation id to conversation, so server results keyed by IM user id
        // can be matched back.
        if (isFirstLoad) {
            Map<String, EMConversation> stringEMConversationMap = new HashMap<>();
            for (EaseConversationInfo item : data) {
                EMConversation conversation = (EMConversation) item.getInfo();
                stringEMConversationMap.put(conversation.conversationId(), conversation);
            }
            getUsersInfo(stringEMConversationMap);
            isFirstLoad = false;
        }
    }

    @Override
    public void loadDataFail(String error) {
        finishRefresh();
    }

    @Override
    public void notifyAllChange() {
    }

    @Override
    public void notifyItemChange(int position) {
    }

    @Override
    public void notifyItemRemove(int position) {
    }

    @Override
    public void onMenuPreShow(EasePopupMenuHelper menuHelper, int position) {
    }

    private void getUsersInfo(Map<String, EMConversation> stringEMConversationMap) {
        Map<String, String> stringStringHashMap = new HashMap<>();
        StringBuilder all_ids = new StringBuilder("");
        int num = 0;
        // 最多取 100 个会话的 id
        for (EMConversation conversation : stringEMConversationMap.values()) {
            // At most 100 ids are sent, taken in HashMap iteration order, so which 100 are sent is
            // not fixed.
            if (num >= 100) {
                break;
            }
            all_ids.append(conversation.conversationId()).append(",");
            num++;
        }
        // An empty map sends no request, so the list is not reloaded and no history is fetched.
        if (all_ids.length() > 0) {
            // Drops the trailing comma: "a,b,c," becomes "a,b,c".
            all_ids = new StringBuilder(all_ids.substring(0, all_ids.length() - 1));
            stringStringHashMap.put("click_user_id", all_ids.toString());
            request.request(R.string.get_info, retrofit.create(Net.class).getHistoryMsg(stringStringHashMap), new NorResponse<HistoryMsgBean>() {
                @Override
                public void success(int id, HistoryMsgBean info) {
                    for (HistoryMsgBean.DataBean.ListBean user : info.getData().getList()) {
                        // Response entries are matched by IM user id; entries with no matching
                        // conversation are skipped. The ext field stores ConversationExtBean as
                        // JSON with a leading 0, the user id, the picture, the nick name and the
                        // authentic flag.
                        EMConversation emConversation = stringEMConversationMap.get(user.getIm_userid());
                        ConversationExtBean extBean = new ConversationExtBean(0, user.getUser_id(), user.getU_pic(), user.getNick_name());
                        extBean.setIs_authentic(user.getIs_authentic());
                        if (emConversation != null) {
                            emConversation.setExtField(new Gson().toJson(extBean));
                        }
                    }
                    // Merges the conversations into the map that getAllConversations returns.
                    EMClient.getInstance().chatManager().getAllConversations().putAll(stringEMConversationMap);
                    // The reload touches views, so it is posted to the UI thread together with
                    // clearing the login flag.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            AppData.INSTANCE.setLogin(false);
                            conversationListLayout.loadDefaultData();
                        }
                    });
                    // History is fetched only after the ext fields are written.
                    fetHis(stringEMConversationMap.values());
                }
            });
        }
    }

    public void finishRefresh() {
        // Does nothing once the activity is finishing or before the refresh view is bound; callers
        // may be off the UI thread, so the update is posted.
        if (!mContext.isFinishing() && srlRefresh != null) {
            runOnUiThread(() -> {
                srlRefresh.setRefreshing(false);
            });
        }
    }


    /**
     * Used by onCreateView as the layout to inflate.
     */
    public int getLayoutId() {
        return R.layout.fragment_main_message_conversations;
    }
}
