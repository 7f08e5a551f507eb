/*
 * Runs a multi-page "add vehicle" wizard on a swipe-disabled ViewPager2 and returns the finished
 * vehicle to its caller. The companion's factory methods pack the extras, and onCreate unpacks
 * them to build the page adapter and initialise CreateVehicleViewModelV2. From then on the view
 * model drives the screen through flows that are collected only while the activity is at least
 * STARTED. Those flows move the pager through a StepNavigator, show plate bottom sheets and a
 * loading modal, and end in finishWithResult. finishWithResult either returns the result directly
 * or forwards it to a follow-up activity, whose outcome comes back through onActivityResult.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import app.binding.ConstraintLicensePlateBinding
import app.binding.LicensePlateDetailsBinding
import app.binding.LicensePlatePagerBinding
import app.binding.LicensePlateScreenBinding
import app.bottomsheet.ExpandedBottomSheetDialog
import app.bottomsheet2.BottomSheet
import app.bottomsheet2.BottomSheetItem
import app.matching.LicensePlateMatch
import app.resources2.StringIds
import app.ui.keyboard.hideKeyboard
import ui2.resolveAttrColor
import ui2.toVisibility
import app.ui3.LoadingModal
import app.vehicles.confirmation.ConfirmationItemBuilder
import app.vehicles.confirmation.TagOrderFormatter
import app.vehicles.onboarding.VehicleCreationPagerAdapter
import app.vehicles.stepper.DefaultStepNavigator
import app.vehicles.stepper.StepNavigator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.ColorResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.DevSwitch
import com.calviren.citylink.domain.model.vehicle.LastDetectedVehicle
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressDetails
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.TagOrderInformation
import com.calviren.citylink.util.openImageUrl
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import dagger.hilt.android.AndroidEntryPoint
import gateway.ConfigGateway
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.Date
import java.util.concurrent.TimeUnit

/**
 * Hosts the New Vehicle flow.
 * 
 * **Note:** Paired with [CreateVehicleViewModelV2]
 */
@AndroidEntryPoint
class CreateVehicleActivityV2 : CreateVehicleActivityV2HiltBase() {

    /**
     * Holds whichever ExpandedBottomSheetDialog is showing: the plate-search confirmation, the
     * custom-plate warning or the details confirmation. Each show method dismisses the previous
     * one before replacing this reference, so at most one of these sheets is tracked at a time.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Re-inflated by showConfirmDetailsDialog before every use. showConfirmDetails,
     * showTagOrderInformation and showTagOrderText read it, so calling them before that first
     * inflation throws UninitializedPropertyAccessException.
     */
    private lateinit var layoutVehicleConfirmDetailsBinding: LicensePlateDetailsBinding
    /**
     * Re-inflated by showLpnSearchConfirm each time that sheet is shown, so each sheet starts from
     * fresh views and fresh click listeners.
     */
    private lateinit var layoutVehicleLpnSearchConfirmBinding: ConstraintLicensePlateBinding
    /**
     * Holds the BottomSheet-builder dialogs: match selection, vehicle found, not your vehicle and
     * already added. Their button actions close it through this field, and onStop and
     * dismissDialogs close it as well.
     */
    private var lpnDialog: BottomSheet? = null
    
    /**
     * Updates the toolbar title and header for the selected page.
     */
    private fun updateActionBar(page: CreateVehicleViewModelV2.Page) {
        // Runs before the title is set, so focus is requested on ENTER_VEHICLE_DETAILS and the
        // keyboard is hidden on every other page. For example, selecting ENTER_VEHICLE_DETAILS
        // falls to the else branch: the header shows, the title is the add-vehicle title and the
        // plate field is focused.
        handleNavigation(page)
        // Only SELECT_TAG and TRAVEL_OPTIONS get their own titles. The date and type-confirmation
        // pages share the add-vehicle title, and all of these hide headerFrame.
        when (page) {
            CreateVehicleViewModelV2.Page.SELECT_TAG -> {
                supportActionBar?.setTitle(StringResourceIds.titleSelectTag)
                binding.headerFrame.isVisible = false
            }
            CreateVehicleViewModelV2.Page.TRAVEL_OPTIONS -> {
                supportActionBar?.setTitle(StringResourceIds.titleTravelOptions)
                binding.headerFrame.isVisible = false
            }
            CreateVehicleViewModelV2.Page.ENTER_BACK_DATE,
            CreateVehicleViewModelV2.Page.ENTER_END_DATE,
            CreateVehicleViewModelV2.Page.VEHICLE_TYPE_CONFIRMATION -> {
                supportActionBar?.setTitle(StringResourceIds.titleAddVehicle)
                binding.headerFrame.isVisible = false
            }
            else -> {
                // Any page not listed above keeps the add-vehicle title and is the only case that
                // shows headerFrame.
                supportActionBar?.setTitle(StringResourceIds.titleAddVehicle)
                binding.headerFrame.isVisible = true
            }
        }
    }

    /**
     * Built on first showProgress and then reused. onStop nulls it, so the next showProgress
     * builds a new modal.
     */
    private var progressDialog: LoadingModal? = null

    /**
     * Inflated afresh by showCustomLpnDialog. showCustomLpnSheet reads it, so showCustomLpnSheet
     * must only run after that inflation.
     */
    private lateinit var layoutVehicleCustomLpnBinding: LicensePlateScreenBinding
    private lateinit var adapter: VehicleCreationPagerAdapter

    @Inject
    lateinit var messagingComponent: MessagingComponent
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes. Form data that must survive process death goes through onSaveInstanceState instead.
     */
    private val viewModel: CreateVehicleViewModelV2 by viewModels()
    private lateinit var binding: LicensePlatePagerBinding

    @Inject
    lateinit var lpnBottomSheetItemsMapper: ConfirmationItemBuilder

    /**
     * Lazy so the navigator is created only on first use, after onCreate has assigned binding.
     * Building it at construction would read an uninitialised binding.
     */
    private val pagerController: StepNavigator by lazy {
        DefaultStepNavigator(binding.pagerContent)
    }

    @Inject
    lateinit var appConfigRepository: ConfigGateway

    /**
     * Built anew on each lpnSearchError emission and anchored to the pager root, so it shows in
     * front of whatever page is current.
     */
    private fun createErrorSnackbar(): Snackbar =
        Snackbar.make(
            binding.root,
            StringIds.errorSnackbarMessage,
            Snackbar.LENGTH_LONG,
        )

    /**
     * Every ViewEvent subtype handled here leads to one-off UI work: finishing, showing a sheet,
     * passing a search result to the navigator or opening a URL.
     */
    private fun handleViewEvent(event: CreateVehicleViewModelV2.ViewEvent) {
        when (event) {
            is CreateVehicleViewModelV2.ViewEvent.ConfirmDetails ->
                finishWithResult(
                    event.vehicle,
                    event.startDate,
                    event.endDate,
                    event.isOptPastTravel,
                    event.shouldPromptTagOrder,
                    event.tagOrderInformation,
                    event.isTagRequired,
                    event.isFromPastTravel,
                )

            is CreateVehicleViewModelV2.ViewEvent.LpnValidationFailed ->
                showCustomLpnDialog(event)

            is CreateVehicleViewModelV2.ViewEvent.SearchResultReady ->
                pagerController.onSearchResult(
                    event.searchResult,
                    event.isTaxi
                )

            is CreateVehicleViewModelV2.ViewEvent.OpenUrl ->
                openImageUrl(this, event.url)

            is CreateVehicleViewModelV2.ViewEvent.ConfirmVehicle ->
                showConfirmDetailsDialog(event)
        }
    }

