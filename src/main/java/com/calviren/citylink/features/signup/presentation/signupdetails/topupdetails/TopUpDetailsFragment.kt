/*
 * Hosts a BankAccountFormFragment as a child and renders TopUpDetailsViewModel's state: either a
 * retry button for the error state, or the form with auto/manual radio buttons, the amount and
 * trigger option groups and the save button. User choices go straight to the view model, and the
 * option groups call back with the picked option. The view model's message, effect and payment
 * event streams show messages or the other-amount dialog, and PCI data expiry clears the payment
 * method. initialize runs last, after every observer is attached.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calviren.citylink.R
import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler
import com.calviren.citylink.features.payment.presentation.topupsettings.OtherAmountDialog
import com.calviren.citylink.features.payment.presentation.updateDetails.BankAccountFormFragment
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.google.android.material.button.MaterialButtonToggleGroup
import java.math.BigDecimal
import javax.inject.Inject
import payment3.CardPaymentState
import tenantconfig.AppConfig
import ui.PaymentAnimationBinder
import ui2.toVisibility

/**
 * The sign-up's top-up step (prepaid products): automatic top-up (amount and trigger, paid from the bank account
 * entered in the bank account form) or manual top-up (low-balance trigger). The amounts are chosen from the option
 * buttons (the last, "Other", asks for an amount). Save hands the payment form (for manual top-up, paid by card, no
 * card kept on the account) to TopUpDetailsViewModel, which saves the top-up details in the shared
 * SignUpDetailsViewModel; that moves the flow on to the payment step.
 */
class TopUpDetailsFragment : HiltTopUpDetailsFragmentBase() {

    @Inject
    lateinit var messagingComponent: MessagingComponent

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var pciDataExpirationHandler: PciDataExpirationHandler

