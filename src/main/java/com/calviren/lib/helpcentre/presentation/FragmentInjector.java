/*
 * Interface that InjectableFragment casts its component to, then calls to fill a HomeFragment.
 */
package com.calviren.lib.helpcentre.presentation;

public interface FragmentInjector {

    void inject(HomeFragment fragment);

}
