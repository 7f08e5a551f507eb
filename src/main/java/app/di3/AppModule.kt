/*
 * Wires the app's object graph for Dagger. Most providers expose a concrete manager or repository
 * under the interface the rest of the app injects, and the others build platform services,
 * serializers and analytics clients. Some providers feed each other: provideGson supplies the Gson
 * that provideDataStore hands to AppDataStore, and provideAdobeAnalyticsClient supplies the
 * tracker used both by the "adobe"-named binding and by the composite tracker. No provider here
 * carries a scope annotation, so Dagger calls each one for every request of its type, though the
 * concrete classes handed over may carry their own scope.
 */
package app.di3

import android.app.AlarmManager
import android.app.Application
import android.app.DownloadManager
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner
import app.analytics.adobe.AdobeAnalyticsTracker
import analytics.AnalyticsTracker as ApiAnalyticsTracker
import app.analytics2.AnalyticsTracker
import app.auth2.AuthManager
import app.cache.data.CacheManagerImpl
import app.cache.data.SecureStorage
import app.common2.ActionTypeAdapter
import app.common2.DeviceInfo
import app.common2.UtcDateAdapter
import app.ui.navigation.ContextProvider
import crypto.CryptoHelper
import app.database.SecureDatabaseProvider
import app.datastore.AppDataStore
import app.datastore.VehicleDataStore
import app.session.AuthStateProvider
import app.session.SessionRepository
import app.session.UserPermissionsProvider
import app.faq3.FaqRepository
import app.faq3.data.FaqRepositoryImpl
import app.presentation.AppContextProvider
import app.rewards.analytics.FirebaseAnalyticsTracker
import app.signup.session.SignUpStore
import app.signup.AccountSignupManager
import app.signup.domain.SignUpUseCase
import account.ShareIntentProvider
import app.share.ShareIntentBuilder
import app.velvania.data.SystemStatusManager
import systemstatus.repository.SystemStatusRepository
import app.helpcentre2.StateProvider
import app.config.ReverseGeocodeStateProvider
import app.config.PersistedAttemptTracker
import app.config.LegacyAccountSignupManager
import app.config.AppConfigManager
import app.config.EncryptedCardManager
import app.config.ProfileManager
import app.config.NotificationsManager
import app.config.LegacyAuthRepository
import app.config.TripsManager
import app.config.VehicleAgreementRepositoryImpl
import app.config.EtagRepositoryImpl
import app.config.PaymentRepositoryImpl
import app.config.AccountStatusManager
import app.config.SessionManager
import app.config.PreferenceManager
import app.config.PolicyManager
import app.messaging2.IdentityHasher
import app.messaging2.CompositeListener
import serialization.GsonDrawableExclusionStrategy
import app.serialization.BigDecimalSerializer
import app.serialization.DateSerializer
import app.serialization.LocalDateSerializer
import app.serialization.LocalTimeSerializer
import app.install.DataStoreInstallReferrerRepository
import app.install.InstallReferrerRepository
import brateria.BrateRiaRepository
import vehicles.purposeofuse.VehiclePurposeRepository
import app.trips.ApiTripConverter
import transactions.cache.TransactionCacheImpl
import transactioncache.TransactionCache
import app.inappmessage.InAppMessageSender
import app.inappmessage.EventTrigger
import gateway.AuthGateway
import gateway.CounterGateway
import gateway.SessionControl
import gateway.NotificationGateway
import gateway.PaymentGateway
import gateway.AccountGateway
import gateway.AccountStatusGateway
import gateway.TenantSessionGateway
import gateway.TripGateway
import gateway.SignUpGateway
import gateway.PreferenceStore
import gateway.VehicleGateway
import gateway.EtagGateway
import gateway.PolicyGateway
import gateway.ConfigGateway
import app.gateway.EncryptedCardGateway
import permissions.AccountPermissionsProvider
import app.util.KeyguardUtils
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.squareup.picasso.Picasso
import com.calviren.citylink.CodeConstants
import com.calviren.citylink.R
import com.calviren.citylink.data.api.model.analytics.DuplicateApiCallsDataManager
import com.calviren.citylink.data.api.model.response.Action
import com.calviren.citylink.features.financialtransactions.data.database.SecureDatabase
import dagger.Module
import dagger.Provides
import java.math.BigDecimal
import java.time.Clock
import java.time.LocalDate
import java.time.LocalTime
import java.util.Date
import javax.inject.Named
import kotlinx.serialization.json.Json
import kotlinx.serialization.modules.SerializersModule

@Module
class AppModule {
    /**
     * SessionManager is exposed both as SessionControl here and as TenantSessionGateway in
     * bindImpl, so both interfaces resolve to whatever instance Dagger supplies for
     * SessionManager.
     */
    @Provides
    fun bindSessionControl(impl: SessionManager): SessionControl = impl

