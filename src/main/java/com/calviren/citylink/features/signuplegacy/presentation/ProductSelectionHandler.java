/*
 * Hands a product choice emitted by ProductSelectorFragment to the presenter's
 * onProductSelectionResult; AccountSignUpActivity creates one for each subscription it makes when
 * that fragment is added.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class ProductSelectionHandler extends Lambda implements Function1 {
    final AccountSignUpActivity activity;

    ProductSelectionHandler(AccountSignUpActivity activity) {
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object value) {
        this.handleProductSelection((ProductSelection) value);
        return Unit.INSTANCE;
    }

    /**
     * Reads the presenter on every call, so it throws while the presenter is uninjected; a null
     * selection throws before the presenter sees it.
     */
    public final void handleProductSelection(ProductSelection it) {
        SignUpFlowPresenter presenter = this.activity.getPresenter();
        Intrinsics.checkNotNullExpressionValue(it, "it");
        presenter.onProductSelectionResult(it);
    }
}
