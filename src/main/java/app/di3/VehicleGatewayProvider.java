package app.di3;

import gateway.VehicleGateway;

import app.config.VehicleAgreementRepositoryImpl;

public final class VehicleGatewayProvider implements is.c_2<VehicleGateway> {
    /**
     * VehicleAgreementRepositoryImpl is bound as the VehicleGateway through bindVehicleGateway.
     */
    public static VehicleGateway create(AppModule appModule, VehicleAgreementRepositoryImpl vehicleAgreementRepositoryImpl) {
        return is.e_2.e(appModule.bindVehicleGateway(vehicleAgreementRepositoryImpl));
    }
}
