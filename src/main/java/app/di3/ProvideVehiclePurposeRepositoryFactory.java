package app.di3;

import brateria.BrateRiaRepository;
import vehicles.purposeofuse.VehiclePurposeRepository;

public final class ProvideVehiclePurposeRepositoryFactory implements is.c_2<VehiclePurposeRepository> {
    /**
     * VehiclePurposeRepository is satisfied by BrateRiaRepository through
     * AppModule.bindAdobeTargetManager.
     */
    public static VehiclePurposeRepository provideVehiclePurposeRepository(AppModule appModule, BrateRiaRepository brateRiaRepository) {
        return is.e_2.e(appModule.bindAdobeTargetManager(brateRiaRepository));
    }
}
