package com.calviren.citylink.features.authenticate.onboarding.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import ku.a_2;

import lu.t_2;
import lu.u_2;

/**
 * Supplies the activity's default view model factory on demand. Reading it at invoke time lets
 * this provider be built inside the activity constructor.
 */
public final class DefaultViewModelFactoryProvider extends u_2<ViewModelProvider.Factory> implements a_2<ViewModelProvider.Factory> {
	final ComponentActivity activity;

	public DefaultViewModelFactoryProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final ViewModelProvider.Factory invoke() {
		ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
		t_2.f(factory, "defaultViewModelProviderFactory");
		return factory;
	}
}
