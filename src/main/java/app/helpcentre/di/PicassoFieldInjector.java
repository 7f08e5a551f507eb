/*
 * Assigns the given Picasso instance directly to the CategoriesFragment's picasso field.
 */
package app.helpcentre.di;

import com.squareup.picasso.Picasso;

public final class PicassoFieldInjector {
    public static void injectPicasso(CategoriesFragment categoriesFragment, Picasso picasso) {
        categoriesFragment.picasso = picasso;
    }
}
