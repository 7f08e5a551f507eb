package com.calviren.citylink

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.injectors.ServiceInjector
import app.analytics.adobe.AnalyticsComponent
import analytics.AnalyticsTracker as ApiAnalyticsTracker
import app.common2.NetworkConnectivity
import app.config.AppConfigManager
import app.config.EncryptedCardManager
import app.di3.AppModule
import app.di3.NetworkModule
import app.install.DataStoreInstallReferrerRepository
import app.messaging2.CompositeListener
import app.messaging2.IdentityHasher
import app.messaging2.ImpressionTracker
import app.outage.OutageConfigMapper
import app.presentation.ResourceService
import app.rewards.analytics.FirebaseAnalyticsTracker
import installreferrer.InstallReferrerComponent
import remoteconfig2.RemoteConfigDataSource
import remoteconfig2.RemoteConfigMapper
import tenantconfig.AppConfig
import com.calviren.citylink.features.signuplegacy.data.service.AccountSignUpService
import com.calviren.lib.voc.AppSessionWorker
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import javax.inject.Provider
import app.api.OAuthApi
import app.api.interceptor.ApiErrorResponseMapper
import app.api.interceptor.AuthenticatedRequestInterceptor
import app.api.interceptor.ErrorResponseInterceptor
import app.api.interceptor.MaintenanceInterceptor
import app.api.interceptor.NetworkErrorInterceptor
import app.api.interceptor.TuApiMetadataInterceptor
import app.auth.TokenAuthenticator
import app.auth.inactivity.AuthStateLifecycleCallbacks
import app.auth.inactivity.InactivityTimer
import app.auth.usecase.AuthStateResolver
import app.auth.usecase.RefreshAccessTokenUseCase
import app.auth2.AuthManager
import app.auth2.ErrorMapper as OAuthErrorMapper
import app.auth2.OktaAuthenticator
import app.coroutines.DefaultDispatcherProvider
import app.datastore.VehicleDataStore
import app.eventlog.api.EventLogApi
import app.logging3.EventLogMapper
import app.provider.ClientModule
import app.network.RetrofitClientFactory
import botprotection.BotProtectionInterceptor
import com.calviren.citylink.domain.exception.ApiErrorMapper
import converter.ConverterFactories
import eventlog.ClientEventReporter
import firebase.credentials.FirebasePushCredentialSource
import okta.api.OktaAuthApi
import dagger.android.DispatchingAndroidInjector
import app.di.injectors.FragmentInjector
import app.presentation.FragmentGsonPresenter
import app.presentation.FragmentPresenter
import app.promocode.SignupPaymentFragment
import app.promocode.SignupPaymentPresenter
import app.payment.threshold.AutoPayThresholds
import app.payment.threshold.MaxTopUpChecker
import app.signup.analytics.SignUpAnalyticsTracker
import app.signup.personalinfo.PersonalInfoFragment
import app.signup.personalinfo.PersonalInfoPresenter
import app.signup.productselection.ProductSelectorFragment
import app.signup.productselection.ProductSelectorPresenter
import app.signup.productselection.StateSelectorFragment
import app.signup.productselection.StateSelectorPresenter
import app.signup.tenanturl.ProductValidator
import app.signup.tenanturl.SignupCreditCalculator
import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler
import com.calviren.citylink.features.signuplegacy.presentation.addressdetails.AddressDetailsFragment
import com.calviren.citylink.presentation.balance.BalanceFragment
import signup.analytics.PaymentCardTypeUseCase
import signup.analytics.PaymentMethodTypeCalculator
import signup.analytics.SignUpAnalytics
import signup.securityinfo.SignUpSecurityInfoFragment
import ui.tagdelivery.VehicleSignupPresenter
import ui.tagdelivery.VehicleTagFragment
import ui.tagdelivery.VehicleTagFragment2
import app.di.injectors.ActivityInjector
import app.config.LegacyAccountSignupManager
import app.config.LegacyAuthRepository
import app.config.PolicyManager
import app.config.VehicleAgreementRepositoryImpl
import app.home.TabVisibility
import app.inappmessage.InAppMessageSender
import app.mapper.UserResponseMapper
import app.presentation.ActivityMessenger
import app.presentation.ActivityNavigator
import app.profile.AddressUpdater
import app.analytics.tag.OrderTagAnalytics
import app.auth.retailer.GetRetailerLoginUrlUseCase
import app.auth.usecase.AuthWithUsernameAndPasswordUseCase
import app.navigation.PromptFactory
import app.payment.creditcard.TopUpRecommender
import app.payment.threshold.FetchTenantFromUsernameUseCase
import app.velvania.VelvaNiaFeatureChecker
import account.analytics.ForgotUsernameAnalytics
import analytics.AnalyticsService
import errors.ErrorMessageMapper
import notification.NotificationHistoryUseCase
import tenantconfig.EncryptedJsonStore
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity
import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity
import com.calviren.citylink.features.authenticate.login.presentation.LoginViewModel
import com.calviren.citylink.features.signup.presentation.onboarding.SignupOnboardingActivity
import com.calviren.citylink.features.signuplegacy.presentation.AccountSignUpActivity
import com.calviren.citylink.features.signuplegacy.presentation.ExecuteSignUpActivity
import com.calviren.citylink.features.signuplegacy.presentation.SignUpFailedActivity
import com.calviren.citylink.features.signuplegacy.presentation.SignUpFlowPresenter
import com.calviren.citylink.features.signuplegacy.presentation.SignupReceiptActivity
import com.calviren.citylink.presentation.account.EditAddressActivity
import com.calviren.citylink.presentation.account.VehicleClassSelectionActivity
import com.calviren.citylink.presentation.account.VehicleClassSelectionActivityV2
import com.calviren.citylink.presentation.account.VehicleMakeSelectionActivity
import com.calviren.citylink.presentation.account.VehicleMakeSelectionActivityV2
import com.calviren.citylink.presentation.account.VehicleModelSelectionActivity
import com.calviren.citylink.presentation.account.VehicleModelSelectionActivityV2
import com.calviren.citylink.presentation.accountupgrade.AccountUpgradePresenter
import com.calviren.citylink.presentation.accountupgrade.ConfirmContactDetailsActivity
import com.calviren.citylink.presentation.accountupgrade.UpgradeAccountPresenter
import com.calviren.citylink.presentation.accountupgrade.VerifyLegacyPinActivity
import com.calviren.citylink.presentation.balance.AccountStatusInfoActivity
import com.calviren.citylink.presentation.balance.QuickPaymentActivity
import com.calviren.citylink.presentation.balance.TopUpPresenter
import com.calviren.citylink.presentation.etags.EditMailingAddressActivity
import com.calviren.citylink.presentation.etags.EditMailingAddressPresenter
import com.calviren.citylink.presentation.etags.OrderTagVehicleClassPickerActivity
import com.calviren.citylink.presentation.etags.OrderTagVehicleClassPickerPresenter
import com.calviren.citylink.presentation.forgotlogindetails.RequestInformationActivity
import com.calviren.citylink.presentation.forgotlogindetails.VerifyOtpActivity
import com.calviren.citylink.presentation.forgotlogindetails.VerifyOtpPresenter
import com.calviren.citylink.presentation.home.HomeActivity
import com.calviren.citylink.presentation.notifications.NotificationCentreActivity
import com.calviren.citylink.presentation.notifications.NotificationCentreActivityLegacy
import com.calviren.citylink.presentation.notifications.NotificationCentrePresenter
import com.calviren.citylink.presentation.setpassword.SetPasswordActivity
import com.calviren.citylink.presentation.setpassword.SetPasswordPresenter
import com.calviren.citylink.presentation.start.StartupErrorActivity
import com.calviren.citylink.presentation.start.StartupErrorScreenPresenter
import com.calviren.citylink.presentation.ui.InternalWebBrowser
import app.ui.navigation.AnalyticsTracker as ScreenTracker
import app.analytics.AnalyticsTracker as PageTracker
import account.SignInInteractor
import account.analytics.LoginAnalyticsTracker
import app.account.balance.UpdateProfileAccountBalanceUseCaseImpl
import app.balance2.AccountBalanceInitializerComponentImpl
import app.config.AccountStatusManager
import app.config.NotificationsManager
import app.config.PersistedAttemptTracker
import app.config.SessionManager
import app.mapper.RoadAssetMapper
import app.api.interceptor.SfmcSubscriberKeyInterceptor
import com.calviren.citylink.features.authenticate.login.domain.StartupChecks
import com.calviren.citylink.features.authenticate.login.domain.TryAutoLoginUseCase
import com.calviren.citylink.features.splash.presentation.SplashActivity
import com.calviren.citylink.features.splash.presentation.SplashActivityFieldInjector
import com.calviren.citylink.features.splash.presentation.SplashInjector
import com.calviren.citylink.features.splash.presentation.SplashViewModel
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import config.di.ConfigModule
import deeplink.DeepLinkRouter
import notification.RegisterNotificationsUseCase
import notification.SfmcNotificationsAvailabilityManager
import app.caltenex.CalteNexUseCaseImpl
import app.cache.data.CacheManagerImpl
import app.cache.data.DateUtils
import app.config.ProfileManager
import app.rewards.RewardsApi
import app.rewards.membership.GetBriroNexDetailsUseCaseImpl
import app.rewards.usecases.GetRewardDataUseCaseImpl
import app.rewards.usecases.MineTecComponent
import app.rewards.usecases.RewardsUpdateUseCaseImpl
import brironex.BriroNexMapper
import brironex.data.BriroNexRepositoryImpl
import com.calviren.citylink.features.survey.SurveyAnalyticsTracker
import com.calviren.citylink.features.survey.SurveyConfigProvider
import com.calviren.citylink.features.survey.SurveyDataStoreAdapter
import com.calviren.citylink.features.survey.SurveySessionCallback
import com.calviren.citylink.features.survey.VocConfigMapper
import com.calviren.lib.bff.accountmanagement.mapper.AccountMapper
import com.calviren.lib.bff.accountmanagement.mapper.CustomerMapper
import com.calviren.lib.bff.history.mapper.HistoryMapper
import com.calviren.lib.bff.payment.mapper.PaymentMapper
import com.calviren.lib.voc.VocTracker
import mapper.MineTecMapper
import minetec.MineTecRepositoryImpl
import notifications.WorkSchedulerImpl
import app.errors.ErrorMapper as ResponseErrorMapper

