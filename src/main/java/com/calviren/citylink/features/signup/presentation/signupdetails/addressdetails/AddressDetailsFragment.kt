/*
 * Runs the sign-up step where the user enters a primary address and a mailing address, either by
 * typing into two forms or by picking a result from the Places autocomplete screen. Every
 * keystroke, focus change, spinner pick, toggle and click goes to AddressDetailsViewModel. The
 * view model sends back a view state, a loading flag, an address-layout state and two streams of
 * picked addresses, and the render methods here draw each of them. The view model is also linked
 * to the activity-scoped SignUpDetailsViewModel, so the step can share data with the rest of the
 * sign-up flow. The listenersEnabled flag is shared between renderView and the text watchers, so
 * text written by the code is not reported back as user input.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.AdapterView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.calviren.citylink.R
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressCategory
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.calviren.citylink.features.signup.presentation.signupdetails.StateSpinnerAdapter
import com.calviren.citylink.features.signup.presentation.signupdetails.SubmitEnabledListener
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.AddressType
import dagger.hilt.android.AndroidEntryPoint
import app.address2.PlaceAddressMapper
import app.binding.SettingsScreenBinding3
import edittext.setTextChangedListeners
import edittext.updateText
import app.ui.keyboard.hideKeyboard
import ui2.setDrawableStart
import ui2.toVisibility
import validation.bindToLayout
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt injects the mapper field below and supplies both view models, so the fragment must be
 * hosted by a Hilt-enabled activity.
 */
@AndroidEntryPoint
class AddressDetailsFragment : InjectableAddressDetailsFragment(), SubmitEnabledListener {

    /**
     * Converts the Place returned by the autocomplete screen into the value that
     * updatePrimaryAddress and updateMailingAddress take; only the two result launchers use it.
     */
    @Inject
    lateinit var addressSearchResultsMapper: PlaceAddressMapper

