/*
 * Adapts a three-argument Kotlin function to Android's editor-action callback, passing the view,
 * action id and key event through unchanged.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final Function3 handler;

    public EditorActionListener(Function3 handler) {
        this.handler = handler;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent keyEvent) {
        // The result must be a non-null Boolean. True tells the TextView that the action was
        // consumed, and any other type fails the cast.
        Object result = this.handler.invoke(view, actionId, keyEvent);
        Intrinsics.checkExpressionValueIsNotNull(result, "invoke(...)");
        return (Boolean) result;
    }
}
