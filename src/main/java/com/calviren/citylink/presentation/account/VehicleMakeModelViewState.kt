package com.calviren.citylink.presentation.account

import com.calviren.lib.tuui.model.Message

/**
 * What the make and model selection screens show: a loading message, the list of names, a mapped
 * message for forbidden or maintenance errors, or a plain error text with a retry.
 */
sealed class VehicleMakeModelViewState {

    data class LoadingState(val message: String) : VehicleMakeModelViewState()

    data class ContentState(val list: List<String>) : VehicleMakeModelViewState()

    data class MessageState(val message: Message) : VehicleMakeModelViewState()

    data class ErrorState(val message: String) : VehicleMakeModelViewState()
}
