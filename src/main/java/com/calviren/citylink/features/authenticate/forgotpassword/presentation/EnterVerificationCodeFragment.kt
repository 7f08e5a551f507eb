/*
 * Shows the verification-code step: where the code was sent, the code input, a caption, a resend
 * button and a button to switch contact method. Typing and clicks go to its own view model. That
 * view model is initialised with the activity-scoped shared view model, the contact method from
 * the arguments and, after recreation, the saved time from which a resend is allowed. That time is
 * the only state this fragment saves itself: it is written in onSaveInstanceState and read back on
 * the next onViewCreated.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calviren.citylink.R
import com.calviren.citylink.domain.model.ContactMethod
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import javax.inject.Inject

/**
 * Second forgot-password step: the code sent to the mobile number or email address. A valid code
 * goes to the shared [ForgotPasswordViewModel] through [EnterVerificationCodeViewModel].
 */
class EnterVerificationCodeFragment : HiltForgotPasswordFragment() {

    /**
     * Injected before the view exists; used only to show the view model's messages.
     */
    @Inject
    lateinit var messagingComponent: MessagingComponent

    private val viewModel by viewModels<EnterVerificationCodeViewModel>()
    private val sharedViewModel by activityViewModels<ForgotPasswordViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_enter_verification_code, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val address = view.requireViewById<TextView>(R.id.verificationCodeAddress)
        val input = view.requireViewById<EditText>(R.id.verificationCodeInput)
        val caption = view.requireViewById<TextView>(R.id.verificationCodeCaption)
        val resend = view.requireViewById<TextView>(R.id.verificationCodeResend)
        val switchMethod = view.requireViewById<TextView>(R.id.verificationCodeSwitchMethod)

        // Set once from the arguments rather than from view state, so it does not change while
        // this step is shown.
        address.text = requireArguments().getString(ARG_CODE_SENT_MESSAGE)
        // Writing the text only when it differs stops the watcher from echoing the same code back.
        viewModel.viewState.observe(viewLifecycleOwner) { state ->
            if (input.text.toString() != state.verificationCode) input.setText(state.verificationCode)
            // Every caption state other than NONE shows the caption; only its visibility depends
            // on the state here.
            caption.visibility =
                if (state.verificationCodeCaptionState == EnterVerificationCodeViewModel.ViewState.VerificationCodeCaptionState.NONE) View.GONE else View.VISIBLE
            // A null resource id means no other contact method is offered, so the switch button is
            // hidden.
            val otherMethod = state.useOtherContactMethodButtonResId
            switchMethod.visibility = if (otherMethod != null) View.VISIBLE else View.GONE
            if (otherMethod != null) switchMethod.setText(otherMethod)
        }
        // Label and enabled flag come from their own LiveData, so the resend button can change
        // without the rest of the view state.
        viewModel.resendButtonState.observe(viewLifecycleOwner) { state ->
            resend.text = state.resendButtonLabel
            resend.isEnabled = state.resendButtonEnabled
        }
        viewModel.message.observe(viewLifecycleOwner) { messagingComponent.showMessage(it) }

        input.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                val code = s?.toString().orEmpty()
                // Skips the call when the text already equals the view state's code, as it does
                // right after the observer above has set it; a null view state always counts as
                // different.
                if (code != viewModel.viewState.value?.verificationCode) viewModel.onCodeEntered(code)
            }
        })
        resend.setOnClickListener { viewModel.onResendClicked() }
        switchMethod.setOnClickListener { viewModel.onSwitchMethodClicked() }

        // getSerializable(String) is deprecated from API 33; the cast throws if the argument is
        // missing or is not a ContactMethod.
        @Suppress("DEPRECATION")
        val contactMethod = requireArguments().getSerializable(ARG_CONTACT_METHOD) as ContactMethod
        // On a first creation savedInstanceState is null, so null is passed as the resend time;
        // after recreation the value saved below comes back here.
        viewModel.initialize(sharedViewModel, contactMethod, savedInstanceState?.getSerializable(KEY_CAN_RESEND_AT))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so that a recreated fragment hands the same resend time back to initialize.
        outState.putSerializable(KEY_CAN_RESEND_AT, viewModel.getCanResendAt())
    }

    companion object {
        private const val ARG_CONTACT_METHOD = "contact method"
        private const val ARG_CODE_SENT_MESSAGE = "code sent message"
        private const val KEY_CAN_RESEND_AT = "can resend at"

        /**
         * The contact method is stored as Serializable and must be one to fit in the bundle; the
         * code-sent message is later shown exactly as given.
         */
        fun newInstance(contactMethod: ContactMethod, codeSentMessage: String) = EnterVerificationCodeFragment().apply {
            arguments = Bundle().apply {
                putSerializable(ARG_CONTACT_METHOD, contactMethod)
                putString(ARG_CODE_SENT_MESSAGE, codeSentMessage)
            }
        }
    }
}
