/*
 * Dagger factory binding VehicleRegistrationLookupUseCase to ConfirmLpnUseCaseImpl via
 * UseCaseModule.bindConfirmLpnUseCase, which null-checks and returns its argument.
 */
package app.di3;

import app.vehicles.domain.ConfirmLpnUseCaseImpl;
import app.vehicles.domain.VehicleRegistrationLookupUseCase;

public final class ProvideUseCaseThreeFactory implements dagger.internal.Factory<VehicleRegistrationLookupUseCase> {
    public static VehicleRegistrationLookupUseCase provideUseCaseThree(UseCaseModule useCaseModule, ConfirmLpnUseCaseImpl confirmLpnUseCaseImpl) {
        // The VehicleRegistrationLookupUseCase that consumers receive is the ConfirmLpnUseCaseImpl
        // object the provider supplied, not a wrapper around it.
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindConfirmLpnUseCase(confirmLpnUseCaseImpl));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<ConfirmLpnUseCaseImpl> confirmLpnUseCaseImplProvider;

    public ProvideUseCaseThreeFactory(UseCaseModule useCaseModule, javax.inject.Provider<ConfirmLpnUseCaseImpl> confirmLpnUseCaseImplProvider) {
        this.useCaseModule = useCaseModule;
        this.confirmLpnUseCaseImplProvider = confirmLpnUseCaseImplProvider;
    }

    @Override
    public VehicleRegistrationLookupUseCase get() {
        // The provider is called on every get(), so any sharing depends on it.
        return provideUseCaseThree(useCaseModule, confirmLpnUseCaseImplProvider.get());
    }
}
