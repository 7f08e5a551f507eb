/*
 * Listens to a fragment manager's back stack and asks HelpCentreActivity to finish once the stack
 * is empty. The listener keeps the manager and activity it was built with and hands both to the
 * static check on every change. The started and committed callbacks only defer to the interface
 * defaults.
 */
package com.calviren.lib.helpcentre.presentation;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentManager.OnBackStackChangedListener;

public final class FragmentCallbacks implements FragmentManager.OnBackStackChangedListener {
    public final FragmentManager fragmentManager;
    public final HelpCentreActivity activity;

    public FragmentCallbacks(FragmentManager fragmentManager, HelpCentreActivity activity) {
        super();
        this.fragmentManager = fragmentManager;
        this.activity = activity;
    }

    @Override
    public void onBackStackChangeStarted(Fragment fragment, boolean isPop) {
        OnBackStackChangedListener.super.onBackStackChangeStarted(fragment, isPop);
    }

    @Override
    public void onBackStackChangeCommitted(Fragment fragment, boolean isPop) {
        OnBackStackChangedListener.super.onBackStackChangeCommitted(fragment, isPop);
    }

    @Override
    public final void onBackStackChanged() {
        HelpCentreActivity.finishIfBackStackEmpty(fragmentManager, activity);
    }

}
