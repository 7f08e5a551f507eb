/*
 * Sets a "tenant" header on each request from a tenant function that is looked up per request, so
 * a change of tenant applies to the next call.
 */
package app.api.interceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class TenantHeaderInterceptor implements Interceptor {

    private final javax.inject.Provider<kotlin.jvm.functions.Function0<String>> tenantProvider;

    public TenantHeaderInterceptor(javax.inject.Provider<kotlin.jvm.functions.Function0<String>> tenantProvider) {
        this.tenantProvider = tenantProvider;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // Fetched on every request rather than once at construction, so the current value is
        // always used.
        String tenant = this.tenantProvider.get().invoke();
        Request.Builder builder = chain.request().newBuilder();
        // A null tenant leaves the request without the header. Otherwise header() replaces any
        // existing tenant value.
        if (tenant != null) {
            builder.header("tenant", tenant);
        }
        return chain.proceed(builder.build());
    }
}
