/*
 * Dagger factory for ConfigProvider. Each get() pulls a SurveyConfigProvider from its provider and
 * passes it through SurveyModule, which returns it unchanged, typed as the interface.
 */
package com.calviren.citylink.features.survey;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.notifications.ConfigProvider;

public final class ConfigProviderFactory implements Factory<ConfigProvider> {
  private final SurveyModule module;

  private final Provider<SurveyConfigProvider> configProvider;

  public ConfigProviderFactory(SurveyModule module,
      Provider<SurveyConfigProvider> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public ConfigProvider get() {
    return provideConfigProvider(module, configProvider.get());
  }

  public static ConfigProvider provideConfigProvider(SurveyModule module,
      SurveyConfigProvider configProvider) {
    // Throws if the module method returns null, so a null binding fails at injection rather than
    // at first use.
    return Preconditions.checkNotNullFromProvides(module.provideConfigProvider(configProvider));
  }
}
