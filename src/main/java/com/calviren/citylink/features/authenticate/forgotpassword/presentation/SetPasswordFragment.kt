/*
 * Shows the screen where the user sets a new password during the forgot-password flow. Each
 * emission of the password form's state passes the typed password and its rule check to
 * setPasswordViewModel. That view model's state enables or disables the Done button, and its
 * messages go to messagingComponent. setPasswordViewModel is started with the activity-scoped
 * ForgotPasswordViewModel before any observer is attached.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.calviren.citylink.R
import com.calviren.citylink.databinding.FragmentSetPasswordBinding
import com.calviren.citylink.features.authenticate.password.presentation.PasswordFormViewModel
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import kotlinx.coroutines.launch
import java.util.concurrent.TimeUnit
import ui2.viewBinding

class SetPasswordFragment : HiltLayoutFragment(R.layout.fragment_set_password) {
    private val binding by viewBinding(FragmentSetPasswordBinding::bind)

    /**
     * Must be assigned before onActivityCreated runs, because the bound reference
     * messagingComponent::showMessage reads it there, and an unset lateinit throws.
     */
    lateinit var messagingComponent: MessagingComponent

    private val setPasswordViewModel by viewModels<SetPasswordViewModel>()
    private val passwordFormViewModel by viewModels<PasswordFormViewModel>()
    /**
     * Scoped to the activity, so it is shared with other fragments of that activity, while the two
     * view models above live only as long as this fragment.
     */
    private val forgotPasswordViewModel by activityViewModels<ForgotPasswordViewModel>()

    companion object {
        fun newInstance() = SetPasswordFragment()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        // Runs before the observers and before the focus request, so the view model has the shared
        // flow state when the first form values arrive.
        setPasswordViewModel.start(forgotPasswordViewModel)
        observeViewModels()
        setupDoneButton()
        passwordFormViewModel.setFocusRequested(true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tied to this fragment's lifecycle, so the callback is removed when the fragment is
        // destroyed; a back press closes the whole activity instead of going back one step.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            requireActivity().finish()
        }
    }

    private fun observeViewModels() {
        val passwordFormState = passwordFormViewModel.state
        val lifecycleOwner = viewLifecycleOwner
        lifecycleOwner.lifecycleScope.launch {
            // Collects only while the view is at least STARTED, and stops when the view's
            // lifecycle scope is cancelled.
            passwordFormState.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.STARTED).collect {
                setPasswordViewModel.updatePassword(it.inputPassword, it.allRulesValid)
            }
        }
        setPasswordViewModel.getState().observe(viewLifecycleOwner) { viewState ->
            render(viewState)
        }
        setPasswordViewModel.getMessage().observe(viewLifecycleOwner, messagingComponent::showMessage)
    }

    private fun setupDoneButton() {
        binding.btnDone.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0
            @Synchronized
            override fun onClick(view: View) {
                // Prevent rapid, successive clicks (< 1 second apart)
                val delta = SystemClock.elapsedRealtime() - lastClickTime
                // With clicks at 5000 ms and then 5600 ms, delta is 600, which is under 1000, so
                // the second click is ignored.
                if (delta < TimeUnit.SECONDS.toMillis(1)) {
                    return
                }
                // The time is recorded only for accepted clicks, so ignored clicks do not extend
                // the one-second window.
                lastClickTime = SystemClock.elapsedRealtime()
                setPasswordViewModel.setPassword()
            }
        })
    }

    private fun render(viewState: SetPasswordViewModel.ViewState) {
        binding.btnDone.isEnabled = viewState.isValid
    }
}
