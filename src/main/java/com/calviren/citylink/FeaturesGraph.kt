/*
 * Wires the account-feature screens: for each view-model class it keeps a lambda that builds that
 * view model from members of root, and for two activities a dagger-android injector that fills
 * their fields. Each map value takes the screen's SavedStateHandle and makes new analytics
 * wrappers, use cases, validators and mappers on every call. Root services, the three module
 * objects, paymentNavigationUseCase and systemStatusManager are shared across calls. Every root
 * member is read only inside a lambda, a lazy block or the vehicles getter, so constructing this
 * class reads nothing from root, and root may create it before its own members are ready.
 */
package com.calviren.citylink

import address.analytics.AddressAnalytics
import analytics2.AddVehicleAnalytics
import analytics2.BackdatingAnalytics
import analytics2.ConfirmVehicleAnalytics
import analytics2.DateDifferenceCalculator
import analytics2.RemoveVehicleAnalytics
import analytics2.VehicleDetailsAnalytics
import analytics2.VehicleReceiptAnalytics
import analytics2.VehicleValidationAnalytics
import analytics3.AccountAnalyticsTracker
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.address.AddressValidationModule
import app.analytics.tag.OrderTagAnalytics
import com.calviren.citylink.features.tags.presentation.receipt.TagReceiptViewModel
import app.closure.AccountClosureTracker
import app.di.usecases.VehicleUseCaseModule
import app.etags.EtagListLoader
import app.etags.FaultyEtagFetcher
import app.etags.InitEtagsSilentlyUseCase
import app.payment.creditcard.PaymentNavigationUseCase
import app.profile.AddressUpdater
import app.profile.EditNameUseCase
import app.profile.PersonalDetailsUseCase
import app.renrania.RoadAssetCounter
import app.renrania.RoadNotificationChecker
import app.renrania.RoadNotificationSummary
import app.renrania.ScheduleFormatter
import app.rewards.di.RewardsModule
import app.rewards.usecases.CheckForWhitelistUseCaseImpl
import app.tags.availability.GetTagManagementVelvaNiaForStateUseCase
import app.tags.availability.TagManagementAvailabilityCheckUseCase
import app.ui.navigation.MessageDisplay
import app.ui.navigation.Navigator
import app.vehicles.domain.AddVehicleToAccountUseCaseImpl
import app.vehicles.domain.ConfusingCharFinder
import app.vehicles.domain.EligibleVehicleClassUseCase
import app.vehicles.domain.GetVehicleClassesUseCaseImpl
import app.vehicles.domain.GetVehicleMakesUseCaseImpl
import app.vehicles.domain.GetVehicleModelsUseCaseImpl
import app.vehicles.domain.IsEligibleForQLDPurposeOfUseUseCaseImpl
import app.vehicles.domain.LicensePlateValidator
import app.vehicles.domain.LpnDuplicateUseCase
import app.vehicles.domain.LpnValidator
import app.vehicles.domain.MotorcycleLpnValidator
import app.vehicles.domain.OrderEtagHolderUseCaseImpl
import app.vehicles.domain.OrderEtagUseCaseImpl
import app.vehicles.domain.RemoveVehicleUseCase
import app.vehicles.domain.ShouldFetchTagsForPTOTUseCaseImpl
import app.vehicles.domain.SortEtagsByDetectionUseCase
import app.vehicles.domain.StateFilter
import app.vehicles.domain.UpdateVehicleUseCase
import app.velvania.OutageAvailabilityChecker
import app.velvania.SystemOutageConfigUseCase
import app.velvania.data.SystemStatusManager
import app.violation.CodeViolationChecker
import app.violation.DefaultNotBlankViolationChecker
import app.violation.DefaultRequiredFieldViolationChecker
import app.violation.DefaultTextViolationChecker
import app.violation.DefaultWhitespaceViolationChecker
import com.calviren.citylink.common.webview.SecuredWebViewViewModel
import com.calviren.citylink.features.closeaccount.ui.CloseAccountViewModel
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementViewModel
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementViewModelLegacy
import com.calviren.citylink.features.personaldetails.presentation.editname.EditNameActivity
import com.calviren.citylink.features.personaldetails.presentation.editname.EditNameViewModel
import com.calviren.citylink.features.personaldetails.presentation.personaldetails.PersonalDetailsViewModel
import com.calviren.citylink.features.signup.presentation.signupdetails.ViolatedRuleMessageMapper
import com.calviren.citylink.features.tags.presentation.nominatevehicle.FaultyTagVehiclePickerViewModel
import com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingViewModel
import com.calviren.citylink.features.tags.presentation.selecttag.SelectTagTypeViewModel
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementViewModel
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountViewModel
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleViewModel
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleClassSelectionsViewModel
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleMakeSelectionsViewModel
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsViewModel
import com.calviren.citylink.features.vehicles.presentation.RegistrationStateViewModel
import com.calviren.citylink.features.vehicles.presentation.RegistrationStateViewModelV2
import com.calviren.citylink.features.vehicles.presentation.VehicleDatesViewModel
import com.calviren.citylink.features.vehicles.presentation.VehicleDatesViewModelV2
import com.calviren.citylink.features.vehicles.presentation.VehicleDetailsViewModel
import com.calviren.citylink.features.vehicles.presentation.VehicleDetailsViewModelV2
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleViewModel
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleViewModelV2
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptViewModel
import com.calviren.citylink.features.velvania.presentation.VelvaNiaViewModel
import com.calviren.citylink.presentation.account.MakeSelectionActivityViewModel
import com.calviren.citylink.presentation.account.ModelSelectionActivityViewModel
import com.calviren.citylink.presentation.account.VehicleClassSelectionViewModel
import com.calviren.citylink.presentation.account.address.AddOrEditAddressViewModel
import com.calviren.citylink.presentation.account.address.AddressViewModel
import com.calviren.citylink.presentation.account.address.EditAddressViewModel
import com.calviren.lib.bff.systemstatus.mapper.SystemStatusMapper
import dagger.android.AndroidInjector
import decoding.UrlDecoderUseCase
import di.DataModule
import javax.inject.Provider
import notification.NotificationPreferencesUseCase
import notifications.analytics.NotificationsAnalytics
import tenant.PromptToOrderTagAvailabilityManagerImpl
import urldecode.UrlDecoderModule
import usecase.OptionalAddressFieldValidationUseCaseImpl
import usecase.PostCodeValidationUseCaseImpl
import usecase.StateValidationUseCaseImpl
import usecase.SuburbValidationUseCaseImpl

