/*
 * Tests how ErrorMapper, built on an OAuthApi, turns failed auth calls into domain exceptions.
 * Each test fakes the API so that every method returns a Retrofit Call proxy that throws the given
 * error on any use. It then checks what signIn or refreshTokens throws. On 401 and 403, the
 * mnemonic selects the exception class, and the original error is kept as its cause. On 400, only
 * the invalid-refresh-token mnemonic is mapped. Other failures, including IOExceptions, are
 * rethrown as the same object.
 */
package app.auth2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.lang.reflect.Proxy;

import org.junit.Test;

import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.citylink.domain.exception.ForbiddenException;
import com.calviren.citylink.domain.exception.InvalidAuthCredentialsException;
import com.calviren.citylink.domain.exception.InvalidRefreshTokenException;
import com.calviren.citylink.domain.exception.LegacyAuthenticationLockedException;
import com.calviren.citylink.domain.exception.LoginNotSupportedException;
import com.calviren.citylink.domain.exception.TenantMigratedException;
import com.calviren.lib.linktdomain.exception.NoValidAccountsException;

import app.api.OAuthApi;
import retrofit2.Call;

public class ErrorMapperTest {
    /** An auth service whose every call fails with the given error. */
    private static ErrorMapper failingWith(Throwable error) {
        ClassLoader loader = ErrorMapperTest.class.getClassLoader();
        // Any method on the Call throws the error; the lambda may throw a Throwable because
        // InvocationHandler.invoke declares throws Throwable.
        Object call = Proxy.newProxyInstance(loader, new Class<?>[] {Call.class}, (proxy, method, args) -> {
            throw error;
        });
        // Every OAuthApi method hands back the same failing Call, so whichever endpoint the mapper
        // uses fails.
        OAuthApi api = (OAuthApi) Proxy.newProxyInstance(loader, new Class<?>[] {OAuthApi.class}, (proxy, method, args) -> call);
        return new ErrorMapper(api);
    }

    private static ApiErrorResponseException apiError(int code, String mnemonic) {
        // A null mnemonic gives an exception with no body, the case the last 403 assertion covers.
        ApiErrorBody body = mnemonic == null ? null : new ApiErrorBody(null, null, mnemonic, null, null);
        // Only the status code and the body vary between cases.
        return new ApiErrorResponseException(code, false, body, null, "failed", null, null);
    }

    private static Throwable signInError(Throwable error) {
        try {
            failingWith(error).signIn("user", "secret");
        } catch (Throwable thrown) {
            return thrown;
        }
        // Reached only if signIn returned normally, which the tests treat as an error.
        throw new AssertionError("sign in must fail");
    }

    private static void assertSignInMaps(int code, String mnemonic, Class<?> expected) {
        ApiErrorResponseException error = apiError(code, mnemonic);
        Throwable thrown = signInError(error);
        assertEquals(code + " " + mnemonic, expected, thrown.getClass());
        // The mapped exception must wrap the very API error as its cause.
        assertSame(error, thrown.getCause());
    }

    @Test
    public void unauthorisedAndForbiddenAreMappedByMnemonic() {
        assertSignInMaps(401, "ERR_AUTHENTICATION_FAILED", InvalidAuthCredentialsException.class);
        assertSignInMaps(403, "ERR_AUTHENTICATION_ERROR", LoginNotSupportedException.class);
        assertSignInMaps(401, "ERR_UNKNOWN_TENANT", LoginNotSupportedException.class);
        assertSignInMaps(403, "ERR_NO_VALID_ACCOUNTS", NoValidAccountsException.class);
        assertSignInMaps(401, "ERR_AUTHENTICATION_LOCKED", LegacyAuthenticationLockedException.class);
        assertSignInMaps(403, "ERR_TEMPORARY_AUTHENTICATION_BLOCKED", LegacyAuthenticationLockedException.class);
        assertSignInMaps(403, "TENANT_NOT_ALLOWED_MIGRATED", TenantMigratedException.class);
        // An unrecognised mnemonic on 401 or 403, or none at all, falls back to
        // ForbiddenException.
        assertSignInMaps(401, "ERR_SOMETHING_ELSE", ForbiddenException.class);
        assertSignInMaps(403, null, ForbiddenException.class);
    }

    @Test
    public void invalidRefreshTokenIsRecognisedOnlyOnA400() {
        ApiErrorResponseException invalid = apiError(400, "ERR_AUTHENTICATION_REFRESHTOKEN_INVALID");
        try {
            failingWith(invalid).refreshTokens("token");
            fail("refresh must fail");
        } catch (Exception e) {
            // refreshTokens throws the checked exception without declaring it
            assertEquals(InvalidRefreshTokenException.class, e.getClass());
            assertSame(invalid, e.getCause());
        }
        ApiErrorResponseException otherBadRequest = apiError(400, "ERR_AUTHENTICATION_FAILED");
        // The same status with a mnemonic the mapper doesn't map on 400 is rethrown unchanged.
        assertSame(otherBadRequest, signInError(otherBadRequest));
    }

    @Test
    public void otherFailuresPassThroughUnchanged() {
        ApiErrorResponseException serverError = apiError(500, "ERR_AUTHENTICATION_FAILED");
        // A 500 passes through even with a mnemonic that maps on 401, and a non-API IOException is
        // rethrown as is.
        assertSame(serverError, signInError(serverError));
        IOException offline = new IOException("offline");
        assertSame(offline, signInError(offline));
    }
}
