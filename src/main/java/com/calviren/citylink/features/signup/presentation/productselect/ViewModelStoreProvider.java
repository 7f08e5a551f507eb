/*
 * Supplies the ViewModelStore of the owner held by a lazy, resolving the owner on first use; with
 * the fragment as owner, the view model lives and is cleared with that fragment.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy<? extends ViewModelStoreOwner> $ownerLazy;

    public ViewModelStoreProvider(Lazy<? extends ViewModelStoreOwner> lazy) {
        super(0);
        this.$ownerLazy = lazy;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ViewModelStore invoke() {
        // The store is read again on every call instead of being cached here.
        return ((androidx.lifecycle.ViewModelStoreOwner) this.$ownerLazy.getValue()).getViewModelStore();
    }
}
