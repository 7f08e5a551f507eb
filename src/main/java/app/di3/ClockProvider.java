/*
 * Returns the java.time.Clock from the app module's provideSystemClock, calling the module on
 * every get() and throwing NullPointerException if it yields null.
 */
package app.di3;

import java.time.Clock;

public final class ClockProvider implements dagger.internal.Factory<Clock> {
  public static Clock provide(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideSystemClock());
  }

  private final AppModule module;

  public ClockProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Clock get() {
    return provide(module);
  }
}
