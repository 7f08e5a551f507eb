package app.di.usecases;

import app.vehicles.domain.ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl;
import app.vehicles.domain.TenantCheckUseCase;

public final class ShouldFetchPurposeOfUseMessageForVehiclesUseCaseFactory implements is.c_2<TenantCheckUseCase> {
    /**
     * The module method named ShouldFetchPurposeOfUseMessageForVehicles yields a
     * TenantCheckUseCase. Keep this signature and the is.c_2 argument in step with it.
     */
    public static TenantCheckUseCase provideShouldFetchPurposeOfUseMessageForVehiclesUseCase(VehicleUseCaseModule vehicleUseCaseModule, ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl shouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl) {
        return is.e_2.e(vehicleUseCaseModule.provideShouldFetchPurposeOfUseMessageForVehiclesUseCase(shouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl));
    }
}
