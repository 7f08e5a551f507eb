/*
 * Wires the reauthentication screen to ReauthViewModel. Input listeners forward the password text,
 * the keyboard done action and button clicks. Four LiveData streams drive rendering, the loading
 * state, one-off events and messages, and all four are observed before viewModel.start receives
 * the launch extras. Events end the screen with RESULT_OK, with RESULT_TRANSIENT_ERROR plus a text
 * extra, or with a hand-off to another screen. The companion builds launch intents and reads the
 * transient error back for the caller.
 */
package com.calviren.citylink.features.authenticate.reauth.presentation

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.activity.viewModels
import auth.biometric.BiometricPromptFactory
import account.analytics.LoginType
import com.calviren.citylink.R
import com.calviren.citylink.features.authenticate.accountlocked.presentation.AccountLockedFragment
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.ForgotPasswordActivity
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity
import com.calviren.citylink.features.splash.presentation.SplashActivity
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import tenantconfig.AppConfig

/**
 * Asks a known user to prove who they are again (password, biometrics or device auth) before a
 * protected screen. On success it fires the pending intent it was given, if any, and returns
 * RESULT_OK; a transient error is returned with RESULT_TRANSIENT_ERROR.
 */
class ReauthActivity : ReauthHiltActivity() {

    // Written by ReauthActivityFieldSetters.
    @JvmField
    var appConfig: AppConfig? = null

    @JvmField
    var messagingComponent: MessagingComponent? = null

    /**
     * Created on first access and kept in the activity's view model store, so it survives
     * configuration changes.
     */
    private val viewModel: ReauthViewModel by viewModels()

