/*
 * Hands a state choice emitted by StateSelectorFragment to the presenter's onStateSelectionResult;
 * AccountSignUpActivity creates one for each subscription it makes when that fragment is added.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import com.calviren.citylink.domain.model.signuplegacy.StateSelection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class StateSelectionHandler extends Lambda implements Function1 {
    final AccountSignUpActivity activity;

    StateSelectionHandler(AccountSignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.handleStateSelection((StateSelection) value);
        return Unit.INSTANCE;
    }

    /**
     * Reads the presenter on every call, so it throws while the presenter is uninjected; a null
     * value throws before the presenter sees it.
     */
    public final void handleStateSelection(StateSelection it) {
        SignUpFlowPresenter presenter = this.activity.getPresenter();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.onStateSelectionResult(it);
    }
}
