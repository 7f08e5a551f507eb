/*
 * A dialog fragment that connects radio groups to an AddressVerificationPresenter. The presenter
 * is built in createPresenter from the arguments set by newInstance. onViewCreated binds the views
 * and asks the presenter to verify, and the presenter answers through showAddressOptions and
 * setLoading. Radio choices and Done taps are pushed into subjects and passed to createViewState.
 * The streams it returns drive the Done button's enabled state and the finished events that are
 * forwarded to results.
 */
package com.calviren.citylink.presentation.etags

import android.os.Bundle
import android.view.View
import android.widget.RadioGroup
import androidx.core.os.bundleOf
import account.AddressVerifier
import app.binding.FragmentSignUpVerifyAddressBinding
import app.binding.RadioOptionBinding
import app.messaging.LifecycleCallbacks
import app.presentation.FragmentPresenter
import com.calviren.citylink.LayoutResources
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.model.AddressVerificationResult
import com.calviren.citylink.presentation.etags.model.AddressOptions
import com.calviren.citylink.presentation.etags.model.ValidatedAddresses
import com.calviren.citylink.presentation.etags.model.VerifiedAddresses
import com.calviren.citylink.presentation.framework.fragment.ScreenDialogFragment
import com.calviren.lib.linktdomain.model.Address
import errors.ErrorMessageMapper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Optional
import javax.inject.Inject

/**
 * Dialog that verifies the addresses given to newInstance, lets the user pick the entered address
 * or one of the suggestions for each, and emits the picks on results when Done is tapped.
 */
