/*
 * Wraps CountDownTimer with fixed timing and forwards each tick and the finish to one optional
 * listener; start and cancel come from CountDownTimer.
 */
package com.dalvoza.base.utils;

import android.os.CountDownTimer;

/**
 * The 60-second countdown of a verification code button, ticking once a second.
 */
public class MyTimeCount extends CountDownTimer {
    private MyTimeCountInterface countInterface;

    public MyTimeCount() {
        // Runs 60000 ms in total, with a tick every 1000 ms.
        super(60 * 1000L, 1000L);
    }

    public void setCountInterface(MyTimeCountInterface countInterface) {
        this.countInterface = countInterface;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Ticks that arrive before a listener is set are dropped, not queued.
        if (countInterface != null) {
            countInterface.onTick(millisUntilFinished);
        }
    }

    @Override
    public void onFinish() {
        if (countInterface != null) {
            countInterface.onFinish();
        }
    }

    public interface MyTimeCountInterface {
        void onTick(long millisUntilFinished);

        void onFinish();
    }
}
