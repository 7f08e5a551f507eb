/*
 * Gives ViewModelProvider the store of the lazily resolved owner, which for PayBelteRixViewModel
 * is the host activity's store.
 */
package com.calviren.citylink.features.belterix.presentation.results;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import kotlin.Lazy;

public final class OwnerViewModelStore extends Lambda implements Function0 {
    final Lazy owner;

    public OwnerViewModelStore(Lazy owner) {
        super(0);
        this.owner = owner;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) owner.getValue()).getViewModelStore();
    }
}
