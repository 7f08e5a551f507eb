/*
 * Runs one add-vehicle request built from intent extras and reports the outcome to the caller
 * through an activity result. onCreate starts five lifecycle-bound collectors on the view model's
 * flows, then calls addVehicle. Those flows drive the rest: a loading overlay, a messaging prompt,
 * a finish with result code 5, a receipt screen followed by RESULT_OK, or one of three
 * non-cancelable retry sheets. The backBlocked flag ignores the back button until a prompt has
 * been shown. The open sheet is kept in bottomSheet so its buttons and onStop can close it.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.bottomsheet2.BottomSheet
import app.bottomsheet2.BottomSheetItem
import com.calviren.citylink.AnimResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountViewModel.ViewState2 as LoadingState
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountViewModel.RetryPrompt
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountViewModel.ViewEvent
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptActivity
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.TagOrderInformation
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LoadingOverlayBinding2 as LoadingOverlayBinding
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.resources2.StringIds
import java.util.Date

@AndroidEntryPoint
class AddVehicleToAccountActivityV2: AddVehicleToAccountActivityHiltBase() {
    @Inject
    lateinit var messagingComponent: MessagingComponent

    private val viewModel: AddVehicleToAccountViewModel by viewModels()

    /**
     * Holds the sheet opened most recently by a show…Dialog method, and is null when none is open;
     * only onStop resets it.
     */
    private var bottomSheet: BottomSheet? = null
    /**
     * Assigned in onCreate before any collector is launched, so handleLoading can rely on it being
     * initialised.
     */
    private lateinit var binding: LoadingOverlayBinding

    /**
     * Starts true and is only cleared when a non-null prompt is collected, so back presses are
     * ignored while the request runs.
     */
    private var backBlocked: Boolean = true

    companion object {
        /**
         * Returns an intent with no extras; the caller must add RESULT_EXTRA_MAKE_MODEL as a
         * Vehicle and RESULT_EXTRA_START_DATE as a Date, otherwise the !! and the cast to Date in
         * onCreate throw.
         */
        fun created(context: Context) = Intent(context,
            AddVehicleToAccountActivityV2::class.java
        )

        fun forContext(context: Context) = created(context)

        /**
         * Reads back the extra written by finishWithFailure; returns null when the intent is null
         * or lacks the extra, as with a dismissal result, otherwise wraps the text in a transient
         * message.
         */
        fun processingFailedMessage(intent: Intent?) = intent?.getStringExtra("RESULT_EXTRA_PROCESSING_FAILED_MESSAGE")?.let {
            Message.Transient(Textual.Text(it))
        }
    }


    /**
     * Every exit path (failure, dismissal, receipt) goes through here, so each gets the same exit
     * animation.
     */
    override fun finish() {
        super.finish()
        // Play the exit animation when finishing
        overridePendingTransition(0, AnimResourceIds.exitAnim)
    }

    /**
     * Back is ignored while backBlocked is true.
     */
    override fun onBackPressed() {
        if (!backBlocked)
            super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // FLAG_LAYOUT_NO_LIMITS lets the window extend outside the screen bounds.
        window.setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
        // Play the enter and exit animations when opening
        overridePendingTransition(AnimResourceIds.enterAnim, AnimResourceIds.exitAnim)
        super.onCreate(savedInstanceState)
        binding = LoadingOverlayBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Each flow gets its own coroutine because collect suspends until cancelled;
        // flowWithLifecycle stops each collection below STARTED and restarts it when the activity
        // starts again.
        lifecycleScope.launch {
            viewModel.prompt.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { prompt ->
                    if (prompt != null) {
                        messagingComponent.showMessage(prompt)
                        backBlocked = false
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.toastMessageId.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { messageId ->
                    if (messageId != null) {
                        // A non-null message id ends the screen at once as a failure, carrying the
                        // resolved text back to the caller.
                        finishWithFailure(messageId)
                    }
                }
        }

        lifecycleScope.launch {
            viewModel.events.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                if (it != null) {
                    handleViewEvent(it)
                }
            }

        }

        lifecycleScope.launch {
            viewModel.promptRetry.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                if (it != null) {
                    handleRetryPrompt(it)
                }
            }

        }

        lifecycleScope.launch {
            viewModel.viewState.flowWithLifecycle(
                lifecycle,
                Lifecycle.State.STARTED
            ).collect {
                // viewState is collected without a null check, and handleLoading covers both of
                // its states.
                handleLoading(it)
            }
        }

        // Called after the collectors are launched so the emissions it triggers have collectors in
        // place. On API 33 and above the typed getters are used; older versions use the untyped
        // getters with a cast. Vehicle and start date are required. End date and tag order
        // information may be null, back dating defaults to false, and isActiveVehicle is always
        // true.
        viewModel.addVehicle(
            vehicle = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    "RESULT_EXTRA_MAKE_MODEL",
                    Vehicle::class.java
                )
            } else {
                intent.getParcelableExtra<Parcelable>("RESULT_EXTRA_MAKE_MODEL") as? Vehicle
            })!!,
            startDate = (if (Build.VERSION.SDK_INT >= 33) {
                intent.extras?.getSerializable(
                    "RESULT_EXTRA_START_DATE",
                    Date::class.java
                )
            } else {
                intent.extras?.getSerializable("RESULT_EXTRA_START_DATE")
            }) as Date,
            endDate = (if (Build.VERSION.SDK_INT >= 33) {
                intent.extras?.getSerializable(
                    "RESULT_EXTRA_END_DATE",
                    Date::class.java
                )
            } else {
                intent.extras?.getSerializable("RESULT_EXTRA_END_DATE")
            }) as Date?,
            isBackDating = intent.getBooleanExtra("RESULT_EXTRA_BACK_DATING", false),
            tagOrderInformation =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                intent.getParcelableExtra(
                    "RESULT_EXTRA_ORDER_TAG_ORDER_INFORMATION",
                    TagOrderInformation::class.java
                )
            else
                intent.getParcelableExtra<Parcelable>("RESULT_EXTRA_ORDER_TAG_ORDER_INFORMATION") as? TagOrderInformation,
            isActiveVehicle = true)
    }

    /**
     * Closes any open retry sheet when the activity is no longer visible and drops the reference
     * so later close calls do nothing.
     */
    override fun onStop() {
        super.onStop()
        bottomSheet?.close()
        bottomSheet = null
    }

    /**
     * Uses result code 5, the same code as a dismissal; the message is resolved here, so the
     * caller receives plain text rather than a resource id.
     */
    private fun finishWithFailure(messageId: Int) {
        val intent = Intent()
            .putExtra("RESULT_EXTRA_PROCESSING_FAILED_MESSAGE", getString(messageId))
        setResult(5, intent)
        finish()
    }

    /**
     * ShowReceipt starts the receipt screen first, then returns RESULT_OK and finishes, so the
     * receipt replaces this screen.
     */
    private fun handleViewEvent(event: ViewEvent) {
        when (event) {
            is ViewEvent.ViewEventDismissed -> onDismissed()
            is ViewEvent.ShowReceipt -> {
                startActivity(
                    VehicleReceiptActivity.createIntent(
                        this,
                        event.tenant,
                        event.vehicleAgreement,
                        event.productType,
                        event.isBackDating,
                        event.tagOrderInformation,
                        true,
                        event.isTagOrderSuccessful
                    )
                )
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    /**
     * Sets code 5 with no data intent, so processingFailedMessage returns null and the caller can
     * tell a dismissal from a failure.
     */
    private fun onDismissed() {
        setResult(5)
        finish()
    }

    /**
     * InfoRetryPrompt maps to the add-vehicle error sheet, ErrorRetryPrompt to the vehicle-and-tag
     * error sheet, and WarningRetryPrompt to the tag holder error sheet; each receives the
     * prompt's retry action.
     */
    private fun handleRetryPrompt(prompt: RetryPrompt) {
        when (prompt) {
            is RetryPrompt.InfoRetryPrompt -> {
                showAddVehicleErrorDialog(prompt.retryAction)
            }
            is RetryPrompt.ErrorRetryPrompt -> {
                showAddVehicleAndTagErrorDialog(prompt.retryAction)
            }
            is RetryPrompt.WarningRetryPrompt -> {
                showTagHolderErrorDialog(prompt.retryAction)
            }
        }
    }

    /**
     * A message state sets the overlay text from its resource id and shows it; the idle state
     * removes the overlay from the layout.
     */
    private fun handleLoading(viewState: LoadingState) {
        when (viewState) {
            is LoadingState.ViewStateMessage -> {
                binding.loadingOverlay.message = resources.getText(viewState.messageResId)
                binding.loadingOverlay.visibility = View.VISIBLE
            }
            is LoadingState.ViewStateIdle -> {
                binding.loadingOverlay.visibility = View.GONE
            }
        }
    }

    /**
     * Retry closes the sheet and clears the view model's retry prompt before running the action;
     * if the retry emits a new prompt, clearing afterwards would drop it. Dismiss ends the screen
     * with code 5. The sheet is not cancelable, so the user must pick one of the two buttons.
     */
    private fun showAddVehicleErrorDialog(action: () -> Unit) {
        bottomSheet = BottomSheet.Builder(this)
            .setTitle(getString(StringIds.errorGenericTitle))
            .addValueItem(
                BottomSheetItem.ValueItem(
                    getString(StringResourceIds.addVehicleError)
                )
            )
            .setPrimaryButtonText(getString(StringIds.lblRetry))
            .setPrimaryAction {
                bottomSheet?.close()
                viewModel.clearPromptRetry()
                action()
            }
            .setSecondaryButtonText(getString(StringResourceIds.dismissLabel))
            .setSecondaryAction {
                bottomSheet?.close()
                onDismissed()
            }
            .setCancelable(false)
            .build()
            .open()
    }

    /**
     * Same retry and dismiss behaviour as showAddVehicleErrorDialog, showing the tag holder error
     * text instead.
     */
    private fun showTagHolderErrorDialog(action: () -> Unit) {
        bottomSheet = BottomSheet.Builder(this)
            .setTitle(getString(StringIds.errorGenericTitle))
            .addValueItem(
                BottomSheetItem.ValueItem(
                    getString(StringResourceIds.addVehicleAndTagHolderError)
                )
            )
            .setPrimaryButtonText(getString(StringIds.lblRetry))
            .setPrimaryAction {
                bottomSheet?.close()
                viewModel.clearPromptRetry()
                action()
            }
            .setSecondaryButtonText(getString(StringResourceIds.dismissLabel))
            .setSecondaryAction {
                bottomSheet?.close()
                onDismissed()
            }
            .setCancelable(false)
            .build()
            .open()
    }

    /**
     * Same retry and dismiss behaviour as showAddVehicleErrorDialog, showing the vehicle-and-tag
     * error text instead.
     */
    private fun showAddVehicleAndTagErrorDialog(action: () -> Unit) {
        bottomSheet = BottomSheet.Builder(this)
            .setTitle(getString(StringIds.errorGenericTitle))
            .addValueItem(
                BottomSheetItem.ValueItem(
                    getString(StringResourceIds.addVehicleAndTagError)
                )
            )
            .setPrimaryButtonText(getString(StringIds.lblRetry))
            .setPrimaryAction {
                bottomSheet?.close()
                viewModel.clearPromptRetry()
                action()
            }
            .setSecondaryButtonText(getString(StringResourceIds.dismissLabel))
            .setSecondaryAction {
                bottomSheet?.close()
                onDismissed()
            }
            .setCancelable(false)
            .build()
            .open()
    }
}
