/*
 * Makes an asynchronous API look synchronous to callers. While the server answers 202 Accepted,
 * the response's async-correlation-id and async-attempts headers are copied onto the request. The
 * thread then sleeps for the async-wait-time in milliseconds and sends the request again. The loop
 * ends only when a response other than 202 arrives or a header is missing or malformed, which
 * throws.
 */
package app.api.interceptor;

import android.os.SystemClock;

import java.io.IOException;
import java.net.HttpURLConnection;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Headers;
import okhttp3.Interceptor;

public final class AsyncRetryInterceptor implements Interceptor {

    private static final AsyncRetryInterceptorCompanion Companion = new AsyncRetryInterceptorCompanion();

    private final Request withAsyncHeaders(Request request, Response response) {
        String readAsyncHeader = requireHeader(response, "async-correlation-id");
        String readAsyncHeader2 = requireHeader(response, "async-attempts");
        // set replaces any earlier values, so each retry carries only the latest correlation id
        // and attempt count.
        Headers build = request.headers().newBuilder().set("async-correlation-id", readAsyncHeader).set("async-attempts", readAsyncHeader2).build();
        Request build2 = request.newBuilder().headers(build).build();
        return build2;
    }

    private final long parseWaitTime(Response response) {
        String readAsyncHeader = requireHeader(response, "async-wait-time");
        try {
            // SystemClock.sleep takes milliseconds, so a header of "1500" pauses for 1.5 seconds.
            return Long.parseLong(readAsyncHeader);
        } catch (NumberFormatException e11) {
            timber.log.Timber.e(e11, "Failed to parse async-wait-time value: " + readAsyncHeader);
            throw e11;
        }
    }

    private final String requireHeader(Response response, String name) {
        String header = response.header(name, null);
        if (header != null) {
            return header;
        }
        // Only reached from the 202 loop, which is why the message names that status.
        throw new IllegalArgumentException(("API returned a 202 but does not contain a " + name + " header").toString());
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response proceed = chain.proceed(request);
        // Poll while the API answers 202, waiting the advertised time between attempts.
        while (proceed.code() == HttpURLConnection.HTTP_ACCEPTED) {
            // Both the new headers and the wait time are read from the current response before it
            // is closed and replaced.
            Request withAsyncHeaders = withAsyncHeaders(request, proceed);
            SystemClock.sleep(parseWaitTime(proceed));
            // Closes the 202 response before the next proceed so its connection is released.
            proceed.close();
            proceed = chain.proceed(withAsyncHeaders);
            request = withAsyncHeaders;
        }
        return proceed;
    }

    private static final class AsyncRetryInterceptorCompanion {
        private AsyncRetryInterceptorCompanion() {
        }
    }
}
