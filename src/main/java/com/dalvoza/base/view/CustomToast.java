/*
 * Toast whose view is a custom inflated TextView, sized to the window width minus 120 pixels and
 * 50dp high, with white 14sp centred text. The constructor picks a green or red background from
 * isSuccess. The view is built in the constructor before setView, so the overridden setText can
 * write into that TextView instead of the stock toast text.
 */
package com.dalvoza.base.view;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dalvoza.base.R;
import com.dalvoza.base.utils.DeviceUtils;

public class CustomToast extends Toast {
  private Context context;
  private TextView tv;

  public CustomToast(Context context ,boolean isSuccess){
    super(context);
    this.context = context;
    initTextView(isSuccess);
  }

  private void initTextView(boolean isSuccess) {
    View toast = LayoutInflater.from(context).inflate(R.layout.toast_view, null);
    tv = toast.findViewById(R.id.tv_toast);
    //设置Toast的大小
    ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) tv.getLayoutParams();
    int dp = DeviceUtils.dip2px(context,10);
    params.width = DeviceUtils.getWindowWidth(context)-120;
    // dp holds 10dp in pixels, so the height is 50dp.
    params.height = 5*dp;
    tv.setLayoutParams(params);
    //设置背景色
    if (isSuccess){
      tv.setBackgroundResource(R.drawable.bg_green_raidus_5_border_0);
    }else {
      tv.setBackgroundResource(R.drawable.red_dp5);
    }
    tv.setGravity(Gravity.CENTER);
    tv.setMinWidth(DeviceUtils.dip2px(context, 100));
    tv.setTextSize(14);
    tv.setTextColor(0xFFFFFFFF);
    setView(toast);
  }

  @Override
  public void setText(CharSequence s) {
    tv.setText(s);
  }
}
