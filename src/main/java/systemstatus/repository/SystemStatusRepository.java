/*
 * Suspending source of a SystemStatus that takes a forceRefresh flag; the Object return is either
 * the status or the coroutine suspension marker.
 */
package systemstatus.repository;

import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus;

import kotlin.coroutines.Continuation;

public interface SystemStatusRepository {
    Object getSystemStatus(boolean forceRefresh, Continuation<? super SystemStatus> continuation);

    public static final class SystemStatusRepositoryDefaults {
        // Fills in the default value of the boolean argument when its bit is set in the mask.
        public static Object getSystemStatus$default(SystemStatusRepository systemStatusRepository, boolean forceRefresh, Continuation continuation, int defaultsMask, Object marker) {
            // A non-null marker signals a super call, which this default-argument bridge cannot
            // serve, so it throws instead.
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getSystemStatus");
            } else if ((defaultsMask & 1) != 0) {
                // Example: a mask of 1 replaces whatever value was passed with false, while a mask
                // of 0 keeps the caller's value.
                forceRefresh = false;
            }
            return systemStatusRepository.getSystemStatus(forceRefresh, continuation);
        }
    }
}
