/*
 * Returns the activity's ViewModelStore to ViewModelLazy, so view models are kept in and reused
 * from that activity's store.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/** Provides default view model store. */
public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    final ComponentActivity activity;

    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelStore invoke() {
        // The store is fetched on each invoke rather than cached, and a null return throws at the
        // next check.
        ViewModelStore store = this.activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(store, "viewModelStore");
        return store;
    }
}
