/*
 * Obtains OAuth tokens through the password and refresh-token grants and turns API error responses
 * into domain exceptions. Both public methods run the call synchronously and require a non-null
 * body. They send any ApiErrorResponseException through mapError. Whatever is then thrown, mapped
 * or not, leaves through sneakyThrow unchanged, so checked exceptions from execute propagate
 * without being declared.
 */
package app.auth2;

import app.api.OAuthApi;

import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.citylink.data.api.model.response.AuthTokens;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.citylink.domain.exception.ForbiddenException;
import com.calviren.citylink.domain.exception.InvalidAuthCredentialsException;
import com.calviren.citylink.domain.exception.InvalidRefreshTokenException;
import com.calviren.citylink.domain.exception.LegacyAuthenticationLockedException;
import com.calviren.citylink.domain.exception.LoginNotSupportedException;
import com.calviren.citylink.domain.exception.TenantMigratedException;
import com.calviren.lib.linktdomain.exception.NoValidAccountsException;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorMapper {
    private final OAuthApi authService;

    public ErrorMapper(OAuthApi authService) {
        Intrinsics.checkNotNullParameter(authService, "authService");
        this.authService = authService;
    }

    /**
     * Blocks the calling thread until the token response arrives. A response with an empty body
     * fails the null check instead of returning null.
     */
    public final AuthTokens signIn(String userIdentifier, String password) {
        try {
            Intrinsics.checkNotNullParameter(userIdentifier, "userIdentifier");
            Intrinsics.checkNotNullParameter(password, "password");
            try {
                AuthTokens tokens = authService.requestToken("password", userIdentifier, password).execute().body();
                Intrinsics.checkNotNull(tokens);
                return tokens;
            } catch (ApiErrorResponseException exception) {
                throw mapError(exception);
            }
        } catch (Throwable throwable) {
            // Also catches the exception thrown by mapError and rethrows that same object, so
            // callers see the domain exception, not a wrapper.
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Same flow as signIn but with the refresh_token grant. A 400 carrying the
     * invalid-refresh-token mnemonic surfaces as InvalidRefreshTokenException.
     */
    public final AuthTokens refreshTokens(String refreshToken) {
        try {
            Intrinsics.checkNotNullParameter(refreshToken, "refreshToken");
            try {
                AuthTokens tokens = authService.refreshToken("refresh_token", refreshToken).execute().body();
                Intrinsics.checkNotNull(tokens);
                return tokens;
            } catch (ApiErrorResponseException exception) {
                throw mapError(exception);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Returns the exception to raise and never throws it itself. A 400 is mapped only for the
     * invalid-refresh-token mnemonic, while 401 and 403 are mapped by mnemonic; for example, 401
     * with ERR_AUTHENTICATION_FAILED gives InvalidAuthCredentialsException. Any other status
     * returns the original exception.
     */
    private final Throwable mapError(ApiErrorResponseException exception) {
        Throwable sourceError = exception;
        switch (exception.getStatusCode()) {
            case 400:
                ApiErrorBody body = exception.getBody();
                if (Intrinsics.areEqual(body == null ? null : body.getApiMnemonic(), "ERR_AUTHENTICATION_REFRESHTOKEN_INVALID")) {
                    return new InvalidRefreshTokenException(exception);
                }
                break;
            case 403:
            case 401:
                ApiErrorBody body2 = exception.getBody();
                String apiMnemonic = body2 == null ? null : body2.getApiMnemonic();
                if (apiMnemonic != null) {
                    switch (apiMnemonic) {
                        case "ERR_AUTHENTICATION_ERROR":
                        case "ERR_UNKNOWN_TENANT":
                            return new LoginNotSupportedException(exception);
                        case "ERR_AUTHENTICATION_FAILED":
                            return new InvalidAuthCredentialsException(null, exception, 1, null);
                        case "ERR_NO_VALID_ACCOUNTS":
                            return new NoValidAccountsException(exception);
                        case "ERR_AUTHENTICATION_LOCKED":
                        case "ERR_TEMPORARY_AUTHENTICATION_BLOCKED":
                            return new LegacyAuthenticationLockedException(exception);
                        case "TENANT_NOT_ALLOWED_MIGRATED":
                            return new TenantMigratedException(exception);
                        default:
                            break;
                    }
                }
                // Reached for 401 or 403 when the body or mnemonic is missing or unrecognised, so
                // those still become ForbiddenException rather than the raw error.
                sourceError = new ForbiddenException(null, exception, 1, null);
                break;
            default:
                break;
        }
        return sourceError;
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable is thrown as is. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the method
        // body is seen to end there.
        throw (T) thrown;
    }

}
