package app.di.usecases;

import app.vehicles.domain.GetManageVehiclesPurposeOfUseMessageUseCaseImpl;
import app.vehicles.domain.PurposeOfUseQuery;

public final class GetMultipleVehiclesDraleTecUseCaseFactory implements is.c_2<PurposeOfUseQuery> {
    /**
     * Delegates to the module's provider. If the PurposeOfUseQuery binding there changes type,
     * this signature and the is.c_2 argument must change with it.
     */
    public static PurposeOfUseQuery provideGetMultipleVehiclesDraleTecUseCase(VehicleUseCaseModule vehicleUseCaseModule, GetManageVehiclesPurposeOfUseMessageUseCaseImpl getMultipleVehiclesDraleTecUseCaseImpl) {
        return is.e_2.e(vehicleUseCaseModule.provideGetMultipleVehiclesDraleTecUseCase(getMultipleVehiclesDraleTecUseCaseImpl));
    }
}
