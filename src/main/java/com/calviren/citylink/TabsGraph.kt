/*
 * Builds the objects behind the home tabs from root's shared dependencies and hands them out
 * through two maps: viewModels, a factory per ViewModel class taking a SavedStateHandle, and
 * androidInjectors, which fills PdfViewerActivity's fields. Lazy properties are made on first use
 * and then shared by every view model this graph creates, so each cache, preference store or
 * repository is one instance across tabs. Helper functions and objects built inside a factory
 * lambda are new on each call. Constructing the graph builds only the UseCaseModule and the two
 * maps, so root's values are first read when a factory or injector runs.
 */
package com.calviren.citylink

import account.RateAppPolicy
import account.SwitchAccount
import account.analytics.MyAccountAnalytics
import analytics2.RemoveVehicleAnalytics
import app.agreements.VehicleListUseCase
import app.analytics.events.NatAnalyticsTracker
import app.config.EtagRepositoryImpl
import app.config.PersistedAttemptTracker
import app.config.TripsManager
import app.etags.InitEtagsSilentlyUseCase
import app.marketing.MarketingBannerTracker
import app.marketing.UrlParamDecoder
import app.navigation.PromptFactory
import app.payment.creditcard.PaymentNavigationUseCase
import app.vehicles.domain.GetManageVehiclesPurposeOfUseMessageUseCaseImpl
import app.vehicles.domain.RemoveVehicleUseCase
import app.vehicles.domain.ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl
import app.vehicles.domain.ShouldFetchTagsForPTOTUseCaseImpl
import brateria.BrateRiaMapper
import brateria.BrateRiaPurposeOfUseMapper
import brateria.BrateRiaRepository
import com.calviren.citylink.presentation.account.AccountViewModel
import com.calviren.citylink.presentation.account.AddressMapper2
import com.calviren.citylink.presentation.account.PersonalInfoMapper
import notification.RegisterNotificationsUseCase
import oblefen.MarketingCardMapper
import tags.mapper.EtagMapper
import tenant.PromptToOrderTagAvailabilityManagerImpl
import account.SoftSignOut
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.contract.alpha.ChatAvailabilityManagerImpl
import app.config.PreferenceManager
import app.database.SecureDatabaseProvider
import app.financialtransactions.analytics.FinancialTransactionsAnalytics
import app.financialtransactions.mapper.FinancialTransactionMapper
import app.rewards.membership.GetBriroNexConfigUseCaseImpl
import app.rewards.membership.UpdateBriroNexStatusUseCaseImpl
import app.rewards.usecases.AccountUseCaseImpl
import app.transactions.CacheRefreshPolicy
import app.transactions.CurrentMonthProvider
import app.transactions.DefaultDateRangeProvider
import app.transactions.FilterTransactionsUseCaseImpl
import app.transactions.MonthDifferenceCalculator
import app.transactions.SetForceRefreshOnTransactionCacheBasedOnAppVersionUseCase
import app.transactions.StatementListUseCase
import app.transactions.TransactionsByDateGrouper
import app.transactions.TransactionsFetcher
import app.transactions.TransactionsFilteringAvailabilityManagerImpl
import app.trips.ApiTripConverter
import app.usecase.provider.UseCaseModule
import app.vehicles.domain.GetVehicleAgreementsUseCaseImpl
import app.version.IsNewerAppVersionUseCase
import com.calviren.citylink.features.financialtransactions.data.database.SecureDatabase
import com.calviren.citylink.features.financialtransactions.presentation.HistoryViewModel
import com.calviren.citylink.features.financialtransactions.presentation.statements.StatementsViewModel
import com.calviren.citylink.features.financialtransactions.presentation.summary.SummaryViewModel
import com.calviren.citylink.features.financialtransactions.presentation.transactions.DateRangeFormatter
import com.calviren.citylink.features.financialtransactions.presentation.transactions.ProgressBetweenTwoDateRangesMapper
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionItemMapper
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsViewModel
import com.calviren.citylink.features.minetec.presentation.RewardListViewModel
import com.calviren.citylink.features.more.presentation.MoreViewModel
import com.calviren.lib.bff.accountmanagement.mapper.AccountMapper
import com.calviren.lib.bff.history.mapper.HistoryMapper
import crypto.CryptoHelper
import tracking.MessagingCoordinator
import transactions.cache.TransactionCacheImpl
import transactions.filter.TransactionFilterLabelerImpl
import account.ShareIntentProvider
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.pdfviewer.PdfViewerActivity
import dagger.android.AndroidInjector
import javax.inject.Provider
import app.tripmap.TripMapStateMapper
import com.calviren.citylink.features.tripdetails.presentation.TripDetailsViewModel

