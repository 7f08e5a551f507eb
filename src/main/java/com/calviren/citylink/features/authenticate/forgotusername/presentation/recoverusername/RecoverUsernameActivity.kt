/*
 * Lets the user recover a forgotten username by entering an email address, mobile number or
 * account number, one at a time. Field edits, focus changes and submit clicks go to
 * RecoverUsernameViewModel, and the activity draws whatever that view model publishes: the button
 * state, a loading overlay, messages and navigation events. Navigation events start later steps
 * either for a result or as a finishing hand-off. Results come back through onActivityResult,
 * which either closes this screen or moves on to the legacy PIN check. The input type is fixed by
 * the launching intent and picks the field that is shown first.
 */
package com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername

import app.ui.navigation.AnalyticsTracker
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import com.google.gson.Gson
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.StringResources
import com.calviren.citylink.features.authenticate.forgotusername.presentation.RecoverUsernameDialogFragment
import com.calviren.citylink.features.authenticate.forgotusername.presentation.SelectVerifyIdentityMethodActivity
import com.calviren.citylink.features.authenticate.forgotusername.presentation.VerifyIdentityActivity
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity
import com.calviren.citylink.presentation.accountupgrade.VerifyLegacyPinActivity
import com.calviren.citylink.presentation.forgotlogindetails.RequestInformationActivity
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import app.binding.ActivityRecoverUsernameBinding
import edittext.bindTextChanged
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import keyboard.KeyboardUtils.hideKeyboard
import app.messaging.showMessage
import ui2.bindToolbarElevation
import ui2.toVisibility
import validation.bindToLayout

/**
 * Also acts as the listener for RecoverUsernameDialogFragment, so closing that dialog is reported
 * back to the view model through onDismissed.
 */
class RecoverUsernameActivity : RecoverUsernameActivityBase(), RecoverUsernameDialogFragment.RecoverUsernameDialogListener {

    @Inject lateinit var messagingComponent: MessagingComponent

    companion object {

        /**
         * Neither request code is checked in onActivityResult, so results from both flows are
         * handled the same way.
         */
        private const val REQUEST_CODE_RECOVER_USER_NAME_FORM = 111
        private const val REQUEST_FLOW_RECOVER_USERNAME_CONTACT_DETAILS_CHECK = 222

        /**
         * The intent extra key written by createIntent and read in onCreate; the two must stay
         * identical.
         */
        private const val RECOVER_USER_NAME_FROM_TYPE = "recover user name from type"

        /**
         * Launch through this method, since onCreate casts the extra to a non-null
         * RecoverUserNameInputType and throws if it is missing.
         */
        fun createIntent(context: Context, recoverUserNameInputType: RecoverUserNameInputType): Intent {
            return Intent(context, RecoverUsernameActivity::class.java)
                .putExtra(RECOVER_USER_NAME_FROM_TYPE, recoverUserNameInputType)
        }
    }

    private lateinit var binding: ActivityRecoverUsernameBinding
    @Inject lateinit var gson: Gson
    @Inject lateinit var analytics: AnalyticsTracker

    /**
     * Passed to bindTextChanged as a property reference, so each text change reads the current
     * value rather than the value at bind time.
     */
    private var listenersEnabled = true

    /**
     * Scoped to the activity through viewModels(), so the same instance survives configuration
     * changes and keeps its state.
     */
    private val viewModel: RecoverUsernameViewModel by viewModels()

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityRecoverUsernameBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setupToolbar()
        // The input type reaches the view model before listeners and observers are attached.
        val inputType = intent.getSerializableExtra(RECOVER_USER_NAME_FROM_TYPE) as RecoverUserNameInputType
        viewModel.setInputType(inputType)

        bindListeners()

