package com.calviren.citylink.features.authenticate.onboarding.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import ku.a_2;

import lu.t_2;
import lu.u_2;

/**
 * Supplies the activity's ViewModelStore on demand, so it can be created during activity
 * construction.
 */
public final class ViewModelStoreProvider extends u_2<ViewModelStore> implements a_2<ViewModelStore> {
	final ComponentActivity activity;

	public ViewModelStoreProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final ViewModelStore invoke() {
		ViewModelStore store = this.activity.getViewModelStore();
		t_2.f(store, "viewModelStore");
		return store;
	}
}
