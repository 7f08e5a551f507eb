/*
 * Builds the add-vehicle wizard's view models from root's shared dependencies and exposes them as
 * a viewModels map of factories keyed by ViewModel class. Vehicle agreements come from root and
 * tag data from the tabs graph's etag repository, both read afresh through getters, while the
 * licence-plate look-up repository, the tag-availability manager and a purpose-of-use repository
 * are lazy and shared by every view model this graph makes. Everything else passed to a view model
 * is built new inside its factory on each call.
 */
package com.calviren.citylink

import analytics2.AddVehicleAnalytics
import analytics2.AddVehicleAnalytics2
import analytics2.BackdateAnalytics
import analytics2.ConfirmVehicleAnalytics
import analytics2.TagFlowAnalytics
import analytics2.VehicleDetailsAnalytics
import analytics2.VehicleValidationAnalytics
import account.Clock2
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.backdating.CurrentDateWithPreSelectedTimeUseCaseImpl
import app.backdating.EffectiveDateUseCaseImpl
import app.backdating.EndDatingDefaultEndDateUseCaseImpl
import app.backdating.IsSelectedDateBeforeTodayUseCaseImpl
import app.backdating.MaxBackdatingDaysUseCaseImpl
import app.backdating.TruncatedNowDateUseCaseImpl
import app.backdating.UpdatedDateUseCaseImpl
import app.network.RetrofitClientFactory
import app.signup3.MideVexChangesFeatureAvailabilityManagerImpl
import app.vehicles.confirmation.DeliveryDateRangeMapper
import app.vehicles.confirmation.VehicleClassParser
import app.vehicles.confirmation.VehicleResultMapper
import app.vehicles.domain.ConfirmLpnUseCaseImpl
import app.vehicles.domain.ConfusingCharFinder
import app.vehicles.domain.EtagFilterUseCase
import app.vehicles.domain.GetAddVehiclePurposeOfUseMessageUseCaseImpl
import app.vehicles.domain.GetMailingAddressUseCaseImpl
import app.vehicles.domain.GetPTOTDefaultSettingRulesUseCaseImpl
import app.vehicles.domain.GetPurposeOfUseMessageDataForVehicleUseCaseImpl
import app.vehicles.domain.GetTagsForPreferredVehicleClassUseCaseImpl
import app.vehicles.domain.GetVehicleClassesUseCaseImpl
import app.vehicles.domain.GetVehicleModelsUseCaseImpl
import app.vehicles.domain.GetVehiclesAndTagsUseCaseImpl
import app.vehicles.domain.IsPromptToOrderTagAvailableUseCaseImpl
import app.vehicles.domain.IsTagSelectionMandatoryUseCaseImpl
import app.vehicles.domain.LicensePlateValidator
import app.vehicles.domain.LpnDuplicateValidator
import app.vehicles.domain.LpnSearchDuplicateChecker
import app.vehicles.domain.LpnValidationUseCase
import app.vehicles.domain.LpnValidator
import app.vehicles.domain.SearchLpnUseCaseImpl
import app.vehicles.domain.ShouldFetchTagsForPTOTUseCaseImpl
import app.vehicles.domain.StateFilter
import brateria.BrateRiaMapper
import brateria.BrateRiaPurposeOfUseMapper
import brateria.BrateRiaRepository
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleViewModelV2
import com.calviren.citylink.features.vehicles.presentation.PTOTSelectTagTypeViewModel
import com.calviren.citylink.features.vehicles.presentation.SelectVehicleTypeViewModel
import com.calviren.citylink.features.vehicles.presentation.VehicleBackDatingViewModel
import com.calviren.citylink.features.vehicles.presentation.VehicleConfirmationViewModel
import com.calviren.citylink.features.vehicles.presentation.VehicleEndDatingViewModel
import com.calviren.citylink.features.vehicles.presentation.VehicleTravelOptionsViewModel
import com.calviren.lib.melrotix.api.models.LpnSearchResponseMapper
import melrotix.MelroTixRepositoryImpl
import melrotix.MelroTixService
import tenant.PromptToOrderTagAvailabilityManagerImpl

/**
 * Part of the DI root (SignupReceiptPresenter): the add-vehicle (v2) wizard's view model, its pages' view models and
 * the licence-plate look-up they use.
 */
internal class VehicleWizardGraph(private val root: SignupReceiptPresenter) {
    /**
     * A getter, not a stored value: each use reads root.vehicleAgreementRepository again, so this
     * graph never holds its own reference.
     */
    private val vehicles get() = root.vehicleAgreementRepository
    /**
     * Reads the tabs graph's lazy etagRepository on each use, so the wizard shares that instance,
     * and the first wizard factory that needs it creates it if the tabs have not.
     */
    private val etags get() = root.tabsGraph.etagRepository
    /**
     * One manager shared by IsPromptToOrderTagAvailableUseCaseImpl and
     * ShouldFetchTagsForPTOTUseCaseImpl inside CreateVehicleViewModelV2; AccountViewModel in
     * TabsGraph builds a separate one.
     */
    private val tagAvailability by lazy { PromptToOrderTagAvailabilityManagerImpl(root.appConfigManager) }