        observeViewModel()
        focusField(inputType)
        // Registered last, once the observers are in place, so the view model's lifecycle
        // callbacks start after the screen is fully wired.
        lifecycle.addObserver(viewModel)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setTitle(IntResourceIds.h)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
        binding.toolbar.bindToolbarElevation(binding.scrollView)
    }

    private fun bindListeners() {
        // The same three bindings, for focus, text and the Done action, are repeated for each of
        // the three fields.
        binding.editEmail.setOnFocusChangeListener { _, hasFocus ->
            viewModel.setEmailFocused(hasFocus)
        }
        bindTextChanged(binding.editEmail, this::listenersEnabled) {
            viewModel.onEmailChanged(it.toString())
        }
        binding.editEmail.setOnEditorActionListener { _, actionId, _ -> handleEditorAction(actionId) }

        binding.editMobileNumber.setOnFocusChangeListener { _, hasFocus ->
            viewModel.setMobileNumberFocused(hasFocus)
        }
        bindTextChanged(binding.editMobileNumber, this::listenersEnabled) {
            viewModel.onMobileNumberChanged(it.toString())
        }
        binding.editMobileNumber.setOnEditorActionListener { _, actionId, _ -> handleEditorAction(actionId) }

        binding.editAccount.setOnFocusChangeListener { _, hasFocus ->
            viewModel.setAccountNumberFocused(hasFocus)
        }
        bindTextChanged(binding.editAccount, this::listenersEnabled) {
            viewModel.onAccountNumberChanged(it.toString())
        }
        binding.editAccount.setOnEditorActionListener { _, actionId, _ -> handleEditorAction(actionId) }

        binding.btnNext.setOnClickListener(object : View.OnClickListener {

            // Prevent multiple clicks by holding on to the last click time. Limit to 1 second.
            private var lastClickTime: Long = 0

            @Synchronized
            override fun onClick(view: View) {
                // elapsedRealtime is monotonic, so changing the wall clock cannot affect the
                // check. Example: a click at 5000 ms is accepted, one at 5600 ms is dropped
                // because 600 < 1000, and one at 6100 ms is accepted.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
                lastClickTime = SystemClock.elapsedRealtime()

                viewModel.onSubmit()
            }
        })
    }

    private fun observeViewModel() {
        viewModel.buttonState.observe(this, ::render)
        viewModel.navigation.observe(this, ::navigate)
        viewModel.loading.observe(this, ::renderLoading)

        // Prompts go to the injected messaging component, while plain messages use this activity's
        // own showMessage extension.
        viewModel.prompt.observe(this, messagingComponent::showMessage)

        viewModel.message.observe(this, this::showMessage)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any RESULT_OK closes this screen no matter which request returned it. Among the other
        // codes only 420 is acted on, and the rest are ignored.
        if (resultCode != Activity.RESULT_OK) {
            when (resultCode) {
                420 -> {
                    // Both the intent and its extras are forced non-null, and each required string
                    // throws if absent, so a 420 result without the two extras crashes the
                    // activity.
                    val extras = data!!.extras!!

                    val searchCriteria = extras.getString("searchy mcsearchface")
                            ?: throw IllegalArgumentException("VerifyIdentityActivity result is missing RESULT_EXTRA_SEARCH_CRITERIA")

                    val contactDetails = extras.getString("masked contact details")
                            ?: throw IllegalArgumentException("VerifyIdentityActivity result is missing RESULT_EXTRA_MASKED_CONTACT_DETAILS")

                    openVerifyLegacyPin(searchCriteria, contactDetails)
                }
            }
        } else {
            finish()
        }
    }

    override fun onBackPressed() {
        // The analytics event is recorded after the default back handling has run.
        super.onBackPressed()
        trackBackPress()
    }

    private fun openVerifyLegacyPin(linkTSearchCriteria: String, linkTMaskedContactDetails: String) {
        // finish() only marks this activity for removal, so it is still a valid context for
        // startActivity, and it will not remain in the back stack behind the PIN screen.
        finish()
        val intent: Intent = VerifyLegacyPinActivity.Companion.createIntentFromJson(
                this,
                linkTSearchCriteria,
                linkTMaskedContactDetails
        )
        startActivity(intent)
    }

    private fun navigate(event: RecoverUsernameViewModel.NavigationEvent) {
        when (event) {
            is RecoverUsernameViewModel.NavigationEvent.RequestUsernameDelivery -> {
                startActivityForResult(
                        RequestInformationActivity.Companion.createRecoverUsernameIntent(this, event.searchCriteria, event.contactDetails, gson),
                        REQUEST_CODE_RECOVER_USER_NAME_FORM
                )
            }
            is RecoverUsernameViewModel.NavigationEvent.ChangeInputType -> {
                // The dialog's dismissal comes back through onDismissed.
                RecoverUsernameDialogFragment.Companion.newInstance(event.recoverUserNameInputType)
                    .show(supportFragmentManager, "no contact details dialog fragment")
            }
            is RecoverUsernameViewModel.NavigationEvent.VerifyIdentity -> {
                startActivityForResult(
                    SelectVerifyIdentityMethodActivity.createIntent(
                        this,
                        event.searchCriteria,
                        gson,
                        event.recoverUserNameInputType
                    ),
                    REQUEST_FLOW_RECOVER_USERNAME_CONTACT_DETAILS_CHECK
                )}
            is RecoverUsernameViewModel.NavigationEvent.VerifyIdentityWithNameOnly -> {
                startActivityForResult(
                    VerifyIdentityActivity.createIntentFullName(
                        this,
                        event.searchCriteria,
                        gson,
                        event.recoverUserNameInputType
                    ),
                    REQUEST_FLOW_RECOVER_USERNAME_CONTACT_DETAILS_CHECK
                )}
            is RecoverUsernameViewModel.NavigationEvent.FinishAndUpgradeAccount -> {
                // This screen is closed before the PIN step starts, so pressing back there does
                // not return here. This branch builds the PIN intent with createIntent and gson,
                // whereas the 420 result path uses createIntentFromJson with two strings.
                finish()
                val intent = VerifyLegacyPinActivity.Companion.createIntent(
                    this,
                    event.searchCriteria,
                    event.maskedContactDetails,
                    gson
                )
                startActivity(intent)
            }
            RecoverUsernameViewModel.NavigationEvent.NoOp -> {
                // close username flow and go to login
                val intent = LoginActivity.createIntent(this)
                // CLEAR_TOP removes the activities above an existing LoginActivity in the task,
                // including this one, rather than stacking a second login screen.
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                startActivity(intent)
            }
        }
    }

    /**
     * Done acts as a submit, so it goes through the button's one-second click throttle. Other IME
     * actions return false so the default handling still runs.
     */
    private fun handleEditorAction(actionId: Int) = if (actionId == EditorInfo.IME_ACTION_DONE) {
        hideKeyboard(this)
        binding.btnNext.performClick()
        true
    } else {
        false
    }

    private fun render(state: RecoverUsernameViewModel.RecoverAction) {
        // Programmatic text updates from bindToLayout would otherwise fire bindTextChanged and
        // echo the rendered value back into the view model; the flag is read through
        // this::listenersEnabled and restored once rendering ends.
        listenersEnabled = false

        when (state) {
            is RecoverUsernameViewModel.RecoverAction.RecoverUserNameFromEmail -> {
                // The flipper child indexes 0, 1 and 2 must match the order of the email, mobile
                // and account layouts in the layout file.
                binding.flipper.displayedChild = 0
                binding.emailInputLayout.bindToLayout(state.email)
            }
            is RecoverUsernameViewModel.RecoverAction.RecoverUserNameFromMobileNumber -> {
                binding.flipper.displayedChild = 1
                binding.mobileNumberInputLayout.bindToLayout(state.mobileNumber)
            }
            is RecoverUsernameViewModel.RecoverAction.RecoverUserNameFromAccountNumber -> {
                binding.flipper.displayedChild = 2
                binding.accountInputLayout.bindToLayout(state.accountNumber)
            }
        }

        listenersEnabled = true
    }

    private fun trackBackPress() = analytics.trackResourceEvent(
            StringResources.o8,
            StringResources.gm,
            StringResources.hm
    )

    private fun renderLoading(loading: Boolean) {
        hideKeyboard(this)
        // The keyboard is hidden both when loading starts and when it ends.
        binding.loadingOverlay.visibility = loading.toVisibility()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        hideKeyboard(this)

        return when (item.itemId) {
            // The Up button does not finish the activity here; it asks the view model to clear
            // navigation and consumes the event.
            android.R.id.home -> {
                viewModel.clearNavigation()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onDismissed() {
        viewModel.dismissNavigation()
    }

    /**
     * Input types other than these three leave focus where the system puts it.
     */
    private fun focusField(field: RecoverUserNameInputType) = when (field) {
        RecoverUserNameInputType.EMAIL_ADDRESS -> {
            binding.editEmail.requestFocus()
        }
        RecoverUserNameInputType.MOBILE_NUMBER -> {
            binding.editMobileNumber.requestFocus()
        }
        RecoverUserNameInputType.ACCOUNT_NUMBER -> {
            binding.editAccount.requestFocus()
        }
        else -> Unit
    }
}
