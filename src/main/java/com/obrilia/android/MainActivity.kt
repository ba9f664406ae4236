package com.obrilia.android

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dalvoza.base.main.BaseActivityByViewBinding
import com.obrilia.android.databinding.ActivityMainBinding
import com.obrilia.android.login.activity.LoginActivity

/**
 * The launcher: shows the welcome picture for a moment, then opens the login screen.
 */
class MainActivity : BaseActivityByViewBinding<ActivityMainBinding>() {
    private val handler = Handler(Looper.getMainLooper())

    override fun initViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler.postDelayed({ toNext() }, SPLASH_MILLIS)
    }

    private fun toNext() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
    }

    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    companion object {
        const val SPLASH_MILLIS = 1500L
    }
}
