/*
 * Dagger factory that builds RequestHeadersInterceptor from the Application and a
 * PushCredentialSource via NetworkModule.provideRequestHeadersInterceptor.
 * ProvideBaseNetworkConfigFactory takes an interceptor of this type when it assembles the base
 * client builder.
 */
package app.di3;

import android.app.Application;
import app.headers.RequestHeadersInterceptor;
import firebase.credentials.PushCredentialSource;

public final class ProvideRequestHeadersInterceptorFactory implements dagger.internal.Factory<RequestHeadersInterceptor> {
    public static RequestHeadersInterceptor provideRequestHeadersInterceptor(NetworkModule networkModule, Application application, PushCredentialSource pushCredentialSource) {
        // Whatever the interceptor does is set up in provideRequestHeadersInterceptor; this line
        // forwards both inputs and rejects a null result.
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideRequestHeadersInterceptor(application, pushCredentialSource));
    }

    private final NetworkModule networkModule;

    private final javax.inject.Provider<Application> applicationProvider;

    private final javax.inject.Provider<PushCredentialSource> pushCredentialSourceProvider;

    public ProvideRequestHeadersInterceptorFactory(NetworkModule networkModule, javax.inject.Provider<Application> applicationProvider, javax.inject.Provider<PushCredentialSource> pushCredentialSourceProvider) {
        this.networkModule = networkModule;
        this.applicationProvider = applicationProvider;
        this.pushCredentialSourceProvider = pushCredentialSourceProvider;
    }

    @Override
    public RequestHeadersInterceptor get() {
        // The Application is fetched before the credential source, again on every call.
        return provideRequestHeadersInterceptor(networkModule, applicationProvider.get(), pushCredentialSourceProvider.get());
    }
}
