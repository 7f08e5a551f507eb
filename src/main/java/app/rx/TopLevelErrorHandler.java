package app.rx;

import com.calviren.citylink.domain.exception.ForbiddenException;
import com.calviren.citylink.domain.exception.MaintenanceException;
import com.calviren.lib.core.domain.exception.NetworkIOException;

import io.reactivex.exceptions.UndeliverableException;

import java.io.IOException;
import java.net.SocketException;
import java.util.Objects;

import io.reactivex.functions.Consumer;

import timber.log.Timber;

/**
 * Handles errors that RX could not deliver to a subscriber.
 *
 * Undeliverable network, forbidden, maintenance and interruption errors are ignored; anything else
 * is passed to the current thread's uncaught exception handler.
 */
public final class TopLevelErrorHandler implements Consumer<Throwable> {

    @Override
    public void accept(Throwable t) {
        if (t instanceof UndeliverableException) {
            // An UndeliverableException without a cause makes this throw NullPointerException
            // inside the handler.
            Throwable cause = Objects.requireNonNull(t.getCause());

            // Only the cause is tested, and subclasses match too. For example, SocketException is
            // already an IOException.
            if (!(cause instanceof IOException || cause instanceof SocketException || cause instanceof NetworkIOException)
                    && !(cause instanceof ForbiddenException)
                    && !(cause instanceof MaintenanceException)
                    && !(cause instanceof InterruptedException)) {
                // getUncaughtExceptionHandler falls back to the thread group, so it is null only
                // for a terminated thread.
                Thread.UncaughtExceptionHandler handler =
                        Objects.requireNonNull(Thread.currentThread().getUncaughtExceptionHandler());
                handler.uncaughtException(Thread.currentThread(), cause);
            }
        } else {
            // Any other error is passed to Timber.e with a message, then handed on unwrapped, as the
            // original throwable.
            Timber.e(t, "Exception received in top level error handler, not sure what to do");

            Thread.UncaughtExceptionHandler handler =
                    Objects.requireNonNull(Thread.currentThread().getUncaughtExceptionHandler());
            handler.uncaughtException(Thread.currentThread(), t);
        }
    }
}
