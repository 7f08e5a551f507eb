package app.di.usecases;

import app.vehicles.domain.GetRemainingVehicleFromDismissedListUseCaseImpl;
import app.vehicles.domain.LastDetectedVehiclesFlow;

public final class GetRemainingVehicleFromDismissedListUseCaseFactory implements is.c_2<LastDetectedVehiclesFlow> {
    /**
     * Delegates to the module so the LastDetectedVehiclesFlow binding is defined once. Keep this
     * return type and the is.c_2 argument in step with the module.
     */
    public static LastDetectedVehiclesFlow provideGetRemainingVehicleFromDismissedListUseCase(VehicleUseCaseModule vehicleUseCaseModule, GetRemainingVehicleFromDismissedListUseCaseImpl getRemainingVehicleFromDismissedListUseCaseImpl) {
        return is.e_2.e(vehicleUseCaseModule.provideGetRemainingVehicleFromDismissedListUseCase(getRemainingVehicleFromDismissedListUseCaseImpl));
    }
}
