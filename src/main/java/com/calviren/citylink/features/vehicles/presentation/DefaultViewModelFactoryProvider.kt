package com.calviren.citylink.features.vehicles.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Supplies the activity's default view model factory.
 */
internal fun defaultViewModelFactoryProvider(
    activity: ComponentActivity
): () -> ViewModelProvider.Factory = {
    activity.defaultViewModelProviderFactory
}
