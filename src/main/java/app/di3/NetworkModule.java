/*
 * Assembles the app's HTTP stack in stages. applyBaseNetworkConfig starts a fresh builder with the
 * common interceptors, the apply methods layer an interceptor set onto a builder, and the provider
 * methods finish it. Most providers hand the builder, a base URL and a converter to create, which
 * writes both onto the builder, builds the configuration and returns a Retrofit proxy for one
 * service interface. The client-event and MineTec client providers stop at the built
 * configuration, and provideMineTecClientFactory turns such a configuration into the rewards
 * service.
 */
package app.di3;

import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.google.gson.Gson;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;

import com.calviren.citylink.R;
import com.calviren.lib.bff.accountmanagement.data.service.AccountManagementService;
import com.calviren.lib.bff.history.data.service.HistoryService;
import com.calviren.lib.bff.notifications.data.service.NotificationAssetService;
import com.calviren.lib.bff.notifications.data.service.NotificationService;
import com.calviren.lib.bff.payment.data.service.AuthenticatedPaymentsService;
import com.calviren.lib.bff.payment.data.service.UnauthenticatedPaymentsService;
import com.calviren.lib.bff.signup.data.service.SignUpService;
import com.calviren.lib.bff.systemstatus.data.service.SystemStatusService;
import com.calviren.lib.core.domain.exception.NetworkIOException;
import com.calviren.lib.bff.usermanagement.data.service.UserManagementService;
import com.calviren.lib.bff.vehiclesandtags.data.service.AuthenticatedVehiclesAndTagsService;
import com.calviren.lib.bff.vehiclesandtags.data.service.UnauthenticatedVehiclesAndTagsService;
import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.serialization.json.Json;

import okhttp3.MediaType;

import retrofit2.Converter;
import retrofit2.converter.gson.GsonConverterFactory;

import app.api.AccountApi;
import app.api.AddressApi;
import app.api.AssetConfigApi;
import app.api.EtagApi;
import app.api.GeocodingApi;
import app.api.NotificationApi;
import app.api.OAuthApi;
import app.api.PaymentApi;
import app.api.ProfileApi;
import app.api.TripApi;
import app.api.VehicleApi;
import app.api.VehicleInfoApi;
import app.api.interceptor.ApiErrorResponseMapper;
import app.api.interceptor.ApiKeyQueryInterceptor;
import app.api.interceptor.AsyncRetryInterceptor;
import app.api.interceptor.AuthenticatedRequestInterceptor;
import app.api.interceptor.ErrorResponseInterceptor;
import app.api.interceptor.MaintenanceInterceptor;
import app.api.interceptor.NetworkErrorInterceptor;
import app.api.interceptor.SfmcSubscriberKeyInterceptor;
import app.api.interceptor.TuApiMetadataInterceptor;
import app.auth.TokenAuthenticator;
import app.datastore.AppDataStore;
import app.errors.ErrorMapper;
import app.faq.FaqService;
import app.headers.RequestHeaders;
import app.headers.RequestHeadersInterceptor;
import app.network.NetworkClientConfigs;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import app.network.RetrofitClientFactory;
import app.rewards.RewardsApi;
import app.rewards2.RewardsService;

import auth.config.AuthConfig;

import botprotection.BotProtectionInterceptor;

import converter.ConverterFactories.ConverterFactory;

import com.calviren.citylink.domain.exception.ApiErrorMapper;

import firebase.credentials.PushCredentialSource;

import mapper.MineTecMapper;

import minetec.MineTecRepositoryImpl;

import net.zalnotia.ConverterFactoryKt;

import network.security.botmanager.BotManager;
import network.security.botmanager.BotProtectionManager;

import notification.NotificationsDependencies;

import okta.api.OktaAuthApi;

import rewards.membership.BriroNexApi;
import rewards.membership.BriroNexPersonApi;

import search.SearchApi;

import signup4.SignUpApi;

import talnenex.api.TalneNexApi;

import tenantconfig.AppConfig;

