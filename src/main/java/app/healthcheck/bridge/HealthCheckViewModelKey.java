package app.healthcheck.bridge;

import is.c_2;
import is.e_2;

/**
 * Provides the key for the health check verify details ViewModel.
 */
public final class HealthCheckViewModelKey implements c_2<String> {
    /**
     * Derived from the class name above, so both must change together.
     */
    public static String getViewModelKey() {
        return e_2.e(HealthCheckNames.getViewModelClassName());
    }
}
