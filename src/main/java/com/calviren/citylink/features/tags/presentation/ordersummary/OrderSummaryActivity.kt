/*
 * Wires the order summary screen to OrderSummaryViewModel. onCreate sets up the toolbar and the
 * place-order button, reads the Order extra and passes it to setOrder, and only then subscribes to
 * the view model's LiveData streams. Each stream drives one part of the screen: render swaps
 * between the order form and a full-screen error, renderPaymentOptions binds the two card views,
 * and handleScreenEvent dials, opens links, closes the screen or moves on to the receipt. User
 * actions (place order, card taps, up, back, expired card data) go back into the view model
 * instead of changing views directly.
 */
package com.calviren.citylink.features.tags.presentation.ordersummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible
import app.binding.TextPairBinding
import com.calviren.citylink.R
import com.calviren.citylink.features.tags.presentation.ordersummary.model.ViewState
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView
import androidx.activity.viewModels
import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler
import com.calviren.citylink.features.tags.presentation.receipt.TagReceiptActivity
import com.calviren.citylink.presentation.etags.model.Order
import com.calviren.citylink.util.dial
import com.calviren.citylink.util.openUrl
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import javax.inject.Inject

/**
 * Shows the summary of a tag order and places it. The order comes in the intent; the view model
 * loads the profile and config on the first setOrder call.
 */
class OrderSummaryActivity : Hilt_OrderSummaryActivity() {

    companion object {
        /**
         * Key shared by createIntent and onCreate; both must use it for the order to arrive.
         */
        private const val EXTRA_ORDER = "EXTRA_ORDER"

        @JvmStatic
        fun createIntent(context: Context, order: Order): Intent {
            // The Order goes in as a Parcelable extra, and it is the only extra this screen reads.
            return Intent(context, OrderSummaryActivity::class.java).putExtra(EXTRA_ORDER, order)
        }
    }

    @Inject
    lateinit var pciDataExpirationHandler: PciDataExpirationHandler

    @Inject
    lateinit var messagingComponent: MessagingComponent

