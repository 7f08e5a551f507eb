package app.di.usecases;

import app.vehicles.domain.EligibleEtagsUseCase;
import app.vehicles.domain.EligibleEtagsUseCaseImpl;

public final class ShouldAddVehicleViaTagUseCaseFactory implements is.c_2<EligibleEtagsUseCase> {
    /**
     * Routes EligibleEtagsUseCaseImpl through the module. The return type stays
     * EligibleEtagsUseCase, as in is.c_2.
     */
    public static EligibleEtagsUseCase provideShouldAddVehicleViaTagUseCase(VehicleUseCaseModule vehicleUseCaseModule, EligibleEtagsUseCaseImpl eligibleEtagsUseCaseImpl) {
        return is.e_2.e(vehicleUseCaseModule.provideShouldAddVehicleViaTagUseCase(eligibleEtagsUseCaseImpl));
    }
}
