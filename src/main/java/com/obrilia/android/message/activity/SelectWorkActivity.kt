/*
 * Lets the user pick one work from a video list or an album list and returns it to the calling
 * screen as a result. obtain starts the screen for a result. onCreate binds the views and then
 * builds a two-page pager with a tab indicator. Pressing send reads the visible page and takes its
 * first selected item. It returns that item as JSON plus its title, or shows an error toast if
 * nothing there is selected.
 */
package com.obrilia.android.message.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.hyphenate.easeui.bean.ChatWorkDataBean
import com.dalvoza.base.main.BaseActivity
import com.dalvoza.base.main.VPAdapter
import com.dalvoza.base.utils.ToastTool
import com.obrilia.android.R
import com.obrilia.android.main.utils.MyMagicNavigator
import com.obrilia.android.message.fragment.SelectWorkFragment
import net.lucode.hackware.magicindicator.MagicIndicator
import net.lucode.hackware.magicindicator.ViewPagerHelper

class SelectWorkActivity : BaseActivity() {

    companion object {
        /**
         * The caller receives the pick in onActivityResult under the same requestId, with extras
         * "data" and "content".
         */
        fun obtain(activity: Activity, requestId: Int) {
            val intent = Intent(activity, SelectWorkActivity::class.java)
            activity.startActivityForResult(intent, requestId)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_select_msg_work
    }

    private var magic_indicator: MagicIndicator? = null
    private var vp: ViewPager? = null
    private var fragments = ArrayList<Fragment>()
    /**
     * Labels pair by index with the fragments added in initVp: the first tab is the "video" page
     * and the second is the "album" page.
     */
    private var tabs = arrayOf("视频", "相册")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.color.white, true)
        // Must run before initVp, which uses the vp and magic_indicator found here.
        initViewEvent()
        initVp()
    }

    private fun initVp() {
        fragments.add(SelectWorkFragment.obtain("video"))
        fragments.add(SelectWorkFragment.obtain("album"))
        val adapter = MyMagicNavigator(context, vp, tabs)
        adapter.isAdjustMode = true
        magic_indicator?.setNavigator(adapter)
        vp?.adapter = VPAdapter(supportFragmentManager, fragments)
        ViewPagerHelper.bind(magic_indicator, vp)
    }

    private fun initViewEvent() {
        vp = findViewById(R.id.vp)
        magic_indicator = findViewById(R.id.magic_indicator)
        findViewById<View>(R.id.tv_send).setOnClickListener(this)
        findViewById<View>(R.id.iv_back).setOnClickListener(this)
    }

    override fun click(v: View?) {
        when (v?.id) {
            R.id.tv_send -> sned()
            R.id.iv_back -> context.finish()
        }

    }

    private fun sned() {
        val intent = Intent()
        // Only the page currently shown is read, so a selection made on the other tab is not
        // returned.
        val data = (fragments[vp!!.currentItem] as? SelectWorkFragment)?.getData()
        // find returns the first item with isSelect set, so if several are marked, only the
        // earliest one is sent.
        val find = data?.let { it.find { it.isSelect } }
        find?.let {
            val gson = Gson()
            intent.putExtra("data", gson.toJson(it))
            intent.putExtra("content", it.title)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }?:let {
            ToastTool.showErrorToast("请先选择作品")
        }
    }
}
