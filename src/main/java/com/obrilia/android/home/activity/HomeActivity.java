/*
 * The screen's state is the fragments array, indexed like TAGS by tab number, and currentTab;
 * showTab is the only place that changes either. onCreate refills the array from the fragment
 * manager, registers the tab listener and then selects the saved or home tab, before starting the
 * IM login, the update check and the EventBus subscription. The IM message listener and onResume
 * keep the unread badge current, and onDestroy undoes both registrations.
 */
package com.obrilia.android.home.activity;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.dalvoza.base.main.BaseActivityByViewBinding;
import com.dalvoza.base.retrofit.NorResponse;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.obrilia.android.R;
import com.obrilia.android.circle.fragment.CircleFragment;
import com.obrilia.android.databinding.ActivityHomeBinding;
import com.obrilia.android.main.app.AppData;
import com.obrilia.android.main.app.AppInfo;
import com.obrilia.android.main.app.Net;
import com.obrilia.android.main.bean.NormalInfoBean;
import com.obrilia.android.main.fragment.VideoListBaseFragment;
import com.obrilia.android.main.jpush.JPushUtil;
import com.obrilia.android.main.jpush.TurnEvent;
import com.obrilia.android.main.utils.VersionUpdateUtil;
import com.obrilia.android.main.views.MyBottomView;
import com.obrilia.android.message.fragment.MessageListFragment;
import com.obrilia.android.model.fragment.VideoListFragmentKt;
import com.obrilia.android.my.fragment.MyFragment;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.util.HashMap;
import java.util.List;

/**
 * The main screen after sign-in: the bottom bar switches between the home feed, the circle, the
 * messages and my page. Each tab's fragment is made the first time it is chosen and then only
 * hidden and shown again. On start it loads the app info the tabs read, signs in to the IM,
 * checks for an update and opens the target of a push notification the user opened.
 */
public class HomeActivity extends BaseActivityByViewBinding<ActivityHomeBinding> {

    /**
     * A tab's position here is both its index into fragments and its fragment tag; the positions
     * are used as the MyBottomView tab numbers, so the two orders must agree.
     */
    private static final String[] TAGS = {"home", "circle", "message", "my"};
    private static final String KEY_TAB = "tab";

    private final Fragment[] fragments = new Fragment[TAGS.length];
    /**
     * -1 means no tab is shown yet, so the first showTab never returns early.
     */
    private int currentTab = -1;

    @NonNull
    @Override
    public ActivityHomeBinding initViewBinding() {
        return ActivityHomeBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a re-creation the fragment manager already holds the tabs made before.
        FragmentManager manager = getSupportFragmentManager();
        // Without this lookup showTab would see null and add a second copy of a restored tab on
        // top of the old one.
        for (int i = 0; i < TAGS.length; i++) {
            fragments[i] = manager.findFragmentByTag(TAGS[i]);
        }
        getAppInfo();
        getViewBinding().bottomView.setOnTabSelectListener(new MyBottomView.OnTabSelectListener() {
            @Override
            public void onTabSelect(int index) {
                showTab(index);
            }
        });
        // The listener is set first so that selecting the saved or home tab can reach showTab; a
        // missing saved value falls back to the home tab.
        getViewBinding().bottomView.select(savedInstanceState == null ? MyBottomView.TAB_HOME
                : savedInstanceState.getInt(KEY_TAB, MyBottomView.TAB_HOME));

        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        loginIm();

        VersionUpdateUtil updateUtil = new VersionUpdateUtil(context);
        updateUtil.setHome();
        updateUtil.checkVersion();

        // Registering before toPushTarget means a notification opened at launch is handled here
        // and later ones through onTurnEvent.
        EventBus.getDefault().register(this);
        toPushTarget();
    }

    /**
     * A push notification opened while this screen is open.
     */
    @Subscribe
    public void onTurnEvent(TurnEvent event) {
        toPushTarget();
    }

