/*
 * Extends the chat input menu so that, once inflated, it uses a primary menu that accepts
 * DISABLE_ALL and carries an extra image button in the bottom row. The button is built in code. It
 * copies the size and the bottom and right margins of the "more" check box, and it is inserted
 * just before that box. getIvCustom returns null until onFinishInflate has run.
 */
package com.hyphenate.easeui.modules.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hyphenate.easeui.R;

/**
 * The chat input menu with the custom button (iv_custom, left of "more") that the app's chat page
 * fills, and with {@link EaseInputMenuStyle#DISABLE_ALL} understood by its primary menu.
 */
public class MyEaseChatInputMenu extends EaseChatInputMenu {
    private ImageView ivCustom;

    public MyEaseChatInputMenu(Context context) {
        super(context);
    }

    public MyEaseChatInputMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyEaseChatInputMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        setCustomPrimaryMenu(new EaseChatPrimaryMenu(getContext()) {
            @Override
            public void setMenuShowType(EaseInputMenuStyle style) {
                // DISABLE_ALL leaves only the text box, as ONLY_TEXT does
                super.setMenuShowType(style == EaseInputMenuStyle.DISABLE_ALL ? EaseInputMenuStyle.ONLY_TEXT : style);
            }
        });
        LinearLayout row = findViewById(R.id.rl_bottom);
        CheckBox more = getBtnMore();
        ivCustom = new ImageView(getContext());
        // Width and height are copied from the more button, so a 30dp by 30dp more button gives a
        // 30dp by 30dp custom button. The casts below need the more button's params to be
        // LinearLayout.LayoutParams, or they throw.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(more.getLayoutParams().width, more.getLayoutParams().height);
        params.bottomMargin = ((LinearLayout.LayoutParams) more.getLayoutParams()).bottomMargin;
        params.rightMargin = ((LinearLayout.LayoutParams) more.getLayoutParams()).rightMargin;
        ivCustom.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Inserting at the more button's index pushes that button one place right: with more at
        // index 3, the custom button takes 3 and more moves to 4.
        row.addView(ivCustom, row.indexOfChild(more), params);
    }

    public ImageView getIvCustom() {
        return ivCustom;
    }

    /**
     * Looks the check box up on every call instead of caching it, so it returns whatever btn_more
     * the current view tree holds, or null if there is none.
     */
    public CheckBox getBtnMore() {
        return findViewById(R.id.btn_more);
    }
}
