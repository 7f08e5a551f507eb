/*
 * Dagger factory binding EligibleVehicleClassQuery to EligibleVehicleClassUseCase via
 * UseCaseModule.bindFilteredVehicleClassesUseCase, which null-checks and returns its argument.
 */
package app.di3;

import app.vehicles.domain.EligibleVehicleClassQuery;
import app.vehicles.domain.EligibleVehicleClassUseCase;

public final class ProvideUseCaseFourFactory implements dagger.internal.Factory<EligibleVehicleClassQuery> {
    public static EligibleVehicleClassQuery provideUseCaseFour(UseCaseModule useCaseModule, EligibleVehicleClassUseCase eligibleVehicleClassUseCase) {
        // A null from the provider is caught by the module's parameter check, which names
        // getFilteredVehicleClassesUseCaseImpl, so the later checkNotNullFromProvides never sees
        // null on this path.
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindFilteredVehicleClassesUseCase(eligibleVehicleClassUseCase));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<EligibleVehicleClassUseCase> eligibleVehicleClassUseCaseProvider;

    public ProvideUseCaseFourFactory(UseCaseModule useCaseModule, javax.inject.Provider<EligibleVehicleClassUseCase> eligibleVehicleClassUseCaseProvider) {
        this.useCaseModule = useCaseModule;
        this.eligibleVehicleClassUseCaseProvider = eligibleVehicleClassUseCaseProvider;
    }

    @Override
    public EligibleVehicleClassQuery get() {
        // The use case is fetched from the provider on every call.
        return provideUseCaseFour(useCaseModule, eligibleVehicleClassUseCaseProvider.get());
    }
}