/** Part of the DI root (SignupReceiptPresenter): the view models and shared classes of the account-feature screens (personal details, addresses, vehicles, tags, notifications). */
internal class FeaturesGraph(private val root: SignupReceiptPresenter) {
    /**
     * Made once when the graph is constructed and reused by every lambda below that asks it for a
     * use case. The AddVehicleToAccountViewModel entry gets a wrapped
     * AddVehicleToAccountUseCaseImpl(vehicles) from it, and the EditVehicleViewModelV2 entry gets
     * a wrapped IsEligibleForQLDPurposeOfUseUseCaseImpl. Its constructor takes no root member,
     * which keeps construction of the graph free of root reads.
     */
    val vehicleUseCaseModule = VehicleUseCaseModule()
    /**
     * Shared in the same way by the PersonalDetailsViewModel and CloseAccountViewModel entries.
     * One uses it to provide an app-config repository and the other a profile use case, each built
     * with root.dispatcherProvider on every call.
     */
    val dataModule = DataModule()
    /**
     * Used only by the EditAddressViewModel entry, where each of its five provide methods wraps
     * one validation use case around its own checker. The address line gets CodeViolationChecker,
     * optional fields get the required-field checker, suburb gets the whitespace checker, postcode
     * gets the text checker, and state gets the not-blank checker.
     */
    val addressValidationModule = AddressValidationModule()
    /**
     * Built on first read (Kotlin's default synchronized lazy) and then held.
     * EditVehicleViewModel, EditVehicleViewModelV2 and PersonalDetailsViewModel therefore all
     * receive this one instance rather than a new one per screen. The delay also defers reading
     * root.userPermissionsProvider until the first of those view models is made.
     */
    val paymentNavigationUseCase by lazy { PaymentNavigationUseCase(root.userPermissionsProvider) }
    /**
     * A getter with no backing field, so each use re-reads root.vehicleAgreementRepository and
     * returns whatever root holds at that moment. The make, model and class selection use cases
     * and FaultyEtagFetcher use this name, while other entries write
     * root.vehicleAgreementRepository directly; both read the same property.
     */
    private val vehicles get() = root.vehicleAgreementRepository