/**
 * The DI root: the component that Dagger's processor would generate for CitylinkBaseApplication
 * (`SignupReceiptPresenter.builder().applicationModule(...).build()`), written by hand. The application
 * scope creates the app's classes once, through their constructors and the existing module
 * (app.di3.AppModule); the retained, activity, fragment and view-model components are the ones Hilt's
 * runtime asks for (ActivityComponentManager, FragmentComponentManager, DefaultViewModelFactories).
 */
class SignupReceiptPresenter private constructor(private val contextModule: ApplicationContextModule) :
    ApplicationInjector,
    ServiceInjector,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint {

    class Builder {
        private var applicationContextModule: ApplicationContextModule? = null

        fun applicationModule(module: ApplicationContextModule): Builder = apply { applicationContextModule = module }

        fun build(): SignupReceiptPresenter = SignupReceiptPresenter(checkNotNull(applicationContextModule))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    private val context: Context get() = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)
    private val application get() = ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule)

    // ---- application scope ----
    private val appModule = AppModule()
    private val networkModule by lazy { NetworkModule(application) }

    private val gson by lazy { appModule.provideGson() }
    private val json by lazy { appModule.provideJson() }
    private val clock by lazy { appModule.provideSystemClock() }
    private val dataStore by lazy { appModule.provideDataStore(context, gson) }
    private val appConfig by lazy { AppConfig(context) }
    private val firebaseAnalytics by lazy { appModule.provideFirebaseAnalytics(context) }
    private val firebaseAnalyticsTracker by lazy { FirebaseAnalyticsTracker(firebaseAnalytics) }
    private val adobeAnalyticsTracker by lazy { appModule.provideAdobeAnalyticsClient(application, IdentityHasher()) }
    private val analyticsTracker by lazy {
        appModule.provideAnalyticsTracker(
            CompositeListener(), firebaseAnalyticsTracker, ApiAnalyticsTracker(firebaseAnalytics), adobeAnalyticsTracker
        )
    }
    private val analyticsComponent by lazy { AnalyticsComponent(adobeAnalyticsTracker, analyticsTracker) }
    private val duplicateApiCallsDataManager by lazy { appModule.provideDuplicateApiCallsDataManager() }
    private val encryptedCardManager by lazy { EncryptedCardManager() }
    private val remoteConfigDataSource by lazy {
        RemoteConfigDataSource(clock, RemoteConfigMapper(json, OutageConfigMapper(gson)), dataStore, appConfig)
    }
    private val appConfigManager by lazy {
        AppConfigManager(dataStore, dataStore, appConfig, remoteConfigDataSource, NetworkConnectivity(context))
    }
    private val resourceProvider by lazy { ResourceService(context, appConfigManager) }
    private val globalNavigationHandler by lazy { GlobalNavigationHandler(context) }
    private val impressionTracker by lazy { ImpressionTracker(firebaseAnalyticsTracker) }
    private val installReferrerComponent by lazy {
        InstallReferrerComponent(context, appModule.bindInstallReferrerRepository(DataStoreInstallReferrerRepository(dataStore)))
    }
    // network: each service gets its own builder, since creating a service sets the builder's base URL
    private val dispatcherProvider by lazy { DefaultDispatcherProvider() }
    private val pushCredentialSource by lazy { FirebasePushCredentialSource(dispatcherProvider) }
    private val apiErrorResponseMapper by lazy { ApiErrorResponseMapper(gson, json, ApiErrorMapper()) }
    private val gsonConverterFactory by lazy { networkModule.provideGsonConverterFactory(gson) }
    private val converterFactory by lazy { ConverterFactories.ConverterFactory(gsonConverterFactory) }
    private val chuckerCollector by lazy { networkModule.provideChuckerCollector(context) }
    private val requestHeadersInterceptor by lazy { networkModule.provideRequestHeadersInterceptor(application, pushCredentialSource) }
    private val clientModule = ClientModule()
    private val botProtectionInterceptor by lazy {
        networkModule.provideBffBotProtectionInterceptor(
            clientModule.createClient(context, clientModule.createUrl(appConfig)) as network.security.botmanager.BotProtectionManager
        )
    }
    private fun baseNetworkConfig() = networkModule.applyBaseNetworkConfig(
        NetworkErrorInterceptor(analyticsTracker), MaintenanceInterceptor(apiErrorResponseMapper), chuckerCollector, requestHeadersInterceptor
    )
    private val refreshAccessTokenUseCase by lazy { RefreshAccessTokenUseCase(dataStore, authManager) }
    private fun authenticatedNetworkConfig() = networkModule.applyAuthenticatedInterceptors(
        baseNetworkConfig(), TuApiMetadataInterceptor(pushCredentialSource), ErrorResponseInterceptor(apiErrorResponseMapper),
        AuthenticatedRequestInterceptor(authManager, refreshAccessTokenUseCase), TokenAuthenticator(refreshAccessTokenUseCase),
        botProtectionInterceptor
    )
    private fun basicNetworkConfig() = networkModule.applyBasicAuthInterceptors(
        baseNetworkConfig(), TuApiMetadataInterceptor(pushCredentialSource), ErrorResponseInterceptor(apiErrorResponseMapper),
        appConfig, botProtectionInterceptor
    )
    private val authConfig by lazy { networkModule.provideOktaConfiguration(appConfig) }
    private val oktaApi: OktaAuthApi by lazy { networkModule.provideOktaApi(basicNetworkConfig(), converterFactory, authConfig) }
    private val oAuthApi: OAuthApi by lazy { networkModule.provideTagsApi(basicNetworkConfig(), appConfig, gsonConverterFactory) }
    private val eventLogApi: EventLogApi by lazy {
        val config = basicNetworkConfig().setConverterFactory(gsonConverterFactory).setBaseUrl(appConfig.apiUrl)
        RetrofitClientFactory(config.build()).createRetrofit().create(EventLogApi::class.java)
    }

    // sign-in state
    private val authManager: AuthManager by lazy {
        AuthManager(
            dataStore, appConfig, OktaAuthenticator(oktaApi, authConfig), OAuthErrorMapper(oAuthApi), AuthStateResolver(dataStore),
            InactivityTimer(dataStore, appConfig, encryptedCardManager), VehicleDataStore(dataStore)
        )
    }
    private val authStateLifecycleCallbacks by lazy { AuthStateLifecycleCallbacks(authManager) }
    private val clientEventReporter by lazy { ClientEventReporter(eventLogApi, context, EventLogMapper()) }
    private val androidInjector: DispatchingAndroidInjector<Any> by lazy {
        dagger.android.DispatchingAndroidInjector_Factory.newInstance(emptyMap(), emptyMap())
    }
    private val jsonConverterFactory by lazy { networkModule.provideJsonConverterFactory(json) }
    private val responseErrorMapper by lazy { ResponseErrorMapper(apiErrorResponseMapper) }
    private val secureStorage by lazy { CacheManagerImpl(dataStore, gson, DateUtils()) }

    // profile and rewards
    private val briroNexRepository by lazy {
        BriroNexRepositoryImpl(
            networkModule.provideAccountsApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideTransactionsApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory),
            BriroNexMapper(responseErrorMapper), secureStorage
        )
    }
    private val profileManager: ProfileManager by lazy {
        val accountMapper = AccountMapper(json)
        ProfileManager(
            dataStore,
            networkModule.provideProfileApi(authenticatedNetworkConfig(), appConfig, converterFactory),
            networkModule.provideTrafficApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideAccountManagementService(authenticatedNetworkConfig(), appConfig, jsonConverterFactory),
            networkModule.provideAuthenticatedPaymentsService(authenticatedNetworkConfig(), appConfig, jsonConverterFactory),
            networkModule.provideHistoryService(authenticatedNetworkConfig(), appConfig, jsonConverterFactory),
            HistoryMapper(accountMapper, json), accountMapper, CustomerMapper(accountMapper, json), PaymentMapper(),
            apiErrorResponseMapper, appConfigManager, apiErrorResponseMapper, context, briroNexRepository,
            networkModule.provideSfmcSubscriberApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory)
        )
    }
    private val errorReporter by lazy { CalteNexUseCaseImpl(clientEventReporter, profileManager) }
    private val rewardsApi: RewardsApi by lazy {
        val config = authenticatedNetworkConfig().setConverterFactory(gsonConverterFactory).setBaseUrl(appConfig.apiUrl)
        RetrofitClientFactory(config.build()).createRetrofit().create(RewardsApi::class.java)
    }
    private val mineTecComponent by lazy {
        MineTecComponent(
            GetRewardDataUseCaseImpl(
                RewardsUpdateUseCaseImpl(profileManager), MineTecRepositoryImpl(rewardsApi, MineTecMapper(), responseErrorMapper),
                errorReporter
            ),
            GetBriroNexDetailsUseCaseImpl(briroNexRepository, profileManager, errorReporter)
        )
    }

    // survey and foreground
    private val surveyConfigProvider by lazy {
        SurveyConfigProvider(appConfigManager, VocConfigMapper(), resourceProvider, authManager, dataStore, pushCredentialSource)
    }
    private val vocTracker by lazy {
        VocTracker(
            surveyConfigProvider, SurveyDataStoreAdapter(dataStore),
            SurveySessionCallback(SurveyAnalyticsTracker(analyticsTracker), appConfig, context), WorkSchedulerImpl(context), clock
        )
    }
    private val foregroundListener by lazy {
        ForegroundListener(
            authManager, vocTracker, surveyConfigProvider, appConfigManager, context, duplicateApiCallsDataManager, mineTecComponent
        )
    }

    // notifications
    private val configModule = ConfigModule()
    private val pushSdk by lazy { configModule.provideClient(context, configModule.provideClientConfig(appConfig)) }
    private val notificationsManager by lazy {
        val sfmcInterceptor = SfmcSubscriberKeyInterceptor(SfmcNotificationsAvailabilityManager(appConfigManager))
        NotificationsManager(
            dataStore,
            networkModule.provideNotificationService(authenticatedNetworkConfig(), appConfig, ConverterFactories.ConverterFactory(jsonConverterFactory), sfmcInterceptor),
            networkModule.provideSfmcApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory, sfmcInterceptor),
            networkModule.provideTollsApi(authenticatedNetworkConfig(), appConfig, converterFactory),
            networkModule.provideNotificationAssetService(authenticatedNetworkConfig(), appConfig, ConverterFactories.ConverterFactory(jsonConverterFactory)),
            context, pushCredentialSource, RoadAssetMapper(), pushSdk
        )
    }

    // sign-in and the start checks
    private val accountStatusManager by lazy { AccountStatusManager(dataStore) }
    private val sessionManager by lazy { SessionManager(dataStore) }
    private val signInInteractor by lazy {
        SignInInteractor(
            profileManager, accountStatusManager, authManager, appConfigManager, PersistedAttemptTracker(dataStore),
            RegisterNotificationsUseCase(notificationsManager, dataStore), sessionManager, analyticsTracker,
            AccountBalanceInitializerComponentImpl(
                profileManager, UpdateProfileAccountBalanceUseCaseImpl(profileManager, dispatcherProvider, appConfigManager), dispatcherProvider
            )
        )
    }
    private val loginAnalyticsTracker by lazy { LoginAnalyticsTracker(analyticsTracker, profileManager) }
    private val startupChecks by lazy { StartupChecks(appConfigManager, profileManager, authManager) }
    private val tryAutoLoginUseCase by lazy {
        TryAutoLoginUseCase(loginAnalyticsTracker, authManager, refreshAccessTokenUseCase, signInInteractor)
    }

    // screens' shared services
    private val screenTracker by lazy { ScreenTracker(resourceProvider, analyticsComponent) }
    private val pageTracker by lazy { PageTracker(analyticsComponent) }
    private val errorMessageMapper by lazy { ErrorMessageMapper(resourceProvider, analyticsTracker) }
    private val inAppMessageSender by lazy { InAppMessageSender(profileManager) }
    private val legacyAuthRepository by lazy {
        LegacyAuthRepository(
            json,
            networkModule.provideSfmcSubscriberApi(basicNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideLongTimeoutApi(basicNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideUserManagementService(basicNetworkConfig(), appConfig, jsonConverterFactory),
            UserResponseMapper(), oktaApi
        )
    }
    private val legacyAccountSignupManager by lazy { LegacyAccountSignupManager(context, EncryptedJsonStore(context, gson)) }
    private val policyManager by lazy { PolicyManager(dataStore) }
    private val signUpAnalyticsTracker by lazy {
        SignUpAnalyticsTracker(SignUpAnalytics(analyticsTracker, PaymentCardTypeUseCase(), PaymentMethodTypeCalculator()), analyticsTracker)
    }
    private val vehicleAgreementRepository by lazy {
        VehicleAgreementRepositoryImpl(
            networkModule.provideSfmcEventApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideVehicleApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideUnauthenticatedVehiclesAndTagsService(basicNetworkConfig(), appConfig, jsonConverterFactory),
            networkModule.provideAuthenticatedVehiclesAndTagsService(authenticatedNetworkConfig(), appConfig, jsonConverterFactory),
            apiErrorResponseMapper, VehicleDataStore(dataStore)
        )
    }
    //GRAPH

    override fun injectCitylinkApplication(citylinkApplication: CitylinkApplication) {
        citylinkApplication.androidInjector = androidInjector
        citylinkApplication.foregroundListener = foregroundListener
        citylinkApplication.globalNavigationHandler = globalNavigationHandler
        citylinkApplication.inactivityListener = authStateLifecycleCallbacks
        citylinkApplication.installReferrerComponent = installReferrerComponent
        citylinkApplication.inAppMessagingListener = impressionTracker
        citylinkApplication.calteNexRepository = clientEventReporter
        citylinkApplication.duplicateApiCallsDataManager = duplicateApiCallsDataManager
        citylinkApplication.analyticsComponent = analyticsComponent
        citylinkApplication.appConfigManager = appConfigManager
        //APP
    }

    override fun injectAppSessionWorker(appSessionWorker: AppSessionWorker) {
        //WORKER
    }

    override fun injectMessagingService(messagingService: MessagingService) {
        //MESSAGING
    }

    override fun injectAccountSignUpService(accountSignUpService: AccountSignUpService) {
        //SIGNUPSERVICE
    }

    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        override fun build(): ActivityRetainedComponent = RetainedComponent()
    }

    /** Lives as long as the activity's ViewModelStore; hands out one activity component per activity instance. */
    private inner class RetainedComponent :
        ActivityRetainedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            private var activity: Activity? = null

            override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

            override fun build(): ActivityComponent = ActivityScope(checkNotNull(activity))
        }
    }

    /** The activity component: the screens' injectors and the view-model factory of the activity. */
    private inner class ActivityScope(private val activity: Activity) :
        ActivityComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        SplashInjector,
        ActivityInjector
        //ACTIVITY_SUPERS
    {
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModelProviders.keys.associateWith { true }, ViewModelScopeBuilder()
            )

        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            private var fragment: Fragment? = null

            override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

            override fun build(): FragmentComponent = FragmentScope(this@ActivityScope, checkNotNull(fragment))
        }

        override fun injectSplashActivity(activity: SplashActivity) {
            SplashActivityFieldInjector.setMessagingComponent(activity, MessagingComponent(activity, analyticsTracker))
            SplashActivityFieldInjector.injectCoordinator(activity, DeepLinkRouter(authManager, profileManager))
        }

        private val appCompatActivity get() = activity as androidx.appcompat.app.AppCompatActivity
        private val navigator by lazy { ActivityNavigator(appCompatActivity, gson) }
        val messageDisplay by lazy { ActivityMessenger(appCompatActivity) }

        override fun injectVehicleMakeSelectionActivity(vehicleMakeSelectionActivity: VehicleMakeSelectionActivity) {
            vehicleMakeSelectionActivity.uiService = messageDisplay
        }

        override fun injectVehicleMakeSelectionActivityV2(vehicleMakeSelectionActivityV2: VehicleMakeSelectionActivityV2) {
            vehicleMakeSelectionActivityV2.uiService = messageDisplay
        }

        override fun injectVehicleModelSelectionActivity(vehicleModelSelectionActivity: VehicleModelSelectionActivity) {
            vehicleModelSelectionActivity.uiService = messageDisplay
        }

        override fun injectVehicleModelSelectionActivityV2(vehicleModelSelectionActivityV2: VehicleModelSelectionActivityV2) {
            vehicleModelSelectionActivityV2.uiService = messageDisplay
        }

        override fun injectVehicleClassSelectionActivity(vehicleClassSelectionActivity: VehicleClassSelectionActivity) {}

        override fun injectVehicleClassSelectionActivityV2(vehicleClassSelectionActivityV2: VehicleClassSelectionActivityV2) {}

        override fun injectSetPasswordActivity(setPasswordActivity: SetPasswordActivity) {
            setPasswordActivity.analytics = screenTracker
            setPasswordActivity.gson = gson
            setPasswordActivity.presenter = SetPasswordPresenter(
                resourceProvider, profileManager, legacyAuthRepository, messageDisplay, screenTracker, loginAnalyticsTracker,
                errorMessageMapper, ForgotUsernameAnalytics(analyticsTracker)
            )
        }

        override fun injectAccountSignUpActivity(accountSignUpActivity: AccountSignUpActivity) {
            accountSignUpActivity.localProperties = appConfig
            accountSignUpActivity.presenter2 = SignUpFlowPresenter(legacyAccountSignupManager, sessionManager, navigator, appConfigManager)
        }

        override fun injectInternalWebBrowser(internalWebBrowser: InternalWebBrowser) {
            internalWebBrowser.navigationService = navigator
        }

        override fun injectQuickPaymentActivity(quickPaymentActivity: QuickPaymentActivity) {
            quickPaymentActivity.presenter = TopUpPresenter(
                messageDisplay, navigator, resourceProvider, dataStore, screenTracker, profileManager, TopUpRecommender(appConfigManager)
            )
        }

        override fun injectSignupReceiptActivity(signupReceiptActivity: SignupReceiptActivity) {}

        override fun injectExecuteSignUpActivity(executeSignUpActivity: ExecuteSignUpActivity) {}

        override fun injectSignUpFailedActivity(signUpFailedActivity: SignUpFailedActivity) {}

        override fun injectRequestInformationActivity(requestInformationActivity: RequestInformationActivity) {}

        override fun injectEditAddressActivity(editAddressActivity: EditAddressActivity) {}

        override fun injectVerifyLegacyPinActivity(verifyLegacyPinActivity: VerifyLegacyPinActivity) {
            verifyLegacyPinActivity.gson = gson
            verifyLegacyPinActivity.navigationService = navigator
            verifyLegacyPinActivity.presenter =
                AccountUpgradePresenter(legacyAuthRepository, messageDisplay, navigator, screenTracker, errorMessageMapper)
        }

        private fun notificationCentrePresenter() = NotificationCentrePresenter(
            navigator, NotificationHistoryUseCase(profileManager, notificationsManager), notificationsManager, messageDisplay,
            resourceProvider, AnalyticsService(resourceProvider, analyticsTracker), appConfigManager, inAppMessageSender, pageTracker,
            profileManager
        )

        override fun injectNotificationCentreActivityLegacy(notificationCentreActivityLegacy: NotificationCentreActivityLegacy) {
            notificationCentreActivityLegacy.analyticsService = screenTracker
            notificationCentreActivityLegacy.presenter = notificationCentrePresenter()
        }

        override fun injectNotificationCentreActivity(notificationCentreActivity: NotificationCentreActivity) {
            notificationCentreActivity.analyticsService = screenTracker
            notificationCentreActivity.presenter = notificationCentrePresenter()
        }

        override fun injectEditMailingAddressActivity(editMailingAddressActivity: EditMailingAddressActivity) {
            editMailingAddressActivity.presenter = EditMailingAddressPresenter(
                navigator, OrderTagAnalytics(analyticsTracker), AddressUpdater(profileManager), messageDisplay, resourceProvider
            )
        }

        override fun injectOrderTagVehicleClassPickerActivity(orderTagVehicleClassPickerActivity: OrderTagVehicleClassPickerActivity) {
            orderTagVehicleClassPickerActivity.presenter =
                OrderTagVehicleClassPickerPresenter(navigator, messageDisplay, resourceProvider, profileManager, vehicleAgreementRepository)
        }

        override fun injectLoginActivity(loginActivity: LoginActivity) {
            loginActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            loginActivity.tracker = navigator
            loginActivity.localProperties = appConfig
            loginActivity.viewModel = LoginViewModel(
                appConfigManager, GetRetailerLoginUrlUseCase(appConfigManager, resourceProvider), resourceProvider, messageDisplay,
                loginAnalyticsTracker, signInInteractor,
                AuthWithUsernameAndPasswordUseCase(authManager, appConfigManager, dataStore, legacyAuthRepository),
                PromptFactory(resourceProvider), legacyAuthRepository, FetchTenantFromUsernameUseCase(legacyAuthRepository),
                VelvaNiaFeatureChecker(appConfigManager), inAppMessageSender
            )
        }

        override fun injectLoginOnboardingActivity(loginOnboardingActivity: LoginOnboardingActivity) {
            loginOnboardingActivity.navigationService = navigator
            loginOnboardingActivity.analyticsService = screenTracker
            loginOnboardingActivity.encryptedCardManager = encryptedCardManager
            loginOnboardingActivity.screenAnalytics = pageTracker
        }

        override fun injectSignupOnboardingActivity(signupOnboardingActivity: SignupOnboardingActivity) {
            signupOnboardingActivity.analyticsTracker = screenTracker
            signupOnboardingActivity.configGateway = appConfigManager
            signupOnboardingActivity.navigator = navigator
        }

        override fun injectAccountStatusInfoActivity(accountStatusInfoActivity: AccountStatusInfoActivity) {
            accountStatusInfoActivity.profileRepository = profileManager
            accountStatusInfoActivity.analyticsService = screenTracker
        }

        override fun injectHomeActivity(homeActivity: HomeActivity) {
            homeActivity.appConfigRepository = appConfigManager
            homeActivity.shouldShowNewFeatureBadge = TabVisibility(policyManager)
            homeActivity.profileRepository = profileManager
        }

        override fun injectVerifyOtpActivity(verifyOtpActivity: VerifyOtpActivity) {
            verifyOtpActivity.gson = gson
            verifyOtpActivity.analytics = screenTracker
            verifyOtpActivity.presenter = VerifyOtpPresenter(
                messageDisplay, legacyAuthRepository, errorMessageMapper, gson, resourceProvider, loginAnalyticsTracker, screenTracker
            )
        }

        override fun injectConfirmContactDetailsActivity(confirmContactDetailsActivity: ConfirmContactDetailsActivity) {
            confirmContactDetailsActivity.analytics = screenTracker
            confirmContactDetailsActivity.gson = gson
            confirmContactDetailsActivity.navigationService = navigator
            confirmContactDetailsActivity.presenter =
                UpgradeAccountPresenter(resourceProvider, messageDisplay, legacyAuthRepository, errorMessageMapper, screenTracker)
        }

        override fun inject(startupErrorActivity: StartupErrorActivity) {
            startupErrorActivity.presenter = StartupErrorScreenPresenter(context, appConfigManager)
        }

        //ACTIVITY
    }

    /** The fragment component: the fragments' injectors, the view-model factory being the activity's. */
    private inner class FragmentScope(private val activityScope: ActivityScope, private val fragment: Fragment) :
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentInjector
        //FRAGMENT_SUPERS
    {
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            activityScope.getHiltInternalFactoryFactory()

        private val gsonPresenter by lazy { FragmentGsonPresenter(fragment, gson) }

        override fun injectVehicleTagFragment(vehicleTagFragment: VehicleTagFragment) {
            vehicleTagFragment.presenter = VehicleSignupPresenter(screenTracker, resourceProvider, appConfigManager)
            vehicleTagFragment.navigator = screenTracker
            vehicleTagFragment.legacySignUpAnalytics = signUpAnalyticsTracker
        }

        override fun injectVehicleTagFragment2(vehicleTagFragment2: VehicleTagFragment2) {
            vehicleTagFragment2.presenter = VehicleSignupPresenter(screenTracker, resourceProvider, appConfigManager)
            vehicleTagFragment2.analytics = screenTracker
            vehicleTagFragment2.legacySignUpAnalytics = signUpAnalyticsTracker
        }

        override fun injectAddressDetailsFragment(addressDetailsFragment: AddressDetailsFragment) {}

        override fun injectStateSelectorFragment(stateSelectorFragment: StateSelectorFragment) {
            stateSelectorFragment.analyticsService = screenTracker
            stateSelectorFragment.presenter =
                StateSelectorPresenter(appConfigManager, screenTracker, resourceProvider, FragmentPresenter(fragment))
        }

        override fun injectSignupPaymentFragment(signupPaymentFragment: SignupPaymentFragment) {
            signupPaymentFragment.presenter = SignupPaymentPresenter(
                gsonPresenter, resourceProvider, screenTracker, appConfigManager, FragmentPresenter(fragment), SignupCreditCalculator(),
                MaxTopUpChecker(), AutoPayThresholds()
            )
            signupPaymentFragment.uiComponentFactory = screenTracker
            signupPaymentFragment.legacySignUpAnalytics = signUpAnalyticsTracker
            signupPaymentFragment.pciDataExpirationHandler =
                PciDataExpirationHandler(clock, appConfig, appModule.provideProcessLifecycle())
        }

        override fun injectSignUpSecurityInfoFragment(signUpSecurityInfoFragment: SignUpSecurityInfoFragment) {}

        override fun injectProductSelectorFragment(productSelectorFragment: ProductSelectorFragment) {
            productSelectorFragment.analyticsService = screenTracker
            productSelectorFragment.presenter = ProductSelectorPresenter(screenTracker, resourceProvider, gsonPresenter, appConfigManager)
        }

        override fun injectBalanceFragment(balanceFragment: BalanceFragment) {}

        override fun injectPersonalInfoFragment(personalInfoFragment: PersonalInfoFragment) {
            personalInfoFragment.legacySignUpAnalytics = signUpAnalyticsTracker
            personalInfoFragment.presenter = PersonalInfoPresenter(
                ProductValidator(resourceProvider), legacyAuthRepository, errorMessageMapper, activityScope.messageDisplay, screenTracker
            )
            personalInfoFragment.validator = screenTracker
        }

        //FRAGMENT
    }

    private inner class ViewModelScopeBuilder : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        override fun build(): ViewModelComponent = ViewModelScope(checkNotNull(savedStateHandle))
    }

    /** The view-model component: the @HiltViewModel classes by their class, each made with its dependencies. */
    private inner class ViewModelScope(private val savedStateHandle: SavedStateHandle) :
        ViewModelComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint {
        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            viewModelProviders.mapValues { (_, create) -> Provider { create(savedStateHandle) } }

        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    /** Each @HiltViewModel class with the way to make it. */
    private val viewModelProviders: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        SplashViewModel::class.java to { _ -> SplashViewModel(startupChecks, tryAutoLoginUseCase, authManager) },
        //VIEWMODELS
    )
}
