/*
 * Static setters that fill the fragment's public analyticsService and presenter fields, assigning
 * each argument with no null check.
 */
package app.signup.productselection;

import app.ui.navigation.AnalyticsTracker;

public final class ProductSelectorInjector {
    public static void setAnalyticsService(ProductSelectorFragment obj, AnalyticsTracker arg) {
        obj.analyticsService = arg;
    }

    public static void setPresenter(ProductSelectorFragment obj, ProductSelectorPresenter arg) {
        obj.presenter = arg;
    }
}
