package com.calviren.citylink.features.vehicles.presentation

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Supplies the creation extras from the given producer, falling back to the
 * activity's defaults when there is no producer or it returns null.
 */
internal fun creationExtrasProvider(
    extrasProducer: (() -> CreationExtras?)?,
    activity: ComponentActivity
): () -> CreationExtras = {
    extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
