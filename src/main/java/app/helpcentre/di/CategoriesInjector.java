/*
 * Declares a single injection method that receives a CategoriesFragment.
 */
package app.helpcentre.di;

public interface CategoriesInjector {
    void injectCategories(CategoriesFragment categoriesFragment);
}