    /**
     * The view model outlives a configuration change, so after a rotation onCreate calls setOrder
     * again on the same instance.
     */
    private val viewModel: OrderSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.order_summary_screen)
        setSupportActionBar(findViewById<Toolbar>(R.id.orderSummaryToolbar))
        supportActionBar?.setTitle(R.string.order_summary_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Place order only forwards to the view model; render decides whether the button can be
        // tapped, from placeOrderButtonEnabled.
        findViewById<View>(R.id.orderSummaryPlaceOrder).setOnClickListener { viewModel.placeOrder() }

        // A missing order extra throws IllegalArgumentException with this message, so the screen
        // cannot open without an order.
        val order = requireNotNull(intent.getParcelableExtra<Order>(EXTRA_ORDER)) { "Order must be provided" }
        viewModel.setOrder(order)
        // Observers are attached after setOrder. LiveData gives each observer its latest value
        // once the activity is started, so state set during setOrder is still rendered.
        observeViewModel()

        // Entered card details are dropped once the app has been in the background too long, so
        // the new card form no longer counts as valid.
        pciDataExpirationHandler.addOnPciDataExpiredListener(this, object : PciDataExpirationHandler.PciDataExpiredListener {
            override fun onPciDataExpired() = viewModel.onValidationCreditCardFormChanged(false)
        })
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background or from another screen tracks
        // the view again.
        viewModel.trackScreenView()
    }

    override fun onSupportNavigateUp(): Boolean {
        // The view model decides what closing means; the activity only finishes when a Dismiss or
        // NavigateBack event arrives.
        viewModel.onCloseRequested()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // A true result means the view model consumed the press; only otherwise does the default
        // back handling run.
        if (!viewModel.handleBackPress()) {
            super.onBackPressed()
        }
    }

    private fun observeViewModel() {
        viewModel.prompt.observe(this) { messagingComponent.showMessage(it) }
        viewModel.infoEvent.observe(this) { messagingComponent.showMessage(it) }
        viewModel.screenEvent.observe(this) { handleScreenEvent(it) }
        viewModel.viewState.observe(this) { render(it) }
        viewModel.mailingAddressText.observe(this) { findViewById<TextView>(R.id.orderSummaryMailingAddress).text = it }
        viewModel.paymentOptions.observe(this) { renderPaymentOptions(it) }
        viewModel.paymentSelectionMessage.observe(this) {
            // The message view is shown on the first message and is never hidden again here.
            findViewById<TextView>(R.id.orderSummaryPaymentMessage).apply { isVisible = true; setText(it) }
        }
        viewModel.loadingState.observe(this) { findViewById<View>(R.id.orderSummaryLoading).isVisible = it.showLoading }
    }

    private fun render(state: ViewState) {
        val content = findViewById<View>(R.id.orderSummaryContent)
        val error = findViewById<FullScreenErrorView>(R.id.orderSummaryError)
        // The form and the error view are never visible together: any state other than OrderForm
        // shows the error view.
        content.isVisible = state is ViewState.OrderForm
        error.isVisible = state !is ViewState.OrderForm
        when (state) {
            is ViewState.OrderForm -> {
                val items = findViewById<LinearLayout>(R.id.orderSummaryItems)
                // Rows are cleared first, so each new OrderForm state rebuilds the item list
                // instead of appending to it.
                items.removeAllViews()
                state.nonReturnFeeItem?.let { addItem(items, it) }
                if (state.showOrderItem) addItem(items, state.orderItem)
                findViewById<TextView>(R.id.orderSummaryItemsCaption).apply { isVisible = state.showItemsCaption; text = state.itemsCaption }
                findViewById<TextView>(R.id.orderSummaryVehicle).apply {
                    // With no nominated vehicle the line is hidden and its text becomes null.
                    isVisible = state.nominatedVehicle != null
                    text = state.nominatedVehicle?.vehicleAgreement?.vehicle?.registration?.number
                }
                findViewById<TextView>(R.id.orderSummaryDelivery).text = state.estimatedDeliveryDate
                findViewById<View>(R.id.orderSummaryMailingSection).isVisible = state.showMailingAddressSection
                findViewById<View>(R.id.orderSummaryPaymentSection).isVisible = state.showPaymentDetailsSection
                findViewById<TextView>(R.id.orderSummaryFooter).text = state.orderSummaryFooter
                findViewById<TextView>(R.id.orderSummaryTotal).text = state.orderTotal
                findViewById<TextView>(R.id.orderSummaryTotalSubLabel).apply { isVisible = state.orderTotalSubLabel != null; text = state.orderTotalSubLabel }
                findViewById<View>(R.id.orderSummaryPlaceOrder).isEnabled = state.placeOrderButtonEnabled
            }
            is ViewState.FullScreenError -> {
                error.iconResource = state.icon
                error.title = state.title
                error.message = state.message
                // A recoverable error offers only the secondary retry action. The primary label is
                // cleared so a button from an earlier terminal state does not linger.
                error.primaryActionLabel = null
                error.secondaryActionLabel = getString(state.retryLabel)
                error.setOnSecondaryActionClicked { state.onRetry() }
            }
            is ViewState.TerminalFullScreenError -> {
                error.iconResource = state.icon
                error.title = state.title
                error.message = state.message
                // A terminal error is the reverse: it offers only the primary action, and the
                // secondary one is cleared.
                error.secondaryActionLabel = null
                error.primaryActionLabel = getString(state.actionLabel)
                error.setOnPrimaryActionClicked { state.onAction() }
            }
        }
    }

    /**
     * Each item takes two rows: the type with the amount, then the description alone in the first
     * text of a second row.
     */
    private fun addItem(items: LinearLayout, item: ViewState.OrderForm.OrderItem) {
        TextPairBinding.inflate(layoutInflater, items, true).apply {
            firstText.text = item.type
            secondText.text = item.amount
        }
        TextPairBinding.inflate(layoutInflater, items, true).firstText.text = item.description
    }

    /** The saved cards the order can be paid with: tapping the auto-pay card or the saved card selects it. */
    private fun renderPaymentOptions(options: OrderSummaryViewModel.PaymentOptions) {
        // A card view is hidden when its option is null; binding and click handling only happen
        // for a card that is present.
        findViewById<PaymentMethodView>(R.id.orderSummaryAutoPayCard).apply {
            isVisible = options.autoPayCard != null
            options.autoPayCard?.let { card ->
                bindViewState(card.cardData)
                isEnabled = card.selectable
                isChecked = card.isSelected
                // The two cards call different view model methods: deselectCards here for the
                // auto-pay card, and onCardReplaceToggled below for the saved card.
                setOnPaymentViewClicked { viewModel.deselectCards() }
            }
        }
        findViewById<PaymentMethodView>(R.id.orderSummarySavedCard).apply {
            isVisible = options.savedCard != null
            options.savedCard?.let { card ->
                bindViewState(card.cardData)
                isEnabled = card.selectable
                isChecked = card.isSelected
                setOnPaymentViewClicked { viewModel.onCardReplaceToggled() }
            }
        }
    }

    private fun handleScreenEvent(event: OrderSummaryViewModel.ScreenEvent) {
        when (event) {
            is OrderSummaryViewModel.ScreenEvent.CallCustomerSupport -> dial(this, getString(event.customerSupportNumberResId))
            is OrderSummaryViewModel.ScreenEvent.OpenUrl -> openUrl(this, event.uri)
            OrderSummaryViewModel.ScreenEvent.Dismiss, OrderSummaryViewModel.ScreenEvent.NavigateBack -> finish()
            is OrderSummaryViewModel.ScreenEvent.Receipt -> {
                // The receipt gets the order, the placed order's result and the ABN config.
                // Finishing afterwards keeps back on the receipt from returning to this summary.
                startActivity(TagReceiptActivity.createIntent(this, event.order, event.result, event.abnConfig))
                finish()
            }
            else -> {}
        }
    }
}
