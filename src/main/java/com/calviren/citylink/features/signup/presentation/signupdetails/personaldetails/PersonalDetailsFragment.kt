/*
 * Connects the personal details layout to PersonalDetailsViewModel in both directions. bind
 * forwards each field's text and focus changes as they happen. render writes each emitted
 * ViewState back into the input layouts, and it shows the taxi and business sections only when
 * their part of the state is present. The view model is initialized with the activity-scoped
 * SignUpDetailsViewModel first, then observed, then refreshed. The listenersEnabled flag links
 * render to the text watchers, so state written into the fields is not sent back as input.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.EditText
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calviren.citylink.R
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.google.android.material.textfield.TextInputLayout
import ui2.toVisibility
import validation.bindToLayout

/**
 * The sign-up's personal details step: name, mobile number, the taxi driver's DC number and the optional business
 * details. Each field goes to PersonalDetailsViewModel as it changes; Next submits the form, which saves the
 * details in the shared SignUpDetailsViewModel when they are valid (that moves the flow on to the addresses).
 */
class PersonalDetailsFragment : HiltPersonalDetailsFragmentBase() {

    private val viewModel: PersonalDetailsViewModel by viewModels()
    private val signUpDetailsViewModel: SignUpDetailsViewModel by activityViewModels()

    /**
     * render clears this for the length of one pass. The text watchers set up in bind drop changes
     * while it is false.
     */
    private var listenersEnabled = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up_personal_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before any listener or observer is attached, so the view model holds the shared
        // sign-up details before the first field change or refresh.
        viewModel.initialize(signUpDetailsViewModel)
        bind(R.id.personal_first_name, viewModel::setFirstName, viewModel::setFirstNameFocused)
        bind(R.id.personal_last_name, viewModel::setLastName, viewModel::setLastNameFocused)
        bind(R.id.personal_mobile_number, viewModel::setMobileNumber, viewModel::setMobileNumberFocused)
        bind(R.id.personal_dc_number, viewModel::setDcNumber, viewModel::setDcNumberFocused)
        bind(R.id.personal_business_name, viewModel::setBusinessName, viewModel::setBusinessNameFocused)
        bind(R.id.personal_business_number, viewModel::setBusinessNumber, viewModel::setBusinessNumberFocused)
        bind(R.id.personal_business_phone, viewModel::setBusinessPhone, viewModel::setBusinessPhoneFocused)
        bind(R.id.personal_business_type, viewModel::setBusinessType, viewModel::setBusinessTypeFocused)
        // This box is not gated by listenersEnabled, and render does not set it.
        view.findViewById<CheckBox>(R.id.personal_use_business_name).setOnCheckedChangeListener { _, checked ->
            viewModel.setUseBusinessNameChecked(checked)
        }
        view.findViewById<View>(R.id.personal_next).setOnClickListener { viewModel.submit() }
        viewModel.viewState.observe(viewLifecycleOwner, ::render)
        // Comes last, once the fields are bound and render is observing, so any state it produces
        // is drawn without the watchers taking it as input.
        viewModel.refresh()
    }

    override fun onStart() {
        super.onStart()
        // Being in onStart, the screen view is tracked each time the fragment is started again,
        // not only on first creation.
        viewModel.trackScreenView()
    }

    /**
     * Needs the view to exist (requireView) and each layout to wrap an EditText; otherwise the
     * non-null assertion throws.
     */
    private fun bind(layoutId: Int, onText: (String) -> Unit, onFocus: (Boolean) -> Unit) {
        val input = requireView().findViewById<TextInputLayout>(layoutId).editText!!
        // Text is forwarded only while listenersEnabled is true. The focus changes below are not
        // gated by the flag.
        input.doAfterTextChanged { if (listenersEnabled) onText(it.toString()) }
        input.setOnFocusChangeListener { _, focused -> onFocus(focused) }
    }

    private fun render(state: PersonalDetailsViewModel.ViewState) {
        // The flag is set false before the binds and true after them, so edits made here reach no
        // text watcher. render has no early return, so the flag is restored at the end of each
        // pass.
        listenersEnabled = false
        val view = requireView()
        view.findViewById<TextInputLayout>(R.id.personal_first_name).bindToLayout(state.firstName)
        view.findViewById<TextInputLayout>(R.id.personal_last_name).bindToLayout(state.lastName)
        view.findViewById<TextInputLayout>(R.id.personal_mobile_number).bindToLayout(state.mobileNumber)
        val taxi = state.taxiDetails
        // A null taxiDetails hides the DC number section and leaves its field unbound. The
        // business section below follows the same rule.
        view.findViewById<View>(R.id.personal_taxi_details).visibility = (taxi != null).toVisibility()
        if (taxi != null) {
            view.findViewById<TextInputLayout>(R.id.personal_dc_number).apply {
                bindToLayout(taxi.dcNumber)
                helperText = taxi.dcNumberHelperText
            }
        }
        val business = state.businessDetails
        view.findViewById<View>(R.id.personal_business_details).visibility = (business != null).toVisibility()
        if (business != null) {
            view.findViewById<TextInputLayout>(R.id.personal_business_name).bindToLayout(business.name)
            view.findViewById<TextInputLayout>(R.id.personal_business_number).bindToLayout(business.numberAbnAcn)
            view.findViewById<TextInputLayout>(R.id.personal_business_phone).bindToLayout(business.phone)
            view.findViewById<TextInputLayout>(R.id.personal_business_type).bindToLayout(business.type)
        }
        listenersEnabled = true
    }
}
