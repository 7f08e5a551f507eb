/*
 * Turns failed HTTP responses, in either their OkHttp or Retrofit form, into
 * ApiErrorResponseException values. Each toApiException form reads the error body once, parses it
 * with Gson into an ApiErrorBody, and gives that body to the ApiErrorMapper for the mapped error.
 * It flags the exception as retryable when the status code is in a fixed list. extractMnemonic
 * decodes the same body with kotlinx.serialization into an ApiStatusResponse instead, and
 * fromResponse builds an exception without touching the body at all.
 */
package app.api.interceptor;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.citylink.domain.exception.ApiErrorMapper;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.lib.network.common.data.model.ApiStatusResponse;

import java.io.IOException;

import retrofit2.Response;

import okhttp3.ResponseBody;

public final class ApiErrorResponseMapper {

    public static final ApiErrorResponseMapperCompanion Companion = new ApiErrorResponseMapperCompanion();

    // HTTP codes for which the resulting exception is flagged as retryable.
    private static final Integer[] RETRYABLE_CODES = {429, 500, 503, 504, 401};

    /**
     * Used only by the toApiException forms; a JsonSyntaxException from it leaves the parsed body
     * null.
     */
    private final Gson gson;

    /**
     * Used only by extractMnemonic, which decodes the error body into an ApiStatusResponse.
     */
    private final kotlinx.serialization.json.Json json;

    /**
     * Receives the parsed ApiErrorBody, or null when there was no body or it would not parse.
     */
    private final ApiErrorMapper errorMapper;

    public ApiErrorResponseMapper(Gson gson, kotlinx.serialization.json.Json json, ApiErrorMapper errorMapper) {
        this.gson = gson;
        this.json = json;
        this.errorMapper = errorMapper;
    }

    /**
     * Returns the status mnemonic from the error body, or null when anything fails. A missing
     * errorBody (a NullPointerException), bad JSON or a missing status all land in the inner
     * catch, which logs and returns null.
     */
    public final String extractMnemonic(Response<?> apiResponse) {
        try {
            String string;
            try {
                string = this.json.decodeFromString(ApiStatusResponse.Companion.serializer(), apiResponse.errorBody().string()).getStatus().getMnemonic();
            } catch (Throwable error) {
                int code = apiResponse.code();
                ResponseBody body = apiResponse.errorBody();
                // Reads errorBody a second time for the log; if that read throws, the outer catch
                // passes the exception on rather than returning null.
                timber.log.Timber.e(error, "Error attempting to extract error response mnemonic.\ncode: " + code + "\nbody: " + (body != null ? body.string() : null));
                string = null;
            }
            return string;
        } catch (Throwable thrown) {
            // Lets a checked exception from the logging path escape even though this method
            // declares none.
            throw rethrow(thrown);
        }
    }

    /**
     * Consumes response.body(), so code after this call cannot read the body again.
     */
    public final ApiErrorResponseException toApiException(okhttp3.Response response) throws IOException {
        String string;
        ResponseBody body = response.body();
        ApiErrorBody apiErrorBody = null;
        if (!(body == null || (string = body.string()) == null)) {
            try {
                apiErrorBody = this.gson.fromJson(string, ApiErrorBody.class);
            } catch (JsonSyntaxException ignored) {
                // An unparseable error body is treated as absent.
            }
        }
        // The retryable flag is a lookup of the status code in RETRYABLE_CODES, so a 503 gives
        // true and a 404 gives false.
        return new ApiErrorResponseException(
            response.code(),
            kotlin.collections.ArraysKt.contains(RETRYABLE_CODES, response.code()),
            apiErrorBody,
            this.errorMapper.fromApiErrorBody(apiErrorBody),
            response.message(),
            null,
            null,
            96,
            null
        );
    }

    /**
     * The Retrofit form: the error body is parsed as in the okhttp form.
     */
    public final ApiErrorResponseException toApiException(Response<?> apiResponse) throws IOException {
        return toApiException(apiResponse, null);
    }

    /**
     * The Retrofit form with the mnemonic already read from the error body (a body read once
     * reads empty the second time); it is kept as the exception's details.
     */
    public final ApiErrorResponseException toApiException(Response<?> apiResponse, String mnemonic) throws IOException {
        String string;
        ResponseBody body = apiResponse.errorBody();
        ApiErrorBody apiErrorBody = null;
        if (!(body == null || (string = body.string()) == null)) {
            try {
                apiErrorBody = this.gson.fromJson(string, ApiErrorBody.class);
            } catch (JsonSyntaxException ignored) {
                // An unparseable error body is treated as absent.
            }
        }
        return new ApiErrorResponseException(
            apiResponse.code(),
            kotlin.collections.ArraysKt.contains(RETRYABLE_CODES, apiResponse.code()),
            apiErrorBody,
            this.errorMapper.fromApiErrorBody(apiErrorBody),
            apiResponse.message(),
            null,
            mnemonic
        );
    }

    /**
     * No error body is parsed here. The body fields stay null and mnemonic is passed through.
     */
    public final ApiErrorResponseException fromResponse(Response<?> apiResponse, String mnemonic) {
        // Suits callers that have already consumed the body or do not need it; message and code
        // still come from the response.
        return new ApiErrorResponseException(
            apiResponse.code(),
            kotlin.collections.ArraysKt.contains(RETRYABLE_CODES, Integer.valueOf(apiResponse.code())),
            null,
            null,
            apiResponse.message(),
            null,
            mnemonic,
            44,
            null
        );
    }

    public static ApiErrorResponseException fromResponse$default(ApiErrorResponseMapper apiErrorResponseMapper, Response apiResponse, String str, int i11, Object obj) {
        // When the value 2 is set in the mask, the mnemonic passed in is dropped and null is used.
        if ((i11 & 2) != 0) {
            str = null;
        }
        return apiErrorResponseMapper.fromResponse(apiResponse, str);
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The unchecked cast means the throwable is rethrown exactly as it was given, whether
        // checked or not; the RuntimeException return type lets callers write throw rethrow(...).
        throw (T) thrown;
    }

    public static final class ApiErrorResponseMapperCompanion {
        private ApiErrorResponseMapperCompanion() {
        }
    }
}
