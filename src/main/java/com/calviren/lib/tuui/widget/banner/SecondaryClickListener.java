/*
 * Relays clicks to an optional callback and discards any click within one second of the last one
 * that went through.
 */
package com.calviren.lib.tuui.widget.banner;

import android.os.SystemClock;
import android.view.View;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class SecondaryClickListener implements View.OnClickListener {
    final Function0<Unit> action;
    private long lastClickTime = 0;

    public SecondaryClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public synchronized void onClick(View v) {
        // Prevent multiple action clicks within a span of 1 sec
        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
            return;
        }
        // Because onClick is synchronized, the check and this update happen together. With
        // lastClickTime starting at 0, the first click passes once elapsedRealtime reaches 1000.
        lastClickTime = SystemClock.elapsedRealtime();

        Function0<Unit> action = this.action;
        if (action != null) {
            action.invoke();
        }
    }
}
