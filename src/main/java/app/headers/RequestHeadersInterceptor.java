package app.headers;

import java.io.IOException;

import lu.t_2;

import pv.b0_2;
import pv.d0_2;
import pv.w_2;

/**
 * HTTP interceptor for adding custom headers.
 */
public final class RequestHeadersInterceptor implements w_2 {

    private final RequestHeaders requestHeaders;

    public RequestHeadersInterceptor(RequestHeaders requestHeaders) {
        t_2.g(requestHeaders, "requestHeaders");
        this.requestHeaders = requestHeaders;
    }

    @Override
    public d0_2 a(w_2.a_2 chain) throws IOException {
        t_2.g(chain, "chain");
        RequestHeaders headers = this.requestHeaders;
        b0_2 request = chain.e();
        // Five headers are set in a fixed order. os is always the literal Android, and the other
        // four come from RequestHeaders.
        return chain.b(request.i().f("app-name", headers.getAppName()).f("app-version", headers.getAppVersion()).f("os", "Android").f("os-version", headers.getOsVersion()).f("client-installation-id", headers.getClientInstallationId()).b());
    }
}
