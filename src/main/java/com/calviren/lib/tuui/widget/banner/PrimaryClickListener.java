/*
 * Passes clicks on to an optional callback, ignoring clicks that arrive under one second after the
 * previous accepted click.
 */
package com.calviren.lib.tuui.widget.banner;

import android.os.SystemClock;
import android.view.View;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

public final class PrimaryClickListener implements View.OnClickListener {
    final Function0<Unit> action;
    private long lastClickTime = 0;

    public PrimaryClickListener(Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public synchronized void onClick(View v) {
        // Prevent multiple action clicks within a span of 1 sec
        if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
            return;
        }
        // The time is recorded even when action is null, so a null callback still opens a
        // one-second window. With a click accepted at 2000 ms, the next accepted click comes at
        // 3000 or later.
        lastClickTime = SystemClock.elapsedRealtime();

        Function0<Unit> action = this.action;
        if (action != null) {
            action.invoke();
        }
    }
}
