/*
 * Gives fragments shared setup: onAttach takes the hosting activity, a request helper and the
 * shared Retrofit, and onCreateView inflates getLayoutId() into view. findViewById and initTitle
 * search that view, so they work only after onCreateView. Views registered with this fragment as
 * listener pass through a repeated-tap filter to click(); onDestroy closes any progress dialog.
 */
package com.dalvoza.base.main;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dalvoza.base.R;
import com.dalvoza.base.retrofit.BaseRetrofitApi;
import com.dalvoza.base.retrofit.MyRetrofitRequest;
import com.dalvoza.base.utils.DeviceUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import retrofit2.Retrofit;

/**
 * Base of the app's fragments: inflates getLayoutId() into view, gives subclasses the hosting
 * activity as context, the request helpers, a title bar, a progress dialog, and routes clicks of
 * registered views to click(), ignoring a second tap on the same view within FAST_CLICK_MS.
 */
public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    private static final long FAST_CLICK_MS = 500;

    /**
     * The hosting activity cast to AppCompatActivity; a host of another type makes the cast in
     * onAttach throw.
     */
    protected AppCompatActivity context;
    protected View view;
    protected MyRetrofitRequest request;
    protected Retrofit retrofit;
    protected ProgressDialog progressDialog;
    private int lastClickId = View.NO_ID;
    private long lastClickTime;

    public abstract int getLayoutId();

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Takes getActivity() rather than the parameter, so context is the activity even when the
        // attached context is a wrapper.
        this.context = (AppCompatActivity) getActivity();
        request = new MyRetrofitRequest();
        retrofit = BaseRetrofitApi.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Not attached to container here; the fragment manager adds the returned view.
        view = inflater.inflate(getLayoutId(), container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        cancelProgress();
        super.onDestroy();
    }

    public <T extends View> T findViewById(@IdRes int id) {
        // view is null before onCreateView, so calling this earlier throws a NullPointerException.
        return view.findViewById(id);
    }

    /**
     * Empty left and right texts hide those views, and the back button is hidden.
     */
    public void initTitle(String title) {
        initTitle(title, "", "", false);
    }

    public void initTitle(String title, String left) {
        initTitle(title, left, "", false);
    }

    public void initTitle(String title, String left, String right) {
        initTitle(title, left, right, false);
    }

    public void initTitle(String title, boolean isShowBack) {
        initTitle(title, "", "", isShowBack);
    }

    /**
     * Fills the title bar of view: title, left and right texts (a text is shown only when not
     * empty) and the back button. Taps on the back button and both texts go to click().
     */
    public void initTitle(String title, String left, String right, boolean isShowBack) {
        TextView tvTitle = view.findViewById(R.id.tv_head_title);
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
        // Left and right texts are looked up in view, so a layout without tv_left or tv_right just
        // skips them.
        setTitleText(R.id.tv_left, left);
        setTitleText(R.id.tv_right, right);
        View back = view.findViewById(R.id.iv_back);
        if (back != null) {
            back.setVisibility(isShowBack ? View.VISIBLE : View.GONE);
            // Unlike the activity, the back button here never closes anything by itself; click()
            // must handle iv_back.
            back.setOnClickListener(this);
        }
    }

    private void setTitleText(int id, String text) {
        TextView tv = view.findViewById(id);
        if (tv != null) {
            tv.setText(text);
            // Example: left "" hides tv_left, right "Save" shows tv_right with that text.
            tv.setVisibility(TextUtils.isEmpty(text) ? View.GONE : View.VISIBLE);
            // The listener is set even on a hidden text, so it responds once later code makes it
            // visible.
            tv.setOnClickListener(this);
        }
    }

    public boolean isNetAvailable() {
        // Uses the hosting activity set in onAttach, so it needs the fragment to have been
        // attached.
        return DeviceUtils.isNetworkAvailable(context);
    }

    public void finishRefreshLoad(SmartRefreshLayout smartRefreshLayout) {
        if (smartRefreshLayout != null) {
            smartRefreshLayout.finishRefresh();
            smartRefreshLayout.finishLoadMore();
        }
    }

    /**
     * Hides the soft keyboard shown for the given view.
     */
    public void hideKepMap(View v) {
        // context is the activity from onAttach, so this needs the fragment to be attached.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null && v != null) {
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public void showProgress() {
        showProgress("加载中...");
    }

    public void showProgress(String msg) {
        showProgress(msg, 0);
    }

    /**
     * style 1 shows a horizontal bar whose value callers set through progressDialog.setProgress;
     * any other style shows a spinner.
     */
    public void showProgress(String msg, int style) {
        // context is null before onAttach, and no dialog is shown on a closing activity.
        if (context == null || context.isFinishing()) {
            return;
        }
        // Example: style 1 gives a horizontal bar; 0, or any other value, gives a spinner.
        int dialogStyle = style == 1 ? ProgressDialog.STYLE_HORIZONTAL : ProgressDialog.STYLE_SPINNER;
        // Unlike the activity, each call builds a fresh dialog, so the old one is closed first to
        // keep only one on screen.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        // A new dialog per call lets the style change between calls, which a reused dialog could
        // not do once shown.
        progressDialog = new ProgressDialog(context);
        progressDialog.setProgressStyle(dialogStyle);
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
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
        // The same filter as in BaseActivity but with no switch: a tap on the same view within 500
        // ms of the last accepted one is always dropped.
        long now = SystemClock.uptimeMillis();
        if (v.getId() == lastClickId && now - lastClickTime < FAST_CLICK_MS) {
            return;
        }
        lastClickId = v.getId();
        lastClickTime = now;
        click(v);
    }

    /**
     * Empty by default; subclasses override it to handle taps that pass the filter.
     */
    protected void click(View v) {
    }
}
