/*
 * Declares a single injection method that takes an ArticlesFragment.
 */
package app.helpcentre.di;

import com.calviren.lib.helpcentre.presentation.categories.ArticlesFragment;

public interface ArticlesInjector {
    void injectArticles(ArticlesFragment articlesFragment);
}
