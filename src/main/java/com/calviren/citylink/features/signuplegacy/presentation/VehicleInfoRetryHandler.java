/*
 * Hands vehicle and tag data emitted by VehicleTagFragment, the screen opened by
 * showVehicleLookup, to the same onVehicleAndTagResult used by VehicleInfoHandler.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class VehicleInfoRetryHandler extends Lambda implements Function1 {
    final AccountSignUpActivity activity;

    VehicleInfoRetryHandler(AccountSignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.handleVehicleInfoRetry((VehicleAndTagInformation) value);
        return Unit.INSTANCE;
    }

    /**
     * Reads the presenter on every call, so it throws while the presenter is uninjected; a null
     * value throws before the presenter sees it.
     */
    public final void handleVehicleInfoRetry(VehicleAndTagInformation it) {
        SignUpFlowPresenter presenter = this.activity.getPresenter();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.onVehicleAndTagResult(it);
    }
}