class VerifyAddressFragment : ScreenDialogFragment(LayoutResources.fragment_sign_up_verify_address),
    AddressVerificationPresenter.ViewSurface {

    @Inject
    lateinit var verifyAddressUseCase: AddressVerifier

    @Inject
    lateinit var errorMessageResolver: ErrorMessageMapper

    lateinit var presenter: AddressVerificationPresenter

    private lateinit var binding: FragmentSignUpVerifyAddressBinding

    /**
     * Because this is a PublishSubject, a subscriber receives only the results emitted after it
     * subscribes.
     */
    private val resultsSubject = PublishSubject.create<VerifiedAddresses>()

    /** The addresses the user confirmed, one emission per accepted Done tap. */
    val results: Observable<VerifiedAddresses> = resultsSubject

    /**
     * Both start as empty Optionals, so createViewState sees "nothing picked" before any radio
     * button is checked.
     */
    private val personalSelections = BehaviorSubject.createDefault(Optional.empty<Address>())
    private val mailingSelections = BehaviorSubject.createDefault(Optional.empty<Address>())
    private val doneClicks = PublishSubject.create<Unit>()
    /**
     * Holds the subscriptions made in showAddressOptions until onDestroyView.
     */
    private val disposables = CompositeDisposable()

    override fun createPresenter(): LifecycleCallbacks {
        presenter = AddressVerificationPresenter(verifyAddressUseCase, FragmentPresenter(this), errorMessageResolver)
        presenter.setViewSurface(this)
        // requireArguments throws IllegalStateException when there is no arguments bundle at all.
        // requireNotNull throws IllegalArgumentException with the message below when the bundle
        // lacks the addresses.
        presenter.setValidatedAddresses(
            requireNotNull(requireArguments().getParcelable<ValidatedAddresses>(ARG_VALIDATED_ADDRESSES)) {
                "ValidatedAddresses required"
            }
        )
        return presenter
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentSignUpVerifyAddressBinding.bind(view)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
        // The checked id is looked up in the group and that view's tag is read as the Address. A
        // cleared group, or a view with no tag, emits an empty Optional.
        binding.rgpPrimaryAddress.setOnCheckedChangeListener { radioGroup, id ->
            personalSelections.onNext(Optional.ofNullable(radioGroup.findViewById<View>(id)?.tag as Address?))
        }
        binding.rgpMailingAddress.setOnCheckedChangeListener { radioGroup, id ->
            mailingSelections.onNext(Optional.ofNullable(radioGroup.findViewById<View>(id)?.tag as Address?))
        }
        binding.btnDone.setOnClickListener { doneClicks.onNext(Unit) }
        // Done stays disabled until the verifyButtonEnabled stream turns it on.
        binding.btnDone.isEnabled = false
        // This is called last because the presenter's answers write to binding.
        presenter.verifyAddresses()
    }

    override fun showAddressOptions(options: AddressOptions) {
        val personalOptions = options.personalAddressVerificationOptions
        val mailingOptions = options.mailingAddressVerificationOptions
        binding.rgpPrimaryAddress.visibility = if (personalOptions != null) View.VISIBLE else View.GONE
        if (personalOptions != null) {
            populateAddressOptions(binding.rgpPrimaryAddress, personalOptions)
        }
        // The mailing choices are shown or hidden through topRow, not through the radio group
        // itself.
        binding.topRow.visibility = if (mailingOptions != null) View.VISIBLE else View.GONE
        if (mailingOptions != null) {
            populateAddressOptions(binding.rgpMailingAddress, mailingOptions)
        }

        val state = presenter.createViewState(
            options,
            personalSelections,
            mailingSelections,
            doneClicks,
            personalOptions != null,
            mailingOptions != null,
        )
        binding.footerText.visibility = if (state.anyVerificationFailed) View.VISIBLE else View.GONE
        // Each call adds two more subscriptions, and all of them are cleared in onDestroyView.
        disposables.add(state.verifyButtonEnabled.subscribe { binding.btnDone.isEnabled = it })
        disposables.add(state.finishedEvents.subscribe { resultsSubject.onNext(it) })
    }

    override fun setLoading(loading: Boolean) {
        // This only disables Done. Re-enabling it is left to the verifyButtonEnabled stream.
        if (loading) {
            binding.btnDone.isEnabled = false
        }
    }

    /**
     * Radio button ids are 0 for the entered address and 1..n for the suggestions, in list order.
     */
    private fun populateAddressOptions(radioGroup: RadioGroup, verificationResult: AddressVerificationResult) {
        // Old buttons are removed first, so a second call replaces the options. With two
        // suggestions the group ends up holding the ids 0, 1 and 2.
        radioGroup.removeAllViews()
        addAddressOption(radioGroup, 0, verificationResult.enteredAddress, StringResources.entered_address_postfix)
        verificationResult.addressOptions.forEachIndexed { i, address ->
            addAddressOption(radioGroup, i + 1, address, StringResources.address_option_postfix)
        }
    }

    private fun addAddressOption(radioGroup: RadioGroup, id: Int, address: Address, postfixLabel: Int) {
        // The option is inflated without attaching it, so the addView call below adds it exactly
        // once.
        val radioOptionBinding = RadioOptionBinding.inflate(layoutInflater, radioGroup, false)
        radioOptionBinding.radioButton.text = address.getAddressFormattedTwoLines() + "\n" + getString(postfixLabel)
        // The tag carries the Address that the check listeners read back, and the id is the value
        // they receive when this button is checked.
        radioOptionBinding.radioButton.tag = address
        radioOptionBinding.radioButton.id = id
        radioGroup.addView(radioOptionBinding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // clear is used rather than dispose, so the container can still accept subscriptions if
        // the view is created again.
        disposables.clear()
    }

    companion object {
        private const val ARG_VALIDATED_ADDRESSES = "validated_addresses"

        fun newInstance(validatedAddresses: ValidatedAddresses): VerifyAddressFragment =
            VerifyAddressFragment().apply {
                // The addresses are kept in the arguments bundle, so createPresenter can read them
                // again after the fragment is recreated.
                arguments = bundleOf(ARG_VALIDATED_ADDRESSES to validatedAddresses)
            }
    }
}
