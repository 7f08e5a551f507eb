/*
 * Shows the username step of password recovery and forwards each user action to its own view
 * model, which receives the activity-scoped shared view model through init. State comes back
 * through observers: the username text, an optional error string resource, messages for the
 * messaging component, and a gate value handed to VelvaNiaView. The fragment's arguments carry the
 * starting username and whether it was prefilled. init runs on every onViewCreated, so it also
 * runs again when the view is recreated.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calviren.citylink.R
import com.calviren.citylink.features.velvania.presentation.VelvaNiaView
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import javax.inject.Inject

/**
 * First forgot-password step: the username the code is sent for. [EnterUsernameViewModel] checks
 * it and asks the shared [ForgotPasswordViewModel] for the next step.
 */
class EnterUsernameFragment : HiltBaseFragment() {

    // Written by MessagingComponentInjector2.
    @Inject
    lateinit var messagingComponent: MessagingComponent

    /**
     * Scoped to this fragment, so it keeps only this step's input and validation state.
     */
    private val viewModel by viewModels<EnterUsernameViewModel>()
    /**
     * The same instance the activity holds, which is how this step reaches the rest of the flow.
     */
    private val sharedViewModel by activityViewModels<ForgotPasswordViewModel>()
    /**
     * Built the first time a non-null gate arrives.
     */
    private val velvaNiaView by lazy { VelvaNiaView(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_enter_username, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val input = view.requireViewById<EditText>(R.id.enterUsernameInput)
        val error = view.requireViewById<TextView>(R.id.enterUsernameError)

        // Setting the text only when it differs keeps the cursor in place and stops the watcher
        // below from sending the same username back in an endless round trip.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (input.text.toString() != state.username) input.setText(state.username)
            // A null validationError hides the error view; otherwise the value is used as a string
            // resource id.
            val errorRes = state.validationError
            error.visibility = if (errorRes != null) View.VISIBLE else View.GONE
            if (errorRes != null) error.setText(errorRes)
        }
        viewModel.messages.observe(viewLifecycleOwner) { messagingComponent.showMessage(it) }
        // Null values are ignored, so clearing validationResult does not repeat the gate check.
        viewModel.validationResult.observe(viewLifecycleOwner) { gate ->
            if (gate != null) velvaNiaView.checkVelvaNia(gate)
        }

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                // A null Editable is reported as an empty username.
                viewModel.onUsernameChanged(s?.toString().orEmpty())
            }
        })
        // The lambda's parameters are typed Any?, so hasFocus is cast back to Boolean; any other
        // value would throw ClassCastException.
        input.onFocusChangeListener = FocusChangeListener { _: Any?, hasFocus: Any? ->
            viewModel.onFocusChanged(hasFocus as Boolean)
        }
        // Only the Done IME action is consumed; returning false for other actions leaves them to
        // the system.
        input.setOnEditorActionListener(EditorActionListener { _: Any?, actionId: Any?, _: Any? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.onDoneClicked()
                true
            } else {
                false
            }
        })
        // The Next button and the Done key both call onDoneClicked, so they behave the same.
        view.requireViewById<View>(R.id.enterUsernameNext).setOnClickListener { viewModel.onDoneClicked() }
        view.requireViewById<View>(R.id.enterUsernameForgotUsername).setOnClickListener { viewModel.onForgotUsernameClicked() }
        view.requireViewById<View>(R.id.enterUsernameHelp).setOnClickListener { viewModel.showHelpPrompt() }

        // requireArguments throws if the fragment was not created through newInstance; a missing
        // username becomes an empty string and a missing flag becomes false.
        val args = requireArguments()
        viewModel.init(sharedViewModel, args.getString(ARG_USERNAME).orEmpty(), args.getBoolean(ARG_PREFILLED))
    }

    companion object {
        private const val ARG_USERNAME = "username"
        private const val ARG_PREFILLED = "prefilled"

        /** prefilled sends the code for the username at once, without waiting for input. */
        fun newInstance(username: String, prefilled: Boolean) = EnterUsernameFragment().apply {
            // Arguments survive recreation, so the same username and flag reach init after a
            // rotation or a restore.
            arguments = Bundle().apply {
                putString(ARG_USERNAME, username)
                putBoolean(ARG_PREFILLED, prefilled)
            }
        }
    }
}
