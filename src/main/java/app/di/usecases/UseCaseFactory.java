package app.di.usecases;

import app.vehicles.domain.VehicleAgreementsUseCase;
import app.vehicles.domain.VehicleAgreementsUseCaseImpl;

public final class UseCaseFactory implements is.c_2<VehicleAgreementsUseCase> {
    /**
     * Calls the generic provideUseCase. The result type is the plural VehicleAgreementsUseCase.
     */
    public static VehicleAgreementsUseCase provideUseCase(VehicleUseCaseModule vehicleUseCaseModule, VehicleAgreementsUseCaseImpl vehicleAgreementsUseCaseImpl) {
        return is.e_2.e(vehicleUseCaseModule.provideUseCase(vehicleAgreementsUseCaseImpl));
    }
}
