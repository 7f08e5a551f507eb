/*
 * Dagger factory for VocPresenter. Each get() fetches a VocNotificationPresenter from the provider
 * and runs it through SurveyModule.providePresenter, which returns the same object typed as
 * VocPresenter.
 */
package com.calviren.citylink.features.survey;

import com.calviren.lib.voc.VocNotificationPresenter;
import com.calviren.lib.voc.VocPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PresenterFactory implements Factory<VocPresenter> {
  private final SurveyModule module;

  private final Provider<VocNotificationPresenter> presenterProvider;

  public PresenterFactory(SurveyModule module,
      Provider<VocNotificationPresenter> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public VocPresenter get() {
    return providePresenter(module, presenterProvider.get());
  }

  public static VocPresenter providePresenter(SurveyModule module,
      VocNotificationPresenter presenter) {
    // A null from the module method throws here, so a missing binding fails at injection time.
    return Preconditions.checkNotNullFromProvides(module.providePresenter(presenter));
  }
}
