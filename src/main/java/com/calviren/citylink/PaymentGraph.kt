/*
 * Builds and hands out the objects behind the payment, toll-notice, sign-up, rewards, help-centre
 * and chat screens, all from settings and helpers it reads off root. Shared repositories, trackers
 * and use cases sit in `by lazy` properties. Each one is built on first read, from Retrofit
 * services made with one of root's network configs, converter factories and base URLs, and is then
 * reused by every view model that reads it. The `viewModels` map links each view-model class to a
 * lambda that builds a new instance from a SavedStateHandle. The lambdas read the lazy properties
 * only when they run, so building the map constructs none of the shared objects.
 */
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
import com.calviren.citylink.features.belterix.presentation.payment.BelteRixPaymentViewModel
import com.calviren.citylink.features.belterix.presentation.payment.ExecutePayBelteRixViewModel
import com.calviren.citylink.features.belterix.presentation.payment.TollPaymentReceiptViewModel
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
import com.calviren.citylink.presentation.balance.healthcheck.HealthCheckVerifyDetailsViewModel
import app.profile.PersonalInfoSyncer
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
import app.chat.data.ChatRepositoryImpl
import app.chat.di.ChatModule
import app.chat.di.ChatRepositoryFactory
import app.chat.session.StartChatSessionUseCaseImpl
import app.chat.transcript.ChatComponentImpl
import app.config.ReverseGeocodeStateProvider
import app.di3.FaqRepositoryProvider
import app.di3.ProvideFaqServiceFactory
import app.di3.ProvideStateProviderFactory
import app.errors.ErrorMapper
import app.faq3.data.FaqRepositoryImpl
import app.helpcentre3.GetChatAvailabilityForHelpCentreImpl
import app.helpcentre3.TenantLookup
import chat.mapping.ChatEventMapper
import chat.session.mapping.StartSessionMapper
import com.calviren.citylink.features.chat.presentation.ChatViewModel
import com.calviren.lib.bff.accountmanagement.mapper.AccountMapper
import com.calviren.lib.helpcentre.presentation.HelpCentreViewModel
import com.calviren.lib.helpcentre.presentation.HomeViewModel as HelpCentreHomeViewModel
import converter.ConverterFactories
import faq.FaqService
import app.di3.ProvideSessionControlFactory
import app.di3.ProvideSignUpUseCaseFactory
import app.rewards.analytics.RewardsAnalyticsTracker
import analytics.rewards.RewardAnalyticsTracker
import app.rewards.di.RewardSessionStorageDataProvider
import app.rewards.di.RewardsModule
import app.rewards.usecases.CheckForWhitelistUseCaseImpl
import app.rewards.usecases.GetRewardSessionStorageDataForWebViewUseCaseImpl
import app.rewards.usecases.GetRewardWebViewUrlUseCaseImpl
import app.rewards.usecases.IsRewardIdStoredUseCaseImpl
import app.rewards.usecases.SaveAcceptedRewardUseCaseImpl
import app.storage.MineTecCacheRepositoryImpl
import com.calviren.citylink.features.minetec.presentation.webview.DeepLinkParser as RewardDeepLinkParser
import com.calviren.citylink.features.minetec.presentation.webview.RewardsWebViewModel
import decoding.UrlDecoderUseCase
import app.signup.AccountSignupManager
import app.signup.productselect.CheckAccountOpeningEnabledForStateUseCase
import app.signup.productselect.GetVelvaNiaForStateUseCase
import app.signup.productselect.ProductSelectionBuilder
import app.signup.productselect.SignUpUseCase as CheckoutSignUpUseCase
import com.calviren.citylink.features.rewardscenter.presentation.onboarding.RewardsOnboardingViewModel
import com.calviren.citylink.features.rewardscenter.presentation.redeem.RedeemViewModel
import com.calviren.citylink.features.belterix.presentation.results.ResultsViewModel
import com.calviren.citylink.features.signup.presentation.executesignup.ExecuteSignUpViewModel
import com.calviren.citylink.features.signup.presentation.productselect.ArrangementSelectorViewModel
import com.calviren.citylink.features.signup.presentation.productselect.ProductOptionsViewModel
import com.calviren.citylink.features.signup.presentation.productselect.ProductSelectViewModel
import com.calviren.citylink.features.signup.presentation.productselect.StateSelectorViewModel
import com.calviren.citylink.features.signup.presentation.productselect.TravelSelectorViewModel
import com.calviren.citylink.features.signup.presentation.signupdetails.verifyaddress.VerifyAddressViewModel
import signup.analytics.PaymentCardTypeUseCase
import signup.analytics.PaymentMethodTypeCalculator
import signup.analytics.SignUpAnalytics
import url.classification.UrlClassifier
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
        // Four Retrofit services feed the repository, in this order: the older API without and
        // then with authentication (Gson, apiUrl), and then the BFF without and then with
        // authentication (JSON converter, bffUrl). Each argument asks root for a fresh config call
        // instead of reusing one builder variable, because `service` sets the converter and base
        // URL on the builder it is given.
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

    /**
     * Shared by ResultsViewModel, PayBelteRixViewModel and the SupportEmailBuilder of
     * ReportProblemViewModel, so all three get the one object that appModule returns for
     * root.authManager.
     */
    val authStateProvider by lazy { root.appModule.bindAuthManager(root.authManager) }
    /**
     * Only PayBelteRixViewModel here reads this store over root.dataStore. SignOut below takes
     * root.tabsGraph.preferenceStore, not this property.
     */
    val preferenceStore by lazy { root.appModule.bindPreferenceStore(PreferenceManager(root.dataStore)) }
    /**
     * One tracker instance, shared by PayBelteRixViewModel and UnpaidNoticesViewModel.
     */
    val natAnalyticsTracker by lazy { NatAnalyticsTracker(root.analyticsTracker) }
    /**
     * Reads root.appConfigManager. SelectCityViewModel and UnpaidNoticesViewModel share this
     * instance.
     */
    val velvaNiaFeatureChecker by lazy { VelvaNiaFeatureChecker(root.appConfigManager) }

    /** Whether live chat is offered (dev switch and feature toggle). */
    val chatAvailabilityManager by lazy { ChatAvailabilityManagerImpl(root.appConfigManager, root.dispatcherProvider) }

    // ---- payments ----
    val paymentGateway by lazy {
        // Local alias only, so the provider calls below read root.networkModule once.
        val network = root.networkModule
        // Arguments are positional: JSON instance, authenticated SFMC token API (Gson),
        // unauthenticated payments service, authenticated payments service (JSON), unauthenticated
        // vehicle API (Gson), config manager, root.tabsGraph's transaction cache, the sign-up
        // request mapper and a second, separate PaymentMapper. The first read of this property
        // builds all four services. Top-up, card and payment screens reach it directly or through
        // topUpPaymentManager.
        PaymentRepositoryImpl(
            root.json,
            network.provideSfmcTokenApi(root.authenticatedNetworkConfig(), root.appConfig, root.gsonConverterFactory),
            // payBelteRix answers an RxJava Single.
            network.provideUnauthenticatedPaymentsService(root.basicNetworkConfig().setCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()), root.appConfig, root.jsonConverterFactory),
            network.provideAuthenticatedPaymentsService(root.authenticatedNetworkConfig(), root.appConfig, root.jsonConverterFactory),
            network.provideVehicleApi(root.basicNetworkConfig(), root.appConfig, root.gsonConverterFactory),
            root.appConfigManager, root.tabsGraph.transactionCache, SignUpRequestMapper(EtagMapper(root.json), PaymentMapper()),
            PaymentMapper()
        )
    }
    /**
     * Shared by PaymentViewModel, ExecutePaymentViewModel, PaymentReceiptViewModel, the settings
     * and top-up settings view models, the card expiry view model and CreditCardFormViewModel, so
     * they all report through one instance.
     */
    val paymentAnalytics by lazy { PaymentAnalytics(root.analyticsTracker) }
    /**
     * Only PaymentViewModel and ExecutePaymentViewModel receive this. Both therefore update the
     * profile balance through the same use case, built on root.profileManager and the dispatcher
     * provider.
     */
    val balanceDisplayUseCase by lazy {
        // Constructor order is profile manager, dispatcher provider, config manager.
        UpdateProfileAccountBalanceUseCaseImpl(root.profileManager, root.dispatcherProvider, root.appConfigManager)
    }
    /**
     * Depends on both paymentGateway and belteRixRepository, so reading it first builds both of
     * those lazies as well. One instance serves ExecutePayBelteRixViewModel, PaymentViewModel,
     * ExecutePaymentViewModel and the CheckoutSignUpUseCase that ExecuteSignUpViewModel builds.
     */
    val topUpPaymentManager by lazy {
        // The order and transaction id mapper and the BelteRix analytics are made here once and
        // belong to this manager. The view models' own BelteRixAnalytics are made anew each time.
        TopUpPaymentManager(
            root.appConfigManager, root.profileManager, root.authManager, paymentGateway, belteRixRepository,
            root.tabsGraph.transactionCache, root.appConfigManager, GenerateOrderAndTransactionIdMapper(),
            BelteRixAnalytics(root.analyticsTracker)
        )
    }
    /**
     * Built from root.appModule and root.sessionManager. Only PaymentViewModel reads it.
     */
    val tenantSessionGateway by lazy { ProvideLocalDataFactory.provide(root.appModule, root.sessionManager) }
    /**
     * Only PaymentReceiptViewModel receives this. Its RegisterNotificationsUseCase and account
     * provider are made on first read and then kept with it.
     */
    val signOut by lazy {
        // The transaction cache comes from the same root.tabsGraph property that paymentGateway
        // and topUpPaymentManager read.
        SignOut(
            root.authManager, RegisterNotificationsUseCase(root.notificationsManager, root.dataStore), root.tabsGraph.preferenceStore,
            ProvideAccountFactory.provide(root.appModule, root.accountStatusManager), root.appConfigManager,
            root.tabsGraph.transactionCache, root.profileManager, root.analyticsTracker
        )
    }

    // ---- sign-up ----
    /** The new sign-up's submission (SUS) and tenant choice, shared by the sign-up screens. */
    val signUpUseCase by lazy {
        // The sign-up service uses the unauthenticated config and the JSON converter wrapped in
        // ConverterFactories.ConverterFactory. Because this is one lazy instance,
        // ProductSelectViewModel, ExecuteSignUpViewModel, the CheckoutSignUpUseCase and the
        // SignupGraph getters that read this property all work on the same use case and its state.
        ProvideSignUpUseCaseFactory.provideSignUpUseCase(
            root.appModule,
            AccountSignupManager(
                root.networkModule.provideSignUpService(
                    root.basicNetworkConfig(), root.appConfig, converter.ConverterFactories.ConverterFactory(root.jsonConverterFactory)
                ),
                SignUpRequestMapper(EtagMapper(root.json), PaymentMapper())
            )
        )
    }
    /**
     * The card type and payment method helpers are built once with this tracker. Every sign-up
     * view model here and in SignupGraph gets this same instance.
     */
    val signUpAnalytics by lazy { SignUpAnalytics(root.analyticsTracker, PaymentCardTypeUseCase(), PaymentMethodTypeCalculator()) }
    /**
     * Read only by ProductSelectViewModel, together with signUpUseCase.
     */
    val sessionControl by lazy { ProvideSessionControlFactory.provideSessionControl(root.appModule, root.sessionManager) }

    // ---- rewards centre ----
    val rewardsAnalyticsTracker by lazy { RewardsAnalyticsTracker(root.analyticsTracker) }

    // ---- help centre ----
    val helpCentreTracker by lazy { HelpCentreTracker(root.analyticsTracker) }
    /** The FAQ categories and articles of the help centre, by city. */
    val faqService by lazy {
        // The FAQ API is built with the RxJava2 call adapter on the unauthenticated config and the
        // Gson converter wrapped for the provider.
        val api = ProvideFaqServiceFactory.provideFaqService(
            root.networkModule, root.basicNetworkConfig().setCallAdapterFactory(retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory.create()),
            root.appConfig, ConverterFactories.ConverterFactory(root.gsonConverterFactory)
        )
        // The repository passes through FaqRepositoryProvider with root.appModule before
        // FaqService wraps it. HelpCentreViewModel is the only reader here.
        FaqService(FaqRepositoryProvider.create(root.appModule, FaqRepositoryImpl(api)))
    }
    /** The help centre's city: the signed-in account's tenant, else the one of the phone's state. */
    val helpCentreTenant by lazy {
        // Maps geocoding client, used only to turn the phone's location into a state for the
        // lookup below.
        val geocoding = root.networkModule.provideGoogleMapsApi(
            root.basicNetworkConfig(), ConverterFactories.ConverterFactory(root.gsonConverterFactory)
        )
        // Argument order matters for the lookup: the profile and auth managers come first, and the
        // reverse-geocoding state provider comes third, wrapped by root.appModule.
        TenantLookup(
            root.profileManager, root.authManager,
            ProvideStateProviderFactory.provideStateProvider(root.appModule, ReverseGeocodeStateProvider(geocoding))
        )
    }

    /** The help centre's site search (suggestions while typing, articles for a query); the key is the one the search site issued. */
    val helpCentreSearch by lazy {
        // Unauthenticated config with the wrapped Gson converter and no RxJava adapter, unlike the
        // FAQ API.
        val api = app.di3.ProvideSearchApiFactory.provideSearchApi(
            root.networkModule, root.basicNetworkConfig(), ConverterFactories.ConverterFactory(root.gsonConverterFactory)
        )
        // The fixed string is passed as the repository's second argument. The search
        // SearchViewModel's suggestion and article use cases both wrap this one repository.
        app.helpcentre.search2.HelpCentreSearchRepository(api, "citylink-help", app.helpcentre.search.HelpArticleMapper())
    }

    // ---- live chat ----
    val chatSessionRepository by lazy {
        // Built through `service` on the authenticated config against bffUrl with the wrapped JSON
        // converter, so chat calls carry the signed-in session's config.
        val api = service(
            root.authenticatedNetworkConfig(), ConverterFactories.ConverterFactory(root.jsonConverterFactory), root.appConfig.bffUrl,
            chat.api.ChatApi::class.java
        )
        // Errors are mapped through root.apiErrorResponseMapper. StartChatSessionUseCaseImpl in
        // ChatViewModel's factory is the only reader, and each ChatViewModel shares this
        // repository while getting its own use case.
        ChatRepositoryFactory.create(ChatModule(), ChatRepositoryImpl(api, StartSessionMapper(), ErrorMapper(root.apiErrorResponseMapper)))
    }

    /**
     * Each lambda returns a new view model per call. Only ExecutePayBelteRixViewModel,
     * PaymentViewModel, ArrangementSelectorViewModel and ExecuteSignUpViewModel use the
     * SavedStateHandle, and the others ignore it with `_`. Helpers such as BelteRixAnalytics,
     * CreditCardValidator or the rewards use cases are built fresh inside a lambda. Lazy
     * properties are shared across calls. Classes whose simple names clash, such as the two
     * SearchViewModel types, stay distinct keys through the import alias and fully qualified
     * names.
     */
    val viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        ResultsViewModel::class.java to { _ ->
            ResultsViewModel(
                root.resourceProvider, BelteRixAnalytics(root.analyticsTracker), authStateProvider, root.appConfigManager,
                chatAvailabilityManager, root.authManager
            )
        },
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
        BelteRixPaymentViewModel::class.java to { _ ->
            BelteRixPaymentViewModel(
                root.screenTracker, root.resourceProvider, root.appConfigManager, BelteRixAnalytics(root.analyticsTracker),
                root.profileManager, chatAvailabilityManager, root.authManager
            )
        },
        ExecutePayBelteRixViewModel::class.java to { handle -> ExecutePayBelteRixViewModel(handle, topUpPaymentManager) },
        TollPaymentReceiptViewModel::class.java to { _ ->
            TollPaymentReceiptViewModel(root.screenTracker, BelteRixAnalytics(root.analyticsTracker), root.authManager)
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
        ProductSelectViewModel::class.java to { _ ->
            ProductSelectViewModel(
                root.appConfigManager, sessionControl, signUpUseCase, signUpAnalytics, ProductSelectionBuilder(root.appConfigManager)
            )
        },
        StateSelectorViewModel::class.java to { _ ->
            StateSelectorViewModel(
                CheckAccountOpeningEnabledForStateUseCase(root.appConfigManager), GetVelvaNiaForStateUseCase(root.appConfigManager)
            )
        },
        TravelSelectorViewModel::class.java to { _ -> TravelSelectorViewModel() },
        ArrangementSelectorViewModel::class.java to { handle -> ArrangementSelectorViewModel(signUpAnalytics, root.appConfigManager, handle) },
        ProductOptionsViewModel::class.java to { _ -> ProductOptionsViewModel(signUpAnalytics) },
        VerifyAddressViewModel::class.java to { _ -> VerifyAddressViewModel(signUpAnalytics) },
        ExecuteSignUpViewModel::class.java to { handle ->
            ExecuteSignUpViewModel(
                handle, signUpUseCase, CheckoutSignUpUseCase(signUpUseCase, topUpPaymentManager, root.appConfigManager),
                root.appConfigManager, root.resourceProvider, signUpAnalytics
            )
        },
        RewardsWebViewModel::class.java to { _ ->
            RewardsWebViewModel(
                GetRewardWebViewUrlUseCaseImpl(IsRewardIdStoredUseCaseImpl(root.dataStore)),
                RewardSessionStorageDataProvider.provide(
                    RewardsModule(),
                    GetRewardSessionStorageDataForWebViewUseCaseImpl(
                        root.refreshAccessTokenUseCase, root.profileManager, root.pushCredentialSource, root.errorReporter
                    )
                ),
                RewardDeepLinkParser(), SaveAcceptedRewardUseCaseImpl(MineTecCacheRepositoryImpl(root.dataStore)),
                RewardAnalyticsTracker(root.analyticsTracker), CheckForWhitelistUseCaseImpl(root.appConfigManager), UrlDecoderUseCase(),
                root.errorReporter
            )
        },
        RewardsOnboardingViewModel::class.java to { _ ->
            RewardsOnboardingViewModel(root.appConfigManager, root.profileManager, rewardsAnalyticsTracker, UrlClassifier())
        },
        RedeemViewModel::class.java to { _ -> RedeemViewModel(root.appConfigManager, root.profileManager, rewardsAnalyticsTracker) },
        HelpCentreViewModel::class.java to { _ -> HelpCentreViewModel(faqService, helpCentreTenant, root.resourceProvider) },
        HelpCentreHomeViewModel::class.java to { _ ->
            HelpCentreHomeViewModel(
                helpCentreTracker, root.appConfigManager, root.resourceProvider,
                GetChatAvailabilityForHelpCentreImpl(chatAvailabilityManager, root.authManager)
            )
        },
        ChatViewModel::class.java to { _ ->
            ChatViewModel(
                ChatComponentImpl(),
                StartChatSessionUseCaseImpl(root.profileManager, chatSessionRepository, AccountMapper(root.json), root.dispatcherProvider),
                ChatEventMapper()
            )
        },
        com.calviren.lib.helpcentre.search.presentation.SearchViewModel::class.java to { _ ->
            com.calviren.lib.helpcentre.search.presentation.SearchViewModel(
                usecase.GetSearchSuggestionsUseCase(helpCentreSearch), usecase.FetchArticlesUseCase(helpCentreSearch), helpCentreTracker
            )
        },
        com.calviren.lib.helpcentre.presentation.categories.CategoriesViewModel::class.java to { _ ->
            com.calviren.lib.helpcentre.presentation.categories.CategoriesViewModel(root.resourceProvider, helpCentreTracker)
        },
        com.calviren.lib.helpcentre.presentation.categories.SubCategoriesViewModel::class.java to { _ ->
            com.calviren.lib.helpcentre.presentation.categories.SubCategoriesViewModel(root.resourceProvider, helpCentreTracker)
        },
        com.calviren.lib.helpcentre.presentation.categories.ArticlesViewModel::class.java to { _ ->
            com.calviren.lib.helpcentre.presentation.categories.ArticlesViewModel(
                helpCentreTracker, com.calviren.lib.helpcentre.presentation.categories.ArticlesStateMapper()
            )
        },
        ReportProblemViewModel::class.java to { _ ->
            ReportProblemViewModel(
                UserNameProvider(root.profileManager, root.authManager), helpCentreTracker,
                SupportEmailBuilder(authStateProvider, root.profileManager, root.resourceProvider)
            )
        },
        HealthCheckVerifyDetailsViewModel::class.java to { _ -> HealthCheckVerifyDetailsViewModel(PersonalInfoSyncer(root.profileManager)) },
        UnpaidNoticesViewModel::class.java to { _ ->
            UnpaidNoticesViewModel(
                root.resourceProvider, root.appConfigManager, root.profileManager, belteRixRepository, natAnalyticsTracker,
                velvaNiaFeatureChecker, chatAvailabilityManager
            )
        },
    )
}
