/*
 * Forwards fragment attach and detach events from a FragmentManager to two callbacks supplied at
 * construction. attachTo registers the listener and also replays the attach callback for every
 * fragment the manager already holds, so the caller also sees fragments added before registration.
 * detachFrom only unregisters. Registration is not recursive, so fragments in nested child
 * managers are not reported.
 */
package app.ui.keyboard;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.List;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;

public final class FragmentAttachListener extends FragmentManager.FragmentLifecycleCallbacks {
    private final Function1<Fragment, Unit> onAttachedCallback;
    private final Function1<Fragment, Unit> onDetachedCallback;

    public FragmentAttachListener(Function1<? super Fragment, Unit> onFragmentAttached, Function1<? super Fragment, Unit> onFragmentDetached) {
        super();
        Intrinsics.checkNotNullParameter(onFragmentAttached, "onFragmentAttached");
        Intrinsics.checkNotNullParameter(onFragmentDetached, "onFragmentDetached");
        // The casts only narrow the static type of the wildcard function types to the field type.
        this.onAttachedCallback = (Function1<Fragment, Unit>) onFragmentAttached;
        this.onDetachedCallback = (Function1<Fragment, Unit>) onFragmentDetached;
    }

    @Override
    public void onFragmentAttached(FragmentManager fm, Fragment fragment, Context context) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(context, "context");
        // The context is checked but not passed on; each callback receives only the fragment.
        this.onAttachedCallback.invoke(fragment);
    }

    @Override
    public void onFragmentDetached(FragmentManager fm, Fragment fragment) {
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        this.onDetachedCallback.invoke(fragment);
    }

    public final void attachTo(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        fragmentManager.registerFragmentLifecycleCallbacks(this, false);
        List<Fragment> fragments = fragmentManager.getFragments();
        Intrinsics.checkNotNullExpressionValue(fragments, "fragmentManager.fragments");
        Function1<Fragment, Unit> callback = this.onAttachedCallback;
        // Report fragments that were already attached before registration
        for (Fragment fragment : fragments) {
            callback.invoke(fragment);
        }
    }

    /**
     * Unregistering does not call the detach callback for fragments that are still attached.
     */
    public final void detachFrom(FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        fragmentManager.unregisterFragmentLifecycleCallbacks(this);
    }
}
