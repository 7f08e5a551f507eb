package com.calviren.citylink.features.vehicles.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Supplies the activity's view model store.
 */
internal fun viewModelStoreProvider(
    activity: ComponentActivity
): () -> ViewModelStore = {
    activity.viewModelStore
}
