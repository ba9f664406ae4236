/*
 * Shows the result screen after a certification submission. Status 2 shows a waiting image, an
 * "under review" title and a button that finishes the host activity. Any other status shows a
 * failure image and a resubmit button that calls reSubmit on a CreaterAuthActivity host. Tapping
 * the explanatory text copies the stored weixin value through StringUtil.copyShare. setData can
 * only be called after onActivityCreated has bound the views.
 */
package com.obrilia.android.auth.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.StringUtil;
import com.obrilia.android.R;
import com.obrilia.android.auth.activity.CreaterAuthActivity;

/**
 * 认证界面状态
 */

public class AuthStatusFragment extends BaseFragment {

    private ImageView iv_pic;
    private TextView tv_auth_status;
    private TextView tv_auth_txt;
    private TextView tv_confirm;
    /**
     * This defaults to 0 until setData runs, so a confirm click before then takes the resubmit
     * branch.
     */
    private int status;
    private String weixin;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_auth_status;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initViewEvent();
    }

    private void initViewEvent(){
        iv_pic=view.findViewById(R.id.iv_pic);
        tv_auth_status=view.findViewById(R.id.tv_auth_status);
        tv_auth_txt=view.findViewById(R.id.tv_auth_txt);
        tv_confirm=view.findViewById(R.id.tv_confirm);

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(status==2){
                    context.finish();
                }else{  // 重新提交认证
                    // With any other host activity the click does nothing.
                    if(context instanceof CreaterAuthActivity){
                        ((CreaterAuthActivity)context).reSubmit();
                    }
                }
            }
        });

        tv_auth_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StringUtil.copyShare(context,weixin);
            }
        });
    }

    /**
     * This needs iv_pic and the other views already bound by initViewEvent, otherwise it throws.
     * Only the value 2 is treated as pending; every other value is shown as failure.
     */
    public void setData(int status,String text,String weixin){
        this.status=status;
        iv_pic.setImageResource(status==2?R.mipmap.auth_wait:R.mipmap.auth_fail);
        tv_auth_status.setText(status==2?"认证审核中":"认证失败");
        tv_confirm.setText(status==2?"返回首页":"重新提交认证");
        tv_auth_txt.setText(text);
        this.weixin=weixin;
    }
}
