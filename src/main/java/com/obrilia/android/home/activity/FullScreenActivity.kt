/*
 * Full-screen activity whose only work is inflating ActivityFullScreenBinding for its base class;
 * onCreate adds nothing beyond the superclass call.
 */
package com.obrilia.android.home.activity

import android.os.Bundle
import com.dalvoza.base.main.BaseActivityByViewBinding
import com.obrilia.android.databinding.ActivityFullScreenBinding

class FullScreenActivity : BaseActivityByViewBinding<ActivityFullScreenBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun initViewBinding(): ActivityFullScreenBinding {
        return ActivityFullScreenBinding.inflate(layoutInflater)
    }
}
