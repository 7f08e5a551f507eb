/*
 * Lazily returns the creation extras a view model is built with. If a producer is given and
 * returns non-null extras, those are used. Otherwise the activity's default extras are used.
 * Nothing is read until invoke runs, so creating the provider in an activity constructor touches
 * no activity state.
 */
package com.calviren.citylink.features.authenticate.onboarding.presentation;

import androidx.activity.ComponentActivity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
	final kotlin.jvm.functions.Function0 extrasProducer;
	final ComponentActivity activity;

	public CreationExtrasProvider(kotlin.jvm.functions.Function0 extrasProducer, ComponentActivity activity) {
		super(0);
		this.extrasProducer = extrasProducer;
		this.activity = activity;
	}

	@Override
	public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
		kotlin.jvm.functions.Function0 producer = this.extrasProducer;
		androidx.lifecycle.viewmodel.CreationExtras extras;
		// DeviceAuthOnboardingActivity passes a null producer, so for that screen this branch is
		// skipped and the defaults below are always used.
		if (producer != null) {
			extras = (androidx.lifecycle.viewmodel.CreationExtras) producer.invoke();
			if (extras != null) return extras;
		}

		extras = this.activity.getDefaultViewModelCreationExtras();
		// The defaults must be non-null; a null here throws instead of passing null to the view
		// model.
		Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
		return extras;
	}
}
