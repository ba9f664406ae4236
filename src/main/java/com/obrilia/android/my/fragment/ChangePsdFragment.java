/*
 * Changes the account password from a screen with old and new password fields. Each field has an
 * eye icon that switches whether its text is shown. Confirm hides the keyboard, checks both fields
 * locally, then sends the new and old passwords to the resetPsd endpoint. On a successful reply
 * the user sees a confirmation and the activity closes.
 */
package com.obrilia.android.my.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.dalvoza.base.interfaces.RetrofitResponse;
import com.dalvoza.base.main.BaseBean;
import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.StringUtil;
import com.dalvoza.base.utils.ToastTool;
import com.obrilia.android.R;
import com.obrilia.android.main.app.Net;

import java.util.HashMap;
import java.util.Map;

public class ChangePsdFragment extends BaseFragment {
    private ImageView iv_old;
    private EditText edit_new, edit_old;
    private ImageView iv_new;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_change_psd;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewEvent();
    }

    private void initViewEvent() {
        initTitle("修改密码", true);
        edit_new = view.findViewById(R.id.edit_new_psd);
        edit_old = view.findViewById(R.id.edit_old_psd);
        iv_old = view.findViewById(R.id.iv_old_eye);
        iv_new = view.findViewById(R.id.iv_new_eye);
        iv_old.setOnClickListener(clickListener);
        iv_new.setOnClickListener(clickListener);
        view.findViewById(R.id.tv_confirm).setOnClickListener(clickListener);
    }

    @Override
    protected void click(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                getActivity().finish();
                break;
        }
    }

    /**
     * Visibility flags for each field, kept in step with the eye icon taps and starting from the
     * hidden state.
     */
    private boolean showOld = false;
    private boolean showNew = false;
    private View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()) {
                case R.id.iv_old_eye:
                    // The helper receives the state before this tap, and the flag is flipped only
                    // afterwards, so each tap alternates the two states.
                    StringUtil.hideOrshowPassword(showOld, edit_old, iv_old);
                    showOld = !showOld;
                    break;
                case R.id.iv_new_eye:
                    StringUtil.hideOrshowPassword(showNew, edit_new, iv_new);
                    showNew = !showNew;
                    break;
                case R.id.tv_confirm:
                    // The keyboard is hidden before validation, so it is also gone when a
                    // validation toast appears.
                    hideKepMap();
                    changePsd();
                    break;
            }
        }
    };

    private void hideKepMap() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The window token comes from edit_new, but both fields are in the same window, so this
        // hides the keyboard whichever field has focus.
        imm.hideSoftInputFromWindow(edit_new.getWindowToken(), 0);
    }

    private void changePsd() {

        if (TextUtils.isEmpty(edit_old.getText().toString().trim())) {
            ToastTool.showErrorToast(context, "旧密码不能为空");
            return;
        }
        if (TextUtils.isEmpty(edit_new.getText().toString().trim())) {
            ToastTool.showErrorToast(context, "新密码不能为空");
            return;
        }
        // Both passwords must have at least 6 characters after trimming; for example, an old value
        // of "12345 " trims to 5 and is rejected.
        if (edit_new.getText().toString().trim().length() < 6 || edit_old.getText().toString().trim().length() < 6) {
            ToastTool.showErrorToast(context, "密码不能少于6位");
            return;
        }
        Map<String, String> map = new HashMap<>();
        // The request carries the untrimmed text, so leading or trailing spaces that passed the
        // trimmed checks are still sent.
        map.put("password", edit_new.getText().toString());
        map.put("old_password", edit_old.getText().toString());
        request.request(R.string.resetPsd, retrofit.create(Net.class).resetPsd(map), response);
    }

    private RetrofitResponse response = new RetrofitResponse() {
        @Override
        public void success(int apiId, BaseBean baseBean) {
            ToastTool.showRightToast(context, "修改成功");
            // Closes the activity only after the server confirms, so a failed request leaves the
            // user on the form.
            getActivity().finish();
        }

        @Override
        public void error(int apiId, Throwable throwable) {
        }
    };

}
