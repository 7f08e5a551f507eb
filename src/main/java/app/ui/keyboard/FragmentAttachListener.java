package app.ui.keyboard;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import ku.l_2;

import lu.t_2;

import yt.f0_2;

/**
 * Forwards fragment attach and detach events to two callbacks. attachTo also replays the fragments
 * already present, so the attach callback sees fragments added before registration.
 */
public final class FragmentAttachListener extends FragmentManager.FragmentLifecycleCallbacks {
    private final l_2<Fragment, f0_2> onAttachedCallback;
    private final l_2<Fragment, f0_2> onDetachedCallback;

    public FragmentAttachListener(l_2<? super Fragment, f0_2> onFragmentAttached, l_2<? super Fragment, f0_2> onFragmentDetached) {
        super();
        t_2.g(onFragmentAttached, "onFragmentAttached");
        t_2.g(onFragmentDetached, "onFragmentDetached");
        this.onAttachedCallback = (l_2<Fragment, f0_2>) onFragmentAttached;
        this.onDetachedCallback = (l_2<Fragment, f0_2>) onFragmentDetached;
    }

    @Override
    public void b(FragmentManager fm, Fragment fragment, Context context) {
        t_2.g(fm, "fm");
        t_2.g(fragment, "fragment");
        t_2.g(context, "context");
        this.onAttachedCallback.invoke(fragment);
    }

    @Override
    public void e(FragmentManager fm, Fragment fragment) {
        t_2.g(fm, "fm");
        t_2.g(fragment, "fragment");
        this.onDetachedCallback.invoke(fragment);
    }

    public final void attachTo(FragmentManager fragmentManager) {
        t_2.g(fragmentManager, "fragmentManager");
        // Passing false observes only this manager's own fragments, not child fragments nested
        // inside them.
        fragmentManager.registerFragmentLifecycleCallbacks(this, false);
        // Registering comes before taking this snapshot, so no attach can fall between the two
        // steps.
        List<Fragment> fragments = fragmentManager.getFragments();
        t_2.f(fragments, "fragmentManager.fragments");
        l_2<Fragment, f0_2> callback = this.onAttachedCallback;
        // Report fragments that were already attached before registration
        for (Fragment fragment : fragments) {
            callback.invoke(fragment);
        }
    }

    /**
     * Only stops observing. Fragments still attached get no detach callback from this call.
     */
    public final void detachFrom(FragmentManager fragmentManager) {
        t_2.g(fragmentManager, "fragmentManager");
        fragmentManager.unregisterFragmentLifecycleCallbacks(this);
    }
}
