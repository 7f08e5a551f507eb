/*
 * Dagger factory for the LicensePlateLookup binding: get() pulls an UpdateVehiclesToAddUseCaseImpl
 * from the held provider and has the held VehicleUseCaseModule return it through the static
 * provide method.
 */
package app.di.usecases;

import app.vehicles.domain.LicensePlateLookup;
import app.vehicles.domain.UpdateVehiclesToAddUseCaseImpl;

public final class UpdateVehiclesToAddUseCaseFactory implements dagger.internal.Factory<LicensePlateLookup> {
    /**
     * UpdateVehiclesToAddUseCaseImpl comes out as LicensePlateLookup. This return type must match
     * the dagger.internal.Factory argument.
     */
    public static LicensePlateLookup provideUpdateVehiclesToAddUseCase(VehicleUseCaseModule vehicleUseCaseModule, UpdateVehiclesToAddUseCaseImpl updateVehiclesToAddUseCaseImpl) {
        // The module null-checks its argument and returns it unchanged; checkNotNullFromProvides
        // throws if the result is null, so the caller gets a value or an exception.
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideUpdateVehiclesToAddUseCase(updateVehiclesToAddUseCaseImpl));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<UpdateVehiclesToAddUseCaseImpl> updateVehiclesToAddUseCaseImplProvider;

    public UpdateVehiclesToAddUseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<UpdateVehiclesToAddUseCaseImpl> updateVehiclesToAddUseCaseImplProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.updateVehiclesToAddUseCaseImplProvider = updateVehiclesToAddUseCaseImplProvider;
    }

    @Override
    public LicensePlateLookup get() {
        // The provider is read on every call.
        return provideUpdateVehiclesToAddUseCase(vehicleUseCaseModule, updateVehiclesToAddUseCaseImplProvider.get());
    }
}
