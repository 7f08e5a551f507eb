/*
 * Bound reference to onPassSelected on a ProductSelectorPresenter, passed to the product adapter
 * as a no-argument callback.
 */
package app.signup.productselection;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class PassSelectedRef extends FunctionReferenceImpl implements Function0 {
    PassSelectedRef(Object obj) {
        super(0, obj, ProductSelectorPresenter.class, "onPassSelected", "onPassSelected()V", 0);
    }

    @Override
    public Object invoke() {
        // The presenter method returns nothing, so Unit.INSTANCE is what Function0 hands back.
        invokePassSelected();
        return Unit.INSTANCE;
    }

    public final void invokePassSelected() {
        ((ProductSelectorPresenter) receiver).onPassSelected();
    }
}
