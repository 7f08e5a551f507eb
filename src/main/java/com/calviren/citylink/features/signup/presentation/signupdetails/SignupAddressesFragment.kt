/*
 * Runs the sign-up step where the user gives a primary address and, unless it is marked the same
 * as the primary, a separate mailing address. Each address is either picked through the Google
 * Places autocomplete screen or typed into manual fields with a state dropdown. User input goes
 * into SignupAddressesViewModel through text, focus, dropdown, toggle and click callbacks. The
 * ViewModel's flows then re-render both address sections, show or hide the mailing section, and
 * emit submit results. The binding is created in onCreateView and must exist before onViewCreated
 * wires observers and listeners. Every bound text field reads the shared listenersEnabled flag
 * while a render pass writes into the fields.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import app.address2.PlaceAddressMapper
import app.binding.FormDetailsBinding
import app.binding.FragmentSignupAddressesBinding
import app.binding.TextInputBinding
import app.ui.keyboard.hideKeyboard
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.calviren.citylink.ArrayResourceIds
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.ResourceIdsGroupOne
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.domain.model.signuplegacy.VerifiedAddresses
import com.calviren.citylink.features.signup.presentation.signupdetails.SignupAddressesViewModel.AddressState
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AddressType
import edittext.bindTextChanges
import edittext.setNullableText
import edittext.setTextIfChanged
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import ui2.setDrawableStart
import ui2.toVisibility

/**
 * Implements SubmitEnabledListener so an outside caller can cover the form with disabledOverlay.
 * Navigation and verified-address results are pushed out through a listener or the nav controller
 * rather than returned.
 */
internal class SignupAddressesFragment : SignupAddressesFragmentBase(), SubmitEnabledListener {

    /**
     * Assigned in onCreateView. Any access before that, including an early onSubmitEnabledChanged
     * call, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentSignupAddressesBinding

    private val viewModel: SignupAddressesViewModel by viewModels()

    /**
     * Not set anywhere in this class. It must be assigned before either search result callback
     * runs, because both launchers read it to turn the returned Place into search address details.
     */
    lateinit var addressSearchResultsMapper: PlaceAddressMapper

    /**
     * Loaded on first use, which happens in onCreateView, so the fragment must be attached to have
     * resources. Both state dropdown adapters share this one array.
     */
    private val states: Array<String> by lazy { resources.getStringArray(ArrayResourceIds.states) }

    /**
     * Only one receiver is held. When it is null, a VerifiedAddressesResult is dropped without
     * effect.
     */
    private var verifiedAddressesListener: ((VerifiedAddresses) -> Unit)? = null

    /**
     * Builds the Places autocomplete intent and starts it through the given launcher, so the
     * result lands in whichever of the two launcher callbacks was passed in.
     */
    private fun launchAutocomplete(launcher: ActivityResultLauncher<Intent>) {
        // Only these Place fields are requested, so the returned Place carries just ID, name,
        // formatted address and address components for the mapper to read.
        val fields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS
        )

