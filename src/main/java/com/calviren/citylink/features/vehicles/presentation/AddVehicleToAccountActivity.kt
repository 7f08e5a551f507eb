/*
 * Sends a vehicle-add request when the screen opens, then turns the view model's outputs into
 * navigation and activity results. onCreate reads the vehicle, start date, optional end date and
 * back-dating flag from the launching intent and passes them to the view model. Three
 * lifecycle-bound collectors react to prompts, failure message ids and view events. Failures
 * finish with code 5, plus a text extra when a message id arrives, which callers read through
 * parseFailureMessage. A receipt event opens the receipt screen and finishes with RESULT_OK.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.calviren.citylink.R
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptActivity
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject

class AddVehicleToAccountActivity : HiltInjectActivity() {

    private val viewModel: AddVehicleToAccountViewModel by viewModels()
    /**
     * Starts true so back presses do nothing while the request is pending; only showing a prompt
     * clears it.
     */
    private var backPressBlocked: Boolean = true
    @Inject
    lateinit var messagingComponent: MessagingComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)

        overridePendingTransition(R.anim.enter_animation, R.anim.exit_animation)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.add_vehicle_layout)

        lifecycleScope.launch {
            // Collection pauses while the activity is below STARTED and resumes after; null
            // prompts are skipped, and showing a non-null one also re-enables the back button.
            viewModel.prompt.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { prompt ->
                prompt?.let {
                    messagingComponent.showMessage(prompt)
                    backPressBlocked = false
                }
            }
        }

        lifecycleScope.launch {
            // A non-null id ends the screen at once with a failure result carrying the resolved
            // string.
            viewModel.toastMessageId.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { toastMessageId ->
                toastMessageId?.let { finishWithFailure(toastMessageId) }
            }
        }

        lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).collect { viewEvent ->
                viewEvent?.let { handleUiState(viewEvent) }
            }
        }

        // The make-model and start-date extras are required: a missing one throws here or in the
        // cast below, while the end date may be null.
        val vehicleMakeModel = intent.getParcelableExtra<Vehicle>("RESULT_EXTRA_MAKE_MODEL")!!
        val vehicleStartDate = intent.getSerializableExtra("RESULT_EXTRA_START_DATE") as Date
        val vehicleEndDate = intent.getSerializableExtra("RESULT_EXTRA_END_DATE") as Date?
        val isBackDating = intent.getBooleanExtra("RESULT_EXTRA_BACK_DATING", false)

        viewModel.addVehicle(vehicleMakeModel, vehicleStartDate, vehicleEndDate, isBackDating)
    }

    /**
     * A dismissal finishes with the failure code and no data; a receipt event opens the receipt
     * screen before finishing.
     */
    private fun handleUiState(viewEvent: AddVehicleToAccountViewModel.ViewEvent) {
        when (viewEvent) {
            is AddVehicleToAccountViewModel.ViewEvent.ViewEventDismissed -> {
                // Result code for a failed processing attempt
                setResult(5)
                finish()
            }

            is AddVehicleToAccountViewModel.ViewEvent.ShowReceipt -> {
                startActivity(
                    VehicleReceiptActivity.createIntent(this,
                        viewEvent.tenant,
                        viewEvent.vehicleAgreement,
                        viewEvent.productType,
                        viewEvent.isBackDating)
                )

                // The receipt screen is launched first, so the caller gets RESULT_OK as this
                // screen closes behind it.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun finishWithFailure(messageId: Int) {
        // The message is resolved to text here so the caller needs no resource id;
        // parseFailureMessage reads the same key.
        val data = Intent().putExtra("RESULT_EXTRA_PROCESSING_FAILED_MESSAGE", getString(messageId))
        setResult(5, data)
        finish()
    }

    companion object {

        /**
         * Returns null when the intent is null or lacks the message, for example after a dismissal
         * that set code 5 without data.
         */
        fun parseFailureMessage(failureIntent: Intent?): Message.Transient? {
            return failureIntent?.getStringExtra("RESULT_EXTRA_PROCESSING_FAILED_MESSAGE")?.let { errorMessage ->
                Message.Transient(Textual.Text(errorMessage))
            }
        }

        fun createIntent(context: Context) =
            Intent(context, AddVehicleToAccountActivity::class.java)
    }

    /**
     * Every exit path, including the failure and receipt ones, goes through here and plays the
     * exit animation with no enter animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(0, R.anim.exit_animation)
    }

    override fun onBackPressed() {
        // While blocked, the press is dropped entirely rather than deferred.
        if (!backPressBlocked) {
            super.onBackPressed()
        }
    }
}