    /**
     * Assigned in onCreateView; being lateinit, any read before that throws, which is why all
     * listener and observer setup waits until onActivityCreated.
     */
    private lateinit var binding: SettingsScreenBinding3
    private val viewModel: AddressDetailsViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance is the same one other fragments of that
     * activity get, unlike the fragment-scoped viewModel above.
     */
    private val signUpDetailsViewModel: SignUpDetailsViewModel by activityViewModels()
    /**
     * Lazy because resources need an attached context; the first read happens in onCreateView,
     * when both spinners get their adapters.
     */
    private val states by lazy { resources.getStringArray(R.array.state_array) }
    /**
     * Passed to setTextChangedListeners as a property reference, so each watcher reads the current
     * value at the time of the change rather than a copy taken at setup; renderView clears it
     * while it writes state into the fields.
     */
    private var listenersEnabled = true
    /**
     * Runs after onCreateView, so the binding exists; listeners and observers are set up before
     * the sign-up view model is attached.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupListeners()
        setViewModelObservers()
        viewModel.attachSignUpDetails(signUpDetailsViewModel)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SettingsScreenBinding3.inflate(inflater, container, false)
        // The primary form (secondItem) and the mailing form (firstItem) each get their own
        // adapter instance over the same states array.
        binding.secondItem.spinnerState.setAdapter(StateSpinnerAdapter(requireContext(), R.layout.spinner_text, states))
        binding.firstItem.spinnerState.setAdapter(
            StateSpinnerAdapter(requireContext(), R.layout.spinner_text, states)
        )

        return binding.root
    }

    /**
     * Forwards every resume to the view model, including the one that follows a return from the
     * autocomplete screen.
     */
    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    /**
     * Registered as a property initializer because a result launcher must be registered before the
     * fragment reaches STARTED; a cancelled search or a result without data is ignored.
     */
    private val primaryAddressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                viewModel.updatePrimaryAddress(
                    addressSearchResultsMapper.toSearchAddressDetails(
                        Autocomplete.getPlaceFromIntent(data)
                    )
                )
            }
        }
    }

    /**
     * Same flow as the primary launcher, but the mapped place goes to updateMailingAddress.
     */
    private val mailingAddressLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.let { data ->
                viewModel.updateMailingAddress(
                    addressSearchResultsMapper.toSearchAddressDetails(
                        Autocomplete.getPlaceFromIntent(data)
                    )
                )
            }
        }
    }

    /**
     * LiveData observers stop with the view lifecycle; the two flows are collected only while the
     * view is at least STARTED, and null emissions are skipped, so a null never clears a rendered
     * address.
     */
    private fun setViewModelObservers() {

        viewModel.viewState.observe(viewLifecycleOwner) { renderView(it) }

        viewModel.loading.observe(viewLifecycleOwner) { renderLoading(it) }

        viewModel.addressUiState.observe(viewLifecycleOwner) { renderAddressUI(it) }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.primaryAddressUpdates
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { address -> if (address != null) renderPrimaryAddress(address) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.mailingAddressUpdates
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { address -> if (address != null) renderMailingAddress(address) }
        }
    }

    /**
     * Draws titles, field errors, the same-address switch and keyboard actions from one state
     * object.
     */
    private fun renderView(view: AddressDetailsViewModel.ViewState) {
        // Text listeners stay quiet while the state is written into the fields
        listenersEnabled = false
        binding.titleView.text = getString(view.title)
        binding.primaryAddressSearch.firstLabel.hint = getString(view.title)
        binding.mailingAddressSearch.firstLabel.hint = getString(R.string.add_mailing_address)

        with(binding.secondItem) {
            addressLine1InputLayout bindToLayout view.primaryErrors.line1
            addressLine2InputLayout bindToLayout view.primaryErrors.line2
            suburbInputLayout bindToLayout view.primaryErrors.suburb
            stateInputLayout bindToLayout view.primaryErrors.state
            postcodeInputLayout bindToLayout view.primaryErrors.postcode
        }

        // isChecked is assigned only when it differs from the state, so the check-change listener,
        // which calls onSwitchChanged, runs only on a real change.
        binding.toggleSwitch.apply {
            text = view.toggleText
            if (isChecked != view.toggleChecked) {
                isChecked = view.toggleChecked
            }
        }

        with(binding.firstItem) {
            addressLine1InputLayout bindToLayout view.mailingErrors.line1
            addressLine2InputLayout bindToLayout view.mailingErrors.line2
            suburbInputLayout bindToLayout view.mailingErrors.suburb
            stateInputLayout bindToLayout view.mailingErrors.state
            postcodeInputLayout bindToLayout view.mailingErrors.postcode
        }

        // Re-enabled only after every field and the switch are written, so none of those writes
        // reaches the view model as user input.
        updateImeOptions(view.toggleChecked)
        listenersEnabled = true

    }

    /**
     * The frame container is shown while submit is disabled and hidden once it is enabled.
     */
    override fun onSubmitEnabledChanged(isEnabled: Boolean){
        (binding.frameContainer).visibility = (!isEnabled).toVisibility()
    }
    /**
     * Opens the full-screen autocomplete limited to Australian street addresses and prefilled with
     * the current field text; the picked place comes back through the given launcher, with ID,
     * name, address and address components filled.
     */
    private fun launchAddressSearchFor(
        searchText: String,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val fields = listOf(
            Place.Field.ID,
            Place.Field.NAME,
            Place.Field.ADDRESS,
            Place.Field.ADDRESS_COMPONENTS
        )
        val autocompleteIntent = Autocomplete.IntentBuilder(
            AutocompleteActivityMode.FULLSCREEN,
            fields
        )
            .setCountries(listOf("AU"))
            .setTypesFilter(listOf("address"))
            .setInitialQuery(searchText)
            .setHint(getString(R.string.autocomplete_address_hint))
            .build(requireContext())

        launcher.launch(autocompleteIntent)
    }

    /**
     * Sets panel and header visibility and header texts, then picks between the search-box layout
     * and the plain-form layout.
     */
    private fun renderAddressUI(state: AddressDetailsViewModel.AddressUIViewState) {
        binding.firstPanel.root.visibility = state.primaryVisible.toVisibility()
        binding.firstDetail.root.visibility = state.mailingVisible.toVisibility()
        binding.firstDetail.headerView.visibility = state.mailingHeader.visible.toVisibility()
        binding.firstDetail.toggleButton.text = getString(state.mailingHeader.text)
        binding.firstPanel.headerView.visibility = state.primaryHeader.visible.toVisibility()
        binding.firstPanel.toggleButton.text = getString(state.primaryHeader.text)

        if (state.isPrimaryAddressEditable) {
            // In the editable layout, the primary search box shows when isMailingSame is false and
            // the primary form shows when it is true; both mailing views follow mailingEditable.
            binding.primaryAddressSearch.root.visibility = (!state.isMailingSame).toVisibility()
            binding.secondItem.root.visibility = state.isMailingSame.toVisibility()
            binding.mailingAddressSearch.root.visibility = state.mailingEditable.toVisibility()
            binding.firstItem.root.visibility = state.mailingEditable.toVisibility()
            binding.mailingAddressTitle.text = getString(R.string.add_mailing_address)

            // The click listeners are re-created on every render, so each new render starts the
            // debounce over with a lastClickTime of zero.
            binding.primaryAddressSearch.editPrimaryAddress.setOnClickListener(object :
                View.OnClickListener {
                // Example: an accepted click at 5000 ms, a tap at 5600 ms is dropped (600 < 1000),
                // and a tap at 6100 ms is accepted (1100). Dropped taps do not move lastClickTime.
                private var lastClickTime = 0L

                @Synchronized
                override fun onClick(v: View?) {
                    // Ignore clicks that come within a second of the previous one
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    launchAddressSearchFor(
                        binding.primaryAddressSearch.editPrimaryAddress.text.toString(),
                        primaryAddressLauncher
                    )
                }
            })

            binding.mailingAddressSearch.editPrimaryAddress.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                @Synchronized
                override fun onClick(v: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()

                    launchAddressSearchFor(
                        binding.mailingAddressSearch.editPrimaryAddress.text.toString(),
                        mailingAddressLauncher
                    )
                }
            })
        } else {
            // When the primary address is not editable, both search boxes are hidden, the primary
            // form is always shown, and the mailing form shows unless isMailingFormHidden is set.
            binding.primaryAddressSearch.root.visibility = View.GONE
            binding.mailingAddressSearch.root.visibility = View.GONE
            binding.secondItem.root.visibility = View.VISIBLE
            binding.firstItem.root.visibility = (!state.isMailingFormHidden).toVisibility()
        }
    }

    /**
     * setAddressViewObserver runs once for each category; the panel toggle listeners it sets are
     * replaced by the second call with ones that behave the same.
     */
    private fun setupListeners() {
        setAddressViewObserver(AddressCategory.PRIMARY_ADDRESS)
        // The keyboard is hidden before the view model learns of the switch change, which may
        // change which forms are shown.
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            hideKeyboard()
            viewModel.onSwitchChanged(isChecked)
        }
        setAddressViewObserver(AddressCategory.MAILING_ADDRESS)
        // The same one-second debounce as the search boxes; the postcode Done action also goes
        // through this listener via performClick.
        binding.btnNext.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onNextClicked()
            }
        })
    }

    /**
     * PRIMARY_ADDRESS maps to secondItem and any other category to firstItem, matching the render
     * code that writes primary errors into secondItem.
     */
    private fun setAddressViewObserver(addressCategory: AddressCategory) {
        val layout = if (addressCategory == AddressCategory.PRIMARY_ADDRESS) {
            binding.secondItem
        } else {
            binding.firstItem
        }

        layout.addressLine1InputLayout.editText?.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                viewModel.onAddressFocusChanged(addressCategory, hasFocus)
            }
        }

        // Each text change is sent with its category, so one view model handler serves both forms.
        layout.addressLine1InputLayout.editText?.setTextChangedListeners(::listenersEnabled) { text ->
            viewModel.onAddressLine1Changed(addressCategory, text.toString())
        }

        layout.addressLine2InputLayout.editText?.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                viewModel.onAddressLine2Focus(addressCategory, hasFocus)
            }
        }

        layout.addressLine2InputLayout.editText?.setTextChangedListeners(::listenersEnabled) { text ->
            viewModel.onAddressLine2Changed(addressCategory, text.toString())
        }

        layout.suburbInputLayout.editText?.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                viewModel.onSuburbFocusChanged(addressCategory, hasFocus)
            }
        }

        layout.suburbInputLayout.editText?.setTextChangedListeners(::listenersEnabled) { text ->
            viewModel.onSuburbChanged(addressCategory, text.toString())
        }

        layout.spinnerState.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                viewModel.onStateFocusChanged(addressCategory, hasFocus)
            }

            // The picked item's text is lowercased before the lookup by full name, and focus then
            // moves to the postcode field of the same form.
            onItemClickListener =
                AdapterView.OnItemClickListener { parent, _, position, _ ->
                    viewModel.onStateSelected(
                        addressCategory,
                        State.fromFullName(parent.getItemAtPosition(position).toString().lowercase())
                    )
                    layout.postcodeInputLayout.requestFocus()
                }
        }

        layout.postcodeInputLayout.editText?.apply {
            onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
                viewModel.onPostcodeFocusChanged(addressCategory, hasFocus)
            }
        }

        layout.postcodeInputLayout.editText?.setTextChangedListeners(::listenersEnabled) { text ->
            viewModel.onPostcodeChanged(addressCategory, text.toString())
        }

        // Done hides the keyboard and submits through the Next button; any other action returns
        // false, so the system keeps its default handling, such as moving focus on Next.
        layout.postcodeInputLayout.editText?.apply {
            setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    this@AddressDetailsFragment.hideKeyboard()
                    binding.btnNext.performClick()
                    true
                } else {
                    false
                }
            }
        }

        // Each accepted click flips isSelected first and then sends the new value, so the view
        // model gets the state the button now shows.
        binding.firstPanel.toggleButton.apply {
            setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                @Synchronized
                override fun onClick(v: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    isSelected = !isSelected

                    viewModel.onPrimaryAddressToggled(isSelected)
                }
            })
        }

        binding.firstDetail.toggleButton.apply {
            setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                @Synchronized
                override fun onClick(v: View?) {
                    if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                        return
                    }
                    lastClickTime = SystemClock.elapsedRealtime()
                    isSelected = !isSelected

                    viewModel.onMailingToggled(isSelected)
                }
            })
        }
    }

    /**
     * The icon follows the address type: BUSINESS_ADDRESS shows the office icon, and every other
     * type shows the home icon.
     */
    private fun renderPrimaryAddress(address: AddressDetailsViewModel.AddressState) {
        binding.primaryAddressSearch.editPrimaryAddress.updateText(address.text)
        binding.primaryAddressSearch.editPrimaryAddress.setDrawableStart(
            ContextCompat.getDrawable(requireContext(), if (address.type == AddressType.BUSINESS_ADDRESS) R.drawable.ic_office else R.drawable.ic_home)
        )
    }

    /**
     * The mailing field always shows the location icon, whatever the address type.
     */
    private fun renderMailingAddress(address: AddressDetailsViewModel.AddressState) {
        binding.mailingAddressSearch.editPrimaryAddress.updateText(address.text)
        binding.mailingAddressSearch.editPrimaryAddress.setDrawableStart(ContextCompat.getDrawable(requireContext(), R.drawable.ic_location))
    }


    /**
     * When checked, only the primary postcode is set to Done and the mailing postcode is left as
     * it was; when unchecked, the primary postcode gets Next and the mailing postcode gets Done,
     * so Done always falls on the last postcode shown.
     */
    private fun updateImeOptions(isChecked: Boolean) {
        if (isChecked) {
            binding.secondItem.postcodeInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        } else {
            binding.secondItem.postcodeInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_NEXT
            binding.firstItem.postcodeInputLayout.editText?.imeOptions = EditorInfo.IME_ACTION_DONE
        }
    }

    /**
     * The overlay's visibility follows the view model's loading flag.
     */
    private fun renderLoading(isLoading: Boolean) {
        binding.loadingOverlay.visibility = isLoading.toVisibility()
    }

}
