/*
 * Builds the receipt screen's data from a tag Order and its OrderProcessor result. It also
 * publishes which receipt variant to show and save or share requests. load must run first, because
 * it sets the lateinit order and result that title, refreshReceiptType, onOrderConfirmed,
 * saveReceipt and shareReceipt read; calling any of them earlier throws. viewState keeps the built
 * state, while receiptType and event are published through SingleEventLiveData.
 */
package com.calviren.citylink.features.tags.presentation.receipt

import app.analytics.tag.OrderTagAnalytics
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calviren.citylink.R
import com.calviren.citylink.config.domain.model.AbnConfig
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.citylink.presentation.etags.model.Order
import com.calviren.lib.core.domain.model.CreditCard
import app.fees.FeeDefaults
import app.time2.DateFormatter
import ui2.SingleEventLiveData
import app.tags.availability.OrderProcessor
import app.payment.redaction.PaymentRedactor.redactPaymentMethod
import resources.ResourceProvider
import viewutil.getVehicleClassLabel
import java.math.BigDecimal

class TagReceiptViewModel(
    private val resources: ResourceProvider,
    private val analytics: OrderTagAnalytics
) : ViewModel() {

    /**
     * Set only inside load's first call and never replaced afterwards.
     */
    private lateinit var order: Order
    private lateinit var result: OrderProcessor.OrderResult

    // Only the first call to load fills in the receipt.
    private var initialized = false

    /**
     * Stays null until load runs.
     */
    private val _viewState = MutableLiveData<ViewState?>()
    val viewState: LiveData<ViewState?> = _viewState
    private val _receiptType = SingleEventLiveData<ReceiptType>()
    val receiptType: LiveData<ReceiptType> = _receiptType
    private val _event = SingleEventLiveData<ReceiptEvent>()
    val event: LiveData<ReceiptEvent> = _event

    /**
     * Picked by refreshReceiptType from the order's kind and, for faulty tags, the tag's type.
     */
    sealed class ReceiptType {
        object NewTagKind: ReceiptType()
        object FaultyTagKind: ReceiptType()
        object OqFreeKind: ReceiptType()
        object LostTagKind: ReceiptType()
    }

    /**
     * Both events carry the transaction date formatted by DateFormatter as the filename.
     */
    sealed class ReceiptEvent {
        data class ShareReceipt(val filename: String): ReceiptEvent()
        data class SaveReceipt(val filename: String): ReceiptEvent()
    }

    /**
     * nonReturnFeeItem is non-null only for lost or stolen orders. orderedItem is null only for a
     * lost or stolen order without orderReplacement.
     */
    data class ViewState(
        val referenceNumber: CharSequence,
        val formattedDate: CharSequence,
        val nonReturnFeeItem: OrderItem?,
        val orderedItem: OrderItem?,
        val vehicleClass: CharSequence,
        val paymentDetails: PaymentDetails,
        val totalAmount: String
    ) {
        data class OrderItem(
            val type: CharSequence,
            val description: CharSequence?
        )

        /**
         * When there is no payment result, redactedCard is null and the ABN fields come from
         * AbnConfig instead of the receipt.
         */
        data class PaymentDetails(
            val redactedCard: CreditCard?,
            val amountPaid: String,
            val abnTitle: String,
            val abnNumber: String
        )
    }

    /**
     * New, faulty and lost-with-replacement orders share the new tag title. A lost order without
     * replacement uses the fee title when its amount is above zero, for example 20.00, and the
     * replacement title otherwise, for example 0.
     */
    fun title(): CharSequence = resources.getText(
        when (order) {
            is Order.NewTagOrder -> R.string.receipt_new_tag_order
            is Order.FaultyTagReplacementOrder -> R.string.receipt_new_tag_order
            is Order.LostOrStolenTagReplacementOrder -> when {
                (order as Order.LostOrStolenTagReplacementOrder).orderReplacement ->  R.string.receipt_new_tag_order
                (order as Order.LostOrStolenTagReplacementOrder).amount > BigDecimal.ZERO -> R.string.receipt_lost_tag_order_fee_title
                else -> R.string.receipt_lost_tag_order_replacement_title
            }
            is Order.TagHolderOrder -> R.string.receipt_tag_holder_order
        }
    )

    fun load(order: Order, result: OrderProcessor.OrderResult, abnConfig: AbnConfig) {
        if (!initialized) {
            // The flag is set before any field is read, so a repeated call with a different order
            // leaves the first receipt unchanged.
            initialized = true
            this.order = order
            this.result = result
            // Uses zero when there is no payment result, so the total is the formatted zero amount
            // rather than a missing value.
            val totalAmount = DateFormatter.formatCurrency(result.paymentResult?.receipt?.paymentAmount ?: BigDecimal.ZERO)
            // Computed once so the ordered item text and the vehicleClass field show the same
            // label.
            val vehicleClass = vehicleClassLabel()
            // transactionDate must be non-null or this throws, while a missing transactionId
            // becomes an empty string in the reference text. Payment details come from the payment
            // receipt when one exists, and otherwise from abnConfig with no card.
            _viewState.value = ViewState(
                referenceNumber = resources.getString(R.string.receipt_reference_number, result.transactionDetails.transactionId.orEmpty()),
                formattedDate = DateFormatter.formatDate(result.transactionDetails.transactionDate!!),
                nonReturnFeeItem = nonReturnFeeItem(),
                orderedItem = orderedItem(vehicleClass),
                vehicleClass = vehicleClass,
                paymentDetails = result.paymentResult?.let { payment ->
                        ViewState.PaymentDetails(
                            redactedCard = redactPaymentMethod(payment.receipt.paymentMethod) as CreditCard,
                            amountPaid = totalAmount,
                            abnTitle = payment.receipt.abnTitle,
                            abnNumber = payment.receipt.abnNumber
                        )
                    } ?: ViewState.PaymentDetails(
                            redactedCard = null,
                            amountPaid = totalAmount,
                            abnTitle = abnConfig.abnTitle,
                            abnNumber = abnConfig.abnNumber
                        ),
                totalAmount = totalAmount
            )
        }
    }

    /**
     * Sets the value each time it is called, so it can be called again to publish the type anew. A
     * faulty tag of type OQFREE gives OqFreeKind, and a lost order with orderReplacement gives
     * NewTagKind.
     */
    fun refreshReceiptType() {
        // TagHolderOrder has no branch of its own and falls to the else case, LostTagKind.
        _receiptType.value = when (order) {
            is Order.NewTagOrder -> ReceiptType.NewTagKind
            is Order.FaultyTagReplacementOrder -> when ((order as Order.FaultyTagReplacementOrder).faultyTag.type) {
                ETag.Type.OQFREE -> ReceiptType.OqFreeKind
                else -> ReceiptType.FaultyTagKind
            }
            is Order.LostOrStolenTagReplacementOrder -> when {
                (order as Order.LostOrStolenTagReplacementOrder).orderReplacement -> ReceiptType.NewTagKind
                else -> ReceiptType.LostTagKind
            }
            else -> ReceiptType.LostTagKind
        }
    }

    fun onOrderConfirmed() {
        // Sends the order stored by load.
        analytics.trackOrderConfirmation(order)
    }

    fun saveReceipt() {
        // Formats the same transaction date shown in the view state, so it throws the same way if
        // that date is null.
        _event.value = ReceiptEvent.SaveReceipt(
            DateFormatter.formatDate(result.transactionDetails.transactionDate!!)
        )
    }

    fun shareReceipt() {
        _event.value = ReceiptEvent.ShareReceipt(
            DateFormatter.formatDate(result.transactionDetails.transactionDate!!)
        )
    }

    /**
     * New and faulty orders force their class values non-null and throw if they are missing. Lost
     * orders use the old tag's class, and tag holder orders use their own class type.
     */
    private fun vehicleClassLabel(): String {
        val vehicleClass = when (order) {
            is Order.NewTagOrder -> (order as Order.NewTagOrder).vehicleClassType!!
            is Order.FaultyTagReplacementOrder -> (order as Order.FaultyTagReplacementOrder).vehicle!!.vehicle.type.vehicleClass!!
            is Order.LostOrStolenTagReplacementOrder -> (order as Order.LostOrStolenTagReplacementOrder).oldTag.vehicleClass
            is Order.TagHolderOrder -> (order as Order.TagHolderOrder).vehicleClassType
        }
        // getVehicleClassLabel maps the class to a string resource, which is then resolved to
        // text.
        return resources.getText(getVehicleClassLabel(vehicleClass)).toString()
    }

    /**
     * New and faulty orders list a free replacement tag for the class label. Tag holder orders
     * list the holder with no description.
     */
    private fun orderedItem(vehicleClass: String): ViewState.OrderItem? =
        when (order) {
            is Order.NewTagOrder,
            is Order.FaultyTagReplacementOrder -> ViewState.OrderItem(
                type = resources.getString(
                    R.string.ordered_items_new_tag_replacement,
                    vehicleClass
                ),
                description = resources.getText(R.string.free)
            )

            is Order.LostOrStolenTagReplacementOrder ->
                when {
                    (order as Order.LostOrStolenTagReplacementOrder).orderReplacement ->
                        ViewState.OrderItem(
                            type = resources.getString(
                                R.string.ordered_items_new_tag_replacement,
                                vehicleClass
                            ),
                            description = resources.getText(R.string.free)
                        )
                    else -> null
                }
            is Order.TagHolderOrder -> ViewState.OrderItem(
                type = resources.getText(R.string.ordered_items_tag_holder),
                description = null
            )
        }

    /**
     * The description always shows the default fee from FeeDefaults, not the order's amount. An
     * amount of 0.00 compares equal to zero whatever its scale and selects the waived text; any
     * other amount selects the fee text.
     */
    private fun nonReturnFeeItem(): ViewState.OrderItem? =
        when (order) {
            is Order.NewTagOrder,
            is Order.FaultyTagReplacementOrder,
            is Order.TagHolderOrder -> null

            is Order.LostOrStolenTagReplacementOrder ->
                ViewState.OrderItem(
                    type = resources.getText(R.string.tag_fee),
                    description = resources.getString(
                        if ((order as Order.LostOrStolenTagReplacementOrder).amount.compareTo(BigDecimal.ZERO) == 0)
                            R.string.tag_fee_waived else R.string.fee_value,
                        DateFormatter.formatCurrency(FeeDefaults.INSTANCE.fee)
                    )
                )
        }
}
