/*
 * Returns the activity's default ViewModelProvider.Factory each time ViewModelLazy asks for a
 * factory.
 */
package com.calviren.citylink.features.financialtransactions.presentation.transactions;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Provides default view model factory.
 */
public final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
    final ComponentActivity activity;

    public ViewModelFactoryProvider(ComponentActivity activity) {
        super(0);
        this.activity = activity;
    }

    @Override
    public final ViewModelProvider.Factory invoke() {
        // The factory is read when invoke runs, not at construction, so it reflects the activity
        // at the time the view model is first requested.
        ViewModelProvider.Factory factory = this.activity.getDefaultViewModelProviderFactory();
        // This check throws if the activity returns null, so callers never receive a null factory.
        Intrinsics.checkNotNullExpressionValue(factory, "defaultViewModelProviderFactory");
        return factory;
    }
}
