/*
 * Writes a SearchActivity's analytics field directly, so that field must be visible within this
 * package.
 */
package com.calviren.lib.helpcentre.search.presentation;

import app.help.analytics.HelpCentreTracker;

public final class SearchActivityMembersInjector {
    public static void injectAnalytics(SearchActivity searchActivity, HelpCentreTracker helpCentreTracker) {
        searchActivity.analytics = helpCentreTracker;
    }
}
