/*
 * Gives the ViewModelStore of the lazily resolved owner; the view model is kept in that store and
 * lives as long as the store is not cleared.
 */
package com.calviren.citylink.features.authenticate.common.presentation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy owner;

    public ViewModelStoreProvider(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        // Reading the Lazy here resolves the owner on first use if nothing else has yet.
        return ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
    }
}
