/*
 * Draws an editable personal details form that PersonalDetailsViewModel drives. Each text edit and
 * checkbox change goes to the view model as a callback, and the view model's viewState is drawn
 * back into the same widgets by render. Since render writes into the fields the watchers observe,
 * listenersEnabled is off while it runs, so text set from the state is not reported back as a user
 * edit. Progress, messages, prompts and one-shot effects come on separate LiveData streams, and
 * the effects decide navigation and finishing. Every observer is attached before init is called,
 * so the first state the view model emits is rendered.
 */
package com.calviren.citylink.features.personaldetails.presentation.personaldetails

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import androidx.activity.viewModels
import app.binding.ActivityPersonalDetailsBinding
import app.form.state.FieldValidationState
import app.messaging.showMessage
import com.calviren.citylink.features.closeaccount.ui.CloseAccountActivity
import com.calviren.citylink.features.personaldetails.presentation.editname.EditNameActivity
import com.calviren.citylink.features.personaldetails.presentation.personaldetails.PersonalDetailsViewModel.PersonalDetailsEffect
import com.calviren.citylink.features.personaldetails.presentation.personaldetails.PersonalDetailsViewModel.ProgressState
import com.calviren.citylink.presentation.balance.QuickPaymentActivity
import com.calviren.citylink.presentation.payment.PaymentActivity
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import edittext.addTextWatcher
import edittext.replaceText
import ui2.toVisibility
import javax.inject.Inject

/**
 * The account holder's personal details: name, email, username, phone numbers and, for business
 * accounts, the business details. Every edit goes to [PersonalDetailsViewModel], which decides what
 * may be changed and when it can be saved.
 */
class PersonalDetailsActivity : PersonalDetailsHiltActivity() {

    /**
     * Injected. It shows the view model's prompt stream; the plain message stream goes through
     * showMessage instead.
     */
    @Inject
    lateinit var messagingComponent: MessagingComponent

    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration
     * changes.
     */
    private val viewModel: PersonalDetailsViewModel by viewModels()

    /**
     * Assigned in onCreate by inflating the layout; nothing may read it before that.
     */
    private lateinit var binding: ActivityPersonalDetailsBinding

    // Off while fields are filled from the view state, so those changes are not reported back
    private var listenersEnabled = true

