/*
 * Adapts a Kotlin function of view, key code and event to Android's key listener; the function's
 * result reports whether the key was consumed.
 */
package app.messaging;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.functions.Function3;

public final class ViewKeyListener implements View.OnKeyListener {
    private final Function3<? super View, ? super Integer, ? super KeyEvent, Boolean> handler;

    public ViewKeyListener(Function3<? super View, ? super Integer, ? super KeyEvent, Boolean> handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent event) {
        // A null result from the handler fails with NullPointerException on unboxing.
        return this.handler.invoke(view, Integer.valueOf(keyCode), event).booleanValue();
    }
}
