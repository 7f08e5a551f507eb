package app.di3;

import java.time.Clock;

/**
 * Supplies the Clock that AppModule.provideSystemClock returns; it needs no other input.
 */
public final class ClockProvider implements is.c_2<Clock> {
  public static Clock provide(AppModule module) {
    return is.e_2.e(module.provideSystemClock());
  }
}
