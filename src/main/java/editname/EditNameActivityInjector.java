/*
 * Declares a Dagger AndroidInjector that performs member injection on EditNameActivity instances.
 */
package editname;

import com.calviren.citylink.features.personaldetails.presentation.editname.EditNameActivity;

import dagger.android.AndroidInjector;

public interface EditNameActivityInjector extends AndroidInjector<EditNameActivity> {}
