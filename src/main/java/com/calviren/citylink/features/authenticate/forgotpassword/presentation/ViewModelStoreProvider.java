/*
 * Returns the ViewModelStore of the owner held in the shared Lazy, resolving the owner on first
 * use. The same Lazy feeds the extras and factory providers, so all three come from one owner.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelStore;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final Lazy lazy;

    public ViewModelStoreProvider(Lazy lazy) {
        super(0);
        this.lazy = lazy;
    }

    @Override
    public final ViewModelStore invoke() {
        return ((androidx.lifecycle.ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
    }
}
