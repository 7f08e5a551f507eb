/*
 * Dagger AndroidInjector for ChangePasswordActivity that adds no members to what AndroidInjector
 * already declares.
 */
package app.changepassword;

import com.calviren.citylink.features.authenticate.changepassword.presentation.ChangePasswordActivity;

import dagger.android.AndroidInjector;

public interface ChangePasswordActivitySubcomponent extends AndroidInjector<ChangePasswordActivity>
{
}
