/*
 * Dagger factory for the PurposeOfUseQuery binding: it holds a VehicleUseCaseModule and a provider
 * of GetManageVehiclesPurposeOfUseMessageUseCaseImpl, and get() joins them through the static
 * provide method. The static method can be called directly with both inputs, without constructing
 * a factory.
 */
package app.di.usecases;

import app.vehicles.domain.GetManageVehiclesPurposeOfUseMessageUseCaseImpl;
import app.vehicles.domain.PurposeOfUseQuery;

public final class GetMultipleVehiclesDraleTecUseCaseFactory implements dagger.internal.Factory<PurposeOfUseQuery> {
    /**
     * Delegates to the module's provider. If the PurposeOfUseQuery binding there changes type,
     * this signature and the dagger.internal.Factory argument must change with it.
     */
    public static PurposeOfUseQuery provideGetMultipleVehiclesDraleTecUseCase(VehicleUseCaseModule vehicleUseCaseModule, GetManageVehiclesPurposeOfUseMessageUseCaseImpl getMultipleVehiclesDraleTecUseCaseImpl) {
        // checkNotNullFromProvides throws if the module's result is null, so a returned
        // PurposeOfUseQuery is never null.
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideGetMultipleVehiclesDraleTecUseCase(getMultipleVehiclesDraleTecUseCaseImpl));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<GetManageVehiclesPurposeOfUseMessageUseCaseImpl> getMultipleVehiclesDraleTecUseCaseImplProvider;

    public GetMultipleVehiclesDraleTecUseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<GetManageVehiclesPurposeOfUseMessageUseCaseImpl> getMultipleVehiclesDraleTecUseCaseImplProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.getMultipleVehiclesDraleTecUseCaseImplProvider = getMultipleVehiclesDraleTecUseCaseImplProvider;
    }

    @Override
    public PurposeOfUseQuery get() {
        // A provider read happens on each get(); instance reuse depends on that provider's scope.
        return provideGetMultipleVehiclesDraleTecUseCase(vehicleUseCaseModule, getMultipleVehiclesDraleTecUseCaseImplProvider.get());
    }
}
