/*
 * Bound reference to onProductDetailsToggled on a ProductSelectorPresenter, used as the adapter's
 * one-argument callback and returning Unit.
 */
package app.signup.productselection;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.Unit;

final class DetailsToggledRef extends FunctionReferenceImpl implements Function1 {
    DetailsToggledRef(Object obj) {
        super(1, obj, ProductSelectorPresenter.class, "onProductDetailsToggled", "onProductDetailsToggled(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast and unboxed, so null or a non-Boolean throws before the presenter
        // is called.
        invokeDetailsToggled(((Boolean) obj).booleanValue());
        return Unit.INSTANCE;
    }

    public final void invokeDetailsToggled(boolean expanded) {
        ((ProductSelectorPresenter) receiver).onProductDetailsToggled(expanded);
    }
}
