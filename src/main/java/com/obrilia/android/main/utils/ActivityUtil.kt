/*
 * Static helpers that start activities by class, build fragments with optional arguments, read
 * colors from resources and forward video-list launches to VideoListActivity.obtain.
 */
package com.obrilia.android.main.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.obrilia.android.model.activity.VideoListActivity

object ActivityUtil {

    fun <T : AppCompatActivity> obtain(context: Context, t: Class<T>) {
        val intent = Intent(context, t)
        context.startActivity(intent)
    }


    /**
     * Starts for a result; type is the request code handed back to the caller's onActivityResult.
     */
    fun <T : AppCompatActivity> obtain(context: AppCompatActivity, t: Class<T>, type: Int) {
        val intent = Intent(context, t)
        context.startActivityForResult(intent, type)
    }


    /**
     * The activity and fragment parameters are not used; the color comes only from res.
     */
    fun getColorById(activity: AppCompatActivity, res: Resources, color: Int): Int {
        return res.getColor(color)
    }

    fun getColorById(fragment: Fragment, res: Resources, color: Int): Int {
        return res.getColor(color)
    }


    fun <T : Fragment> obtain(t: Class<T>): T {
        return obtain(t, null)
    }

    fun <T : Fragment> obtain(t: Class<T>, bundle: Bundle?): T {
        // newInstance needs a public no-argument constructor and makes a new fragment on each
        // call.
        val fragment = t.newInstance()
        // A null bundle leaves the fragment's arguments unset.
        if (bundle != null) {
            fragment.arguments = bundle
        }
        return fragment
    }


    fun VideoActivityObtain(
        context: Context,
        layout_type: String,
        key_id: String,
        isSingle: Boolean,
        opus_type: String,
        from:String
    ) {
        // Same values, reordered: layout_type moves from first to last.
        VideoListActivity.obtain(context,key_id,isSingle,opus_type,from,layout_type)
    }


}
