/*
 * Wraps a click callback so it runs at most once per second, dropping any clicks that arrive
 * sooner.
 */
package com.calviren.lib.linktcore.presentation.widget

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

class ThrottledClickListener(private val listener: () -> Unit) : View.OnClickListener {
    private var lastClickTime = 0L

    @Synchronized
    override fun onClick(v: View) {
        // elapsedRealtime is monotonic, so wall-clock changes cannot shift the window.
        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
            // Drop the extra click event.
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        listener.invoke()
    }
}
