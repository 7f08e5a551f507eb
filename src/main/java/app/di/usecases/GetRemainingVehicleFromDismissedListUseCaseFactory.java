package app.di.usecases;

import app.vehicles.domain.GetRemainingVehicleFromDismissedListUseCaseImpl;
import app.vehicles.domain.LastDetectedVehiclesFlow;

public final class GetRemainingVehicleFromDismissedListUseCaseFactory implements dagger.internal.Factory<LastDetectedVehiclesFlow> {
    /**
     * Delegates to the module so the LastDetectedVehiclesFlow binding is defined once. Keep this
     * return type and the dagger.internal.Factory argument in step with the module.
     */
    public static LastDetectedVehiclesFlow provideGetRemainingVehicleFromDismissedListUseCase(VehicleUseCaseModule vehicleUseCaseModule, GetRemainingVehicleFromDismissedListUseCaseImpl getRemainingVehicleFromDismissedListUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideGetRemainingVehicleFromDismissedListUseCase(getRemainingVehicleFromDismissedListUseCaseImpl));
    }
}
