/*
 * Forwards clicks to an optional callback but drops any click that comes less than one second
 * after the last accepted one.
 */
package com.calviren.lib.tuui.widget.banner;

import android.os.SystemClock;
import android.view.View;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class CloseClickListener implements View.OnClickListener {
    final Function0<Unit> action;
    private long lastClickTime = 0;

    public CloseClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public synchronized void onClick(View v) {
        // Prevent multiple action clicks within a span of 1 sec
        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
            return;
        }
        // Only accepted clicks reset the window. With a click accepted at 5000 ms, a click at 5600
        // is dropped and one at 6000 runs.
        lastClickTime = SystemClock.elapsedRealtime();

        Function0<Unit> action = this.action;
        if (action != null) {
            action.invoke();
        }
    }
}
