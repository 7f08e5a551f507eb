package app.di.usecases;

import app.vehicles.domain.GetAddVehiclePurposeOfUseMessageUseCaseImpl;
import app.vehicles.domain.VehiclePurposeOfUseUseCase;

public final class GetAddVehicleDraleTecUseCaseFactory implements is.c_2<VehiclePurposeOfUseUseCase> {
    /**
     * Delegates to the module so the VehiclePurposeOfUseUseCase binding stays defined in one
     * place. The is.c_2 type argument must match this return type.
     */
    public static VehiclePurposeOfUseUseCase provideGetAddVehicleDraleTecUseCase(VehicleUseCaseModule vehicleUseCaseModule, GetAddVehiclePurposeOfUseMessageUseCaseImpl getAddVehicleDraleTecUseCaseImpl) {
        return is.e_2.e(vehicleUseCaseModule.provideGetAddVehicleDraleTecUseCase(getAddVehicleDraleTecUseCaseImpl));
    }
}
