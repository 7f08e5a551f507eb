/*
 * Dagger factory for the ProductEligibilityUseCase binding, built from a VehicleUseCaseModule and
 * a provider of AccountEligibilityChecker.
 */
package app.di.usecases;

import app.vehicles.domain.AccountEligibilityChecker;
import app.vehicles.domain.ProductEligibilityUseCase;

public final class ShouldAddVehicleDueToNoVehiclesUseCaseFactory implements dagger.internal.Factory<ProductEligibilityUseCase> {
    public static ProductEligibilityUseCase provideShouldAddVehicleDueToNoVehiclesUseCase(VehicleUseCaseModule vehicleUseCaseModule, AccountEligibilityChecker accountEligibilityChecker) {
        // The module returns the AccountEligibilityChecker unchanged, which compiles only because
        // it is assignable to ProductEligibilityUseCase; checkNotNullFromProvides throws if the
        // result is null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideShouldAddVehicleDueToNoVehiclesUseCase(accountEligibilityChecker));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<AccountEligibilityChecker> accountEligibilityCheckerProvider;

    public ShouldAddVehicleDueToNoVehiclesUseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<AccountEligibilityChecker> accountEligibilityCheckerProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.accountEligibilityCheckerProvider = accountEligibilityCheckerProvider;
    }

    @Override
    public ProductEligibilityUseCase get() {
        // Every get() asks the provider again; instance sharing follows that provider's scope.
        return provideShouldAddVehicleDueToNoVehiclesUseCase(vehicleUseCaseModule, accountEligibilityCheckerProvider.get());
    }
}
