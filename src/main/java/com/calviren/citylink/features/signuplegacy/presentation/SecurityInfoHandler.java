/*
 * Hands security info emitted by SignUpSecurityInfoFragment to the presenter's
 * onSecurityInfoResult; AccountSignUpActivity creates one for each subscription it makes when that
 * fragment is added.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import com.calviren.citylink.domain.model.signuplegacy.SecurityInfo;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SecurityInfoHandler extends Lambda implements Function1 {
    final AccountSignUpActivity activity;

    SecurityInfoHandler(AccountSignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.handleSecurityInfo((SecurityInfo) value);
        return Unit.INSTANCE;
    }

    /**
     * Reads the presenter on every call, so it throws while the presenter is unset; a null value
     * throws before reaching the presenter.
     */
    public final void handleSecurityInfo(SecurityInfo it) {
        SignUpFlowPresenter presenter = this.activity.getPresenter();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.onSecurityInfoResult(it);
    }
}
