/*
 * Runs a three-page form for adding a vehicle, with CreateVehicleViewModel making the decisions.
 * The activity reads its launch extras, passes them to the view model's init, then draws each
 * ViewState (the current page and the licence plate header) and acts on one-shot UI events: open a
 * URL, go back, show a bottom sheet or deliver the result. At the end it either returns the
 * vehicle and dates to its caller, or puts them into a supplied intent and waits for that
 * activity's result. The field dialog holds the shown bottom sheet, and showing a new sheet first
 * dismisses the old one. Form state survives recreation by being saved in onSaveInstanceState and
 * passed back to init.
 */
package com.calviren.citylink.features.vehicles.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.MenuItem
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import app.bottomsheet.ExpandedBottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calviren.citylink.ColorIds
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleViewModel.AddVehicleFormState
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleViewModel.FormPage
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleViewModel.UiEvent as NavigationEvent
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleViewModel.ViewState
import com.calviren.citylink.util.openImageUrl
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.linktdomain.model.Tenant
import dagger.hilt.android.AndroidEntryPoint
import app.binding.LicensePlateDetailBinding
import app.binding.LicensePlateFormBinding
import app.binding.PagerScreenBinding
import java.util.Date
import javax.inject.Inject
import ui2.resolveAttrColor
import ui2.toVisibility

@AndroidEntryPoint
class CreateVehicleActivity : CreateVehicleActivityHiltBase() {

    /**
     * Shows messages from the view model and the failure message parsed in onActivityResult.
     */
    @Inject
    lateinit var messagingComponent: MessagingComponent

    /**
     * The view model outlives configuration changes, but onCreate still calls init again on
     * recreation, this time with the saved form state.
     */
    private val viewModel: CreateVehicleViewModel by viewModels()

    private lateinit var binding: PagerScreenBinding
    /**
     * Re-inflated each time a custom-LPN sheet is shown, so click listeners always act on the
     * newest layout.
     */
    private lateinit var layoutVehicleCustomLpnBinding: LicensePlateFormBinding
    /**
     * Re-inflated on each confirm-details sheet, like the custom-LPN binding.
     */
    private lateinit var layoutVehicleConfirmDetailsBinding: LicensePlateDetailBinding

