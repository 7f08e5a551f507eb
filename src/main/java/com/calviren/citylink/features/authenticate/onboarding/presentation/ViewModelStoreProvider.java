/*
 * Looks up an activity's ViewModelStore only when invoked, so the lazily resolved view model is
 * kept in the activity's store and can be built in the activity's constructor; a null store
 * throws.
 */
package com.calviren.citylink.features.authenticate.onboarding.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
	final ComponentActivity activity;

	public ViewModelStoreProvider(ComponentActivity activity) {
		super(0);
		this.activity = activity;
	}

	@Override
	public final ViewModelStore invoke() {
		ViewModelStore store = this.activity.getViewModelStore();
		Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
		return store;
	}
}
