/*
 * Performs one field injection: the HelpCentreTracker passed in is assigned straight to the
 * fragment's factory field, with no null check.
 */
package app.helpcentre.di;

import app.help.analytics.HelpCentreTracker;
import com.calviren.lib.helpcentre.presentation.categories.ArticlesFragment;

public final class ArticlesFieldInjector {
    public static void injectArticlesField(ArticlesFragment articlesFragment, HelpCentreTracker helpCentreTracker) {
        articlesFragment.factory = helpCentreTracker;
    }
}
