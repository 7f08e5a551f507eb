/*
 * Dagger factory for the VehicleAgreementsUseCase binding, built from a VehicleUseCaseModule and a
 * provider of GetVehicleAgreementsUseCaseImpl.
 */
package app.di.usecases;

import app.vehicles.domain.VehicleAgreementsUseCase;
import app.vehicles.domain.GetVehicleAgreementsUseCaseImpl;

public final class UseCaseFactory implements dagger.internal.Factory<VehicleAgreementsUseCase> {
    /**
     * Has the module return the GetVehicleAgreementsUseCaseImpl as VehicleAgreementsUseCase, then
     * throws via checkNotNullFromProvides if that result is null. Static so it can run without a
     * factory instance.
     */
    public static VehicleAgreementsUseCase provideUseCase(VehicleUseCaseModule vehicleUseCaseModule, GetVehicleAgreementsUseCaseImpl vehicleAgreementsUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideUseCase(vehicleAgreementsUseCaseImpl));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<GetVehicleAgreementsUseCaseImpl> vehicleAgreementsUseCaseImplProvider;

    public UseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<GetVehicleAgreementsUseCaseImpl> vehicleAgreementsUseCaseImplProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.vehicleAgreementsUseCaseImplProvider = vehicleAgreementsUseCaseImplProvider;
    }

    @Override
    public VehicleAgreementsUseCase get() {
        // Reads the provider on each get().
        return provideUseCase(vehicleUseCaseModule, vehicleAgreementsUseCaseImplProvider.get());
    }
}
