/*
 * Adapts a three-argument Kotlin function to Android's editor-action listener, forwarding the
 * view, action id and key event unchanged.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionForwarder implements TextView.OnEditorActionListener {
    private final Function3 callback;

    public EditorActionForwarder(Function3 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        Object result = this.callback.invoke(view, actionId, event);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
        // The function must return a Boolean; its unboxed value is the listener's result, where
        // true tells the TextView the action was handled.
        return ((Boolean) result).booleanValue();
    }
}
