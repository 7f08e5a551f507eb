package com.calviren.citylink.presentation.setpassword;

import app.ui.navigation.AnalyticsTracker;

import com.google.gson.Gson;

/**
 * Writes injected values into the activity's public fields. Its getters reach Intrinsics.throwUninitializedPropertyAccessException while these
 * fields are unset.
 */
public final class SetPasswordActivityFieldSetters {
	public static void setAnalytics(SetPasswordActivity activity, AnalyticsTracker analytics) {
		activity.analytics = analytics;
	}

	public static void setGson(SetPasswordActivity activity, Gson gson) {
		activity.gson = gson;
	}

	public static void setPresenter(SetPasswordActivity activity, SetPasswordPresenter presenter) {
		activity.presenter = presenter;
	}
}
