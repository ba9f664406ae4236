/*
 * Replaces the banner library's default indicator with rounded bars. The constructor sets the
 * sizes through the shared config, onMeasure sizes the view to fit the bars exactly, and onDraw
 * lays them out left to right. Both methods read the page count and the current page from config,
 * which the banner fills.
 */
package com.obrilia.android.home.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.youth.banner.indicator.BaseIndicator;

/**
 * Page indicator of the album banners: one short bar per page, the current page's bar longer and
 * white. A banner with a single page shows no bar.
 */
public class BannerIndicator extends BaseIndicator {

    private final RectF rect = new RectF();

    public BannerIndicator(Context context) {
        this(context, null);
    }

    public BannerIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Sizes are given in dp and multiplied by density, and the int casts drop fractions: 1.5
        // dp at density 1.5 gives a radius of 2.
        float density = getResources().getDisplayMetrics().density;
        config.setNormalColor(0x80FFFFFF);
        config.setSelectedColor(Color.WHITE);
        config.setNormalWidth((int) (6 * density));
        config.setSelectedWidth((int) (14 * density));
        config.setHeight((int) (3 * density));
        config.setRadius((int) (1.5f * density));
        config.setIndicatorSpace((int) (4 * density));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int count = config.getIndicatorSize();
        // With zero or one page the view takes no space at all.
        if (count <= 1) {
            setMeasuredDimension(0, 0);
            return;
        }
        // One selected bar plus the other bars and the gaps between them, so 3 pages at density 2
        // give 28 + 2 × 12 + 2 × 8 = 68 px wide and 6 px high; the parent's measure specs are not
        // consulted.
        int width = config.getSelectedWidth() + (count - 1) * config.getNormalWidth()
                + (count - 1) * config.getIndicatorSpace();
        setMeasuredDimension(width, config.getHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = config.getIndicatorSize();
        if (count <= 1) {
            return;
        }
        float left = 0;
        for (int i = 0; i < count; i++) {
            boolean selected = i == config.getCurrentPosition();
            int width = selected ? config.getSelectedWidth() : config.getNormalWidth();
            mPaint.setColor(selected ? config.getSelectedColor() : config.getNormalColor());
            rect.set(left, 0, left + width, config.getHeight());
            canvas.drawRoundRect(rect, config.getRadius(), config.getRadius(), mPaint);
            // With one wide bar among the rest, the bars end at the measured width whichever page
            // is current.
            left += width + config.getIndicatorSpace();
        }
    }
}