/** Part of the DI root (SignupReceiptPresenter): the view models and shared classes of home tabs (history, transactions, statements, rewards, account, more). */
internal class TabsGraph(private val root: SignupReceiptPresenter) {
    /**
     * Created eagerly with the graph; every bind* call in this class goes through this one
     * instance, including the lazy dateRangeUseCase and the per-call labeler in
     * financialTransactionsAnalytics.
     */
    private val useCaseModule = UseCaseModule()

    // history: the transaction cache over the history service, the legacy trips API and the encrypted database
    val historyMapper by lazy { HistoryMapper(AccountMapper(root.json), root.json) }
    /**
     * Reaches TransactionCacheImpl only wrapped in a dagger.Lazy whose get() reads this property,
     * so building the cache does not build the database; the first get() does, and later calls
     * return the same instance.
     */
    private val secureDatabase: SecureDatabase by lazy {
        root.appModule.provideSecureDatabase(root.context, CryptoHelper(), root.dataStore, ApiTripConverter(root.gson))
    }
    /**
     * One cache per graph, shared by the Transactions, TripDetails and Summary view models
     * directly and by History through transactionsFetcher. It reads from the gift API built with
     * converterFactory and the history service built with jsonConverterFactory, both on the
     * authenticated network config, and maps results with historyMapper, the same mapper
     * tripsManager uses.
     */
    val transactionCache by lazy {
        root.appModule.bindFinancialTransactionsManager(
            TransactionCacheImpl(
                root.networkModule.provideGiftApi(root.authenticatedNetworkConfig(), root.appConfig, root.converterFactory),
                FinancialTransactionMapper(historyMapper),
                root.networkModule.provideHistoryService(root.authenticatedNetworkConfig(), root.appConfig, root.jsonConverterFactory),
                historyMapper, dagger.Lazy { secureDatabase }, root.dataStore
            )
        )
    }
    /**
     * Preference store on root.dataStore handed to the History, Transactions, TripDetails and
     * Statements view models and to switchAccount, so all of them hold the same instance.
     */
    val preferenceStore by lazy { root.appModule.bindPreferenceStore(PreferenceManager(root.dataStore)) }
    /**
     * One instance reused by the History, TripDetails, More and Account view models.
     */
    val chatAvailability by lazy { ChatAvailabilityManagerImpl(root.appConfigManager, root.dispatcherProvider) }
    /**
     * Private and shared three ways: FilterTransactionsUseCaseImpl, TransactionsViewModel and
     * FilterTransactionsViewModel all receive this same instance, so both screens and the filter
     * use case work from one default-range provider.
     */
    private val dateRangeUseCase by lazy { useCaseModule.bindTransactionsFilterDefaultDateRangeUseCase(DefaultDateRangeProvider()) }

    /**
     * A function, not a lazy value: each call makes a new FinancialTransactionsAnalytics with its
     * own TransactionFilterLabelerImpl, so every view model gets its own instance while all report
     * to root.analyticsTracker.
     */
    private fun financialTransactionsAnalytics() = FinancialTransactionsAnalytics(
        root.analyticsTracker, useCaseModule.bindTransactionFilterLabeler(TransactionFilterLabelerImpl())
    )

    /**
     * Also new on each call and used only by HistoryViewModel. It wraps the shared
     * transactionCache with a CacheRefreshPolicy and a force-refresh use case; that use case and
     * its IsNewerAppVersionUseCase both read root.dataStore.
     */
    private fun transactionsFetcher() = TransactionsFetcher(
        transactionCache, CacheRefreshPolicy(root.appConfig, root.dataStore), root.profileManager,
        SetForceRefreshOnTransactionCacheBasedOnAppVersionUseCase(root.dataStore, IsNewerAppVersionUseCase(root.dataStore))
    )

    // sign-out (soft, from the More tab)
    val messagingCoordinator by lazy { MessagingCoordinator(root.analyticsTracker) }
    /**
     * Shared lazily and handed only to MoreViewModel, as is messagingCoordinator.
     */
    val softSignOut by lazy { SoftSignOut(root.authManager, root.dataStore, root.accountStatusManager, root.profileManager) }

