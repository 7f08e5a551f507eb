/*
 * Adapts a two-argument Kotlin function into an Android checked-change listener, passing the
 * toggled button and its new checked state to the function on each change.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

import android.widget.CompoundButton;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;

public final class LoginAndSecurityCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	private final Function2 callback;

	public LoginAndSecurityCheckedChangeListener(Function2 callback) {
		this.callback = callback;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		// The callback's result is discarded, but it must not be null, or this check throws.
		Intrinsics.checkExpressionValueIsNotNull(this.callback.invoke(button, isChecked), "invoke(...)");
	}
}
