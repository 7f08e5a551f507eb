package app.di3;

import android.app.Application;
import app.headers.RequestHeadersInterceptor;
import firebase.credentials.PushCredentialSource;

public final class ProvideRequestHeadersInterceptorFactory implements is.c_2<RequestHeadersInterceptor> {
    /**
     * Takes the Application and a PushCredentialSource. The result is the
     * RequestHeadersInterceptor that ProvideBaseNetworkConfigFactory consumes.
     */
    public static RequestHeadersInterceptor provideRequestHeadersInterceptor(NetworkModule networkModule, Application application, PushCredentialSource pushCredentialSource) {
        return is.e_2.e(networkModule.provideRequestHeadersInterceptor(application, pushCredentialSource));
    }
}
