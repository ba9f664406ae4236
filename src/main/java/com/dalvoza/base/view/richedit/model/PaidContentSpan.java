/*
 * Image span that draws a picture stretched to the full content width of a TextView, over a fixed
 * marker string placed in the view's editable text. insert uses setSpan to put the marker and a
 * newline at the cursor, getSource reports that marker, and getDrawable sizes the picture whenever
 * the span is measured or drawn.
 */
package com.dalvoza.base.view.richedit.model;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.util.Log;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.dalvoza.base.R;

public class PaidContentSpan extends ImageSpan {
    TextView parentView;
    Context context;
    /**
     * Resource that getDrawable loads; the super constructor is given the same id.
     */
    int resourceId = R.mipmap.paid_content_line;
    /**
     * Content width in pixels, computed lazily; while it is zero it is recomputed on every call.
     */
    int maxWidth;

    public PaidContentSpan(Context context, TextView textView) {
        super(context, R.mipmap.paid_content_line);
        this.context = context;
        this.parentView = textView;
    }

    @Override
    public Drawable getDrawable() {
        if (maxWidth == 0) {
            // Measured width minus left and right padding, for example 720 - 16 - 16 = 688.
            maxWidth = parentView.getMeasuredWidth() - parentView.getPaddingLeft() - parentView.getPaddingRight();
        }
        Drawable drawable = null;
        try {
            drawable = ContextCompat.getDrawable(context, resourceId);
            if (drawable == null) {
                throw new NoSuchFieldException("Unable to find resource: " + resourceId);
            }
            int width = drawable.getIntrinsicWidth();
            int height = drawable.getIntrinsicHeight();
            // Stretches to maxWidth and keeps the aspect ratio: a 200x10 picture at maxWidth 600
            // gets height 10 * 600 / 200 = 30.
            drawable.setBounds(0, 0, maxWidth, height * maxWidth / width);
        } catch (Exception e) {
            e.printStackTrace();
            Log.e("ImageSpan", e.getMessage());
        }
        return drawable;
    }

    public void insert() {
        int start = parentView.getSelectionStart();
        int end = parentView.getSelectionEnd();
        // -1 means the view has no selection, so nothing is inserted.
        if (start == -1) {
            return;
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder();
        setSpan(ssb);
        // With a range selected, the marker goes after its end and the selected text stays in
        // place.
        if (end > start) {
            parentView.getEditableText().insert(end, ssb);
        } else {
            parentView.getEditableText().insert(start, ssb);
        }
        // Relayout so the new image line is measured and shown.
        parentView.requestLayout();
        parentView.requestFocus();
    }

    public void setSpan(SpannableStringBuilder ssb) {
        int len = ssb.length();
        // Only the marker gets the span and the newline does not: with len 0 the span covers 0 to
        // 10.
        ssb.append(line_str);
        ssb.append("\n");
        // Exclusive on both ends, so text typed right next to the marker does not join the span.
        ssb.setSpan(this, len, len + line_str.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public String getSource() {
        return line_str;
    }

    public static final String line_str = "@#line@#*&";
}
