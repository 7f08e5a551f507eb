package app.di3;

import app.vehicles.domain.EligibleVehicleClassQuery;
import app.vehicles.domain.EligibleVehicleClassUseCase;

public final class ProvideUseCaseFourFactory implements is.c_2<EligibleVehicleClassQuery> {
    /**
     * EligibleVehicleClassQuery resolves to the EligibleVehicleClassUseCase instance itself,
     * returned unchanged by UseCaseModule.
     */
    public static EligibleVehicleClassQuery provideUseCaseFour(UseCaseModule useCaseModule, EligibleVehicleClassUseCase eligibleVehicleClassUseCase) {
        return is.e_2.e(useCaseModule.bindFilteredVehicleClassesUseCase(eligibleVehicleClassUseCase));
    }
}
