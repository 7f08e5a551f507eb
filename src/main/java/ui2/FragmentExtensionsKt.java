package ui2;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.calviren.lib.tuui.extensions.FragmentViewBindingDelegate;

import ku.l_2;

import lu.t_2;

public final class FragmentExtensionsKt {
    /**
     * Returns a new delegate on each call that binds the fragment's view with the given factory.
     */
    public static final <T extends a5.a_2> FragmentViewBindingDelegate<T> viewBinding(Fragment fragment, l_2<? super View, ? extends  T> viewBindingFactory) {
        t_2.g(fragment, "<this>");
        t_2.g(viewBindingFactory, "viewBindingFactory");
        return new FragmentViewBindingDelegate<>(fragment, viewBindingFactory);
    }
}
