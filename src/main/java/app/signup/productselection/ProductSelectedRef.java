package app.signup.productselection;

import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;

import ku.l_2;

import lu.q_2;
import lu.t_2;

import yt.f0_2;

final class ProductSelectedRef extends q_2 implements l_2 {
    ProductSelectedRef(Object obj) {
        // The arity 1 and the signature string must stay in step with onProductSelected on
        // ProductSelectorPresenter, or this reference stops matching that method.
        super(1, obj, ProductSelectorPresenter.class, "onProductSelected", "onProductSelected(Lcom/calviren/citylink/domain/model/signuplegacy/SignupProduct;)V", 0);
    }

    @Override
    public Object invoke(Object obj) {
        invokeProductSelected((SignupProduct) obj);
        return f0_2.a;
    }

    public final void invokeProductSelected(SignupProduct signupProduct) {
        // The name "p0" is what t_2.g receives here, not the presenter's parameter name.
        t_2.g(signupProduct, "p0");
        ((ProductSelectorPresenter) e).onProductSelected(signupProduct);
    }
}
