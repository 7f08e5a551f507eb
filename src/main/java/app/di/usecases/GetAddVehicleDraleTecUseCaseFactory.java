/*
 * Dagger factory for the VehiclePurposeOfUseUseCase binding: each get() fetches a
 * GetAddVehiclePurposeOfUseMessageUseCaseImpl from the stored provider and passes it, with the
 * stored VehicleUseCaseModule, to the static provide method.
 */
package app.di.usecases;

import app.vehicles.domain.GetAddVehiclePurposeOfUseMessageUseCaseImpl;
import app.vehicles.domain.VehiclePurposeOfUseUseCase;

public final class GetAddVehicleDraleTecUseCaseFactory implements dagger.internal.Factory<VehiclePurposeOfUseUseCase> {
    /**
     * Delegates to the module so the VehiclePurposeOfUseUseCase binding stays defined in one
     * place. The dagger.internal.Factory type argument must match this return type.
     */
    public static VehiclePurposeOfUseUseCase provideGetAddVehicleDraleTecUseCase(VehicleUseCaseModule vehicleUseCaseModule, GetAddVehiclePurposeOfUseMessageUseCaseImpl getAddVehicleDraleTecUseCaseImpl) {
        // The module rejects a null argument and returns it unchanged; checkNotNullFromProvides
        // then throws if the result is null, so callers get a non-null value or an exception.
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideGetAddVehicleDraleTecUseCase(getAddVehicleDraleTecUseCaseImpl));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<GetAddVehiclePurposeOfUseMessageUseCaseImpl> getAddVehicleDraleTecUseCaseImplProvider;

    public GetAddVehicleDraleTecUseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<GetAddVehiclePurposeOfUseMessageUseCaseImpl> getAddVehicleDraleTecUseCaseImplProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.getAddVehicleDraleTecUseCaseImplProvider = getAddVehicleDraleTecUseCaseImplProvider;
    }

    @Override
    public VehiclePurposeOfUseUseCase get() {
        // No caching here: the instance comes from the provider on each call.
        return provideGetAddVehicleDraleTecUseCase(vehicleUseCaseModule, getAddVehicleDraleTecUseCaseImplProvider.get());
    }
}
