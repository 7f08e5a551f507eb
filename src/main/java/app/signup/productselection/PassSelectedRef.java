package app.signup.productselection;

import ku.a_2;

import lu.q_2;

import yt.f0_2;

final class PassSelectedRef extends q_2 implements a_2 {
    PassSelectedRef(Object obj) {
        // This reference takes no arguments. When invoked, e is cast to ProductSelectorPresenter.
        super(0, obj, ProductSelectorPresenter.class, "onPassSelected", "onPassSelected()V", 0);
    }

    @Override
    public Object invoke() {
        invokePassSelected();
        return f0_2.a;
    }

    public final void invokePassSelected() {
        ((ProductSelectorPresenter) e).onPassSelected();
    }
}
