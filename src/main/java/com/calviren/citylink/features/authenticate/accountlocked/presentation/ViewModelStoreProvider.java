/*
 * Returns the view-model store of the owner held by the shared lazy, so the view model lives in
 * that owner's store. Reading the lazy resolves the owner on first use.
 */
package com.calviren.citylink.features.authenticate.accountlocked.presentation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy ownerLazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.ownerLazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
    }

}
