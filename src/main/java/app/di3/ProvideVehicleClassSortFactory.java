/*
 * Dagger factory binding VehicleClassSorting to SortEtagsByDetectionUseCase via
 * UseCaseModule.bindSortedVehicleClassesUseCase, which null-checks and returns its argument.
 */
package app.di3;

import app.vehicles.domain.SortEtagsByDetectionUseCase;
import app.vehicles.domain.VehicleClassSorting;

public final class ProvideVehicleClassSortFactory implements dagger.internal.Factory<VehicleClassSorting> {
    /**
     * Whatever VehicleClassSorting does is done by the SortEtagsByDetectionUseCase object itself,
     * since the module returns it unchanged.
     */
    public static VehicleClassSorting provideSortedVehicleClasses(UseCaseModule useCaseModule, SortEtagsByDetectionUseCase sortEtagsByDetectionUseCase) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(useCaseModule.bindSortedVehicleClassesUseCase(sortEtagsByDetectionUseCase));
    }

    private final UseCaseModule useCaseModule;

    private final javax.inject.Provider<SortEtagsByDetectionUseCase> sortEtagsByDetectionUseCaseProvider;

    public ProvideVehicleClassSortFactory(UseCaseModule useCaseModule, javax.inject.Provider<SortEtagsByDetectionUseCase> sortEtagsByDetectionUseCaseProvider) {
        this.useCaseModule = useCaseModule;
        this.sortEtagsByDetectionUseCaseProvider = sortEtagsByDetectionUseCaseProvider;
    }

    @Override
    public VehicleClassSorting get() {
        // The provider is asked on each call.
        return provideSortedVehicleClasses(useCaseModule, sortEtagsByDetectionUseCaseProvider.get());
    }
}
