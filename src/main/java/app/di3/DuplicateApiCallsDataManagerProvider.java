/*
 * Returns whatever the app module's argument-free provideDuplicateApiCallsDataManager yields,
 * calling it again on each get(); checkNotNullFromProvides converts a null return into a
 * NullPointerException.
 */
package app.di3;

import com.calviren.citylink.data.api.model.analytics.DuplicateApiCallsDataManager;

public final class DuplicateApiCallsDataManagerProvider implements dagger.internal.Factory<DuplicateApiCallsDataManager> {
  public static DuplicateApiCallsDataManager provide(AppModule module) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.provideDuplicateApiCallsDataManager());
  }

  private final AppModule module;

  public DuplicateApiCallsDataManagerProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public DuplicateApiCallsDataManager get() {
    return provide(module);
  }
}
