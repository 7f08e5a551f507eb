/*
 * Builds the home screen's and balance tab's view models on demand, and fills BalanceFragment2's
 * fields, from members of root. viewModels maps four view-model classes to lambdas; the
 * BalanceViewModel one delegates to balanceViewModel(), which assembles its long list of mappers,
 * trackers and use cases. The lazy members are created on first use and shared by every view model
 * built afterwards, while all other helpers are new per call. Constructing the class reads no root
 * member, since every read sits in a lazy block, a lambda or a method body.
 */
package com.calviren.citylink

import account.Clock2
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.account.balance.AutoPaymentReceiptUseCase
import app.account.balance.BalanceAmountUseCaseImpl
import app.account.balance.BalanceBrateRiaUseCase
import app.account.balance.FetchLastTripUseCase
import app.account.balance.OutstandingNoticesUseCase
import app.analytics.events.NatAnalyticsTracker
import app.balance.BalanceAnalyticsTracker
import app.balance.ShouldNotifyUserOfPushNotifications
import app.balance.ShouldNotifyUserOfRoadAlertsUseCase
import app.config.PersistedAttemptTracker
import app.config.PreferenceManager
import app.contract.alpha.ChatAvailabilityManagerImpl
import app.datastore.VehicleDataStore
import app.di.usecases.VehicleUseCaseModule
import app.marketing.MarketingBannerTracker
import app.marketing.UrlParamDecoder
import app.payment.creditcard.PaymentNavigationUseCase
import app.rewards.usecases.HasNewRewardsUseCaseImpl
import app.storage.MineTecCacheRepositoryImpl
import app.vehicle.banner.AddVehicleBannerAnalytics
import app.vehicles.domain.AccountEligibilityChecker
import app.vehicles.domain.EligibleEtagsUseCaseImpl
import app.vehicles.domain.GetRemainingVehicleFromDismissedListUseCaseImpl
import app.vehicles.domain.GetTagsForPromptToOrderTagUseCaseImpl
import app.vehicles.domain.GetVehicleAgreementsUseCaseImpl
import app.vehicles.domain.UpdateVehiclesToAddUseCaseImpl
import autopayment.AutoPaymentTracker
import brateria.BrateRiaMapper
import brateria.BrateRiaPurposeOfUseMapper
import brateria.BrateRiaRepository
import com.calviren.citylink.domain.exception.ApiErrorMapper
import com.calviren.citylink.presentation.balance.AccountBalanceViewModel
import com.calviren.citylink.presentation.balance.BalanceFragment2
import com.calviren.citylink.presentation.balance.BalanceViewModel
import com.calviren.citylink.presentation.balance.NotificationBadgeViewModel
import com.calviren.citylink.presentation.home.HomeViewModel
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import deeplink.DeepLinkRouter
import home.balance.presentation.PrepaidBalanceSummaryMapper
import home.balance.presentation.PrepaidLastAutoPaymentMapper
import home.balance.presentation.SetUpAutoPayMapper
import oblefen.MarketingCardMapper
import oblefen.NatDebtCardMapper
import oblefen.SetUpFastAuthCardMapper
import oblefen.ToolbarViewStateMapper
import notification.GetNotificationUnreadAmountUseCase
import notification.MarkNotificationHistoryReadUseCase
import notification.NotificationHistoryUseCase
import payment2.PaymentAnalytics
import postpaid.balance.LastTripCardMapper
import postpaid.balance.PostpaidBalanceSummaryMapper
import prepaidcards.PrepaidAutoTopUpCardBuilder
import usecase.UseCaseModule

/** Part of the DI root (SignupReceiptPresenter): the view models and shared classes of home screen and the balance tab. */
internal class HomeGraph(private val root: SignupReceiptPresenter) {
    /**
     * Created on first read and then reused, so every HomeViewModel from the map gets this one use
     * case. Its MineTecCacheRepositoryImpl over root.dataStore is likewise made only once.
     */
    val hasNewRewardsUseCase by lazy { HasNewRewardsUseCaseImpl(root.mineTecComponent, MineTecCacheRepositoryImpl(root.dataStore)) }

    // balance tab
    private val vehicleUseCaseModule = VehicleUseCaseModule()
    /**
     * Bound through root.appModule over root.dataStore and shared by
     * UpdateVehiclesToAddUseCaseImpl and GetRemainingVehicleFromDismissedListUseCaseImpl, so both
     * use cases work on the same store object.
     */
    private val sessionRepository by lazy { root.appModule.bindVehicleDataStore(VehicleDataStore(root.dataStore)) }
    /**
     * Read here only through autoPaymentTracker, so it is first built when the first
     * BalanceViewModel is made.
     */
    private val preferenceStore by lazy { root.appModule.bindPreferenceStore(PreferenceManager(root.dataStore)) }
    /**
     * balanceViewModel() passes this tracker both to PrepaidLastAutoPaymentMapper and as its own
     * argument. Because lazy returns the stored value, both places get the same instance.
     */
    private val autoPaymentTracker by lazy { AutoPaymentTracker(preferenceStore) }
    /**
     * Used only by BalanceBrateRiaUseCase. Lazy keeps this repository, with its Gson and two
     * mappers, across every BalanceViewModel instead of rebuilding it per view model.
     */
    private val vehiclePurposeRepository by lazy {
        root.appModule.bindAdobeTargetManager(BrateRiaRepository(root.gson, BrateRiaMapper(), BrateRiaPurposeOfUseMapper(), root.context))
    }

