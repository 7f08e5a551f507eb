package com.calviren.citylink.features.signuplegacy.presentation;

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;

import ku.Function1;

import lu.Intrinsics;
import lu.Lambda;

import yt.Unit;

/**
 * Forwards vehicle and tag results from VehicleTagFragment to the same presenter method that
 * VehicleInfoHandler uses; only the source fragment differs.
 */
final class VehicleInfoRetryHandler extends Lambda implements Function1 {
    final AccountSignUpActivity activity;

    VehicleInfoRetryHandler(AccountSignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.handleVehicleInfoRetry((VehicleAndTagInformation) value);
        return Unit.a;
    }

    public final void handleVehicleInfoRetry(VehicleAndTagInformation it) {
        SignUpFlowPresenter presenter = this.activity.getPresenter();
        Intrinsics.f(it, "it");
        presenter.onVehicleAndTagResult(it);
    }
}
