/*
 * Supplies the fixed view-model class name from PasswordViewModelNameHolder as a Dagger factory;
 * get() and getName() return the same string.
 */
package app.auth.password;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/** Provider class for password view model name */
public final class PasswordViewModelNameProvider implements Factory<String> {

  public static String getName() {
    return Preconditions.checkNotNullFromProvides(PasswordViewModelNameHolder.getClassName());
  }

  @Override
  public String get() {
    return getName();
  }
}
