/*
 * Adapts a Kotlin three-argument function to Android's editor-action listener, passing view,
 * action id and key event and returning the function's Boolean as whether the action was handled.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    private final Function3 callback;

    public EditorActionListener(Function3 callback) {
        this.callback = callback;
    }

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        Object invoke = this.callback.invoke(view, Integer.valueOf(actionId), event);
        // A null result throws here rather than at unboxing.
        Intrinsics.checkNotNullExpressionValue(invoke, "invoke(...)");
        return ((Boolean) invoke).booleanValue();
    }
}
