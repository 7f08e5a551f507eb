package app.api.interceptor;

import android.os.SystemClock;

import java.io.IOException;

import pv.b0_2;
import pv.d0_2;
import pv.u_2;
import pv.w_2;

public final class AsyncRetryInterceptor implements w_2 {

    private static final AsyncRetryInterceptorCompanion Companion = new AsyncRetryInterceptorCompanion();

    /**
     * Carries the correlation id and attempt count from the 202 response onto the next poll
     * request.
     */
    private final b0_2 withAsyncHeaders(b0_2 request, d0_2 response) {
        String readAsyncHeader = requireHeader(response, "async-correlation-id");
        String readAsyncHeader2 = requireHeader(response, "async-attempts");
        u_2 build = request.f().m().i("async-correlation-id", readAsyncHeader).i("async-attempts", readAsyncHeader2).e();
        b0_2 build2 = request.i().g(build).b();
        return build2;
    }

    /**
     * The value is slept on as milliseconds. A non-numeric value is logged and rethrown, which
     * ends polling with an exception.
     */
    private final long parseWaitTime(d0_2 response) {
        String readAsyncHeader = requireHeader(response, "async-wait-time");
        try {
            return Long.parseLong(readAsyncHeader);
        } catch (NumberFormatException e11) {
            rw.a_2.e(e11, "Failed to parse async-wait-time value: " + readAsyncHeader);
            throw e11;
        }
    }

    /**
     * A 202 missing any async header fails with IllegalArgumentException.
     */
    private final String requireHeader(d0_2 response, String str) {
        String header$default = d0_2.p(response, str, null, 2, null);
        if (header$default != null) {
            return header$default;
        }
        throw new IllegalArgumentException(("API returned a 202 but does not contain a " + str + " header").toString());
    }

    @Override
    public d0_2 a(w_2.a_2 chain) throws IOException {
        b0_2 request = chain.e();
        d0_2 proceed = chain.b(request);
        // Poll while the API answers 202, waiting the advertised time between attempts.
        while (proceed.g() == 202) {
            // Headers are checked before sleeping, so a missing correlation header fails without
            // waiting.
            b0_2 withAsyncHeaders = withAsyncHeaders(request, proceed);
            SystemClock.sleep(parseWaitTime(proceed));
            proceed = chain.b(withAsyncHeaders);
            request = withAsyncHeaders;
        }
        return proceed;
    }

    private static final class AsyncRetryInterceptorCompanion {
        private AsyncRetryInterceptorCompanion() {
        }
    }
}
