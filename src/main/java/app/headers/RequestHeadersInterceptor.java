/*
 * OkHttp interceptor that rewrites each request with five headers: four come from RequestHeaders,
 * and os is fixed to Android.
 */
package app.headers;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

/**
 * HTTP interceptor for adding custom headers.
 */
public final class RequestHeadersInterceptor implements Interceptor {

    private final RequestHeaders requestHeaders;

    public RequestHeadersInterceptor(RequestHeaders requestHeaders) {
        Intrinsics.checkNotNullParameter(requestHeaders, "requestHeaders");
        this.requestHeaders = requestHeaders;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RequestHeaders headers = this.requestHeaders;
        Request request = chain.request();
        // header replaces any existing value with the same name, so each of these five names is
        // sent once with the value given here.
        return chain.proceed(request.newBuilder().header("app-name", headers.getAppName()).header("app-version", headers.getAppVersion()).header("os", "Android").header("os-version", headers.getOsVersion()).header("client-installation-id", headers.getClientInstallationId()).build());
    }
}
