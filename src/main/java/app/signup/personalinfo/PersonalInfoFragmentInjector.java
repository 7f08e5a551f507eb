/*
 * Static setters that fill the fragment's three injected fields; presenter and analytics must be
 * set before their getters first run, because those getters throw while the fields are still null.
 */
package app.signup.personalinfo;

import app.signup.analytics.SignUpAnalyticsTracker;

import app.ui.navigation.AnalyticsTracker;

public final class PersonalInfoFragmentInjector {
	public static void setValidator(PersonalInfoFragment fragment, AnalyticsTracker validator) {
		fragment.validator = validator;
	}
	
	public static void setAnalytics(PersonalInfoFragment fragment, SignUpAnalyticsTracker analytics) {
		fragment.legacySignUpAnalytics = analytics;
	}
	
	public static void setPresenter(PersonalInfoFragment fragment, PersonalInfoPresenter presenter) {
		fragment.presenter = presenter;
	}
}
