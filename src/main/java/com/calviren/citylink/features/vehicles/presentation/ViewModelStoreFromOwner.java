/*
 * Supplies the ViewModelStore of the owner held in the shared Lazy, so the dates view model is
 * kept in that owner's store and lasts as long as that store does.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreFromOwner extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy ownerLazy;

    public ViewModelStoreFromOwner(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        ViewModelStoreOwner owner;
        // The first read resolves the owner, and later reads reuse the same instance.
        owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
        ViewModelStore viewModelStore = owner.getViewModelStore();
        return viewModelStore;
    }
}
