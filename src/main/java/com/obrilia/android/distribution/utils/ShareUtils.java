/*
 * Wraps the UMeng share API around one Activity. The install checks ask UMShareAPI whether a
 * platform's app is present, and both share overloads build a ShareAction for one platform and one
 * media item and start it. The listener given to setShareListener is read when share is called, so
 * it must be set before sharing to receive the outcome; if it was never set, null is passed as the
 * callback.
 */
package com.obrilia.android.distribution.utils;

import android.app.Activity;
import android.graphics.Bitmap;

import com.dalvoza.base.utils.StringUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * 友盟分享: shares a web link or an image to one platform; the outcome goes to the listener.
 */
public class ShareUtils {

    private final Activity context;
    private UMShareListener shareListener;

    public ShareUtils(Activity context) {
        this.context = context;
    }

    public void setShareListener(UMShareListener shareListener) {
        this.shareListener = shareListener;
    }

    public boolean isWxInstall() {
        return UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.WEIXIN);
    }

    public boolean isSinaInstall() {
        return UMShareAPI.get(context).isInstall(context, SHARE_MEDIA.SINA);
    }

    /**
     * Copies the text to the clipboard.
     */
    public void copyShare(String text) {
        StringUtil.copyShare(context, text);
    }

    /**
     * Shares a link card: url with title, description and the thumbnail at imgUrl.
     */
    public void share(String url, String imgUrl, String title, String desc, SHARE_MEDIA media) {
        // The title, thumbnail and description all hang on one UMWeb, which is the single media
        // item shared.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);
        web.setThumb(new UMImage(context, imgUrl));
        web.setDescription(desc);
        new ShareAction(context)
                .setPlatform(media)
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Shares the image itself, e.g. a poster.
     */
    public void share(Bitmap bitmap, SHARE_MEDIA media) {
        // Unlike the link overload, no title or description is attached; the bitmap is the whole
        // message.
        new ShareAction(context)
                .setPlatform(media)
                .withMedia(new UMImage(context, bitmap))
                .setCallback(shareListener)
                .share();
    }
}
