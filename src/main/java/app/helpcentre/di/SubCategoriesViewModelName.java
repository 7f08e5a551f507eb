/*
 * Returns a constant string: the fully qualified SubCategoriesViewModel class name.
 */
package app.helpcentre.di;

public final class SubCategoriesViewModelName {
    public static String getSubCategoriesViewModelName() {
        return "com.calviren.lib.helpcentre.presentation.categories.SubCategoriesViewModel";
    }
}
