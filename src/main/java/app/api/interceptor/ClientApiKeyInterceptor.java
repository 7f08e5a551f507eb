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
    public Response a(Interceptor.Chain chain) throws IOException {
        // Every request gets an X-API-KEY header holding the client key, converted from its
        // character form to text.
        Request.Builder builderHeader = chain.e().i();
        CharArrayJoiner charArrayJoiner = CharArrayJoiner.INSTANCE;
        return chain.b(builderHeader.a("X-API-KEY", charArrayJoiner.toText(ClientApiKeys.INSTANCE.getKey())).b());
    }

    private static final class ClientApiKeyInterceptorCompanion {
        private ClientApiKeyInterceptorCompanion() {
        }
    }
}
