/*
 * Debounces clicks to one per second, like the dismiss listener, then tells the callback whether
 * the device has a secure lock screen.
 */
package com.calviren.citylink.presentation.balance

import android.os.SystemClock
import android.view.View
import app.util.KeyguardUtils
import java.util.concurrent.TimeUnit

class DebouncedEnableClickListener(
    private val onEnableFastAuthClicked: (Boolean) -> Unit,
    private val fastAuthView: SetUpFastAuthView
) : View.OnClickListener {
    private var lastClickTime: Long = 0

    @Synchronized
    override fun onClick(v: View?) {
        // Debouncing to prevent multiple rapid clicks
        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
            return
        }
        lastClickTime = SystemClock.elapsedRealtime()
        // Perform the enable action
        val isDeviceProtectedByPasscode =
            KeyguardUtils.getKeyguardManager(fastAuthView.context).isDeviceSecure
        onEnableFastAuthClicked(isDeviceProtectedByPasscode)
    }
}
