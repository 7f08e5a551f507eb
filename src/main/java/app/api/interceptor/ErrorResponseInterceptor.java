/*
 * Turns every unsuccessful response into a thrown ApiErrorResponseException built by
 * ApiErrorResponseMapper. Successful responses are returned unchanged, and so are codes for which
 * AuthKt.isPageExpired holds.
 */
package app.api.interceptor;

import java.io.IOException;

import app.util.AuthKt;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class ErrorResponseInterceptor implements Interceptor {

    private final ApiErrorResponseMapper errorMapper;

    public ErrorResponseInterceptor(ApiErrorResponseMapper apiErrorResponseMapper) {
        this.errorMapper = apiErrorResponseMapper;
    }

    /**
     * Swallows any failure so that logging can never replace the API exception thrown after it.
     */
    private final void logErrorResponse(Request request, Response response) {
        try {
            timber.log.Timber.e("Error response from url: " + request.url());
            timber.log.Timber.e("Code: " + response.code() + ", Message: " + response.message());
        } catch (Throwable unused) {
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(request);
        if (proceed.isSuccessful() || AuthKt.isPageExpired(proceed.code())) {
            return proceed;
        }
        logErrorResponse(request, proceed);
        // toApiException consumes the body, but the response is not returned past this point.
        throw this.errorMapper.toApiException(proceed);
    }
}
