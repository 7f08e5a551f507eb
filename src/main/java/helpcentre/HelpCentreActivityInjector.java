/*
 * Dagger AndroidInjector that performs member injection into HelpCentreActivity instances.
 */
package helpcentre;

import com.calviren.lib.helpcentre.presentation.HelpCentreActivity;

import dagger.android.AndroidInjector;

public interface HelpCentreActivityInjector extends AndroidInjector<HelpCentreActivity> {}
