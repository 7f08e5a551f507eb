/*
 * Converts transport failures raised while a request runs into the app's domain exceptions. Each
 * failure is logged and reported to AnalyticsTracker first. Socket and unknown-host errors become
 * NoNetworkException, socket timeouts become TimeOutException, and DomainException instances pass
 * through as they are. Any other exception is wrapped in NetworkIOException.
 */
package app.api.interceptor;

import app.analytics2.AnalyticsTracker;
import app.analytics3.AnalyticsEventBuilder;

import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.core.domain.exception.NetworkIOException;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import okhttp3.Request;
import okhttp3.Response;
import okhttp3.Interceptor;

public final class NetworkErrorInterceptor implements Interceptor {

    private final AnalyticsTracker analytics;

    public NetworkErrorInterceptor(AnalyticsTracker analyticsComponent) {
        this.analytics = analyticsComponent;
    }

    /**
     * Swallows its own failures so that an analytics problem cannot hide the network error. The
     * third field is the exception class and message, then ", " and " caused by: " plus the cause
     * message when the cause has one. A SocketException "closed" with no cause gives
     * "java.net.SocketException: closed, ".
     */
    private final void logNetworkFailure(Request request, Exception exception) {
        String str;
        try {
            String string = request.url().toString();
            Throwable cause = exception.getCause();
            if (cause == null || (str = cause.getMessage()) == null || (str = " caused by: " + str) == null) {
                str = "";
            }
            this.analytics.trackEvent(new AnalyticsEventBuilder("Network interaction exception", string, exception.getClass().getName() + ": " + exception.getMessage() + ", " + str, null, null, 24, null).build());
        } catch (Throwable unused) {
        }
    }

    @Override
    public Response intercept(Interceptor.Chain chain) {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (Exception e11) {
            timber.log.Timber.e("Exception occurred during network call: " + e11.getMessage());
            logNetworkFailure(request, e11);
            // SocketTimeoutException is not a SocketException, so timeouts reach their own branch
            // below rather than this one.
            if (e11 instanceof SocketException) {
                throw rethrow(new NoNetworkException(null, e11, 1, null));
            } else if (e11 instanceof UnknownHostException) {
                throw rethrow(new NoNetworkException(null, e11, 1, null));
            } else if (e11 instanceof SocketTimeoutException) {
                throw rethrow(new TimeOutException(null, e11, 1, null));
            } else {
                // A DomainException, such as one thrown further down the chain, keeps its type;
                // only other exceptions are wrapped.
                if (!(e11 instanceof DomainException)) {
                    e11 = new NetworkIOException(null, e11, 1, null);
                }
                // intercept declares no checked exceptions, so rethrow is what lets checked ones
                // leave it.
                throw rethrow(e11);
            }
        }
    }

    // Throws a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Rethrows the given throwable unchanged, checked or not, without a throws clause at the
        // call site.
        throw (T) thrown;
    }
}
