/*
 * Dagger AndroidInjector that performs member injection into CategoriesFragment instances.
 */
package helpcentre;

import dagger.android.AndroidInjector;

import app.helpcentre.di.CategoriesFragment;

public interface HelpInjector extends AndroidInjector<CategoriesFragment> {}
