package app.di3;

import app.vehicles.domain.SortEtagsByDetectionUseCase;
import app.vehicles.domain.VehicleClassSorting;

public final class ProvideVehicleClassSortFactory implements is.c_2<VehicleClassSorting> {
    /**
     * VehicleClassSorting resolves to the SortEtagsByDetectionUseCase instance itself, returned
     * unchanged by UseCaseModule.
     */
    public static VehicleClassSorting provideSortedVehicleClasses(UseCaseModule useCaseModule, SortEtagsByDetectionUseCase sortEtagsByDetectionUseCase) {
        return is.e_2.e(useCaseModule.bindSortedVehicleClassesUseCase(sortEtagsByDetectionUseCase));
    }
}
