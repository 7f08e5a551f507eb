/*
 * Dagger factory for the TenantCheckUseCase binding: each get() reads a
 * ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl from its provider and passes it, with the
 * VehicleUseCaseModule held since construction, to the static provide method, which returns the
 * module's answer after a null check.
 */
package app.di.usecases;

import app.vehicles.domain.ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl;
import app.vehicles.domain.TenantCheckUseCase;

public final class ShouldFetchPurposeOfUseMessageForVehiclesUseCaseFactory implements dagger.internal.Factory<TenantCheckUseCase> {
    /**
     * The module method named ShouldFetchPurposeOfUseMessageForVehicles yields a
     * TenantCheckUseCase. Keep this signature and the dagger.internal.Factory argument in step with it.
     */
    public static TenantCheckUseCase provideShouldFetchPurposeOfUseMessageForVehiclesUseCase(VehicleUseCaseModule vehicleUseCaseModule, ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl shouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl) {
        // The module returns the same object it receives, so the TenantCheckUseCase handed out is
        // the provider's implementation; a null argument throws inside the module, a null result
        // throws at checkNotNullFromProvides.
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideShouldFetchPurposeOfUseMessageForVehiclesUseCase(shouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl> shouldFetchPurposeOfUseMessageForVehiclesUseCaseImplProvider;

    public ShouldFetchPurposeOfUseMessageForVehiclesUseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl> shouldFetchPurposeOfUseMessageForVehiclesUseCaseImplProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.shouldFetchPurposeOfUseMessageForVehiclesUseCaseImplProvider = shouldFetchPurposeOfUseMessageForVehiclesUseCaseImplProvider;
    }

    @Override
    public TenantCheckUseCase get() {
        // No instance is cached here; each call goes back to the provider.
        return provideShouldFetchPurposeOfUseMessageForVehiclesUseCase(vehicleUseCaseModule, shouldFetchPurposeOfUseMessageForVehiclesUseCaseImplProvider.get());
    }
}
