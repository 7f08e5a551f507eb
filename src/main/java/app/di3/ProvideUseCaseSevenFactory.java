package app.di3;

import app.vehicles.domain.GetVehicleModelsUseCaseImpl;
import app.vehicles.domain.VehicleModelQuery;

public final class ProvideUseCaseSevenFactory implements dagger.internal.Factory<VehicleModelQuery> {
    /**
     * VehicleModelQuery resolves to the GetVehicleModelsUseCaseImpl instance itself, returned
     * unchanged by UseCaseModule.
     */
    public static VehicleModelQuery provideUseCaseSeven(UseCaseModule useCaseModule, GetVehicleModelsUseCaseImpl getVehicleModelsUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindUseCaseSeven(getVehicleModelsUseCaseImpl));
    }
}
