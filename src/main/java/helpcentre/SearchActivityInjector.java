/*
 * Dagger AndroidInjector that performs member injection into SearchActivity instances.
 */
package helpcentre;

import com.calviren.lib.helpcentre.search.presentation.SearchActivity;

import dagger.android.AndroidInjector;

public interface SearchActivityInjector extends AndroidInjector<SearchActivity> {}
