/*
 * Reads the store only when invoked, not at construction. This lets a lazily resolved view model
 * be declared as a field before the activity's store is ready.
 */
package com.calviren.citylink.features.authenticate.login.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelStore;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's view model store, as `by viewModels()` does.
 */
final class ViewModelStoreProducer implements Function0<ViewModelStore> {
    private final ComponentActivity activity;

    ViewModelStoreProducer(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelStore invoke() {
        return activity.getViewModelStore();
    }
}
