package ui.tagdelivery;

import at.b_2;

import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;

import java.util.List;

import lu.t_2;

import usecase.VehicleListUpdater;

/**
 * Applies one VehicleChangeEvent to the vehicle list through VehicleListUpdater. The returned list
 * is what VehicleListEmitter writes back.
 */
public final class VehicleModifiedCombiner<T1, T2, R> implements b_2 {
    final ProductSelection productSelection;

    public VehicleModifiedCombiner(ProductSelection productSelection) {
        this.productSelection = productSelection;
    }


    @Override
    public final Object apply(Object obj, Object list) {
        VehicleListUpdater vehicleListUpdater = VehicleListUpdater.INSTANCE;
        SignupProduct product = productSelection.getProduct();
        t_2.f((List) list, "data");
        return vehicleListUpdater.applyModification(product, (List) list, (VehicleSignupPresenter.VehicleChangeEvent) obj);
    }
}
