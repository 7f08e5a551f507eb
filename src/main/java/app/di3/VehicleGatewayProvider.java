/*
 * Exposes VehicleAgreementRepositoryImpl as the VehicleGateway interface by passing it through
 * AppModule.bindVehicleGateway and rejecting a null result with NullPointerException.
 */
package app.di3;

import gateway.VehicleGateway;

import app.config.VehicleAgreementRepositoryImpl;

public final class VehicleGatewayProvider implements dagger.internal.Factory<VehicleGateway> {
    public static VehicleGateway create(AppModule appModule, VehicleAgreementRepositoryImpl vehicleAgreementRepositoryImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindVehicleGateway(vehicleAgreementRepositoryImpl));
    }

    private final AppModule appModule;

    /**
     * Source of the implementation to bind; queried only when get() runs.
     */
    private final javax.inject.Provider<VehicleAgreementRepositoryImpl> vehicleAgreementRepositoryImplProvider;

    public VehicleGatewayProvider(AppModule appModule, javax.inject.Provider<VehicleAgreementRepositoryImpl> vehicleAgreementRepositoryImplProvider) {
        this.appModule = appModule;
        this.vehicleAgreementRepositoryImplProvider = vehicleAgreementRepositoryImplProvider;
    }

    @Override
    public VehicleGateway get() {
        // Each call repeats the lookup and the bind, with no instance kept in this factory.
        return create(appModule, vehicleAgreementRepositoryImplProvider.get());
    }
}