    /**
     * Created as a property initializer because registerForActivityResult has to be called before
     * the activity is started. It is launched only from the ShowEditName effect.
     */
    private val editNameLauncher =
        registerForActivityResult(androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult()) { result ->
            // A name change reports its outcome as a message, after which the profile is reloaded.
            if (result.resultCode == Activity.RESULT_OK) {
                // A RESULT_OK that carries no data intent is ignored, as is every other result
                // code.
                result.data?.let { viewModel.onMessageReceived(EditNameActivity.getResultMessage(it)) }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalDetailsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The toolbar's up arrow goes to the view model rather than finishing directly, so it
        // follows the same path as the system back.
        binding.toolbar.setNavigationOnClickListener { viewModel.onBackClicked() }

        // Registered as a lifecycle observer so the view model gets this activity's lifecycle
        // events.
        lifecycle.addObserver(viewModel)
        setUpListeners()

        viewModel.viewState.observe(this, this::render)
        viewModel.progress.observe(this) {
            // The loading overlay shows for every progress state except GONE.
            binding.loadingOverlay.visibility = (it != ProgressState.GONE).toVisibility()
        }
        viewModel.message.observe(this) { showMessage(it) }
        viewModel.prompt.observe(this) { messagingComponent.showMessage(it) }
        viewModel.event.observe(this, this::handleEffect)

        // Called last, after the listeners and all observers are in place, so nothing the view
        // model emits at start is missed.
        viewModel.init()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back only informs the view model; the screen closes through an effect such as
        // NavigateBack.
        viewModel.onBackClicked()
    }

    private fun setUpListeners() {
        binding.btnEditName.setOnClickListener { viewModel.onEditNameClicked() }
        binding.btnSave.setOnClickListener { viewModel.onSaveClicked() }
        binding.btnCloseAccount.setOnClickListener { viewModel.onCloseAccountClicked() }
        // The guard is needed because render sets isChecked, which fires this listener too.
        binding.checkUseEmailAsUsername.setOnCheckedChangeListener { _, checked ->
            if (listenersEnabled) viewModel.onUseEmailAsUsernameChanged(checked)
        }
        watch(binding.editEmail) { viewModel.onEmailChanged(it) }
        watch(binding.editUsername) { viewModel.onUsernameChanged(it) }
        watch(binding.editMobile) { viewModel.onMobileChanged(it) }
        watch(binding.editAltPhone) { viewModel.onAltPhoneChanged(it) }
        watch(binding.editBusinessPhone) { viewModel.onBusinessPhoneChanged(it) }
        watch(binding.editBusinessType) { viewModel.onBusinessTypeChanged(it) }
    }

    /**
     * The flag is passed as a property reference rather than a copied Boolean, so its value at the
     * moment of each change can be read, not its value at setup. The done action does nothing.
     */
    private fun watch(field: EditText, onChange: (String) -> Unit) {
        field.addTextWatcher(
            enabledProvider = this::listenersEnabled,
            onChange = { onChange(it.toString()) },
            onDone = {},
        )
    }

    /**
     * Turns listenersEnabled off before every replaceText and isChecked write below and back on at
     * the end, so filling the form produces no change callbacks.
     */
    private fun render(state: PersonalDetailsViewModel.ViewState) {
        listenersEnabled = false
        with(binding) {
            toolbar.setTitle(state.screenTitle)
            txtName.text = state.formattedNameAndTitle
            btnEditName.isEnabled = state.isEditNameEnabled
            renderField(inputEmail, editEmail, state.email)
            renderField(inputUsername, editUsername, state.username)
            renderField(inputMobile, editMobile, state.mobile)
            renderField(inputAltPhone, editAltPhone, state.altPhone)
            checkUseEmailAsUsername.isChecked = state.useEmailAsUsernameChecked
            checkUseEmailAsUsername.isEnabled = state.useEmailAsUsernameEnabled
            txtNumberRequired.visibility = state.highlightNumberRequiredMessage.toVisibility()
            // The taxi section is shown only when taxiViewState is non-null; otherwise the DC
            // number is set to null.
            layoutTaxi.visibility = (state.taxiViewState != null).toVisibility()
            txtDcNumber.text = state.taxiViewState?.dcNumber
            val business = state.businessInformationViewState
            // The business section needs both the flag and a non-null business state. Its fields
            // are still filled whenever the state exists, even while the section is hidden.
            layoutBusiness.visibility = (state.showBusinessInformation && business != null).toVisibility()
            if (business != null) {
                txtBusinessName.text = business.businessName
                txtBusinessNumber.text = business.businessNumberAbnAcn
                renderField(inputBusinessPhone, editBusinessPhone, business.businessPhone)
                renderField(inputBusinessType, editBusinessType, business.businessType)
            }
            btnSave.isEnabled = state.saveEnabled
            cardCloseAccount.visibility = state.showCloseAccountCard.toVisibility()
            btnCloseAccount.isEnabled = state.closeAccountEnabled
        }
        listenersEnabled = true
    }

    private fun renderField(
        layout: com.google.android.material.textfield.TextInputLayout,
        field: EditText,
        state: PersonalDetailsViewModel.Field
    ) {
        // Each Field carries its enabled flag, its value and its error message together, and all
        // three are applied here.
        val validation: FieldValidationState = state.validationState
        field.isEnabled = state.isEnabled
        field.replaceText(validation.value)
        // An empty message means the value is valid, which also clears an earlier error.
        layout.error = validation.errorMessage.ifEmpty { null }
    }

    private fun handleEffect(effect: PersonalDetailsEffect) {
        when (effect) {
            PersonalDetailsEffect.NavigateBack -> finish()
            // A profile load error also just closes the screen.
            PersonalDetailsEffect.ShowProfileError -> finish()
            PersonalDetailsEffect.SaveSucceeded -> {
                // RESULT_OK tells the caller a save happened, as opposed to a plain back, which
                // finishes without setting a result.
                setResult(Activity.RESULT_OK)
                finish()
            }
            // This activity stays open underneath the close account screen.
            PersonalDetailsEffect.NavigateToAccountClosed ->
                startActivity(CloseAccountActivity.createIntent(this))
            PersonalDetailsEffect.ShowEditName ->
                editNameLauncher.launch(EditNameActivity.createIntent(this))
            PersonalDetailsEffect.ShowManualTopUp ->
                startActivity(PaymentActivity.createIntent(this))
            is PersonalDetailsEffect.ShowQuickTopUp ->
                startActivity(QuickPaymentActivity.createIntent(this, effect.topUpSettings, effect.favouriteCreditCard))
        }
    }

    companion object {
        /**
         * The screen needs no extras; it loads everything through the view model.
         */
        fun createIntent(context: Context): Intent = Intent(context, PersonalDetailsActivity::class.java)
    }
}
