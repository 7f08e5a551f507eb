/*
 * Maps implementation classes to the interface types that the factories in this package hand to
 * Dagger. Each of its twelve provider methods checks its argument with Kotlin's
 * checkNotNullParameter, which throws on null, and then returns that same object under the
 * interface type, so the module holds no state and builds nothing. The factories add a second
 * check, on the result, via checkNotNullFromProvides.
 */
package app.di.usecases;

import app.vehicles.domain.AccountEligibilityChecker;
import app.vehicles.domain.AddVehicleToAccountUseCaseImpl;
import app.vehicles.domain.EligibleEtagsUseCase;
import app.vehicles.domain.EligibleEtagsUseCaseImpl;
import app.vehicles.domain.EtagsByProfileUseCase;
import app.vehicles.domain.GetAddVehiclePurposeOfUseMessageUseCaseImpl;
import app.vehicles.domain.GetManageVehiclesPurposeOfUseMessageUseCaseImpl;
import app.vehicles.domain.GetPurposeOfUseMessageDataForVehicleUseCaseImpl;
import app.vehicles.domain.GetRemainingVehicleFromDismissedListUseCaseImpl;
import app.vehicles.domain.LastDetectedVehiclesFlow;
import app.vehicles.domain.LicensePlateLookup;
import app.vehicles.domain.ProductEligibilityUseCase;
import app.vehicles.domain.GetTagsForPromptToOrderTagUseCaseImpl;
import app.vehicles.domain.PurposeOfUseQuery;
import app.vehicles.domain.ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl;
import app.vehicles.domain.TenantCheckUseCase;
import app.vehicles.domain.UpdateVehiclesToAddUseCaseImpl;
import app.vehicles.domain.VehicleAgreementUseCase;
import app.vehicles.domain.VehicleAgreementsUseCase;
import app.vehicles.domain.GetVehicleAgreementsUseCaseImpl;
import app.vehicles.domain.VehicleClassEligibilityQuery;
import app.vehicles.domain.VehicleDetailsFlow;
import app.vehicles.domain.VehiclePurposeOfUseUseCase;
import app.vehicles.domain.IsEligibleForQLDPurposeOfUseUseCaseImpl;

public final class VehicleUseCaseModule {
    /**
     * Returns GetManageVehiclesPurposeOfUseMessageUseCaseImpl as PurposeOfUseQuery; the cast-free
     * return shows the class is a subtype of that interface.
     */
    public final PurposeOfUseQuery provideGetMultipleVehiclesDraleTecUseCase(GetManageVehiclesPurposeOfUseMessageUseCaseImpl getMultipleVehiclesDraleTecUseCaseImpl) {
        // The string is the name reported when the argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getMultipleVehiclesDraleTecUseCaseImpl, "getMultipleVehiclesDraleTecUseCaseImpl");
        return getMultipleVehiclesDraleTecUseCaseImpl;
    }

