/*
 * Guards a click action with a one-second window measured from the last accepted click.
 */
package com.calviren.citylink.presentation.balance.autopay

import android.os.SystemClock
import android.view.View
import java.util.concurrent.TimeUnit

class SetupAutoPayIntroClickListener(private val action: () -> Unit) : View.OnClickListener {
    /**
     * Starting at zero lets the first click pass, since elapsedRealtime counts from boot.
     */
    private var lastClickTime = 0L

    @Synchronized
    override fun onClick(v: View?) {
        // reject any clicks within the threshold
        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return

        lastClickTime = SystemClock.elapsedRealtime()
        action()
    }
}
