package app.di3;

import app.vehicles.domain.GetVehicleClassesUseCaseImpl;
import app.vehicles.domain.VehicleClassLookupUseCase;

public final class ProvideUseCaseFiveFactory implements is.c_2<VehicleClassLookupUseCase> {
    /**
     * VehicleClassLookupUseCase resolves to the GetVehicleClassesUseCaseImpl instance itself,
     * returned unchanged by UseCaseModule.
     */
    public static VehicleClassLookupUseCase provideUseCaseFive(UseCaseModule useCaseModule, GetVehicleClassesUseCaseImpl getVehicleClassesUseCaseImpl) {
        return is.e_2.e(useCaseModule.bindUseCaseFive(getVehicleClassesUseCaseImpl));
    }
}
