/*
 * Dagger factory that yields VehiclePurposeRepository by passing a BrateRiaRepository, taken from
 * its provider on each get(), to AppModule.bindAdobeTargetManager.
 */
package app.di3;

import brateria.BrateRiaRepository;
import vehicles.purposeofuse.VehiclePurposeRepository;

public final class ProvideVehiclePurposeRepositoryFactory implements dagger.internal.Factory<VehiclePurposeRepository> {
    /**
     * VehiclePurposeRepository is satisfied by BrateRiaRepository through
     * AppModule.bindAdobeTargetManager.
     */
    public static VehiclePurposeRepository provideVehiclePurposeRepository(AppModule appModule, BrateRiaRepository brateRiaRepository) {
        // To change which object backs VehiclePurposeRepository, edit bindAdobeTargetManager or
        // the repository provider; this line only forwards and null-checks.
        return dagger.internal.Preconditions.checkNotNullFromProvides(appModule.bindAdobeTargetManager(brateRiaRepository));
    }

    private final AppModule appModule;

    private final javax.inject.Provider<BrateRiaRepository> brateRiaRepositoryProvider;

    public ProvideVehiclePurposeRepositoryFactory(AppModule appModule, javax.inject.Provider<BrateRiaRepository> brateRiaRepositoryProvider) {
        this.appModule = appModule;
        this.brateRiaRepositoryProvider = brateRiaRepositoryProvider;
    }

    @Override
    public VehiclePurposeRepository get() {
        // Nothing is cached here.
        return provideVehiclePurposeRepository(appModule, brateRiaRepositoryProvider.get());
    }
}
