/*
 * Shows a bill screen with three tabs, each a BillFragment page in a ViewPager kept in step with a
 * MagicIndicator tab bar. Callers start it through obtain, which passes a "layout" string as an
 * intent extra. onCreate reads that string, builds one fragment per filter and then calls initVp.
 * initVp hands the fragments list to the pager adapter, so the list must be filled before that
 * call.
 */
package com.obrilia.android.my.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalvoza.base.main.BaseActivityByViewBinding
import com.dalvoza.base.main.VPAdapter
import com.obrilia.android.R
import com.obrilia.android.databinding.ActivityBillBinding
import com.obrilia.android.main.utils.ActivityUtil
import com.obrilia.android.main.utils.MyMagicNavigator
import com.obrilia.android.my.fragment.BillFragment

import net.lucode.hackware.magicindicator.ViewPagerHelper

class BillActivity : BaseActivityByViewBinding<ActivityBillBinding>() {
    /**
     * Tab titles map by index to the fragments added in onCreate, in the order all, income,
     * payout; keep both in the same order.
     */
    private val tabs = arrayOf("全部", "收入", "支出")
    private val fragments = ArrayList<Fragment>()
    /**
     * The "all" default is replaced in onCreate by the extra; without the extra it becomes null.
     */
    private var type: String? = "all"
    override fun initViewBinding(): ActivityBillBinding {
        return ActivityBillBinding.inflate(layoutInflater)
    }

    companion object {
        /**
         * The layout value is passed unchanged as the first argument of every BillFragment.
         */
        fun obtain(context: Context, layout: String) {
            val intent = Intent(context, BillActivity::class.java)
            intent.putExtra("layout", layout)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.color.white, true)
        initTitle("账单", true)
        type = intent.getStringExtra("layout")

        // Each page gets the same layout value plus its own filter key; a missing extra makes the
        // null assertion throw here.
        fragments.add(BillFragment.obtain(type!!, "all"))
        fragments.add(BillFragment.obtain(type!!, "income"))
        fragments.add(BillFragment.obtain(type!!, "payout"))
        initVp()
        viewBinding.title.ivBack.setOnClickListener { finish() }
    }

    private fun initVp() {
        // With three pages, a limit of 3 keeps every page alive, so switching tabs does not
        // rebuild fragments.
        viewBinding.vp.offscreenPageLimit = 3
        val navigator = MyMagicNavigator(
            context,
            viewBinding.vp,
            tabs,
            ActivityUtil.getColorById(
                this,
                this.resources,
                R.color.black_999
            ),
            ActivityUtil.getColorById(this, this.resources, R.color.black_333)
        )

        navigator.isAdjustMode = true
        viewBinding.magicIndicator.navigator = navigator
        viewBinding.vp.adapter = VPAdapter(supportFragmentManager, fragments)
        // Binding makes the indicator follow pager swipes, and tab taps move the pager.
        ViewPagerHelper.bind(viewBinding.magicIndicator, viewBinding.vp)
    }


}
