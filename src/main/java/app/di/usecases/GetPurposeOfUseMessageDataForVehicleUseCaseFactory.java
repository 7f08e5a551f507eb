/*
 * Dagger factory for the VehicleDetailsFlow binding: get() fetches a
 * GetPurposeOfUseMessageDataForVehicleUseCaseImpl from the stored provider and routes it through
 * the static provide method together with the stored VehicleUseCaseModule.
 */
package app.di.usecases;

import app.vehicles.domain.GetPurposeOfUseMessageDataForVehicleUseCaseImpl;
import app.vehicles.domain.VehicleDetailsFlow;

public final class GetPurposeOfUseMessageDataForVehicleUseCaseFactory implements dagger.internal.Factory<VehicleDetailsFlow> {
    /**
     * Delegates to the module, and the result passes through dagger.internal.Preconditions.checkNotNullFromProvides before return. The dagger.internal.Factory
     * argument and the return type are both VehicleDetailsFlow.
     */
    public static VehicleDetailsFlow provideGetPurposeOfUseMessageDataForVehicleUseCase(VehicleUseCaseModule vehicleUseCaseModule, GetPurposeOfUseMessageDataForVehicleUseCaseImpl getPurposeOfUseMessageDataForVehicleUseCaseImpl) {
        // The module itself throws on a null argument before returning it, so a null from the
        // provider fails inside the module call rather than at the outer check.
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideGetPurposeOfUseMessageDataForVehicleUseCase(getPurposeOfUseMessageDataForVehicleUseCaseImpl));
    }

    private final VehicleUseCaseModule vehicleUseCaseModule;

    private final javax.inject.Provider<GetPurposeOfUseMessageDataForVehicleUseCaseImpl> getPurposeOfUseMessageDataForVehicleUseCaseImplProvider;

    /**
     * Nothing is validated here; a null module or provider surfaces only as an exception on the
     * first get().
     */
    public GetPurposeOfUseMessageDataForVehicleUseCaseFactory(VehicleUseCaseModule vehicleUseCaseModule, javax.inject.Provider<GetPurposeOfUseMessageDataForVehicleUseCaseImpl> getPurposeOfUseMessageDataForVehicleUseCaseImplProvider) {
        this.vehicleUseCaseModule = vehicleUseCaseModule;
        this.getPurposeOfUseMessageDataForVehicleUseCaseImplProvider = getPurposeOfUseMessageDataForVehicleUseCaseImplProvider;
    }

    @Override
    public VehicleDetailsFlow get() {
        // The provider is read per call.
        return provideGetPurposeOfUseMessageDataForVehicleUseCase(vehicleUseCaseModule, getPurposeOfUseMessageDataForVehicleUseCaseImplProvider.get());
    }
}
