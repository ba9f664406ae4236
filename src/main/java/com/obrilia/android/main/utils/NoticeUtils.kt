/*
 * Routes notice and ad actions to screens. showAdDialog builds a non-cancelable image dialog whose
 * image tap opens a target chosen by bean.type. appIntent maps a type string to the matching
 * activity or web page. Types not listed do nothing in either path.
 */
package com.obrilia.android.main.utils

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.dalvoza.base.main.BaseBean
import com.dalvoza.base.utils.AdUtils
import com.dalvoza.base.utils.DeviceUtils
import com.dalvoza.base.view.CustomDialog
import com.obrilia.android.R
import com.obrilia.android.main.app.SelectFragmentContact
import com.obrilia.android.main.ui.SelectFragmentActivity
import com.obrilia.android.main.ui.WebActivity
import com.obrilia.android.model.activity.ModelActivity
import com.obrilia.android.model.activity.VideoListActivity
import com.obrilia.android.model.activity.ViewAlbumActivity
import jp.wasabeef.glide.transformations.RoundedCornersTransformation

object NoticeUtils {


    /**展示广告弹窗*/
    fun showAdDialog(context:Activity,bean:BaseBean.Extdata.PopBannerBean){
        // No dialog is shown without an image URL.
        if (TextUtils.isEmpty(bean.img)){
            return
        }
        // Outside taps and back are disabled, so only the close or image views dismiss it.
        val dialog= CustomDialog.Builder(context)
            .setDialogWidth(DeviceUtils.getDialogWidth(context,40))
            .setDialogGravity(Gravity.CENTER)
            .setContentView(R.layout.dialog_ad)
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setDialogListener { view, _, dialog ->
                when(view.id){
                    R.id.iv_close->dialog.dismiss()
                    R.id.iv_pic->{
                        // Types not listed here open nothing and just dismiss.
                        when(bean.type){
                            "video"->VideoListActivity.obtain(context,bean.key_id,"home_page")
                            "album"->ViewAlbumActivity.obtain(context,bean.key_id)
                            "user"->ModelActivity.obtain(context,bean.key_id)
                            "outerh5"->{
                                // An empty URL skips the web load but still dismisses.
                                if (!TextUtils.isEmpty(bean.url)) {
                                    AdUtils.toWebLoad(context,bean.url)
                                }
                            }
                        }
                        dialog.dismiss()
                    }
                }
            }
            .create()

        RequestOptions().transform(RoundedCornersTransformation(10,0))
        // Uses the dialog created above to find iv_pic, so the image loads into the dialog's own
        // view before show.
        Glide.with(context)
            .load(bean.img)
            .into(dialog.findViewById<ImageView>(R.id.iv_pic))
        dialog.show()
    }


    /**
     * Defaults let callers pass only what their type uses; e.g. "crowd" needs just type.
     */
    fun appIntent(context: Context, type:String, url:String="", key_id:String="", title:String=""){
        // An unmatched type falls through with no action.
        when(type){
            "crowd"->{
                SelectFragmentActivity.obtain(context,SelectFragmentContact.CROWD_LIST)
            }
            "recharge"->{
                SelectFragmentActivity.obtain(context,SelectFragmentContact.WALLET_USER)
            }
            "user"->{
                ModelActivity.obtain(context,key_id)
            }
            "album"->{
                ViewAlbumActivity.obtain(context,key_id)
            }
            "video"->{
                VideoListActivity.obtain(context,key_id,"home_page")
            }
            "outerh5"->{
                // Here the URL is passed on without an emptiness check.
                AdUtils.toWebLoad(context,url)
            }
            "h5"->{
                WebActivity.obtain(context,WebActivity.H5,url,title)
            }
            "user_wx","wx"->{
                // user_wx and wx share one branch, opening ModelActivity with an extra argument 2.
                ModelActivity.obtain(context,key_id,2)
            }
            "blindbox"->{
                // The key id travels in a Bundle under "key_id".
                val bundle= Bundle()
                bundle.putString("key_id",key_id)
                SelectFragmentActivity.obtain(context,bundle,SelectFragmentContact.BLIND_DETAIL)
            }
            "boxlist"->{
                SelectFragmentActivity.obtain(context,SelectFragmentContact.CIRCLE_BLIND_LIST)
            }
        }
    }



}