    /**
     * Switch between the full flow and the flow with type confirmation.
     */
    private fun toggleLoading(isLoading: Boolean) {
        if (isLoading) {
            // motorcycleSelected true switches the pager to the flow with type confirmation; false
            // restores the full flow.
            pagerController.showFlowWithTypeConfirmation()
        } else {
            pagerController.showFullFlow()
        }
    }

    /**
     * VehicleViewState repaints the plate on the pager's licensePlateView, and LpnSelected opens
     * the "not your vehicle" sheet. Idle leaves the screen unchanged.
     */
    private fun handleLpnState(state: CreateVehicleViewModelV2.ViewState) {
        when (state) {
            is CreateVehicleViewModelV2.ViewState.Idle -> {
                // no UI
            }

            is CreateVehicleViewModelV2.ViewState.VehicleViewState ->
                updateTagDetails(state)

            is CreateVehicleViewModelV2.ViewState.LpnSelected ->
                showNotYourVehicleDialog(state)
        }
    }

    /**
     * Focuses the plate field on the vehicle details page, otherwise hides the keyboard.
     */
    private fun handleNavigation(page: CreateVehicleViewModelV2.Page) {
        // Page is compared by enum identity, so any page added later gets the hide-keyboard branch
        // unless it is listed here.
        if (page == CreateVehicleViewModelV2.Page.ENTER_VEHICLE_DETAILS) {
            viewModel.requestFocusOnLpn()
        } else {
            hideKeyboard()
        }
    }

    /**
     * Maps each plate-search outcome to exactly one sheet. Cleared opens the already-added sheet,
     * Matched the match confirmation, NotFound the search-confirm sheet and Unmatched the
     * vehicle-found sheet.
     */
    private fun handleLpnDialogState(state: CreateVehicleViewModelV2.LpnSearchState) {
        when (state) {
            CreateVehicleViewModelV2.LpnSearchState.Cleared ->
                showAlreadyAddedDialog()

            is CreateVehicleViewModelV2.LpnSearchState.Matched ->
                showLpnConfirmation(state)

            is CreateVehicleViewModelV2.LpnSearchState.NotFound ->
                showLpnSearchConfirm(
                    state.lpn,
                    state.state
                )

            is CreateVehicleViewModelV2.LpnSearchState.Unmatched ->
                showVehicleFoundDialog(
                    state.lpn,
                    state.state
                )

            // Reset deliberately does nothing, so emitting it clears the search state without
            // opening or closing any sheet.
            CreateVehicleViewModelV2.LpnSearchState.Reset ->
                Unit
        }
    }

    private fun showLpnConfirmation(
        state: CreateVehicleViewModelV2.LpnSearchState.Matched,
    ) {
        // Only AmbiguousMatch takes the path that includes the typed plate and state in the item
        // list. Every other match result lists just the match's own items. Both paths use the same
        // title, buttons and view model callbacks.
        when (state.matchSuccessResult) {
            is LicensePlateMatch.MatchResult.Found.AmbiguousMatch ->
                showLpnSelectionForDetected(state)

            else -> {
                // Built from the match alone, so the typed plate is not repeated in the sheet for
                // a non-ambiguous match.
                val items =
                    lpnBottomSheetItemsMapper.buildMatchItems(
                        state.matchSuccessResult.match,
                    )
                showLpnSelectionDialog(
                    items = items,
                    title = getString(StringResourceIds.lpnIsThisYourVehicleTitle),
                    primaryText =
                        getString(StringResourceIds.lblYesContinue),
                    secondaryText =
                        getString(StringResourceIds.lblNo),
                    onPrimary = {
                        lpnDialog?.close()
                        viewModel.onYesContinueClicked()
                    },
                    onSecondary = {
                        lpnDialog?.close()
                        viewModel.onNotMyVehicleClicked()
                    },
                )
            }
        }
    }

    /**
     * Show tag order info based on tag order type.
     */
    private fun showTagOrderInformation(
        tagOrderInformation: TagOrderInformation?,
    ) {
        // Null hides the whole section, while non-null shows it and picks which of the three texts
        // are visible from the order type.
        with(layoutVehicleConfirmDetailsBinding.detailsSection) {
            if (tagOrderInformation != null) {
                root.isVisible = true
                showTagOrderText(tagOrderInformation)
            } else {
                root.isGone = true
            }
        }
    }

