/*
 * Adds an X-API-KEY header to every request. Its value is the text CharArrayJoiner.toText gives
 * for the key from GuestApiKeys.
 */
package app.api.interceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import app.api.keys.GuestApiKeys;

import app.util.CharArrayJoiner;

public final class GuestApiKeyInterceptor implements Interceptor {

    private static final GuestApiKeyInterceptorCompanion Companion = new GuestApiKeyInterceptorCompanion();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builderNewBuilder = chain.request().newBuilder();
        CharArrayJoiner charArrayJoiner = CharArrayJoiner.INSTANCE;
        // addHeader appends rather than replaces, so an existing X-API-KEY value stays on the
        // request.
        return chain.proceed(builderNewBuilder.addHeader("X-API-KEY", charArrayJoiner.toText(GuestApiKeys.INSTANCE.getKey())).build());
    }

    private static final class GuestApiKeyInterceptorCompanion {
        private GuestApiKeyInterceptorCompanion() {
        }
    }
}
