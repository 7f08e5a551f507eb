/*
 * Dagger factory for the VehicleClassEligibilityQuery binding: it stores a VehicleUseCaseModule
 * and a provider of IsEligibleForQLDPurposeOfUseUseCaseImpl, and get() routes each provider read
 * through the static provide method.
 */
package app.di.usecases;

import app.vehicles.domain.IsEligibleForQLDPurposeOfUseUseCaseImpl;
import app.vehicles.domain.VehicleClassEligibilityQuery;

public final class IsEligibleForQLDPurposeOfUseUseCaseFactory implements dagger.internal.Factory<VehicleClassEligibilityQuery> {
    /**
     * Delegates to the module's QLD provider. The return type and the dagger.internal.Factory argument must both
     * stay VehicleClassEligibilityQuery.
     */
    public static VehicleClassEligibilityQuery provideIsEligibleForQLDPurposeOfUseUseCase(VehicleUseCaseModule vehicleUseCaseModule, IsEligibleForQLDPurposeOfUseUseCaseImpl isEligibleForQLDPurposeOfUseUseCaseImpl) {
        // The module rejects a null argument and returns the same object as
        // VehicleClassEligibilityQuery; checkNotNullFromProvides throws if the result is null, so
        // the method returns non-null or throws.
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideIsEligibleForQLDPurposeOfUseUseCase(isEligibleForQLDPurposeOfUseUseCaseImpl));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<IsEligibleForQLDPurposeOfUseUseCaseImpl> isEligibleForQLDPurposeOfUseUseCaseImplProvider;

    public IsEligibleForQLDPurposeOfUseUseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<IsEligibleForQLDPurposeOfUseUseCaseImpl> isEligibleForQLDPurposeOfUseUseCaseImplProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.isEligibleForQLDPurposeOfUseUseCaseImplProvider = isEligibleForQLDPurposeOfUseUseCaseImplProvider;
    }

    @Override
    public VehicleClassEligibilityQuery get() {
        // Nothing is cached between calls; instance sharing depends on how the provider is scoped.
        return provideIsEligibleForQLDPurposeOfUseUseCase(vehicleUseCaseModule, isEligibleForQLDPurposeOfUseUseCaseImplProvider.get());
    }
}
