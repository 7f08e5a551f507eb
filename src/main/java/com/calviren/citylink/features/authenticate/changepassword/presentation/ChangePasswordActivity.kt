/*
 * Hosts the change-password screen and connects two view models. While the screen is at least
 * STARTED, each password form state is forwarded to the change-password view model. That view
 * model's state, message, loading and event streams then drive the submit button's enabled flag,
 * messages, loading overlay and navigation. The screen closes on error or success, and sets
 * RESULT_OK only on success.
 */
package com.calviren.citylink.features.authenticate.changepassword.presentation

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.binding.CreatePasswordBinding
import app.ui.keyboard.hideKeyboard
import com.calviren.citylink.features.authenticate.password.presentation.PasswordFormViewModel
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import javax.inject.Inject
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import ui2.toVisibility
import screen.setupScreen

class ChangePasswordActivity : ChangePasswordActivityBase() {

    private lateinit var binding: CreatePasswordBinding
    private val changePasswordViewModel by viewModels<ChangePasswordViewModel>()
    private val passwordFormViewModel by viewModels<PasswordFormViewModel>()

    @Inject
    lateinit var messagingComponent: MessagingComponent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupScreen(this)
        binding = CreatePasswordBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        setupSubmitButton()
        setViewModelObservers()
        // Focus is requested after the observers are attached, so the form's resulting state is
        // forwarded like any other emission.
        passwordFormViewModel.setFocusRequested(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * A generic error closes the screen without setting a result here, while a dismiss keeps the
     * screen open and only clears the typed password.
     */
    private fun navigate(event: ChangePasswordViewModel.ViewEvent) {
        when (event) {
            ChangePasswordViewModel.ViewEvent.GenericErrorEvent.INSTANCE -> finish()
            ChangePasswordViewModel.ViewEvent.DismissEvent.INSTANCE -> {
                passwordFormViewModel.clearPassword()
            }
            ChangePasswordViewModel.ViewEvent.SuccessEvent.INSTANCE -> {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    private fun setViewModelObservers() {
        // flowWithLifecycle stops collecting below STARTED and restarts on return, so the latest
        // form state is forwarded again after the screen comes back.
        lifecycleScope.launch {
            passwordFormViewModel.state
                .flowWithLifecycle(lifecycle, Lifecycle.State.STARTED)
                .collect { formState ->
                    changePasswordViewModel.updatePassword(
                        formState.inputPassword,
                        formState.allRulesValid
                    )
                }
        }

        changePasswordViewModel.state.observe(this) { render(it) }
        changePasswordViewModel.message.observe(this, messagingComponent::showMessage)
        changePasswordViewModel.loading.observe(this) { renderLoading(it) }
        changePasswordViewModel.event.observe(this) { navigate(it) }
    }

    private fun setupSubmitButton() {
        binding.submitButton.setOnClickListener(object : View.OnClickListener {
            // Belongs to this one listener and starts at 0, so the first tap passes unless the
            // clock reads under a second.
            private var lastClickTime: Long = 0
            @Synchronized
            override fun onClick(v: View?) {
                // Ignore repeated taps within one second
                val SLOP = TimeUnit.SECONDS.toMillis(1)
                // Only accepted taps reset lastClickTime. For example, taps at 5000 and 5600 ms
                // give a gap of 600, which is ignored, and a tap at 6100 ms gives a gap of 1100,
                // which submits.
                if ((SystemClock.elapsedRealtime() - lastClickTime) < SLOP) return
                lastClickTime = SystemClock.elapsedRealtime()

                this@ChangePasswordActivity.hideKeyboard()
                changePasswordViewModel.submitPasswordChange()
            }
        })
    }

    private fun render(state: ChangePasswordViewModel.ViewState) {
        // Submitting is possible only while the view model reports the password as valid.
        binding.submitButton.isEnabled = state.isValid
    }

    private fun renderLoading(loading: Boolean) {
        binding.loadingOverlay.visibility = loading.toVisibility()
    }

    companion object {
        fun createIntent(context: Context): Intent {
            // The intent carries no extras, and success is reported back only through RESULT_OK.
            return Intent(context, ChangePasswordActivity::class.java)
        }
    }
}
