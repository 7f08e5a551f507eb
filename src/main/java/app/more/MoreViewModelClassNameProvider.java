/*
 * Dagger factory that supplies the view model class-name string from MoreViewModelNames. get
 * computes it afresh on each call, and a null would be rejected.
 */
package app.more;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MoreViewModelClassNameProvider implements Factory<String> {

    /**
     * Returns whatever Preconditions.checkNotNullFromProvides yields for the name from MoreViewModelNames.
     */
    public static String provideClassName() {
        return Preconditions.checkNotNullFromProvides(MoreViewModelNames.getClassName());
    }

  @Override
  public String get() {
    return provideClassName();
  }
}
