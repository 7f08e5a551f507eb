package com.calviren.citylink.features.rewardscenter.presentation.onboarding;

import androidx.activity.ComponentActivity;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

/**
 * Uses the producer's extras when both the producer and its result are non-null, otherwise the
 * activity's defaults. The activity passes a null producer, so the defaults are always used.
 */
public final class RewardsOnboardingActivity$CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
    final Function0 extrasProducer;
    final ComponentActivity activity;

    public RewardsOnboardingActivity$CreationExtrasProvider(Function0 extrasProducer, ComponentActivity activity) {
        super(0);
        this.extrasProducer = extrasProducer;
        this.activity = activity;
    }

    @Override
    public final CreationExtras invoke() {
        CreationExtras extras;
        Function0 producer = this.extrasProducer;
        if (producer != null) {
            extras = (CreationExtras)producer.invoke();
            if (extras != null) {
                return extras;
            }
        }

        extras = this.activity.getDefaultViewModelCreationExtras();
        return extras;
    }
}
