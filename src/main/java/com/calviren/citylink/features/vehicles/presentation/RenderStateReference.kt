package com.calviren.citylink.features.vehicles.presentation

/**
 * Bound reference to the activity's render function, usable as a suspending collector.
 */
internal fun renderReference(
    activity: CreateVehicleActivityV2
): suspend (CreateVehicleViewModelV2.ViewState) -> Unit = activity::render