    /**
     * Private and called only by the BalanceViewModel map entry, each call returns a new view
     * model. The lazy members are shared across calls, while everything else is new for that call,
     * including its PaymentNavigationUseCase (not the one FeaturesGraph holds) and two separate
     * ApiErrorMapper objects. The arguments are positional, so their order must match
     * BalanceViewModel's constructor.
     */
    private fun balanceViewModel() = BalanceViewModel(
        root.resourceProvider, root.profileManager, root.authManager, root.appConfigManager,
        root.appModule.bindAccountStatusGateway(root.accountStatusManager), root.userPermissionsProvider,
        AutoPaymentReceiptUseCase(root.profileManager),
        OutstandingNoticesUseCase(root.paymentGraph.belteRixRepository),
        BalanceBrateRiaUseCase(vehiclePurposeRepository),
        FetchLastTripUseCase(root.tabsGraph.tripsManager),
        PaymentNavigationUseCase(root.userPermissionsProvider),
        PrepaidAutoTopUpCardBuilder(),
        LastTripCardMapper(root.resourceProvider),
        PrepaidLastAutoPaymentMapper(root.resourceProvider, autoPaymentTracker, ApiErrorMapper()),
        autoPaymentTracker,
        MarketingCardMapper(root.appModule.bindCounterGateway(PersistedAttemptTracker(root.dataStore))),
        NatDebtCardMapper(root.resourceProvider),
        PrepaidBalanceSummaryMapper(root.resourceProvider),
        PostpaidBalanceSummaryMapper(root.resourceProvider, ApiErrorMapper()),
        SetUpAutoPayMapper(root.resourceProvider, root.userPermissionsProvider),
        SetUpFastAuthCardMapper(root.authManager),
        ToolbarViewStateMapper(root.resourceProvider),
        NatAnalyticsTracker(root.analyticsTracker),
        PaymentAnalytics(root.analyticsTracker),
        AddVehicleBannerAnalytics(root.analyticsTracker),
        MarketingBannerTracker(root.analyticsTracker, UrlParamDecoder()),
        root.screenTracker,
        ShouldNotifyUserOfRoadAlertsUseCase(root.appConfigManager, root.authManager, root.notificationsManager),
        ShouldNotifyUserOfPushNotifications(root.notificationsManager, root.authManager, root.appConfigManager),
        vehicleUseCaseModule.provideGetTagsForPromptToOrderTagUseCase(GetTagsForPromptToOrderTagUseCaseImpl(root.tabsGraph.etagRepository)),
        vehicleUseCaseModule.provideUseCase(GetVehicleAgreementsUseCaseImpl(root.profileManager, root.vehicleAgreementRepository)),
        vehicleUseCaseModule.provideShouldAddVehicleViaTagUseCase(EligibleEtagsUseCaseImpl()),
        vehicleUseCaseModule.provideShouldAddVehicleDueToNoVehiclesUseCase(AccountEligibilityChecker()),
        vehicleUseCaseModule.provideUpdateVehiclesToAddUseCase(UpdateVehiclesToAddUseCaseImpl(sessionRepository)),
        vehicleUseCaseModule.provideGetRemainingVehicleFromDismissedListUseCase(GetRemainingVehicleFromDismissedListUseCaseImpl(sessionRepository)),
        root.vehicleAgreementRepository,
        root.appModule.bindInAppMessaging(root.inAppMessageSender),
        root.accountBalanceInitializer,
        ChatAvailabilityManagerImpl(root.appConfigManager, root.dispatcherProvider)
    )

    /** BalanceFragment2's @Inject fields (the fragment component's members injector). */
    fun injectBalanceFragment2(fragment: BalanceFragment2, activity: AppCompatActivity) {
        // Fills six fields in turn, and each call makes a new DeepLinkRouter and
        // MessagingComponent for that fragment.
        fragment.deepLinkRouter = DeepLinkRouter(root.authManager, root.profileManager)
        fragment.resourcesService = root.resourceProvider
        // This field, despite its name, receives root.screenTracker. root.analyticsTracker reaches
        // the fragment only inside the MessagingComponent.
        fragment.analyticsTracker = root.screenTracker
        // The activity parameter is used only here, to build a MessagingComponent per call from
        // the hosting activity.
        fragment.messagingComponent = MessagingComponent(activity, root.analyticsTracker)
        fragment.json = root.json
        // Also wraps root.screenTracker, the same tracker assigned three lines up.
        fragment.balanceAnalytics = BalanceAnalyticsTracker(root.screenTracker)
    }

    /**
     * All four entries ignore the SavedStateHandle. HomeViewModel shares hasNewRewardsUseCase,
     * while NotificationBadgeViewModel gets a new Clock2 and a new NotificationHistoryUseCase
     * inside GetNotificationUnreadAmountUseCase on each call.
     */
    val viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        HomeViewModel::class.java to { _ -> HomeViewModel(root.mineTecComponent, hasNewRewardsUseCase, root.notificationsManager) },
        BalanceViewModel::class.java to { _ -> balanceViewModel() },
        AccountBalanceViewModel::class.java to { _ ->
            AccountBalanceViewModel(
                root.profileManager, root.accountBalanceInitializer, UseCaseModule().bindUseCase(BalanceAmountUseCaseImpl(root.resourceProvider))
            )
        },
        NotificationBadgeViewModel::class.java to { _ ->
            NotificationBadgeViewModel(
                root.appConfigManager, root.screenTracker,
                GetNotificationUnreadAmountUseCase(NotificationHistoryUseCase(root.profileManager, root.notificationsManager)),
                MarkNotificationHistoryReadUseCase(root.profileManager, root.notificationsManager), Clock2()
            )
        },
    )
}
