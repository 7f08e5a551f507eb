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
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import javax.inject.Provider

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
    ActivityRetainedComponentManager.ActivityRetainedComponentBuilderEntryPoint {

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
    //GRAPH

    override fun injectCitylinkApplication(citylinkApplication: CitylinkApplication) {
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
        ActivityRetainedComponentManager.ActivityRetainedLifecycleEntryPoint,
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
        FragmentComponentManager.FragmentComponentBuilderEntryPoint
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

        //ACTIVITY
    }

    /** The fragment component: the fragments' injectors, the view-model factory being the activity's. */
    private inner class FragmentScope(private val activityScope: ActivityScope, private val fragment: Fragment) :
        FragmentComponent,
        DefaultViewModelFactories.FragmentEntryPoint
        //FRAGMENT_SUPERS
    {
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            activityScope.getHiltInternalFactoryFactory()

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
        //VIEWMODELS
    )
}
