/*
 * Decides whether the confirm button is enabled. combineLatest in the presenter feeds it the
 * latest showTagOptions flag, hasEnoughTags flag and delivery selection. The decision is left to
 * VehicleListValidator.isContinueEnabled, and the result is boxed as a Boolean.
 */
package ui.tagdelivery;

import io.reactivex.functions.Function3;

import java.util.Optional;

import usecase.VehicleListValidator;

public final class FormValidityCombiner<T1, T2, T3, R> implements Function3<T1, T2, T3, R> {
    final VehicleListValidator vehicleListValidator;


    @Override
    public final R apply(T1 showTagOptions, T2 hasEnoughTags, T3 address) {
        return (R) Boolean.valueOf(vehicleListValidator.isContinueEnabled(((Boolean) showTagOptions).booleanValue(), ((Boolean) hasEnoughTags).booleanValue(), (Optional) address));
    }

    public FormValidityCombiner(VehicleListValidator vehicleListValidator) {
        this.vehicleListValidator = vehicleListValidator;
    }
}
