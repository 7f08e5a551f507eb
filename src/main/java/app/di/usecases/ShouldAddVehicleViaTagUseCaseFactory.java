/*
 * Dagger factory for the EligibleEtagsUseCase binding: get() obtains an EligibleEtagsUseCaseImpl
 * from the held provider and has the held VehicleUseCaseModule return it through the static
 * provide method.
 */
package app.di.usecases;

import app.vehicles.domain.EligibleEtagsUseCase;
import app.vehicles.domain.EligibleEtagsUseCaseImpl;

public final class ShouldAddVehicleViaTagUseCaseFactory implements dagger.internal.Factory<EligibleEtagsUseCase> {
    /**
     * Routes EligibleEtagsUseCaseImpl through the module. The return type stays
     * EligibleEtagsUseCase, as in dagger.internal.Factory.
     */
    public static EligibleEtagsUseCase provideShouldAddVehicleViaTagUseCase(VehicleUseCaseModule vehicleUseCaseModule, EligibleEtagsUseCaseImpl eligibleEtagsUseCaseImpl) {
        // The module checks its argument for null and returns it; checkNotNullFromProvides throws
        // if the result is still null, so callers never receive null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideShouldAddVehicleViaTagUseCase(eligibleEtagsUseCaseImpl));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<EligibleEtagsUseCaseImpl> eligibleEtagsUseCaseImplProvider;

    public ShouldAddVehicleViaTagUseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<EligibleEtagsUseCaseImpl> eligibleEtagsUseCaseImplProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.eligibleEtagsUseCaseImplProvider = eligibleEtagsUseCaseImplProvider;
    }

    @Override
    public EligibleEtagsUseCase get() {
        // The provider is read on each call, not cached.
        return provideShouldAddVehicleViaTagUseCase(vehicleUseCaseModule, eligibleEtagsUseCaseImplProvider.get());
    }
}
