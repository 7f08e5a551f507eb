package com.calviren.citylink

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.events.NatAnalyticsTracker
import app.config.PreferenceManager
import app.contract.alpha.ChatAvailabilityManagerImpl
import app.ixdania.BelteRixRepository
import app.network.RetrofitClientFactory
import app.velvania.VelvaNiaFeatureChecker
import belterix.BelteRixRepositoryImpl
import belterix.analytics.BelteRixAnalytics
import com.calviren.lib.bff.nonarrangedtravel.data.service.AuthenticatedBelteRixService
import com.calviren.lib.bff.nonarrangedtravel.data.service.BelteRixService
import com.calviren.citylink.features.belterix.domain.usecase.SearchForTollNoticesUseCase
import com.calviren.citylink.features.belterix.presentation.PayBelteRixViewModel
import com.calviren.citylink.features.belterix.presentation.selectcity.SelectCityViewModel
import com.calviren.citylink.features.belterix.presentation.search.SearchViewModel as BelteRixSearchViewModel
import legacy.AuthenticatedLegacyTollNoticeService
import legacy.LegacyTollNoticeService
import account.SignOut
import analytics.AnalyticsTracker as ApiAnalyticsTracker
import app.account.balance.UpdateProfileAccountBalanceUseCaseImpl
import app.common2.ErrorMessageMapper as ApiErrorMessageMapper
import app.config.PaymentRepositoryImpl
import app.di3.ProvideAccountFactory
import app.di3.ProvideLocalDataFactory
import app.payment.creditcard.CreditCardValidator
import app.payment.creditcard.MinimumAmountUseCase
import app.payment.creditcard.PaymentMethodSaver
import app.payment.creditcard.PaymentNavigationUseCase
import app.payment.creditcard.TopUpPaymentManager
import app.payment.creditcard.TopUpRecommender
import app.payment.threshold.AutoPayThresholds
import app.payment.threshold.MaxTopUpChecker
import app.payments.card.DefaultCardNumberDetector
import app.signup2.SignUpRequestMapper
import com.calviren.citylink.features.natdebt.unpaidnotices.presentation.UnpaidNoticesViewModel
import com.calviren.citylink.features.payment.presentation.CardSurchargeDialogViewModel
import com.calviren.citylink.features.payment.presentation.pay.ExecutePaymentViewModel
import com.calviren.citylink.features.payment.presentation.paymentsettings.PaymentSettingsViewModel
import com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptViewModel
import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsViewModel
import com.calviren.citylink.features.payment.presentation.updateDetails.BankAccountFormViewModel
import com.calviren.citylink.features.payment.presentation.updateDetails.CreditCardFormViewModel
import com.calviren.citylink.features.payment.presentation.updateDetails.UpdateCreditCardExpiryViewModel
import com.calviren.citylink.presentation.payment.PaymentViewModel
import com.calviren.lib.bff.common.mapper.GenerateOrderAndTransactionIdMapper
import com.calviren.lib.bff.payment.mapper.PaymentMapper
import notification.NotificationPreferencesUseCase
import notification.RegisterNotificationsUseCase
import payment2.PaymentAnalytics
import tags.mapper.EtagMapper
import app.help.analytics.HelpCentreTracker
import app.helpcentre3.SupportEmailBuilder
import app.helpcentre3.UserNameProvider
import com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemViewModel

/** Part of the DI root (SignupReceiptPresenter): the view models and shared classes of the payment, toll-notice, sign-up, rewards, help and chat screens. */
internal class PaymentGraph(private val root: SignupReceiptPresenter) {

    // ---- toll notices ----
    private fun <T> service(config: app.network.NetworkClientConfigs.NetworkClientConfigsBuilder, converter: retrofit2.Converter.Factory, url: String, type: Class<T>): T =
        RetrofitClientFactory(config.setConverterFactory(converter).setBaseUrl(url).build()).createRetrofit().create(type)

    /** The toll-notice searches, payments and the account's outstanding notices (BFF, and the older API for states not moved yet). */
    val belteRixRepository: BelteRixRepository by lazy {
        BelteRixRepositoryImpl(
            service(root.basicNetworkConfig(), root.gsonConverterFactory, root.appConfig.apiUrl, LegacyTollNoticeService::class.java),
            service(
                root.authenticatedNetworkConfig(), root.gsonConverterFactory, root.appConfig.apiUrl,
                AuthenticatedLegacyTollNoticeService::class.java
            ),
            service(root.basicNetworkConfig(), root.jsonConverterFactory, root.appConfig.bffUrl, BelteRixService::class.java),
            service(root.authenticatedNetworkConfig(), root.jsonConverterFactory, root.appConfig.bffUrl, AuthenticatedBelteRixService::class.java)
        )
    }

    val authStateProvider by lazy { root.appModule.bindAuthManager(root.authManager) }
    val preferenceStore by lazy { root.appModule.bindPreferenceStore(PreferenceManager(root.dataStore)) }
    val natAnalyticsTracker by lazy { NatAnalyticsTracker(root.analyticsTracker) }
    val velvaNiaFeatureChecker by lazy { VelvaNiaFeatureChecker(root.appConfigManager) }

    /** Whether live chat is offered (dev switch and feature toggle). */
    val chatAvailabilityManager by lazy { ChatAvailabilityManagerImpl(root.appConfigManager, root.dispatcherProvider) }

