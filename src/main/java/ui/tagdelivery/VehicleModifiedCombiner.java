/*
 * Applies one vehicle change event to the current vehicle list. Through withLatestFrom the
 * presenter pairs each added, edited or removed event with the list held in its subject.
 * VehicleListUpdater.applyModification computes the new list for the selected product, and
 * VehicleListEmitter pushes it back into the subject.
 */
package ui.tagdelivery;

import io.reactivex.functions.BiFunction;

import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.SignupProduct;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.signup.tenanturl.VehicleListUpdater;

public final class VehicleModifiedCombiner<T1, T2, R> implements BiFunction {
    final ProductSelection productSelection;

    public VehicleModifiedCombiner(ProductSelection productSelection) {
        this.productSelection = productSelection;
    }


    /**
     * The first argument must be a VehicleChangeEvent, or the cast throws.
     */
    @Override
    public final Object apply(Object obj, Object list) {
        VehicleListUpdater vehicleListUpdater = VehicleListUpdater.INSTANCE;
        SignupProduct product = productSelection.getProduct();
        Intrinsics.checkNotNullExpressionValue((List) list, "data");
        return vehicleListUpdater.applyModification(product, (List) list, (VehicleSignupPresenter.VehicleChangeEvent) obj);
    }
}
