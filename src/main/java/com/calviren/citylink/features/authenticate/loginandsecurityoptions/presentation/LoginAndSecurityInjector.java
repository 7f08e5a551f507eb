/*
 * Injection entry point that LoginAndSecurityActivityBase casts its generated component to.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

public interface LoginAndSecurityInjector {
	void inject(LoginAndSecurityActivity activity);
}
