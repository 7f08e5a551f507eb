/*
 * Dagger factory for the VehicleAgreementUseCase binding: get() takes an
 * AddVehicleToAccountUseCaseImpl from the held provider and runs it through the static provide
 * method, which calls the VehicleUseCaseModule given at construction and null-checks the result.
 */
package app.di.usecases;

import app.vehicles.domain.AddVehicleToAccountUseCaseImpl;
import app.vehicles.domain.VehicleAgreementUseCase;

public final class AddVehicleToAccountUseCaseFactory implements dagger.internal.Factory<VehicleAgreementUseCase> {
    /**
     * Routes through VehicleUseCaseModule. The return type and the dagger.internal.Factory argument must both stay
     * VehicleAgreementUseCase.
     */
    public static VehicleAgreementUseCase provideAddVehicleToAccountUseCase(VehicleUseCaseModule vehicleUseCaseModule, AddVehicleToAccountUseCaseImpl addVehicleToAccountUseCaseImpl) {
        // checkNotNullFromProvides throws if the module returns null, so this method never yields
        // null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideAddVehicleToAccountUseCase(addVehicleToAccountUseCaseImpl));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<AddVehicleToAccountUseCaseImpl> addVehicleToAccountUseCaseImplProvider;

    public AddVehicleToAccountUseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<AddVehicleToAccountUseCaseImpl> addVehicleToAccountUseCaseImplProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.addVehicleToAccountUseCaseImplProvider = addVehicleToAccountUseCaseImplProvider;
    }

    @Override
    public VehicleAgreementUseCase get() {
        // The provider is asked on every get(), so instance sharing depends on how that provider
        // is scoped.
        return provideAddVehicleToAccountUseCase(vehicleUseCaseModule, addVehicleToAccountUseCaseImplProvider.get());
    }
}
