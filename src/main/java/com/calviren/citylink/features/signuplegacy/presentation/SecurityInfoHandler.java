package com.calviren.citylink.features.signuplegacy.presentation;

import com.calviren.citylink.domain.model.signuplegacy.SecurityInfo;

import ku.Function1;

import lu.Intrinsics;
import lu.Lambda;

import yt.Unit;

/**
 * Forwards each security info result to the presenter. The presenter is fetched again through the
 * activity every time a value arrives.
 */
final class SecurityInfoHandler extends Lambda implements Function1 {
    final AccountSignUpActivity activity;

    SecurityInfoHandler(AccountSignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.handleSecurityInfo((SecurityInfo) value);
        return Unit.a;
    }

    public final void handleSecurityInfo(SecurityInfo it) {
        SignUpFlowPresenter presenter = this.activity.getPresenter();
        Intrinsics.f(it, "it");
        presenter.onSecurityInfoResult(it);
    }
}
