/*
 * Checks the text ErrorMapper.describe gives for each kind of failure, chosen by the exception's
 * type. Network, timeout and maintenance failures get fixed labels, and API error responses get a
 * dash-joined code string. ForbiddenException gets a prefixed description of its cause, and any
 * other error falls back to a message. The apiError helper builds an ApiErrorResponseException
 * from the HTTP status, the parsed body and the details text, and keeps every other constructor
 * argument fixed.
 */
package app.errors;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.citylink.domain.exception.ForbiddenException;
import com.calviren.citylink.domain.exception.MaintenanceException;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;

public class ErrorMapperTest {
    /**
     * Only the status, body and details vary between cases; the boolean, the message text and the
     * two nulls are the same every time.
     */
    private static ApiErrorResponseException apiError(int code, ApiErrorBody body, String details) {
        return new ApiErrorResponseException(code, false, body, null, "message", null, details);
    }

    @Test
    public void knownFailuresHaveFixedLabels() {
        assertEquals("NoNetwork", ErrorMapper.describe(new NoNetworkException()));
        assertEquals("Timeout", ErrorMapper.describe(new TimeOutException()));
        assertEquals("Maintenance", ErrorMapper.describe(new MaintenanceException("down")));
    }

    @Test
    public void apiErrorIsDescribedByStatusMnemonicAndRawCode() {
        // With a body, the status comes first, then the body's third argument, then its first, so
        // 500, ABC and 42 give 500-ABC-42. A null first argument is replaced by the literal
        // rawCode Unavailable.
        assertEquals("500-ABC-42", ErrorMapper.describe(apiError(500, new ApiErrorBody("42", null, "ABC", "msg", null), null)));
        assertEquals("400-ABC-rawCode Unavailable", ErrorMapper.describe(apiError(400, new ApiErrorBody(null, null, "ABC", null, null), null)));
        // Without a body, the details text follows the status; with no details either, the word
        // unspecified is used.
        assertEquals("404-not here", ErrorMapper.describe(apiError(404, null, "not here")));
        assertEquals("404-unspecified", ErrorMapper.describe(apiError(404, null, null)));
    }

    @Test
    public void forbiddenIsDescribedByItsCause() {
        ApiErrorResponseException cause = apiError(403, new ApiErrorBody("7", null, "DENIED", null, null), null);
        // Inside the Forbidden text an API cause drops its status: body third argument, body first
        // argument, then details or unspecified, so 403 never appears.
        assertEquals("Forbidden - cause: DENIED-7-unspecified", ErrorMapper.describe(new ForbiddenException(null, cause)));
        // A cause that is not an API error is named by its simple class name.
        assertEquals("Forbidden - cause: IllegalStateException",
                ErrorMapper.describe(new ForbiddenException(null, new IllegalStateException("x"))));
    }

    @Test
    public void otherErrorsUseTheirMessageOrTheirCausesMessage() {
        assertEquals("boom", ErrorMapper.describe(new RuntimeException("boom")));
        assertEquals("inner", ErrorMapper.describe(new RuntimeException((String) null, new Exception("inner"))));
        // Only one level of cause is read: when the error and its direct cause both have null
        // messages, deep is never reached and Undefined is returned.
        assertEquals("Undefined", ErrorMapper.describe(new RuntimeException((String) null, new Exception((String) null, new Exception("deep")))));
    }
}
