package com.calviren.citylink.features.minetec.presentation

import android.os.SystemClock
import android.view.View

import java.util.concurrent.TimeUnit

class DebouncedClickListener : View.OnClickListener {
    private var lastClickTime: Long = 0

    // Ignores clicks that come within one second of the last accepted one.
    @Synchronized
    override fun onClick(view: View) {
        val currentClickTime = SystemClock.elapsedRealtime()
        // Starting from 0 and elapsedRealtime counting since boot, the first click passes.
        val elapsedTime = currentClickTime - lastClickTime
        if (elapsedTime < TimeUnit.SECONDS.toMillis(1)) {
            return
        }
        // Only accepted clicks move the window: accepted at 5000 ms, 5800 ignored, 6000 accepted.
        lastClickTime = SystemClock.elapsedRealtime()
    }
}
