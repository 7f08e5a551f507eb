/*
 * Hosts the password recovery flow in a single container and lets ForgotPasswordViewModel drive
 * it. UI states from uiState are mapped to one fragment per step. One-off events finish the screen
 * with a result, hand over to the legacy code screen, go back, or open a link or the dialer. On
 * save, the view model's state is written to the bundle as Gson JSON. On recreation it goes back
 * into start together with the intent's username and skip flag. The back button is routed to the
 * view model, which answers with an event.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.calviren.citylink.R
import com.calviren.citylink.presentation.setpassword.SetPasswordActivity
import com.google.gson.Gson
import javax.inject.Inject

/**
 * Forgot password: enter the username, then the code sent by SMS or email, then a new password.
 * The steps are fragments that share [ForgotPasswordViewModel]; this screen shows the step of its
 * UI state and acts on its events. A new password goes back to the caller as the result.
 */
class ForgotPasswordActivity : ForgotPasswordBaseActivity() {

    // Written by ForgotPasswordActivityMembersInjector; serialises the saved state and the legacy OTP receipt.
    @Inject
    lateinit var gson: Gson

    /**
     * Activity-scoped, so the step fragments get this same instance through activityViewModels.
     */
    private val viewModel by viewModels<ForgotPasswordViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgot_password)

        viewModel.uiState.observe(this) { render(it) }
        viewModel.events.observe(this) { handleEvent(it) }

        // After recreation the JSON from onSaveInstanceState is parsed back into a SavedState; on
        // a first launch it is null. A missing username extra becomes an empty string and a
        // missing flag becomes false.
        val savedState = savedInstanceState?.getString(KEY_SAVED_STATE)
            ?.let { gson.fromJson(it, ForgotPasswordViewModel.SavedState::class.java) }
        viewModel.start(
            savedState,
            intent.getStringExtra(EXTRA_USERNAME).orEmpty(),
            intent.getBooleanExtra(EXTRA_SKIP_USER_INPUT, false)
        )

        // Enabled from the start, so the system back button never finishes the activity directly;
        // only the view model's NavigateBack or Done event does.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                viewModel.onBackClicked()
            }
        })
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Gson turns the whole saved state into one string under a single bundle key.
        outState.putString(KEY_SAVED_STATE, gson.toJson(viewModel.buildSavedState()))
    }

    private fun render(state: ForgotPasswordViewModel.UiState) {
        // The progress view is hidden for every state, including ShowError, which otherwise leaves
        // the current step in place.
        requireViewById<View>(R.id.forgotPasswordProgress).visibility = View.GONE
        when (state) {
            is ForgotPasswordViewModel.UiState.EnterUsername ->
                showStep(EnterUsernameFragment.newInstance(state.username, state.skipUserInput))
            is ForgotPasswordViewModel.UiState.EnterVerificationCode ->
                showStep(EnterVerificationCodeFragment.newInstance(state.contactMethod, state.codeSentMessage))
            is ForgotPasswordViewModel.UiState.EnterNewPassword -> showStep(SetPasswordFragment.newInstance())
            is ForgotPasswordViewModel.UiState.ShowSuccess -> showStep(ResetLinkSentFragment.create())
            is ForgotPasswordViewModel.UiState.ShowError -> Unit
        }
    }

    private fun handleEvent(event: ForgotPasswordViewModel.Event) {
        when (event) {
            is ForgotPasswordViewModel.Event.FinishPasswordSet -> {
                // The caller reads the username and new password under the public RESULT_EXTRA
                // keys.
                setResult(
                    Activity.RESULT_OK,
                    Intent()
                        .putExtra(RESULT_EXTRA_USERNAME, event.username)
                        .putExtra(RESULT_EXTRA_PW, event.newPassword)
                )
                finish()
            }
            is ForgotPasswordViewModel.Event.ResetPasswordWithLegacyOtp -> {
                // A legacy account sets its new password on the one-time-code screen.
                startActivity(SetPasswordActivity.createOtpIntent(this, event.otpReceipt, event.verifiedOtp, gson))
                // Finishing after starting the code screen takes this screen off the stack, so
                // back from there does not return here.
                finish()
            }
            is ForgotPasswordViewModel.Event.NavigateBack -> {
                // When steps are on the back stack, back pops to the previous one; on the first
                // step it leaves the screen.
                if (supportFragmentManager.backStackEntryCount > 0) {
                    supportFragmentManager.popBackStack()
                } else {
                    finish()
                }
            }
            is ForgotPasswordViewModel.Event.Done -> finish()
            is ForgotPasswordViewModel.Event.OpenLinkInCustomTab ->
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(event.url)))
            is ForgotPasswordViewModel.Event.ContactSupport ->
                startActivity(Intent(Intent.ACTION_DIAL))
        }
    }

    private fun showStep(fragment: Fragment) {
        val current = supportFragmentManager.findFragmentById(R.id.forgotPasswordContainer)
        // A state that maps to the fragment class already shown, such as one delivered again after
        // rotation, does not stack a duplicate; the newer arguments are then not applied.
        if (current != null && current.javaClass == fragment.javaClass) return
        // Replacing the container's fragment keeps exactly one step visible.
        val transaction = supportFragmentManager.beginTransaction()
            .replace(R.id.forgotPasswordContainer, fragment)
        // Later steps go on the back stack, so back returns to the step before.
        if (current != null) transaction.addToBackStack(null)
        transaction.commit()
    }

    companion object {
        /**
         * Public so the caller can read the result extras.
         */
        const val RESULT_EXTRA_USERNAME = "RESULT_EXTRA_USERNAME"
        const val RESULT_EXTRA_PW = "RESULT_EXTRA_PW"
        private const val EXTRA_USERNAME = "EXTRA_USERNAME"
        private const val EXTRA_SKIP_USER_INPUT = "EXTRA_SKIP_USER_INPUT"
        /**
         * Bundle key of the Gson string written in onSaveInstanceState.
         */
        private const val KEY_SAVED_STATE = "forgot password state"

        /**
         * skipUserInput sends the code to the given username straight away (account locked).
         */
        fun createIntent(context: Context, username: String?, skipUserInput: Boolean): Intent =
            Intent(context, ForgotPasswordActivity::class.java)
                .putExtra(EXTRA_USERNAME, username)
                .putExtra(EXTRA_SKIP_USER_INPUT, skipUserInput)
    }
}
