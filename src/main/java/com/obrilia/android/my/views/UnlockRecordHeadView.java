/*
 * Header that shows an unlock count and an amount, both passed to setInfo as ready-made strings.
 */
package com.obrilia.android.my.views;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.obrilia.android.R;

public class UnlockRecordHeadView extends FrameLayout {
    private TextView tv_num;
    private TextView tv_money;

    /**
     * Only the Context constructor exists, so this view is created in code; XML inflation needs a
     * constructor that takes an AttributeSet.
     */
    public UnlockRecordHeadView(Context context) {
        super(context);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_unlock_record_head_view, this, false);
        tv_num = view.findViewById(R.id.tv_num);
        tv_money = view.findViewById(R.id.tv_money);
        addView(view);
    }

    public void setInfo(String num,String money) {
        tv_num.setText(num);
        tv_money.setText(money);
    }
}
