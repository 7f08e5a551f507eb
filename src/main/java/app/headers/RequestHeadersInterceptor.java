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
    public Response a(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        RequestHeaders headers = this.requestHeaders;
        Request request = chain.e();
        // Five headers are set in a fixed order. os is always the literal Android, and the other
        // four come from RequestHeaders.
        return chain.b(request.i().f("app-name", headers.getAppName()).f("app-version", headers.getAppVersion()).f("os", "Android").f("os-version", headers.getOsVersion()).f("client-installation-id", headers.getClientInstallationId()).b());
    }
}