/**
 * Builds the HTTP clients and the Retrofit services. Every base URL is the back end's one server
 * setting, the string resource server_url (through AppConfig where a provider is given one). Each
 * provider changes the builder it is given in place, as the other modules here do.
 */
public final class NetworkModule {
    /** Header the bot-protection token travels in. */
    private static final String BOT_PROTECTION_HEADER = "bot-protection-token";
    /** Seconds; the builder default is 60. */
    private static final long LONG_TIMEOUT_SECONDS = 120L;

    /**
     * Used for string resources and for the inspection interceptor in applyBaseNetworkConfig;
     * provideChuckerCollector takes its own Context parameter instead.
     */
    private final Context context;

    public NetworkModule(Context context) {
        // Fails at construction on a null context, before any resource lookup can run.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    private String serverUrl() {
        // Read from resources on every call; only provideGoogleMapsApi and provideSearchService
        // use it.
        return this.context.getString(R.string.server_url);
    }

    /**
     * Shared finishing step. For provideHistoryService it sets the given converter, sets
     * appConfig.getBffUrl() as the base URL, builds the configuration and returns a Retrofit proxy
     * for HistoryService. Each call makes a new RetrofitClientFactory, so no Retrofit instance is
     * reused between services.
     */
    private static <T> T create(NetworkClientConfigsBuilder builder, String baseUrl, Converter.Factory converterFactory, Class<T> service) {
        Intrinsics.checkNotNullParameter(builder, "networkConfig");
        Intrinsics.checkNotNullParameter(converterFactory, "converter");
        // Both setters run before build, so the built configuration carries this call's converter
        // and URL; a builder reused across calls gets them overwritten each time rather than
        // keeping an earlier service's values.
        builder.setConverterFactory(converterFactory);
        builder.setBaseUrl(baseUrl);
        return new RetrofitClientFactory(builder.build()).createRetrofit().create(service);
    }

    // Interceptor sets.

    public final NetworkClientConfigsBuilder applyAuthenticatedInterceptors(NetworkClientConfigsBuilder builder, TuApiMetadataInterceptor metadataInterceptor,
            ErrorResponseInterceptor errorInterceptor, AuthenticatedRequestInterceptor authInterceptor, TokenAuthenticator tokenAuthenticator,
            BotProtectionInterceptor botInterceptor) {
        Intrinsics.checkNotNullParameter(builder, "networkConfig");
        // The metadata and error interceptors go on before the auth and bot-protection ones, in
        // this order; the token authenticator is set on the builder rather than added to the
        // interceptor list.
        return builder.addInterceptor(metadataInterceptor)
                .addInterceptor(errorInterceptor)
                .addInterceptor(authInterceptor)
                .addInterceptor(botInterceptor)
                .setAuthenticator(tokenAuthenticator);
    }

    /**
     * The same set and order as applyAuthenticatedInterceptors, without the auth interceptor and
     * without a token authenticator.
     */
    public final NetworkClientConfigsBuilder applyBasicAuthInterceptors(NetworkClientConfigsBuilder builder, TuApiMetadataInterceptor metadataInterceptor,
            ErrorResponseInterceptor errorInterceptor, AppConfig appConfig, BotProtectionInterceptor botInterceptor) {
        Intrinsics.checkNotNullParameter(builder, "networkConfig");
        Intrinsics.checkNotNullParameter(appConfig, "localProperties");
        return builder.addInterceptor(metadataInterceptor)
                .addInterceptor(errorInterceptor)
                .addInterceptor(botInterceptor);
    }

    /**
     * Unlike the authenticated set, no metadata or error interceptor is added, and an async retry
     * interceptor sits between auth and bot protection.
     */
    public final NetworkClientConfigsBuilder applyChatInterceptors(NetworkClientConfigsBuilder networkClientConfigsBuilder,
            AuthenticatedRequestInterceptor authenticatedRequestInterceptor, AsyncRetryInterceptor asyncRetryInterceptor,
            BotProtectionInterceptor botProtectionInterceptor, TokenAuthenticator tokenAuthenticator) {
        Intrinsics.checkNotNullParameter(networkClientConfigsBuilder, "networkConfig");
        return networkClientConfigsBuilder.addInterceptor(authenticatedRequestInterceptor)
                .addInterceptor(asyncRetryInterceptor)
                .addInterceptor(botProtectionInterceptor)
                .setAuthenticator(tokenAuthenticator);
    }

