/*
 * Dagger factory for a fixed string key. get() and the static accessor both return
 * ArticlesViewModelName's class name, and checkNotNullFromProvides fails if it is null.
 */
package app.helpcentre.di;

import dagger.internal.Preconditions;
import dagger.internal.Factory;

public final class ArticlesViewModelClassKey implements Factory<String> {
    public static String getArticlesViewModelKey() {
        return Preconditions.checkNotNullFromProvides(ArticlesViewModelName.getArticlesViewModelName());
    }

    @Override
    public String get() {
        return getArticlesViewModelKey();
    }
}
