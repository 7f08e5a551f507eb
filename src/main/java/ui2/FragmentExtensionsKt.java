/*
 * Creates a view-binding property delegate for a fragment. It pairs the fragment with a factory
 * that builds a binding of type T from a root View; when the binding is built or released is
 * decided by FragmentViewBindingDelegate.
 */
package ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calviren.lib.tuui.extensions.FragmentViewBindingDelegate;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentExtensionsKt {
    public static final <T extends androidx.viewbinding.ViewBinding> FragmentViewBindingDelegate<T> viewBinding(Fragment fragment, Function1<? super View, ? extends  T> viewBindingFactory) {
        Intrinsics.checkNotNullParameter(fragment, "<this>");
        Intrinsics.checkNotNullParameter(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate<>(fragment, viewBindingFactory);
    }
}
