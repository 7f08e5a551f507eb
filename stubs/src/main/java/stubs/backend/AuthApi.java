// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the Okta token server the app signs in with (okta/api/OktaAuthApi): it knows the
// customers of the DemoStore and answers
//   POST api/v1/authn                          username/password -> one-time session token
//   GET  oauth2/{server}/v1/authorize          session token -> 302 to redirect_uri?code=..&state=..
//   POST oauth2/{server}/v1/token              authorization_code (PKCE checked) or refresh_token grant
// Tokens are opaque random strings it remembers; access tokens last ACCESS_TOKEN_SECONDS.
package stubs.backend;

import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.TimeZone;

public final class AuthApi {

    public static final long ACCESS_TOKEN_SECONDS = 3600;
    public static final long SESSION_TOKEN_SECONDS = 300;

    private static final class Grant {
        final String customerId;
        final String clientId;
        final String scope;
        final long expiresAtMillis;

        Grant(String customerId, String clientId, String scope, long expiresAtMillis) {
            this.customerId = customerId;
            this.clientId = clientId;
            this.scope = scope;
            this.expiresAtMillis = expiresAtMillis;
        }
    }

    private static final class Code {
        final String customerId;
        final String clientId;
        final String redirectUri;
        final String scope;
        final String challenge;
        final String challengeMethod;

        Code(String customerId, String clientId, String redirectUri, String scope, String challenge, String challengeMethod) {
            this.customerId = customerId;
            this.clientId = clientId;
            this.redirectUri = redirectUri;
            this.scope = scope;
            this.challenge = challenge;
            this.challengeMethod = challengeMethod;
        }
    }

    private final DemoStore store;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Grant> sessionTokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();
    private final Map<String, Grant> refreshTokens = new HashMap<>();

    AuthApi(DemoStore store) {
        this.store = store;
    }

    void register(BackEndServer server) {
        server.route("POST", "/api/v1/authn", this::authenticate);
        server.route("GET", "/oauth2/{server}/v1/authorize", this::authorize);
        server.route("POST", "/oauth2/{server}/v1/token", this::token);
    }

    /** The customer an unexpired access token was issued to, or null. */
    public synchronized DemoStore.Customer customerFor(String accessToken) {
        Grant grant = accessToken == null ? null : accessTokens.get(accessToken);
        if (grant == null || grant.expiresAtMillis < System.currentTimeMillis()) {
            return null;
        }
        return store.customer(grant.customerId);
    }

    private synchronized Http.Response authenticate(Http.Request request) {
        Map<String, Object> body;
        try {
            body = request.jsonBody();
        } catch (IllegalArgumentException e) {
            return oktaError(400, "E0000003", "The request body was not well-formed.");
        }
        Object username = body.get("username");
        Object password = body.get("password");
        DemoStore.Customer customer = username instanceof String ? store.customerByLogin((String) username) : null;
        if (customer == null || customer.password == null || !customer.password.equals(password)) {
            return oktaError(401, "E0000004", "Authentication failed");
        }
        if (customer.lockedOut) {
            return Http.Response.json(200, java.util.Collections.singletonMap("status", "LOCKED_OUT"));
        }
        long expiresAt = System.currentTimeMillis() + SESSION_TOKEN_SECONDS * 1000;
        String sessionToken = newToken();
        sessionTokens.put(sessionToken, new Grant(customer.id(), null, null, expiresAt));

        Map<String, Object> profile = new LinkedHashMap<>();
        profile.put("login", customer.username());
        profile.put("firstName", customer.data.get("givenName"));
        profile.put("lastName", customer.data.get("familyName"));
        Map<String, Object> user = new LinkedHashMap<>();
        user.put("id", customer.id());
        user.put("profile", profile);
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("expiresAt", isoDate(expiresAt));
        response.put("status", "SUCCESS");
        response.put("sessionToken", sessionToken);
        response.put("_embedded", java.util.Collections.singletonMap("user", user));
        return Http.Response.json(200, response);
    }

