/*
 * Gives every screen shared setup in onCreate: a request helper, the shared Retrofit, a place in
 * ActivityController and, for layout-based screens, the layout with a back button that closes the
 * screen. Subclasses then call initTitle or initToolBar for the header and register views with
 * this class as their click listener; onClick filters repeated taps and passes the rest to
 * click(). onDestroy closes the progress dialog and drops the screen from ActivityController.
 */
package com.dalvoza.base.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.dalvoza.base.R;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Retrofit;

/**
 * Base of the app's screens: sets the layout of getLayoutId() (when not 0), gives subclasses the
 * request helpers, a title bar, a progress dialog, and routes clicks of registered views to
 * click(), ignoring a second tap on the same view within FAST_CLICK_MS.
 */
public abstract class BaseActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Example: two taps on one view 300 ms apart count as one; a tap 600 ms later counts again.
     */
    private static final long FAST_CLICK_MS = 500;

    /**
     * The same object as this, kept for subclasses that need a context inside inner classes.
     */
    protected AppCompatActivity context;
    /**
     * A new helper per screen; the Retrofit below is shared across screens.
     */
    protected MyRetrofitRequest request;
    protected Retrofit retrofit;
    private ProgressDialog progressDialog;
    /**
     * Start with no view, so the first tap always passes, whatever the view's id.
     */
    private int lastClickId = View.NO_ID;
    private long lastClickTime;

    public abstract int getLayoutId();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        context = this;
        request = new MyRetrofitRequest();
        retrofit = BaseRetrofitApi.getInstance();
        // Registered before the layout is set, so ActivityController.removeAll can also close
        // screens that fail later in setup.
        ActivityController.addActivity(this);
        // Screens built from a ViewBinding return 0 and set their content view themselves.
        if (getLayoutId() != 0) {
            setContentView(getLayoutId());
            // Only layout screens get the automatic back button; ViewBinding screens set up their
            // own header.
            initTitleBack();
        }
    }

    @Override
    protected void onDestroy() {
        // Closed before the window goes away, so no dialog outlives its screen.
        cancelProgress();
        ActivityController.removeActivity(this);
        super.onDestroy();
    }

    /**
     * The title's back button, if the layout has one, closes the screen; initTitle may hand it to
     * click() instead.
     */
    protected void initTitleBack() {
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
        }
    }

    /**
     * Sets the title text and shows (or hides) the back button, whose taps then go to click().
     */
    public void initTitle(String title, boolean isShowBack) {
        TextView tvTitle = findViewById(R.id.tv_head_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        View back = findViewById(R.id.iv_back);
        if (back != null) {
            back.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
            // Replaces the finish listener set by initTitleBack, so a subclass that calls
            // initTitle must handle the back button in click() to close the screen.
            back.setOnClickListener(this);
        }
    }

    /**
     * Sets up the layout's toolbar with the title; with isBack its navigation arrow closes the
     * screen.
     */
    public Toolbar initToolBar(String title, boolean isBack) {
        TextView tvTitle = findViewById(R.id.tv_head_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        if (toolbar != null) {
            // Empties the toolbar's own title, so only the tv_head_title text is shown.
            toolbar.setTitle("");
            if (isBack) {
                // The navigation icon and its finish listener are set only for isBack; otherwise
                // the toolbar keeps what its layout gives it.
                toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
                toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                });
            }
        }
        return toolbar;
    }

    /**
     * Colours the status bar; isLight asks for dark status bar icons on a light colour.
     */
    public void setStatusBar(int colorRes, boolean isLight) {
        // colorRes is a colour resource id, not a colour value; ContextCompat resolves it.
        getWindow().setStatusBarColor(ContextCompat.getColor(this, colorRes));
        View decor = getWindow().getDecorView();
        // Starts from the current flags, so only the light-status-bar bit changes and other system
        // UI flags stay as they were.
        int flags = decor.getSystemUiVisibility();
        if (isLight) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }

    public void finishRefreshLoad(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            // Stops both the refresh and the load-more indicator, so a caller need not know which
            // one is running.
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Hides the soft keyboard shown for the given view.
     */
    public void hideKepMap(View v) {
        // A null view does nothing, since there is no window token to hide the keyboard for.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void showProgress() {
        showProgress("加载中...");
    }

    public void showProgress(String msg) {
        // No dialog is shown on a closing screen, whose window may already be going away.
        if (isFinishing()) {
            return;
        }
        // One dialog per screen, reused: a second call only changes the message of the dialog
        // already shown.
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            // Back and outside taps do not close it; only cancelProgress or the screen's
            // destruction does.
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
        }
        progressDialog.setMessage(msg);
        progressDialog.show();
    }

    public void cancelProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void onClick(View v) {
        // The last tap time is updated only on accepted taps: taps at 1000, 1300 and 1600 ms on
        // one view give 1000 (accepted), 1300 (300 ms, ignored) and 1600 (600 ms after 1000,
        // accepted).
        if (needFastClick()) {
            long now = SystemClock.uptimeMillis();
            if (v.getId() == lastClickId && now - lastClickTime < FAST_CLICK_MS) {
                return;
            }
            // A tap on another view replaces the remembered view, so taps on different views are
            // never filtered.
            lastClickId = v.getId();
            lastClickTime = now;
        }
        click(v);
    }

    /**
     * Empty by default; subclasses override it to handle the taps that pass the filter.
     */
    protected void click(View v) {
    }

    /**
     * Whether a repeated tap on the same view within FAST_CLICK_MS is ignored.
     */
    protected boolean needFastClick() {
        // Subclasses return false to handle every tap, for example on views meant to be tapped
        // quickly.
        return true;
    }
}
