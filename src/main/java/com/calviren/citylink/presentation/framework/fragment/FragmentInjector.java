/*
 * Contract that InjectableFragment casts its generated component to in order to inject a
 * ScreenFragment.
 */
package com.calviren.citylink.presentation.framework.fragment;

public interface FragmentInjector {
    void inject(ScreenFragment screenFragment);
}
