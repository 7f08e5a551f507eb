/*
 * Defines the states of an order summary screen as a closed set, so a `when` over them can cover
 * every case. There are two error states, each carrying an icon, text, a button label and its
 * callback, plus a form state that holds ready-to-display text and visibility flags.
 */
package com.calviren.citylink.features.tags.presentation.ordersummary.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.calviren.lib.core.domain.model.VehicleAgreement
import java.io.Serializable

internal sealed class ViewState {
    /**
     * Because `onAction` is a lambda, equality depends on the function reference, so two states
     * with identical text but different callbacks compare unequal.
     */
    data class TerminalFullScreenError(
        @DrawableRes val icon: Int,
        val title: CharSequence,
        val message: CharSequence,
        @StringRes val actionLabel: Int,
        val onAction: () -> Unit,
    ) : ViewState()

    data class FullScreenError(
        @DrawableRes val icon: Int,
        val title: CharSequence,
        val message: CharSequence,
        @StringRes val retryLabel: Int,
        val onRetry: () -> Unit,
    ) : ViewState()

    data class OrderForm @JvmOverloads constructor(
        val nonReturnFeeItem: OrderItem?,
        val orderItem: OrderItem,
        val showOrderItem: Boolean,
        val showOrderReplacementTagOption: Boolean,
        val itemsCaption: CharSequence?,
        val showItemsCaption: Boolean,
        val nominatedVehicle: NominatedVehicle?,
        val estimatedDeliveryDate: CharSequence,
        val showPaymentDetailsSection: Boolean,
        val orderSummaryFooter: CharSequence?,
        val orderTotal: CharSequence,
        val orderTotalSubLabel: CharSequence?,
        val placeOrderButtonEnabled: Boolean,
        val saveCardEnabled: Boolean = true,
        val replaceCardEnabled: Boolean = true,
    ) : ViewState() {
        /**
         * Both values follow `showOrderItem`, so showing the item also checks the replacement
         * option and reveals the mailing address section.
         */
        val orderReplacementTagOptionChecked: Boolean get() = showOrderItem
        val showMailingAddressSection: Boolean get() = showOrderItem

        /**
         * Amounts are kept as display text, not numbers.
         */
        data class OrderItem(
            @DrawableRes val icon: Int,
            val type: CharSequence,
            val description: CharSequence,
            val amount: CharSequence,
        ) : Serializable
        data class NominatedVehicle(
            val vehicleAgreement: VehicleAgreement,
            val showChangeVehicleButton: Boolean
        )
    }
}
