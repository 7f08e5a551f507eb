/*
 * Hands vehicle and tag data emitted by VehicleTagFragment2, the screen opened by
 * showVehicleEntry, to the presenter's onVehicleAndTagResult; one is created for each
 * subscription.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class VehicleInfoHandler extends Lambda implements Function1 {
    final AccountSignUpActivity activity;

    VehicleInfoHandler(AccountSignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.handleVehicleInfo((VehicleAndTagInformation) value);
        return Unit.INSTANCE;
    }

    /**
     * Reads the presenter on every call, so it throws while the presenter is uninjected; a null
     * value throws before reaching the presenter.
     */
    public final void handleVehicleInfo(VehicleAndTagInformation it) {
        SignUpFlowPresenter presenter = this.activity.getPresenter();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.onVehicleAndTagResult(it);
    }
}
