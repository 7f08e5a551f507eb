package app.signup.productselection;

import ku.l_2;

import lu.q_2;

import yt.f0_2;

final class DetailsToggledRef extends q_2 implements l_2 {
    DetailsToggledRef(Object obj) {
        super(1, obj, ProductSelectorPresenter.class, "onProductDetailsToggled", "onProductDetailsToggled(Z)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // The argument must be a Boolean. Any other type throws ClassCastException, and null fails
        // on unboxing.
        invokeDetailsToggled(((Boolean) obj).booleanValue());
        return f0_2.a;
    }

    public final void invokeDetailsToggled(boolean z) {
        ((ProductSelectorPresenter) e).onProductDetailsToggled(z);
    }
}
