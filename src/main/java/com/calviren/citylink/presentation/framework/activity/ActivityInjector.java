/*
 * Contract that InjectableActivity casts its generated Hilt component to in order to inject a
 * ScreenActivity.
 */
package com.calviren.citylink.presentation.framework.activity;

public interface ActivityInjector {
    void inject(ScreenActivity screenActivity);
}
