package app.di.usecases;

import app.vehicles.domain.LicensePlateLookup;
import app.vehicles.domain.UpdateVehiclesToAddUseCaseImpl;

public final class UpdateVehiclesToAddUseCaseFactory implements is.c_2<LicensePlateLookup> {
    /**
     * UpdateVehiclesToAddUseCaseImpl comes out as LicensePlateLookup. This return type must match
     * the is.c_2 argument.
     */
    public static LicensePlateLookup provideUpdateVehiclesToAddUseCase(VehicleUseCaseModule vehicleUseCaseModule, UpdateVehiclesToAddUseCaseImpl updateVehiclesToAddUseCaseImpl) {
        return is.e_2.e(vehicleUseCaseModule.provideUpdateVehiclesToAddUseCase(updateVehiclesToAddUseCaseImpl));
    }
}