    // account: tags, trips and switching between the accounts of the signed-in user
    val etagRepository by lazy {
        // Public because VehicleWizardGraph reads it through root.tabsGraph, so the wizard and
        // this graph share one tag repository. Here it goes to switchAccount and to
        // InitEtagsSilentlyUseCase in AccountViewModel. It combines the routes API, built with
        // converterFactory, with the vehicles-and-tags service, built with jsonConverterFactory,
        // and is given root.clock.
        root.appModule.bindEtagGateway(
            EtagRepositoryImpl(
                root.networkModule.provideRoutesApi(root.authenticatedNetworkConfig(), root.appConfig, root.converterFactory),
                root.networkModule.provideAuthenticatedVehiclesAndTagsService(root.authenticatedNetworkConfig(), root.appConfig, root.jsonConverterFactory),
                EtagMapper(root.json), root.clock
            )
        )
    }
    /**
     * Shared by switchAccount and by the TripMapStateMapper of TripDetailsViewModel. It makes its
     * own provideHistoryService call and shares historyMapper with transactionCache; the merchant
     * API here uses gsonConverterFactory.
     */
    val tripsManager by lazy {
        root.appModule.bindTripGateway(
            TripsManager(
                root.networkModule.provideMerchantApi(root.authenticatedNetworkConfig(), root.appConfig, root.gsonConverterFactory),
                root.networkModule.provideHistoryService(root.authenticatedNetworkConfig(), root.appConfig, root.jsonConverterFactory),
                historyMapper
            )
        )
    }
    /**
     * One attempt tracker on root.dataStore, held by both switchAccount and the
     * MarketingCardMapper of AccountViewModel.
     */
    val counterGateway by lazy { root.appModule.bindCounterGateway(PersistedAttemptTracker(root.dataStore)) }
    /**
     * First access forces etagRepository, counterGateway, preferenceStore and tripsManager, since
     * all are constructor arguments; the result is shared and used only by AccountViewModel, while
     * the RegisterNotificationsUseCase is built fresh here.
     */
    val switchAccount by lazy {
        SwitchAccount(
            root.profileManager, root.appModule.bindAccountStatusGateway(root.accountStatusManager),
            RegisterNotificationsUseCase(root.notificationsManager, root.dataStore), etagRepository, counterGateway, root.analyticsTracker,
            preferenceStore, tripsManager, root.briroNexRepository, root.accountBalanceInitializer
        )
    }
    /**
     * Only GetManageVehiclesPurposeOfUseMessageUseCaseImpl in AccountViewModel reads it.
     * VehicleWizardGraph builds its own BrateRiaRepository the same way, so the two graphs hold
     * separate instances.
     */
    private val vehiclePurposeRepository by lazy {
        root.appModule.bindAdobeTargetManager(BrateRiaRepository(root.gson, BrateRiaMapper(), BrateRiaPurposeOfUseMapper(), root.context))
    }