    public final NetworkClientConfigsBuilder applyGoogleApiKey(NetworkClientConfigsBuilder networkClientConfigsBuilder, ApiKeyQueryInterceptor apiKeyQueryInterceptor) {
        Intrinsics.checkNotNullParameter(networkClientConfigsBuilder, "networkConfig");
        // Adds only the query-key interceptor; no auth or bot protection is layered here.
        return networkClientConfigsBuilder.addInterceptor(apiKeyQueryInterceptor);
    }

    // Interceptors.

    public final BotProtectionInterceptor provideBotProtectionInterceptor(BotManager manager) {
        // Each call returns a new interceptor bound to the given manager and the fixed header
        // name, so every variant below sends its token under the same header.
        Intrinsics.checkNotNullParameter(manager, "botManager");
        return new BotProtectionInterceptor(manager, BOT_PROTECTION_HEADER);
    }

    public final BotProtectionInterceptor provideBffBotProtectionInterceptor(BotProtectionManager botProtectionManager) {
        // This and the next four variants differ only in the manager instance they receive. Each
        // passes a BotProtectionManager, which this call accepts as a BotManager, and each gets
        // its own interceptor.
        return provideBotProtectionInterceptor(botProtectionManager);
    }

    public final BotProtectionInterceptor provideAsyncBotProtectionInterceptor(BotProtectionManager botProtectionManager) {
        return provideBotProtectionInterceptor(botProtectionManager);
    }

    public final BotProtectionInterceptor provideChatBotProtectionInterceptor(BotProtectionManager botProtectionManager) {
        return provideBotProtectionInterceptor(botProtectionManager);
    }

    public final BotProtectionInterceptor provideClientEventBotProtectionInterceptor(BotProtectionManager botProtectionManager) {
        return provideBotProtectionInterceptor(botProtectionManager);
    }

    public final BotProtectionInterceptor provideRewardsBotProtectionInterceptor(BotProtectionManager botProtectionManager) {
        return provideBotProtectionInterceptor(botProtectionManager);
    }

    /** The Google API key is the string resource google_api_key. */
    public final String provideGoogleApiKey() {
        // Looked up on each call, so provideGoogleApiKeyInterceptor gets the resource value
        // current when it runs.
        return this.context.getString(R.string.google_api_key);
    }

    public final ApiKeyQueryInterceptor provideGoogleApiKeyInterceptor() {
        // The key is fixed into the interceptor when it is built.
        return new ApiKeyQueryInterceptor(provideGoogleApiKey());
    }

    public final SfmcSubscriberKeyInterceptor provideSfmcNotificationsInterceptor(NotificationsDependencies notificationsDependencies) {
        Intrinsics.checkNotNullParameter(notificationsDependencies, "notificationsDependencies");
        // provideNotificationService and provideSfmcApi add the interceptor built here to their
        // builders.
        return new SfmcSubscriberKeyInterceptor(notificationsDependencies);
    }

