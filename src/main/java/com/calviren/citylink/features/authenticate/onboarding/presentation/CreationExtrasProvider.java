package com.calviren.citylink.features.authenticate.onboarding.presentation;

import androidx.activity.ComponentActivity;

import lu.t_2;
import lu.u_2;

public final class CreationExtrasProvider extends u_2<c4.a_2> implements ku.a_2<c4.a_2> {
	final ku.a_2 extrasProducer;
	final ComponentActivity activity;

	public CreationExtrasProvider(ku.a_2 extrasProducer, ComponentActivity activity) {
		super(0);
		this.extrasProducer = extrasProducer;
		this.activity = activity;
	}

	@Override
	public final c4.a_2 invoke() {
		ku.a_2 producer = this.extrasProducer;
		c4.a_2 extras;
		// When the producer is null or returns null, this falls back to the activity's default
		// creation extras.
		if (producer != null) {
			extras = (c4.a_2) producer.invoke();
			if (extras != null) return extras;
		}

		extras = this.activity.getDefaultViewModelCreationExtras();
		t_2.f(extras, "this.defaultViewModelCreationExtras");
		return extras;
	}
}
