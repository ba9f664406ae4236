/*
 * Shows one server string taken from the fragment arguments and copies it with
 * StringUtil.copyShare when the item row is long-pressed.
 */
package com.obrilia.android.my.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.dalvoza.base.main.BaseFragment;
import com.dalvoza.base.utils.StringUtil;
import com.obrilia.android.R;

public class RechargeServerFragment extends BaseFragment {

    private TextView tv_server;
    private String server;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_recharge_server;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        tv_server=view.findViewById(R.id.tv_server);
        if(getArguments()!=null){
            // Falls back to "" when the key is absent; with no arguments at all, server stays
            // null.
            server=getArguments().getString("server","");
        }
        tv_server.setText(server);
        view.findViewById(R.id.llyt_item).setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                StringUtil.copyShare(context,server);
                // Returning true consumes the long press, so no normal click follows it.
                return true;
            }
        });
    }

    public static Fragment obtain(String server) {
        RechargeServerFragment fragment=new RechargeServerFragment();
        Bundle bundle = new Bundle();
        bundle.putString("server",server);
        fragment.setArguments(bundle);
        return fragment;
    }
}
