/*
 * Hosts a four-field payment card form (number, name, expiry, security code). It passes each edit,
 * focus change and accepted click to a fragment-scoped view model, and renders that view model's
 * LiveData back into the fields. The listenersEnabled flag gates the text-change callbacks. It is
 * cleared while the fragment writes text itself, so those writes do not come back as user edits.
 * Arguments built by newInstance supply the tenant, optional card details and a keyboard flag,
 * which onActivityCreated hands to initialise after its observers are attached. View events drive
 * a camera permission check, a card scanner started with request code 1, a security code help
 * dialog and a permission info screen.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.text.Html
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import actionmode.SelectionActionModeCallback
import com.google.android.material.textfield.TextInputLayout
import com.calviren.citylink.R
import com.calviren.citylink.features.payment.presentation.CardIoIntentFactory
import payment3.CardPaymentState as CreditCardForm
import com.calviren.citylink.presentation.ui.PermissionInfoActivity
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.linktdomain.model.Tenant
import app.binding.PaymentFormBinding
import app.binding.TextPairDataBinding
import dialogs.AlertDialogFragment
import edittext.bindCardNumberInput
import edittext.bindTextChanged
import edittext.setInputFilters
import edittext.setTextIfChanged
import app.input.filters.FilterFactory
import images.loadImage
import app.ui.keyboard.cardIconFor
import timber.log.Timber
import app.messaging.ObservableValue
import ui2.gone
import ui2.show
import input.format.CardNumberTextWatcher
import input.format.ExpiryDateTextWatcher
import java.util.concurrent.TimeUnit

class CreditCardFormFragment : Hilt_CardDetailsFragment() {
    /**
     * Scoped to this fragment by viewModels(), and creditCardForm exposes this same instance.
     */
    private val viewModel: CreditCardFormViewModel  by viewModels()
    /**
     * Passed as a property reference to bindTextChanged and bindCardNumberInput, so later changes
     * to it reach listeners that are already attached.
     */
    private var listenersEnabled = false
    /**
     * onActivityCreated feeds every submitEnabled value into this, and a callback given to
     * newInstance is registered on it.
     */
    val validExpiryDateEvent = ObservableValue<Boolean>()
    val creditCardForm: CreditCardForm
        get() = viewModel

    /**
     * Assigned at the end of onCreateView, and the click, focus and render callbacks all read it,
     * so nothing may touch it before the view is created.
     */
    private lateinit var binding: PaymentFormBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = PaymentFormBinding.inflate(inflater, container, false)
        // Starts with the UNKNOWN card type, and renderValidationView later passes it each
        // detected type. The property is lateinit, so reading it before this line runs throws.
        cardNumberTextWatcher = CardNumberTextWatcher(CreditCard.CardType.UNKNOWN, binding.secondEditText)

        binding.secondEditText.bindCardNumberInput(::listenersEnabled, cardNumberTextWatcher)
        binding.secondEditText.bindTextChanged(::listenersEnabled)
        {
            viewModel.onCardNumberChanged(it.toString())
        }

        // Sends the current number text together with the focus flag, both when the field gains
        // focus and when it loses it.
        binding.secondEditText.setOnFocusChangeListener { _, focused ->
            viewModel.onCardNumberInput(binding.secondEditText.text.toString(), focused)
        }

        binding.closeButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            // Ignores repeated clicks within one second
            @Synchronized
            override fun onClick(view: View) {
                // Example: an accepted click at 10,000 ms elapsed followed by another at 10,600 ms
                // gives 600 < 1000, so the second is dropped. lastClickTime moves only for
                // accepted clicks.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onBackClicked()
            }
        })

        binding.titleView.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            // Ignores repeated clicks within one second
            @Synchronized
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onSubmitClicked()
            }
        })

        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            // Ignores repeated clicks within one second
            @Synchronized
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // The button stays disabled after an accepted click. Among the render paths shown,
                // only the Retry surcharge state enables it again.
                binding.submitButton.isEnabled = false
                viewModel.onFormShown()
            }
        })

        // The name field passes through the hyphen/apostrophe filter and is capped at 25
        // characters, with keepExisting set to true.
        binding.firstEditText.setInputFilters(
            arrayOf<InputFilter>(FilterFactory.createHyphenApostropheFilter(),
            InputFilter.LengthFilter(25)),
            keepExisting = true
        )
        binding.firstEditText.bindTextChanged(::listenersEnabled)
        {
            viewModel.onCardNameChanged(it.toString())
        }
        // The name field and the security code field both call clearIfRequested with only the
        // focus flag.
        binding.firstEditText.setOnFocusChangeListener { _, focused ->
            viewModel.clearIfRequested(focused)
        }

        // Added directly rather than through bindTextChanged, so this watcher also runs while
        // listenersEnabled is false, including during the text writes in renderView.
        binding.thirdEditText.addTextChangedListener(expiryDateTextWatcher)
        binding.thirdEditText.bindTextChanged(::listenersEnabled)
        {
            viewModel.onCardExpiryChanged(it.toString())

        }
        binding.thirdEditText.setOnFocusChangeListener { _, focused ->
            viewModel.onCardExpiryInput(focused, binding.thirdEditText.text.toString())
        }

        binding.fourthEditText.bindTextChanged(::listenersEnabled)
        {
            viewModel.onSecurityCodeChanged(it.toString())
        }
        binding.fourthEditText.setOnFocusChangeListener { _, focused ->
            viewModel.clearIfRequested(focused)
        }

        this.binding = binding
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Turns the edit callbacks back on after onActivityCreated leaves them off following
        // initialise.
        listenersEnabled = true
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // These observers are registered before initialise runs below, so state produced during
        // initialisation reaches them once the view lifecycle is active.
        viewModel.viewState.observe(viewLifecycleOwner, ::renderView)
        viewModel.validationState.observe(viewLifecycleOwner, ::renderValidationView)
        viewModel.events.observe(viewLifecycleOwner, ::navigate)
        viewModel.submitEnabled.observe(viewLifecycleOwner) { validExpiryDateEvent.value = it }
        viewModel.expiryValid.observe(viewLifecycleOwner, ::onValidExpiryDate)

        // A missing tenant throws IllegalStateException. The card details are optional.
        // show_keyboard_initially defaults to true, and its error branch is reached only when
        // arguments itself is null.
        val tenant = arguments?.getSerializable("tenant") as Tenant?
            ?: error("Credit card for requires a tenant to retrieve surcharge values")
        val creditCardData = arguments?.getSerializable("creditCardDetails") as CreditCard?
        val showKeyboard = arguments?.getBoolean("show_keyboard_initially", true) ?: error("Required value was null.")
        // When card data is prefilled, hint animation is turned off on all four layouts before
        // initialise supplies the values.
        if (creditCardData != null) {
            binding.secondInputLayout.isHintAnimationEnabled = false
            binding.firstInputLayout.isHintAnimationEnabled = false
            binding.thirdInputLayout.isHintAnimationEnabled = false
            binding.fourthInputLayout.isHintAnimationEnabled = false
        }
        viewModel.initialise(tenant, creditCardData, showKeyboard)
        // Keeps the edit callbacks off until onStart sets the flag again.
        listenersEnabled = false
    }

    private fun renderView(state: CreditCardFormViewModel.ViewState) {
        Timber.d("Rendering card form view state")

        // Text is written with the flag cleared, so these writes do not call the view model's
        // change handlers.
        listenersEnabled = false
        binding.secondEditText.setTextIfChanged(state.number)
        binding.firstEditText.setTextIfChanged(state.name)
        binding.thirdEditText.setTextIfChanged(state.expiryDate)
        binding.fourthEditText.setTextIfChanged(state.securityCode)
        listenersEnabled = true

        // Each state with shouldShowKeyboard posts its own delayed request on the card number
        // field, so several such states can queue several requests.
        if (state.shouldShowKeyboard) {
            binding.secondEditText.postDelayed(ShowKeyboardRunnable(binding), 500)
        }
    }

    /**
     * Does nothing once the fragment has no activity. Both texts are string resources read as
     * HTML, and the dialog is wrapped in AlertDialogFragment and shown through the activity's
     * fragment manager.
     */
    private fun showSecurityCodeHelp() {
        val activity = activity ?: return
        val securityInfoView = TextPairDataBinding.inflate(LayoutInflater.from(activity)).apply {
            subtitleText.text = Html.fromHtml(getString(R.string.SECURITY_CODE_SUBTITLE))
            titleText.text = Html.fromHtml(getString(R.string.SECURITY_CODE_TITLE))
        }
        val alert = AlertDialog.Builder(activity)
            .setView(securityInfoView.root)
            .setTitle(R.string.SECURITY_CODE_DIALOG_TITLE)
            .setPositiveButton(android.R.string.ok, null)
            .create()
        AlertDialogFragment.newInstance(alert).show(activity.supportFragmentManager, null)
    }

    /**
     * SubmitForm opens the security code help, and NavigateBack starts the camera permission
     * check. ShowNextStep launches the card scanner, and ShowCameraPermissionRationale opens
     * PermissionInfoActivity with the texts the event carries.
     */
    private fun navigate(event: CreditCardFormViewModel.ViewEvent) {
        when (event) {
            is CreditCardFormViewModel.ViewEvent.SubmitForm -> showSecurityCodeHelp()
            is CreditCardFormViewModel.ViewEvent.NavigateBack -> checkCameraPermission(Manifest.permission.CAMERA)
            is CreditCardFormViewModel.ViewEvent.ShowNextStep -> {
                val intent = CardIoIntentFactory.INSTANCE.createIntent(requireContext())
                // Request code 1 is the value that onActivityResult checks for.
                startActivityForResult(intent, 1)
                requireActivity().overridePendingTransition(R.anim.slide_up, R.anim.slide_down)
            }
            is CreditCardFormViewModel.ViewEvent.ShowCameraPermissionRationale -> {
                val intent = PermissionInfoActivity.createIntent(requireActivity(), event.screenTitle, R.drawable.ic_camera, event.messageTitle, event.messageDescription)
                requireActivity().startActivity(intent)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Other request codes, a null intent, or a result without the scan extra are ignored
        // silently.
        if (requestCode != 1 || data == null || !data.hasExtra("io.card.payment.scanResult")) {
            return
        }

        // If the extra is present but yields no card, an IllegalArgumentException is thrown
        // instead.
        val scanned = data.getParcelableExtra<io.card.payment.CreditCard>("io.card.payment.scanResult")
            ?: throw IllegalArgumentException("Scanned card required")
        viewModel.onCardNumberFilled(scanned.cardNumber.trim())
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        // grantResults runs parallel to permissions, so the camera result is found by its index
        // there. Request code 0 matches the request made in checkCameraPermission.
        val permissionIndex = permissions.indexOf(Manifest.permission.CAMERA)
        if (requestCode != 0 || permissionIndex < 0) {
            return
        } else {
            when (grantResults[permissionIndex]) {
                PackageManager.PERMISSION_GRANTED -> {
                    viewModel.onNextClicked()
                }
                PackageManager.PERMISSION_DENIED -> {
                    // A denial for which shouldShowRequestPermissionRationale returns false goes
                    // to the view model's rationale handler. A denial for which it returns true
                    // does nothing further.
                    if (!shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                        viewModel.onShowPermissionRationale()
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A single callback instance is shared by all four fields.
        val selectionActionModeCallback = SelectionActionModeCallback()
        binding.secondEditText.customSelectionActionModeCallback = selectionActionModeCallback
        binding.firstEditText.customSelectionActionModeCallback = selectionActionModeCallback
        binding.thirdEditText.customSelectionActionModeCallback = selectionActionModeCallback
        binding.fourthEditText.customSelectionActionModeCallback = selectionActionModeCallback
    }

    lateinit var cardNumberTextWatcher: CardNumberTextWatcher
    private val expiryDateTextWatcher = ExpiryDateTextWatcher()

    private fun checkCameraPermission(manifestPermission: String) {
        // Returns without acting when the fragment has no context. A denied check always requests
        // CAMERA with code 0, which onRequestPermissionsResult handles.
        val context = context ?: return
        val permissionCheckResult = ContextCompat.checkSelfPermission(context, manifestPermission)
        when (permissionCheckResult) {
            PackageManager.PERMISSION_DENIED -> {
                requestPermissions(arrayOf(Manifest.permission.CAMERA), 0)
            }
            PackageManager.PERMISSION_GRANTED -> {
                viewModel.onNextClicked()
            }
        }
    }

    /**
     * An Error shows its message, and FieldValidationValid clears the error with an empty string.
     * Any other type is only logged.
     */
    private fun renderFieldValidation(view: TextInputLayout, validation: CreditCardFormViewModel.FieldValidation) {
        Timber.d(validation.toString())

        when (validation) {
            is CreditCardFormViewModel.FieldValidation.Error -> view.error = validation.message
            is CreditCardFormViewModel.FieldValidation.FieldValidationValid -> view.error = ""
            else ->  Timber.w("We don't support other Validation States for this view")
        }
    }

    private fun renderSurchargeState(validation: CreditCardFormViewModel.FieldValidation) {
       Timber.d(validation.toString())

        // Surcharge states apply only to the card number field. Loading shows the progress bar and
        // puts its message in the helper text. Retry reveals the retry container, clears helper
        // text and error, and re-enables submit. Error and valid hide both the progress bar and
        // the container.
        when (validation) {
            is CreditCardFormViewModel.FieldValidation.Loading -> {
                show(binding.progressBar)
                gone(binding.secondContainer)
                binding.secondInputLayout.helperText = validation.message
            }
            is CreditCardFormViewModel.FieldValidation.Helper -> {
                gone(binding.progressBar)
                gone(binding.secondContainer)
                binding.secondInputLayout.helperText = validation.message
            }
            is CreditCardFormViewModel.FieldValidation.Retry -> {
                gone(binding.progressBar)
                show(binding.secondContainer)
                binding.messageView.text = validation.message
                binding.secondInputLayout.helperText = ""
                binding.secondInputLayout.error = ""
                binding.secondInputLayout.isErrorEnabled = false
                binding.submitButton.isEnabled = true
            }
            is CreditCardFormViewModel.FieldValidation.Error -> {
                gone(binding.progressBar)
                gone(binding.secondContainer)
                binding.secondInputLayout.error = validation.message
            }
            is CreditCardFormViewModel.FieldValidation.FieldValidationValid -> {
                gone(binding.progressBar)
                gone(binding.secondContainer)
                binding.secondInputLayout.helperText = ""
                binding.secondInputLayout.error = ""
            }
        }
    }

    private fun renderValidationView(state: CreditCardFormViewModel.ValidationAndCardViewState) {
        renderSurchargeState(state.numberValidation)
        renderFieldValidation(binding.firstInputLayout, state.nameValidation)
        renderFieldValidation(binding.thirdInputLayout, state.expiryDateValidation)
        renderFieldValidation(binding.fourthInputLayout, state.securityCodeValidation)

        // The detected card type updates both the number text watcher and the logo image.
        cardNumberTextWatcher.setCardType(state.cardType)
        binding.logoView.loadImage(state.cardType.cardIconFor())
    }

    private fun onValidExpiryDate(validExpiryDate: Boolean) {
        if (validExpiryDate) {
            // A valid expiry date moves focus to the security code layout.
            binding.fourthInputLayout.requestFocus()
        }
    }

    companion object {
        /**
         * These argument keys must match the ones read in onActivityCreated. The optional callback
         * receives submitEnabled values through validExpiryDateEvent, not expiryValid values.
         */
        fun newInstance(
            tenant: Tenant,
            creditCardDetails: CreditCard? = null,
            showKeyboard: Boolean = true,
            onValidExpiryDate: ((Boolean) -> Unit)? = null
        ) = CreditCardFormFragment().also { fragment ->
            val args = Bundle()
            args.putSerializable("creditCardDetails", creditCardDetails)
            args.putSerializable("tenant", tenant)
            args.putBoolean("show_keyboard_initially", showKeyboard)
            fragment.arguments = args
            onValidExpiryDate?.let {
                fragment.validExpiryDateEvent.observe(it)
            }
        }
    }
}
