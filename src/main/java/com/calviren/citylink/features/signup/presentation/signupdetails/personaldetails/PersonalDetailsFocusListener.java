/*
 * Adapts a Kotlin two-argument function to Android's focus-change callback, passing the view and
 * the boxed focus flag.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails;

import android.view.View;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class PersonalDetailsFocusListener implements View.OnFocusChangeListener {
    private final Function2 handler;

    public PersonalDetailsFocusListener(Function2 handler) {
        this.handler = handler;
    }

    @Override // android.view.View.OnFocusChangeListener
    public final void onFocusChange(View view, boolean hasFocus) {
        // The handler's result is otherwise ignored; the check only throws if the handler returns
        // null.
        Intrinsics.checkNotNullExpressionValue(this.handler.invoke(view, Boolean.valueOf(hasFocus)), "invoke(...)");
    }
}
