/*
 * Returns a constant string: the fully qualified ArticlesViewModel class name.
 */
package app.helpcentre.di;

public final class ArticlesViewModelName {
    public static String getArticlesViewModelName() {
        return "com.calviren.lib.helpcentre.presentation.categories.ArticlesViewModel";
    }
}
