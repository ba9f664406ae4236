package com.obrilia.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obrilia.android.circle.bean.CircleChildBean;
import com.obrilia.android.home.activity.HomeActivity;
import com.obrilia.android.login.activity.LoginActivity;
import com.obrilia.android.main.views.MyBottomView;
import com.obrilia.server.ApiServer;
import com.youth.banner.Banner;

import org.robolectric.Robolectric;

import java.time.Duration;
import java.util.function.Supplier;

/**
 * Starts the API replacement server once, on a free loopback port, and points the app at it; waits
 * for what the app does on its own threads and then on the main looper. Every test class calls
 * get() in @BeforeClass: the app reads the URL once, when it first starts.
 */
public final class TestServer {
    private static ApiServer server;

    private TestServer() {
    }

    public static synchronized ApiServer get() {
        if (server == null) {
            server = ApiServer.start(0);
            System.setProperty("obrilia.api_url", server.baseUrl());
        }
        return server;
    }

    /** Runs the main looper until the value is there (not null, not false), at most 10 s. */
    public static <T> T until(Supplier<T> value) {
        long end = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        fail("timed out");
        return null;
    }

    /**
     * Signs in on the login screen as a person would: phone, agreement, SMS code from the server,
     * then login with the given code (the issued one when null). Returns the login screen.
     */
    public static LoginActivity signIn(String phone, String code) {
        return signIn(Robolectric.buildActivity(LoginActivity.class).setup().get(), phone, code);
    }

    /**
     * Taps the slide of the given type in the banner of the home screen's circle tab; returns the
     * Intent it starts.
     */
    public static Intent banner(HomeActivity home, String type) {
        ((MyBottomView) home.findViewById(R.id.bottom_view)).select(MyBottomView.TAB_CIRCLE);
        View circle = home.getSupportFragmentManager().findFragmentByTag("circle").getView();
        Banner<?, ?> banner = until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return (Banner<?, ?>) circle.findViewById(R.id.banner);
        });
        int page = 1; // the looping banner's pages: a copy of the last slide, the slides, a copy of the first
        while (!type.equals(((CircleChildBean.DataBean.BannerBean) banner.getAdapter().getRealData(page)).getType())) page++;
        int at = page;
        banner.setCurrentItem(at, false);
        RecyclerView pages = (RecyclerView) banner.getViewPager2().getChildAt(0);
        until(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return pages.findViewHolderForAdapterPosition(at);
        }).itemView.performClick();
        return until(() -> shadowOf(home).getNextStartedActivity());
    }

    /** The same on a login screen already open. */
    public static LoginActivity signIn(LoginActivity login, String phone, String code) {
        ((EditText) login.findViewById(R.id.edit_phone)).setText(phone);
        ((CheckBox) login.findViewById(R.id.check_box)).setChecked(true);
        TextView getCode = login.findViewById(R.id.tv_get_code);
        String label = getCode.getText().toString();
        getCode.performClick();
        until(() -> !label.contentEquals(getCode.getText()));
        ((EditText) login.findViewById(R.id.edit_code)).setText(code == null ? get().lastCode(phone) : code);
        login.findViewById(R.id.tv_login).performClick();
        return login;
    }
}
