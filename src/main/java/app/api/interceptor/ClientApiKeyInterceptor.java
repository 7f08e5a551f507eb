/*
 * Adds an X-API-KEY header to every request. Its value is the text CharArrayJoiner.toText gives
 * for the key from ClientApiKeys.
 */
package app.api.interceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import app.api.keys.ClientApiKeys;

import app.util.CharArrayJoiner;

public final class ClientApiKeyInterceptor implements Interceptor {

    private static final ClientApiKeyInterceptorCompanion Companion = new ClientApiKeyInterceptorCompanion();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builderHeader = chain.request().newBuilder();
        CharArrayJoiner charArrayJoiner = CharArrayJoiner.INSTANCE;
        // addHeader appends, so an X-API-KEY already on the request is kept alongside this one.
        return chain.proceed(builderHeader.addHeader("X-API-KEY", charArrayJoiner.toText(ClientApiKeys.INSTANCE.getKey())).build());
    }

    private static final class ClientApiKeyInterceptorCompanion {
        private ClientApiKeyInterceptorCompanion() {
        }
    }
}