    /** The system-status (outage) service's state, kept in the secure cache. */
    val systemStatusManager by lazy {
        // Runs once, on the first read of systemStatusManager, which in this class happens when a
        // VelvaNiaViewModel is built. OutageAvailabilityChecker and SystemOutageConfigUseCase then
        // get this same manager, and later VelvaNiaViewModel instances reuse it instead of
        // building another network service. If this constructor throws, lazy stores no value and
        // the next read tries again.
        SystemStatusManager(
            root.secureStorage, SystemStatusMapper(),
            root.networkModule.provideSystemStatusService(root.basicNetworkConfig(), root.appConfig, converter.ConverterFactories.ConverterFactory(root.jsonConverterFactory))
        )
    }

    /** The add-vehicle (v1) wizard's class picker: made by the screen's injector, with the screen's messages and navigator. */
    fun vehicleClassSelectionViewModel(messages: MessageDisplay, navigator: Navigator) = VehicleClassSelectionViewModel(
        vehicles, messages, AddVehicleAnalytics(root.analyticsTracker), root.resourceProvider, VehicleDetailsAnalytics(root.analyticsTracker),
        navigator
    )


    /**
     * Each value builds a brand-new view model per call, and nothing in this map caches it. For
     * example, one OrderSummaryViewModel call makes a PaymentMethodSaver and hands it, with the
     * payment gateway and top-up manager, to a PaymentProcessor. That processor is wrapped with
     * root.tabsGraph.etagRepository in an OrderProcessor, which gets its own OrderTagAnalytics
     * separate from the view model's. Only EditVehicleViewModel, EditVehicleViewModelV2,
     * AddOrEditAddressViewModel, FaultyTagVehiclePickerViewModel and EditAddressViewModel use the
     * SavedStateHandle; the rest ignore it. mapOf keeps only the last lambda if a class key
     * appears twice.
     */
    val viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        TagReceiptViewModel::class.java to { _ -> TagReceiptViewModel(root.resourceProvider, OrderTagAnalytics(root.analyticsTracker)) },
        com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryViewModel::class.java to { _ ->
            com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryViewModel(
                root.profileManager, root.appConfigManager, root.resourceProvider, analytics.AnalyticsService(root.resourceProvider, root.analyticsTracker),
                OrderTagAnalytics(root.analyticsTracker), root.paymentGraph.paymentAnalytics, root.errorMessageMapper,
                app.tags.availability.OrderProcessor(
                    root.profileManager, root.tabsGraph.etagRepository,
                    payment.PaymentProcessor(
                        root.profileManager, root.paymentGraph.paymentGateway,
                        app.payment.creditcard.PaymentMethodSaver(root.profileManager, root.accountBalanceInitializer), root.paymentGraph.topUpPaymentManager
                    ),
                    OrderTagAnalytics(root.analyticsTracker)
                ),
                com.calviren.citylink.features.tags.presentation.ordersummary.OrderFormMapper(root.resourceProvider)
            )
        },
        EditNameViewModel::class.java to { _ ->
            EditNameViewModel(
                root.profileManager, root.resourceProvider, root.screenTracker, root.errorMessageMapper, root.appConfigManager,
                root.appModule.provideClipboardManager(root.context), EditNameUseCase(root.profileManager)
            )
        },
        EditVehicleViewModel::class.java to { handle ->
            EditVehicleViewModel(
                handle, root.json, root.authManager, root.resourceProvider, paymentNavigationUseCase, root.userPermissionsProvider,
                root.profileManager, root.vehicleAgreementRepository, root.appConfigManager, root.errorMessageMapper,
                VehicleDetailsAnalytics(root.analyticsTracker), RemoveVehicleAnalytics(root.analyticsTracker),
                RemoveVehicleUseCase(root.vehicleAgreementRepository), UpdateVehicleUseCase(root.vehicleAgreementRepository)
            )
        },
        EditVehicleViewModelV2::class.java to { handle ->
            EditVehicleViewModelV2(
                handle, root.json, root.authManager, root.resourceProvider, paymentNavigationUseCase, root.userPermissionsProvider,
                root.profileManager, root.vehicleAgreementRepository, root.appConfigManager, root.errorMessageMapper,
                VehicleDetailsAnalytics(root.analyticsTracker), RemoveVehicleAnalytics(root.analyticsTracker),
                RemoveVehicleUseCase(root.vehicleAgreementRepository), UpdateVehicleUseCase(root.vehicleAgreementRepository),
                vehicleUseCaseModule.provideIsEligibleForQLDPurposeOfUseUseCase(IsEligibleForQLDPurposeOfUseUseCaseImpl())
            )
        },
        TagManagementViewModel::class.java to { _ ->
            TagManagementViewModel(
                root.resourceProvider, root.screenTracker, OrderTagAnalytics(root.analyticsTracker), root.tabsGraph.etagRepository,
                root.userPermissionsProvider, root.profileManager, root.tabsGraph.preferenceStore,
                TagManagementAvailabilityCheckUseCase(root.appConfigManager), GetTagManagementVelvaNiaForStateUseCase(root.appConfigManager),
                root.appConfigManager, root.inAppMessageSender
            )
        },
        AddressViewModel::class.java to { _ -> AddressViewModel(AddressAnalytics(root.analyticsTracker)) },
        AddOrEditAddressViewModel::class.java to { handle ->
            AddOrEditAddressViewModel(handle, AddressUpdater(root.profileManager), AddressAnalytics(root.analyticsTracker), root.profileManager)
        },
        CreateVehicleViewModel::class.java to { _ ->
            CreateVehicleViewModel(
                VehicleDetailsAnalytics(root.analyticsTracker), AddVehicleAnalytics(root.analyticsTracker),
                VehicleValidationAnalytics(root.analyticsTracker), root.appConfigManager, LicensePlateValidator(), MotorcycleLpnValidator(),
                LpnValidator(StateFilter(), ConfusingCharFinder()), StateFilter(), ConfusingCharFinder()
            )
        },
        RegistrationStateViewModel::class.java to { _ -> RegistrationStateViewModel(AddVehicleAnalytics(root.analyticsTracker)) },
        RegistrationStateViewModelV2::class.java to { _ -> RegistrationStateViewModelV2(AddVehicleAnalytics(root.analyticsTracker)) },
        VehicleDetailsViewModel::class.java to { _ ->
            VehicleDetailsViewModel(VehicleDetailsAnalytics(root.analyticsTracker), AddVehicleAnalytics(root.analyticsTracker), vehicles, root.appConfigManager)
        },
        VehicleDetailsViewModelV2::class.java to { _ ->
            VehicleDetailsViewModelV2(root.appConfigManager, LpnDuplicateUseCase(), AddVehicleAnalytics(root.analyticsTracker))
        },
        VehicleDatesViewModel::class.java to { _ ->
            VehicleDatesViewModel(root.resourceProvider, BackdatingAnalytics(root.analyticsTracker), root.appConfigManager)
        },
        VehicleDatesViewModelV2::class.java to { _ ->
            VehicleDatesViewModelV2(root.resourceProvider, BackdatingAnalytics(root.analyticsTracker), root.appConfigManager)
        },
        AddVehicleToAccountViewModel::class.java to { _ ->
            AddVehicleToAccountViewModel(
                root.profileManager, vehicleUseCaseModule.provideAddVehicleToAccountUseCase(AddVehicleToAccountUseCaseImpl(vehicles)),
                ConfirmVehicleAnalytics(root.adobeAnalyticsTracker), OrderEtagUseCaseImpl(root.tabsGraph.etagRepository),
                OrderEtagHolderUseCaseImpl(root.tabsGraph.etagRepository),
                InitEtagsSilentlyUseCase(
                    root.profileManager, root.tabsGraph.etagRepository,
                    ShouldFetchTagsForPTOTUseCaseImpl(PromptToOrderTagAvailabilityManagerImpl(root.appConfigManager))
                )
            )
        },
        VehicleReceiptViewModel::class.java to { _ ->
            VehicleReceiptViewModel(
                VehicleReceiptAnalytics(root.analyticsTracker, DateDifferenceCalculator(), root.appConfigManager), root.resourceProvider,
                root.appConfigManager
            )
        },
        LPNVehicleMakeSelectionsViewModel::class.java to { _ ->
            LPNVehicleMakeSelectionsViewModel(VehicleDetailsAnalytics(root.analyticsTracker), GetVehicleMakesUseCaseImpl(vehicles))
        },
        LPNVehicleModelSelectionsViewModel::class.java to { _ ->
            LPNVehicleModelSelectionsViewModel(VehicleDetailsAnalytics(root.analyticsTracker), GetVehicleModelsUseCaseImpl(vehicles))
        },
        LPNVehicleClassSelectionsViewModel::class.java to { _ ->
            LPNVehicleClassSelectionsViewModel(
                VehicleDetailsAnalytics(root.analyticsTracker), GetVehicleClassesUseCaseImpl(vehicles), EligibleVehicleClassUseCase(),
                SortEtagsByDetectionUseCase()
            )
        },
        MakeSelectionActivityViewModel::class.java to { _ ->
            MakeSelectionActivityViewModel(vehicles, root.resourceProvider, VehicleDetailsAnalytics(root.analyticsTracker), root.errorMessageMapper)
        },
        ModelSelectionActivityViewModel::class.java to { _ ->
            ModelSelectionActivityViewModel(vehicles, root.resourceProvider, VehicleDetailsAnalytics(root.analyticsTracker), root.errorMessageMapper)
        },
        TagOnboardingViewModel::class.java to { _ ->
            TagOnboardingViewModel(OrderTagAnalytics(root.analyticsTracker), root.appConfigManager, root.resourceProvider, root.profileManager)
        },
        SelectTagTypeViewModel::class.java to { _ ->
            SelectTagTypeViewModel(
                root.screenTracker, OrderTagAnalytics(root.analyticsTracker), EtagListLoader(root.profileManager, root.tabsGraph.etagRepository)
            )
        },
        FaultyTagVehiclePickerViewModel::class.java to { handle ->
            FaultyTagVehiclePickerViewModel(
                handle, OrderTagAnalytics(root.analyticsTracker), root.appModule.bindImpl(root.sessionManager),
                FaultyEtagFetcher(root.profileManager, vehicles)
            )
        },
        NotificationManagementViewModel::class.java to { _ ->
            NotificationManagementViewModel(
                root.profileManager, NotificationPreferencesUseCase(root.profileManager, root.notificationsManager), root.notificationsManager,
                root.resourceProvider, NotificationsAnalytics(root.analyticsTracker), RoadAssetCounter(), ScheduleFormatter(),
                RoadNotificationChecker(), RoadNotificationSummary(), root.policyManager, root.inAppMessageSender
            )
        },
        NotificationManagementViewModelLegacy::class.java to { _ ->
            NotificationManagementViewModelLegacy(
                root.profileManager, NotificationPreferencesUseCase(root.profileManager, root.notificationsManager), root.notificationsManager,
                root.resourceProvider, NotificationsAnalytics(root.analyticsTracker)
            )
        },
        com.calviren.citylink.features.notification.presentation.roadwatchlist.NotificationWatchlistViewModel::class.java to { _ ->
            com.calviren.citylink.features.notification.presentation.roadwatchlist.NotificationWatchlistViewModel(
                app.notification.GetAssetConfigsUseCase(root.profileManager, root.notificationsManager),
                NotificationPreferencesUseCase(root.profileManager, root.notificationsManager),
                NotificationPreferencesUseCase(root.profileManager, root.notificationsManager), root.profileManager,
                app.renrania.AssetItemsBuilder(), root.resourceProvider, root.policyManager
            )
        },
        com.calviren.citylink.features.notification.presentation.daytimeselection.NotificationDayTimeSelectionViewModel::class.java to { _ ->
            com.calviren.citylink.features.notification.presentation.daytimeselection.NotificationDayTimeSelectionViewModel(
                NotificationPreferencesUseCase(root.profileManager, root.notificationsManager),
                app.notification.daytime.NotificationDaytimeMapper(), app.notification.daytime.RoadAssetsMapper(), root.resourceProvider,
                NotificationsAnalytics(root.analyticsTracker)
            )
        },
        VelvaNiaViewModel::class.java to { _ ->
            VelvaNiaViewModel(OutageAvailabilityChecker(systemStatusManager), SystemOutageConfigUseCase(root.appConfigManager, systemStatusManager))
        },
        PersonalDetailsViewModel::class.java to { _ ->
            PersonalDetailsViewModel(
                root.resourceProvider, paymentNavigationUseCase, root.profileManager, PersonalDetailsUseCase(root.profileManager),
                root.userPermissionsProvider, AccountAnalyticsTracker(root.analyticsTracker), root.errorMessageMapper, root.authManager,
                dataModule.provideAppConfigRepository(root.appConfigManager, root.dispatcherProvider)
            )
        },
        CloseAccountViewModel::class.java to { _ ->
            CloseAccountViewModel(
                root.profileManager, root.appConfigManager, AccountClosureTracker(root.analyticsTracker), root.tabsGraph.etagRepository,
                dataModule.provideProfileUseCase(root.profileManager, root.dispatcherProvider)
            )
        },
        EditAddressViewModel::class.java to { handle ->
            EditAddressViewModel(
                handle, addressValidationModule.provideAddressLineField(CodeViolationChecker()),
                addressValidationModule.provideOptionalAddressFieldValidation(
                    OptionalAddressFieldValidationUseCaseImpl(DefaultRequiredFieldViolationChecker())
                ),
                addressValidationModule.provideSuburbValidation(SuburbValidationUseCaseImpl(DefaultWhitespaceViolationChecker())),
                addressValidationModule.providePostCodeValidation(PostCodeValidationUseCaseImpl(DefaultTextViolationChecker())),
                addressValidationModule.provideStateValidation(StateValidationUseCaseImpl(DefaultNotBlankViolationChecker())),
                ViolatedRuleMessageMapper(), AddressAnalytics(root.analyticsTracker)
            )
        },
        SecuredWebViewViewModel::class.java to { _ ->
            SecuredWebViewViewModel(
                RewardsModule().provideCheckForWhitelistUseCase(CheckForWhitelistUseCaseImpl(root.appConfigManager)),
                UrlDecoderModule().urlDecoder(UrlDecoderUseCase())
            )
        },
    )

    /**
     * The dagger-android injectors of the screens that call AndroidInjection.inject: EditNameActivity has no
     * injected members of its own (its view model comes from the Hilt factory), so its injector has nothing to set.
     */
    val androidInjectors: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        EditNameActivity::class.java to Provider { AndroidInjector.Factory<EditNameActivity> { AndroidInjector { } } },
        com.calviren.citylink.features.deeplink.presentation.DeepLinkActivity::class.java to Provider {
            // Each Provider.get makes a new factory, and each factory call makes a new injector.
            // The factory ignores the activity it is given, because the injector receives the
            // activity again when inject is called. EditNameActivity's entry above has the same
            // shape with an empty body.
            AndroidInjector.Factory<com.calviren.citylink.features.deeplink.presentation.DeepLinkActivity> {
                // inject assigns the three fields in order, so these values exist on the activity
                // only after its injection has run.
                AndroidInjector { activity ->
                    activity.authRepo = root.authManager
                    // The router on the next line is built from these same two root members, so
                    // the activity and its router are handed matching auth and profile managers.
                    activity.profileRepo = root.profileManager
                    // A new DeepLinkRouter is made per injected activity.
                    // HomeGraph.injectBalanceFragment2 builds its own router the same way, so the
                    // two screens never share a router object.
                    activity.router = deeplink.DeepLinkRouter(root.authManager, root.profileManager)
                }
            }
        },
    )
}