    /**
     * Returns GetAddVehiclePurposeOfUseMessageUseCaseImpl as VehiclePurposeOfUseUseCase, the same
     * reference it received.
     */
    public final VehiclePurposeOfUseUseCase provideGetAddVehicleDraleTecUseCase(GetAddVehiclePurposeOfUseMessageUseCaseImpl getAddVehicleDraleTecUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getAddVehicleDraleTecUseCaseImpl, "getAddVehicleDraleTecUseCaseImpl");
        return getAddVehicleDraleTecUseCaseImpl;
    }

    /**
     * Returns the argument as VehicleDetailsFlow; nothing is copied or wrapped.
     */
    public final VehicleDetailsFlow provideGetPurposeOfUseMessageDataForVehicleUseCase(GetPurposeOfUseMessageDataForVehicleUseCaseImpl getPurposeOfUseMessageDataForVehicleUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getPurposeOfUseMessageDataForVehicleUseCaseImpl, "getPurposeOfUseMessageDataForVehicleUseCaseImpl");
        return getPurposeOfUseMessageDataForVehicleUseCaseImpl;
    }

    /**
     * Returns ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl as TenantCheckUseCase after the
     * null check.
     */
    public final TenantCheckUseCase provideShouldFetchPurposeOfUseMessageForVehiclesUseCase(ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl shouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl, "shouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl");
        return shouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl;
    }

    /**
     * Takes an AccountEligibilityChecker, not an Impl class, and returns it as
     * ProductEligibilityUseCase, so AccountEligibilityChecker must be assignable to that type.
     */
    public final ProductEligibilityUseCase provideShouldAddVehicleDueToNoVehiclesUseCase(AccountEligibilityChecker shouldAddVehicleDueToNoVehiclesUseCaseImpl) {
        // The null check runs before the return, so a null from the caller never reaches the
        // factory's own check on the result.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shouldAddVehicleDueToNoVehiclesUseCaseImpl, "shouldAddVehicleDueToNoVehiclesUseCaseImpl");
        return shouldAddVehicleDueToNoVehiclesUseCaseImpl;
    }

    /**
     * Returns EligibleEtagsUseCaseImpl as EligibleEtagsUseCase, unchanged.
     */
    public final EligibleEtagsUseCase provideShouldAddVehicleViaTagUseCase(EligibleEtagsUseCaseImpl shouldAddVehicleViaTagUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shouldAddVehicleViaTagUseCaseImpl, "shouldAddVehicleViaTagUseCaseImpl");
        return shouldAddVehicleViaTagUseCaseImpl;
    }

    /**
     * Returns AddVehicleToAccountUseCaseImpl as VehicleAgreementUseCase (singular), distinct from
     * the VehicleAgreementsUseCase bound by provideUseCase.
     */
    public final VehicleAgreementUseCase provideAddVehicleToAccountUseCase(AddVehicleToAccountUseCaseImpl addVehicleToAccountUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addVehicleToAccountUseCaseImpl, "addVehicleToAccountUseCaseImpl");
        return addVehicleToAccountUseCaseImpl;
    }

    /**
     * Returns GetTagsForPromptToOrderTagUseCaseImpl as EtagsByProfileUseCase.
     */
    public final EtagsByProfileUseCase provideGetTagsForPromptToOrderTagUseCase(GetTagsForPromptToOrderTagUseCaseImpl getTagsForPromptToOrderTagUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getTagsForPromptToOrderTagUseCaseImpl, "getTagsForPromptToOrderTagUseCaseImpl");
        return getTagsForPromptToOrderTagUseCaseImpl;
    }

    /**
     * Returns UpdateVehiclesToAddUseCaseImpl as LicensePlateLookup after rejecting null.
     */
    public final LicensePlateLookup provideUpdateVehiclesToAddUseCase(UpdateVehiclesToAddUseCaseImpl updateVehiclesToAddUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(updateVehiclesToAddUseCaseImpl, "updateVehiclesToAddUseCaseImpl");
        return updateVehiclesToAddUseCaseImpl;
    }

    /**
     * Returns GetRemainingVehicleFromDismissedListUseCaseImpl as LastDetectedVehiclesFlow, the
     * same reference it was given.
     */
    public final LastDetectedVehiclesFlow provideGetRemainingVehicleFromDismissedListUseCase(GetRemainingVehicleFromDismissedListUseCaseImpl getRemainingVehicleFromDismissedListUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getRemainingVehicleFromDismissedListUseCaseImpl, "getRemainingVehicleFromDismissedListUseCaseImpl");
        return getRemainingVehicleFromDismissedListUseCaseImpl;
    }

    /**
     * Returns GetVehicleAgreementsUseCaseImpl as VehicleAgreementsUseCase (plural), the type
     * UseCaseFactory produces.
     */
    public final VehicleAgreementsUseCase provideUseCase(GetVehicleAgreementsUseCaseImpl vehicleAgreementsUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(vehicleAgreementsUseCaseImpl, "useCaseImpl");
        return vehicleAgreementsUseCaseImpl;
    }

    /**
     * Returns IsEligibleForQLDPurposeOfUseUseCaseImpl as VehicleClassEligibilityQuery; a null
     * argument throws before the return.
     */
    public final VehicleClassEligibilityQuery provideIsEligibleForQLDPurposeOfUseUseCase(IsEligibleForQLDPurposeOfUseUseCaseImpl isEligibleForQLDPurposeOfUseUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isEligibleForQLDPurposeOfUseUseCaseImpl, "isEligibleForQLDPurposeOfUseUseCaseImpl");
        return isEligibleForQLDPurposeOfUseUseCaseImpl;
    }
}