    private val viewModel: TopUpDetailsViewModel by viewModels()
    private val signUpDetailsViewModel: SignUpDetailsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up_top_up_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The form is added only on first creation. After recreation the fragment manager restores
        // the child with what was typed, which a replace would discard. commitNow makes the child
        // available to findFragmentById at once.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.su_topup_payment_form, BankAccountFormFragment.newInstance(showKeyboardInitially = false))
                .commitNow()
        }
        view.findViewById<View>(R.id.su_topup_auto).setOnClickListener { viewModel.selectAutoTopUp() }
        view.findViewById<View>(R.id.su_topup_manual).setOnClickListener { viewModel.selectManualTopUp() }
        view.findViewById<View>(R.id.su_topup_retry).setOnClickListener { viewModel.retry() }
        view.findViewById<View>(R.id.su_topup_save).setOnClickListener {
            // Manual top-up skips the bank form: it turns card saving off and submits NoCardKept.
            // Only auto top-up reads the child form.
            if (viewModel.state.value is TopUpDetailsViewModel.ViewState.TopUpForm.ManualTopUp) {
                viewModel.onSaveCardToggled(false)
                viewModel.onPaymentMethodFormChanged(NoCardKept)
                return@setOnClickListener
            }
            // The cast relies on the child added in onViewCreated still holding this container.
            val form = childFragmentManager.findFragmentById(R.id.su_topup_payment_form) as BankAccountFormFragment
            viewModel.onPaymentMethodFormChanged(form.asFormModel())
        }
        viewModel.state.observe(viewLifecycleOwner, ::render)
        viewModel.message.observe(viewLifecycleOwner) { messagingComponent.showMessage(it) }
        viewModel.effect.observe(viewLifecycleOwner) {
            // Other effect types are ignored here. The dialog's cancel and confirm callbacks come
            // with the effect, so the view model decides what each does.
            if (it is TopUpDetailsViewModel.TopUpEffect.ShowEnterOtherAmount) {
                OtherAmountDialog(requireContext(), it.minimumAmount, it.onCancel, it.onAmountConfirmed).createDialog()
            }
        }
        viewModel.paymentEvent.observe(viewLifecycleOwner) {
            // Only Clear events are acted on, by showing the message the event carries.
            if (it is TopUpDetailsViewModel.PaymentEvent.Clear) messagingComponent.showMessage(it.messageOnCleared)
        }
        // The listener is tied to the view lifecycle, so it is dropped when the view is destroyed
        // and added again for a new one.
        pciDataExpirationHandler.addOnPciDataExpiredListener(viewLifecycleOwner) { viewModel.clearPaymentMethod() }
        // Comes after every observer, so states and events raised during setup are observed. The
        // Other label is passed as text for the view model to use.
        viewModel.initialize(getString(R.string.su_topup_other_amount), signUpDetailsViewModel)
    }

    private fun render(state: TopUpDetailsViewModel.ViewState) {
        val view = requireView()
        // Error shows only the retry button. Any other state that is not a form shows neither the
        // retry button nor the form.
        view.findViewById<View>(R.id.su_topup_retry).visibility = (state == TopUpDetailsViewModel.ViewState.Error).toVisibility()
        view.findViewById<View>(R.id.su_topup_form).visibility = (state is TopUpDetailsViewModel.ViewState.TopUpForm).toVisibility()
        // States that are not a form return here and leave the widgets below as they were last
        // rendered.
        if (state !is TopUpDetailsViewModel.ViewState.TopUpForm) return
        view.findViewById<RadioButton>(R.id.su_topup_auto).isChecked = state is TopUpDetailsViewModel.ViewState.TopUpForm.AutoTopUp
        view.findViewById<RadioButton>(R.id.su_topup_manual).isChecked = state is TopUpDetailsViewModel.ViewState.TopUpForm.ManualTopUp
        view.findViewById<TextView>(R.id.su_topup_amount).apply {
            visibility = (state is TopUpDetailsViewModel.ViewState.TopUpForm.AutoTopUp).toVisibility()
            text = (state as? TopUpDetailsViewModel.ViewState.TopUpForm.AutoTopUp)?.amountDisplayValue
        }
        val auto = state as? TopUpDetailsViewModel.ViewState.TopUpForm.AutoTopUp
        view.findViewById<MaterialButtonToggleGroup>(R.id.su_topup_amount_options).visibility = (auto != null).toVisibility()
        // For manual top-up both lists passed here are empty, and the group was hidden on the line
        // above.
        PaymentAnimationBinder.bindOptions(view.findViewById(R.id.su_topup_amount_options), layoutInflater,
            auto?.amountOptions.orEmpty(), auto?.amountSelectedOption.orEmpty()) { viewModel.onAutoPayAmountSelected(it) }
        view.findViewById<TextView>(R.id.su_topup_trigger).text = state.triggerDisplayValue
        PaymentAnimationBinder.bindOptions(view.findViewById(R.id.su_topup_trigger_options), layoutInflater,
            state.triggerOptions, state.triggerSelectedOption) {
            // auto is captured on each render. A pick goes to the auto-pay trigger while auto
            // top-up is shown, and to the low-balance trigger otherwise.
            if (auto != null) viewModel.onAutoPayTriggerSelected(it) else viewModel.onLowBalanceTriggerSelected(it)
        }
        // When there is no note resource the text is null, which empties the view.
        view.findViewById<TextView>(R.id.su_topup_note).text = state.autoTopUpNoteResource?.let { getString(it) }
        // The bank account form is shown only for auto top-up, which is also the only case in
        // which the save handler reads it.
        view.findViewById<View>(R.id.su_topup_payment_form).visibility = (state is TopUpDetailsViewModel.ViewState.TopUpForm.AutoTopUp).toVisibility()
        view.findViewById<View>(R.id.su_topup_save).isEnabled = state.isSaveEnabled
    }

    /** Manual top-up's payment form: it is paid by card when topping up, so no card is kept on the account here. */
    private object NoCardKept : CardPaymentState {
        /**
         * No card and a zero balance. isValid and forceValidate report false, onConfirm drops its
         * callback without calling it, and the set methods keep nothing.
         */
        override fun getPaymentMethod(): CreditCard? = null
        override fun onConfirm(function0: () -> Unit) {}
        override fun getBalance(): BigDecimal = BigDecimal.ZERO
        override fun isValid() = false
        override fun setSaved(z: Boolean) {}
        override fun forceValidate(z: Boolean) = false
        override fun setSelected(z: Boolean) {}
    }
}
