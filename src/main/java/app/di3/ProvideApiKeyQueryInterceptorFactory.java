package app.di3;

import app.api.interceptor.ApiKeyQueryInterceptor;

public final class ProvideApiKeyQueryInterceptorFactory implements is.c_2<ApiKeyQueryInterceptor> {
    /**
     * The result is the interceptor that ProvideGoogleApiClientConfigFactory passes to
     * applyGoogleApiKey.
     */
    public static ApiKeyQueryInterceptor provideApiKeyQueryInterceptor(NetworkModule networkModule) {
        return is.e_2.e(networkModule.provideGoogleApiKeyInterceptor());
    }
}
