/*
 * Loops forever, pausing the shared video player while needPause is true, after waiting any
 * pending delay once; otherwise it checks once per second.
 */
package com.obrilia.android.main.utils

import com.shuyu.gsyvideoplayer.GSYVideoManager

class PlayerThread : Thread() {

    var needPause = false

    var delay = 0L
    override fun run() {
        super.run()
        while (true) {
            if (needPause) {
                if (delay > 0) {
                    val temp = delay
                    // Resetting delay means each value set is waited only once.
                    delay = 0
                    sleep(temp)
                }
                GSYVideoManager.onPause()
            } else {
                sleep(1000)
            }
        }
    }
}
