/*
 * Declares a Dagger Android injector type for LoginAndSecurityActivity, adding no members.
 */
package app.auth.inactivity;

import com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation.LoginAndSecurityActivity;

import dagger.android.AndroidInjector;

public interface LoginAndSecurityActivitySubcomponent extends AndroidInjector<LoginAndSecurityActivity> {

}
