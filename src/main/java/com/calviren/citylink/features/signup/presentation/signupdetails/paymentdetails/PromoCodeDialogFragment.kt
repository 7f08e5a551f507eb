/*
 * Shows a promo code field and an apply button, turns their input into Rx streams for
 * PromoCodeDialogPresenter.bindPromoCode, and renders the outputs it returns: whether apply is
 * enabled, a loading indicator, an inline invalid-code error, general errors and the accepted
 * code. The product type and any preset code come in as arguments built by newInstance. An
 * accepted code is posted with setFragmentResult before the dialog closes. Every subscription
 * lives in one CompositeDisposable, which is cleared when the view goes.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.widget.doAfterTextChanged
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import app.form.state.EditTextFieldState
import com.calviren.citylink.R
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.linktdomain.model.ProductType
import com.google.android.material.textfield.TextInputLayout
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import javax.inject.Inject
import ui2.toVisibility

/**
 * The payment step's promo code dialog: the code typed is checked with the back end for the chosen product
 * (PromoCodeDialogPresenter); an accepted code goes back to the payment step as the fragment result.
 */
class PromoCodeDialogFragment : HiltSecondaryFragmentBase(R.layout.dialog_sign_up_promo_code) {

    @Inject
    lateinit var messagingComponent: MessagingComponent

    private val presenter: PromoCodeDialogPresenter by viewModels()
    private val disposables = CompositeDisposable()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val arguments = requireArguments()
        // Requires arguments built by newInstance: requireArguments throws when there are none,
        // and a missing product type fails the cast.
        presenter.setSelectedProductType(arguments.getSerializable(ARG_PRODUCT_TYPE) as ProductType.GalileoProductType)
        val input = view.findViewById<TextInputLayout>(R.id.su_promo_code_input)
        val apply = view.findViewById<View>(R.id.su_promo_apply)
        // A null preset code, which newInstance allows, becomes an empty string here.
        val initial = arguments.getString(ARG_PROMO_CODE).orEmpty()
        input.editText!!.setText(initial)
        // The seed carries the preset text flagged false. setText above runs before the text
        // watcher is attached, so the preset never emits a state flagged true; only typing does.
        val codeChanges = BehaviorSubject.createDefault(EditTextFieldState(initial, false))
        input.editText!!.doAfterTextChanged { codeChanges.onNext(EditTextFieldState(it.toString(), true)) }
        val applyClicks = PublishSubject.create<Unit>()
        apply.setOnClickListener { applyClicks.onNext(Unit) }

        val outputs = presenter.bindPromoCode(codeChanges, applyClicks)
        val main = AndroidSchedulers.mainThread()
        disposables.addAll(
            outputs.enableApply.observeOn(main).subscribe { apply.isEnabled = it },
            outputs.loading.observeOn(main).subscribe { view.findViewById<View>(R.id.su_promo_loading).visibility = it.toVisibility() },
            outputs.invalidPromoCodeError.observeOn(main).subscribe {
                input.error = getString(R.string.promo_code_invalid_message)
            },
            outputs.promoCodeError.observeOn(main).subscribe(presenter::showErrorMessage),
            outputs.finished.observeOn(main).subscribe { code ->
                setFragmentResult(REQUEST_KEY, bundleOf(RESULT_PROMO_CODE to code))
                dismiss()
            }
        )
        presenter.messages.observe(viewLifecycleOwner) { messagingComponent.showMessage(it) }
    }

    override fun onDestroyView() {
        // clear disposes this view's subscriptions but keeps the container usable if onViewCreated
        // runs again for a new view. After dispose, later adds would be disposed at once.
        disposables.clear()
        super.onDestroyView()
    }

    companion object {
        /**
         * Callers listen with this request key and read the accepted code from the result bundle
         * under RESULT_PROMO_CODE.
         */
        const val REQUEST_KEY = "promo_code"
        const val RESULT_PROMO_CODE = "promo_code"
        private const val ARG_PROMO_CODE = "promo_code"
        private const val ARG_PRODUCT_TYPE = "product_type"

        fun newInstance(promoCode: String?, productType: ProductType.GalileoProductType) = PromoCodeDialogFragment().apply {
            arguments = bundleOf(ARG_PROMO_CODE to promoCode, ARG_PRODUCT_TYPE to productType)
        }
    }
}
