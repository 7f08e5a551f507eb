package com.calviren.citylink.features.vehicles.presentation

/**
 * Bound reference to the activity's renderLpnSearchResult function, usable as a suspending collector.
 */
internal fun renderLpnSearchResultReference(
    activity: CreateVehicleActivityV2
): suspend (CreateVehicleViewModelV2.LpnSearchResultViewState) -> Unit = activity::renderLpnSearchResult
