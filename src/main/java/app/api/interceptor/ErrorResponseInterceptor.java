package app.api.interceptor;

import java.io.IOException;

import app.util.AuthKt;

import pv.b0_2;
import pv.d0_2;
import pv.w_2;

public final class ErrorResponseInterceptor implements w_2 {

    private final ApiErrorResponseMapper errorMapper;

    public ErrorResponseInterceptor(ApiErrorResponseMapper apiErrorResponseMapper) {
        this.errorMapper = apiErrorResponseMapper;
    }

    /**
     * Logging failures are ignored so the error exception is still thrown.
     */
    private final void logErrorResponse(b0_2 request, d0_2 response) {
        try {
            rw.a_2.c("Error response from url: " + request.k());
            rw.a_2.c("Code: " + response.g() + ", Message: " + response.w());
        } catch (Throwable unused) {
        }
    }

    @Override
    public d0_2 a(w_2.a_2 chain) throws IOException {
        b0_2 request = chain.e();
        d0_2 proceed = chain.b(request);
        // Successful responses and codes matched by isPageExpired are returned unchanged. Every
        // other response is logged and thrown as ApiErrorResponseException.
        if (proceed.w0() || AuthKt.isPageExpired(proceed.g())) {
            return proceed;
        }
        logErrorResponse(request, proceed);
        throw this.errorMapper.toApiException(proceed);
    }
}
