package app.di.usecases;

import app.vehicles.domain.EligibleEtagsUseCase;
import app.vehicles.domain.EligibleEtagsUseCaseImpl;

public final class ShouldAddVehicleViaTagUseCaseFactory implements dagger.internal.Factory<EligibleEtagsUseCase> {
    /**
     * Routes EligibleEtagsUseCaseImpl through the module. The return type stays
     * EligibleEtagsUseCase, as in dagger.internal.Factory.
     */
    public static EligibleEtagsUseCase provideShouldAddVehicleViaTagUseCase(VehicleUseCaseModule vehicleUseCaseModule, EligibleEtagsUseCaseImpl eligibleEtagsUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideShouldAddVehicleViaTagUseCase(eligibleEtagsUseCaseImpl));
    }
}