    @Provides
    fun bindPaymentGateway(manager: PaymentRepositoryImpl): PaymentGateway = manager

    @Provides
    fun bindAccountGateway(manager: ProfileManager): AccountGateway = manager

    @Provides
    fun bindAccountStatusGateway(manager: AccountStatusManager): AccountStatusGateway = manager

    @Provides
    fun bindShareUseCase(shareUseCase: ShareIntentProvider): ShareIntentBuilder = shareUseCase

    @Provides
    fun bindSystemStatusRepository(manager: SystemStatusManager): SystemStatusRepository = manager

    @Provides
    fun bindImpl(impl: SessionManager): TenantSessionGateway = impl

    @Provides
    fun bindTripGateway(manager: TripsManager): TripGateway = manager

    @Provides
    fun bindSignUpGateway(manager: LegacyAuthRepository): SignUpGateway = manager

    @Provides
    fun bindUserPermissionsManager(userPermissionsManager: AccountPermissionsProvider): UserPermissionsProvider = userPermissionsManager

    @Provides
    fun bindPreferenceStore(manager: PreferenceManager): PreferenceStore = manager

    @Provides
    fun bindVehicleDataStore(vehicleDataStore: VehicleDataStore): SessionRepository = vehicleDataStore

    @Provides
    fun bindVehicleGateway(manager: VehicleAgreementRepositoryImpl): VehicleGateway = manager

    @Provides
    fun bindPolicyGateway(manager: PolicyManager): PolicyGateway = manager

    @Provides
    fun bindNotificationGateway(manager: NotificationsManager): NotificationGateway = manager

    /**
     * The "adobe" name keeps this binding apart from the unqualified AnalyticsTracker. Plain
     * injections get the composite from provideAnalyticsTracker, and only injections that ask for
     * this name reach the Adobe tracker directly.
     */
    @Provides
    @Named("adobe")
    fun bindAnalyticsTracker(adobeAnalytics: AdobeAnalyticsTracker): AnalyticsTracker = adobeAnalytics

    @Provides
    fun bindConfigGateway(manager: AppConfigManager): ConfigGateway = manager

    @Provides
    fun bindAuthGateway(manager: AuthManager): AuthGateway = manager

    /**
     * AuthStateProvider is resolved through the AuthGateway binding above, so it also ends up as
     * AuthManager, and changing bindAuthGateway changes both.
     */
    @Provides
    fun bindAuthManager(authRepository: AuthGateway): AuthStateProvider = authRepository

    @Provides
    fun bindEncryptedCardManager(encryptedCardManager: EncryptedCardManager): EncryptedCardGateway = encryptedCardManager

    @Provides
    fun bindEtagGateway(manager: EtagRepositoryImpl): EtagGateway = manager

    @Provides
    fun bindFaqRepository(manager: FaqRepositoryImpl): FaqRepository = manager

    @Provides
    fun bindAdobeTargetManager(adobeTargetManager: BrateRiaRepository): VehiclePurposeRepository = adobeTargetManager

    @Provides
    fun bindFinancialTransactionsManager(financialTransactionsManager: TransactionCacheImpl): TransactionCache = financialTransactionsManager

    @Provides
    fun bindSignUpStore(manager: LegacyAccountSignupManager): SignUpStore = manager

    @Provides
    fun bindSignUpUseCase(manager: AccountSignupManager): SignUpUseCase = manager

    @Provides
    fun bindSecureStorage(managerImpl: CacheManagerImpl): SecureStorage = managerImpl

    @Provides
    fun bindInAppMessaging(inAppMessagingComponentImpl: InAppMessageSender): EventTrigger = inAppMessagingComponentImpl

    @Provides
    fun bindLocationManager(locationManager: ReverseGeocodeStateProvider): StateProvider = locationManager

    @Provides
    fun bindInstallReferrerRepository(manager: DataStoreInstallReferrerRepository): InstallReferrerRepository = manager

    @Provides
    fun bindCounterGateway(manager: PersistedAttemptTracker): CounterGateway = manager

    /**
     * Hands the crypto helper, the app data store and the trip converter to SecureDatabaseProvider
     * and returns what openDatabase gives back. The open runs each time this provider runs.
     */
    @Provides
    fun provideSecureDatabase(
        context: Context,
        cryptoHelper: CryptoHelper,
        dataStore: AppDataStore,
        converter: ApiTripConverter
    ): SecureDatabase {
        return SecureDatabaseProvider(context, cryptoHelper, dataStore, converter)
            .openDatabase()
    }

