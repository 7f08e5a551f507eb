/*
 * Dagger factory for the LastDetectedVehiclesFlow binding: each get() reads a
 * GetRemainingVehicleFromDismissedListUseCaseImpl from its provider and passes it, with the
 * VehicleUseCaseModule held since construction, to the static provide method, which asks the
 * module for the binding and null-checks the answer.
 */
package app.di.usecases;

import app.vehicles.domain.GetRemainingVehicleFromDismissedListUseCaseImpl;
import app.vehicles.domain.LastDetectedVehiclesFlow;

public final class GetRemainingVehicleFromDismissedListUseCaseFactory implements dagger.internal.Factory<LastDetectedVehiclesFlow> {
    /**
     * Delegates to the module so the LastDetectedVehiclesFlow binding is defined once. Keep this
     * return type and the dagger.internal.Factory argument in step with the module.
     */
    public static LastDetectedVehiclesFlow provideGetRemainingVehicleFromDismissedListUseCase(VehicleUseCaseModule vehicleUseCaseModule, GetRemainingVehicleFromDismissedListUseCaseImpl getRemainingVehicleFromDismissedListUseCaseImpl) {
        // Because the module returns its argument unchanged, the flow handed out is the very
        // object the provider supplied, seen through the LastDetectedVehiclesFlow interface; a
        // null at either step throws.
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideGetRemainingVehicleFromDismissedListUseCase(getRemainingVehicleFromDismissedListUseCaseImpl));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<GetRemainingVehicleFromDismissedListUseCaseImpl> getRemainingVehicleFromDismissedListUseCaseImplProvider;

    public GetRemainingVehicleFromDismissedListUseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<GetRemainingVehicleFromDismissedListUseCaseImpl> getRemainingVehicleFromDismissedListUseCaseImplProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.getRemainingVehicleFromDismissedListUseCaseImplProvider = getRemainingVehicleFromDismissedListUseCaseImplProvider;
    }

    @Override
    public LastDetectedVehiclesFlow get() {
        // No result is cached; a second get() asks the provider again.
        return provideGetRemainingVehicleFromDismissedListUseCase(vehicleUseCaseModule, getRemainingVehicleFromDismissedListUseCaseImplProvider.get());
    }
}