    /** The licence-plate look-up service on the app's back end. */
    val melroTixRepository by lazy {
        // Starts from root.authenticatedNetworkConfig(), then sets the gson converter factory and
        // root.appConfig.apiUrl as the base URL; this builder is built once, inside the lazy
        // block.
        val config = root.authenticatedNetworkConfig().setConverterFactory(root.gsonConverterFactory).setBaseUrl(root.appConfig.apiUrl)
        // Retrofit creates the MelroTixService implementation from its interface; this one
        // repository is shared by SearchLpnUseCaseImpl and ConfirmLpnUseCaseImpl, and its
        // responses are mapped with root.json.
        MelroTixRepositoryImpl(
            RetrofitClientFactory(config.build()).createRetrofit().create(MelroTixService::class.java), LpnSearchResponseMapper(root.json)
        )
    }
    /**
     * Built the same way as in TabsGraph but held separately; only
     * GetAddVehiclePurposeOfUseMessageUseCaseImpl in VehicleConfirmationViewModel reads it.
     */
    private val vehiclePurposeRepository by lazy {
        root.appModule.bindAdobeTargetManager(BrateRiaRepository(root.gson, BrateRiaMapper(), BrateRiaPurposeOfUseMapper(), root.context))
    }

    /**
     * Only VehicleTravelOptionsViewModel passes the SavedStateHandle on. In
     * CreateVehicleViewModelV2 every argument except the shared melroTixRepository,
     * tagAvailability, etags and vehicles is made new per call, including each StateFilter and
     * ConfusingCharFinder, so the two LpnValidator instances and the standalone filter and finder
     * are distinct objects. Analytics split by tracker: the vehicle-details, add-vehicle and
     * validation classes use root.analyticsTracker, while backdate, confirm and tag-flow analytics
     * use root.adobeAnalyticsTracker, here and in the other factories.
     */
    val viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        CreateVehicleViewModelV2::class.java to { _ ->
            CreateVehicleViewModelV2(
                VehicleDetailsAnalytics(root.analyticsTracker), AddVehicleAnalytics(root.analyticsTracker),
                AddVehicleAnalytics2(root.analyticsTracker), VehicleValidationAnalytics(root.analyticsTracker),
                BackdateAnalytics(root.adobeAnalyticsTracker), ConfirmVehicleAnalytics(root.adobeAnalyticsTracker),
                TagFlowAnalytics(root.adobeAnalyticsTracker), root.appConfigManager,
                LpnValidator(StateFilter(), ConfusingCharFinder()), LpnValidationUseCase(LpnValidator(StateFilter(), ConfusingCharFinder())),
                StateFilter(), LicensePlateValidator(), ConfusingCharFinder(), SearchLpnUseCaseImpl(melroTixRepository),
                VehicleClassParser(), LpnSearchDuplicateChecker(), LpnDuplicateValidator(), ConfirmLpnUseCaseImpl(melroTixRepository),
                EffectiveDateUseCaseImpl(), CurrentDateWithPreSelectedTimeUseCaseImpl(), TruncatedNowDateUseCaseImpl(),
                IsPromptToOrderTagAvailableUseCaseImpl(tagAvailability), GetVehiclesAndTagsUseCaseImpl(etags, vehicles, root.profileManager),
                ShouldFetchTagsForPTOTUseCaseImpl(tagAvailability), MideVexChangesFeatureAvailabilityManagerImpl(root.appConfigManager)
            )
        },
        SelectVehicleTypeViewModel::class.java to { _ ->
            SelectVehicleTypeViewModel(AddVehicleAnalytics2(root.analyticsTracker), LpnDuplicateValidator())
        },
        VehicleConfirmationViewModel::class.java to { _ ->
            VehicleConfirmationViewModel(
                VehicleResultMapper(), AddVehicleAnalytics2(root.analyticsTracker), GetVehicleClassesUseCaseImpl(vehicles),
                GetVehicleModelsUseCaseImpl(vehicles), root.appConfigManager, GetPurposeOfUseMessageDataForVehicleUseCaseImpl(),
                GetAddVehiclePurposeOfUseMessageUseCaseImpl(vehiclePurposeRepository)
            )
        },
        VehicleBackDatingViewModel::class.java to { _ ->
            VehicleBackDatingViewModel(
                root.resourceProvider, root.appConfigManager, EffectiveDateUseCaseImpl(), MaxBackdatingDaysUseCaseImpl(root.appConfigManager),
                CurrentDateWithPreSelectedTimeUseCaseImpl(), TruncatedNowDateUseCaseImpl(), IsSelectedDateBeforeTodayUseCaseImpl(),
                UpdatedDateUseCaseImpl(), BackdateAnalytics(root.adobeAnalyticsTracker)
            )
        },
        VehicleEndDatingViewModel::class.java to { _ ->
            VehicleEndDatingViewModel(
                EndDatingDefaultEndDateUseCaseImpl(), UpdatedDateUseCaseImpl(), ConfirmVehicleAnalytics(root.adobeAnalyticsTracker)
            )
        },
        VehicleTravelOptionsViewModel::class.java to { handle ->
            VehicleTravelOptionsViewModel(
                root.appConfigManager, GetMailingAddressUseCaseImpl(root.profileManager), Clock2(), DeliveryDateRangeMapper(),
                GetPTOTDefaultSettingRulesUseCaseImpl(EtagFilterUseCase()), IsTagSelectionMandatoryUseCaseImpl(EtagFilterUseCase()),
                TagFlowAnalytics(root.adobeAnalyticsTracker), handle
            )
        },
        PTOTSelectTagTypeViewModel::class.java to { _ ->
            PTOTSelectTagTypeViewModel(GetTagsForPreferredVehicleClassUseCaseImpl(root.profileManager, etags, EtagFilterUseCase()))
        },
    )
}
