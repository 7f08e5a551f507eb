/*
 * Gives Kotlin's lazy view model lookup a Function0 that reads the activity's default factory only
 * when invoked. A subclass override, such as BaseLoginActivity's Hilt factory, is therefore what
 * gets used.
 */
package com.calviren.citylink.features.authenticate.login.presentation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;

/**
 * Supplies the activity's default view model factory, as `by viewModels()` does.
 */
final class ViewModelFactory implements Function0<ViewModelProvider.Factory> {
    private final ComponentActivity activity;

    ViewModelFactory(ComponentActivity activity) {
        this.activity = activity;
    }

    @Override
    public ViewModelProvider.Factory invoke() {
        return activity.getDefaultViewModelProviderFactory();
    }
}
