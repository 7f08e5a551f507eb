package com.calviren.citylink.features.financialtransactions.presentation

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * A history tab as shown in the tab bar: its title and icon.
 */
sealed class TabDescriptor(@StringRes val titleRes: Int, @DrawableRes val iconRes: Int) {
    class TransactionsTab(@StringRes titleRes: Int, @DrawableRes iconRes: Int) : TabDescriptor(titleRes, iconRes)
    class StatementsTab(@StringRes titleRes: Int, @DrawableRes iconRes: Int) : TabDescriptor(titleRes, iconRes)
    class SummaryTab(@StringRes titleRes: Int, @DrawableRes iconRes: Int) : TabDescriptor(titleRes, iconRes)
}
