/*
 * Error predicate used by deregisterNotifications: it logs the failure and answers true, which
 * tells onErrorComplete to swallow the error.
 */
package notification;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

final class DeregisterErrorHandler extends Lambda<Boolean> implements Function1<Throwable, Boolean> {
  /**
   * Holds no state, so one shared instance serves every call.
   */
  public static final DeregisterErrorHandler INSTANCE = new DeregisterErrorHandler();

  DeregisterErrorHandler() {
    super(1);
  }

  public final Boolean invoke(Throwable it) {
    Intrinsics.checkNotNullParameter(it, "it");
    Timber.e(it, "Failed to deregister from notifications");
    return true;
  }
}
