package app.auth3;

import app.util.AuthKt;

import com.calviren.lib.core.domain.exception.UnexpectedInternalException;

import java.io.IOException;

import lu.t_2;

import pv.b0_2;
import pv.d0_2;
import pv.w_2;

public final class AuthorizationInterceptor implements w_2 {
    private final String basicAuthToken;

    public AuthorizationInterceptor(String basicAuthToken) {
        t_2.g(basicAuthToken, "basicAuthToken");
        this.basicAuthToken = basicAuthToken;
    }

    @Override
    public d0_2 a(w_2.a_2 chain) throws IOException {
        t_2.g(chain, "chain");
        b0_2 request = chain.e();
        // A null request ends in UnexpectedInternalException and no call is made.
        if (request != null) {
            // The header value comes from AuthKt.basicAuthorization applied to the token given at
            // construction.
            return chain.b(request.i().a("Authorization", AuthKt.basicAuthorization(basicAuthToken)).b());
        }
        throw new UnexpectedInternalException(null, null, 3, null);
    }
}
