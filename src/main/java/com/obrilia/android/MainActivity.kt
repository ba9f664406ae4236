/*
 * Starts the app info request and a fixed 1.5 second timer together. The timer alone decides when
 * to leave, so navigation never waits for the request. The user counts as signed in only with a
 * non-empty token, a non-empty user id and perfect_userinfo equal to 1.
 */
package com.obrilia.android

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import com.dalvoza.base.main.BaseActivityByViewBinding
import com.dalvoza.base.retrofit.NorResponse
import com.obrilia.android.databinding.ActivityMainBinding
import com.obrilia.android.home.activity.HomeActivity
import com.obrilia.android.login.activity.LoginActivity
import com.obrilia.android.main.app.AppData
import com.obrilia.android.main.app.AppInfo
import com.obrilia.android.main.app.Net
import com.obrilia.android.main.bean.NormalInfoBean

/**
 * The launcher: shows the welcome picture for a moment, then opens the home screen when a session
 * with a complete profile is stored, else the login screen. Meanwhile it
 * caches the app info, which sign-up reads before any home screen has loaded it (OSS settings for
 * the avatar upload, WeChat app id).
 */
class MainActivity : BaseActivityByViewBinding<ActivityMainBinding>() {
    /**
     * Main-looper handler, so toNext runs on the UI thread; onDestroy clears it, so leaving early
     * opens no further screen.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun initViewBinding(): ActivityMainBinding {
        return ActivityMainBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        request.request(R.string.get_info, retrofit.create(Net::class.java).getAppInfo(HashMap()),
            object : NorResponse<NormalInfoBean>() {
                override fun success(id: Int, bean: NormalInfoBean) {
                    // Only a successful answer is cached; failures leave the stored app info as it
                    // was.
                    AppInfo.setAppInfo(bean)
                }
            })
        handler.postDelayed({ toNext() }, SPLASH_MILLIS)
    }

    private fun toNext() {
        // A stored token and id with perfect_userinfo 0 still goes to login.
        val signedIn = !AppData.user_token.isNullOrEmpty() && !AppData.user_id.isNullOrEmpty() && AppData.perfect_userinfo == 1
        startActivity(Intent(this, if (signedIn) HomeActivity::class.java else LoginActivity::class.java))
        // Finishing the launcher keeps back from returning to it.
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
