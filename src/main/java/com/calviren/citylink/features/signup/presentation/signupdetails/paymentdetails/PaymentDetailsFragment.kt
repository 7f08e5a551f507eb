/*
 * Hosts the sign-up payment choice. A bank account form and a card form sit as child fragments in
 * fixed containers, and render shows or hides them according to the view model's
 * paymentMethodChoice. Radio, promo code, checkbox and Continue clicks all go to
 * PaymentDetailsViewModel. On Continue, a new card or new bank choice submits the matching child
 * form's data, and any other choice calls onContinue. The view model must be initialised with the
 * activity-scoped SignUpDetailsViewModel before the card form is created, because that form needs
 * the tenant read from the resulting state.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.RadioButton
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.calviren.citylink.R
import com.calviren.citylink.features.payment.presentation.updateDetails.BankAccountFormFragment
import com.calviren.citylink.features.payment.presentation.updateDetails.CreditCardFormFragment
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsViewModel.PaymentMethodChoice
import com.calviren.lib.core.domain.model.BankAccount
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import formatting.AmountFormatter
import javax.inject.Inject
import ui2.toVisibility

/**
 * The sign-up's last details step: how the account is paid (the top-up's saved payment method, a new card, or a new
 * bank account), the promo code (PromoCodeDialogFragment) and the terms. Continue hands the choice to PaymentDetailsViewModel, which
 * saves the payment details in the shared SignUpDetailsViewModel; that submits the sign-up.
 */
class PaymentDetailsFragment : HiltFragmentBase() {

    /**
     * Shows both the messageEvents and snackbarMessage streams.
     */
    @Inject
    lateinit var messagingComponent: MessagingComponent

