package app.api.interceptor;

import java.io.IOException;

import pv.b0_2;
import pv.d0_2;
import pv.w_2;

import app.api.keys.GuestApiKeys;

import app.util.CharArrayJoiner;

public final class GuestApiKeyInterceptor implements w_2 {

    private static final GuestApiKeyInterceptorCompanion Companion = new GuestApiKeyInterceptorCompanion();

    @Override
    public d0_2 a(w_2.a_2 chain) throws IOException {
        // Every request gets an X-API-KEY header holding the guest key, converted from its
        // character form to text.
        b0_2.a_2 builderNewBuilder = chain.e().i();
        CharArrayJoiner charArrayJoiner = CharArrayJoiner.INSTANCE;
        return chain.b(builderNewBuilder.a("X-API-KEY", charArrayJoiner.toText(GuestApiKeys.INSTANCE.getKey())).b());
    }

    private static final class GuestApiKeyInterceptorCompanion {
        private GuestApiKeyInterceptorCompanion() {
        }
    }
}
