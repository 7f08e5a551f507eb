/*
 * Dagger factory for SessionCallback. Each get() obtains a SurveySessionCallback from its provider
 * and passes it through SurveyModule, which returns it unchanged as the library's callback
 * interface.
 */
package com.calviren.citylink.features.survey;

import com.calviren.lib.voc.SessionCallback;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SessionCallbackFactory implements Factory<SessionCallback> {
  private final SurveyModule module;

  private final Provider<SurveySessionCallback> callbacksProvider;

  public SessionCallbackFactory(SurveyModule module,
      Provider<SurveySessionCallback> callbacksProvider) {
    this.module = module;
    this.callbacksProvider = callbacksProvider;
  }

  @Override
  public SessionCallback get() {
    return provideSessionCallback(module, callbacksProvider.get());
  }

  public static SessionCallback provideSessionCallback(SurveyModule module,
      SurveySessionCallback callbacks) {
    // A null from the module method causes an exception here instead of being injected.
    return Preconditions.checkNotNullFromProvides(module.provideSessionCallback(callbacks));
  }
}