    private val viewModel: PaymentDetailsViewModel by viewModels()
    /**
     * Activity-scoped, so it is the same instance the other sign-up steps and
     * SignUpDetailsActivity use.
     */
    private val signUpDetailsViewModel: SignUpDetailsViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_sign_up_payment_details, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The child form is added only on a fresh start. After recreation the child fragment
        // manager restores it, and replacing it again would discard the restored form. commitNow
        // makes the form present right away.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.su_payment_bank_form, BankAccountFormFragment.newInstance(showKeyboardInitially = false))
                .commitNow()
        }
        view.findViewById<View>(R.id.su_payment_saved).setOnClickListener {
            // savedPaymentMethod is read only from a Prepaid state. For example, a BankAccount
            // maps to SAVED_BANK, while any other saved method, or a non-Prepaid state (where
            // saved is null), maps to SAVED_CARD.
            val saved = (viewModel.state.value as? PaymentDetailsViewModel.PaymentDetailsState.Prepaid)?.savedPaymentMethod
            viewModel.onPaymentMethodChoiceChanged(if (saved is BankAccount) PaymentMethodChoice.SAVED_BANK else PaymentMethodChoice.SAVED_CARD)
        }
        view.findViewById<View>(R.id.su_payment_new_card).setOnClickListener {
            viewModel.onPaymentMethodChoiceChanged(PaymentMethodChoice.NEW_CARD)
        }
        view.findViewById<View>(R.id.su_payment_new_bank).setOnClickListener {
            viewModel.onPaymentMethodChoiceChanged(PaymentMethodChoice.NEW_BANK)
        }
        view.findViewById<View>(R.id.su_payment_apply_promo).setOnClickListener { viewModel.applyPromoCode() }
        // The promo dialog is shown on childFragmentManager, so its result arrives on that same
        // manager. The listener ends with the view lifecycle, and a missing code is passed on as
        // null.
        childFragmentManager.setFragmentResultListener(PromoCodeDialogFragment.REQUEST_KEY, viewLifecycleOwner) { _, result ->
            viewModel.updatePromoCode(result.getString(PromoCodeDialogFragment.RESULT_PROMO_CODE))
        }
        // A click listener rather than a checked-change listener, so render setting isChecked is
        // not sent back to the view model.
        view.findViewById<CheckBox>(R.id.su_payment_receive_promo).setOnClickListener {
            viewModel.updateReceivePromo((it as CheckBox).isChecked)
        }
        view.findViewById<CheckBox>(R.id.su_payment_terms).setOnClickListener {
            viewModel.updateTermsAccepted((it as CheckBox).isChecked)
        }
        view.findViewById<View>(R.id.su_payment_continue).setOnClickListener {
            // The form is looked up from its container at click time. A null state or a saved
            // choice falls through to onContinue.
            if (viewModel.state.value?.paymentMethodChoice == PaymentMethodChoice.NEW_BANK) {
                val form = childFragmentManager.findFragmentById(R.id.su_payment_bank_form) as BankAccountFormFragment
                viewModel.submitPaymentMethod(form.asFormModel())
            } else if (viewModel.state.value?.paymentMethodChoice == PaymentMethodChoice.NEW_CARD) {
                val form = childFragmentManager.findFragmentById(R.id.su_payment_card_form) as CreditCardFormFragment
                viewModel.submitPaymentMethod(form.creditCardForm)
            } else {
                viewModel.onContinue()
            }
        }
        viewModel.state.observe(viewLifecycleOwner, ::render)
        // The terms checkbox shows the accept terms error only while showAsError is set, and the
        // error is cleared otherwise.
        viewModel.termsState.observe(viewLifecycleOwner) {
            view.findViewById<CheckBox>(R.id.su_payment_terms).apply {
                isChecked = it.isAccepted
                error = if (it.showAsError) getString(R.string.su_msg_payment_accept_terms) else null
            }
        }
        viewModel.events.observe(viewLifecycleOwner) {
            // Only ApplyPromoCode is handled here. It opens the dialog with the current promo code
            // and product type.
            if (it is PaymentDetailsViewModel.PaymentDetailsEvent.ApplyPromoCode) {
                PromoCodeDialogFragment.newInstance(it.promoCode, it.productType).show(childFragmentManager, "promo_code")
            }
        }
        viewModel.messageEvents.observe(viewLifecycleOwner) { messagingComponent.showMessage(it) }
        viewModel.snackbarMessage.observe(viewLifecycleOwner) { messagingComponent.showMessage(it) }
        // Called after every observer is attached and before the card form is built.
        viewModel.initialize(signUpDetailsViewModel)
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.su_payment_card_form, CreditCardFormFragment.newInstance(viewModel.state.value!!.tenant, showKeyboard = false))
                .commitNow()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back from the background is tracked again.
        viewModel.trackScreen()
    }

    private fun render(state: PaymentDetailsViewModel.PaymentDetailsState) {
        val view = requireView()
        val saved = (state as? PaymentDetailsViewModel.PaymentDetailsState.Prepaid)?.savedPaymentMethod
        view.findViewById<TextView>(R.id.su_payment_opening_amount).text = AmountFormatter.format(state.openingPaymentAmount)
        view.findViewById<RadioButton>(R.id.su_payment_saved).apply {
            // The saved option is hidden when there is no saved method, which is always the case
            // outside Prepaid.
            visibility = (saved != null).toVisibility()
            isChecked = state.paymentMethodChoice == PaymentMethodChoice.SAVED_BANK ||
                state.paymentMethodChoice == PaymentMethodChoice.SAVED_CARD
        }
        view.findViewById<RadioButton>(R.id.su_payment_new_card).apply {
            // The new card option appears only for Prepaid, while the new bank option is always
            // visible.
            visibility = (state is PaymentDetailsViewModel.PaymentDetailsState.Prepaid).toVisibility()
            isChecked = state.paymentMethodChoice == PaymentMethodChoice.NEW_CARD
        }
        // Each form container shows only for its own choice. For example, with SAVED_CARD both
        // forms are hidden and the saved radio is checked.
        view.findViewById<View>(R.id.su_payment_card_form).visibility =
            (state.paymentMethodChoice == PaymentMethodChoice.NEW_CARD).toVisibility()
        view.findViewById<RadioButton>(R.id.su_payment_new_bank).isChecked = state.paymentMethodChoice == PaymentMethodChoice.NEW_BANK
        view.findViewById<View>(R.id.su_payment_bank_form).visibility =
            (state.paymentMethodChoice == PaymentMethodChoice.NEW_BANK).toVisibility()
        view.findViewById<TextView>(R.id.su_payment_promo_code).text = state.promoCode
        view.findViewById<CheckBox>(R.id.su_payment_receive_promo).isChecked = state.receivePromoNotifications
    }
}
