/*
 * Builds the confirmed VehicleAndTagInformation from the latest vehicle list, show-tag-options
 * flag and delivery address, through the presenter's buildVehicleAndTagInformation; unboxing a
 * null flag throws NullPointerException.
 */
package ui.tagdelivery;

import io.reactivex.functions.Function3;

import java.util.List;
import java.util.Optional;

public final class ConfirmResultCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    final VehicleSignupPresenter presenter;


    @Override
    public final R apply(T1 vehicles, T2 showTagOptions, T3 address) {
        return (R) VehicleSignupPresenter.buildVehicleAndTagInformation(presenter, (List) vehicles, ((Boolean) showTagOptions).booleanValue(), (Optional) address);
    }

    public ConfirmResultCombiner(VehicleSignupPresenter vehicleSignupPresenter) {
        this.presenter = vehicleSignupPresenter;
    }
}
