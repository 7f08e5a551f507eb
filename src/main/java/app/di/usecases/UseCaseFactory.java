package app.di.usecases;

import app.vehicles.domain.VehicleAgreementsUseCase;
import app.vehicles.domain.VehicleAgreementsUseCaseImpl;

public final class UseCaseFactory implements dagger.internal.Factory<VehicleAgreementsUseCase> {
    /**
     * Calls the generic provideUseCase. The result type is the plural VehicleAgreementsUseCase.
     */
    public static VehicleAgreementsUseCase provideUseCase(VehicleUseCaseModule vehicleUseCaseModule, VehicleAgreementsUseCaseImpl vehicleAgreementsUseCaseImpl) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(vehicleUseCaseModule.provideUseCase(vehicleAgreementsUseCaseImpl));
    }
}
