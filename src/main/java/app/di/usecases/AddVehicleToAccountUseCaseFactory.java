package app.di.usecases;

import app.vehicles.domain.AddVehicleToAccountUseCaseImpl;
import app.vehicles.domain.VehicleAgreementUseCase;

public final class AddVehicleToAccountUseCaseFactory implements dagger.internal.Factory<VehicleAgreementUseCase> {
    /**
     * Routes through VehicleUseCaseModule. The return type and the dagger.internal.Factory argument must both stay
     * VehicleAgreementUseCase.
     */
    public static VehicleAgreementUseCase provideAddVehicleToAccountUseCase(VehicleUseCaseModule vehicleUseCaseModule, AddVehicleToAccountUseCaseImpl addVehicleToAccountUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideAddVehicleToAccountUseCase(addVehicleToAccountUseCaseImpl));
    }
}
