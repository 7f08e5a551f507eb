/*
 * Signs a user in with a username and password through three calls to the auth service, and
 * refreshes tokens with a fourth. signIn first trades the credentials for a session token, then
 * generates a code verifier and requests an authorization code with its SHA-256 challenge and the
 * session token. It finally exchanges that code plus the same verifier for tokens. Every step uses
 * the auth server id and client id from the configuration and the same callback URI, and all
 * random strings come from one lazily created SecureRandom.
 */
package app.auth2;

import android.net.Uri;
import android.util.Base64;

import auth.config.AuthConfig;
import app.auth.mapper.AuthMapper;
import okta.api.OktaAuthApi;

import com.calviren.citylink.data.api.model.response.AuthTokens;
import com.calviren.citylink.domain.exception.AuthenticationLockedException;
import com.calviren.citylink.domain.exception.InvalidAuthCredentialsException;
import com.calviren.citylink.domain.exception.InvalidRefreshTokenException;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaAuthenticationRequest;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaAuthenticationResponse;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaTokensResponse;
import com.calviren.lib.core.domain.exception.UnexpectedInternalException;

import java.net.HttpURLConnection;
import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import kotlin.text.Charsets;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

import kotlin.Lazy;
import kotlin.LazyKt;

import kotlin.collections.CollectionsKt;

/**
 * Helper that generates codes for the OAuth code flow.
 *
 * It implements sufficient methods to enable a username password login directly using the
 * authorize and token requests of the auth service.
 */
public final class OktaAuthenticator {

    private final AuthConfig oktaConfiguration;
    private final OktaAuthApi authService;

    public OktaAuthenticator(OktaAuthApi authService, AuthConfig oktaConfiguration) {
        this.authService = authService;
        this.oktaConfiguration = oktaConfiguration;
    }

    /**
     * Created on first use by SecureRandomProvider and reused for every random string after that.
     */
    private final Lazy secureRandom$delegate = LazyKt.lazy(SecureRandomProvider.INSTANCE);
    private final SecureRandom getSecureRandom() {
        return (SecureRandom) this.secureRandom$delegate.getValue();
    }

    public static final int CODE_SIZE = 8;
    private static final ConstructorMarker Companion = new ConstructorMarker(null);
    /**
     * Holds 62 characters, a–z then A–Z then 0–9, so randomString draws each character uniformly
     * from letters and digits.
     */
    @Deprecated
    private static final List<Character> ALPHABET = CollectionsKt.plus((Collection) CollectionsKt.plus(new kotlin.ranges.CharRange('a', 'z'), new kotlin.ranges.CharRange('A', 'Z')), new kotlin.ranges.CharRange('0', '9'));

    public final AuthTokens signIn(String userIdentifier, String password) {
        Intrinsics.checkNotNullParameter(userIdentifier, "userIdentifier");
        Intrinsics.checkNotNullParameter(password, "password");
        // The order of steps matters: fetchAuthCode needs the session token from authenticate, and
        // the code it returns can only be exchanged with the same verifier.
        String sessionToken = authenticate(userIdentifier, password);
        // 43 characters from the 62-character alphabet. The same value is hashed for the challenge
        // and later sent in clear to the token endpoint.
        String codeVerifier = randomString(43);
        return exchangeCode(codeVerifier, fetchAuthCode(sessionToken, codeVerifier));
    }

    public final AuthTokens refreshTokens(String refreshToken) {
        Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
        return requestTokenRefresh(refreshToken);
    }