    /**
     * Confirmation dialog after entering details.
     */
    private fun showConfirmDetails(
        event: CreateVehicleViewModelV2.ViewEvent.ConfirmVehicle,
    ) {
        // Fills a freshly inflated binding, so every field shown here starts from the layout's
        // defaults rather than from a previous confirmation.
        layoutVehicleConfirmDetailsBinding.run {
            licensePlateView.setPlateInfoText(
                event.vehicleMakeModel,
                event.lpn,
            )
            thirdLabel.setText(event.licencePlateCaptionText)
            fourthLabel.setText(event.trackingStartDateTime)
            secondLabel.setText(event.trackingEndDateTime)
            // The button row is shown only when there is end-date text. With no end date the
            // secondary "end date info" button cannot be reached.
            buttonContainer.visibility = (event.trackingEndDateTime != null).toVisibility()
            firstLabel.setText(event.disclaimerText)

            // When tagOrderInformation is null, the details section keeps the visibility it has in
            // the inflated layout, because showTagOrderInformation's hide branch is never reached
            // from here.
            if (event.tagOrderInformation != null) {
                showTagOrderInformation(event.tagOrderInformation)
            }

            // Each button gets its own anonymous listener with its own lastClickTime, so the
            // one-second guard on one button does not block the other button.
            secondaryButton.setOnClickListener(
                object : View.OnClickListener {
                    // Starts at zero, so the first tap passes as soon as the device has been up
                    // for more than a second of elapsedRealtime.
                    private var lastClickTime: Long = 0

                    @Synchronized
                    override fun onClick(v: View?) {
                        // Ignores taps less than 1000 ms after the last accepted tap on this same
                        // button. For example, a tap accepted at 5000 ms sets lastClickTime to
                        // 5000; a tap at 5600 gives 600 < 1000 and returns, and one at 6100 gives
                        // 1100 and passes. elapsedRealtime is monotonic, so clock changes cannot
                        // skew the gap.
                        if ((SystemClock.elapsedRealtime() - lastClickTime) <
                            TimeUnit.SECONDS.toMillis(1)
                        ) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        bottomSheetDialog?.dismiss()
                        viewModel.onEndDateInfoClicked()
                    }
                },
            )

            // dismiss() does not fire the sheet's cancel listener, so confirming here reports
            // onVehicleDetailsConfirmed without also reporting onEndDateInfoClosed.
            primaryButton.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime: Long = 0

                    @Synchronized
                    override fun onClick(v: View?) {
                        if ((SystemClock.elapsedRealtime() - lastClickTime) <
                            TimeUnit.SECONDS.toMillis(1)
                        ) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        bottomSheetDialog?.dismiss()
                        viewModel.onVehicleDetailsConfirmed()
                    }
                },
            )
        }
    }

    /**
     * Text depends on tag order type.
     */
    private fun showTagOrderText(
        tagInfo: TagOrderInformation,
    ) {
        // TravelWithTag and TravelWithTagHolder use firstText for the description and secondText
        // for the delivery range, and hide thirdText. Any other order type shows only thirdText
        // with the description, so exactly one layout variant is visible.
        with(layoutVehicleConfirmDetailsBinding.detailsSection) {
            when (tagInfo) {
                is TagOrderInformation.TravelWithTag,
                is TagOrderInformation.TravelWithTagHolder,
                -> {
                    firstText.isVisible = true
                    firstText.setText(
                        vehicleTagOrderTextMapper.describeTagOrder(tagInfo),
                    )
                    secondText.isVisible = true
                    secondText.setText(
                        getDeliveryDateRangeText(tagInfo),
                    )
                    thirdText.isGone = true
                }

                else -> {
                    thirdText.isVisible = true
                    thirdText.setText(
                        vehicleTagOrderTextMapper.describeTagOrder(tagInfo),
                    )
                    firstText.isGone = true
                    secondText.isGone = true
                }
            }
        }
    }

    /**
     * Build delivery date text when available.
     */
    private fun getDeliveryDateRangeText(tagInfo: TagOrderInformation): String =
        when (tagInfo) {
            is TagOrderInformation.TravelWithTag -> tagInfo.deliveryDateRange

            is TagOrderInformation.TravelWithTagHolder -> tagInfo.deliveryDateRange

            else -> ""
        }

    /**
     * Update plate text and warning state.
     */
    private fun updateTagDetails(
        state: CreateVehicleViewModelV2.ViewState.VehicleViewState,
    ) {
        // With the warning flag set, the plate and state are drawn as spannables that highlight
        // the invalid characters and, if flagged, the state. Otherwise plain text is set and any
        // earlier highlighting is replaced.
        if (state.displayLPNWarning) {
            binding.licensePlateView.setPlateInfo(
                title = buildLpnSpannable(state.licensePlateNumber, state.lpnInvalidCharacterIndexList),
                subtitle = buildStatusSpannable(state.licensePlateState, state.displayStateWarning),
            )
        } else {
            binding.licensePlateView.setPlateInfoText(
                state.licensePlateNumber,
                state.licensePlateState,
            )
        }
    }

    @Inject
    lateinit var vehicleTagOrderTextMapper: TagOrderFormatter

    /**
     * Small custom plate bottom sheet setup.
     */
    private fun showCustomLpnSheet(event: CreateVehicleViewModelV2.ViewEvent.LpnValidationFailed) {
        // Uses the same spannable builders as updateTagDetails, so the invalid characters in this
        // sheet use the same highlight color as on the pager.
        layoutVehicleCustomLpnBinding.licensePlateView.setPlateInfo(
            title = buildLpnSpannable(event.lpn, event.lpnInvalidCharacterIndexList),
            subtitle = buildStatusSpannable(event.licencePlateCaptionText, event.displayStateWarning),
        )
        // errorMessageRes is formatted with matchingStates as its single argument, so the string
        // resource must have a matching placeholder.
        layoutVehicleCustomLpnBinding.messageText.setText(
            getString(event.errorMessageRes, event.matchingStates),
        )
        // Learn more does not dismiss the sheet; it only asks the view model to act, so the sheet
        // stays open behind whatever that opens.
        layoutVehicleCustomLpnBinding.firstButton.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime: Long = 0

                @Synchronized
                override fun onClick(v: View?) {
                    if ((SystemClock.elapsedRealtime() - lastClickTime) <
                        TimeUnit.SECONDS.toMillis(1)
                    ) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    viewModel.onCustomLpnLearnMoreClicked()
                }
            },
        )
        layoutVehicleCustomLpnBinding.secondButton.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime: Long = 0

                @Synchronized
                override fun onClick(v: View?) {
                    if ((SystemClock.elapsedRealtime() - lastClickTime) <
                        TimeUnit.SECONDS.toMillis(1)
                    ) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    bottomSheetDialog?.dismiss()
                    viewModel.onAlertEditClicked()
                }
            },
        )
        // Continue dismisses the sheet, empties the inflated layout's root and only then tells the
        // view model. The next showCustomLpnDialog inflates a new binding, so the emptied views
        // are not reused.
        layoutVehicleCustomLpnBinding.thirdButton.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime: Long = 0

                @Synchronized
                override fun onClick(v: View?) {
                    if ((SystemClock.elapsedRealtime() - lastClickTime) <
                        TimeUnit.SECONDS.toMillis(1)
                    ) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    bottomSheetDialog?.dismiss()
                    // Emptying the root drops this sheet's views and their listeners before the
                    // view model reacts to continue.
                    layoutVehicleCustomLpnBinding.root.removeAllViews()
                    viewModel.onAlertContinueClicked()
                }
            },
        )
    }

    /**
     * Show matched LPN options for an ambiguous match.
     */
    private fun showLpnSelectionForDetected(
        state: CreateVehicleViewModelV2.LpnSearchState.Matched,
    ) {
        // Unlike the non-ambiguous path, the items also include the typed plate and state so the
        // user can compare them with the ambiguous match.
        val items =
            lpnBottomSheetItemsMapper.buildMatchItemsWithPlate(
                state.matchSuccessResult.match,
                state.lpn,
                state.state,
            )
        showLpnSelectionDialog(
            items = items,
            title = getString(StringResourceIds.lpnIsThisYourVehicleTitle),
            primaryText = getString(StringResourceIds.lblYesContinue),
            secondaryText = getString(StringResourceIds.lblNo),
            onPrimary = {
                lpnDialog?.close()
                viewModel.onYesContinueClicked()
            },
            onSecondary = {
                lpnDialog?.close()
                viewModel.onNotMyVehicleClicked()
            },
        )
    }

    /**
     * Shared by both match paths. It builds and opens a BottomSheet and stores it in lpnDialog, so
     * the onPrimary and onSecondary lambdas close that same instance.
     */
    private fun showLpnSelectionDialog(
        items: List<BottomSheetItem>,
        title: String,
        primaryText: String,
        secondaryText: String,
        onPrimary: () -> Unit,
        onSecondary: () -> Unit,
    ) {
        // The assignment happens after open(), so lpnDialog points at the dialog that is already
        // showing.
        lpnDialog =
            BottomSheet.Builder(this)
                .setTitle(title)
                .apply {
                    // Each item is added according to its subtype, in list order, so the order of
                    // the mapper's list is the order shown in the sheet.
                    items.forEach { item ->
                        when (item) {
                            is BottomSheetItem.LabelValueItem -> addLabelValueItem(item)
                            is BottomSheetItem.ValueItem -> addValueItem(item)
                        }
                    }
                }
                .setPrimaryButtonText(primaryText)
                .setSecondaryButtonText(secondaryText)
                .setPrimaryAction { onPrimary() }
                .setSecondaryAction { onSecondary() }
                .build()
                .open()
    }

    /**
     * Shown when a vehicle is found for the searched plate.
     */
    private fun showVehicleFoundDialog(
        lpn: String,
        state: String,
    ) {
        // Any open lpnDialog is closed first, so opening this sheet replaces it instead of
        // stacking on top of it.
        lpnDialog?.close()
        val dialogItem =
            lpnBottomSheetItemsMapper.buildPlateNotice(
                lpn,
                state,
            )
        // The primary action notifies the view model before closing and restarting the pager flow,
        // so the view model's state is updated before the navigator resets the pages.
        lpnDialog = BottomSheet.Builder(this)
            .setTitle(getString(StringResourceIds.lpnVehicleFoundTitleTxt))
            .addValueItem(dialogItem)
            .setPrimaryButtonText(getString(StringResourceIds.lpnVehicleFoundPrimaryBtnTxt))
            .setPrimaryAction {
                // restartFlow runs last, after the dialog is gone, so the pager reset is not
                // hidden behind the closing sheet.
                viewModel.onAddVehicleDetailsClicked()
                lpnDialog?.close()
                pagerController.restartFlow()
            }
            .setSecondaryButtonText(getString(StringResourceIds.lblSecondaryAction))
            .setSecondaryAction {
                viewModel.onNotFoundEditClicked()
                lpnDialog?.close()
            }
            .build()
            .open()
    }

    /**
     * Confirm detected plate before continuing.
     */
    private fun showLpnSearchConfirm(
        lpn: String,
        state: String,
    ) {
        // Dismisses whichever ExpandedBottomSheetDialog is currently tracked before the binding
        // and field are replaced, so only one such sheet is on screen.
        bottomSheetDialog?.dismiss()
        // Inflates a new binding on each call, so listeners and text from an earlier search never
        // carry over.
        layoutVehicleLpnSearchConfirmBinding = ConstraintLicensePlateBinding.inflate(layoutInflater)
        with(layoutVehicleLpnSearchConfirmBinding) {
            licensePlateView.setPlateInfoText(lpn, state)
            secondText.setText(
                lpnBottomSheetItemsMapper.formatPlateState(lpn, state),
            )
            secondaryButton.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime: Long = 0

                    @Synchronized
                    override fun onClick(v: View?) {
                        if ((SystemClock.elapsedRealtime() - lastClickTime) <
                            TimeUnit.SECONDS.toMillis(1)
                        ) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        bottomSheetDialog?.dismiss()
                        viewModel.onNotFoundEditClicked()
                    }
                },
            )
            primaryButton.setOnClickListener(
                object : View.OnClickListener {
                    private var lastClickTime: Long = 0

                    @Synchronized
                    override fun onClick(v: View?) {
                        if ((SystemClock.elapsedRealtime() - lastClickTime) <
                            TimeUnit.SECONDS.toMillis(1)
                        ) {
                            return
                        }
                        lastClickTime = SystemClock.elapsedRealtime()
                        bottomSheetDialog?.dismiss()
                        viewModel.onEnterDetailsManuallyClicked()
                        pagerController.restartFlow()
                    }
                },
            )
        }
        // Created after the content is fully wired, so the sheet is shown with its listeners
        // already attached. Storing it lets onStop, onBackPressed and the button handlers dismiss
        // it.
        bottomSheetDialog =
            ExpandedBottomSheetDialog(this).apply {
                setContentView(layoutVehicleLpnSearchConfirmBinding.root)
                show()
            }
    }

    /**
     * Shown when the plate is not the user's vehicle.
     */
    private fun showNotYourVehicleDialog(state: CreateVehicleViewModelV2.ViewState.LpnSelected) {
        // buildPlateMessage is used for the typed plate and state, which is a different builder
        // from the vehicle-found notice.
        val dialogItem =
            lpnBottomSheetItemsMapper.buildPlateMessage(
                state.lpn,
                state.state,
            )

        lpnDialog = BottomSheet.Builder(this)
            .setTitle(getString(StringResourceIds.lpnNotYourVehicleTitle))
            .addValueItem(dialogItem)
            .setPrimaryButtonText(getString(StringResourceIds.lblEditNumberPlate))
            .setSecondaryButtonText(getString(StringResourceIds.lblCancel))
            .setPrimaryAction {
                // Edit plate closes the sheet and returns the user to editing; it does not restart
                // the pager flow.
                lpnDialog?.close()
                viewModel.onEditNumberPlateClicked()
            }
            .setSecondaryAction {
                // Cancel closes the sheet, reports onAddManuallyClicked and then restarts the
                // pager flow, so this "cancel" moves the user to manual entry from the start.
                lpnDialog?.close()
                viewModel.onAddManuallyClicked()
                pagerController.restartFlow()
            }
            .build()
            .open()
    }

    /**
     * Shown when the vehicle was already added.
     */
    private fun showAlreadyAddedDialog() {
        // Closes any previous lpnDialog before showing, so a repeated Cleared state replaces the
        // sheet rather than stacking copies.
        lpnDialog?.close()
        lpnDialog = BottomSheet.Builder(this)
            .setTitle(getString(StringResourceIds.lpnVehicleAlreadyAddedTitle))
            .addValueItem(
                lpnBottomSheetItemsMapper.buildHeaderItem(),
            )
            .setPrimaryButtonText(getString(StringResourceIds.lpnBtnOkGotIt))
            .setPrimaryAction {
                // Dismissal hands control back by asking the view model to refocus the plate
                // field.
                lpnDialog?.close()
                viewModel.onLpnFocusRequested()
            }
            .build()
            .open()
    }

    /**
     * Send final vehicle payload back to caller.
     */
    private fun finishWithResult(
        vehicle: Vehicle,
        startDate: Date,
        endDate: Date?,
        shouldDisplayLpnWarningPage: Boolean,
        shouldDisplayCustomLpnSheet: Boolean,
        tagOrderInformation: TagOrderInformation?,
        isLpnStateMatchToCamera: Boolean,
        endDateEnabled: Boolean,
    ) {
        // Intents built by createIntentToProcessVehicle, newIntent or createIntentForProcessing
        // carry a follow-up intent. That intent gets the result extras and is started with
        // REQUEST_CODE_TRAVEL while this activity stays open for onActivityResult. ConfirmDetails
        // fields map by position: isOptPastTravel becomes shouldDisplayLpnWarningPage,
        // shouldPromptTagOrder becomes shouldDisplayCustomLpnSheet, isTagRequired becomes
        // isLpnStateMatchToCamera and isFromPastTravel becomes endDateEnabled.
        intent.getParcelableExtra<Intent?>(EXTRA_INTENT_TO_PROCESS_VEHICLE)?.let { intentToProcessVehicle ->
            startActivityForResult(
                intentToProcessVehicle.putResultExtras(
                    vehicle,
                    startDate,
                    endDate,
                    shouldDisplayLpnWarningPage,
                    shouldDisplayCustomLpnSheet,
                    isLpnStateMatchToCamera,
                    endDateEnabled,
                    tagOrderInformation,
                ),
                REQUEST_CODE_TRAVEL,
            )
        } ?: run {
            // Reached for intents from createIntent, createSignUpIntent and
            // createPrepopulatedIntent, which carry no follow-up intent. The same extras go back
            // to the caller with RESULT_OK, and the activity finishes at once.
            setResult(
                RESULT_OK,
                Intent().putResultExtras(
                    vehicle,
                    startDate,
                    endDate,
                    shouldDisplayLpnWarningPage,
                    shouldDisplayCustomLpnSheet,
                    isLpnStateMatchToCamera,
                    endDateEnabled,
                    tagOrderInformation,
                ),
            )
            finish()
        }
    }

    /**
     * Result payload keys expected by caller screen.
     */
    private fun Intent.putResultExtras(
        vehicle: Vehicle,
        startDate: Date,
        endDate: Date?,
        shouldDisplayLpnWarningPage: Boolean,
        shouldDisplayCustomLpnSheet: Boolean,
        isLpnStateMatchToCamera: Boolean,
        endDateEnabled: Boolean,
        tagOrderInformation: TagOrderInformation?,
    ) = apply {
        // Parameters are written to the public RESULT_ keys: shouldDisplayLpnWarningPage to
        // RESULT_EXTRA_BACK_DATING, shouldDisplayCustomLpnSheet to
        // RESULT_EXTRA_PROMPT_TO_ORDER_TAG_ENABLED, isLpnStateMatchToCamera to
        // RESULT_IS_TAG_REQUIRED and endDateEnabled to RESULT_EXTRA_END_DATING_ENABLED. The end
        // date key is written even when endDate is null. The argument order differs from
        // finishWithResult because tagOrderInformation comes last here.
        putExtra(RESULT_EXTRA_MAKE_MODEL, vehicle)
            .putExtra(RESULT_EXTRA_START_DATE, startDate)
            .putExtra(RESULT_EXTRA_END_DATE, endDate)
            .putExtra(RESULT_EXTRA_BACK_DATING, shouldDisplayLpnWarningPage)
            .putExtra(RESULT_EXTRA_PROMPT_TO_ORDER_TAG_ENABLED, shouldDisplayCustomLpnSheet)
            .putExtra(RESULT_IS_TAG_REQUIRED, isLpnStateMatchToCamera)
            .putExtra(RESULT_EXTRA_END_DATING_ENABLED, endDateEnabled)
        // Tag order information is added only when present, so readers must treat a missing
        // RESULT_EXTRA_ORDER_TAG_ORDER_INFORMATION key as no tag order.
        if (tagOrderInformation != null) {
            putExtra(RESULT_EXTRA_ORDER_TAG_ORDER_INFORMATION, tagOrderInformation)
        }
    }

    /**
     * The order matters: dismiss the old sheet, inflate a new binding, fill it through
     * showCustomLpnSheet, then attach it to a new dialog. Filling before inflating would fail on
     * the lateinit binding.
     */
    private fun showCustomLpnDialog(event: CreateVehicleViewModelV2.ViewEvent.LpnValidationFailed) {
        bottomSheetDialog?.dismiss()
        layoutVehicleCustomLpnBinding = LicensePlateScreenBinding.inflate(layoutInflater)
        showCustomLpnSheet(event)
        bottomSheetDialog = ExpandedBottomSheetDialog(this).apply {
            setContentView(layoutVehicleCustomLpnBinding.root)
            show()
        }
    }

    /**
     * Follows the same dismiss, inflate, fill and show order as showCustomLpnDialog, but adds a
     * cancel listener.
     */
    private fun showConfirmDetailsDialog(
        event: CreateVehicleViewModelV2.ViewEvent.ConfirmVehicle
    ) {
        bottomSheetDialog?.dismiss()
        layoutVehicleConfirmDetailsBinding = LicensePlateDetailsBinding.inflate(layoutInflater)
        showConfirmDetails(event)
        bottomSheetDialog = ExpandedBottomSheetDialog(this).apply {
            // Only a cancel, such as back or a tap outside, reports onEndDateInfoClosed. The
            // confirm and end-date buttons use dismiss(), which does not trigger this listener.
            setOnCancelListener { viewModel.onEndDateInfoClosed() }
            setContentView(layoutVehicleConfirmDetailsBinding.root)
            show()
        }
    }

    /**
     * Six factories build the launch intent. Every one of them sets EXTRA_TENANT,
     * EXTRA_PRODUCT_TYPE, EXTRA_IS_LEGACY and EXTRA_LPNS_ALREADY_IN_USE, which onCreate reads
     * without a fallback for tenant, product type and the plate list.
     */
    companion object {
        private const val EXTRA_IS_LEGACY = "EXTRA_IS_LEGACY"
        private const val EXTRA_IS_TAXI = "EXTRA_IS_TAXI"
        private const val EXTRA_IS_SIGN_UP = "EXTRA_IS_SIGN_UP"
        private const val EXTRA_SIGN_UP_ADDRESS = "EXTRA_SIGN_UP_ADDRESS"

        /**
         * Result code from the follow-up activity that makes onActivityResult show a
         * processing-failure message instead of finishing.
         */
        private const val RESULT_CODE_GET_MESSAGE = 5

        /**
         * Carries no follow-up intent and no sign-up flag, so the flow ends through setResult and
         * finish, and onCreate treats it as a non-sign-up flow.
         */
        fun createIntent(
            context: Context,
            tenant: Tenant,
            isLegacy: Boolean,
            isTaxi: Boolean,
            productType: ProductType,
            displayAccessGroupMessage: Boolean,
            lpnsAlreadyInUse: List<VehicleRegistration>,
        ): Intent =
            Intent(context, CreateVehicleActivityV2::class.java).apply {
                putExtra(EXTRA_TENANT, tenant)
                putExtra(EXTRA_IS_LEGACY, isLegacy)
                putExtra(EXTRA_IS_TAXI, isTaxi)
                putExtra(EXTRA_IS_ACCESS_ACCOUNT, displayAccessGroupMessage)
                putExtra(EXTRA_PRODUCT_TYPE, productType)
                putExtra(EXTRA_LPNS_ALREADY_IN_USE, ArrayList(lpnsAlreadyInUse))
            }

        /**
         * Open flow with preselected vehicle.
         */
        fun createIntentToProcessVehicle(
            context: Context,
            tenant: Tenant,
            isLegacy: Boolean,
            productType: ProductType,
            detectedVehicle: LastDetectedVehicle?,
            lpnsAlreadyInUse: List<VehicleRegistration> = emptyList(),
            intentToProcessVehicle: Intent,
        ): Intent =
            Intent(context, CreateVehicleActivityV2::class.java).apply {
                // No EXTRA_IS_TAXI or EXTRA_IS_ACCESS_ACCOUNT is written, so onCreate reads both
                // as false for this entry point.
                putExtra(EXTRA_TENANT, tenant)
                putExtra(EXTRA_IS_LEGACY, isLegacy)
                putExtra(EXTRA_PRODUCT_TYPE, productType)
                putExtra(EXTRA_LPNS_ALREADY_IN_USE, ArrayList(lpnsAlreadyInUse))
                // The detected vehicle is optional. When it is present, onCreate opens the pager
                // at index 1 and passes it to the view model as incomingLastDetectedVehicle.
                detectedVehicle?.let {
                    putExtra(EXTRA_PREPOP_LAST_DETECTED_VEHICLE, detectedVehicle)
                }
                putExtra(EXTRA_INTENT_TO_PROCESS_VEHICLE, intentToProcessVehicle)
            }

        /**
         * Open flow for an account, handing the finished vehicle to intentToProcessVehicle.
         */
        fun newIntent(
            context: Context,
            tenant: Tenant,
            isLegacy: Boolean,
            productType: ProductType,
            isTaxi: Boolean,
            displayAccessGroupMessage: Boolean,
            intentToProcessVehicle: Intent,
            lpnsAlreadyInUse: List<VehicleRegistration>,
        ): Intent =
            Intent(context, CreateVehicleActivityV2::class.java).apply {
                // Carries the follow-up intent, so finishWithResult starts it for result instead
                // of finishing with RESULT_OK.
                putExtra(EXTRA_TENANT, tenant)
                putExtra(EXTRA_IS_LEGACY, isLegacy)
                putExtra(EXTRA_IS_TAXI, isTaxi)
                putExtra(EXTRA_IS_ACCESS_ACCOUNT, displayAccessGroupMessage)
                putExtra(EXTRA_PRODUCT_TYPE, productType)
                putExtra(EXTRA_LPNS_ALREADY_IN_USE, ArrayList(lpnsAlreadyInUse))
                putExtra(EXTRA_INTENT_TO_PROCESS_VEHICLE, intentToProcessVehicle)
            }

        /**
         * The only factory that sets EXTRA_IS_SIGN_UP. onCreate passes that flag to the adapter
         * and to the view model as allowsPastTravel.
         */
        fun createSignUpIntent(
            context: Context,
            tenant: Tenant,
            isLegacy: Boolean,
            isTaxi: Boolean,
            productType: ProductType,
            displayAccessGroupMessage: Boolean,
            lpnsAlreadyInUse: List<VehicleRegistration> = emptyList(),
            address: AddressDetails?,
        ): Intent =
            Intent(context, CreateVehicleActivityV2::class.java).apply {
                putExtra(EXTRA_TENANT, tenant)
                putExtra(EXTRA_IS_LEGACY, isLegacy)
                putExtra(EXTRA_IS_TAXI, isTaxi)
                putExtra(EXTRA_IS_ACCESS_ACCOUNT, displayAccessGroupMessage)
                putExtra(EXTRA_PRODUCT_TYPE, productType)
                putExtra(EXTRA_LPNS_ALREADY_IN_USE, ArrayList(lpnsAlreadyInUse))
                putExtra(EXTRA_IS_SIGN_UP, true)
                // The address may be null; onCreate passes it through unchanged as
                // incomingAddressDetails.
                putExtra(EXTRA_SIGN_UP_ADDRESS, address)
            }

        /**
         * Builds on createIntent, so it has no follow-up intent and returns its result directly.
         * isLegacy defaults to true, matching onCreate's fallback when the flag is absent.
         */
        fun createPrepopulatedIntent(
            context: Context,
            tenant: Tenant,
            isLegacy: Boolean = true,
            isTaxi: Boolean,
            displayAccessGroupMessage: Boolean,
            productType: ProductType,
            lpnsAlreadyInUse: List<VehicleRegistration> = emptyList(),
            prepopulateVehicle: Vehicle,
            startDate: Date?,
            endDate: Date?,
        ): Intent =
            createIntent(
                context,
                tenant,
                isLegacy,
                isTaxi,
                productType,
                displayAccessGroupMessage,
                lpnsAlreadyInUse,
            ).apply {
                // The dates may be null. onCreate reads them back as nullable Date values for
                // incomingStartDate and incomingEndDate.
                putExtra(EXTRA_PREPOP_VEHICLE_MAKE_MODEL, prepopulateVehicle)
                putExtra(EXTRA_PREPOP_START_DATE, startDate)
                putExtra(EXTRA_PREPOP_END_DATE, endDate)
            }

        /**
         * Carries the same extras as newIntent. The plate list is written with
         * putParcelableArrayListExtra, which onCreate reads back with getParcelableArrayListExtra
         * like the others.
         */
        fun createIntentForProcessing(
            context: Context,
            tenant: Tenant,
            isLegacy: Boolean,
            productType: ProductType,
            isTaxi: Boolean,
            displayAccessGroupMessage: Boolean,
            intentToProcessVehicle: Intent,
            lpnsAlreadyInUse: List<VehicleRegistration>,
        ): Intent =
            Intent(context, CreateVehicleActivityV2::class.java).apply {
                putExtra(EXTRA_TENANT, tenant)
                putExtra(EXTRA_IS_LEGACY, isLegacy)
                putExtra(EXTRA_PRODUCT_TYPE, productType)
                putExtra(EXTRA_IS_TAXI, isTaxi)
                putExtra(EXTRA_IS_ACCESS_ACCOUNT, displayAccessGroupMessage)
                putParcelableArrayListExtra(EXTRA_LPNS_ALREADY_IN_USE, ArrayList(lpnsAlreadyInUse))
                putExtra(EXTRA_INTENT_TO_PROCESS_VEHICLE, intentToProcessVehicle)
            }
    }

    /**
     * Initialize flow and bind listeners.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = LicensePlatePagerBinding.inflate(
            layoutInflater,
        )
        setContentView(binding.root)

        // The unchecked cast requires EXTRA_TENANT to be present, which every factory above
        // ensures. On API 33 and later the typed getSerializable overload is used, and the older
        // untyped call is used below that.
        val tenant =
            intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(EXTRA_TENANT, Tenant::class.java)
                } else {
                    extras.getSerializable(EXTRA_TENANT)
                }
            } as Tenant
        // Defaults to true when the flag is absent, matching createPrepopulatedIntent's default.
        val isLegacy = intent.getBooleanExtra(EXTRA_IS_LEGACY, true)
        val isTaxi = intent.getBooleanExtra(EXTRA_IS_TAXI, false)
        // Read from a dev switch rather than from the intent, so whether the back-dating and
        // end-dating pages appear is decided by configuration and passed to the adapter.
        val displayBackDatingOrEndDatingScreens =
            appConfigRepository.isDevSwitchOn(DevSwitch.DISPLAY_BACKDATING_OR_ENDDATING_SCREENS)
        val isSignUp = intent.getBooleanExtra(EXTRA_IS_SIGN_UP, false)
        val productType =
            intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(EXTRA_PRODUCT_TYPE, ProductType::class.java)
                } else {
                    extras.getSerializable(EXTRA_PRODUCT_TYPE)
                }
            } as ProductType
        // Nullable: only createIntentToProcessVehicle can supply it. On older APIs a value of
        // another type becomes null through the safe cast rather than throwing.
        val preDetectedVehicle =
            intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(EXTRA_PREPOP_LAST_DETECTED_VEHICLE, LastDetectedVehicle::class.java)
                } else {
                    extras.getParcelable<Parcelable>(EXTRA_PREPOP_LAST_DETECTED_VEHICLE) as? LastDetectedVehicle
                }
            }

        // The adapter gets every flag that changes which pages exist, so it must be built before
        // the pager's current item is set.
        adapter = VehicleCreationPagerAdapter(
            this,
            isLegacy,
            displayBackDatingOrEndDatingScreens,
            isTaxi,
            productType,
            isSignUp,
            tenant,
        )

        binding.pagerContent.adapter = adapter
        // Swiping is disabled, so pages change only through pagerController calls and the
        // currentItem assignment below.
        binding.pagerContent.isUserInputEnabled = false

        // A pre-detected vehicle skips the first page by opening the pager at index 1.
        preDetectedVehicle?.let {
            binding.pagerContent.currentItem = 1
        }

        // The toolbar must be set as the support action bar before updateActionBar runs, or its
        // supportActionBar calls act on nothing.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        // Every page change updates the toolbar and header and then tells the view model which
        // page is showing.
        binding.pagerContent.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Uses the pager position as an index into Page.values(), so the adapter's
                    // page order must match the enum's declaration order. A position past the last
                    // constant would throw.
                    val page = CreateVehicleViewModelV2.Page.values()[position]
                    updateActionBar(page)
                    viewModel.onPageSelected(page)
                    super.onPageSelected(position)
                }
            },
        )

        // Each collector runs only while the activity is at least STARTED and is cancelled below
        // that. Because of this, none of them runs before onCreate has called viewModel.init.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewState.collect { state ->
                    handleLpnState(state)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.viewEvents.collect { event ->
                    handleViewEvent(event)
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.lpnSearchState.collect { state ->
                    handleLpnDialogState(state)
                }
            }
        }

        // motorcycleSelected is passed to toggleLoading under the name loading. true switches the
        // navigator to the flow with type confirmation.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.motorcycleSelected.collect { loading ->
                    toggleLoading(loading)
                }
            }
        }

        // Each emission shows a new snackbar; the emitted value itself is ignored.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.lpnSearchError.collect {
                    createErrorSnackbar().show()
                }
            }
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.searchLoading.collect { isVisible ->
                    updateProgress(isVisible)
                }
            }
        }

        // Each nextPage emission advances the navigator by one step, so the view model controls
        // forward movement.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.nextPage.collect {
                    pagerController.advance()
                }
            }
        }

        // View model dismiss requests go through onBackPressed, so they follow the same
        // dialog-closing and page-back steps as a user pressing back.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.dismissEvents.collect {
                    onBackPressed()
                }
            }
        }
        val displayAccessGroupMessage =
            intent.getBooleanExtra(EXTRA_IS_ACCESS_ACCOUNT, false)
        // The cast needs the extra to be present, and every factory writes it, even as an empty
        // list.
        val lpnsAlreadyInUse =
            intent.getParcelableArrayListExtra<VehicleRegistration>(
                EXTRA_LPNS_ALREADY_IN_USE,
            ) as List<VehicleRegistration>

        val prepopulateVehicle =
            intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getParcelable(EXTRA_PREPOP_VEHICLE_MAKE_MODEL, Vehicle::class.java)
                } else {
                    extras.getParcelable<Parcelable>(EXTRA_PREPOP_VEHICLE_MAKE_MODEL) as? Vehicle
                }
            }

        val startDate =
            intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(EXTRA_PREPOP_START_DATE, Date::class.java)
                } else {
                    extras.getSerializable(EXTRA_PREPOP_START_DATE) as Date?
                }
            }
        val endDate =
            intent.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras.getSerializable(EXTRA_PREPOP_END_DATE, Date::class.java)
                } else {
                    extras.getSerializable(EXTRA_PREPOP_END_DATE) as Date?
                }
            }

        // Null on first launch. After recreation it holds the form state saved by
        // onSaveInstanceState under the same key.
        val savedFormState =
            savedInstanceState?.let { state ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    state.getSerializable(
                        EXTRA_SAVED_STATE_FORM_STATE,
                        CreateVehicleViewModelV2.AddVehicleFormState::class.java,
                    )
                } else {
                    state.getSerializable(EXTRA_SAVED_STATE_FORM_STATE) as CreateVehicleViewModelV2.AddVehicleFormState?
                }
            }
        val addressDetails = intent.getParcelableExtra<AddressDetails?>(EXTRA_SIGN_UP_ADDRESS)

        // Runs after all collectors are launched but before any of them collects.
        // isVehicleEditable comes from isLegacy, allowsPastTravel from isSignUp and isTeoFlow from
        // the access-account flag. isFromPastTravel is always false from this activity.
        viewModel.init(
            tenant = tenant,
            isVehicleEditable = isLegacy,
            allowsPastTravel = isSignUp,
            productType = productType,
            isTaxi = isTaxi,
            isTeoFlow = displayAccessGroupMessage,
            lpnsAlreadyInUse = lpnsAlreadyInUse,
            existingVehicle = prepopulateVehicle,
            incomingStartDate = startDate,
            incomingEndDate = endDate,
            incomingLastDetectedVehicle = preDetectedVehicle,
            incomingFormState = savedFormState,
            incomingAddressDetails = addressDetails,
            isFromPastTravel = false,
        )
    }

    /**
     * Dialogs left over from before the pause are cleared on every resume. progressDialog is
     * dismissed but kept, so the next showProgress reuses it.
     */
    override fun onResume() {
        super.onResume()
        dismissDialogs()
    }

    /**
     * Closes all three kinds of dialog and drops their references before the activity stops. While
     * stopped, the STARTED-scoped collectors are cancelled, so no new sheet can open.
     */
    override fun onStop() {
        lpnDialog?.close()
        lpnDialog = null
        bottomSheetDialog?.dismiss()
        bottomSheetDialog = null
        progressDialog?.dismiss()
        progressDialog = null
        super.onStop()
    }

    /**
     * Dismisses anything still open before destruction.
     */
    override fun onDestroy() {
        dismissDialogs()
        super.onDestroy()
    }

    /**
     * Unlike onStop, this nulls only bottomSheetDialog; lpnDialog and progressDialog keep their
     * references after being closed.
     */
    private fun dismissDialogs() {
        bottomSheetDialog?.dismiss()
        // The cancel listener is removed so the old dialog keeps no link to onEndDateInfoClosed.
        bottomSheetDialog?.setOnCancelListener(null)
        bottomSheetDialog = null
        progressDialog?.dismiss()
        lpnDialog?.close()
    }

    /**
     * Builds the modal only once and then calls show on every request, so repeated true emissions
     * reuse the same modal.
     */
    private fun showProgress() {
        if (progressDialog == null) {
            val dialog =
                LoadingModal.Builder(
                    supportFragmentManager,
                ).apply {
                    setLoadingMessageResId(StringResourceIds.loadingMessage)
                    // Cancelable, so the user can close the modal while a search is still running;
                    // the next true emission shows it again.
                    setCancelable(true)
                }.build()
            progressDialog = dialog
        }
        progressDialog?.show()
    }

    private fun hideProgress() {
        progressDialog?.dismiss()
    }

    private fun updateProgress(isVisible: Boolean) {
        if (isVisible) {
            showProgress()
        } else {
            hideProgress()
        }
    }

    /**
     * Saves the view model's serializable form state so that onCreate can pass it back as
     * incomingFormState after the process is recreated.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSerializable(
            EXTRA_SAVED_STATE_FORM_STATE,
            viewModel.getSerializableFormState(),
        )
    }

    /**
     * Every menu item, including the toolbar up arrow, is treated as back and reported as
     * consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    /**
     * An open ExpandedBottomSheetDialog is dismissed first, but the same back press then also goes
     * on to the page-back logic below.
     */
    override fun onBackPressed() {
        if (bottomSheetDialog != null) {
            dismissDialogs()
        }

        // On the first page finish() is called, but the method does not return there, so
        // onPageLeft(0) and goBack() still run afterwards.
        if (binding.pagerContent.currentItem == 0) {
            finish()
        }
        // The view model hears which page is being left before the navigator moves back.
        viewModel.onPageLeft(binding.pagerContent.currentItem)
        pagerController.goBack()
    }

    /**
     * Handles only the follow-up activity started by finishWithResult. Any other result code for
     * REQUEST_CODE_TRAVEL, such as a cancel, does nothing, and the user stays in the flow.
     */
    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_TRAVEL -> {
                if (resultCode == RESULT_OK) {
                    // RESULT_OK is passed back without the follow-up activity's data, and this
                    // activity then finishes.
                    setResult(RESULT_OK)
                    finish()
                } else if (resultCode == RESULT_CODE_GET_MESSAGE) {
                    // On a processing failure, open sheets are cleared and the message taken from
                    // the returned data is shown. Nothing is shown when that message is null, and
                    // the activity stays open.
                    dismissDialogs()
                    val message = AddVehicleToAccountActivityV2.processingFailedMessage(data)
                    if (message != null) {
                        messagingComponent.showMessage(message)
                    }
                }
            }
        }
    }

    /**
     * Colors the whole plate in the theme's inverse primary text color and then adds a
     * one-character highlight span at each index in highlighted. Every index must lie in 0 until
     * text.length, or setSpan throws. For example, "AB12C" with [2] highlights only '1' over the
     * range 2..3. An empty list leaves only the base color.
     */
    private fun buildLpnSpannable(
        text: String,
        highlighted: List<Int>,
    ): Spannable =
        SpannableString(text).apply {
            // The base span is set first, so the per-character spans are layered over it.
            setSpan(
                ForegroundColorSpan(this@CreateVehicleActivityV2.resolveAttrColor(android.R.attr.textColorPrimaryInverse)),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )

            // Each index gets its own span covering index to index + 1. Duplicate indices add
            // duplicate spans over the same character.
            highlighted.forEach { index ->
                setSpan(
                    ForegroundColorSpan(
                        getColor(ColorResourceIds.lpnHighlight),
                    ),
                    index,
                    index + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
                )
            }
        }

    /**
     * Applies one color span over the whole text: the highlight color when highlight is true, and
     * the inverse primary text color otherwise.
     */
    private fun buildStatusSpannable(
        text: String,
        highlight: Boolean,
    ): Spannable =
        SpannableString(text).apply {
            // The color is chosen once and covers the whole state text; this builder has no
            // per-character highlighting.
            val color =
                if (highlight) {
                    getColor(ColorResourceIds.lpnHighlight)
                } else {
                    this@CreateVehicleActivityV2.resolveAttrColor(android.R.attr.textColorPrimaryInverse)
                }

            setSpan(
                ForegroundColorSpan(color),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
            )
        }
}

