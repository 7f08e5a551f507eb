// Part of the local back end that stands in for the app's servers (see BackEndServer).
// Stands in for the Okta token server the app signs in with (okta/api/OktaAuthApi): it knows the
// customers of the DemoStore and answers
//   POST api/v1/authn                          username/password -> one-time session token
//   GET  oauth2/{server}/v1/authorize          session token -> 302 to redirect_uri?code=..&state=..
//   POST oauth2/{server}/v1/token              authorization_code (PKCE checked) or refresh_token grant
//   POST api/v1/authn/recovery/password        username + factorType SMS -> a code "sent" by SMS, recovery state token;
//                                              EMAIL -> a reset link "sent" (no state token)
//   POST api/v1/authn/recovery/factors/sms/verify   state token + passCode -> a password-reset state token (403 if wrong)
//   POST api/v1/authn/credentials/reset_password    reset state token + newPassword -> the password is changed
//   PUT  account-management/v1/customer/password    signed-in customer's new password (ApiUpdatePasswordRequest)
// A new password must have MIN_PASSWORD_LENGTH characters and differ from the current one.
// The recovery messages sent are kept in sentRecoveries().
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
    public static final int MIN_PASSWORD_LENGTH = 8;

    /** A recovery message sent to a customer: the SMS code (null for the email reset link). */
    public static final class SentRecovery {
        public final String factorType;
        public final String to;
        public final String code;

        SentRecovery(String factorType, String to, String code) {
            this.factorType = factorType;
            this.to = to;
            this.code = code;
        }
    }

    /** A recovery in progress: whose, and the SMS code it waits for (null once verified). */
    private static final class Recovery {
        final String customerId;
        final String code;

        Recovery(String customerId, String code) {
            this.customerId = customerId;
            this.code = code;
        }
    }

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

    /**
     * Authorization codes here carry no expiry and stay valid until they are redeemed once,
     * whereas Okta's authorization codes also lapse a short time after they are issued.
     */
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
    private final Map<String, Recovery> recoveries = new HashMap<>();
    private final java.util.List<SentRecovery> sentRecoveries = new java.util.ArrayList<>();

    AuthApi(DemoStore store) {
        this.store = store;
    }

    void register(BackEndServer server) {
        server.route("POST", "/api/v1/authn", this::authenticate);
        server.route("GET", "/oauth2/{server}/v1/authorize", this::authorize);
        server.route("POST", "/oauth2/{server}/v1/token", this::token);
        server.route("POST", "/api/v1/authn/recovery/password", this::startRecovery);
        server.route("POST", "/api/v1/authn/recovery/factors/sms/verify", this::verifyRecovery);
        server.route("POST", "/api/v1/authn/credentials/reset_password", this::resetPassword);
        server.route("PUT", "/account-management/v1/customer/password", this::updatePassword);
    }

    /** The recovery codes and links sent so far, oldest first. */
    public synchronized java.util.List<SentRecovery> sentRecoveries() {
        return new java.util.ArrayList<>(sentRecoveries);
    }

    private synchronized Http.Response startRecovery(Http.Request request) {
        Map<String, Object> body = request.jsonBody();
        Object username = body.get("username");
        Object factorType = body.get("factorType");
        DemoStore.Customer customer = username instanceof String ? store.customerByLogin((String) username) : null;
        String to = customer == null ? null
                : (String) customer.data.get("SMS".equals(factorType) ? "mobileContactNumber" : "email");
        if (to == null || !("SMS".equals(factorType) || "EMAIL".equals(factorType))) {
            return oktaError(403, "E0000095", "Recovery not allowed for unknown user.");
        }
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("status", "RECOVERY_CHALLENGE");
        response.put("factorType", factorType);
        response.put("recoveryType", "PASSWORD");
        if ("SMS".equals(factorType)) {
            String code = String.format("%06d", random.nextInt(1_000_000));
            String stateToken = newToken();
            recoveries.put(stateToken, new Recovery(customer.id(), code));
            // No SMS or email leaves this stub; unlike Okta, the code or link is only recorded,
            // for sentRecoveries() to read.
            sentRecoveries.add(new SentRecovery("SMS", to, code));
            response.put("stateToken", stateToken);
        } else {
            sentRecoveries.add(new SentRecovery("EMAIL", to, null));
        }
        return Http.Response.json(200, response);
    }

    private synchronized Http.Response verifyRecovery(Http.Request request) {
        Map<String, Object> body = request.jsonBody();
        Recovery recovery = recoveries.get(String.valueOf(body.get("stateToken")));
        if (recovery == null || recovery.code == null) {
            return oktaError(403, "E0000011", "Invalid token provided");
        }
        if (!recovery.code.equals(body.get("passCode"))) {
            return oktaError(403, "E0000068", "Invalid Passcode/Answer");
        }
        recoveries.remove(String.valueOf(body.get("stateToken")));
        String stateToken = newToken();
        recoveries.put(stateToken, new Recovery(recovery.customerId, null));
        Map<String, Object> response = new LinkedHashMap<>();
        response.put("stateToken", stateToken);
        response.put("status", "PASSWORD_RESET");
        response.put("recoveryType", "PASSWORD");
        return Http.Response.json(200, response);
    }

    private synchronized Http.Response resetPassword(Http.Request request) {
        Map<String, Object> body = request.jsonBody();
        Recovery recovery = recoveries.get(String.valueOf(body.get("stateToken")));
        DemoStore.Customer customer = recovery == null || recovery.code != null ? null : store.customer(recovery.customerId);
        if (customer == null) {
            return oktaError(403, "E0000011", "Invalid token provided");
        }
        String problem = passwordProblem(customer, body.get("newPassword"));
        if (problem != null) {
            Map<String, Object> error = new LinkedHashMap<>();
            error.put("errorCode", "E0000080");
            error.put("errorSummary", "The password does not meet the complexity requirements of the current password policy.");
            error.put("errorCauses", java.util.Collections.singletonList(java.util.Collections.singletonMap("errorSummary", problem)));
            return Http.Response.json(403, error);
        }
        recoveries.remove(String.valueOf(body.get("stateToken")));
        customer.password = (String) body.get("newPassword");
        return Http.Response.json(200, java.util.Collections.singletonMap("status", "SUCCESS"));
    }

    private Http.Response updatePassword(Http.Request request) {
        DemoStore.Customer customer = customerFor(request.bearerToken());
        if (customer == null) {
            return Http.Response.error(401, "UNAUTHORIZED", "A valid access token is required");
        }
        Map<String, Object> body = request.jsonBody();
        synchronized (this) {
            String problem = passwordProblem(customer, body.get("password"));
            if (problem != null) {
                return Http.Response.error(400, problem.equals(SAME_PASSWORD)
                        ? "PASSWORD_UPDATE_INVALID_SAME_PREVIOUS" : "PASSWORD_UPDATE_INVALID", problem);
            }
            customer.password = (String) body.get("password");
        }
        return Http.Response.json(200, java.util.Collections.singletonMap("status", "SUCCESS"));
    }

    private static final String SAME_PASSWORD = "Password cannot be your current password";

    /** Why the new password is refused, or null. */
    private static String passwordProblem(DemoStore.Customer customer, Object password) {
        if (!(password instanceof String) || ((String) password).length() < MIN_PASSWORD_LENGTH) {
            return "Password requirements: at least " + MIN_PASSWORD_LENGTH + " characters.";
        }
        return password.equals(customer.password) ? SAME_PASSWORD : null;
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
        // Any client_id and redirect_uri are accepted as long as they are present, whereas Okta
        // checks both against the registered app and does not redirect to an unregistered URI.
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
        // Unlike the access tokens of Okta's authorization servers, which are signed JWTs, these
        // carry no claims and mean something only through the accessTokens map.
        String accessToken = newToken();
        Grant grant = new Grant(customerId, clientId, scope,
                System.currentTimeMillis() + ACCESS_TOKEN_SECONDS * 1000);
        accessTokens.put(accessToken, grant);
        if (refreshToken == null && scope != null && (" " + scope + " ").contains(" offline_access ")) {
            refreshToken = newToken();
            refreshTokens.put(refreshToken, grant);
        }
        // The response never carries an id_token, even when the scope holds openid, whereas Okta
        // adds one in that case.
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
        // Any challenge method other than S256 is compared as plain text here, whereas Okta's
        // authorization servers accept only S256 as code_challenge_method.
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
