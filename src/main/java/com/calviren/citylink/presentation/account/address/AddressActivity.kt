/*
 * Shows an account's addresses in a Compose screen and opens the add/edit address screen, feeding
 * any edited addresses it returns back into AddressViewModel. The caller builds the launch intent
 * with createIntent, and onCreate reads those extras back and hands them to the view model before
 * any UI is composed. Clicks on the screen go to view model handlers, which emit UiEvents.
 * handleEvent turns each event into navigation or a message. Results from the add/edit screen come
 * back through resultLauncher into the view model, which then emits update events that show a
 * success message.
 */
package com.calviren.citylink.presentation.account.address

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.calviren.citylink.StringResources
import com.calviren.citylink.presentation.payment.PaymentActivity
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.Addresses
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest

class AddressActivity : AddressBaseActivity() {

    @Inject
    lateinit var messagingComponent: MessagingComponent

    private val viewModel: AddressViewModel by viewModels()

    /**
     * Handles results from AddOrEditAddressActivity. It only reads them when the result code is
     * RESULT_OK. The two extras are read independently, so a result may carry either one, both or
     * neither, and each one present is forwarded on its own.
     */
    private val resultLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == RESULT_OK) {

                result.data?.extras?.let { extras ->
                    val updatedAddresses =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getParcelable("updated_addresses", Addresses::class.java)
                        } else {
                            extras.getParcelable<Parcelable>("updated_addresses") as? Addresses
                        }
                    updatedAddresses?.let {
                        viewModel.onUpdatedAddressesReceived(it)
                    }
                }

                result.data?.extras?.let { extras ->
                    val updatedMailingAddress =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            extras.getParcelable("updated_mailing_address", Address::class.java)
                        } else {
                            extras.getParcelable<Parcelable>("updated_mailing_address") as? Address
                        }
                    updatedMailingAddress?.let {
                        viewModel.onUpdatedMailingAddressReceived(it)
                    }
                }
            }
        }

    companion object {
        /**
         * The extra keys here must match the ones onCreate reads, or onCreate throws when the
         * screen starts.
         */
        fun createIntent(
            context: Context,
            addresses: Addresses,
            accountId: String,
            accountStatus: Account.Status,
            isPrePaid: Boolean,
        ): Intent {
            return Intent(context, AddressActivity::class.java).apply {
                putExtra("existing_addresses", addresses)
                putExtra("account_id", accountId)
                putExtra("account_status", accountStatus)
                putExtra("is_pre_paid", isPrePaid)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A missing required extra throws, so this screen cannot be started without going through
        // createIntent.
        val addresses =
            intent.extras?.getParcelable<Addresses>("existing_addresses")
                ?: throw IllegalArgumentException("Addresses are required.")
        val accountId = intent.extras?.getString("account_id")
            ?: throw IllegalArgumentException("Account ID is required.")
        val accountStatus =
            intent.extras?.getSerializable("account_status") as? Account.Status
                ?: throw IllegalArgumentException("Account Status is required.")
        // getBoolean returns false for an absent key, so this throws only when the intent has no
        // extras bundle at all.
        val isPrePaid = intent.extras?.getBoolean("is_pre_paid")
            ?: throw IllegalArgumentException("Account pre paid status is required.")

        // The view model is initialized before setContent, so the first composition already sees
        // state built from these extras.
        viewModel.initialize(addresses, accountId, accountStatus, isPrePaid)

        setContent {
            // With a Unit key this collector starts once when composition begins and is not
            // restarted on recomposition. handleEvent does not suspend, so collectLatest does not
            // cut off the handling of an earlier event.
            LaunchedEffect(Unit) {
                viewModel.uiEvents.collectLatest { handleEvent(it) }
            }

            // Recomposes AddressScreen whenever the view model's state flow emits a new value.
            val state by viewModel.state.collectAsState()
            AddressScreen(
                viewState = state,
                onAddDeliveryAddressClicked = viewModel::onAddDeliveryAddressClicked,
                onEditAddressClicked = viewModel::onEditAddressClicked,
                onBackButtonClicked = viewModel::onBackButtonClicked,
            )
        }
    }

    private fun handleEvent(event: AddressViewModel.UiEvent) {
        when (event) {
            is AddressViewModel.UiEvent.BackButtonClicked ->
                onBackPressed()
            is AddressViewModel.UiEvent.EditAddressClicked ->
                openEditAddresses(event.addresses)
            is AddressViewModel.UiEvent.AddDeliveryAddressClicked ->
                openAddAddress()
            is AddressViewModel.UiEvent.ShowPrompt ->
                showPrompt(event.message)
            // These cases need no is check because they match single objects rather than classes.
            AddressViewModel.UiEvent.PayButtonPressed ->
                startActivity(PaymentActivity.createIntent(this))
            AddressViewModel.UiEvent.MailingAddressUpdated ->
                showSuccessMessage()
            AddressViewModel.UiEvent.AddressesUpdated ->
                showSuccessMessage()
        }
    }

    private fun showSuccessMessage() {
        messagingComponent.showMessage(
            Message.Transient(Textual.Res(StringResources.address_update_success_message))
        )
    }

    private fun showErrorMessage() {
        messagingComponent.showMessage(
            Message.Transient(Textual.Res(StringResources.address_update_error_message))
        )
    }

    private fun showPrompt(prompt: Message.Prompt) {
        messagingComponent.showMessage(prompt)
    }

    private fun openAddAddress() {
        // Launching through resultLauncher is what routes the new address back to the view model.
        resultLauncher.launch(AddOrEditAddressActivity.createAddIntent(this))
    }

    private fun openEditAddresses(addresses: Addresses) {
        // The current addresses are passed in so the edit screen starts from them.
        resultLauncher.launch(AddOrEditAddressActivity.createAddressesIntent(this, addresses))
    }

    override fun onBackPressed() {
        // The result is set before finish so the screen that launched this one receives RESULT_OK.
        setResult(Activity.RESULT_OK)
        finish()
        super.onBackPressed()
    }

}
