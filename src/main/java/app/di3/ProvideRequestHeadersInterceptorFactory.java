package app.di3;

import android.app.Application;
import app.headers.RequestHeadersInterceptor;
import firebase.credentials.PushCredentialSource;

public final class ProvideRequestHeadersInterceptorFactory implements dagger.internal.Factory<RequestHeadersInterceptor> {
    /**
     * Takes the Application and a PushCredentialSource. The result is the
     * RequestHeadersInterceptor that ProvideBaseNetworkConfigFactory consumes.
     */
    public static RequestHeadersInterceptor provideRequestHeadersInterceptor(NetworkModule networkModule, Application application, PushCredentialSource pushCredentialSource) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(networkModule.provideRequestHeadersInterceptor(application, pushCredentialSource));
    }
}
