/*
 * Adds the configured apiKey to every outgoing request URL as a "key" query parameter.
 */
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
    public Response intercept(Interceptor.Chain chain) throws IOException {
        // addQueryParameter appends, so a URL that already has a key parameter would carry two.
        return chain.proceed(chain.request().newBuilder().url(chain.request().url().newBuilder().addQueryParameter("key", this.apiKey).build()).build());
    }
}
