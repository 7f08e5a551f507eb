/*
 * Collects the sign-up email and username, sending text edits, focus changes, switch toggles and
 * button taps to LoginDetailsViewModel and redrawing from its viewState, message and progress
 * streams. LoginDetailsViewModel is handed the activity-scoped SignUpDetailsViewModel before any
 * views are bound or observed. Password form state is forwarded into it while the view is at least
 * STARTED. The listenersEnabled flag, shared between renderView and the text watchers, keeps
 * programmatic redraws from being reported back as user edits.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.logindetails

import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.binding.CreatePasswordScreenBinding
import app.ui.keyboard.hideKeyboard
import validation.bindToLayout
import edittext.bindTextChanged
import com.calviren.citylink.features.authenticate.password.presentation.PasswordFormViewModel
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.calviren.citylink.features.signup.presentation.signupdetails.SubmitEnabledListener
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.tuui.extensions.observeWithLifecycle
import ui2.toVisibility
import java.util.concurrent.TimeUnit

@AndroidEntryPoint
class LoginDetailsFragment : Hilt_LoginDetailsFragment(), SubmitEnabledListener {
    private lateinit var binding: CreatePasswordScreenBinding

    /**
     * Must be assigned before the first message is emitted, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var messagingComponent: MessagingComponent

    private val loginViewModel: LoginDetailsViewModel by viewModels()
    private val passwordFormViewModel: PasswordFormViewModel by viewModels()
    /**
     * Scoped to the activity, so sign-up data is shared with the other screens hosted by the same
     * activity.
     */
    private val signUpDetailsViewModel by activityViewModels<SignUpDetailsViewModel>()

    private var listenersEnabled = true

    override fun onSubmitEnabledChanged(isEnable: Boolean) {
        // The frame is shown only while submitting is disabled and hidden once it is enabled.
        binding.frameTwo.visibility = (!isEnable).toVisibility()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs before bindViews and observeViewModel so the view model already holds the shared
        // sign-up model when the first input or observation reaches it.
        loginViewModel.initialize(signUpDetailsViewModel)
        bindViews()
        observeViewModel()
        // Each password form emission passes the typed password and whether all its rules pass,
        // but only while the view is at least STARTED.
        passwordFormViewModel.state.observeWithLifecycle(viewLifecycleOwner, Lifecycle.State.STARTED) { state ->
            loginViewModel.onPasswordChanged(
                state.inputPassword,
                state.allRulesValid
            )
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = CreatePasswordScreenBinding.inflate(inflater)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from another screen, not only on first display.
        loginViewModel.trackBackPressed()
    }

    private fun renderView(viewState: LoginDetailsViewModel.ViewState) {
        // Off during the redraw so text set on the inputs is not sent back as onEmailChanged or
        // onUserNameChanged calls.
        listenersEnabled = false
        binding.primaryButton.isEnabled = viewState.isNextEnabled
        binding.secondaryButton.isEnabled = viewState.isNextEnabled
        // The password layout shows the email state and the confirm layout shows the username
        // state.
        binding.passwordLayout.bindToLayout(viewState.email)
        binding.confirmLayout.bindToLayout(viewState.userName)
        // The username field is hidden while "use email as username" is checked.
        binding.confirmLayout.visibility = (!viewState.isUseEmailAsUsernameChecked).toVisibility()
        listenersEnabled = true
    }

    private fun renderLoading(visible: Boolean) {
        binding.loadingOverlay.visibility = visible.toVisibility()
    }

    private fun observeViewModel() {
        with(loginViewModel) {
            viewState.observe(viewLifecycleOwner) {
                renderView(it)
            }
            message.observe(viewLifecycleOwner) {
                messagingComponent.showMessage(it)
            }
            progressVisible.observe(viewLifecycleOwner) {
                // Qualified so the call goes to the fragment's method rather than to anything on
                // the with receiver.
                this@LoginDetailsFragment.renderLoading(it)
            }
        }
    }

    private fun bindViews() {
        binding.passwordInput.setOnFocusChangeListener { view, focused -> loginViewModel.onEmailFocusChanged(focused) }
        binding.passwordInput.bindTextChanged(::listenersEnabled) { loginViewModel.onEmailChanged(it.toString()) }
        binding.confirmInput.setOnFocusChangeListener { view, focused -> loginViewModel.onUserNameFocusChanged(focused) }
        binding.confirmInput.bindTextChanged(::listenersEnabled) { loginViewModel.onUserNameChanged(it.toString()) }
        binding.toggleSwitch.setOnCheckedChangeListener { buttonView, isChecked -> onCheckedChange(buttonView, isChecked) }

        // Ignores taps within one second of the last accepted one: a tap at 5000 ms is accepted,
        // one at 5600 ms is dropped (600 < 1000), and one at 6100 ms is accepted. Each button
        // keeps its own timer, so tapping one button and then the other can still call
        // onNextClicked twice.
        binding.primaryButton.setOnClickListener(object : View.OnClickListener {
            var mLastClickTime: Long = 0
            @Synchronized override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < TimeUnit.SECONDS.toMillis(1))
                    return
                mLastClickTime = SystemClock.elapsedRealtime()
                loginViewModel.onNextClicked()
            }
        })

        binding.secondaryButton.setOnClickListener(object : View.OnClickListener {
            var mLastClickTime: Long = 0
            @Synchronized override fun onClick(v: View?) {
                if (SystemClock.elapsedRealtime() - mLastClickTime < TimeUnit.SECONDS.toMillis(1))
                    return
                mLastClickTime = SystemClock.elapsedRealtime()
                loginViewModel.onNextClicked()
            }
        })

    }

    private fun onCheckedChange(buttonView: CompoundButton?, isChecked: Boolean) {
        // The keyboard is closed first because toggling can hide the username field that may
        // currently have focus.
        hideKeyboard()
        loginViewModel.onUseEmailAsUsernameChanged(isChecked)
    }
}
