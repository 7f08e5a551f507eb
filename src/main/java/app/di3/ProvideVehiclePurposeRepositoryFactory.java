package app.di3;

import brateria.BrateRiaRepository;
import vehicles.purposeofuse.VehiclePurposeRepository;

public final class ProvideVehiclePurposeRepositoryFactory implements dagger.internal.Factory<VehiclePurposeRepository> {
    /**
     * VehiclePurposeRepository is satisfied by BrateRiaRepository through
     * AppModule.bindAdobeTargetManager.
     */
    public static VehiclePurposeRepository provideVehiclePurposeRepository(AppModule appModule, BrateRiaRepository brateRiaRepository) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindAdobeTargetManager(brateRiaRepository));
    }
}
