/*
 * Runs a dismiss callback on click, dropping any click that comes less than one second after the
 * last accepted one.
 */
package com.calviren.citylink.presentation.balance

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

class DebouncedDismissClickListener(
    private val onDismiss: () -> Unit
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    @Synchronized
    override fun onClick(v: View?) {
        // Debouncing to prevent multiple rapid clicks
        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
            // Ignored clicks don't update lastClickTime, so the window always runs from the last
            // accepted click.
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        // Perform the dismiss action
        onDismiss()
    }
}