    /**
     * The app name, version name and OS release are read once here; the installation id is
     * fetched once from the push credentials, blocking the calling thread until it arrives.
     */
    public final RequestHeadersInterceptor provideRequestHeadersInterceptor(Application application, PushCredentialSource pushCredentialSource) {
        Intrinsics.checkNotNullParameter(application, "application");
        Intrinsics.checkNotNullParameter(pushCredentialSource, "firebaseHelper");
        String appVersion;
        try {
            // Flags 0 asks for no extra package data; only versionName is read. A missing package
            // stops provisioning with IllegalStateException rather than sending headers without a
            // version.
            appVersion = application.getPackageManager().getPackageInfo(application.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // The checked NameNotFoundException is wrapped because this provider declares no
            // checked exceptions.
            throw new IllegalStateException(e);
        }
        String installationId;
        try {
            // runBlocking returns getAppId's result as the installation id. A NetworkIOException
            // from the lookup is rethrown as IllegalStateException and stops provisioning.
            installationId = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> {
                try {
                    return pushCredentialSource.getAppId(continuation);
                } catch (NetworkIOException e) {
                    throw new IllegalStateException(e);
                }
            });
        } catch (InterruptedException e) {
            // Restores the thread's interrupt flag, which catching InterruptedException clears, so
            // code further up the stack can still see the interrupt.
            Thread.currentThread().interrupt();
            throw new IllegalStateException(e);
        }
        // The four header values are fixed when the interceptor is built: app_name, the package
        // version name, Build.VERSION.RELEASE and the installation id. A new version name or OS
        // release reaches requests only through a newly built interceptor.
        return new RequestHeadersInterceptor(new RequestHeaders(application.getString(R.string.app_name), appVersion,
                Build.VERSION.RELEASE, installationId));
    }

    /** The tenant is read on each call; null while no tenant is stored. */
    public final Function0<String> provideTenantIdProvider(AppDataStore appDataStore) {
        Intrinsics.checkNotNullParameter(appDataStore, "dataStore");
        // The store is read each time the function runs, not at provision time. When it shares
        // this AppDataStore, SessionManager.restoreTenant(tenant) makes it yield tenant.name(),
        // and clearSession, logout or expireSession make it yield null.
        return () -> {
            Tenant tenant = appDataStore.getTenant();
            return tenant == null ? null : tenant.name();
        };
    }

    // Converters and configuration.

    public final Converter.Factory provideGsonConverterFactory(Gson gson) {
        Intrinsics.checkNotNullParameter(gson, "gson");
        // Wraps the injected Gson, so its adapters and naming settings apply to both request and
        // response bodies.
        return GsonConverterFactory.create(gson);
    }

    public final Converter.Factory provideJsonConverterFactory(Json json) {
        Intrinsics.checkNotNullParameter(json, "json");
        // Uses the given kotlinx Json instance, with bodies typed as application/json.
        return ConverterFactoryKt.asConverterFactory(json, MediaType.get("application/json"));
    }

    /** How long a secured web view waits for its page (WebViewTimeoutProvider names this method). */
    public final app.webview.WebViewTimeout provideAnalyticsTracker(AppConfig appConfig) {
        // The value is passed on as an int; a larger long from getWebViewTimeoutMs() would be
        // narrowed by the cast.
        return new app.webview.WebViewTimeout((int) appConfig.getWebViewTimeoutMs());
    }

    /** Client id and auth server id are the string resources auth_client_id and auth_server_id. */
    public final AuthConfig provideOktaConfiguration(AppConfig appConfig) {
        Intrinsics.checkNotNullParameter(appConfig, "localProperties");
        // The AppConfig API URL is the first value given to AuthConfig.
        return new AuthConfig(appConfig.getApiUrl(), this.context.getString(R.string.auth_client_id),
                this.context.getString(R.string.auth_server_id));
    }

    // Back-end-for-frontend services (getBffUrl).

    public final AccountManagementService provideAccountManagementService(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        // Each back-end-for-frontend provider from here to provideSystemStatusService is one
        // create call on appConfig.getBffUrl(). Only the service interface, the converter
        // parameter type and, for the notification service, one extra interceptor differ.
        return create(builder, appConfig.getBffUrl(), converterFactory, AccountManagementService.class);
    }

    public final AuthenticatedPaymentsService provideAuthenticatedPaymentsService(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        return create(builder, appConfig.getBffUrl(), converterFactory, AuthenticatedPaymentsService.class);
    }

    public final UnauthenticatedPaymentsService provideUnauthenticatedPaymentsService(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        return create(builder, appConfig.getBffUrl(), converterFactory, UnauthenticatedPaymentsService.class);
    }

