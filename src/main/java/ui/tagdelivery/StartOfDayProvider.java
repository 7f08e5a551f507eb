/*
 * Zero-argument function returning midnight of the current day in the default time zone. A fresh
 * value is computed on every call, and one shared instance is created in the static initializer.
 */
package ui.tagdelivery;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class StartOfDayProvider extends Lambda implements Function0 {
  public static final StartOfDayProvider instance;
  
  StartOfDayProvider() {
    super(0);
  }
  
  @Override
  public final Date invoke() {
    Calendar front = Calendar.getInstance();
    // Calendar.HOUR_OF_DAY, MINUTE, SECOND and MILLISECOND are reset to zero
    Integer[] fields = {11, 12, 13, 14};
    for (int index = 0; index < 4; ++index) {
      front.set(fields[index].intValue(), 0);
    }
    // Example: called at 14:35:20.500, it returns the same day at 00:00:00.000.
    return front.getTime();
  }
  
  static {
    StartOfDayProvider distinct = new StartOfDayProvider();
    instance = distinct;
  }
}