    /**
     * The bottom sheet now showing, or null when none is open or it has been released by
     * dismissDialog.
     */
    private var dialog: BottomSheetDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = PagerScreenBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Defaults to true when the extra is absent; the same flag goes to both the pager adapter
        // and the view model.
        val isLegacy = intent.getBooleanExtra(EXTRA_IS_LEGACY, true)
        val pageAdapter = FormPagerAdapter(supportFragmentManager, isLegacy)
        binding.viewPager.adapter = pageAdapter

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
            setDisplayShowTitleEnabled(true)
        }

        // Observers are attached before init. LiveData hands each observer the latest value once
        // the activity is started.
        viewModel.viewState.observe(this) { render(it) }
        viewModel.message.observe(this, messagingComponent::showMessage)
        viewModel.uiEvent.observe(this) { navigate(it) }

        // Non-null cast, so launching without EXTRA_TENANT throws here. All three companion
        // factories put a tenant.
        val tenant = intent.getSerializableExtra(EXTRA_TENANT) as Tenant

        // The prepopulate extras are nullable and only createPrepopulatedIntent sets them. The
        // saved form state is null on first creation.
        viewModel.init(
            tenant,
            isLegacy,
            intent.getBooleanExtra(EXTRA_IS_TAXI, false),
            intent.getBooleanExtra(EXTRA_IS_ACCESS_ACCOUNT, false),
            intent.getParcelableArrayListExtra<VehicleRegistration>(EXTRA_LPNS_ALREADY_IN_USE) as List<VehicleRegistration>,
            intent.getParcelableExtra(EXTRA_PREPOP_VEHICLE_MAKE_MODEL),
            intent.getSerializableExtra(EXTRA_PREPOP_START_DATE) as Date?,
            intent.getSerializableExtra(EXTRA_PREPOP_END_DATE) as Date?,
            savedInstanceState?.getSerializable(SAVED_STATE_FORM_STATE) as AddVehicleFormState?
        )
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate under the same key and handed to init.
        outState.putSerializable(SAVED_STATE_FORM_STATE, viewModel.saveFormState())
    }

    override fun onBackPressed() {
        // Closes any open sheet first. The view model's onBack is still called even when a sheet
        // was just closed.
        dialog?.let { dismissDialog() }
        viewModel.onBack()
    }

    override fun onDestroy() {
        dismissDialog()
        super.onDestroy()
    }

    /**
     * Dismisses, detaches the cancel listener and drops the reference, so calling this twice or
     * with no sheet does nothing.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
        dialog?.setOnCancelListener(null)
        dialog = null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only answers the request started in returnResult. Result codes other than RESULT_OK and
        // RESULT_FAILED are ignored, and the user stays on the form.
        if (requestCode == REQUEST_ADD_VEHICLE) {
            when (resultCode) {
                RESULT_OK -> {
                    // Passes success on to this activity's own caller and closes the form.
                    setResult(RESULT_OK)
                    finish()
                }

                RESULT_FAILED -> {
                    // Closes the confirmation sheet. A failure with no parseable message shows
                    // nothing.
                    dismissDialog()
                    val message = AddVehicleToAccountActivity.parseFailureMessage(data)
                    message?.let { messagingComponent.showMessage(it) }
                }
            }
        }
    }

    /**
     * Every menu item, including the toolbar's up arrow, is treated as back.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        onBackPressed()
        return true
    }

    private fun render(state: ViewState) {
        // The page index is the FormPage ordinal, which matches the adapter because it also
        // indexes FormPage.values().
        showPage(state.selectedPage.ordinal)

        // The plate header is hidden only on the dates page.
        binding.headerFrame.visibility = (state.selectedPage != FormPage.ENTER_DATES).toVisibility()

        // With a warning, the plate text gets colour spans marking the bad characters and, if
        // flagged, the state caption. Otherwise plain strings are set.
        if (state.isDisplayLpnWarning) {
            val lpnText = buildHighlightedText(state.licensePlateNumber, state.lpnInvalidCharacterIndexList)
            val stateText = buildColoredText(state.licensePlateState, state.isDisplayStateWarning)
            binding.licensePlateView.setPlateInfo(state.licensePlateIconResId, lpnText, stateText)
        } else {
            binding.licensePlateView.setPlateInfoText(
                state.licensePlateIconResId,
                state.licensePlateNumber,
                state.licensePlateState
            )
        }
    }

    private fun showPage(page: Int) {
        // The guard means trackPageView fires only on a real page change. Rendering page 1 twice
        // in a row moves the pager and tracks once.
        if (binding.viewPager.currentItem != page) {
            binding.viewPager.currentItem = page
            viewModel.trackPageView(page)
        }
    }

    private fun navigate(event: NavigationEvent) {
        // Covers each UiEvent case handled here. SendResult hands over a nullable vehicle and
        // dates.
        when (event) {
            is NavigationEvent.OpenUrl -> openImageUrl(this, event.url)
            is NavigationEvent.NavigateBack -> finish()
            is NavigationEvent.ShowConfirmCustomLpn -> showCustomLpnSheet(event)
            is NavigationEvent.ShowConfirmDetails -> showConfirmSheet(event)
            is NavigationEvent.SendResult -> returnResult(event.vehicle, event.startDate, event.endDate, event.isBackDating)
        }
    }

    private fun showCustomLpnSheet(event: NavigationEvent.ShowConfirmCustomLpn) {
        // The old sheet is dismissed before the field is overwritten, so only one sheet is showing
        // at a time.
        dialog?.dismiss()
        layoutVehicleCustomLpnBinding = LicensePlateFormBinding.inflate(layoutInflater)
        bindCustomLpnLayout(event)

        ExpandedBottomSheetDialog(this)
            .apply {
                setContentView(layoutVehicleCustomLpnBinding.root)
                show()
            }.also { dialog = it }
    }

    /**
     * Cancelling this sheet (back or tapping outside) is reported as trackPrimaryAction. The
     * custom-LPN sheet sets no cancel listener.
     */
    private fun showConfirmSheet(event: NavigationEvent.ShowConfirmDetails) {
        dialog?.dismiss()
        layoutVehicleConfirmDetailsBinding = LicensePlateDetailBinding.inflate(layoutInflater)
        bindConfirmDetails(event)

        ExpandedBottomSheetDialog(this)
            .apply {
                setOnCancelListener { viewModel.trackPrimaryAction() }
                setContentView(layoutVehicleConfirmDetailsBinding.root)
                show()
            }.also { dialog = it }
    }

    private fun bindConfirmDetails(event: NavigationEvent.ShowConfirmDetails) {
        layoutVehicleConfirmDetailsBinding.licensePlate.setPlateInfoText(
            event.licencePlateIconRes,
            event.lpn,
            event.licencePlateCaptionText
        )

        layoutVehicleConfirmDetailsBinding.firstText.text = event.vehicleMakeModel
        layoutVehicleConfirmDetailsBinding.secondText.text = event.trackingStartDateTime
        layoutVehicleConfirmDetailsBinding.thirdText.text = event.trackingEndDateTime
        // The end-date row is hidden when there is no tracking end date.
        layoutVehicleConfirmDetailsBinding.content.visibility = (event.trackingEndDateTime != null).toVisibility()
        layoutVehicleConfirmDetailsBinding.fourthText.setText(event.acknowledgementMessageResId)

        // The secondary button only closes the sheet and records tracking. The form stays where it
        // is.
        layoutVehicleConfirmDetailsBinding.secondButton.setOnClickListener {
            dialog?.dismiss()
            viewModel.trackSecondaryAction()
        }

        // The primary button leaves the sheet open. It closes later, on finish or through
        // dismissDialog after a RESULT_FAILED.
        layoutVehicleConfirmDetailsBinding.firstButton.setOnClickListener {
            viewModel.sendVehicle()
        }
    }

    private fun bindCustomLpnLayout(event: NavigationEvent.ShowConfirmCustomLpn) {
        layoutVehicleCustomLpnBinding.licensePlateView.setPlateInfo(
            event.licencePlateIconRes,
            buildHighlightedText(event.lpn, event.lpnInvalidCharacterIndexList),
            buildColoredText(event.licencePlateCaptionText, event.isDisplayStateWarning)
        )

        // The warning string resource is formatted with the list of states as its argument.
        layoutVehicleCustomLpnBinding.messageText.text = getString(event.warningMessageResId, event.warningMessageStates)

        layoutVehicleCustomLpnBinding.thirdButton.setOnClickListener { viewModel.onLearnMoreAboutLpn() }
        // Dismisses the sheet and lets the view model advance with onNext.
        layoutVehicleCustomLpnBinding.secondButton.setOnClickListener {
            dialog?.dismiss()
            viewModel.onNext()
        }
        layoutVehicleCustomLpnBinding.firstButton.setOnClickListener {
            // Empties the sheet's root after dismissing it, before the view model moves on to the
            // dates step.
            dialog?.dismiss()
            layoutVehicleCustomLpnBinding.root.removeAllViews()
            viewModel.onContinueToDates()
        }
    }

    /**
     * With a forwarding intent, the extras go into it and the result arrives in onActivityResult.
     * Without one, the extras go into a fresh intent returned to the caller straight away.
     */
    private fun returnResult(vehicle: Vehicle?, startDate: Date?, endDate: Date?, isBackDating: Boolean) {
        val intentToProcessVehicle = intent.getParcelableExtra<Intent>(EXTRA_INTENT_TO_PROCESS_VEHICLE)
        if (intentToProcessVehicle != null) {
            val resultIntent = buildResultIntent(
                intentToProcessVehicle,
                vehicle,
                startDate,
                endDate,
                isBackDating
            )
            startActivityForResult(resultIntent, REQUEST_ADD_VEHICLE)
        } else {
            val resultIntent = buildResultIntent(Intent(), vehicle, startDate, endDate, isBackDating)
            setResult(RESULT_OK, resultIntent)
            finish()
        }
    }

    /**
     * Adds the result extras to the given intent and returns that same instance, since putExtra
     * chains on the receiver.
     */
    private fun buildResultIntent(
        intent: Intent,
        vehicle: Vehicle?,
        startDate: Date?,
        endDate: Date?,
        isBackDating: Boolean
    ): Intent =
        intent.putExtra(RESULT_EXTRA_MAKE_MODEL, vehicle)
            .putExtra(RESULT_EXTRA_START_DATE, startDate)
            .putExtra(RESULT_EXTRA_END_DATE, endDate)
            .putExtra(RESULT_EXTRA_BACK_DATING, isBackDating)

    /**
     * Colours the whole string with the inverse primary colour, then overlays the warning colour
     * on each listed index. For "AB1#" with [3], "AB1" stays normal and "#" is marked. Each index
     * must lie in 0 until text.length, or setSpan throws.
     */
    private fun buildHighlightedText(text: String, highlightIndexes: List<Int>): Spannable =
        SpannableString(text).apply {
            setSpan(
                ForegroundColorSpan(resolveAttrColor(android.R.attr.textColorPrimaryInverse)),
                0,
                text.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            highlightIndexes.forEach { index ->
                setSpan(
                    ForegroundColorSpan(getColor(ColorIds.warning)),
                    index,
                    index + 1,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        }

    /**
     * Colours the whole string with one colour: the warning colour when highlighted, otherwise the
     * inverse primary colour.
     */
    private fun buildColoredText(text: String, highlighted: Boolean): Spannable =
        SpannableString(text).apply {
            val color = if (highlighted) {
                getColor(ColorIds.warning)
            } else {
                resolveAttrColor(android.R.attr.textColorPrimaryInverse)
            }
            setSpan(ForegroundColorSpan(color), 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

    companion object {
        private const val EXTRA_TENANT = "EXTRA_TENANT"
        private const val EXTRA_IS_LEGACY = "EXTRA_IS_LEGACY"
        private const val EXTRA_IS_TAXI = "EXTRA_IS_TAXI"
        private const val EXTRA_IS_ACCESS_ACCOUNT = "EXTRA_IS_ACCESS_ACCOUNT"
        private const val EXTRA_LPNS_ALREADY_IN_USE = "EXTRA_LPNS_ALREADY_IN_USE"
        private const val EXTRA_PREPOP_VEHICLE_MAKE_MODEL = "EXTRA_PREPOP_VEHICLE_MAKE_MODEL"
        private const val EXTRA_PREPOP_START_DATE = "EXTRA_PREPOP_START_DATE"
        private const val EXTRA_PREPOP_END_DATE = "EXTRA_PREPOP_END_DATE"
        private const val EXTRA_INTENT_TO_PROCESS_VEHICLE = "EXTRA_INTENT_TO_PROCESS_VEHICLE"

        /**
         * Public keys the caller uses to read the vehicle, the dates and the back-dating flag from
         * the result intent.
         */
        const val RESULT_EXTRA_MAKE_MODEL = "RESULT_EXTRA_MAKE_MODEL"
        const val RESULT_EXTRA_START_DATE = "RESULT_EXTRA_START_DATE"
        const val RESULT_EXTRA_END_DATE = "RESULT_EXTRA_END_DATE"
        const val RESULT_EXTRA_BACK_DATING = "RESULT_EXTRA_BACK_DATING"

        private const val SAVED_STATE_FORM_STATE = "SAVED_STATE_FORM_STATE"

        /**
         * Matched in onActivityResult to recognise the forwarded add-vehicle request.
         */
        private const val REQUEST_ADD_VEHICLE = 31

        // Result code of the add-vehicle flow whose data may carry a message to show
        private const val RESULT_FAILED = 5

        /**
         * Builds the basic launch intent. isLegacy defaults to true, and the in-use LPN list is
         * copied into an ArrayList so it can travel as an extra.
         */
        fun createIntent(
            context: Context,
            tenant: Tenant,
            isLegacy: Boolean = true,
            isTaxi: Boolean,
            isAccessAccount: Boolean,
            lpnsAlreadyInUse: List<VehicleRegistration> = emptyList()
        ): Intent {
            val intent = Intent(context, CreateVehicleActivity::class.java)
            intent.putExtra(EXTRA_TENANT, tenant)
            intent.putExtra(EXTRA_IS_LEGACY, isLegacy)
            intent.putExtra(EXTRA_IS_TAXI, isTaxi)
            intent.putExtra(EXTRA_IS_ACCESS_ACCOUNT, isAccessAccount)
            intent.putExtra(EXTRA_LPNS_ALREADY_IN_USE, ArrayList(lpnsAlreadyInUse))
            return intent
        }

        /**
         * Adds the vehicle and optional dates, which onCreate passes to init to prefill the form,
         * on top of createIntent.
         */
        fun createPrepopulatedIntent(
            context: Context,
            tenant: Tenant,
            isLegacy: Boolean = true,
            isTaxi: Boolean,
            isAccessAccount: Boolean,
            lpnsAlreadyInUse: List<VehicleRegistration> = emptyList(),
            prepopulateVehicle: Vehicle,
            startDate: Date?,
            endDate: Date?
        ): Intent {
            val intent = createIntent(context, tenant, isLegacy, isTaxi, isAccessAccount, lpnsAlreadyInUse)
            intent.putExtra(EXTRA_PREPOP_VEHICLE_MAKE_MODEL, prepopulateVehicle)
            intent.putExtra(EXTRA_PREPOP_START_DATE, startDate)
            intent.putExtra(EXTRA_PREPOP_END_DATE, endDate)
            return intent
        }

        /**
         * Has no default arguments. It adds the intent that returnResult fills and starts for
         * result, instead of finishing with the result directly.
         */
        fun createIntentToProcess(
            context: Context,
            tenant: Tenant,
            isLegacy: Boolean,
            isTaxi: Boolean,
            isAccessAccount: Boolean,
            intentToProcessVehicle: Intent,
            lpnsAlreadyInUse: List<VehicleRegistration>
        ): Intent {
            val intent = Intent(context, CreateVehicleActivity::class.java)
            intent.putExtra(EXTRA_TENANT, tenant)
            intent.putExtra(EXTRA_IS_LEGACY, isLegacy)
            intent.putExtra(EXTRA_IS_TAXI, isTaxi)
            intent.putExtra(EXTRA_IS_ACCESS_ACCOUNT, isAccessAccount)
            // Stores the list as a parcelable array list, matching how onCreate reads it back.
            intent.putParcelableArrayListExtra(EXTRA_LPNS_ALREADY_IN_USE, ArrayList(lpnsAlreadyInUse))
            intent.putExtra(EXTRA_INTENT_TO_PROCESS_VEHICLE, intentToProcessVehicle)
            return intent
        }
    }

    /**
     * One page per FormPage value, each position mapping to the value with that ordinal. isLegacy
     * only affects the vehicle details page.
     */
    class FormPagerAdapter(fragmentManager: FragmentManager, private val isLegacy: Boolean) :
        FragmentStatePagerAdapter(fragmentManager) {

        override fun getCount() = FormPage.values().size

        override fun getItem(position: Int): Fragment {
            // The when has no else branch, so adding a FormPage value needs a matching fragment
            // here.
            return when (FormPage.values()[position]) {
                FormPage.SELECT_STATE -> StateSelectionFragment()
                FormPage.ENTER_VEHICLE_DETAILS -> VehicleDetailsFragment.newInstance(isLegacy)
                FormPage.ENTER_DATES -> VehicleDatesFragment2()
            }
        }
    }
}