    // ---- payments ----
    val paymentGateway by lazy {
        val network = root.networkModule
        PaymentRepositoryImpl(
            root.json,
            network.provideSfmcTokenApi(root.authenticatedNetworkConfig(), root.appConfig, root.gsonConverterFactory),
            network.provideUnauthenticatedPaymentsService(root.basicNetworkConfig(), root.appConfig, root.jsonConverterFactory),
            network.provideAuthenticatedPaymentsService(root.authenticatedNetworkConfig(), root.appConfig, root.jsonConverterFactory),
            network.provideVehicleApi(root.basicNetworkConfig(), root.appConfig, root.gsonConverterFactory),
            root.appConfigManager, root.tabsGraph.transactionCache, SignUpRequestMapper(EtagMapper(root.json), PaymentMapper()),
            PaymentMapper()
        )
    }
    val paymentAnalytics by lazy { PaymentAnalytics(root.analyticsTracker) }
    val balanceDisplayUseCase by lazy {
        UpdateProfileAccountBalanceUseCaseImpl(root.profileManager, root.dispatcherProvider, root.appConfigManager)
    }
    val topUpPaymentManager by lazy {
        TopUpPaymentManager(
            root.appConfigManager, root.profileManager, root.authManager, paymentGateway, belteRixRepository,
            root.tabsGraph.transactionCache, root.appConfigManager, GenerateOrderAndTransactionIdMapper(),
            BelteRixAnalytics(root.analyticsTracker)
        )
    }
    val tenantSessionGateway by lazy { ProvideLocalDataFactory.provide(root.appModule, root.sessionManager) }
    val signOut by lazy {
        SignOut(
            root.authManager, RegisterNotificationsUseCase(root.notificationsManager, root.dataStore), root.tabsGraph.preferenceStore,
            ProvideAccountFactory.provide(root.appModule, root.accountStatusManager), root.appConfigManager,
            root.tabsGraph.transactionCache, root.profileManager, root.analyticsTracker
        )
    }

    // ---- help centre ----
    val helpCentreTracker by lazy { HelpCentreTracker(root.analyticsTracker) }

    val viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        PayBelteRixViewModel::class.java to { _ ->
            PayBelteRixViewModel(
                authStateProvider, SearchForTollNoticesUseCase(root.appConfigManager, belteRixRepository),
                BelteRixAnalytics(root.analyticsTracker), root.appConfigManager, natAnalyticsTracker, root.resourceProvider,
                preferenceStore, root.inAppMessageSender
            )
        },
        SelectCityViewModel::class.java to { _ -> SelectCityViewModel(root.resourceProvider, root.screenTracker, velvaNiaFeatureChecker) },
        BelteRixSearchViewModel::class.java to { _ ->
            BelteRixSearchViewModel(root.resourceProvider, root.screenTracker, chatAvailabilityManager, root.authManager)
        },
        PaymentViewModel::class.java to { handle ->
            PaymentViewModel(
                root.resourceProvider, root.authManager, paymentGateway, root.userPermissionsProvider, root.profileManager,
                ApiErrorMessageMapper(root.analyticsTracker), ApiAnalyticsTracker(root.firebaseAnalytics), paymentAnalytics,
                tenantSessionGateway, PaymentMethodSaver(root.profileManager, root.accountBalanceInitializer), topUpPaymentManager,
                TopUpRecommender(root.appConfigManager), MinimumAmountUseCase(), root.appConfigManager, root.inAppMessageSender,
                root.pageTracker, balanceDisplayUseCase, handle
            )
        },
        ExecutePaymentViewModel::class.java to { _ ->
            ExecutePaymentViewModel(
                root.appConfigManager, root.profileManager, paymentGateway, topUpPaymentManager, paymentAnalytics, balanceDisplayUseCase
            )
        },
        PaymentReceiptViewModel::class.java to { _ ->
            PaymentReceiptViewModel(root.resourceProvider, paymentAnalytics, root.profileManager, signOut, root.appConfigManager)
        },
        PaymentSettingsViewModel::class.java to { _ ->
            PaymentSettingsViewModel(
                PaymentNavigationUseCase(root.userPermissionsProvider), root.profileManager, root.errorMessageMapper,
                root.userPermissionsProvider, root.resourceProvider, paymentAnalytics, root.inAppMessageSender
            )
        },
        TopUpSettingsViewModel::class.java to { _ ->
            TopUpSettingsViewModel(
                root.profileManager, NotificationPreferencesUseCase(root.profileManager, root.notificationsManager), root.notificationsManager,
                root.errorMessageMapper, paymentAnalytics, root.appConfigManager, MaxTopUpChecker(), AutoPayThresholds(),
                root.accountBalanceInitializer
            )
        },
        UpdateCreditCardExpiryViewModel::class.java to { _ ->
            UpdateCreditCardExpiryViewModel(root.profileManager, paymentAnalytics, root.resourceProvider, root.accountBalanceInitializer)
        },
        CreditCardFormViewModel::class.java to { _ ->
            CreditCardFormViewModel(
                root.resourceProvider, paymentGateway, CreditCardValidator(root.resourceProvider, DefaultCardNumberDetector()),
                root.screenTracker, root.appConfigManager, paymentAnalytics
            )
        },
        CardSurchargeDialogViewModel::class.java to { _ -> CardSurchargeDialogViewModel(paymentGateway) },
        BankAccountFormViewModel::class.java to { _ -> BankAccountFormViewModel(root.resourceProvider, root.appConfigManager) },
        ReportProblemViewModel::class.java to { _ ->
            ReportProblemViewModel(
                UserNameProvider(root.profileManager, root.authManager), helpCentreTracker,
                SupportEmailBuilder(authStateProvider, root.profileManager, root.resourceProvider)
            )
        },
        UnpaidNoticesViewModel::class.java to { _ ->
            UnpaidNoticesViewModel(
                root.resourceProvider, root.appConfigManager, root.profileManager, belteRixRepository, natAnalyticsTracker,
                velvaNiaFeatureChecker, chatAvailabilityManager
            )
        },
    )
}