    @Provides
    fun provideJson(): Json {
        val module = SerializersModule {
            contextual(Date::class, DateSerializer.Companion.createSerializer("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            contextual(LocalDate::class, LocalDateSerializer.INSTANCE)
            contextual(LocalTime::class, LocalTimeSerializer.INSTANCE)
            contextual(BigDecimal::class, BigDecimalSerializer.INSTANCE)
        }
        return Json {
            serializersModule = module
            // Fields in the input that the model does not declare are skipped instead of failing
            // decoding, so payloads with extra keys still decode.
            ignoreUnknownKeys = true
            // Output is indented only in debuggable builds, and other builds get compact JSON.
            prettyPrint = DeviceInfo.isDebuggable()
        }
    }

    /**
     * The config gets the debug flag, the app_version string resource id, fixed string labels, and
     * sha256Hex as a method reference rather than the IdentityHasher itself.
     */
    @Provides
    fun provideAdobeAnalyticsClient(
        application: Application,
        identityTransformer: IdentityHasher
    ): AdobeAnalyticsTracker {
        return AdobeAnalyticsTracker(
            application,
            AdobeAnalyticsTracker.AnalyticsConfig(
                DeviceInfo.isDebuggable(),
                R.string.app_version,
                "Linkt app",
                "LA",
                "tu_acctID",
                identityTransformer::sha256Hex
            )
        )
    }

    @Provides
    fun provideAlarmManager(context: Context): AlarmManager {
        return context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    /**
     * Registers the Adobe tracker, then the Firebase tracker, then the API analytics tracker as
     * listeners on the CompositeListener and returns that composite as the unqualified
     * AnalyticsTracker. The registration happens inside the provider, so it runs on every call of
     * this method.
     */
    @Provides
    fun provideAnalyticsTracker(
        delegating: CompositeListener,
        firebaseAnalytics: FirebaseAnalyticsTracker,
        apiFirebaseAnalyticsComponent: ApiAnalyticsTracker,
        adobeAnalytics: AdobeAnalyticsTracker
    ): AnalyticsTracker {
        delegating.addListener(adobeAnalytics)
        delegating.addListener(firebaseAnalytics)
        delegating.addListener(apiFirebaseAnalyticsComponent)
        return delegating
    }

    /**
     * The clipboard and download managers come from KeyguardUtils helpers rather than from a
     * direct getSystemService call.
     */
    @Provides
    fun provideClipboardManager(context: Context): ClipboardManager {
        return KeyguardUtils.clipboardManager(context)
    }

    /**
     * The Gson passed here is the one built by provideGson. The version code is converted with
     * toInt before it reaches AppDataStore, and the debug flag comes from DeviceInfo.
     */
    @Provides
    fun provideDataStore(context: Context, gson: Gson): AppDataStore {
        return AppDataStore(
            context,
            gson,
            CodeConstants.VERSION_CODE.toInt(),
            DeviceInfo.isDebuggable()
        )
    }

    @Provides
    fun provideDownloadManager(context: Context): DownloadManager {
        return KeyguardUtils.downloadManager(context)
    }

    /**
     * Each call creates a fresh empty HashMap, so separate injections of this manager do not share
     * recorded entries.
     */
    @Provides
    fun provideDuplicateApiCallsDataManager(): DuplicateApiCallsDataManager {
        return DuplicateApiCallsDataManager(hashMapOf())
    }

    @Provides
    fun provideContextHelper(context: Context): ContextProvider {
        return AppContextProvider(context)
    }

    @Provides
    fun provideFirebaseAnalytics(context: Context): FirebaseAnalytics {
        return FirebaseAnalytics.getInstance(context)
    }

    /**
     * build() returns the client without connecting it, so a caller must connect it before using
     * the credentials API it registers.
     */
    @Provides
    fun provideGoogleApiClient(context: Context): GoogleApiClient {
        return GoogleApiClient.Builder(context)
            .addApi(com.google.android.gms.auth.api.Auth.CREDENTIALS_API)
            .build()
    }

    /**
     * Dates use the same UTC millisecond pattern as provideJson, Action.Type values go through
     * ActionTypeAdapter, and GsonDrawableExclusionStrategy decides which fields are skipped.
     */
    @Provides
    fun provideGson(): Gson {
        return GsonBuilder()
            .registerTypeAdapter(Date::class.java, UtcDateAdapter("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"))
            .registerTypeAdapter(Action.Type::class.java, ActionTypeAdapter())
            .setExclusionStrategies(GsonDrawableExclusionStrategy())
            .create()
    }

    /**
     * This is the lifecycle of the whole process rather than of a single activity, so observers
     * track the app as a whole moving between started and stopped.
     */
    @Provides
    fun provideProcessLifecycle(): Lifecycle {
        return ProcessLifecycleOwner.get().lifecycle
    }

    @Provides
    fun provideSingletonPicasso(): Picasso{
        return Picasso.get()
    }

    /**
     * A UTC system clock. Injecting Clock instead of reading the time directly lets tests supply a
     * fixed one.
     */
    @Provides
    fun provideSystemClock(): Clock{
        return Clock.systemUTC()
    }

    companion object
}
