/*
 * Dagger factory binding VehicleClassLookupUseCase to GetVehicleClassesUseCaseImpl via
 * UseCaseModule.bindUseCaseFive, which returns its argument unchanged after a null check.
 */
package app.di3;

import app.vehicles.domain.GetVehicleClassesUseCaseImpl;
import app.vehicles.domain.VehicleClassLookupUseCase;

public final class ProvideUseCaseFiveFactory implements dagger.internal.Factory<VehicleClassLookupUseCase> {
    public static VehicleClassLookupUseCase provideUseCaseFive(UseCaseModule useCaseModule, GetVehicleClassesUseCaseImpl getVehicleClassesUseCaseImpl) {
        // The result is the same object the provider supplied, so any state it holds is shared
        // only as far as that provider shares instances.
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindUseCaseFive(getVehicleClassesUseCaseImpl));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<GetVehicleClassesUseCaseImpl> getVehicleClassesUseCaseImplProvider;

    public ProvideUseCaseFiveFactory(UseCaseModule useCaseModule, javax.inject.Provider<GetVehicleClassesUseCaseImpl> getVehicleClassesUseCaseImplProvider) {
        this.useCaseModule = useCaseModule;
        this.getVehicleClassesUseCaseImplProvider = getVehicleClassesUseCaseImplProvider;
    }

    @Override
    public VehicleClassLookupUseCase get() {
        // There is no caching in this class.
        return provideUseCaseFive(useCaseModule, getVehicleClassesUseCaseImplProvider.get());
    }
}