    private void toPushTarget() {
        // toWhere acts on the bean JPushUtil holds; clearing it afterwards keeps the next call,
        // from onCreate or onTurnEvent, from opening the same target again.
        JPushUtil.toWhere(context);
        JPushUtil.setBean(null);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Messages may have been read on another screen meanwhile.
        refreshBottomView();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_TAB, currentTab);
    }

    @Override
    protected void onDestroy() {
        // Both registrations hold this activity; removing them stops callbacks into its views
        // after it is gone.
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Shows the unread message count of all conversations on the message tab.
     */
    public void refreshBottomView() {
        getViewBinding().bottomView.setUnreadCount(EMClient.getInstance().chatManager().getUnreadMessageCount());
    }

    private void showTab(int index) {
        // Choosing the shown tab again does nothing, which also keeps the home video from being
        // paused.
        if (index == currentTab) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // Every other existing tab is hidden, restored ones included, so only the chosen tab stays
        // visible.
        for (int i = 0; i < fragments.length; i++) {
            if (i != index && fragments[i] != null) {
                transaction.hide(fragments[i]);
            }
        }
        // created also decides the video step below: a home tab made just now gets no replayVideo.
        boolean created = fragments[index] == null;
        if (created) {
            fragments[index] = createTab(index);
            transaction.add(R.id.fl_home, fragments[index], TAGS[index]);
        } else {
            transaction.show(fragments[index]);
        }
        // commitNow runs the transaction at once, so the fragment is attached before the video
        // calls below; allowing state loss avoids an exception when this runs after the state has
        // been saved.
        transaction.commitNowAllowingStateLoss();

        // A hidden feed is not paused by its own lifecycle, so leaving the home tab pauses its
        // video and coming back resumes it.
        if (currentTab == MyBottomView.TAB_HOME) {
            GSYVideoManager.onPause();
        } else if (index == MyBottomView.TAB_HOME && !created) {
            ((VideoListBaseFragment<?>) fragments[index]).replayVideo();
        }
        // currentTab is updated last because the video step above compares it with the tab being
        // left.
        currentTab = index;
    }

    private Fragment createTab(int index) {
        // Only TAB_CIRCLE, TAB_MESSAGE and TAB_MY are matched; every other index, TAB_HOME
        // included, gets the feed.
        switch (index) {
            case MyBottomView.TAB_CIRCLE:
                return new CircleFragment();
            case MyBottomView.TAB_MESSAGE:
                return new MessageListFragment();
            case MyBottomView.TAB_MY:
                return new MyFragment();
            default:
                // The feed's own defaults: every work of the home page, starting with videos.
                return VideoListFragmentKt.Companion.obtain("", "video", "home_page", "video");
        }
    }

    /**
     * Caches the app info (IM system accounts, prices, OSS settings, agreement links) that the
     * tabs and dialogs read from AppInfo.
     */
    private void getAppInfo() {
        // The answer is cached only on success; until it arrives, readers of AppInfo see whatever
        // it held before.
        request.request(R.string.get_info, retrofit.create(Net.class).getAppInfo(new HashMap<String, String>()),
                new NorResponse<NormalInfoBean>() {
                    @Override
                    public void success(int id, NormalInfoBean bean) {
                        AppInfo.INSTANCE.setAppInfo(bean);
                    }
                });
    }

    /**
     * Signs in to the IM with the account the login answer gave; the unread badge is filled once
     * it succeeds. The login answer holds no IM password, so the session token is sent as one.
     */
    private void loginIm() {
        String im_userid = AppData.INSTANCE.getIm_userid();
        // Without an IM user id nothing is attempted and the status flag is left as it was.
        if (TextUtils.isEmpty(im_userid)) {
            return;
        }
        // If the SDK reports an earlier login, the flag is set without logging in again.
        if (EMClient.getInstance().isLoggedInBefore()) {
            AppData.INSTANCE.setIm_login_status(true);
            return;
        }
        EMClient.getInstance().login(im_userid, AppData.INSTANCE.getUser_token(), new EMCallBack() {
            @Override
            public void onSuccess() {
                AppData.INSTANCE.setIm_login_status(true);
                // runOnUiThread moves the badge update onto the UI thread whichever thread the SDK
                // calls back on; messageListener does the same.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshBottomView();
                    }
                });
            }

            @Override
            public void onError(int code, String error) {
                AppData.INSTANCE.setIm_login_status(false);
            }
        });
    }

    /**
     * Only arrivals are handled: each batch of received messages refreshes the badge with the
     * total unread count.
     */
    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshBottomView();
                }
            });
        }
    };
}