        // Uses fullscreen mode with results limited to Australian addresses of the address type,
        // and shows the search hint from resources.
        val overlay = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN, fields
        )
            .setCountries(listOf("AU"))
            .setTypesFilter(listOf(
                "address"
            ))
            .setHint(getString(StringResourceIds.addressSearchHint))
            .build(requireContext())
        launcher.launch(overlay)
    }

    // Cleared while fields are filled from state so the text listeners ignore those changes
    private var listenersEnabled = true

    /**
     * Registered as a property initializer, so registration happens before the fragment is
     * created, as the Activity Result API requires. A cancelled search or a missing data intent is
     * ignored.
     */
    private val primaryAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                viewModel.onPrimaryAddressSearchSelected(addressSearchResultsMapper.toSearchAddressDetails(Autocomplete.getPlaceFromIntent(intent)))
            }
        }
    }

    private val mailingAddressLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val intent = result.data
            if (intent != null) {
                // Same flow as the primary launcher, but the mapped details go to the mailing
                // address path of the ViewModel.
                viewModel.onMailingAddressSearchSelected(addressSearchResultsMapper.toSearchAddressDetails(Autocomplete.getPlaceFromIntent(intent)))
            }
        }
    }

    /**
     * Routes each submit result: verified addresses go to the registered listener, and address
     * details navigate through the activity's nav host.
     */
    private fun navigateEvent(result: SignupAddressesViewModel.SubmitResult) {
        when (result) {
            is SignupAddressesViewModel.SubmitResult.VerifiedAddressesResult -> {
                verifiedAddressesListener?.invoke(result.verifiedAddresses)
            }

            is SignupAddressesViewModel.SubmitResult.AddressDetailsResult -> {
                val action = VerifiedAddressDirections.actionVerifiedAddressDetails(result.addressDetails)
                // If the fragment is no longer attached, activity is null and the navigation is
                // skipped.
                activity?.let { Navigation.findNavController(it, ResourceIds.navHostFragment) }?.navigate(action)
            }
        }
    }

    /**
     * Renders the search-mode field for one address. The binding parameter is the section's text
     * input binding, not the fragment's binding field.
     */
    private fun bindAddressSearch(
        binding: TextInputBinding,
        state: AddressState.AutoSearch,
        type: AddressType
    ) {
        // The error is cleared first so an error from an earlier state does not stay visible when
        // the new validation has none.
        binding.emailLayout.error = null
        binding.emailInput.setNullableText(state.addressInfo.fullAddress)

        // With an address, the icon is chosen by type: BUSINESS_ADDRESS gets businessAddressIcon,
        // PERSONAL_ADDRESS gets personalAddressIcon, and any other type gets the generic icon.
        // Without an address, the leading drawable is removed.
        if (state.addressInfo.fullAddress != null) {
            val drawableRes = when (type) {
                AddressType.PERSONAL_ADDRESS -> IntResourceIdsC.personalAddressIcon
                AddressType.BUSINESS_ADDRESS -> IntResourceIdsC.businessAddressIcon
                else -> IntResourceIdsC.addressIcon
            }
            binding.emailInput.setDrawableStart(
                ContextCompat.getDrawable(binding.root.context, drawableRes)
            )
        } else {
            // Zero resource ids mean no drawable at any of the four positions.
            binding.emailInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }

        state.validation.fullAddressError?.let {
            binding.emailLayout.error = getString(it.messageResId)
        }
    }

    /**
     * Copies the manual address into the form, turning null fields into empty text, and sets or
     * clears each layout's error from the validation result.
     */
    private fun bindManualAddressEntry(
        binding: FormDetailsBinding,
        state: AddressState.Manual
    ) {
        binding.firstInput.setTextIfChanged(state.addressInfo.addressLine1 ?: "")
        binding.secondInput.setTextIfChanged(state.addressInfo.addressLine2 ?: "")
        binding.thirdInput.setTextIfChanged(state.addressInfo.postCode ?: "")
        binding.fourthInput.setTextIfChanged(state.addressInfo.suburb ?: "")
        binding.dropdown.setText(state.addressInfo.state)


        // A null error resource clears the layout's error, so a field that becomes valid loses its
        // message on the next render.
        binding.firstLayout.error = state.validation.addressLine1Error?.let { getString(it.messageResId) }
        binding.secondLayout.error = state.validation.addressLine2Error?.let { getString(it.messageResId) }
        binding.thirdLayout.error = state.validation.postCodeError?.let { getString(it.messageResId) }
        binding.fourthLayout.error = state.validation.stateError?.let { getString(it.messageResId) }
        binding.fifthLayout.error = state.validation.suburbError?.let { getString(it.messageResId) }
    }

    /**
     * Re-renders the mailing section from a ViewModel state in three steps: visibility by mode,
     * then the mode button label, then the mode-specific binding.
     */
    private fun renderMailingAddressState(state: AddressState) {
        listenersEnabled = false
        binding.apply {

            // The search view is shown for AutoSearch and the manual form for Manual, each driven
            // by its own type check.
            mailingAddressSearch.root.visibility = (state is AddressState.AutoSearch).toVisibility()
            mailingAddressManualEntry.root.visibility = (state is AddressState.Manual).toVisibility()

            mailingAddressSearch.emailLayout.hint = getString(StringResourceIds.mailingAddressHint)
            btnEnterMailingAddressManually.manualEntryView.visibility = (state is AddressState.Manual).toVisibility()
            // The button label names the other mode: in Manual it offers searching instead,
            // otherwise it offers manual entry.
            btnEnterMailingAddressManually.btnEnterAddressManually.text =
                if (state is AddressState.Manual) getString(StringResourceIds.searchAddressInstead)
                else getString(StringResourceIds.enterAddressManually)
            // Passes state.addressType so the icon follows the state's own address type.
            if (state is AddressState.AutoSearch) {
                bindAddressSearch(
                    mailingAddressSearch,
                    state,
                    state.addressType
                )
            } else if (state is AddressState.Manual) {
                bindManualAddressEntry(mailingAddressManualEntry, state)
            }
        }
        // Restored after all writes so later user edits reach the ViewModel again.
        listenersEnabled = true
    }

    /**
     * Same sequence as the mailing render, plus labels that switch on address type:
     * BUSINESS_ADDRESS selects the business strings and every other type selects the personal
     * ones.
     */
    private fun renderPrimaryAddressState(state: AddressState) {
        listenersEnabled = false
        binding.apply {

            // The toggle label names the primary address kind; for example, a business primary
            // address gives the same-as-business-address text.
            toggleSwitch.text = getString(
                if (
                    state.addressType == AddressType.BUSINESS_ADDRESS
                ) StringResourceIds.sameAsBusinessAddress else StringResourceIds.sameAsPersonalAddress
            )
            subtitleView.text = getString(
                if (
                    state.addressType == AddressType.BUSINESS_ADDRESS
                ) StringResourceIds.businessAddress else StringResourceIds.personalAddress
            )

            primaryAddressSearch.root.visibility = (state is AddressState.AutoSearch).toVisibility()
            primaryAddressSearch.emailLayout.hint = getString(
                if (
                    state.addressType == AddressType.BUSINESS_ADDRESS
                ) StringResourceIds.businessAddress else StringResourceIds.personalAddress
            )

            primaryAddressManualEntry.root.visibility = (state is AddressState.Manual).toVisibility()
            btnEnterPrimaryAddressManually.manualEntryView.visibility = (state is AddressState.Manual).toVisibility()
            btnEnterPrimaryAddressManually.btnEnterAddressManually.text =
                if (state is AddressState.Manual) getString(StringResourceIds.searchAddressInstead)
                else getString(StringResourceIds.enterAddressManually)

            if (state is AddressState.AutoSearch) {
                bindAddressSearch(
                    primaryAddressSearch,
                    state,
                    state.addressType
                )
            } else if (state is AddressState.Manual) {
                bindManualAddressEntry(primaryAddressManualEntry, state)
            }

            // Here the flag is restored inside the apply block, after both mode branches.
            listenersEnabled = true
        }


    }

    /**
     * Replaces any earlier listener, so the fragment keeps only the latest one.
     */
    fun setVerifiedAddressesListener(listener: (VerifiedAddresses) -> Unit) {
        this.verifiedAddressesListener = listener
    }

    /**
     * Tapping either search field opens the autocomplete screen with that section's own launcher,
     * so the result goes back to the right section.
     */
    private fun setUpAddressSearchClicks() {
        binding.primaryAddressSearch.emailInput.setOnClickListener(
            object : View.OnClickListener {
                // Each listener object keeps its own last click time, so the primary and mailing
                // fields throttle independently.
                private var lastClickTime = 0L

                // Ignores repeated clicks within one second
                @Synchronized
                override fun onClick(view: View?) {
                    // Measured from the last accepted click. With a click accepted at 5000 ms, one
                    // at 5600 ms is dropped (600 < 1000) and one at 6100 ms opens the search.
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    // Updated only on accepted clicks, so a burst of rapid taps cannot extend the
                    // blocked window.
                    lastClickTime = SystemClock.elapsedRealtime()
                    launchAutocomplete(primaryAddressLauncher)
                }
            }
        )
        binding.mailingAddressSearch.emailInput.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime = 0L

                @Synchronized
                override fun onClick(view: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    launchAutocomplete(mailingAddressLauncher)
                }
            }
        )
    }

    /**
     * Inflates the layout and gives each manual form's state dropdown its own adapter over the
     * same states array before storing the binding.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val b = FragmentSignupAddressesBinding.inflate(inflater, container, false)
        // setup spinner adapter
        val stateAdapter1 = SignUpStateSpinnerAdapter(requireContext(), ResourceIdsGroupOne.stateDropdownItem, states)
        b.primaryAddressManualEntry.dropdown.setAdapter(stateAdapter1)

        // setup spinner adapter
        val stateAdapter2 = SignUpStateSpinnerAdapter(requireContext(), ResourceIdsGroupOne.stateDropdownItem, states)
        b.mailingAddressManualEntry.dropdown.setAdapter(stateAdapter2)
        // Stored only after the dropdown adapters are attached.
        binding = b
        return b.root
    }

    /**
     * Runs on every start, including when the fragment returns from the fullscreen autocomplete
     * screen, so trackAddressDetails can be called more than once per visit.
     */
    override fun onStart() {
        super.onStart()
        viewModel.trackAddressDetails()
    }

    /**
     * Observers are set up before the click and text listeners, and all three need the binding
     * from onCreateView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as? AppCompatActivity)?.supportActionBar?.setTitle(getString(StringResourceIds.signupAddressesTitle))
        setUpObservers()
        setUpAddressSearchClicks()
        setUpListeners()
    }

    /**
     * The mailing container is shown only when the mailing address differs, so a true
     * same-as-primary value hides it.
     */
    private fun displayMailingAddressLayout(secondaryAddress: Boolean) {
        binding.frameContainer.visibility = (!secondaryAddress).toVisibility()
    }

    /**
     * Each flow is collected in its own coroutine tied to the view lifecycle and paused below
     * STARTED, so no rendering happens while the view is stopped and collection restarts on
     * return.
     */
    private fun setUpObservers() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.sameAsPrimaryStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { displayMailingAddressLayout(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mailingAddressStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Null states mean there is nothing to render, so they are skipped and the
                    // current views stay as they are.
                    if (it != null) {
                        this@SignupAddressesFragment.renderMailingAddressState(it)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.primaryAddressStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    if (it != null) {
                        this@SignupAddressesFragment.renderPrimaryAddressState(it)
                    }
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // Submit results reach navigateEvent only while the view is at least STARTED.
            viewModel.navigationEventsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { navigateEvent(it) }
        }

    }

    /**
     * Wires the toggle and Next button, then the listeners of both address forms.
     */
    private fun setUpListeners() {
        binding.toggleSwitch.setOnCheckedChangeListener(::onMailingAddressToggled)

        // Next uses the same one-second click throttle as the search fields before calling
        // onNextClicked.
        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onNextClicked()
            }
        })

        setUpPrimaryAddressListeners()
        setUpMailingAddressListeners()
    }

    /**
     * Hides the keyboard, since the mailing section may be hidden, then reports the new checked
     * value. The button argument is unused.
     */
    private fun onMailingAddressToggled(button: CompoundButton, isMailingSame: Boolean) {
        hideKeyboard()
        viewModel.onSameAsPrimaryChanged(isMailingSame)
    }

    /**
     * For each manual mailing field, the focus listener reports focus gains and losses, typing
     * sends the full text on each change, and the editor action asks for immediate validation.
     */
    private fun setUpMailingAddressListeners() {
        binding.mailingAddressManualEntry.apply {
            dropdown.setOnItemClickListener { parent, view, position, id ->
                onMailingStateSelected(
                    parent,
                    position
                )
            }
            firstLayout.editText?.setOnFocusChangeListener(
                SimpleOnFocusChangeListener { view, hasFocus ->
                    viewModel.onMailingAddressLine1FocusChanged(
                        hasFocus
                    )
                }
            )
            firstLayout.editText?.let {
                // Passing the property reference lets the binding read the flag when a callback
                // fires, instead of capturing its value at setup time.
                it.bindTextChanges(
                    this@SignupAddressesFragment::listenersEnabled,
                    onTextChanged = { viewModel.onAddressLine1ValueChangedForMailingAddress(it.toString()) },
                    onEditorAction = { viewModel.validateMailingAddressLine1Now() }
                )
            }
            secondLayout.editText?.setOnFocusChangeListener(
                SimpleOnFocusChangeListener { view, hasFocus ->
                    viewModel.onMailingAddressLine2FocusChanged(
                        hasFocus
                    )
                }
            )
            secondLayout.editText?.let {
                it.bindTextChanges(
                    this@SignupAddressesFragment::listenersEnabled,
                    onTextChanged = { viewModel.onAddressLine2ValueChangedForMailingAddress(it.toString()) },
                    onEditorAction = { viewModel.validateMailingAddressLine2Now() }
                )
            }
            fifthLayout.editText?.setOnFocusChangeListener(
                SimpleOnFocusChangeListener { view, hasFocus ->
                    viewModel.onMailingSuburbFocusChanged(
                        hasFocus
                    )
                }
            )
            fifthLayout.editText?.let {
                it.bindTextChanges(
                    this@SignupAddressesFragment::listenersEnabled,
                    onTextChanged = { viewModel.onSuburbChangedForMailingAddress(it.toString()) },
                    onEditorAction = { viewModel.validateMailingSuburb() }
                )
            }
            thirdLayout.editText?.setOnFocusChangeListener(
                SimpleOnFocusChangeListener { view, hasFocus ->
                    viewModel.onMailingPostCodeFocusChanged(
                        hasFocus
                    )
                }
            )
            thirdLayout.editText?.let {
                it.bindTextChanges(
                    this@SignupAddressesFragment::listenersEnabled,
                    onTextChanged = { viewModel.onPostCodeValueChangedForMailingAddress(it.toString()) },
                    onEditorAction = { viewModel.validateMailingAddressPostCodeNow() }
                )
            }
        }

        // Switches the mailing section between search and manual modes, throttled to one accepted
        // click per second.
        binding.btnEnterMailingAddressManually.btnEnterAddressManually.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onMailingAddressManualSearchClicked()
            }
        })
    }

    /**
     * Reads the tapped item through the adapter and passes its string, not the position, to the
     * ViewModel.
     */
    private fun onMailingStateSelected(parent: AdapterView<*>, position: Int) {
        val selected = parent.getItemAtPosition(position).toString()
        viewModel.onMailingAddressStateSelected(selected)
    }

    /**
     * Mirrors the mailing listener setup for the primary form, calling the primary-address
     * ViewModel methods instead.
     */
    private fun setUpPrimaryAddressListeners() {
        binding.primaryAddressManualEntry.apply {
            dropdown.setOnItemClickListener { parent, view, position, id ->
                onPrimaryStateSelected(
                    parent,
                    position
                )
            }
            firstLayout.editText?.setOnFocusChangeListener(
                SimpleOnFocusChangeListener { _, hasFocus ->
                    viewModel.onPrimaryAddressLine1FocusChanged(
                        hasFocus
                    )
                }
            )
            firstLayout.editText?.let {
                it.bindTextChanges(
                    this@SignupAddressesFragment::listenersEnabled,
                    onTextChanged = { viewModel.onAddressLine1ValueChangedForPrimaryAddress(it.toString()) },
                    onEditorAction = { viewModel.validatePrimaryAddressLine1Now() }
                )
            }
            secondLayout.editText?.setOnFocusChangeListener(
                SimpleOnFocusChangeListener { _, hasFocus ->
                    viewModel.onPrimaryAddressLine2FocusChanged(
                        hasFocus
                    )
                }
            )
            secondLayout.editText?.let {
                it.bindTextChanges(
                    this@SignupAddressesFragment::listenersEnabled,
                    onTextChanged = { viewModel.onAddressLine2ValueChangedForPrimaryAddress(it.toString()) },
                    onEditorAction = { viewModel.validatePrimaryAddressLine2Now() }
                )
            }
            fifthLayout.editText?.setOnFocusChangeListener(
                SimpleOnFocusChangeListener { _, hasFocus ->
                    viewModel.onPrimarySuburbFocusChanged(
                        hasFocus
                    )
                }
            )
            fifthLayout.editText?.let {
                it.bindTextChanges(
                    this@SignupAddressesFragment::listenersEnabled,
                    onTextChanged = { viewModel.onSuburbChangedForPrimaryAddress(it.toString()) },
                    onEditorAction = { viewModel.validatePrimarySuburbNow() }
                )
            }
            thirdLayout.editText?.setOnFocusChangeListener(
                SimpleOnFocusChangeListener { _, hasFocus ->
                    viewModel.onPrimaryPostCodeFocusChanged(
                        hasFocus
                    )
                }
            )
            thirdLayout.editText?.let {
                it.bindTextChanges(
                    this@SignupAddressesFragment::listenersEnabled,
                    onTextChanged = { viewModel.onPostCodeValueChangedForPrimaryAddress(it.toString()) },
                    onEditorAction = { viewModel.validatePrimaryAddressPostCodeNow() }
                )
            }
        }

        // Throttled mode switch for the primary section, with the same one-second rule as the
        // other buttons.
        binding.btnEnterPrimaryAddressManually.btnEnterAddressManually.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onPrimaryAddressManualSearchClicked()
            }
        })
    }

    /**
     * Same as the mailing handler, but it reports the state chosen for the primary address.
     */
    private fun onPrimaryStateSelected(parent: AdapterView<*>, position: Int) {
        val selected = parent.getItemAtPosition(position).toString()
        viewModel.onPrimaryAddressStateSelected(selected)
    }

    companion object {

        /**
         * Packs the inputs into the fragment arguments. Null addresses are left out of the bundle
         * rather than stored as null, and isBusinessAccount defaults to false.
         */
        fun newInstance(
            primaryAddress: Address?,
            mailingAddress: Address?,
            isLegacy: Boolean,
            state: State,
            isBusinessAccount: Boolean = false
        ): SignupAddressesFragment {
            return SignupAddressesFragment().apply {
                arguments = Bundle().apply {
                    primaryAddress?.let { putParcelable("extra_primary_address", it) }
                    mailingAddress?.let { putParcelable("extra_mailing_address", it) }

                    // putSerializable requires State to be Serializable.
                    putSerializable("extra_state", state)
                    putBoolean("is_business_account", isBusinessAccount)
                    putBoolean("is_legacy", isLegacy)
                }
            }
        }
    }

    /**
     * Called from outside this class. When submit is disabled the overlay is shown over the form,
     * and binding must already be set.
     */
    override fun onSubmitEnabledChanged(enabled: Boolean) {
        binding.disabledOverlay.visibility = (!enabled).toVisibility()
    }
}
