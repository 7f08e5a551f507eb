/*
 * Returns a constant string: the fully qualified CategoriesViewModel class name.
 */
package app.helpcentre.di;

public final class CategoriesViewModelName {
    public static String getCategoriesViewModelName() {
        return "com.calviren.lib.helpcentre.presentation.categories.CategoriesViewModel";
    }
}
