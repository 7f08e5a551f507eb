/*
 * Adds an X-API-KEY header to every request. Its value is the text CharArrayJoiner.toText gives
 * for the key from PartnerApiKeys.
 */
package app.api.interceptor;

import java.io.IOException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

import app.api.keys.PartnerApiKeys;

import app.util.CharArrayJoiner;

public final class PartnerApiKeyInterceptor implements Interceptor {

    private static final PartnerApiKeyInterceptorCompanion Companion = new PartnerApiKeyInterceptorCompanion();

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request.Builder builderHeader = chain.request().newBuilder();
        CharArrayJoiner charArrayJoiner = CharArrayJoiner.INSTANCE;
        // addHeader appends, so any X-API-KEY value already on the request remains as well.
        return chain.proceed(builderHeader.addHeader("X-API-KEY", charArrayJoiner.toText(PartnerApiKeys.INSTANCE.getKey())).build());
    }

    private static final class PartnerApiKeyInterceptorCompanion {
        private PartnerApiKeyInterceptorCompanion() {
        }
    }
}
