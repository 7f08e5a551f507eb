package com.calviren.citylink.features.vehicles.presentation

/**
 * Bound reference to the activity's navigate function, usable as a suspending collector.
 */
internal fun navigateReference(
    activity: CreateVehicleActivityV2
): suspend (CreateVehicleViewModelV2.NavigationEvent) -> Unit = activity::navigate