    private final AuthTokens exchangeCode(String codeVerifier, String code) {
        try {
            Response<ApiOktaTokensResponse> response = authService.fetchTokens(
                    oktaConfiguration.getAuthServerId(),
                    "authorization_code",
                    oktaConfiguration.getClientId(),
                    "yourApp:/callback",
                    code,
                    codeVerifier).execute();
            Intrinsics.checkNotNullExpressionValue(response, "response");
            return toAuthTokens(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * A 4xx reply means the refresh token was refused and becomes InvalidRefreshTokenException.
     * Any other unsuccessful code, such as 503, reaches toAuthTokens and becomes
     * UnexpectedInternalException with that code.
     */
    private final AuthTokens requestTokenRefresh(String refreshToken) {
        try {
            Response<ApiOktaTokensResponse> response = authService.refreshTokens(
                    oktaConfiguration.getAuthServerId(),
                    "refresh_token",
                    oktaConfiguration.getClientId(),
                    "yourApp:/callback",
                    "linktmobile offline_access", refreshToken).execute();
            int code = response.code();
            if (400 <= code && code < 500) {
                timber.log.Timber.d(response.toString());
                throw new InvalidRefreshTokenException(null, 1, null);
            }
            Intrinsics.checkNotNullExpressionValue(response, "response");
            return toAuthTokens(response);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Shared by code exchange and refresh. A non-2xx response or a null body is an error;
     * otherwise AuthMapper turns the token response into AuthTokens.
     */
    private final AuthTokens toAuthTokens(Response<ApiOktaTokensResponse> apiResponse) throws UnexpectedInternalException {
        if (!apiResponse.isSuccessful()) {
            timber.log.Timber.d(apiResponse.toString());
            throw new UnexpectedInternalException("Unexpected response when fetching tokens: " + apiResponse.code(), null, 2, null);
        } else {
            ApiOktaTokensResponse oktaTokens = apiResponse.body();
            if (oktaTokens == null) {
                throw new IllegalArgumentException("Tokens response must be non-null");
            }
            return AuthMapper.INSTANCE.toAuthTokens(oktaTokens);
        }
    }

    /**
     * Returns the session token only for a successful HTTP reply whose status is SUCCESS and which
     * carries a token. A 401 or 403 becomes InvalidAuthCredentialsException, and other HTTP
     * failures become UnexpectedInternalException. Status LOCKED_OUT becomes
     * AuthenticationLockedException, and any other status becomes UnexpectedInternalException.
     */
    private final String authenticate(String userIdentifier, String password) {
        try {
            Response<ApiOktaAuthenticationResponse> result = authService.authenticate(new ApiOktaAuthenticationRequest(userIdentifier, password)).execute();
            if (!result.isSuccessful()) {
                int code = result.code();
                if (code != HttpURLConnection.HTTP_UNAUTHORIZED && code != HttpURLConnection.HTTP_FORBIDDEN) {
                    timber.log.Timber.e("Unexpected auth response: " + result);
                    throw new UnexpectedInternalException("Unexpected auth response: " + result, null, 2, null);
                }
                throw new InvalidAuthCredentialsException("Invalid Auth Credentials", null, 2, null);
            }
            ApiOktaAuthenticationResponse oktaResponse = (ApiOktaAuthenticationResponse) result.body();
            if (oktaResponse == null) {
                throw new IllegalArgumentException("Authentication response must be non-null");
            }
            String status = oktaResponse.getStatus();
            if (Intrinsics.areEqual(status, "SUCCESS")) {
                String sessionToken = oktaResponse.getSessionToken();
                // A SUCCESS status without a token is treated as a malformed reply.
                if (sessionToken == null) {
                    throw new IllegalArgumentException("Okta auth response must contain a sessionToken on SUCCESS");
                }
                return sessionToken;
            } else if (Intrinsics.areEqual(status, "LOCKED_OUT")) {
                throw new AuthenticationLockedException(null, 1, null);
            } else {
                timber.log.Timber.e("Unexpected auth response: " + result);
                throw new UnexpectedInternalException("Unexpected auth response status: " + result, null, 2, null);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Success here means exactly a 302 redirect whose location header carries the code as a query
     * parameter. A 200 or any other status is a failure, reported with the redirect target if one
     * was sent.
     */
    private final String fetchAuthCode(String sessionToken, String codeVerifier) {
        try {
            String codeChallenge = createCodeChallenge(codeVerifier);
            // Sends the scopes, the callback, a 42-character random string, a random UUID, the
            // S256 method and the challenge. The verifier itself stays local until exchangeCode.
            Response<String> authResult = authService.authorize(oktaConfiguration.getAuthServerId(),
                    oktaConfiguration.getClientId(),
                    "linktmobile offline_access",
                    "yourApp:/callback",
                    randomString(42),
                    UUID.randomUUID().toString(),
                    "S256",
                    codeChallenge,
                    sessionToken).execute();
            if (authResult.code() != 302) {
                timber.log.Timber.d(authResult.toString());
                String location = authResult.headers().get("location");
                Uri redirectUri = location == null ? null : Uri.parse(location);
                throw new UnexpectedInternalException("Auth code request failed. Redirect Uri: " + redirectUri, null, 2, null);
            }
            // Only the code parameter is read from the redirect; any other parameters on it are
            // ignored.
            String queryParameter = Uri.parse(authResult.headers().get("location")).getQueryParameter("code");
            if (queryParameter != null) {
                return queryParameter;
            }
            throw new IllegalArgumentException("Auth code redirect url must contain auth code".toString());
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Hashes the verifier's UTF-8 bytes with SHA-256. It Base64-encodes the 32-byte digest with
     * the flags named in the check message below: URL-safe, without padding or line breaks. The
     * result is a 43-character string.
     */
    private final String createCodeChallenge(String codeVerifier) throws NoSuchAlgorithmException {

        MessageDigest digest = MessageDigest.getInstance("SHA-256");
        byte[] bytes = codeVerifier.getBytes(Charsets.UTF_8);
        Intrinsics.checkNotNullExpressionValue(bytes, "this as java.lang.String).getBytes(charset)");
        byte[] hash = digest.digest(bytes);

        byte[] encode = Base64.encode(hash, 11);
        Intrinsics.checkNotNullExpressionValue(encode, "encode(hash, Base64.URL_\u2026ADDING or Base64.NO_WRAP)");
        // Base64 output is ASCII, so decoding it as UTF-8 yields the same characters.
        Charset forName = Charset.forName("utf-8");
        Intrinsics.checkNotNullExpressionValue(forName, "forName(\"utf-8\")");
        return new String(encode, forName);
    }

    /**
     * Draws size independent indices below 62 from the shared SecureRandom; a size of 0 gives an
     * empty string.
     */
    private final String randomString(int size) {
        StringBuilder builder = new StringBuilder(size);
        for (int i = 0; i < size; i++) {
            builder.append(ALPHABET.get(getSecureRandom().nextInt(ALPHABET.size())).charValue());
        }
        String result = builder.toString();
        Intrinsics.checkNotNullExpressionValue(result, "builder.toString()");
        return result;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Same unchecked rethrow as in ErrorMapper: checked exceptions such as IOException from
        // execute or NoSuchAlgorithmException pass through undeclared and unwrapped.
        throw (T) thrown;
    }

    /**
     * The public constructor ignores its argument and delegates to the private one.
     */
    private static final class ConstructorMarker {
        public ConstructorMarker(kotlin.jvm.internal.DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private ConstructorMarker() {}
    }
}
