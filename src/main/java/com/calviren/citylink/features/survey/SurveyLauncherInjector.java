/*
 * Injection entry point the generated component implements for SurveyLauncherActivity.
 */
package com.calviren.citylink.features.survey;

public interface SurveyLauncherInjector {
  void injectActivity(SurveyLauncherActivity activity);
}
