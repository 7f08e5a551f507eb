package app.di.usecases;

import app.vehicles.domain.AddVehicleToAccountUseCaseImpl;
import app.vehicles.domain.VehicleAgreementUseCase;

public final class AddVehicleToAccountUseCaseFactory implements is.c_2<VehicleAgreementUseCase> {
    /**
     * Routes through VehicleUseCaseModule. The return type and the is.c_2 argument must both stay
     * VehicleAgreementUseCase.
     */
    public static VehicleAgreementUseCase provideAddVehicleToAccountUseCase(VehicleUseCaseModule vehicleUseCaseModule, AddVehicleToAccountUseCaseImpl addVehicleToAccountUseCaseImpl) {
        return is.e_2.e(vehicleUseCaseModule.provideAddVehicleToAccountUseCase(addVehicleToAccountUseCaseImpl));
    }
}
