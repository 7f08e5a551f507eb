/*
 * Dagger factory that takes a NetworkClientConfigsBuilder and returns one from
 * NetworkModule.applyChatInterceptors, after also passing it an AuthenticatedRequestInterceptor,
 * an AsyncRetryInterceptor, a BotProtectionInterceptor and a TokenAuthenticator. get() fetches all
 * five from providers and goes through the static provideUserSession, which throws on a null
 * result. As in ProvideGoogleApiClientConfigFactory, the same builder type is both input and
 * output.
 */
package app.di3;

import app.api.interceptor.AuthenticatedRequestInterceptor;
import app.api.interceptor.AsyncRetryInterceptor;
import app.auth.TokenAuthenticator;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import botprotection.BotProtectionInterceptor;

public final class ProvideUserSessionFactory implements dagger.internal.Factory<NetworkClientConfigsBuilder> {
    public static NetworkClientConfigsBuilder provideUserSession(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AuthenticatedRequestInterceptor authenticatedRequestInterceptor, AsyncRetryInterceptor asyncRetryInterceptor, BotProtectionInterceptor botProtectionInterceptor, TokenAuthenticator tokenAuthenticator) {
        // applyChatInterceptors decides how the interceptors and the authenticator join the
        // builder, and whether the incoming builder is changed or copied; if it is changed, other
        // holders of that builder see the additions.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyChatInterceptors(networkClientConfigsBuilder, authenticatedRequestInterceptor, asyncRetryInterceptor, botProtectionInterceptor, tokenAuthenticator));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider;

    private final javax.inject.Provider<AuthenticatedRequestInterceptor> authenticatedRequestInterceptorProvider;

    private final javax.inject.Provider<AsyncRetryInterceptor> asyncRetryInterceptorProvider;

    /**
     * It is typed only as BotProtectionInterceptor, so the variant used is chosen by whatever
     * constructs this factory.
     */
    private final javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider;

    private final javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider;

    public ProvideUserSessionFactory(NetworkModule networkModule, javax.inject.Provider<NetworkClientConfigsBuilder> networkClientConfigsBuilderProvider, javax.inject.Provider<AuthenticatedRequestInterceptor> authenticatedRequestInterceptorProvider, javax.inject.Provider<AsyncRetryInterceptor> asyncRetryInterceptorProvider, javax.inject.Provider<BotProtectionInterceptor> botProtectionInterceptorProvider, javax.inject.Provider<TokenAuthenticator> tokenAuthenticatorProvider) {
        this.networkModule = networkModule;
        this.networkClientConfigsBuilderProvider = networkClientConfigsBuilderProvider;
        this.authenticatedRequestInterceptorProvider = authenticatedRequestInterceptorProvider;
        this.asyncRetryInterceptorProvider = asyncRetryInterceptorProvider;
        this.botProtectionInterceptorProvider = botProtectionInterceptorProvider;
        this.tokenAuthenticatorProvider = tokenAuthenticatorProvider;
    }

    @Override
    public NetworkClientConfigsBuilder get() {
        // Providers are called builder, authenticated-request, retry, bot, authenticator, in that
        // order, on every call.
        return provideUserSession(networkModule, networkClientConfigsBuilderProvider.get(), authenticatedRequestInterceptorProvider.get(), asyncRetryInterceptorProvider.get(), botProtectionInterceptorProvider.get(), tokenAuthenticatorProvider.get());
    }
}
