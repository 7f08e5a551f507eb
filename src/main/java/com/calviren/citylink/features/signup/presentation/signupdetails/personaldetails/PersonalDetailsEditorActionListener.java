/*
 * Adapts a Kotlin three-argument function to Android's editor-action callback. Each action passes
 * the view, the action id boxed as an Integer and the key event to the handler.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDetailsEditorActionListener implements TextView.OnEditorActionListener {
    private final Function3 handler;

    public PersonalDetailsEditorActionListener(Function3 handler) {
        this.handler = handler;
    }

    @Override // android.widget.TextView.OnEditorActionListener
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        // The handler's result is returned as whether the action was handled; a null result fails
        // the check, and a non-Boolean fails the cast.
        Object result = this.handler.invoke(textView, Integer.valueOf(actionId), keyEvent);
        Intrinsics.checkNotNullExpressionValue(result, "invoke(...)");
        return ((Boolean) result).booleanValue();
    }
}
