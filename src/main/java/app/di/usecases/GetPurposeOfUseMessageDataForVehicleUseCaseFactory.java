package app.di.usecases;

import app.vehicles.domain.GetPurposeOfUseMessageDataForVehicleUseCaseImpl;
import app.vehicles.domain.VehicleDetailsFlow;

public final class GetPurposeOfUseMessageDataForVehicleUseCaseFactory implements is.c_2<VehicleDetailsFlow> {
    /**
     * Delegates to the module, and the result passes through is.e_2.e before return. The is.c_2
     * argument and the return type are both VehicleDetailsFlow.
     */
    public static VehicleDetailsFlow provideGetPurposeOfUseMessageDataForVehicleUseCase(VehicleUseCaseModule vehicleUseCaseModule, GetPurposeOfUseMessageDataForVehicleUseCaseImpl getPurposeOfUseMessageDataForVehicleUseCaseImpl) {
        return is.e_2.e(vehicleUseCaseModule.provideGetPurposeOfUseMessageDataForVehicleUseCase(getPurposeOfUseMessageDataForVehicleUseCaseImpl));
    }
}
