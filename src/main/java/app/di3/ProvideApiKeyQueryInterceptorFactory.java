/*
 * Dagger factory for the ApiKeyQueryInterceptor, built by
 * NetworkModule.provideGoogleApiKeyInterceptor with no inputs; ProvideGoogleApiClientConfigFactory
 * takes this type.
 */
package app.di3;

import app.api.interceptor.ApiKeyQueryInterceptor;

public final class ProvideApiKeyQueryInterceptorFactory implements dagger.internal.Factory<ApiKeyQueryInterceptor> {
    public static ApiKeyQueryInterceptor provideApiKeyQueryInterceptor(NetworkModule networkModule) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideGoogleApiKeyInterceptor());
    }

    private final NetworkModule networkModule;

    public ProvideApiKeyQueryInterceptorFactory(NetworkModule networkModule) {
        this.networkModule = networkModule;
    }

    @Override
    public ApiKeyQueryInterceptor get() {
        // No providers are involved, so each call simply runs the module method again.
        return provideApiKeyQueryInterceptor(networkModule);
    }
}
