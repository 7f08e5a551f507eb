/*
 * Dagger AndroidInjector that performs member injection into SubCategoriesFragment instances.
 */
package helpcentre;

import dagger.android.AndroidInjector;

import app.helpcentre.di.SubCategoriesFragment;

public interface HelpResultsInjector extends AndroidInjector<SubCategoriesFragment> {}
