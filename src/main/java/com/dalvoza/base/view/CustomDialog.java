/*
 * Builds a dialog from one layout through a Builder that gathers size, gravity, style, cancel
 * rules, an id and a listener, then hands them to the private constructor. The constructor
 * inflates the layout, applies the cancel rules and, when a listener is set, walks the view tree
 * to attach click handlers. Window size and gravity are applied later, in onCreate on first show.
 * The view setters look views up by id and skip missing ids, so they work before or after show.
 */
package com.dalvoza.base.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;

/**
 * A dialog showing one layout. Every view in it that has an id reports a tap to the listener,
 * together with the dialog id the builder was given. Made only through {@link Builder}.
 */
public class CustomDialog extends Dialog {
    /**
     * Inflated without a parent, so the layout root's own layout_width and layout_height are
     * dropped; the window size comes from width and height instead.
     */
    private final View contentView;
    private final int width;
    private final int height;
    private final int gravity;
    private final int dialogId;
    private final MyDialogListener listener;

    private CustomDialog(Builder builder) {
        // A styleId of 0 lets Dialog fall back to the context's default dialog theme.
        super(builder.context, builder.styleId);
        // layoutId must have been set on the builder, because the default 0 is not a layout.
        this.contentView = View.inflate(builder.context, builder.layoutId, null);
        this.width = builder.width;
        this.height = builder.height;
        this.gravity = builder.gravity;
        this.dialogId = builder.dialogId;
        this.listener = builder.listener;
        // Must come before setContentView, since window features cannot be requested once content
        // is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(contentView);
        // Dialog turns cancelable on with an outside-touch cancel, so that one is set first.
        setCanceledOnTouchOutside(builder.cancelable && builder.canceledOnTouchOutside);
        // With cancelable false, the outside-touch flag above is false too, so neither back nor an
        // outside touch closes the dialog.
        setCancelable(builder.cancelable);
        if (listener != null) {
            // Without a listener no view is wired, and one cannot be added later because the field
            // is final.
            wireClicks(contentView);
        }
    }

    private void wireClicks(View view) {
        // Setting a click listener also makes the view clickable, so a container with an id
        // catches taps on children that are not clickable themselves and reports the container.
        if (view.getId() != View.NO_ID) {
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Every wired view reports the same dialogId, so one listener can serve
                    // several dialogs and tell them apart.
                    listener.onClick(v, dialogId, CustomDialog.this);
                }
            });
        }
        // Recurses through nested groups, so views at any depth are wired, and so is the root if
        // it has an id.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                wireClicks(group.getChildAt(i));
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        if (window != null) {
            // The transparent window background leaves only the layout's own background visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WindowManager.LayoutParams params = window.getAttributes();
            // The default WRAP_CONTENT sizes the window to its content; pass MATCH_PARENT or
            // pixels through the builder to change that.
            params.width = width;
            params.height = height;
            params.gravity = gravity;
            window.setAttributes(params);
        }
    }

    public int getDialogId() {
        return dialogId;
    }

    public void setTextViewText(@IdRes int id, CharSequence text) {
        // The result is cast to TextView on assignment, so an id of another view type throws
        // ClassCastException; a missing id is skipped.
        TextView tv = findViewById(id);
        if (tv != null) {
            tv.setText(text);
        }
    }

    public void setTextViewSize(@IdRes int id, int sp) {
        TextView tv = findViewById(id);
        if (tv != null) {
            // Size is in scaled pixels, so it follows the user's font-size setting.
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        }
    }

    public void setTextColor(@IdRes int id, @ColorInt int color) {
        TextView tv = findViewById(id);
        if (tv != null) {
            tv.setTextColor(color);
        }
    }

    /**
     * true shows the view, false removes it from the layout (GONE).
     */
    public void setViewVisible(@IdRes int id, boolean visible) {
        setViewVisible(id, visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Takes View.VISIBLE, View.INVISIBLE or View.GONE.
     */
    public void setViewVisible(@IdRes int id, int visibility) {
        View view = findViewById(id);
        if (view != null) {
            view.setVisibility(visibility);
        }
    }

    public void setImageView(@IdRes int id, @DrawableRes int resId) {
        // Same cast rule as the text setters, here for ImageView.
        ImageView iv = findViewById(id);
        if (iv != null) {
            iv.setImageResource(resId);
        }
    }

    public interface MyDialogListener {
        void onClick(View v, int dialogId, CustomDialog dialog);
    }

    /**
     * Holds settings until create. Each create builds a new dialog from the values at that moment,
     * so later setter calls affect only later dialogs.
     */
    public static class Builder {
        private final Context context;
        private int layoutId;
        /**
         * Window size in pixels, or a ViewGroup.LayoutParams constant.
         */
        private int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        private int gravity = android.view.Gravity.CENTER;
        private boolean cancelable = true;
        /**
         * Has effect only while cancelable is also true.
         */
        private boolean canceledOnTouchOutside = true;
        /**
         * Defaults to 0 and is only handed back through the listener and getDialogId.
         */
        private int dialogId;
        private int styleId;
        private MyDialogListener listener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setContentView(@LayoutRes int layoutId) {
            this.layoutId = layoutId;
            return this;
        }

        public Builder setDialogWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setDialogHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setDialogGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder setCanceledOnTouchOutside(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        public Builder setDialogListener(MyDialogListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setDialogId(int dialogId) {
            this.dialogId = dialogId;
            return this;
        }

        public Builder setStyleId(@StyleRes int styleId) {
            this.styleId = styleId;
            return this;
        }

        public CustomDialog create() {
            return new CustomDialog(this);
        }
    }
}
