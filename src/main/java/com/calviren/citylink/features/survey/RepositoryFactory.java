/*
 * Dagger factory for SurveyRepository. Each get() asks its provider for a SurveyDataStoreAdapter
 * and passes it through SurveyModule, which returns the adapter as the repository interface.
 */
package com.calviren.citylink.features.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.notifications.SurveyRepository;

public final class RepositoryFactory implements Factory<SurveyRepository> {
  private final SurveyModule module;

  private final Provider<SurveyDataStoreAdapter> dataStoreProvider;

  public RepositoryFactory(SurveyModule module,
      Provider<SurveyDataStoreAdapter> dataStoreProvider) {
    this.module = module;
    this.dataStoreProvider = dataStoreProvider;
  }

  @Override
  public SurveyRepository get() {
    return provideRepository(module, dataStoreProvider.get());
  }

  public static SurveyRepository provideRepository(SurveyModule module,
      SurveyDataStoreAdapter dataStore) {
    // Fails with an exception if the module returns null, rather than handing a null repository to
    // consumers.
    return Preconditions.checkNotNullFromProvides(module.provideRepository(dataStore));
  }
}
