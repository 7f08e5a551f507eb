package com.calviren.citylink.features.tags.presentation.ordersummary

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
        private const val EXTRA_ORDER = "EXTRA_ORDER"

        @JvmStatic
        fun createIntent(context: Context, order: Order): Intent {
            return Intent(context, OrderSummaryActivity::class.java).putExtra(EXTRA_ORDER, order)
        }
    }

    @Inject
    lateinit var pciDataExpirationHandler: PciDataExpirationHandler

    @Inject
    lateinit var messagingComponent: MessagingComponent

    private val viewModel: OrderSummaryViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val order = requireNotNull(intent.getParcelableExtra<Order>(EXTRA_ORDER)) { "Order must be provided" }
        viewModel.setOrder(order)
        observeViewModel()

        // Entered card details are dropped once the app has been in the background too long, so
        // the new card form no longer counts as valid.
        pciDataExpirationHandler.addOnPciDataExpiredListener(this, object : PciDataExpirationHandler.PciDataExpiredListener {
            override fun onPciDataExpired() = viewModel.onValidationCreditCardFormChanged(false)
        })
    }

    override fun onStart() {
        super.onStart()
        viewModel.trackScreenView()
    }

    override fun onSupportNavigateUp(): Boolean {
        viewModel.onCloseRequested()
        return true
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (!viewModel.handleBackPress()) {
            super.onBackPressed()
        }
    }

    private fun observeViewModel() {
        viewModel.prompt.observe(this) { messagingComponent.showMessage(it) }
        viewModel.infoEvent.observe(this) { messagingComponent.showMessage(it) }
        viewModel.screenEvent.observe(this) { handleScreenEvent(it) }
    }

    private fun handleScreenEvent(event: OrderSummaryViewModel.ScreenEvent) {
        when (event) {
            is OrderSummaryViewModel.ScreenEvent.CallCustomerSupport -> dial(this, getString(event.customerSupportNumberResId))
            is OrderSummaryViewModel.ScreenEvent.OpenUrl -> openUrl(this, event.uri)
            OrderSummaryViewModel.ScreenEvent.Dismiss, OrderSummaryViewModel.ScreenEvent.NavigateBack -> finish()
            is OrderSummaryViewModel.ScreenEvent.Receipt -> {
                startActivity(TagReceiptActivity.createIntent(this, event.order, event.result, event.abnConfig))
                finish()
            }
            else -> {}
        }
    }
}
