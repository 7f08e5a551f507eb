package app.api.interceptor;

import java.io.IOException;

import pv.d0_2;
import pv.w_2;

public final class ApiKeyQueryInterceptor implements w_2 {

    private final String apiKey;

    public ApiKeyQueryInterceptor(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public d0_2 a(w_2.a_2 chain) throws IOException {
        // Adds apiKey as the "key" query parameter on every request URL.
        return chain.b(chain.e().i().q(chain.e().k().k().b("key", this.apiKey).c()).b());
    }
}
