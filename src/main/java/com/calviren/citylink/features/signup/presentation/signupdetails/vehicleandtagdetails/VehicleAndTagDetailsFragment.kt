/*
 * Shows the vehicle-and-tag step of sign-up: it renders the ViewState that
 * VehicleAndTagDetailsViewModel emits and passes every click, toggle and radio choice back to that
 * ViewModel. Navigation events from the ViewModel launch CreateVehicleActivity with request code
 * 70, and onActivityResult hands the chosen vehicle back through onVehicleAdded. The
 * activity-scoped SignUpDetailsViewModel is passed to initialize, so this step works on the same
 * sign-up data as its host. The binding is created in onCreateView, the toggles are added in
 * onViewCreated, and listeners, observers and initialize follow in onActivityCreated, so every one
 * of these steps needs the binding to exist already.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails

import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.PopupMenu
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calviren.citylink.R
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivity
import com.calviren.citylink.presentation.ui.ToggleButtonBar
import com.calviren.citylink.presentation.ui.setToggleListener
import com.calviren.citylink.util.openImageUrl
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import app.ui.keyboard.toIconRes
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.resources3.AttrRes
import app.time2.DateFormatter
import ui2.resolveAttrColor
import ui2.toVisibility
import app.binding.ContainerBinding

class VehicleAndTagDetailsFragment : HiltVehicleAndTagDetailsFragmentBase() {
    
    companion object
    
    /**
     * Scoped to this fragment, so its state lasts only as long as this screen's fragment instance.
     */
    private val vehicleAndTagViewModel: VehicleAndTagDetailsViewModel by viewModels()
    
    /**
     * Scoped to the host activity and shared with the other sign-up steps; it reaches the step's
     * own ViewModel only through initialize.
     */
    private val signUpDetailsViewModel: SignUpDetailsViewModel by activityViewModels()
    
    /**
     * Injected and used only as the observer that shows the ViewModel's messages.
     */
    @Inject
    lateinit var messagingComponent: MessagingComponent
    
    /**
     * Assigned in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ContainerBinding
    
    /**
     * Listeners and observers are attached before initialize, so the first state the ViewModel
     * emits is rendered on a view whose buttons already respond.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupListeners()
        observeViewModel()
        vehicleAndTagViewModel.initialize(signUpDetailsViewModel)
    }
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Results are filtered only by request code 70 (the code used in navigate) and a non-null
        // intent.
        if (requestCode == 70 && intent != null) {
            // The result must carry a vehicle and a start date, or these lines throw; the end date
            // may be absent and then stays null.
            val vehicle = intent.getParcelableExtra<Vehicle>("RESULT_EXTRA_MAKE_MODEL")!!
            val startDate = intent.getSerializableExtra("RESULT_EXTRA_START_DATE") as Date
            val endDate = intent.getSerializableExtra("RESULT_EXTRA_END_DATE") as Date?
            vehicleAndTagViewModel.onVehicleAdded(vehicle, startDate, endDate)
        }
    }
    
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = ContainerBinding.inflate(inflater, container, false)
        return binding.root
    }
    
    override fun onResume() {
        super.onResume()
        // Asks the ViewModel to refresh on every resume, including when the screen comes back from
        // CreateVehicleActivity.
        vehicleAndTagViewModel.refresh()
    }
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        
        binding.secondInclude.viewVehicleTagDetails.toggleVehicleTag.apply {
            setIgnoreChangesIfNotPressed(true)
            // The yes and no toggle ids are what the toggle listeners compare to get the boolean
            // passed to onVehicleTagToggled.
            addToggle(
                ToggleButtonBar.Toggle.TextToggle(
                    R.id.toggle_vehicle_tag_yes,
                    getText(R.string.su_lbl_toggle_vehicle_tag_yes)
                )
            )
            addToggle(
                ToggleButtonBar.Toggle.TextToggle(
                    R.id.toggle_vehicle_tag_no,
                    getText(R.string.su_lbl_toggle_vehicle_tag_no)
                )
            )
        }
    }
    
    /**
     * Exactly one of the two includes is visible: the register-required view when there is no
     * vehicle, the vehicle details when there is one.
     */
    private fun renderView(viewState: VehicleAndTagDetailsViewModel.ViewState) {
        when {
            viewState.hasVehicle -> {
                binding.firstIncludeRegisterRequiredView.root.visibility = View.GONE
                binding.secondInclude.root.visibility = View.VISIBLE
                bindVehicleState(viewState.confirmVehicleViewState, viewState.canAddLater)
            }
            else -> {
                binding.firstIncludeRegisterRequiredView.root.visibility = View.VISIBLE
                binding.secondInclude.root.visibility = View.GONE
            }
        }
        // Runs in both branches, so the register-required view's button and text stay current even
        // while that view is hidden.
        updateVehicleTagPrompt(viewState.canAddLater)
    }
    
    /**
     * When show is true the add-later button appears with the optional description; otherwise the
     * button is hidden and the required description is shown.
     */
    private fun updateVehicleTagPrompt(show: Boolean) {
        binding.firstIncludeRegisterRequiredView.apply {
            if (show) {
                summaryIncludeRegisterRequiredBinding.btnAddLater.visibility = View.VISIBLE
                valueText.text = resources.getText(R.string.su_add_vehicle_optional_description)
            } else {
                summaryIncludeRegisterRequiredBinding.btnAddLater.visibility = View.GONE
                valueText.text = resources.getText(R.string.su_add_vehicle_required_description)
            }
        }
    }
    
    /**
     * The observers are bound to viewLifecycleOwner, so they stop receiving updates once the view
     * is destroyed, even if the fragment lives on.
     */
    private fun observeViewModel() {
        vehicleAndTagViewModel.navigationEvent.observe(viewLifecycleOwner, ::navigate)
        vehicleAndTagViewModel.viewState.observe(viewLifecycleOwner, ::renderView)
        vehicleAndTagViewModel.message.observe(viewLifecycleOwner, messagingComponent::showMessage)
    }
    
    private fun setupListeners() {
        with(binding.secondInclude) {
            // Each listener object keeps its own lastClickTime, so the one-second limit applies to
            // each button separately. elapsedRealtime is monotonic, so changes to the wall clock
            // do not affect it. Example: a click accepted at 5000 ms blocks one at 5600 ms (600 <
            // 1000), while one at 6100 ms passes (1100).
            viewAddVehicleDetails.btnEditVehicleCard.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                
                @Synchronized
                override fun onClick(view: View) {
                    // Ignore repeated clicks within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    // Updated only when a click is accepted, so clicks that are ignored do not
                    // extend the window.
                    lastClickTime = SystemClock.elapsedRealtime()
                    showVehicleMenu()
                }
            })
            // Toggle id yes gives true; any other id gives false.
            viewVehicleTagDetails.toggleVehicleTag.setToggleListener { toggleId, _ ->
                vehicleAndTagViewModel.onVehicleTagToggled(toggleId == R.id.toggle_vehicle_tag_yes)
            }
            // Checked ids other than the two delivery radios are ignored.
            summaryBinding.optionsGroup.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.radio_tag_delivery_first -> vehicleAndTagViewModel.onFirstDeliveryOptionSelected()
                    R.id.radio_tag_delivery_second -> vehicleAndTagViewModel.onSecondDeliveryOptionSelected()
                }
            }
            btnConfirm.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                
                @Synchronized
                override fun onClick(view: View) {
                    // Ignore repeated clicks within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    vehicleAndTagViewModel.onConfirmClicked()
                }
            })
        }
        // Wires the register-required buttons and the tag-alert controls after the vehicle-detail
        // listeners.
        setupAddVehicleButtons()
        setupTagAlertListeners()
    }
    
    private fun setupAddVehicleButtons() {
        binding.firstIncludeRegisterRequiredView.summaryIncludeRegisterRequiredBinding.apply {
            btnAddVehicle.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                
                @Synchronized
                override fun onClick(view: View) {
                    // Ignore repeated clicks within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    vehicleAndTagViewModel.onAddVehicleClicked()
                }
            })
            btnAddLater.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                
                @Synchronized
                override fun onClick(view: View) {
                    // Ignore repeated clicks within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    vehicleAndTagViewModel.onAddLaterClicked()
                }
            })
        }
    }
    
    private fun setupTagAlertListeners() {
        binding.secondInclude.viewVehicleTagDetails.apply {
            toggleVehicleTag.setToggleListener { toggleId, _ ->
                vehicleAndTagViewModel.onVehicleTagToggled(toggleId == R.id.toggle_vehicle_tag_yes)
            }
            // Uses the same one-second per-button limit as the other buttons.
            btnTagAlertLearnMore.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L
                
                @Synchronized
                override fun onClick(view: View) {
                    // Ignore repeated clicks within one second
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    vehicleAndTagViewModel.onTagAlertLearnMoreClicked()
                }
            })
        }
    }


    
    /**
     * Builds a new popup on each accepted click, anchored to the edit button and themed through a
     * ContextThemeWrapper, with change at order 0 and remove at order 1.
     */
    private fun showVehicleMenu() {
        val wrapper = ContextThemeWrapper(requireContext(), R.style.PopupMenuTheme)
        val popupMenu = PopupMenu(wrapper, binding.secondInclude.viewAddVehicleDetails.btnEditVehicleCard)
        popupMenu.menu.add(0, R.id.action_change_vehicle, 0, R.string.su_menu_change_vehicle)
        @ColorInt val redTextColor =
            requireContext().resolveAttrColor(AttrRes.colorError)
        val spannable = SpannableString(getString(R.string.su_menu_remove_vehicle))
        // The span covers the whole title, from 0 to its length, so the entire remove label is
        // drawn in the error color.
        spannable.setSpan(ForegroundColorSpan(redTextColor), 0, spannable.length, 0)
        popupMenu.menu.add(0, R.id.action_remove_vehicle, 1, spannable)
        // Every branch returns true, so each item click counts as handled, unknown ids included.
        popupMenu.setOnMenuItemClickListener { menuItem ->
            when (menuItem.itemId) {
                R.id.action_change_vehicle -> {
                    vehicleAndTagViewModel.onChangeVehicleClicked()
                    true
                }
                
                R.id.action_remove_vehicle -> {
                    vehicleAndTagViewModel.onRemoveVehicleClicked()
                    true
                }
                
                else -> {
                    true
                }
            }
        }
        popupMenu.show()
    }
    
    /**
     * Creates a labeled string which has a secondary color similar to that of `textColorSecondary`
     */
    private fun buildStyledLabel(@StringRes prefixResId: Int, content: String): CharSequence {
        // Joins label and content with a single space. For example, a label "Plate:" and content
        // "AB12 (NY)" give "Plate: AB12 (NY)", and the color span covers indices 0 to 6, the label
        // only.
        val label = resources.getString(prefixResId)
        val fullText = "$label $content"
        val spannable = SpannableStringBuilder(fullText)
        
        // Apply secondary color to label only
        spannable.setSpan(
            ForegroundColorSpan(
                requireContext().resolveAttrColor(android.R.attr.textColorSecondary)
            ),
            0,
            label.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        return spannable
    }
    
    /**
     * Creates a labeled string whose label is styled with a text appearance
     * and whose content starts on a new line
     */
    private fun buildTwoLineLabel(@StringRes preFixResId: Int, content: String): CharSequence {
        // Builds label, newline, content; the TextAppearanceSpan covers indices 0 to label.length,
        // so the content line keeps the view's default style.
        val label = resources.getString(preFixResId)
        val fullText = "$label\n$content"
        val spannable = SpannableStringBuilder(fullText)
        
        spannable.setSpan(
            TextAppearanceSpan(context, R.style.TextAppearance_Label),
            0,
            label.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        
        return spannable
    }
    
    /**
     * CreateVehicle opens the vehicle form for result, and OpenUrl hands the URL to openImageUrl.
     */
    private fun navigate(event: VehicleAndTagDetailsViewModel.NavigationEvent) {
        when (event) {
            is VehicleAndTagDetailsViewModel.NavigationEvent.CreateVehicle -> {
                // Passes the event's fleet id, a fixed false flag, the account's isTaxi value and
                // the event's vehicle class. Request code 70 is the one onActivityResult checks.
                startActivityForResult(
                    CreateVehicleActivity.createIntent(
                        requireContext(),
                        event.fleetId,
                        false,
                        vehicleAndTagViewModel.accountDetails.isTaxi,
                        event.vehicleClass
                    ),
                    70
                )
            }
            
            is VehicleAndTagDetailsViewModel.NavigationEvent.OpenUrl -> {
                requireContext().openImageUrl(event.url)
            }
        }
    }
    
    /**
     * showTagFlow is the state's canAddLater. It only picks the confirm message text; the
     * visibility flags come from vehicleState.
     */
    private fun bindVehicleState(
        vehicleState: VehicleAndTagDetailsViewModel.ConfirmVehicleViewState,
        showTagFlow: Boolean
    ) {
        with(binding.secondInclude) {
            footerverticalButtonBinding.root.visibility = vehicleState.isFooterVisible.toVisibility()
            
            // A null card still reaches bindVehicleCard, which then sets only the card's
            // visibility.
            vehicleState.vehicleCard.let { bindVehicleCard(it, vehicleState.isVehicleCardVisible) }
            
            bindTagAlert(vehicleState.isVehicleTagVisible, vehicleState.hasTag, showTagFlow)
            bindTagDetails(vehicleState.isTagDeliveryVisible, vehicleState.tagDelivery)
            
            // The message text is visible only while tag delivery is; its wording is set in
            // bindConfirmButtonText.
            messageText.visibility = vehicleState.isTagDeliveryVisible.toVisibility()
        }
    }
    
    /**
     * secondOption always shows the primary address. firstOption appears only when there is a
     * secondary address and is then checked by default; otherwise secondOption is checked.
     */
    private fun bindTagDetails(
        showDetails: Boolean,
        tagDeliveryDetails: VehicleAndTagDetailsViewModel.TagDeliveryCardViewState
    ) {
        with(binding.secondInclude.summaryBinding) {
            root.visibility = showDetails.toVisibility()
            secondOption.text =
                buildTwoLineLabel(
                    tagDeliveryDetails.primaryLabelResId,
                    tagDeliveryDetails.primaryAddress.getAddressFormattedTwoLines()
                )
            firstOption.visibility =
                (tagDeliveryDetails.secondaryAddress != null)
                    .toVisibility()
            if (tagDeliveryDetails.secondaryAddress != null) {
                firstOption.isChecked = true
                firstOption.text =
                    buildTwoLineLabel(
                        tagDeliveryDetails.secondaryLabelResId,
                        tagDeliveryDetails.secondaryAddress!!.getAddressFormattedTwoLines()
                    )
            } else {
                secondOption.isChecked = true
            }
        }
    }
    
    /**
     * When showSecondView (the state's hasTag) is true, secondText shows and the yes/no
     * buttonGroup is hidden; otherwise the reverse, so exactly one of the two is visible.
     */
    private fun bindTagAlert(visible: Boolean, showSecondView: Boolean, showTagFlow: Boolean) {
        with(binding.secondInclude) {
            viewVehicleTagDetails.root.visibility = visible.toVisibility()
            viewVehicleTagDetails.secondText.visibility = showSecondView.toVisibility()
            viewVehicleTagDetails.buttonGroup.visibility = (!showSecondView).toVisibility()
            bindConfirmButtonText(showTagFlow)
        }
    }
    
    /**
     * showTagFlow true selects the optional wording of the confirm message; false selects the
     * standard wording.
     */
    private fun bindConfirmButtonText(showTagFlow: Boolean) {
        with(binding.secondInclude) {
            if (showTagFlow) {
                messageText.text = resources.getText(R.string.su_msg_confirm_vehicle_optional)
            } else {
                messageText.text = resources.getText(R.string.su_msg_confirm_vehicle)
            }
        }
    }
    
    /**
     * With a null card only the visibility is set and the earlier texts stay. A null vehicleClass
     * or endDate likewise leaves the earlier icon or end-date text in place, though the end-date
     * line is hidden.
     */
    private fun bindVehicleCard(
        vehicleCard: VehicleAndTagDetailsViewModel.VehicleCardViewState?,
        isVisible: Boolean
    ) {
        with(binding.secondInclude.viewAddVehicleDetails) {
            root.visibility = isVisible.toVisibility()
            vehicleCard?.let {
                it.vehicleClass?.let { vehicleClass ->
                    secondIcon.setImageResource(vehicleClass.toIconRes())
                }
                // Plate and state are shown as "number (state)", for example plate AB12 in NY
                // gives "AB12 (NY)" after the label.
                amountText.text =
                    buildStyledLabel(R.string.su_lbl_vehicle_plate, "${it.plateNumber} (${it.plateState})")
                dateText.text = buildStyledLabel(R.string.su_lbl_vehicle_description, it.vehicleDescription)
                referenceText.text =
                    buildStyledLabel(R.string.su_lbl_vehicle_start_date, DateFormatter.format(it.startDate))
                subtitleText.visibility = (it.endDate != null).toVisibility()
                it.endDate?.let { registrationExpiry ->
                    subtitleText.text = buildStyledLabel(
                        R.string.su_lbl_vehicle_end_date,
                        DateFormatter.format(registrationExpiry)
                    )
                }
                // statusText and noteText are never visible together: showStatus shows the status
                // and hides the note.
                statusText.visibility = it.showStatus.toVisibility()
                noteText.visibility = (!it.showStatus).toVisibility()
                // The motorcycle note is used only when the status is hidden and the class is
                // MOTORCYCLE; every other case sets the general note, even when the note is
                // hidden.
                if (!it.showStatus && it.vehicleClass == VehicleClass.MOTORCYCLE) {
                    noteText.setText(R.string.su_msg_vehicle_note_motorcycle)
                } else {
                    noteText.setText(R.string.su_msg_vehicle_note)
                }
            }
        }
    }
}
