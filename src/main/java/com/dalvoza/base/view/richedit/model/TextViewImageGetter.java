/*
 * Supplies images to Html parsing for one TextView by returning an empty UrlDrawable at once and
 * starting a Glide load that fills it later. getDrawable chooses an animated GIF load or a bitmap
 * load by the URL's extension and gives the context, the TextView and the UrlDrawable to the
 * matching target. The getter registers itself on the TextView under R.id.img_tag and exposes its
 * context, its view and a main-thread runMain helper.
 */
package com.dalvoza.base.view.richedit.model;

import android.content.Context;
import android.graphics.Point;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.Display;
import android.view.WindowManager;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.dalvoza.base.R;

import java.util.HashSet;

public class TextViewImageGetter implements Html.ImageGetter {
    private final Context mContext;
    private final TextView mTextView;
    int maxWidth;
    /**
     * Holds a reference to each target that getDrawable starts; entries are added here but not
     * removed.
     */
    private HashSet<Target> targets;
    /**
     * Bound to the main looper, so work posted through runMain runs on the UI thread.
     */
    Handler handler = new Handler(Looper.getMainLooper());

    public TextViewImageGetter(final TextView textView) {
        mContext = textView.getContext();
        mTextView = textView;
        targets = new HashSet<>();
        // Code that holds only the TextView can find this getter through the tag.
        textView.setTag(R.id.img_tag, this);
    }

    @Override
    public Drawable getDrawable(final String imgUrl) {
        UrlDrawable urlDrawable = new UrlDrawable();
        // Without a context no load starts and the returned drawable stays empty.
        if (mContext != null) {
            // These options apply only to the bitmap path; GIF loads use Glide's defaults.
            RequestOptions options = new RequestOptions()
                    .centerCrop()
                    .placeholder(R.mipmap.ic_launcher)
                    .error(R.mipmap.ic_launcher);
            RequestBuilder builder;
            SimpleTarget target;
            if (isGif(imgUrl)) {
                builder = Glide.with(mContext)
                        .asGif()
                        .load(imgUrl);
                target = new GifTarget(mContext, mTextView, urlDrawable);

            } else {
                builder = Glide.with(mContext)
                        .asBitmap()
                        .load(imgUrl)
                        .apply(options);
                target = new BitmapTarget(mContext, mTextView, urlDrawable);
            }
            // Referenced from targets before the load is started.
            targets.add(target);
            builder.into(target);
        }
        // Returned at once, before the asynchronous load completes.
        return urlDrawable;
    }

    private boolean isGif(String imgUrl) {
        int p = imgUrl.lastIndexOf('.');
        // p > 0 rejects URLs that have no dot or only a dot at index 0.
        if (p > 0) {
            String suffix = imgUrl.substring(p + 1);
            // Case-insensitive match on everything after the last dot: "a/b.GIF" gives true, but
            // "a.gif?x=1" gives the suffix "gif?x=1" and false.
            return "gif".toUpperCase().equals(suffix.toUpperCase());
        }
        return false;
    }

    /**
     * Default display size in pixels, read through WindowManager.
     */
    public static Point getScreenSize(Context c) {
        WindowManager wm = (WindowManager)
                c.getSystemService(Context.WINDOW_SERVICE);
        Display d = wm.getDefaultDisplay();
        Point p = new Point();
        d.getSize(p);
        return p;
    }

    public Context getContext() {
        return mContext;
    }

    public TextView getTextView() {
        return mTextView;
    }

    public void runMain(Runnable runnable) {
        handler.post(runnable);
    }
}
