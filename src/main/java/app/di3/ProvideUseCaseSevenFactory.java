/*
 * Dagger factory binding VehicleModelQuery to GetVehicleModelsUseCaseImpl via
 * UseCaseModule.bindUseCaseSeven, which null-checks and returns its argument.
 */
package app.di3;

import app.vehicles.domain.GetVehicleModelsUseCaseImpl;
import app.vehicles.domain.VehicleModelQuery;

public final class ProvideUseCaseSevenFactory implements dagger.internal.Factory<VehicleModelQuery> {
    public static VehicleModelQuery provideUseCaseSeven(UseCaseModule useCaseModule, GetVehicleModelsUseCaseImpl getVehicleModelsUseCaseImpl) {
        // The VehicleModelQuery handed out is the implementation object itself, so behaviour
        // changes go in GetVehicleModelsUseCaseImpl or the module method, not in this factory.
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindUseCaseSeven(getVehicleModelsUseCaseImpl));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<GetVehicleModelsUseCaseImpl> getVehicleModelsUseCaseImplProvider;

    public ProvideUseCaseSevenFactory(UseCaseModule useCaseModule, javax.inject.Provider<GetVehicleModelsUseCaseImpl> getVehicleModelsUseCaseImplProvider) {
        this.useCaseModule = useCaseModule;
        this.getVehicleModelsUseCaseImplProvider = getVehicleModelsUseCaseImplProvider;
    }

    @Override
    public VehicleModelQuery get() {
        // The provider is asked on each call.
        return provideUseCaseSeven(useCaseModule, getVehicleModelsUseCaseImplProvider.get());
    }
}
