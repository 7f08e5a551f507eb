/*
 * Module methods that expose vehicle use-case implementations under their interface types. Each
 * method whose name starts with bind checks its argument with checkNotNullParameter and returns
 * that same object, so the interface and the implementation are one instance.
 * createResourcesRepository is the only method that builds something. The factories in this
 * package call these methods on every get().
 */
package app.di3;

import app.vehicles.confirmation.ConfirmationItemBuilder;
import app.vehicles.domain.EligibleVehicleClassQuery;
import app.vehicles.domain.EligibleVehicleClassUseCase;
import app.vehicles.domain.GetVehicleClassesUseCaseImpl;
import app.vehicles.domain.GetVehicleMakesUseCaseImpl;
import app.vehicles.domain.GetVehicleModelsUseCaseImpl;
import app.vehicles.domain.LpnAddValidationUseCase;
import app.vehicles.domain.LpnDuplicateQuery;
import app.vehicles.domain.LpnDuplicateUseCase;
import app.vehicles.domain.LpnDuplicateValidator;
import app.vehicles.domain.LpnSearchDuplicateChecker;
import app.vehicles.domain.LpnSearchDuplicateUseCase;
import app.vehicles.domain.LpnSearchUseCase;
import app.vehicles.domain.SearchLpnUseCaseImpl;
import app.vehicles.domain.LpnValidationQuery;
import app.vehicles.domain.LpnValidationUseCase;
import app.vehicles.domain.ConfirmLpnUseCaseImpl;
import app.vehicles.domain.SortEtagsByDetectionUseCase;
import app.vehicles.domain.VehicleClassLookupUseCase;
import app.vehicles.domain.VehicleClassSorting;
import app.vehicles.domain.VehicleMakeQuery;
import app.vehicles.domain.VehicleModelQuery;
import app.vehicles.domain.VehicleRegistrationLookupUseCase;
import resources.ResourceProvider;

/**
 * The module holds no state, so one instance can serve every factory that receives it.
 */
public final class UseCaseModule {
    /**
     * Called by ProvideResourcesRepositoryFactory; each call returns a new ConfirmationItemBuilder
     * wrapping the given provider.
     */
    public final ConfirmationItemBuilder createResourcesRepository(ResourceProvider resourcesService) {
        // checkNotNullParameter throws before construction if the provider is null, naming
        // resourcesService.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(resourcesService, "resourcesService");
        return new ConfirmationItemBuilder(resourcesService);
    }

    /**
     * Backs ProvideUseCaseOneFactory; the LpnDuplicateValidator is returned as
     * LpnAddValidationUseCase.
     */
    public final LpnAddValidationUseCase bindUseCaseOne(LpnDuplicateValidator useCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Backs ProvideUseCaseTwoFactory for LpnSearchDuplicateUseCase.
     */
    public final LpnSearchDuplicateUseCase bindUseCaseTwo(LpnSearchDuplicateChecker useCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Backs ProvideUseCaseThreeFactory; the ConfirmLpnUseCaseImpl itself becomes the
     * VehicleRegistrationLookupUseCase.
     */
    public final VehicleRegistrationLookupUseCase bindConfirmLpnUseCase(ConfirmLpnUseCaseImpl confirmLpnUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(confirmLpnUseCaseImpl, "confirmLpnUseCaseImpl");
        return confirmLpnUseCaseImpl;
    }

    /**
     * Backs ProvideUseCaseFourFactory; the null-check message uses the name
     * getFilteredVehicleClassesUseCaseImpl, so renaming the parameter changes the error text only
     * if the string is changed too.
     */
    public final EligibleVehicleClassQuery bindFilteredVehicleClassesUseCase(EligibleVehicleClassUseCase getFilteredVehicleClassesUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFilteredVehicleClassesUseCaseImpl, "getFilteredVehicleClassesUseCaseImpl");
        return getFilteredVehicleClassesUseCaseImpl;
    }

    /**
     * Backs ProvideVehicleClassSortFactory and returns the sorting use case unchanged.
     */
    public final VehicleClassSorting bindSortedVehicleClassesUseCase(SortEtagsByDetectionUseCase getSortedVehicleClassesUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getSortedVehicleClassesUseCaseImpl, "getSortedVehicleClassesUseCaseImpl");
        return getSortedVehicleClassesUseCaseImpl;
    }

    /**
     * Backs ProvideUseCaseFiveFactory.
     */
    public final VehicleClassLookupUseCase bindUseCaseFive(GetVehicleClassesUseCaseImpl useCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Backs ProvideUseCaseSixFactory.
     */
    public final VehicleMakeQuery bindUseCaseSix(GetVehicleMakesUseCaseImpl useCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Backs ProvideUseCaseSevenFactory.
     */
    public final VehicleModelQuery bindUseCaseSeven(GetVehicleModelsUseCaseImpl useCase) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(useCase, "useCase");
        return useCase;
    }

    /**
     * Backs ProvideUseCaseEightFactory; the impl is returned as LpnSearchUseCase.
     */
    public final LpnSearchUseCase bindSearchLpnUseCase(SearchLpnUseCaseImpl searchLpnUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchLpnUseCaseImpl, "searchLpnUseCaseImpl");
        return searchLpnUseCaseImpl;
    }

    /**
     * Backs ProvideValidateLpnFactory, exposing LpnDuplicateUseCase as LpnDuplicateQuery.
     */
    public final LpnDuplicateQuery bindValidateLicensePlateUseCase(LpnDuplicateUseCase validateLicensePlateNumberImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validateLicensePlateNumberImpl, "validateLicensePlateNumberImpl");
        return validateLicensePlateNumberImpl;
    }

    /**
     * Backs ProvideValidateLpnV2Factory; the string given to checkNotNullParameter is the error
     * text, so keep it in step with the parameter name.
     */
    public final LpnValidationQuery bindValidateLpnUseCaseV2(LpnValidationUseCase validateLPNUseCaseV2) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(validateLPNUseCaseV2, "validateLPNUseCaseV2");
        return validateLPNUseCaseV2;
    }
}
