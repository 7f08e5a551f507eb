package app.di.usecases;

import app.vehicles.domain.AccountEligibilityChecker;
import app.vehicles.domain.ProductEligibilityUseCase;

public final class ShouldAddVehicleDueToNoVehiclesUseCaseFactory implements dagger.internal.Factory<ProductEligibilityUseCase> {
    /**
     * AccountEligibilityChecker comes out as ProductEligibilityUseCase, and the factory's name
     * follows the module method's name, not either type.
     */
    public static ProductEligibilityUseCase provideShouldAddVehicleDueToNoVehiclesUseCase(VehicleUseCaseModule vehicleUseCaseModule, AccountEligibilityChecker accountEligibilityChecker) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideShouldAddVehicleDueToNoVehiclesUseCase(accountEligibilityChecker));
    }
}