    /**
     * These views are assigned in onCreate before any listener or observer is registered, so
     * callbacks never see them uninitialised.
     */
    private lateinit var usernameText: TextView
    private lateinit var passwordInput: EditText
    private lateinit var loginButton: View
    private lateinit var progress: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_reauth)
        usernameText = findViewById(R.id.reauthUsername)
        passwordInput = findViewById(R.id.reauthPassword)
        loginButton = findViewById(R.id.reauthLoginButton)
        progress = findViewById(R.id.reauthProgress)

        // Each edit sends the whole text to the view model, with a null Editable becoming an empty
        // string.
        passwordInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                viewModel.onPasswordChanged(s?.toString().orEmpty())
            }
        })
        // Returns true only for the done action, consuming it after submitting; other actions
        // return false, so the editor handles them as usual.
        passwordInput.setOnEditorActionListener(EditorActionListener { _: Any?, actionId: Any?, _: Any? ->
            val done = actionId == EditorInfo.IME_ACTION_DONE
            if (done) viewModel.onSubmitLogin()
            done
        })
        loginButton.setOnClickListener(ViewClickListener { viewModel.onSubmitLogin() })
        findViewById<View>(R.id.reauthForgotPassword).setOnClickListener(ViewClickListener { viewModel.onForgotPasswordClicked() })
        findViewById<View>(R.id.reauthSwitchUser).setOnClickListener(ViewClickListener { viewModel.onBackClicked() })

        viewModel.uiState.observe(this) { render(it) }
        // Both this observer and render set loginButton.isEnabled, so the value from whichever
        // LiveData emits last stays in effect.
        viewModel.screenState.observe(this) { state ->
            progress.visibility = if (state is ReauthViewModel.ScreenState.Loading) View.VISIBLE else View.GONE
            loginButton.isEnabled = state !is ReauthViewModel.ScreenState.Loading
        }
        viewModel.events.observe(this) { handleEvent(it) }
        // Messages are dropped while messagingComponent is null.
        viewModel.messages.observe(this) { messagingComponent?.showMessage(it) }

        // Missing extras default to device auth on and legacy flow off, the same defaults
        // createIntent uses.
        viewModel.start(
            deviceAuthEnabled = intent.getBooleanExtra(EXTRA_DEVICE_AUTH_ENABLED, true),
            legacyFlow = intent.getBooleanExtra(EXTRA_LEGACY_FLOW, false),
            progressMessage = getString(R.string.reauth_progress),
            authContext = LoginType.REAUTHENTICATION,
        )
    }

    private fun render(state: ReauthViewModel.ViewState2) {
        when (state) {
            is ReauthViewModel.ViewState2.Password -> {
                usernameText.text = state.username
                loginButton.isEnabled = state.loginButtonEnabled
                // A null resource id clears any error shown on the field.
                passwordInput.error = state.passwordErrorRes?.let { getString(it) }
            }
            // Every DeviceAuthPrompt emission opens a fresh system prompt.
            ReauthViewModel.ViewState2.DeviceAuthPrompt -> showDeviceAuthPrompt()
        }
    }

    private fun showDeviceAuthPrompt() {
        // An error and a user cancel both reach the view model as onDeviceAuthCancelled; the error
        // text is not passed on.
        BiometricPromptFactory.instance.createActivityPrompt(this, object : BiometricPromptFactory.BiometricResultListener {
            override fun onError(errString: CharSequence) {
                viewModel.onDeviceAuthCancelled()
            }

            override fun onCancelled() {
                viewModel.onDeviceAuthCancelled()
            }

            override fun onSuccess() {
                viewModel.onDeviceAuthSucceeded()
            }
        })
    }

    private fun handleEvent(event: ReauthViewModel.Event) {
        when (event) {
            ReauthViewModel.Event.AuthCompleted -> {
                // The pending intent is sent before the result is set, so the caller's follow-up
                // runs even if it does not watch the result; when none was supplied, nothing is
                // sent.
                pendingSuccessIntent()?.send()
                setResult(Activity.RESULT_OK)
                finish()
            }
            ReauthViewModel.Event.BackToUsername -> {
                startActivity(LoginActivity.createIntent(this))
                finish()
            }
            // Routed back into the view model through the same entry point as the forgot-password
            // link.
            ReauthViewModel.Event.EmitForgotPassword -> viewModel.onForgotPasswordClicked()
            is ReauthViewModel.Event.ForgotPasswordFlow ->
                startActivityForResult(ForgotPasswordActivity.Companion.createIntent(this, event.username, false), REQUEST_FORGOT_PASSWORD)
            is ReauthViewModel.Event.AccountLocked ->
                AccountLockedFragment.newInstance(event.isLegacy, event.username)
                    .show(supportFragmentManager, "ACCOUNT_LOCKED")
            is ReauthViewModel.Event.OpenUrlInBrowser -> startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is ReauthViewModel.Event.OpenDialer -> startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + event.number)))
            is ReauthViewModel.Event.ForceUpdate ->
                startActivity(SplashActivity.Companion.forceUpdateIntent(this, event.title, event.message))
            is ReauthViewModel.Event.FinishDeviceAuthFailed -> {
                // A Textual.Res title is resolved to a string here and a Textual.Text title is
                // copied. With a null title or message, no extra is put, and parseTransientError
                // later returns null for this result.
                val data = Intent()
                // Only the text travels back; actions cannot cross the activity boundary.
                when (val title = event.errorMessage?.title) {
                    is Textual.Res -> data.putExtra(EXTRA_TRANSIENT_ERROR, getString(title.resId))
                    is Textual.Text -> data.putExtra(EXTRA_TRANSIENT_ERROR, title.string.toString())
                    null -> Unit
                }
                setResult(RESULT_TRANSIENT_ERROR, data)
                finish()
            }
            // Dismiss and fingerprint-start events need no change on this screen.
            ReauthViewModel.Event.DismissDialog -> Unit
            ReauthViewModel.Event.FingerprintAuthStarted -> Unit
        }
    }

    /**
     * Null when the activity was started by createIntent, which puts no success intent.
     */
    private fun pendingSuccessIntent(): PendingIntent? = intent.getParcelableExtra(EXTRA_ON_SUCCESS)

    /**
     * Only a RESULT_OK from the forgot-password request that carries both strings signs the user
     * in; any other result leaves the screen unchanged.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A password reset hands the new credentials back, so the user is signed in with them.
        if (requestCode == REQUEST_FORGOT_PASSWORD && resultCode == Activity.RESULT_OK && data != null) {
            val username = data.getStringExtra("RESULT_EXTRA_USERNAME")
            val password = data.getStringExtra("RESULT_EXTRA_PW")
            if (username != null && password != null) viewModel.onLoginWithCredentials(username, password)
        }
    }

    /**
     * Reports RESULT_CANCELED before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        setResult(Activity.RESULT_CANCELED)
        super.onBackPressed()
    }

    companion object {
        /**
         * The value 2 differs from the framework's RESULT_OK (-1) and RESULT_CANCELED (0), so
         * callers can tell it apart.
         */
        const val RESULT_TRANSIENT_ERROR = 2
        /**
         * Matched in onActivityResult to recognise the forgot-password result.
         */
        private const val REQUEST_FORGOT_PASSWORD = 501
        private const val EXTRA_ON_SUCCESS = "on_success_pending_intent"
        private const val EXTRA_DEVICE_AUTH_ENABLED = "device_auth_enabled"
        private const val EXTRA_LEGACY_FLOW = "legacy_flow"
        private const val EXTRA_TRANSIENT_ERROR = "transient_error"

        /**
         * legacyFlow is the returning-user sign-in (after a sign-out): the view model then signs in
         * through SignInInteractor.signIn2, which restores the session (LOGGED_IN).
         */
        @JvmOverloads
        fun createIntent(context: Context, legacyFlow: Boolean = false, deviceAuthEnabled: Boolean = true): Intent =
            Intent(context, ReauthActivity::class.java)
                .putExtra(EXTRA_LEGACY_FLOW, legacyFlow)
                .putExtra(EXTRA_DEVICE_AUTH_ENABLED, deviceAuthEnabled)

        /**
         * Uses createIntent's defaults (legacy flow off, device auth on) and adds the success
         * intent; a null success intent behaves like createIntent alone.
         */
        fun getIntent(context: Context, onSuccessPendingIntent: PendingIntent?): Intent =
            createIntent(context).putExtra(EXTRA_ON_SUCCESS, onSuccessPendingIntent)

        /**
         * The message that came back with RESULT_TRANSIENT_ERROR, or null for any other result.
         */
        fun parseTransientError(context: Context, data: Intent?): Message.Transient? {
            // Returns null when data is null or has no transient-error extra, as with RESULT_OK or
            // RESULT_CANCELED results.
            val text = data?.getStringExtra(EXTRA_TRANSIENT_ERROR) ?: return null
            return Message.Transient(Textual.Text(text))
        }

        /**
         * Same result as parseTransientError, widened to Message.
         */
        fun getResultMessage(context: Context, data: Intent?): Message? = parseTransientError(context, data)
    }
}
