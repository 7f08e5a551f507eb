package app.di3;

import app.api.interceptor.AuthenticatedRequestInterceptor;
import app.api.interceptor.AsyncRetryInterceptor;
import app.auth.TokenAuthenticator;
import app.network.NetworkClientConfigs.NetworkClientConfigsBuilder;
import botprotection.BotProtectionInterceptor;

public final class ProvideUserSessionFactory implements dagger.internal.Factory<NetworkClientConfigsBuilder> {
    /**
     * Starts from an existing NetworkClientConfigsBuilder and returns a builder, so it stacks on
     * another builder's setup. Arguments keep the parameter order of applyChatInterceptors.
     */
    public static NetworkClientConfigsBuilder provideUserSession(NetworkModule networkModule, NetworkClientConfigsBuilder networkClientConfigsBuilder, AuthenticatedRequestInterceptor authenticatedRequestInterceptor, AsyncRetryInterceptor asyncRetryInterceptor, BotProtectionInterceptor botProtectionInterceptor, TokenAuthenticator tokenAuthenticator) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.applyChatInterceptors(networkClientConfigsBuilder, authenticatedRequestInterceptor, asyncRetryInterceptor, botProtectionInterceptor, tokenAuthenticator));
    }
}
