package com.calviren.citylink.features.home.balance.presentation.model

/**
 * Model for the view of the toolbar.
 */

data class ToolbarViewState(
    val welcomeText: CharSequence,
    val accountDescription: CharSequence,
    val accountNumber: CharSequence
)
