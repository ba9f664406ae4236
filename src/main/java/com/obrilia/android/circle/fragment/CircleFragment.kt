/*
 * Hosts a two-page ViewPager of CircleChildFragment pages (obtained with 0 and 1) under a title
 * bar and a search box. Search text goes out over LiveDataBus as a CircleNotice holding the
 * current page index, the text, and a flag that is true only for a keyboard search or done action.
 * Emptying the box posts an empty query with the flag false. A page change, from a swipe or a
 * title tap, restyles the title and clears the box, which sends that empty query through the text
 * watcher. onActivityCreated wires the view events first, then the notch spacer, then the pager.
 */
package com.obrilia.android.circle.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.android.lib_livedatabus.LiveDataBus
import com.dalvoza.base.interfaces.EasyTextWatcher
import com.dalvoza.base.main.BaseFragmentByViewBinding
import com.dalvoza.base.main.VPAdapter
import com.obrilia.android.R
import com.obrilia.android.databinding.FragmentCircleBinding
import com.obrilia.android.home.bean.CircleNotice
import com.obrilia.android.main.event.LhdLiveDataKey
import com.obrilia.android.main.utils.LiuHaiUtils

/**
 * //圈子的fragment
 */
class CircleFragment : BaseFragmentByViewBinding<FragmentCircleBinding>() {
    private val list = ArrayList<Fragment>()
    /**
     * Lazy, so the system service is first fetched on a search-area tap, once the fragment has a
     * context.
     */
    private val inputMethodManager by lazy {
        context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    }

    override fun initViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FragmentCircleBinding = FragmentCircleBinding.inflate(inflater, container, false)

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initViewEvent()
        initLiuhai()
        initVp()
    }

    private fun initLiuhai() {
        //处理刘海屏
        viewBinding.editContent.postDelayed({
            if (LiuHaiUtils.hasNotch(context)) {
                findViewById<View>(R.id.view_liuhai).layoutParams.height =
                    LiuHaiUtils.getNotchHeight(context)
            }
        }, 300)
    }

    fun initViewEvent() {
        //点击搜索区域，弹键盘
        viewBinding.clytSearch.setOnClickListener {
            // Hides the placeholder overlay so the edit text shows, then focuses it before asking
            // for the keyboard.
            it.visibility = View.GONE
            viewBinding.editContent.requestFocus()
            inputMethodManager.showSoftInput(viewBinding.editContent, 0)
        }

        //点击键盘搜索的监听
        viewBinding.editContent.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
                // need = true marks an explicit submit, unlike the false sent when the box
                // empties.
                sendSearchContent(viewBinding.editContent.text.toString(), true)
                hideKepMap(viewBinding.editContent)
            }
            // Returning false leaves the action unconsumed, so the IME's default handling still
            // runs.
            false
        }

        //title的点击切换
        viewBinding.ivRecom.setOnClickListener {
            viewBinding.vp.currentItem = 0
        }

        viewBinding.ivJoin.setOnClickListener {
            viewBinding.vp.currentItem = 1
        }

        //搜索文本框的监听
        viewBinding.editContent.addTextChangedListener(object : EasyTextWatcher() {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Empty text restores the placeholder, drops focus and posts an empty query so the
                // current page resets. Any other text keeps focus and keeps the placeholder
                // hidden.
                if (TextUtils.isEmpty(text)) {
                    viewBinding.clytSearch.visibility = View.VISIBLE
                    viewBinding.editContent.clearFocus()
                    sendSearchContent("", false)
                } else {
                    if (!viewBinding.editContent.isFocused) {
                        viewBinding.editContent.requestFocus()
                    }
                    viewBinding.clytSearch.visibility = View.GONE
                }
            }
        })
    }

    /**
     * Example: on the joined page, typing "abc" and pressing search posts CircleNotice(1, "abc",
     * true).
     */
    private fun sendSearchContent(content: String, need: Boolean) {
        //发送搜索内容给事件
        LiveDataBus.get().with(LhdLiveDataKey.CIRCLE_SEARCH, CircleNotice::class.java).postValue(
            CircleNotice(viewBinding.vp.currentItem, content, need)
        )
    }

    private fun initVp() {
        list.add(CircleChildFragment.obtain(0))
        list.add(CircleChildFragment.obtain(1))
        // With only two pages, a limit of 2 keeps both child fragments alive, so neither loses
        // state on a swipe.
        viewBinding.vp.offscreenPageLimit = 2
        viewBinding.vp.adapter = VPAdapter(childFragmentManager, list)
        viewBinding.vp.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                selete(position)
            }
        })
    }

    /**
     * page滑动时设置选择的view
     * @param position
     */
    fun selete(position: Int) {
        // Position 0 highlights the recommend icon and underline; any other position highlights
        // the join pair instead.
        viewBinding.ivRecom.setImageResource(if (position == 0) R.mipmap.circle_title_recom_light else R.mipmap.circle_titile_recom_nor)
        viewBinding.lineRecom.visibility = if (position == 0) View.VISIBLE else View.GONE
        viewBinding.ivJoin.setImageResource(if (position == 0) R.mipmap.circle_title_join_nor else R.mipmap.circle_title_join_light)
        viewBinding.lineJoin.visibility = if (position == 0) View.GONE else View.VISIBLE
        // Clears the search on every page change, so a query never carries over. This fires the
        // watcher's empty branch, which posts the empty query for the newly current page.
        viewBinding.editContent.setText("")
    }
}