    /** The dagger-android injector of the statement viewer (PdfViewerActivity calls AndroidInjection.inject). */
    val androidInjectors: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        PdfViewerActivity::class.java to Provider {
            // Each Provider.get returns a new factory; the factory ignores the instance it is
            // given and returns an injector that closes over root alone, so one injector works for
            // any PdfViewerActivity.
            AndroidInjector.Factory<PdfViewerActivity> {
                // inject assigns three fields on the activity rather than passing them to a
                // constructor, so the activity must run injection before it reads them.
                AndroidInjector { activity ->
                    activity.analyticsComponent = root.appModule.bindAnalyticsTracker(root.adobeAnalyticsTracker)
                    // MessagingComponent is built from this activity, so each activity gets its
                    // own while sharing root.analyticsTracker.
                    activity.messagingComponent = MessagingComponent(activity, root.analyticsTracker)
                    // ShareIntentProvider wraps the activity being injected, so the share use case
                    // is per activity.
                    activity.shareUseCase = root.appModule.bindShareUseCase(ShareIntentProvider(activity))
                }
            }
        },
    )

    /**
     * Each factory builds a new view model on every call, together with the helpers created
     * inline, and reads the graph's lazy values, so the first view model that needs, for example,
     * transactionCache triggers its creation. Only FilterTransactionsViewModel, MoreViewModel and
     * AccountViewModel use the SavedStateHandle; the others ignore it. AccountViewModel also reads
     * root.paymentGraph.belteRixRepository, so that graph must be available when it is built, and
     * it makes a new PromptToOrderTagAvailabilityManagerImpl on each call.
     */
    val viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        HistoryViewModel::class.java to { _ ->
            HistoryViewModel(
                root.appConfigManager, root.profileManager, preferenceStore, financialTransactionsAnalytics(), transactionsFetcher(),
                root.inAppMessageSender, root.pageTracker, chatAvailability
            )
        },
        TransactionsViewModel::class.java to { _ ->
            TransactionsViewModel(
                root.resourceProvider, preferenceStore, financialTransactionsAnalytics(), TransactionsByDateGrouper(), transactionCache,
                TransactionItemMapper(root.resourceProvider),
                useCaseModule.bindTransactionsFilteringAvailabilityManager(TransactionsFilteringAvailabilityManagerImpl(root.appConfigManager)),
                useCaseModule.bindDefaultUseCase(FilterTransactionsUseCaseImpl(dateRangeUseCase)),
                GetVehicleAgreementsUseCaseImpl(root.profileManager, root.vehicleAgreementRepository),
                DateRangeFormatter(root.resourceProvider),
                ProgressBetweenTwoDateRangesMapper(useCaseModule.bindMonthDifferenceUseCase(MonthDifferenceCalculator())),
                dateRangeUseCase
            )
        },
        com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel::class.java to { handle ->
            com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsViewModel(
                handle, dateRangeUseCase, app.transactions.IsNonLegacyProfileUseCase(root.profileManager), financialTransactionsAnalytics()
            )
        },
        TripDetailsViewModel::class.java to { _ ->
            TripDetailsViewModel(
                transactionCache, root.profileManager, preferenceStore, TripMapStateMapper(tripsManager), financialTransactionsAnalytics(),
                chatAvailability
            )
        },
        SummaryViewModel::class.java to { _ ->
            SummaryViewModel(
                transactionCache, financialTransactionsAnalytics(), root.resourceProvider, TransactionsByDateGrouper(), CurrentMonthProvider()
            )
        },
        StatementsViewModel::class.java to { _ ->
            StatementsViewModel(
                root.profileManager, preferenceStore, financialTransactionsAnalytics(), root.resourceProvider,
                StatementListUseCase(root.profileManager), RateAppPolicy(root.profileManager, root.appConfigManager, root.dataStore)
            )
        },
        RewardListViewModel::class.java to { _ ->
            RewardListViewModel(
                root.mineTecComponent, root.profileManager, GetBriroNexConfigUseCaseImpl(root.profileManager, root.appConfigManager),
                UpdateBriroNexStatusUseCaseImpl(root.briroNexRepository, root.errorReporter), AccountUseCaseImpl(root.profileManager),
                root.analyticsTracker
            )
        },
        MoreViewModel::class.java to { handle ->
            MoreViewModel(
                handle, root.pageTracker, messagingCoordinator, root.authManager, root.profileManager,
                root.resourceProvider, root.appConfigManager, softSignOut, root.policyManager, root.inAppMessageSender,
                root.accountBalanceInitializer, chatAvailability
            )
        },
        AccountViewModel::class.java to { handle ->
            AccountViewModel(
                handle, root.authManager, root.screenTracker, MyAccountAnalytics(root.analyticsTracker),
                RemoveVehicleAnalytics(root.analyticsTracker), root.appConfigManager, PromptFactory(root.resourceProvider),
                NatAnalyticsTracker(root.analyticsTracker), root.userPermissionsProvider, root.profileManager,
                VehicleListUseCase(root.vehicleAgreementRepository, root.paymentGraph.belteRixRepository, root.appConfigManager, root.resourceProvider),
                root.resourceProvider, RemoveVehicleUseCase(root.vehicleAgreementRepository), switchAccount,
                PaymentNavigationUseCase(root.userPermissionsProvider), PersonalInfoMapper(root.resourceProvider),
                AddressMapper2(root.resourceProvider), MarketingCardMapper(counterGateway),
                InitEtagsSilentlyUseCase(
                    root.profileManager, etagRepository, ShouldFetchTagsForPTOTUseCaseImpl(PromptToOrderTagAvailabilityManagerImpl(root.appConfigManager))
                ),
                ShouldFetchPurposeOfUseMessageForVehiclesUseCaseImpl(),
                GetManageVehiclesPurposeOfUseMessageUseCaseImpl(root.vehicleAgreementRepository, vehiclePurposeRepository),
                MarketingBannerTracker(root.analyticsTracker, UrlParamDecoder()), root.inAppMessageSender, root.pageTracker, chatAvailability
            )
        },
    )
}
