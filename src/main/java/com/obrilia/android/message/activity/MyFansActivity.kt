/*
 * Shows the user's fans in three tabs: all, fans_sub and vip_sub. Each tab is a MyFansFragment
 * inside a ViewPager, linked to a magic indicator. Selecting a page recolors three count labels so
 * that only the matching one uses the theme color. A drop-down popup sends the chosen sort type to
 * every fragment. getData fills the counts and refreshes the navigator. onCreate must run
 * initViewEvent and initVp before getData, because showPop needs root and the response calls
 * navigator.refresh on the lateinit navigator.
 */
package com.obrilia.android.message.activity

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.dalvoza.base.main.BaseActivityByViewBinding
import com.dalvoza.base.main.VPAdapter
import com.dalvoza.base.retrofit.NorResponse
import com.obrilia.android.R
import com.obrilia.android.databinding.ActivityMyFansBinding
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.utils.MyMagicNavigator
import com.obrilia.android.message.bean.MyFansBean
import com.obrilia.android.message.fragment.MyFansFragment
import net.lucode.hackware.magicindicator.ViewPagerHelper

//我的粉丝
class MyFansActivity : BaseActivityByViewBinding<ActivityMyFansBinding>() {

    /**
     * root is the title view, set in initViewEvent; the sort popup drops down from it.
     */
    private lateinit var root: View

    /**
     * The tab order must match the order of fragments added in initVp and the position cases in
     * onPageSelected.
     */
    private var tabs = arrayOf<CharSequence>("所有人", "圈子", "专属会员")

    private val fragments = ArrayList<Fragment>()

    /**
     * The popup is created on first use. Its contentView stays null until showPop fills it the
     * first time.
     */
    private val popupWindow: PopupWindow by lazy {
        PopupWindow(context, null, R.style.Theme_dialog)
    }

    private lateinit var navigator: MyMagicNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setStatusBar(R.color.white, true)

        initViewEvent()

        initVp()

        getData()
    }

    private fun initVp() {
        // A limit of 3 covers more than the two neighbours of any page among three, so all three
        // fragments stay alive and each gets the sort change.
        viewBinding.vp.setOffscreenPageLimit(3)
        navigator = MyMagicNavigator(context, viewBinding.vp, tabs, 16)

        navigator.setAdjustMode(true)

        viewBinding.magicIndicator.setNavigator(navigator)


        fragments.add(MyFansFragment.obtain("all"))
        fragments.add(MyFansFragment.obtain("fans_sub"))
        fragments.add(MyFansFragment.obtain("vip_sub"))

        viewBinding.vp.adapter = VPAdapter(supportFragmentManager, fragments)

        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.vp)

        viewBinding.vp.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // clearColor resets all three labels to black_666 first. For example, position 1 then
            // turns only tvFan to the theme color.
            override fun onPageSelected(position: Int) {
                clearColor()
                when (position) {
                    0 -> viewBinding.tvAll.setTextColor(resources.getColor(R.color.theme_color))
                    1 -> viewBinding.tvFan.setTextColor(resources.getColor(R.color.theme_color))
                    2 -> viewBinding.tvVip.setTextColor(resources.getColor(R.color.theme_color))
                }
            }

        })
    }


    override fun initViewBinding(): ActivityMyFansBinding = ActivityMyFansBinding.inflate(layoutInflater)

    /**
     * canShowPop is false from the moment the popup shows until 200 ms after it is dismissed. A
     * tap on ivSort that itself closed the outside-touchable popup therefore does not open it
     * again at once.
     */
    private var canShowPop = true

    private fun initViewEvent() {
        initTitle("粉丝", true)
        root = findViewById<View>(R.id.title)

        viewBinding.ivSort.setOnClickListener {
            if (!popupWindow.isShowing && canShowPop)
                showPop()
        }
    }

    override fun click(v: View?) {
        when (v?.id) {
            R.id.iv_back -> finish()
        }
    }


    private fun showPop() {
        // The content and listeners are built only once. Later calls reuse the same view, so the
        // highlighted sort option stays as last chosen.
        if (popupWindow.contentView == null) {
            val contentView = layoutInflater.inflate(R.layout.popup_fans_sort, null)
            val tvTime = contentView.findViewById<TextView>(R.id.tv_time)
            val tvHeart = contentView.findViewById<TextView>(R.id.tv_heart)

            tvTime.setOnClickListener {
                tvTime.setTextColor(resources.getColor(R.color.theme_color))
                tvHeart.setTextColor(resources.getColor(R.color.black_999))
                // time_sort and intimate_sort are passed unchanged to every fragment's changeSort.
                sort("time_sort")
                closePop()
            }

            tvHeart.setOnClickListener {
                tvTime.setTextColor(resources.getColor(R.color.black_999))
                tvHeart.setTextColor(resources.getColor(R.color.theme_color))
                sort("intimate_sort")
                closePop()
            }

            popupWindow.apply {
                setContentView(contentView)
                isOutsideTouchable = true
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.WRAP_CONTENT
                inputMethodMode = PopupWindow.INPUT_METHOD_NEEDED
                softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                // The popup does not take focus.
                isFocusable = false
                setOnDismissListener {
                    viewBinding.ivSort.setImageResource(R.mipmap.btn_sort_close)
                    viewBinding.ivSort.postDelayed({ canShowPop = true }, 200)
                }
            }
        }
        // The guard is cleared before showing, and only the dismiss listener's delayed post sets
        // it back to true.
        canShowPop = false
        viewBinding.ivSort.setImageResource(R.mipmap.btn_sort_open)
        popupWindow.showAsDropDown(root, 0, 0, Gravity.TOP)
    }

    private fun sort(sort_type: String) {
        // Entries that are not MyFansFragment are skipped.
        fragments.forEach {
            if (it is MyFansFragment) {
                it.changeSort(sort_type)
            }
        }
    }

    private fun closePop() {
        if (popupWindow.isShowing) {
            popupWindow.dismiss()
        }
    }

    private fun getData() {
        // Only the totals are used: the first page of the all layout is asked for, and just
        // total_num fills the three labels.
        request.request(R.string.get_info, retrofit.create(Net::class.java).getFansData(mapOf(Pair("layout_type", "all"), Pair("page", "1"))),
                object : NorResponse<MyFansBean>() {
                    override fun success(id: Int, bean: MyFansBean?) {
                        bean?.apply {
                            viewBinding.tvAll.text = data.total_num.all
                            viewBinding.tvFan.text = data.total_num.fans_sub
                            viewBinding.tvVip.text = data.total_num.vip_sub
                        }

                        // The navigator is refreshed even when bean is null and the labels were
                        // left as they were.
                        navigator.refresh()
                    }
                })
    }


    fun clearColor() {
        viewBinding.tvAll.setTextColor(resources.getColor(R.color.black_666))
        viewBinding.tvFan.setTextColor(resources.getColor(R.color.black_666))
        viewBinding.tvVip.setTextColor(resources.getColor(R.color.black_666))
    }

    /**
     * Sets size 30 on the first match of light. For content "12粉丝" and light "粉丝", i is 2 and the
     * span covers 2 to 4. A match at index 0, or no match (-1), returns the text unstyled.
     */
    fun changeTvSize(content: String, light: String): SpannableString {
        val string = SpannableString(content)
        val i = content.indexOf(light)
        if (i > 0) {
            string.setSpan(AbsoluteSizeSpan(30), i, i + light.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return string
    }
}
