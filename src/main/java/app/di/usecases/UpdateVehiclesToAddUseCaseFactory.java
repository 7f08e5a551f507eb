package app.di.usecases;

import app.vehicles.domain.LicensePlateLookup;
import app.vehicles.domain.UpdateVehiclesToAddUseCaseImpl;

public final class UpdateVehiclesToAddUseCaseFactory implements dagger.internal.Factory<LicensePlateLookup> {
    /**
     * UpdateVehiclesToAddUseCaseImpl comes out as LicensePlateLookup. This return type must match
     * the dagger.internal.Factory argument.
     */
    public static LicensePlateLookup provideUpdateVehiclesToAddUseCase(VehicleUseCaseModule vehicleUseCaseModule, UpdateVehiclesToAddUseCaseImpl updateVehiclesToAddUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideUpdateVehiclesToAddUseCase(updateVehiclesToAddUseCaseImpl));
    }
}
