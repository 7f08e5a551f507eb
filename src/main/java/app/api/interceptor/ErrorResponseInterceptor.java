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
     * Logging failures are ignored so the error exception is still thrown.
     */
    private final void logErrorResponse(Request request, Response response) {
        try {
            timber.log.Timber.c("Error response from url: " + request.k());
            timber.log.Timber.c("Code: " + response.g() + ", Message: " + response.w());
        } catch (Throwable unused) {
        }
    }

    @Override
    public Response a(Interceptor.Chain chain) throws IOException {
        Request request = chain.e();
        Response proceed = chain.b(request);
        // Successful responses and codes matched by isPageExpired are returned unchanged. Every
        // other response is logged and thrown as ApiErrorResponseException.
        if (proceed.w0() || AuthKt.isPageExpired(proceed.g())) {
            return proceed;
        }
        logErrorResponse(request, proceed);
        throw this.errorMapper.toApiException(proceed);
    }
}
