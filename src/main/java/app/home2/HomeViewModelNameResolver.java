package app.home2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Provides the class name of the home view model.
 */
public final class HomeViewModelNameResolver implements Factory<String> {

    public static String resolveHomeViewModelName() {
        // Passes the fixed name through Preconditions.checkNotNullFromProvides on every call, without caching.
        return Preconditions.checkNotNullFromProvides(HomeViewModelClassName.getHomeViewModelClassName());
    }

  @Override
  public String get() {
    return resolveHomeViewModelName();
  }
}
