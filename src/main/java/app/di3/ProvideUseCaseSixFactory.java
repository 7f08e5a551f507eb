package app.di3;

import app.vehicles.domain.GetVehicleMakesUseCaseImpl;
import app.vehicles.domain.VehicleMakeQuery;

public final class ProvideUseCaseSixFactory implements dagger.internal.Factory<VehicleMakeQuery> {
    /**
     * VehicleMakeQuery resolves to the GetVehicleMakesUseCaseImpl instance itself, returned
     * unchanged by UseCaseModule.
     */
    public static VehicleMakeQuery provideUseCaseSix(UseCaseModule useCaseModule, GetVehicleMakesUseCaseImpl getVehicleMakesUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindUseCaseSix(getVehicleMakesUseCaseImpl));
    }
}
