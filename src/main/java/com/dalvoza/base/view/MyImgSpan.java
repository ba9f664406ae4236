/*
 * ImageSpan that draws its bitmap centred vertically on the text line rather than on the baseline.
 * It computes the midpoint between the ascent and descent lines and offsets the drawable by half
 * its bounds height.
 */
package com.dalvoza.base.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class MyImgSpan extends ImageSpan {

  public MyImgSpan(Context context, Bitmap b) {
    super(context, b);
  }

  @Override
  public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    Drawable b = getDrawable();
    Paint.FontMetricsInt fm = paint.getFontMetricsInt();
    // This is (y + ascent) + (y + descent), twice the vertical centre of the text, so halving it
    // below gives that centre.
    int fontHeight = fm.descent + y + y + fm.ascent;
    int transY = fontHeight / 2 - b.getBounds().bottom / 2;
    canvas.save();
    canvas.translate(x, transY);
    b.draw(canvas);
    canvas.restore();
  }

}
