/*
 * Shows an invite-detail screen: it sets the title, puts a single InviteDetailFragment into a
 * ViewPager and finishes on the back button.
 */
package com.obrilia.android.my.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.dalvoza.base.main.BaseActivityByViewBinding
import com.dalvoza.base.main.VPAdapter
import com.obrilia.android.R
import com.obrilia.android.databinding.ActivityTradeDetailBinding
import com.obrilia.android.my.fragment.InviteDetailFragment

class TradeDetailActivity : BaseActivityByViewBinding<ActivityTradeDetailBinding>() {
    private val fragments = ArrayList<Fragment>()

    override fun initViewBinding(): ActivityTradeDetailBinding {
        return ActivityTradeDetailBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStatusBar(R.color.white, true)

        viewBinding.tvTitle.text = "邀请明细"
        // The fragment is added before initVp because the adapter takes the list when it is
        // created.
        fragments.add(InviteDetailFragment())
        initVp()
        viewBinding.ivBack.setOnClickListener { finish() }
    }

    private fun initVp() {
        viewBinding.vp.adapter = VPAdapter(supportFragmentManager, fragments)
    }
}
