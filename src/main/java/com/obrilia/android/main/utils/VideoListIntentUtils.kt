/*
 * Forwards a video-list launch to VideoListActivity.obtain, adding the layout_type fixed when this
 * helper was built.
 */
package com.obrilia.android.main.utils

import android.content.Context

import com.obrilia.android.model.activity.VideoListActivity

class VideoListIntentUtils (val layout_type: String){

    fun obtain(context: Context,key_id:String,isSingle:Boolean,opus_type:String,from:String){
        VideoListActivity.obtain(context, key_id,isSingle, opus_type ,from,layout_type)
    }
}
