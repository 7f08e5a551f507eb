package app.api.interceptor;

import java.io.IOException;

import okhttp3.Response;
import okhttp3.Interceptor;

public final class ApiKeyQueryInterceptor implements Interceptor {

    private final String apiKey;

    public ApiKeyQueryInterceptor(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public Response a(Interceptor.Chain chain) throws IOException {
        // Adds apiKey as the "key" query parameter on every request URL.
        return chain.b(chain.e().i().q(chain.e().k().k().b("key", this.apiKey).c()).b());
    }
}
