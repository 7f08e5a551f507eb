/*
 * Static setters that assign each injected dependency straight to the launcher activity's public
 * fields. Until these have run, the activity's getters throw, so they must be called before
 * onCreate reads the fields.
 */
package com.calviren.citylink.features.survey;

import com.calviren.lib.voc.SessionCallback;

import java.time.Clock;

import app.notifications.SurveyRepository;

public final class SurveyLauncherFieldInjector {
  public static void setClock(SurveyLauncherActivity instance, Clock clock) {
    instance.clock = clock;
  }

  public static void setRepository(SurveyLauncherActivity instance, SurveyRepository repository) {
    instance.repository = repository;
  }

  public static void setSessionCallback(SurveyLauncherActivity instance,
      SessionCallback sessionCallback) {
    instance.sessionCallback = sessionCallback;
  }
}
