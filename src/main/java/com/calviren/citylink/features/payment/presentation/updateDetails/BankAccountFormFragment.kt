/*
 * Shows a bank account form with name, BSB number and account number fields plus a terms checkbox,
 * and keeps all form state in BankAccountFormViewModel. User edits go through text-change bindings
 * into the view model's setters. The view model's view state is written back into the fields with
 * listenersEnabled off, so those writes do not loop back. Validation results become field errors,
 * effects open URLs, and loading values are forwarded through validationSubject to the callback
 * given to newInstance. Setup runs in this order: newInstance sets arguments, onCreateView wires
 * listeners, onActivityCreated subscribes and initializes, and onStart enables the listeners.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails

import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.material.textfield.TextInputLayout
import com.calviren.citylink.R
import com.calviren.citylink.features.payment.presentation.form.BankAccountForm
import com.calviren.lib.core.domain.model.BankAccount
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FormFieldsBinding
import edittext.setInputFilters
import edittext.bindTextChanged
import edittext.updateText
import app.input.filters.FilterFactory
import timber.log.Timber
import app.messaging.ObservableValue
import app.ui.keyboard.Strings
import app.ui.keyboard.showKeyboard
import ui2.invisible
import ui2.resolveAttrColor
import ui2.show

@AndroidEntryPoint
class BankAccountFormFragment : Hilt_BankAccountFormFragment() {
    private lateinit var binding: FormFieldsBinding
    /**
     * Receives each value of viewModel.loading; observers are attached only in newInstance.
     */
    private val validationSubject = ObservableValue<Boolean>()
    // Suppresses text-change callbacks while the fields are filled programmatically
    private var listenersEnabled = false
    private val viewModel by viewModels<BankAccountFormViewModel>()

    companion object {
        // The callback is attached to this instance's subject rather than stored in the arguments,
        // while the account and keyboard flag travel in the bundle.
        fun newInstance(
            onFormValidationChange: (Boolean) -> Unit = {},
            account: BankAccount? = null,
            showKeyboardInitially: Boolean = true
        ): BankAccountFormFragment {
            val fragment = BankAccountFormFragment()
            fragment.validationSubject.observe(onFormValidationChange)
            val bundle = Bundle()
            bundle.putSerializable("existing_bank_account", account)
            bundle.putBoolean("show_keyboard_initially", showKeyboardInitially)
            fragment.arguments = bundle
            return fragment
        }
    }
    /**
     * Concatenates the two terms strings and passes the second part as the clickable text,
     * coloured with the theme's link colour; a tap calls openDirectDebitAgreement.
     */
    private fun buildTermsText(): SpannableString {
        val ctx = requireContext()
        val color = resolveAttrColor(ctx, android.R.attr.textColorLink)
        val clickable = resources.getString(R.string.msg_bank_terms_part_2)

        return Strings.setClickableSpan(SpannableString(resources.getString(R.string.msg_bank_terms_part_1) + clickable),
            clickable, color) { viewModel.openDirectDebitAgreement() }
    }

    /**
     * Logs every state at error level. FieldValid maps to an empty string, which TextInputLayout
     * treats as clearing the error.
     */
    private fun showFieldError(layout: TextInputLayout, state: BankAccountFormViewModel.FieldValidation) {
        Timber.e("$state")
        val errorMessage = when (state) {
            is BankAccountFormViewModel.FieldValidation.FieldError -> state.message
            BankAccountFormViewModel.FieldValidation.FieldValid -> ""
        }
        layout.error = errorMessage
    }

    private fun renderValidationView(validationViewState: BankAccountFormViewModel.ValidationViewState) {
        showFieldError(binding.firstNameLayout, validationViewState.accountNameValidation)
        showFieldError(binding.lastNameLayout, validationViewState.accountBsbNumberValidation)
        showFieldError(binding.mobileLayout, validationViewState.accountNumberValidation)

        // The terms result has no input layout, so its message is shown in newEditExpiryTextView
        // and hidden again when valid.
        val termsValidation = validationViewState.termsAndConditionsValidation
        when (termsValidation) {
            is BankAccountFormViewModel.FieldValidation.FieldError -> {
                binding.newEditExpiryTextView.text = termsValidation.message
                binding.newEditExpiryTextView.show()
            }

            BankAccountFormViewModel.FieldValidation.FieldValid -> {
                binding.newEditExpiryTextView.invisible()
            }
        }
    }

    /**
     * Turning the flag off around updateText keeps these programmatic writes from being sent back
     * to the setters.
     */
    private fun renderView(viewState: BankAccountFormViewModel.ViewState) {
        listenersEnabled = false
        binding.newEditFirstName.updateText(viewState.accountName)
        binding.newEditText.updateText(viewState.accountBsbNumber)
        binding.newEditTextMiddle.updateText(viewState.accountNumber)
        listenersEnabled = true
        // Set after the listeners are re-enabled, but the checkbox listener acts only on pressed
        // changes, so this does not call setTermsChecked.
        binding.newCheckBox.isChecked = viewState.isTermsChecked
        if (viewState.shouldShowKeyboard) {
            // Captures the current binding so the delayed call targets the views that existed when
            // it was posted.
            val currentBinding = binding
            currentBinding.newEditFirstName.postDelayed({
                currentBinding.newEditFirstName.showKeyboard()
            }, 500L)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val existingAccount = arguments?.getSerializable(
            "existing_bank_account"
        ) as BankAccount?
        val showKeyboard = checkNotNull(arguments?.getBoolean("show_keyboard_initially", true))
        // Observers are registered before initialize so they receive the first emitted states.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderView)
        viewModel.validationState.observe(viewLifecycleOwner, ::renderValidationView)
        viewModel.effects.observe(viewLifecycleOwner, ::navigate)
        viewModel.loading.observe(viewLifecycleOwner) {
            validationSubject.value = it
        }
        viewModel.initialize(existingAccount, showKeyboard)
        // Keeps the text bindings off until onStart, so states rendered in between cannot trigger
        // setters.
        listenersEnabled = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FormFieldsBinding.inflate(layoutInflater, container, false)
        binding.newEditFirstName.setInputFilters(
            arrayOf(FilterFactory.createCharacterFilter()), true
        )
        // The property reference lets the binding read the current flag value at every change.
        binding.newEditFirstName.bindTextChanged(this::listenersEnabled) {
            viewModel.setAccountName(it.toString())
        }
        binding.newEditFirstName.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onTermsChecked(hasFocus)
        }
        binding.newEditText.bindTextChanged(this::listenersEnabled) {
            viewModel.setBsbNumber(it.toString())
        }
        binding.newEditText.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onTermsChecked(hasFocus)
        }
        binding.newEditTextMiddle.bindTextChanged(this::listenersEnabled) {
            viewModel.setAccountNumber(it.toString())
        }
        binding.newEditTextMiddle.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onTermsChecked(hasFocus)
        }
        binding.newCheckBoxTextView.text = buildTermsText()
        // A LinkMovementMethod is required for the ClickableSpan to receive taps.
        binding.newCheckBoxTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.newCheckBox.movementMethod = LinkMovementMethod.getInstance()
        binding.newCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (buttonView?.isPressed == true) {
                viewModel.setTermsChecked(isChecked)
            }
        }
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        listenersEnabled = true
    }
    /**
     * Exposes the view model through the BankAccountForm type, so a host can use the form without
     * knowing the view model.
     */
    fun asFormModel(): BankAccountForm {
        return viewModel
    }
    private fun navigate(navigationEvent: BankAccountFormViewModel.NavigationEvent){
        when(navigationEvent){
            is BankAccountFormViewModel.NavigationEvent.OpenUrlEffect -> {
                val intent = Intent(Intent.ACTION_VIEW, navigationEvent.url)
                startActivity(intent)
            }
        }
    }

}
