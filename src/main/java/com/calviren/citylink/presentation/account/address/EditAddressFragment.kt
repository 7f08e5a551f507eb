/*
 * Lets the user enter an address either through a full-screen Places autocomplete search or
 * through manual fields, and keeps two view models in step. User input goes into the
 * fragment-scoped EditAddressViewModel, whose viewState is drawn by renderAddressState and also
 * passed on as an Address to the activity-scoped AddOrEditAddressViewModel. Next and
 * same-as-primary events from the shared view model are sent back into the edit view model, and
 * its submit events return a validity result. The listenersEnabled flag is shared between
 * rendering and the text watchers so that text written by the code is not reported back as user
 * input.
 */
package com.calviren.citylink.presentation.account.address

import android.app.Activity
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.calviren.citylink.IntResourceIdsC
import com.calviren.citylink.LayoutIds
import com.calviren.citylink.R
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpStateSpinnerAdapter
import com.calviren.citylink.presentation.account.address.EditAddressViewModel.ViewState as AddressState
import com.calviren.citylink.presentation.account.address.EditAddressViewModel.ViewState.AutoSearch
import com.calviren.citylink.presentation.account.address.EditAddressViewModel.ViewState.Manual
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.Address
import com.calviren.lib.linktdomain.model.AddressType
import com.calviren.lib.tuui.extensions.observeWithLifecycle
import app.binding.FragmentEditAddressBinding
import edittext.addTextWatcher
import edittext.replaceText
import edittext.setTextOrEmpty
import app.address2.PlaceAddressMapper
import ui2.setDrawableStart
import ui2.toVisibility
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class EditAddressFragment : EditAddressBaseFragment() {

    companion object {
        /**
         * Creates a new instance of [EditAddressFragment] with the provided optional arguments.
         *
         * @param editAddress Address to edit, or null.
         * @param addressType The type of address being handled.
         */
        fun newInstance(
            editAddress: Address?,
            addressType: AddressType?,
            initialState: State? = null
        ) = EditAddressFragment().apply {
            // Each argument is stored only when it is non-null, so an absent argument shows up as
            // a missing key rather than a null value.
            arguments = Bundle().apply {
                editAddress?.let {
                    putParcelable("extra_address", editAddress)
                }
                addressType?.let {
                    putSerializable("extra_address_type", addressType)
                }
                initialState?.let {
                    putSerializable("extra_state", initialState)
                }
            }
        }
    }

    private lateinit var binding: FragmentEditAddressBinding

    /**
     * Scoped to this fragment, so each EditAddressFragment instance gets its own field state.
     */
    private val editViewModel: EditAddressViewModel by viewModels()
    /**
     * Scoped to the host activity, so this instance is shared with the activity and any other
     * fragments that ask for it.
     */
    private val addOrEditAddressViewModel: AddOrEditAddressViewModel by activityViewModels()

    /**
     * Lazy because resources need an attached context; the array is first read when the dropdown
     * adapter is built in onCreateView.
     */
    private val states: Array<String> by lazy { resources.getStringArray(LayoutIds.states) }

    // Turned off while fields are filled from state, so the text watchers ignore those changes
    private var listenersEnabled = true

    @Inject
    lateinit var addressSearchResultsMapper: PlaceAddressMapper

    /**
     * Registered in a property initializer so it exists before the fragment is created, which
     * registerForActivityResult requires. A cancelled search or a result without data is ignored,
     * and the picked Place is turned into search details by the injected mapper before the view
     * model sees it.
     */
    private val addressSearchLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let {
                    val place = Autocomplete.getPlaceFromIntent(result.data!!)
                    editViewModel.onAddressSearchResult(addressSearchResultsMapper.toSearchAddressDetails(place))
                }
            }
        }

    /**
     * Dereferences binding, so it may only run after onCreateView has inflated it.
     */
    private fun setUpFieldListeners() = with(binding.addressManual) {
        // The state view model receives the selected item's toString text, not its position.
        dropdown.onItemClickListener =
            AdapterView.OnItemClickListener { parent, _, position, _ ->
                editViewModel.onAddressStateSelected(parent.getItemAtPosition(position).toString())
            }

        firstLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            editViewModel.onAddressLine1FocusChanged(hasFocus)
        }
        // enabledProvider is a bound property reference, so the flag is read on every change and
        // text written during renderAddressState is skipped. onDone reports the end of editing
        // separately from focus loss.
        firstLayout.editText?.addTextWatcher(
            enabledProvider = this@EditAddressFragment::listenersEnabled,
            onChange = { editViewModel.onAddressLine1ValueChanged(it.toString()) },
            onDone = { editViewModel.onAddressLine1Unfocused() },
        )

        secondLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            editViewModel.onAddressLine2FocusChanged(hasFocus)
        }
        secondLayout.editText?.addTextWatcher(
            enabledProvider = this@EditAddressFragment::listenersEnabled,
            onChange = { editViewModel.onAddressLine2ValueChanged(it.toString()) },
            onDone = { editViewModel.onAddressLine2Unfocused() },
        )

        fifthLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            editViewModel.onSuburbFocusChanged(hasFocus)
        }
        fifthLayout.editText?.addTextWatcher(
            enabledProvider = this@EditAddressFragment::listenersEnabled,
            onChange = { editViewModel.onSuburbValueChanged(it.toString()) },
            onDone = { editViewModel.onSuburbUnfocused() },
        )
        thirdLayout.editText?.setOnFocusChangeListener { _, hasFocus ->
            editViewModel.onPostCodeFocusChanged(hasFocus)
        }
        thirdLayout.editText?.addTextWatcher(
            enabledProvider = this@EditAddressFragment::listenersEnabled,
            onChange = { editViewModel.onPostCodeValueChanged(it.toString()) },
            onDone = { editViewModel.onPostCodeUnfocused() },
        )

        // Toggles between manual entry and search; the object keeps its own lastClick, separate
        // from the search field's listener.
        binding.layoutBtnEnterAddressManually.btnEnterAddressManually.setOnClickListener(object :
            View.OnClickListener {
            private var lastClick = 0L
            @Synchronized
            override fun onClick(v: View) {
                val now = SystemClock.elapsedRealtime()
                // Debounce on the monotonic elapsedRealtime clock: with a press at 5000 ms, a
                // press at 5600 ms is dropped (600 < 1000), and lastClick stays 5000, so a press
                // at 6200 ms goes through.
                if (now - lastClick < TimeUnit.SECONDS.toMillis(1)) return
                lastClick = now
                editViewModel.onAddressManualSearchClicked()
            }
        })
    }

    /**
     * Tapping the search field opens the autocomplete screen instead of taking typed text, and it
     * uses the same one-second debounce as the manual-entry button.
     */
    private fun setUpAddressSearch() = with(binding.addressSearch) {
        emailInput.setOnClickListener(
            object : View.OnClickListener {
                private var lastClick = 0L
                @Synchronized
                override fun onClick(v: View) {
                    // Debounce: ignore a click that comes too soon after the previous one
                    val now = SystemClock.elapsedRealtime()
                    if (now - lastClick < TimeUnit.SECONDS.toMillis(1)) return
                    lastClick = now

                    // Place data fields to return.
                    val fields = listOf(
                        Place.Field.ID,
                        Place.Field.NAME,
                        Place.Field.ADDRESS,
                        Place.Field.ADDRESS_COMPONENTS
                    )

                    // Results are limited to Australia and to address-type places, and only the
                    // four listed Place fields are requested, so the mapper can only read those.
                    val intent =
                        Autocomplete.IntentBuilder(AutocompleteActivityMode.FULLSCREEN, fields)
                            .setCountries(listOf("AU"))
                            .setTypesFilter(listOf("address"))
                            .setHint(getString(StringResourceIds.address_search_hint))
                            .build(requireContext())

                    addressSearchLauncher.launch(intent)
                }
            },
        )
    }

    /**
     * All four subscriptions use the STARTED state, so updates are handled only while the fragment
     * is at least started.
     */
    private fun setUpObservers() {
        // Null states are skipped; each non-null state is both drawn and pushed to the shared view
        // model as an Address of the state's type.
        editViewModel.viewState.observeWithLifecycle(this, Lifecycle.State.STARTED) {
            if (it != null) {
                renderAddressState(it)
                addOrEditAddressViewModel.onAddressChanged(it.addressInfo.toAddress(it.addressType), it.addressType)
            }
        }
        // Passes each submit result's validity and address type up to the shared view model.
        editViewModel.addressSubmitEvents.observeWithLifecycle(this, Lifecycle.State.STARTED) { event ->
            addOrEditAddressViewModel.onValidationResult(event.isValid, event.addressType)
        }
        // Next events are forwarded to the edit view model, which decides what pressing Next means
        // for this address.
        addOrEditAddressViewModel.nextEventsFlow.observeWithLifecycle(this, Lifecycle.State.STARTED) {
            editViewModel.onNextClicked()
        }
        // Passes the same-as-primary value from the shared view model into the edit view model.
        addOrEditAddressViewModel.samePrimaryEventsFlow.observeWithLifecycle(this, Lifecycle.State.STARTED) {
            editViewModel.onSameAddressChanged(it)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container.
        binding = FragmentEditAddressBinding.inflate(inflater, container, false)
        binding.addressManual.dropdown.setAdapter(SignUpStateSpinnerAdapter(requireContext(), R.layout.state_dropdown_item, states))
        return binding.root
    }

    /**
     * Observers and listeners are wired here rather than in onCreateView, once the inflated
     * binding exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpObservers()
        setUpAddressSearch()
        setUpFieldListeners()
    }

    /**
     * Personal and business types get their own hint; every other type falls back to the generic
     * address hint.
     */
    @StringRes
    private fun getTitleRes(addressType: AddressType): Int {
        return when (addressType) {
            AddressType.PERSONAL_ADDRESS -> StringResourceIds.hint_personal_address
            AddressType.BUSINESS_ADDRESS -> StringResourceIds.hint_business_address
            else -> StringResourceIds.hint_address
        }
    }

    /**
     * The error is cleared first, so an earlier message disappears when the current validation has
     * none.
     */
    private fun showPrimaryAddress(
        addressState: AutoSearch,
        addressType: AddressType
    ) = with(binding.addressSearch) {
        emailLayout.error = null
        emailInput.setTextOrEmpty(addressState.addressInfo.fullAddress)
        // The type-specific start icon is shown only when a full address is present; otherwise all
        // compound drawables are removed by passing zero resource ids.
        if (addressState.addressInfo.fullAddress != null) {
            val iconDrawable = when (addressType) {
                AddressType.PERSONAL_ADDRESS -> IntResourceIdsC.ic_personal_address
                AddressType.BUSINESS_ADDRESS -> IntResourceIdsC.ic_business_address
                else -> IntResourceIdsC.ic_address
            }
            emailInput.setDrawableStart(ContextCompat.getDrawable(root.context, iconDrawable))
        } else {
            emailInput.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
        }
        addressState.validation.fullAddressError?.let {
            emailLayout.error = getString(it.messageRes)
        }
    }

    /**
     * Null values are written as empty strings, and a null validation error sets a layout's error
     * to null, which clears any earlier message.
     */
    private fun showAddressFields(
        addressState: Manual
    ) = with(binding.addressManual) {
        firstInput.replaceText(addressState.addressInfo.addressLine1 ?: "")
        secondInput.replaceText(addressState.addressInfo.addressLine2 ?: "")
        thirdInput.replaceText(addressState.addressInfo.postCode ?: "")
        fourthInput.replaceText(addressState.addressInfo.suburb ?: "")
        // The state dropdown gets its text directly from the address info, without going through
        // replaceText.
        dropdown.setText(addressState.addressInfo.state)
        firstLayout.error = addressState.validation.addressLine1Error?.let { getString(it.messageRes) }
        secondLayout.error = addressState.validation.addressLine2Error?.let { getString(it.messageRes) }
        thirdLayout.error = addressState.validation.postCodeError?.let { getString(it.messageRes) }
        fourthLayout.error = addressState.validation.stateError?.let { getString(it.messageRes) }
        fifthLayout.error = addressState.validation.suburbError?.let { getString(it.messageRes) }
    }

    /**
     * Draws one full view state. Listeners are turned off first so that replacing field text does
     * not send change events back to the view model.
     */
    private fun renderAddressState(addressState: AddressState) {
        with(binding) {
            listenersEnabled = false
            // Exactly one of the search block and the manual block is visible, chosen by the
            // state's subtype.
            addressSearch.root.visibility = (addressState is AutoSearch).toVisibility()
            addressSearch.emailLayout.hint = getString(getTitleRes(addressState.addressType))
            addressManual.root.visibility = (addressState is Manual).toVisibility()
            layoutBtnEnterAddressManually.manualEntryView.visibility = (addressState is Manual).toVisibility()
            // In Manual mode the button offers a way back to search; in AutoSearch mode it offers
            // manual entry.
            layoutBtnEnterAddressManually.btnEnterAddressManually.text =
                if (addressState is Manual) getString(StringResourceIds.btn_search_address) else getString(StringResourceIds.btn_enter_address_manually)
        }

        when (addressState) {
            is AutoSearch -> {
                showPrimaryAddress(addressState, addressState.addressType)
            }

            is Manual -> showAddressFields(addressState)
        }

        // Turned back on only after every field has been written, so the next user edit is
        // reported again.
        listenersEnabled = true
    }
}
