package ui.tagdelivery;

import io.reactivex.functions.Function3;

import java.util.Optional;

import usecase.VehicleListValidator;

/**
 * Arguments arrive by position as showTagOptions, hasEnoughTags and the delivery address Optional.
 * Sources must be passed in that order.
 */
public final class FormValidityCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    final VehicleListValidator vehicleListValidator;


    @Override
    public final R apply(T1 obj, T2 obj2, T3 obj3) {
        return (R) Boolean.valueOf(vehicleListValidator.isContinueEnabled(((Boolean) obj).booleanValue(), ((Boolean) obj2).booleanValue(), (Optional) obj3));
    }

    public FormValidityCombiner(VehicleListValidator vehicleListValidator) {
        this.vehicleListValidator = vehicleListValidator;
    }
}
