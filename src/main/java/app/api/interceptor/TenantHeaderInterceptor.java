package app.api.interceptor;

import java.io.IOException;

import pv.b0_2;
import pv.d0_2;
import pv.w_2;

public final class TenantHeaderInterceptor implements w_2 {

    private final xt.a_2<ku.a_2<String>> tenantProvider;

    public TenantHeaderInterceptor(xt.a_2<ku.a_2<String>> tenantProvider) {
        this.tenantProvider = tenantProvider;
    }

    @Override
    public d0_2 a(w_2.a_2 chain) throws IOException {
        // The tenant is read on each request, so a change applies to the next call. When it is
        // null, the tenant header is left off.
        String str = this.tenantProvider.get().invoke();
        b0_2.a_2 builderNewBuilder = chain.e().i();
        if (str != null) {
            builderNewBuilder.f("tenant", str);
        }
        return chain.b(builderNewBuilder.b());
    }
}
