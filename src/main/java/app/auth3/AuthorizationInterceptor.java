/*
 * OkHttp interceptor that adds an Authorization header to each request before passing it down the
 * chain. The header value is built by AuthKt.basicAuthorization from the stored token.
 */
package app.auth3;

import app.util.AuthKt;

import com.calviren.lib.core.domain.exception.UnexpectedInternalException;

import java.io.IOException;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class AuthorizationInterceptor implements Interceptor {
    private final String basicAuthToken;

    public AuthorizationInterceptor(String basicAuthToken) {
        Intrinsics.checkNotNullParameter(basicAuthToken, "basicAuthToken");
        this.basicAuthToken = basicAuthToken;
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Intrinsics.checkNotNullParameter(chain, "chain");
        Request request = chain.request();
        if (request != null) {
            // addHeader appends rather than replaces, so any Authorization header already on the
            // request is kept alongside this one.
            return chain.proceed(request.newBuilder().addHeader("Authorization", AuthKt.basicAuthorization(basicAuthToken)).build());
        }
        // Reached only when chain.request() returns null, in which case nothing is sent.
        throw new UnexpectedInternalException(null, null, 3, null);
    }
}
