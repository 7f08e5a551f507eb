/*
 * Bound reference to onProductSelected on a ProductSelectorPresenter, handed to the product
 * adapter so that tapping a product reaches the presenter.
 */
package app.signup.productselection;

import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

final class ProductSelectedRef extends FunctionReferenceImpl implements Function1 {
    ProductSelectedRef(Object obj) {
        super(1, obj, ProductSelectorPresenter.class, "onProductSelected", "onProductSelected(Lcom/calviren/citylink/domain/model/signuplegacy/SignupProduct;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        // A non-SignupProduct argument throws ClassCastException here; a null one passes the cast
        // and is rejected in invokeProductSelected before the presenter sees it.
        invokeProductSelected((SignupProduct) obj);
        return Unit.INSTANCE;
    }

    public final void invokeProductSelected(SignupProduct signupProduct) {
        // The name "p0" is what Intrinsics.checkNotNullParameter receives here, not the presenter's parameter name.
        Intrinsics.checkNotNullParameter(signupProduct, "p0");
        ((ProductSelectorPresenter) receiver).onProductSelected(signupProduct);
    }
}
