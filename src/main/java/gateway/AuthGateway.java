/*
 * Declares the authentication contract on top of AuthStateProvider. It covers login and session
 * flags, token storage and refresh, fast-auth and biometric settings, device registration, and app
 * foreground and background hooks. Each method that takes a Continuation is a Kotlin suspend
 * function seen from Java: it returns either its result or a suspension marker, and delivers the
 * value through $completion.
 */
package gateway;

import com.calviren.citylink.data.api.model.response.AuthTokens;
import com.calviren.citylink.domain.model.auth.FastAuthMethod;
import com.calviren.citylink.features.authenticate.common.domain.model.RefreshTokenFailedReason;
import com.calviren.lib.linktdomain.model.Account;

import app.session.AuthStateProvider;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

/**
 * Authentication gateway interface
 */
public interface AuthGateway extends AuthStateProvider {
    boolean isLoggedIn();

    void markLoggedOut();

    boolean isSessionActive();

    void setSessionActive(boolean active);

    Object validateSession(Continuation<? super Unit> $completion);

    Object signOut(Continuation<? super Unit> $completion);

    Object refreshTokens(Continuation<? super Unit> $completion);

    Object updateTokens(Continuation<? super Unit> $completion);

    String getRefreshToken();

    boolean isTokenExpired();

    boolean hasRefreshToken();

    boolean isFastAuthEnabled();

    FastAuthMethod getFastAuthMethod();

    /**
     * Reading the biometric flag is asynchronous, but setting it is a plain synchronous call.
     */
    Object isBiometricEnabled(Continuation<? super Boolean> $completion);

    void setBiometricEnabled(boolean enabled);

    void setAccountStatus(Account.Status status);

    void registerDevice(String deviceToken, String accountStatus, boolean biometricEnabled);

    void onSessionExpired();

    RefreshTokenFailedReason getRefreshTokenFailedReason();

    void setRefreshTokenFailedReason(RefreshTokenFailedReason tokenFailedReason);

    /**
     * The user name of the last sign-in kept on the device, or null when nobody has signed in.
     */
    String getUserName();

    Object isRegistered(Continuation<? super Boolean> $completion);

    void setDeviceToken(String token);

    void resetRefreshState();

    void storeCredentials(String username, String password);

    boolean hasFastAuth();

    /**
     * The access token is read asynchronously, while saveTokens and clearTokens write
     * synchronously.
     */
    Object getAccessToken(Continuation<? super String> $completion);

    void clearTokens();

    void saveTokens(String accessToken, String refreshToken);

    Object getUserId(Continuation<? super String> $completion);

    /**
     * Completes with the AuthTokens response model from the data API package rather than with a
     * domain type.
     */
    Object fetchAuthTokens(Continuation<? super AuthTokens> $completion);

    void onAppForeground();

    void onAppBackground();
}
