/*
 * Dagger AndroidInjector that performs member injection into ArticlesFragment instances.
 */
package helpcentre;

import com.calviren.lib.helpcentre.presentation.categories.ArticlesFragment;

import dagger.android.AndroidInjector;

public interface CategoriesActivityInjector extends AndroidInjector<ArticlesFragment> {}