/**
 * The request code passed to startActivityForResult in finishWithResult and matched in
 * onActivityResult, so both places must keep using this constant.
 */
private const val REQUEST_CODE_TRAVEL = 0x1F
/**
 * Top-level private keys are shared by the activity body and its companion. The companion writes
 * them and onCreate or onSaveInstanceState reads them, so a key must stay identical on both sides.
 */
private const val EXTRA_TENANT = "EXTRA_TENANT"
private const val EXTRA_PRODUCT_TYPE = "EXTRA_PRODUCT_TYPE"
private const val EXTRA_SAVED_STATE_FORM_STATE = "SAVED_STATE_FORM_STATE"
private const val EXTRA_LPNS_ALREADY_IN_USE = "EXTRA_LPNS_ALREADY_IN_USE"
private const val EXTRA_IS_ACCESS_ACCOUNT = "EXTRA_IS_ACCESS_ACCOUNT"
private const val EXTRA_PREPOP_VEHICLE_MAKE_MODEL = "EXTRA_PREPOP_VEHICLE_MAKE_MODEL"
private const val EXTRA_PREPOP_LAST_DETECTED_VEHICLE = "EXTRA_PREPOP_LAST_DETECTED_VEHICLE"
private const val EXTRA_PREPOP_START_DATE = "EXTRA_PREPOP_START_DATE"
private const val EXTRA_PREPOP_END_DATE = "EXTRA_PREPOP_END_DATE"
private const val EXTRA_INTENT_TO_PROCESS_VEHICLE = "EXTRA_INTENT_TO_PROCESS_VEHICLE"
/**
 * The public RESULT_ keys are read by whichever screen receives the result, whether the caller or
 * the follow-up intent, so renaming one breaks that reader.
 */
const val RESULT_EXTRA_MAKE_MODEL = "RESULT_EXTRA_MAKE_MODEL"
const val RESULT_EXTRA_START_DATE = "RESULT_EXTRA_START_DATE"
const val RESULT_EXTRA_END_DATE = "RESULT_EXTRA_END_DATE"
const val RESULT_EXTRA_BACK_DATING = "RESULT_EXTRA_BACK_DATING"
const val RESULT_EXTRA_END_DATING_ENABLED = "RESULT_EXTRA_END_DATING_ENABLED"
const val RESULT_EXTRA_PROMPT_TO_ORDER_TAG_ENABLED = "RESULT_EXTRA_PROMPT_TO_ORDER_TAG_ENABLED"
const val RESULT_IS_TAG_REQUIRED = "RESULT_IS_TAG_REQUIRED"
const val RESULT_EXTRA_ORDER_TAG_ORDER_INFORMATION = "RESULT_EXTRA_ORDER_TAG_ORDER_INFORMATION"
