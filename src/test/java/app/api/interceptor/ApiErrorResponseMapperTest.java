/*
 * Tests ApiErrorResponseMapper.toApiException on OkHttp responses built in memory. A JSON error
 * body is parsed into the exception along with its mapped error text. A body that is not JSON
 * leaves both body and text null. Whether the error is retryable depends on the status code. The
 * HTTP status message becomes the exception's message.
 */
package app.api.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.exception.ApiErrorMapper;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.google.gson.Gson;

import kotlinx.serialization.json.Json;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ApiErrorResponseMapperTest {
    private final ApiErrorResponseMapper mapper = new ApiErrorResponseMapper(new Gson(), Json.Default, new ApiErrorMapper());

    private static Response response(int code, String body) {
        // Builds a response without any network call; a null body argument gives a response with
        // no body.
        return new Response.Builder()
                .request(new Request.Builder().url("https://api.example/v1/x").build())
                .protocol(Protocol.HTTP_1_1)
                .code(code)
                .message("status " + code)
                .body(body == null ? null : ResponseBody.create(body, MediaType.get("application/json")))
                .build();
    }

    @Test
    public void errorBodyIsParsedAndMappedToItsText() throws Exception {
        ApiErrorResponseException error = mapper.toApiException(response(400, "{\"rawCode\":\"05\",\"apiMnemonic\":\"ERR_X\"}"));
        assertEquals(400, error.getStatusCode());
        assertEquals("ERR_X", error.getBody().getApiMnemonic());
        // rawCode "05" is mapped through ApiErrorMapper to the errorCode05 title resource.
        assertEquals(StringResourceIds.errorCode05Title, error.getErrorText().getTitle());
        // The message comes from the HTTP status line, not from the body.
        assertEquals("status 400", error.getMessage());
    }

    @Test
    public void unreadableBodyCountsAsAbsent() throws Exception {
        ApiErrorResponseException error = mapper.toApiException(response(502, "<html>bad gateway</html>"));
        assertNull(error.getBody());
        // Without a parsed body there is no mapped error text either.
        assertNull(error.getErrorText());
    }

    @Test
    public void onlyTransientStatusCodesAreRetryable() throws Exception {
        for (int code : new int[] {429, 500, 503, 504}) {
            // 429, 500, 503 and 504 are retryable; 502 and the 4xx codes checked are not. The code
            // is passed as the assertion message, so a failure names the code.
            assertTrue(String.valueOf(code), mapper.toApiException(response(code, "{}")).getRetryable());
        }
        for (int code : new int[] {400, 403, 404, 502}) {
            assertFalse(String.valueOf(code), mapper.toApiException(response(code, "{}")).getRetryable());
        }
    }
}