    public final UnauthenticatedVehiclesAndTagsService provideUnauthenticatedVehiclesAndTagsService(NetworkClientConfigsBuilder builder, AppConfig appConfig,
            Converter.Factory converterFactory) {
        return create(builder, appConfig.getBffUrl(), converterFactory, UnauthenticatedVehiclesAndTagsService.class);
    }

    public final AuthenticatedVehiclesAndTagsService provideAuthenticatedVehiclesAndTagsService(NetworkClientConfigsBuilder builder, AppConfig appConfig,
            Converter.Factory converterFactory) {
        return create(builder, appConfig.getBffUrl(), converterFactory, AuthenticatedVehiclesAndTagsService.class);
    }

    public final HistoryService provideHistoryService(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        return create(builder, appConfig.getBffUrl(), converterFactory, HistoryService.class);
    }

    public final UserManagementService provideUserManagementService(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        return create(builder, appConfig.getBffUrl(), converterFactory, UserManagementService.class);
    }

    public final NotificationAssetService provideNotificationAssetService(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig,
            ConverterFactory converterFactory) {
        // The parameter has the ConverterFactory type rather than Converter.Factory, so the
        // injected instance can differ from the one the services above receive; create accepts it
        // as a Converter.Factory.
        return create(networkClientConfigsBuilder, appConfig.getBffUrl(), converterFactory, NotificationAssetService.class);
    }

    public final NotificationService provideNotificationService(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig,
            ConverterFactory converterFactory, SfmcSubscriberKeyInterceptor sfmcSubscriberKeyInterceptor) {
        Intrinsics.checkNotNullParameter(networkClientConfigsBuilder, "networkConfig");
        // The subscriber-key interceptor is added to the received builder before create builds it,
        // so it is part of the configuration create produces.
        networkClientConfigsBuilder.addInterceptor(sfmcSubscriberKeyInterceptor);
        return create(networkClientConfigsBuilder, appConfig.getBffUrl(), converterFactory, NotificationService.class);
    }

    public final SignUpService provideSignUpService(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return create(networkClientConfigsBuilder, appConfig.getBffUrl(), converterFactory, SignUpService.class);
    }

    public final SystemStatusService provideSystemStatusService(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig,
            ConverterFactory converterFactory) {
        return create(networkClientConfigsBuilder, appConfig.getBffUrl(), converterFactory, SystemStatusService.class);
    }

    // API services (getApiUrl).

