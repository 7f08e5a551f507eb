/*
 * Turns Help Centre user actions and screen visits into analytics calls on one injected
 * AnalyticsTracker. Event methods build an AnalyticsEventBuilder with the fixed category "Help
 * Centre", an action and an optional label, then pass the built event to trackEvent. Screen
 * methods build a ScreenState whose name starts with "Help - " and pass it to trackScreenState. No
 * state besides the tracker is kept, so the methods can be called in any order and each call sends
 * one record.
 */
package app.help.analytics;

import app.analytics2.AnalyticsTracker;
import app.analytics2.ScreenState;

import app.analytics3.AnalyticsEventBuilder;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class HelpCentreTracker {

    private static final Companion companion = new Companion();

    /**
     * Every public method forwards exactly one record here and does nothing else.
     */
    private final AnalyticsTracker analytics;

    public HelpCentreTracker(AnalyticsTracker analyticsComponent) {
        Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
        this.analytics = analyticsComponent;
    }

    public final void trackSearchResultSelected(String articleTitle) {
        Intrinsics.checkNotNullParameter(articleTitle, "articleTitle");
        // The article title is sent as the label under one fixed action, so selections can be
        // counted per article.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Select help article - search results", articleTitle, null, null, 24, null).build());
    }

    public final void trackArticleAction(String action, String articleTitle) {
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(articleTitle, "articleTitle");
        // Unlike the other event methods, the action comes from the caller, so any action string
        // can be logged against the article title.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", action, articleTitle, null, null, 24, null).build());
    }

    public final void trackSubCategoryScreen(String categoryName, String subCategoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        Intrinsics.checkNotNullParameter(subCategoryName, "subCategoryName");
        // The name joins its parts with " - ", e.g. "Payments" and "Refunds" give "Help - Payments
        // - Refunds".
        this.analytics.trackScreenState(new ScreenState("Help - " + categoryName + " - " + subCategoryName, null, 2, null));
    }

    public final void trackCategorySelected(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Select Help Category", categoryName, null, null, 24, null).build());
    }

    public final void trackCitySelected(String city) {
        Intrinsics.checkNotNullParameter(city, "city");
        // Only this method passes its input through StringsKt.capitalize before sending. All other methods
        // send their argument unchanged.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Select city for help content", StringsKt.capitalize(city), null, null, 24, null).build());
    }

    public final void trackFeedbackSent(String problem) {
        Intrinsics.checkNotNullParameter(problem, "problem");
        // The problem text is sent unchanged as the label.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Send feedback", problem, null, null, 24, null).build());
    }

    public final void trackQuickSearch(String term) {
        Intrinsics.checkNotNullParameter(term, "term");
        // Differs from trackSearchQuery only in the action string, so the two kinds of search stay
        // separable in reports.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Quick search term", term, null, null, 24, null).build());
    }

    public final void trackSearchQuery(String query) {
        Intrinsics.checkNotNullParameter(query, "query");
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Search help article", query, null, null, 24, null).build());
    }

    public final void trackSuggestionSelected(String suggestion) {
        Intrinsics.checkNotNullParameter(suggestion, "suggestion");
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Select Search Suggestions", suggestion, null, null, 24, null).build());
    }

    public final void trackCategoryScreen(String categoryName) {
        Intrinsics.checkNotNullParameter(categoryName, "categoryName");
        // e.g. "Payments" gives "Help - Payments"; an empty name gives "Help - " with a trailing
        // separator.
        this.analytics.trackScreenState(new ScreenState("Help - " + categoryName, null, 2, null));
    }

    public final void trackAllCategoriesScreen() {
        this.analytics.trackScreenState(new ScreenState("Help - all categories", null, 2, null));
    }

    public final void trackAppHelpScreen() {
        this.analytics.trackScreenState(new ScreenState("Help - app help", null, 2, null));
    }

    public final void trackBrowseCategoriesError() {
        // Both generic error events share the action "Generic error screen", so only the label
        // tells a browse failure from a search failure.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Generic error screen", "Browse categories", null, null, 24, null).build());
    }

    public final void trackContactUsSelected() {
        // No label is sent; category and action alone identify this event.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Contact us", null, null, null, 28, null).build());
    }

    public final void trackHomeScreen() {
        this.analytics.trackScreenState(new ScreenState("Help - home", null, 2, null));
    }

    public final void trackNoSearchResults() {
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "No search results", null, null, null, 28, null).build());
    }

    public final void trackCallCustomerService() {
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Call customer service", null, null, null, 28, null).build());
    }

    public final void trackReportProblemEmailScreen() {
        this.analytics.trackScreenState(new ScreenState("Help - report a problem email", null, 2, null));
    }

    public final void trackReportProblemScreen() {
        this.analytics.trackScreenState(new ScreenState("Help - report a problem", null, 2, null));
    }

    public final void trackSearchHelpError() {
        // The label "Search help" is what distinguishes this from the browse-categories error
        // event.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Generic error screen", "Search help", null, null, 24, null).build());
    }

    public final void trackSearchResultsScreen() {
        // Although named after a screen, this goes through trackEvent rather than
        // trackScreenState, so it is recorded as an event.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Search results", null, null, null, 28, null).build());
    }

    public final void trackHelpSearchScreen() {
        this.analytics.trackScreenState(new ScreenState("Help - help search", null, 2, null));
    }

    public final void trackBrowseAllCategoriesSelected() {
        // The label repeats the action text with " button" added.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Select Browse All Categories", "Select Browse All Categories button", null, null, 24, null).build());
    }

    public final void trackAppFaqsSelected() {
        this.analytics.trackEvent(new AnalyticsEventBuilder("Help Centre", "Select App FAQs", "Select App FAQs button", null, null, 24, null).build());
    }

    private static final class Companion {
        private Companion() {
        }
    }
}
