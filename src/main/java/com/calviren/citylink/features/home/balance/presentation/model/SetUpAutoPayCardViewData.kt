package com.calviren.citylink.features.home.balance.presentation.model

/**
 * Model for the view of the set up auto pay card.
 */

data class SetUpAutoPayCardViewData(
    val message: CharSequence
)
