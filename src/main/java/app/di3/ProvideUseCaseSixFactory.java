/*
 * Dagger factory binding VehicleMakeQuery to GetVehicleMakesUseCaseImpl through
 * UseCaseModule.bindUseCaseSix, which returns its argument after a null check.
 */
package app.di3;

import app.vehicles.domain.GetVehicleMakesUseCaseImpl;
import app.vehicles.domain.VehicleMakeQuery;

public final class ProvideUseCaseSixFactory implements dagger.internal.Factory<VehicleMakeQuery> {
    public static VehicleMakeQuery provideUseCaseSix(UseCaseModule useCaseModule, GetVehicleMakesUseCaseImpl getVehicleMakesUseCaseImpl) {
        // A null implementation fails inside bindUseCaseSix with the parameter name useCase,
        // before checkNotNullFromProvides runs.
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindUseCaseSix(getVehicleMakesUseCaseImpl));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<GetVehicleMakesUseCaseImpl> getVehicleMakesUseCaseImplProvider;

    public ProvideUseCaseSixFactory(UseCaseModule useCaseModule, javax.inject.Provider<GetVehicleMakesUseCaseImpl> getVehicleMakesUseCaseImplProvider) {
        this.useCaseModule = useCaseModule;
        this.getVehicleMakesUseCaseImplProvider = getVehicleMakesUseCaseImplProvider;
    }

    @Override
    public VehicleMakeQuery get() {
        // No instance is kept; each call asks the provider again.
        return provideUseCaseSix(useCaseModule, getVehicleMakesUseCaseImplProvider.get());
    }
}
