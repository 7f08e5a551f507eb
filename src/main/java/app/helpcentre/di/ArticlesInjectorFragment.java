/*
 * Declares the injection entry point ArticlesBaseFragment casts its component to; it takes a
 * SubCategoriesFragment.
 */
package app.helpcentre.di;

public interface ArticlesInjectorFragment {
    void injectArticlesFragment(SubCategoriesFragment subCategoriesFragment);
}
