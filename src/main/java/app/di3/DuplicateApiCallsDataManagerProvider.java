package app.di3;

import com.calviren.citylink.data.api.model.analytics.DuplicateApiCallsDataManager;

/**
 * Supplies DuplicateApiCallsDataManager from AppModule.provideDuplicateApiCallsDataManager, which
 * takes no inputs.
 */
public final class DuplicateApiCallsDataManagerProvider implements is.c_2<DuplicateApiCallsDataManager> {
  public static DuplicateApiCallsDataManager provide(AppModule module) {
    return is.e_2.e(module.provideDuplicateApiCallsDataManager());
  }
}
