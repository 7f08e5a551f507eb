package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

import android.widget.CompoundButton;

import ku.p_2;

import lu.t_2;

/**
 * Forwards every checked change, with the button and its new state, to the given callback.
 */
public final class LoginAndSecurityCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

	private final p_2 callback;

	public LoginAndSecurityCheckedChangeListener(p_2 callback) {
		this.callback = callback;
	}

	@Override
	public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
		t_2.c(this.callback.n(button, isChecked), "invoke(...)");
	}
}
