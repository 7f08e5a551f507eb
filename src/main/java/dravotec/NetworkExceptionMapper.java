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

    /**
     * Socket and unknown-host failures become NoNetworkException and socket timeouts become
     * TimeOutException. A DomainException is returned unchanged, and any other throwable is
     * wrapped in NetworkIOException, so the result is never null.
     */
    public final DomainException toDomainException(Throwable th) {
        Intrinsics.checkNotNullParameter(th, "throwable");
        if ((th instanceof SocketException) || (th instanceof UnknownHostException)) {
            return new NoNetworkException(null, th, 1, null);
        }
        if (th instanceof SocketTimeoutException) {
            return new TimeOutException(null, th, 1, null);
        }
        DomainException domainException = th instanceof DomainException ? (DomainException) th : null;
        return domainException == null ? new NetworkIOException(null, th, 1, null) : domainException;
    }
}
