/*
 * Passes each touch to the wrapped function and returns its result as the consumed flag, unboxing
 * it without a null check.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;

import kotlin.jvm.functions.Function2;

public final class ViewTouchListener implements View.OnTouchListener {
    private final Function2<? super View, ? super MotionEvent, Boolean> handler;

    public ViewTouchListener(Function2<? super View, ? super MotionEvent, Boolean> handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        return this.handler.invoke(view, event).booleanValue();
    }
}
