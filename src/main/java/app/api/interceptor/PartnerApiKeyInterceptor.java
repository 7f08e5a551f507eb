package app.api.interceptor;

import java.io.IOException;

import pv.b0_2;
import pv.d0_2;
import pv.w_2;

import app.api.keys.PartnerApiKeys;

import app.util.CharArrayJoiner;

public final class PartnerApiKeyInterceptor implements w_2 {

    private static final PartnerApiKeyInterceptorCompanion Companion = new PartnerApiKeyInterceptorCompanion();

    @Override
    public d0_2 a(w_2.a_2 chain) throws IOException {
        // Every request gets an X-API-KEY header holding the partner key, converted from its
        // character form to text.
        b0_2.a_2 builderHeader = chain.e().i();
        CharArrayJoiner charArrayJoiner = CharArrayJoiner.INSTANCE;
        return chain.b(builderHeader.a("X-API-KEY", charArrayJoiner.toText(PartnerApiKeys.INSTANCE.getKey())).b());
    }

    private static final class PartnerApiKeyInterceptorCompanion {
        private PartnerApiKeyInterceptorCompanion() {
        }
    }
}