    private synchronized Http.Response authorize(Http.Request request) {
        Map<String, String> q = request.query;
        String clientId = q.get("client_id");
        String redirectUri = q.get("redirect_uri");
        if (!"code".equals(q.get("response_type")) || isBlank(clientId) || isBlank(redirectUri)) {
            return oauthError(400, "invalid_request", "response_type=code, client_id and redirect_uri are required");
        }
        String state = q.get("state");
        Grant session = sessionTokens.remove(q.get("sessionToken"));
        if (session == null || session.expiresAtMillis < System.currentTimeMillis()) {
            return Http.Response.redirect(withQuery(redirectUri, "error", "login_required",
                    "error_description", "The session token is not valid", "state", state));
        }
        String code = newToken();
        codes.put(code, new Code(session.customerId, clientId, redirectUri, q.get("scope"),
                q.get("code_challenge"), q.get("code_challenge_method")));
        return Http.Response.redirect(withQuery(redirectUri, "code", code, "state", state));
    }

    private synchronized Http.Response token(Http.Request request) {
        Map<String, String> form = request.form();
        String grantType = form.get("grant_type");
        String clientId = form.get("client_id");
        if ("authorization_code".equals(grantType)) {
            Code code = codes.remove(form.get("code"));
            if (code == null || !code.clientId.equals(clientId) || !code.redirectUri.equals(form.get("redirect_uri"))) {
                return oauthError(400, "invalid_grant", "The authorization code is invalid or has expired.");
            }
            if (!verifierMatches(code, form.get("code_verifier"))) {
                return oauthError(400, "invalid_grant", "PKCE verification failed.");
            }
            return issueTokens(code.customerId, clientId, code.scope, null);
        }
        if ("refresh_token".equals(grantType)) {
            String refreshToken = form.get("refresh_token");
            Grant grant = refreshToken == null ? null : refreshTokens.get(refreshToken);
            if (grant == null || !grant.clientId.equals(clientId) || store.customer(grant.customerId) == null) {
                return oauthError(400, "invalid_grant", "The refresh token is invalid or expired.");
            }
            return issueTokens(grant.customerId, clientId, grant.scope, refreshToken);
        }
        return oauthError(400, "unsupported_grant_type", "The authorization grant type is not supported.");
    }

    /** Issues an access token; a refresh token too when the scope holds offline_access (kept when refreshing). */
    private Http.Response issueTokens(String customerId, String clientId, String scope, String refreshToken) {
        String accessToken = newToken();
        Grant grant = new Grant(customerId, clientId, scope,
                System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000);
        accessTokens.put(accessToken, grant);
        if (refreshToken == null && scope != null && (" " + scope + " ").contains(" offline_access ")) {
            refreshToken = newToken();
            refreshTokens.put(refreshToken, grant);
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("token_type", "Bearer");
        response.put("expires_in", ACCESS_TOKEN_SECONDS);
        response.put("access_token", accessToken);
        response.put("scope", scope);
        if (refreshToken != null) {
            response.put("refresh_token", refreshToken);
        }
        return Http.Response.json(200, response);
    }

    private static boolean verifierMatches(Code code, String verifier) {
        if (code.challenge == null) {
            return true;
        }
        if (verifier == null) {
            return false;
        }
        if ("S256".equals(code.challengeMethod)) {
            try {
                byte[] hash = MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII));
                return Base64.getUrlEncoder().withoutPadding().encodeToString(hash).equals(code.challenge);
            } catch (NoSuchAlgorithmException e) {
                throw new IllegalStateException(e);
            }
        }
        return verifier.equals(code.challenge);
    }

    private String newToken() {
        byte[] bytes = new byte[32];
        random.nextBytes(bytes);
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private static String withQuery(String uri, String... namesAndValues) {
        StringBuilder out = new StringBuilder(uri);
        char separator = uri.indexOf('?') < 0 ? '?' : '&';
        for (int i = 0; i < namesAndValues.length; i += 2) {
            if (namesAndValues[i + 1] == null) {
                continue;
            }
            out.append(separator).append(namesAndValues[i]).append('=')
                    .append(URLEncoder.encode(namesAndValues[i + 1], StandardCharsets.UTF_8));
            separator = '&';
        }
        return out.toString();
    }

    private static String isoDate(long millis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format.format(new Date(millis));
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static Http.Response oktaError(int status, String code, String summary) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("errorCode", code);
        body.put("errorSummary", summary);
        body.put("errorCauses", new java.util.ArrayList<>());
        return Http.Response.json(status, body);
    }

    private static Http.Response oauthError(int status, String error, String description) {
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("error", error);
        body.put("error_description", description);
        return Http.Response.json(status, body);
    }
}
