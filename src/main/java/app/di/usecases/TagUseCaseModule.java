/*
 * Maps implementation classes to the interface types that the factories in this package hand to
 * Dagger. All ten provider methods follow one pattern: reject a null argument through Kotlin's
 * checkNotNullParameter, then return that same object typed as the interface, so the module holds
 * no state and builds nothing. Each factory that calls these methods adds its own null check on
 * the result.
 */
package app.di.usecases;

import app.vehicles.domain.AddressQuery;
import app.vehicles.domain.AddressUpdateFlow;
import app.vehicles.domain.EtagAddQuery;
import app.vehicles.domain.EtagFilterQuery;
import app.vehicles.domain.EtagFilterUseCase;
import app.vehicles.domain.EtagOrderFlow;
import app.vehicles.domain.EtagsByVehicleClassUseCase;
import app.vehicles.domain.GetMailingAddressUseCaseImpl;
import app.vehicles.domain.GetPTOTDefaultSettingRulesUseCaseImpl;
import app.vehicles.domain.GetVehiclesAndTagsUseCaseImpl;
import app.vehicles.domain.IsPromptToOrderTagAvailableUseCaseImpl;
import app.vehicles.domain.IsTagSelectionMandatoryUseCaseImpl;
import app.vehicles.domain.OrderEtagHolderUseCaseImpl;
import app.vehicles.domain.OrderEtagUseCaseImpl;
import app.vehicles.domain.ProductAccessQuery;
import app.vehicles.domain.ProductAvailabilityQuery;
import app.vehicles.domain.ProfileAgreementQuery;
import app.vehicles.domain.ShouldFetchTagsForPTOTUseCaseImpl;
import app.vehicles.domain.GetTagsForPreferredVehicleClassUseCaseImpl;
import app.vehicles.domain.VehicleSelection;

public final class TagUseCaseModule {
    /**
     * Returns the rules implementation as VehicleSelection; the cast-free return shows
     * GetPTOTDefaultSettingRulesUseCaseImpl is a subtype of it.
     */
    public final VehicleSelection provideGetPTOTDefaultSettingUseCase(GetPTOTDefaultSettingRulesUseCaseImpl getPTOTDefaultSettingUseCaseImpl) {
        // Throws with this parameter name in the message when the argument is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getPTOTDefaultSettingUseCaseImpl, "getPTOTDefaultSettingUseCaseImpl");
        return getPTOTDefaultSettingUseCaseImpl;
    }

    /**
     * Takes EtagFilterUseCase rather than an Impl class and returns it as EtagFilterQuery, so the
     * former must be assignable to the latter.
     */
    public final EtagFilterQuery provideGetFilteredExistingTagsPTOTUseCase(EtagFilterUseCase getFilteredExistingTagsPTOTUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getFilteredExistingTagsPTOTUseCaseImpl, "getFilteredExistingTagsPTOTUseCaseImpl");
        return getFilteredExistingTagsPTOTUseCaseImpl;
    }

    /**
     * Returns the argument as EtagsByVehicleClassUseCase without copying or wrapping.
     */
    public final EtagsByVehicleClassUseCase provideGetTagsForPreferredVehicleClassUseCase(GetTagsForPreferredVehicleClassUseCaseImpl getTagsForPreferredVehicleClassUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getTagsForPreferredVehicleClassUseCaseImpl, "getTagsForPreferredVehicleClassUseCaseImpl");
        return getTagsForPreferredVehicleClassUseCaseImpl;
    }

    /**
     * Same object out as in, typed as ProductAvailabilityQuery.
     */
    public final ProductAvailabilityQuery provideShouldFetchTagsForPTOTUseCase(ShouldFetchTagsForPTOTUseCaseImpl shouldFetchTagsForPTOTUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(shouldFetchTagsForPTOTUseCaseImpl, "shouldFetchTagsForPTOTUseCaseImpl");
        return shouldFetchTagsForPTOTUseCaseImpl;
    }

    /**
     * Returns the IsPromptToOrderTagAvailableUseCaseImpl as ProductAccessQuery.
     */
    public final ProductAccessQuery provideIsPromptToTagAvailableUseCase(IsPromptToOrderTagAvailableUseCaseImpl isPromptToTagAvailableUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isPromptToTagAvailableUseCaseImpl, "isPromptToTagAvailableUseCaseImpl");
        return isPromptToTagAvailableUseCaseImpl;
    }

    /**
     * Returns the argument as ProfileAgreementQuery; holders of that type get the
     * GetVehiclesAndTagsUseCaseImpl instance itself.
     */
    public final ProfileAgreementQuery provideGetVehiclesAndTagsUseCase(GetVehiclesAndTagsUseCaseImpl getVehiclesAndTagsUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getVehiclesAndTagsUseCaseImpl, "getVehiclesAndTagsUseCaseImpl");
        return getVehiclesAndTagsUseCaseImpl;
    }

    /**
     * Returns the IsTagSelectionMandatoryUseCaseImpl as EtagAddQuery after the null check.
     */
    public final EtagAddQuery provideIsSelectingTagMandatoryUseCase(IsTagSelectionMandatoryUseCaseImpl isSelectingTagMandatoryUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(isSelectingTagMandatoryUseCaseImpl, "isSelectingTagMandatoryUseCaseImpl");
        return isSelectingTagMandatoryUseCaseImpl;
    }


    /**
     * Returns the argument as AddressQuery, unchanged.
     */
    public final AddressQuery provideGetMailingAddressUseCase(GetMailingAddressUseCaseImpl getMailingAddressUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(getMailingAddressUseCaseImpl, "getMailingAddressUseCaseImpl");
        return getMailingAddressUseCaseImpl;
    }

    /**
     * Returns the OrderEtagHolderUseCaseImpl as EtagOrderFlow.
     */
    public final EtagOrderFlow provideOrderEtagHolderUseCase(OrderEtagHolderUseCaseImpl orderEtagHolderUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderEtagHolderUseCaseImpl, "orderEtagHolderUseCaseImpl");
        return orderEtagHolderUseCaseImpl;
    }

    /**
     * Returns the OrderEtagUseCaseImpl as AddressUpdateFlow; a null argument throws before the
     * return.
     */
    public final AddressUpdateFlow provideOrderEtagUseCase(OrderEtagUseCaseImpl orderEtagUseCaseImpl) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(orderEtagUseCaseImpl, "orderEtagUseCaseImpl");
        return orderEtagUseCaseImpl;
    }
}
