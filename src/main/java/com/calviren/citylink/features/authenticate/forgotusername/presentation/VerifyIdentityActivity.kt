/*
 * Runs one step of username recovery. It asks the user for one identity value (first and last
 * name, an LPN, or an account number), hands every edit, focus change and submit to
 * VerifyIdentityViewModel, and redraws or navigates from what that model publishes. Intent extras
 * written by createIntent are read in onCreate and passed to viewModel.initialize. After that, the
 * listeners and LiveData observers are bound. The model's inputState is written back into the text
 * layouts while listenersEnabled is off. Its effects open the next screen, a dialog, or the login
 * screen, and an OK result from a screen opened for result closes this one with OK as well.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.google.gson.Gson
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUserNameInputType
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity
import com.calviren.citylink.presentation.accountupgrade.VerifyLegacyPinActivity
import com.calviren.citylink.presentation.forgotlogindetails.RequestInformationActivity
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActivityVerifyIdentityBinding
import edittext.bindTextChanged
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import app.ui.keyboard.hideKeyboard
import app.messaging.showMessage
import ui2.bindToolbarElevation
import ui2.toVisibility
import validation.bindToLayout

@AndroidEntryPoint
class VerifyIdentityActivity : RequestInformationBaseActivity(),
    RecoverUsernameDialogFragment.RecoverUsernameDialogListener {

    private val viewModel by viewModels<VerifyIdentityViewModel>()

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var messagingComponent: MessagingComponent

    private lateinit var binding: ActivityVerifyIdentityBinding

    /**
     * Turned off by render while it writes model state into the fields, then turned back on. Each
     * bindTextChanged call gets this property by reference, so it can read the current value when
     * the text changes.
     */
    private var listenersEnabled: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyIdentityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpToolbar()
        // The search criteria arrive as a JSON string written by createIntent with Gson. Missing
        // extras make the !! throw, and an extra of the wrong type makes the cast below throw.
        val searchCriteria = gson.fromJson(
            intent.extras!!.getString(KEY_SEARCH_CRITERIA),
            FindUsernameSearchCriteria::class.java
        )
        val verifyIdentityType =
            intent.extras!!.getSerializable(KEY_VERIFY_IDENTITY_FROM_TYPE) as VerifyIdentityType

        val recoverUserNameInputType =
            intent.extras!!.getSerializable(KEY_RECOVER_USERNAME_METHOD_TYPE)

                    as RecoverUserNameInputType

        // Runs before the listeners and observers are bound, so any event they send reaches a
        // model that already has the type, criteria and recovery method.
        viewModel.initialize(verifyIdentityType, searchCriteria, recoverUserNameInputType)

        bindListeners()
        observeViewModel()

        // Chooses which input page is shown and focused. The model's input state is drawn
        // separately by render.
        showInputForType(verifyIdentityType)
        // The view model receives this activity's lifecycle events from here on.
        lifecycle.addObserver(viewModel)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code is not checked. Any OK result is passed up to this activity's caller,
        // and this screen closes. The only screen started for a result here is the one launched
        // for RequestUsernameDelivery.
        if (resultCode == RESULT_OK) {
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow does not finish the activity here. It only asks the model to reset its
            // effect, and returning true marks the tap as handled.
            android.R.id.home -> {
                viewModel.resetEffect()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Called by RecoverUsernameDialogFragment when it is dismissed. It resets the effect in the
     * same way as the up arrow.
     */
    override fun onDismissed() {
        viewModel.resetEffect()
    }

    private fun setUpToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setHomeAsUpIndicator(com.calviren.citylink.R.drawable.ic_home_as_up)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        // Ties the toolbar's elevation to how far the scroll view has scrolled.
        binding.toolbar.bindToolbarElevation(binding.scrollView)
    }

    /**
     * Turns each one-off effect from the model into a navigation step. Each branch uses the data
     * carried by its effect.
     */
    private fun navigate(effect: VerifyIdentityViewModel.ViewEffect) {
        when (effect) {
            is VerifyIdentityViewModel.ViewEffect.RequestUsernameDelivery -> startActivityForResult(
                RequestInformationActivity.Companion.createRecoverUsernameIntent(
                    this,
                    effect.searchCriteria,
                    effect.contactDetails,
                    gson
                ),
                REQUEST_INFORMATION_REQUEST_CODE
            )
            is VerifyIdentityViewModel.ViewEffect.ShowMultipleAccounts -> VerifyMultipleAccountsFragment.newInstance(
                effect.matchedAccounts
            ).show(supportFragmentManager, KEY_VERIFY_MULTIPLE_ACCOUNTS_FRAGMENT)
            is VerifyIdentityViewModel.ViewEffect.FinishAndUpgradeAccount -> {
                // This activity is finished first, so it is not left behind the legacy PIN screen
                // that is started next.
                finish()
                startActivity(
                    VerifyLegacyPinActivity.Companion.createIntent(
                        this,
                        effect.searchCriteria,
                        effect.maskedContactDetails,
                        gson
                    )
                )
            }
            is VerifyIdentityViewModel.ViewEffect.ShowRecoverUsername -> RecoverUsernameDialogFragment.Companion.newInstance(effect.recoverUserNameInputType).show(supportFragmentManager, KEY_DIALOG_FRAGMENT_NO_CONTACT_DETAILS)
            is VerifyIdentityViewModel.ViewEffect.Idle -> startActivity(LoginActivity.createIntent(this).apply {
                // If a LoginActivity is already in the task, CLEAR_TOP removes every activity
                // above it, including this one.
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            })
        }
    }

    // The keyboard's done action submits the form
    private fun handleEditorAction(actionId: Int): Boolean {
        // Any other action returns false, so the default handling still applies. The first-name
        // field has no editor listener, so only the last fields of each page can submit.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            hideKeyboard()
            // Goes through btnNext's click listener, so the one-second tap guard applies here as
            // well.
            binding.btnNext.performClick()
            return true
        }
        return false
    }

    private fun render(state: VerifyIdentityViewModel.VerifyIdentityInputState) {
        // The listeners stay off for the whole when block. Without this, text written by
        // bindToLayout could be reported back to the model as if the user had typed it.
        listenersEnabled = false
        when (state) {
            is VerifyIdentityViewModel.VerifyIdentityInputState.VerifyIdentityFullName -> {
                binding.editFirstNameLayout.bindToLayout(state.firstName)
                binding.editLastNameLayout.bindToLayout(state.lastName)
            }
            is VerifyIdentityViewModel.VerifyIdentityInputState.VerifyIdentityLpn -> {
                binding.editLpnLayout.bindToLayout(state.lpn)
            }
            is VerifyIdentityViewModel.VerifyIdentityInputState.VerifyIdentityAccountNumber -> {
                binding.editAccountNumberLayout.bindToLayout(state.accountNumber)
            }
        }
        listenersEnabled = true
    }

    private fun renderLoading(isLoading: Boolean) {
        // The keyboard is hidden both when loading starts and when it ends.
        hideKeyboard()
        binding.loadingOverlay.visibility = isLoading.toVisibility()
    }

    private fun showInputForType(verifyIdentityType: VerifyIdentityType) {
        when (verifyIdentityType) {
            VerifyIdentityType.FULL_NAME -> {
                // Indices 0, 1 and 2 must match the order of the pages inside the flipper in the
                // layout.
                binding.flipper.displayedChild = 0
                binding.editFirstName.requestFocus()
            }
            VerifyIdentityType.LPN -> {
                binding.flipper.displayedChild = 1
                binding.editLpn.requestFocus()
            }
            VerifyIdentityType.ACCOUNT_NUMBER -> {
                binding.flipper.displayedChild = 2
                binding.editAccountNumber.requestFocus()
            }
        }
    }

    private fun observeViewModel() {
        // Every observer is tied to this activity's lifecycle. Model messages go through the
        // injected MessagingComponent, and library messages go through this activity's own
        // showMessage.
        viewModel.inputState.observe(this, ::render)
        viewModel.effects.observe(this, ::navigate)
        viewModel.isLoading.observe(this, ::renderLoading)
        viewModel.messages.observe(this, messagingComponent::showMessage)
        viewModel.libMessages.observe(this, this::showMessage)
    }

    private fun bindListeners() = with(binding) {
        editFirstName.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onFirstNameFocusChanged(hasFocus)
        }
        bindTextChanged(editFirstName, ::listenersEnabled) {
            viewModel.onFirstNameChanged(it.toString())
        }

        editLastName.setOnFocusChangeListener { _, hasFocus ->
            viewModel.onLastNameFocusChanged(hasFocus)
        }
        bindTextChanged(editLastName, ::listenersEnabled) {
            viewModel.onLastNameChanged(it.toString())
        }
        editLastName.setOnEditorActionListener { _, actionId, _ ->
            handleEditorAction(actionId)
        }

        // LPN and account-number focus go to setter methods on the model, while the name fields
        // call on...FocusChanged handlers.
        editLpn.setOnFocusChangeListener { _, hasFocus ->
            viewModel.setLpnFocusEnabled(hasFocus)
        }
        bindTextChanged(editLpn, ::listenersEnabled) {
            viewModel.onLpnChanged(it.toString())
        }
        editLpn.setOnEditorActionListener { _, actionId, _ ->
            handleEditorAction(actionId)
        }

        editAccountNumber.setOnFocusChangeListener { _, hasFocus ->
            viewModel.setFormFocusEnabled(hasFocus)
        }
        bindTextChanged(editAccountNumber, ::listenersEnabled) {
            viewModel.onAccountNumberChanged(it.toString())
        }
        editAccountNumber.setOnEditorActionListener { _, actionId, _ ->
            handleEditorAction(actionId)
        }

        btnNext.setOnClickListener(object : View.OnClickListener {
            // Starts at 0, so the first tap is accepted as long as more than a second has passed
            // since boot.
            private var lastClickTime = 0L

            // Ignores taps that come within a second of the previous one
            @Synchronized
            override fun onClick(v: View?) {
                // With a previous tap at 5000 ms, a tap at 5800 ms (800 < 1000) is ignored and a
                // tap at 6100 ms (1100) is accepted. Ignored taps do not move lastClickTime.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onSubmit()
            }
        })
    }

    companion object {
        private const val KEY_SEARCH_CRITERIA = "search criteria"
        private const val KEY_VERIFY_IDENTITY_FROM_TYPE = "verify identity from type"
        private const val KEY_RECOVER_USERNAME_METHOD_TYPE = "recover username method type"
        private const val KEY_VERIFY_MULTIPLE_ACCOUNTS_FRAGMENT = "verify multiple account fragment"
        private const val KEY_DIALOG_FRAGMENT_NO_CONTACT_DETAILS = "no contact details dialog fragment"
        /**
         * Used when RequestInformationActivity is started for a result in navigate.
         */
        private const val REQUEST_INFORMATION_REQUEST_CODE = 111

        /**
         * Puts the criteria in as Gson JSON and both enum types as Serializable extras, under the
         * same keys onCreate reads. All three are needed, because onCreate unwraps the extras with
         * !! and casts them.
         */
        fun createIntent(
            context: Context,
            searchCriteria: FindUsernameSearchCriteria,
            gson: Gson,
            verifyIdentityType: VerifyIdentityType,
            recoverUserNameInputType: RecoverUserNameInputType
        ): Intent {
            return Intent(context, VerifyIdentityActivity::class.java).apply {
                putExtra(KEY_SEARCH_CRITERIA, gson.toJson(searchCriteria))
                putExtra(KEY_VERIFY_IDENTITY_FROM_TYPE, verifyIdentityType)
                putExtra(KEY_RECOVER_USERNAME_METHOD_TYPE, recoverUserNameInputType)
            }
        }

        /**
         * Same as createIntent with the type fixed to FULL_NAME, so the flipper opens on the
         * first-name and last-name page.
         */
        fun createIntentFullName(
            context: Context,
            searchCriteria: FindUsernameSearchCriteria,
            gson: Gson,
            recoverUserNameInputType: RecoverUserNameInputType
        ): Intent {
            return createIntent(
                context,
                searchCriteria,
                gson,
                VerifyIdentityType.FULL_NAME,
                recoverUserNameInputType
            )
        }
    }
}
