/*
 * Dagger AndroidInjector that performs member injection into HomeFragment instances.
 */
package helpcentre;

import com.calviren.lib.helpcentre.presentation.HomeFragment;

import dagger.android.AndroidInjector;

public interface HelpCentreFragmentInjector extends AndroidInjector<HomeFragment> {}
