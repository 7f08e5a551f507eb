/*
 * Classifies a low-level failure as a domain exception. Socket and unknown-host errors become
 * NoNetworkException, socket timeouts become TimeOutException, an existing DomainException is
 * returned as is, and anything else becomes NetworkIOException.
 */
package dravotec;

import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.core.domain.exception.NetworkIOException;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.core.domain.exception.TimeOutException;

import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import kotlin.jvm.internal.Intrinsics;

public final class NetworkExceptionMapper {
    public static final NetworkExceptionMapper INSTANCE = new NetworkExceptionMapper();

    private NetworkExceptionMapper() {
    }

    public final DomainException toDomainException(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        if ((throwable instanceof SocketException) || (throwable instanceof UnknownHostException)) {
            return new NoNetworkException(null, throwable, 1, null);
        }
        if (throwable instanceof SocketTimeoutException) {
            return new TimeOutException(null, throwable, 1, null);
        }
        // Handing back an existing DomainException unchanged stops an already mapped error from
        // being rewrapped as a generic I/O failure.
        DomainException domainException = throwable instanceof DomainException ? (DomainException) throwable : null;
        return domainException == null ? new NetworkIOException(null, throwable, 1, null) : domainException;
    }
}