    public final AccountApi provideSfmcSubscriberApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, Converter.Factory converterFactory) {
        // Every provider from here to provideGiftApi builds on appConfig.getApiUrl(). This one and
        // provideWalletApi both return an AccountApi and differ only in the converter parameter
        // type.
        return create(networkClientConfigsBuilder, appConfig.getApiUrl(), converterFactory, AccountApi.class);
    }

    public final AccountApi provideWalletApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return create(networkClientConfigsBuilder, appConfig.getApiUrl(), converterFactory, AccountApi.class);
    }

    public final AddressApi provideTrafficApi(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        return create(builder, appConfig.getApiUrl(), converterFactory, AddressApi.class);
    }

    public final AssetConfigApi provideTollsApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return create(networkClientConfigsBuilder, appConfig.getApiUrl(), converterFactory, AssetConfigApi.class);
    }

    public final EtagApi provideRoutesApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return create(networkClientConfigsBuilder, appConfig.getApiUrl(), converterFactory, EtagApi.class);
    }

    public final NotificationApi provideSfmcApi(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory,
            SfmcSubscriberKeyInterceptor interceptor) {
        Intrinsics.checkNotNullParameter(builder, "networkConfig");
        // As in provideNotificationService, the interceptor has to go on before create, because
        // create builds the configuration at once.
        builder.addInterceptor(interceptor);
        return create(builder, appConfig.getApiUrl(), converterFactory, NotificationApi.class);
    }

    public final OAuthApi provideTagsApi(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        return create(builder, appConfig.getApiUrl(), converterFactory, OAuthApi.class);
    }

    public final PaymentApi provideSfmcTokenApi(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        return create(builder, appConfig.getApiUrl(), converterFactory, PaymentApi.class);
    }

    public final ProfileApi provideProfileApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return create(networkClientConfigsBuilder, appConfig.getApiUrl(), converterFactory, ProfileApi.class);
    }

    public final TripApi provideMerchantApi(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        return create(builder, appConfig.getApiUrl(), converterFactory, TripApi.class);
    }

    public final VehicleApi provideSfmcEventApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, Converter.Factory converterFactory) {
        return create(networkClientConfigsBuilder, appConfig.getApiUrl(), converterFactory, VehicleApi.class);
    }

    public final VehicleInfoApi provideVehicleApi(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        return create(builder, appConfig.getApiUrl(), converterFactory, VehicleInfoApi.class);
    }

    public final BriroNexApi provideTransactionsApi(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        // BriroNexApi and BriroNexPersonApi are built separately, each with its own Retrofit
        // instance, from the same URL and converter.
        return create(builder, appConfig.getApiUrl(), converterFactory, BriroNexApi.class);
    }

    public final BriroNexPersonApi provideAccountsApi(NetworkClientConfigsBuilder builder, AppConfig appConfig, Converter.Factory converterFactory) {
        return create(builder, appConfig.getApiUrl(), converterFactory, BriroNexPersonApi.class);
    }

    public final FaqService provideDiscountsApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return create(networkClientConfigsBuilder, appConfig.getApiUrl(), converterFactory, FaqService.class);
    }

    public final TalneNexApi provideGiftApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        return create(networkClientConfigsBuilder, appConfig.getApiUrl(), converterFactory, TalneNexApi.class);
    }

    /**
     * The MineTec rewards service over a finished client; json reads the error bodies of failed
     * calls.
     */
    public final RewardsService provideMineTecClientFactory(NetworkClientConfigs networkClientConfigs, Json json) {
        Intrinsics.checkNotNullParameter(networkClientConfigs, "networkClientConfig");
        Intrinsics.checkNotNullParameter(json, "json");
        // Retrofit is built directly from a finished configuration, bypassing create, so the base
        // URL and converter are whatever that configuration carries, such as the services URL set
        // by provideMineTecClient.
        RewardsApi api = new RetrofitClientFactory(networkClientConfigs).createRetrofit().create(RewardsApi.class);
        // A new default Gson, not an injected instance, goes into the error-response mapper beside
        // json, so Gson adapters registered elsewhere do not apply to error bodies here.
        return new MineTecRepositoryImpl(api, new MineTecMapper(), new ErrorMapper(new ApiErrorResponseMapper(new Gson(), json, new ApiErrorMapper())));
    }

    // Services with no AppConfig: the same back end, read from server_url here.

    public final GeocodingApi provideGoogleMapsApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, ConverterFactory converterFactory) {
        // The URL is resolved when this provider runs, and the resulting service keeps it.
        return create(networkClientConfigsBuilder, serverUrl(), converterFactory, GeocodingApi.class);
    }

    public final SearchApi provideSearchService(NetworkClientConfigsBuilder networkClientConfigsBuilder, ConverterFactory converterFactory) {
        return create(networkClientConfigsBuilder, serverUrl(), converterFactory, SearchApi.class);
    }

    // The base client every service builder starts from.

    public final ChuckerCollector provideChuckerCollector(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // The collector takes the given context, while the interceptor built in
        // applyBaseNetworkConfig uses this module's context.
        return new ChuckerCollector(context);
    }

    public final NetworkClientConfigsBuilder applyBaseNetworkConfig(NetworkErrorInterceptor networkErrorInterceptor, MaintenanceInterceptor maintenanceInterceptor,
            ChuckerCollector chuckerCollector, RequestHeadersInterceptor requestHeadersInterceptor) {
        // Starts a new builder on each call, so the base stack is not shared between calls.
        // Request headers are added first, then the network-error and maintenance interceptors,
        // and the inspection interceptor last.
        return new NetworkClientConfigsBuilder()
                .addInterceptor(requestHeadersInterceptor)
                .addInterceptor(networkErrorInterceptor)
                .addInterceptor(maintenanceInterceptor)
                .addInterceptor(new ChuckerInterceptor.Builder(this.context).collector(chuckerCollector).build());
    }

    public final OktaAuthApi provideOktaApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, ConverterFactory converterFactory, AuthConfig authConfig) {
        Intrinsics.checkNotNullParameter(authConfig, "oktaConfiguration");
        // The base URL comes from the injected AuthConfig, such as the one
        // provideOktaConfiguration builds, rather than from AppConfig or server_url.
        return create(networkClientConfigsBuilder, authConfig.getBaseUrl(), converterFactory, OktaAuthApi.class);
    }

    /** The same service setup with longer connect, read and write timeouts. */
    public final SignUpApi provideLongTimeoutApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, Converter.Factory converterFactory) {
        Intrinsics.checkNotNullParameter(networkClientConfigsBuilder, "networkConfig");
        // Connect, read and write timeouts become 120 seconds each, double the builder default.
        // They are set on the received builder before create builds, so the built SignUpApi client
        // carries them.
        networkClientConfigsBuilder.setConnectTimeout(LONG_TIMEOUT_SECONDS)
                .setReadTimeout(LONG_TIMEOUT_SECONDS)
                .setWriteTimeout(LONG_TIMEOUT_SECONDS);
        return create(networkClientConfigsBuilder, appConfig.getApiUrl(), converterFactory, SignUpApi.class);
    }
    // Clients keyed by an X-API-KEY header, and the chat service.

    /** The client-event client: the client API key, then bot protection. */
    public final NetworkClientConfigs provideClientEventClient(ConverterFactory converterFactory, NetworkClientConfigsBuilder networkClientConfigsBuilder,
            AppConfig appConfig, okhttp3.Interceptor clientApiKeyInterceptor, BotProtectionInterceptor botProtectionInterceptor) {
        Intrinsics.checkNotNullParameter(networkClientConfigsBuilder, "networkConfig");
        // The key interceptor goes first, then bot protection. Unlike create, this returns the
        // built configuration rather than a service, and it uses the services URL instead of the
        // API or BFF URL.
        networkClientConfigsBuilder.addInterceptor(clientApiKeyInterceptor).addInterceptor(botProtectionInterceptor);
        networkClientConfigsBuilder.setConverterFactory(converterFactory);
        networkClientConfigsBuilder.setBaseUrl(appConfig.getServicesUrl());
        return networkClientConfigsBuilder.build();
    }

    /** The MineTec rewards client: the guest API key, then bot protection. */
    public final NetworkClientConfigs provideMineTecClient(ConverterFactory converterFactory, NetworkClientConfigsBuilder networkClientConfigsBuilder,
            AppConfig appConfig, okhttp3.Interceptor guestApiKeyInterceptor, BotProtectionInterceptor botProtectionInterceptor) {
        Intrinsics.checkNotNullParameter(networkClientConfigsBuilder, "networkConfig");
        // Same steps as provideClientEventClient but with the guest key interceptor;
        // provideMineTecClientFactory can turn the result into the rewards service.
        networkClientConfigsBuilder.addInterceptor(guestApiKeyInterceptor).addInterceptor(botProtectionInterceptor);
        networkClientConfigsBuilder.setConverterFactory(converterFactory);
        networkClientConfigsBuilder.setBaseUrl(appConfig.getServicesUrl());
        return networkClientConfigsBuilder.build();
    }

    /** The chat start-session service, on the back end for frontends. */
    public final chat.api.ChatApi provideFareApi(NetworkClientConfigsBuilder networkClientConfigsBuilder, AppConfig appConfig, ConverterFactory converterFactory) {
        // A create call on the BFF URL like the services above, returning the chat service proxy.
        return create(networkClientConfigsBuilder, appConfig.getBffUrl(), converterFactory, chat.api.ChatApi.class);
    }
}
