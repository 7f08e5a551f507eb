/*
 * Returns the ViewModelStore of the owner held by the lazy delegate, resolving that owner on the
 * first call. View models created through it live in that owner's store.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OwnerViewModelStore extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy $owner$delegate;

    public OwnerViewModelStore(Lazy lazy) {
        super(0);
        this.$owner$delegate = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.$owner$delegate.getValue()).getViewModelStore();
    }
}
