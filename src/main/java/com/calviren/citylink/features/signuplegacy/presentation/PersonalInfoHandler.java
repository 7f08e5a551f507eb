/*
 * Hands personal information emitted by PersonalInfoFragment to the presenter's
 * onPersonalInformationResult; AccountSignUpActivity creates one for each subscription it makes
 * when that fragment is added.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import com.calviren.citylink.domain.model.signuplegacy.PersonalInformation;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class PersonalInfoHandler extends Lambda implements Function1 {
    final AccountSignUpActivity activity;

    PersonalInfoHandler(AccountSignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.handlePersonalInfo((PersonalInformation) value);
        return Unit.INSTANCE;
    }

    /**
     * Reads the presenter on every call, so it throws while the presenter is uninjected; a null
     * value throws before reaching the presenter.
     */
    public final void handlePersonalInfo(PersonalInformation it) {
        SignUpFlowPresenter presenter = this.activity.getPresenter();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.onPersonalInformationResult(it);
    }
}
