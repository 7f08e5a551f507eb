package app.healthcheck.bridge;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the key for the health check verify details ViewModel.
 */
public final class HealthCheckViewModelKey implements Factory<String> {
    /**
     * Derived from the class name above, so both must change together.
     */
    public static String getViewModelKey() {
        return Preconditions.checkNotNullFromProvides(HealthCheckNames.getViewModelClassName());
    }

  @Override
  public String get() {
    return getViewModelKey();
  }
}
