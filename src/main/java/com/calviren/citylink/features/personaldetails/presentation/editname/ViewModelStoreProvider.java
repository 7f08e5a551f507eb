/*
 * Returns the activity's view model store each time it is called. EditNameActivity's lazy view
 * model reads it on first use, so its view model is kept in, and reused from, that store. A null
 * store throws at the check.
 */
package com.calviren.citylink.features.personaldetails.presentation.editname;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
    public ViewModelStoreProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    final ComponentActivity activity;

    @Override
    public final ViewModelStore invoke() {
        ViewModelStore viewModelStore = activity.getViewModelStore();
        Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
        return viewModelStore;
    }
}
