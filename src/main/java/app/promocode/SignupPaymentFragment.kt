/*
 * Runs the signup payment screen as the view half of SignupPaymentPresenter. At creation it copies
 * the selected product, tenant and vehicle data from its arguments into the presenter, then hosts
 * a card form child fragment and, on demand, a promo code dialog child. Clicks, checkbox changes
 * and child-fragment streams go to presenter calls, and the presenter answers through the view
 * methods here by toggling visibility, setting text and selecting toggle buttons. Payment results
 * leave either through resultObservable or by starting the terms and conditions activity. The
 * presenter must be injected in createPresenter before onCreate, because every lifecycle method
 * here uses it.
 */
package app.promocode

import android.os.Bundle
import android.os.Parcelable
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.button.MaterialButton
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.ResourceIdsGroupOne
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.config.domain.model.AmlConfig
import app.binding.FullScreenBinding
import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails
import com.calviren.citylink.domain.model.signuplegacy.SignupProduct
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation
import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler
import com.calviren.citylink.features.payment.presentation.topupsettings.OtherAmountDialog
import com.calviren.citylink.features.payment.presentation.updateDetails.CreditCardFormFragment
import com.calviren.citylink.features.signuplegacy.presentation.termsandconditions.TermsAndConditionsActivity
import com.calviren.citylink.presentation.framework.fragment.ContentFragment
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import app.di.injectors.FragmentInjector
import app.messaging.LifecycleCallbacks
import app.resources2.StringIds
import app.signup.analytics.SignUpAnalyticsTracker
import app.time2.DateFormatter
import app.ui.keyboard.BackPressHandler
import app.ui.keyboard.ChildFragmentCallbacks
import app.ui.navigation.AnalyticsTracker
import ui.aml.AmlDialog
import ui.PaymentAnimationBinder
import ui2.gone
import ui2.show
import ui2.toVisibility
import ui2.viewBinding
import payment3.CardPaymentState
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Carries no presentation logic of its own: each presenter callback maps to fixed views in
 * FullScreenBinding, and each control maps to a single presenter call.
 */
internal class SignupPaymentFragment :
    ContentFragment(ResourceIdsGroupOne.fragmentSignupPayment),
    SignupPaymentPresenter.SignupPaymentView,
    BackPressHandler {

    /**
     * Set as this fragment's view in createPresenter and returned there as the lifecycle
     * callbacks, so it observes this fragment's lifecycle.
     */
    @Inject
    lateinit var presenter: SignupPaymentPresenter

    @Inject
    lateinit var uiComponentFactory: AnalyticsTracker

    @Inject
    lateinit var legacySignUpAnalytics: SignUpAnalyticsTracker

    /**
     * Used once, in onActivityCreated, to subscribe to PCI data expiry for this fragment.
     */
    @Inject
    lateinit var pciDataExpirationHandler: PciDataExpirationHandler

    private val binding: FullScreenBinding by viewBinding(FullScreenBinding::bind)

    /**
     * A PublishSubject keeps nothing, so only observers already subscribed when submitPayment runs
     * get the PaymentDetails.
     */
    private val resultSubject: io.reactivex.subjects.PublishSubject<PaymentDetails> = io.reactivex.subjects.PublishSubject.create()
    /**
     * hide() exposes the stream without the Subject type, so outside code can observe results but
     * cannot emit them.
     */
    val resultObservable: io.reactivex.Observable<PaymentDetails> = resultSubject.hide()

    /**
     * Lazy because resources are only available once the fragment is attached. It is the fallback
     * button text in selectToggleOption.
     */
    private val noPromoCodeLabel by lazy { resources.getString(StringResourceIds.defaultOption) }

    /**
     * Holds the subscription to the PromoCodeFragment result stream while that child is started.
     * It is null at all other times.
     */
    private var cardFormSubscription: io.reactivex.disposables.Disposable? = null
    /**
     * The card form whose expiry-date stream is already subscribed. It is compared by identity so
     * that a restart of the same instance does not subscribe twice.
     */
    private var expiryDateSource: CreditCardFormFragment? = null
    /**
     * Kept so validateAmount can dismiss any earlier amount dialog before it builds a new one.
     */
    private var otherAmountDialog: AlertDialog? = null

    /**
     * Starts from the CREDIT_CARD_FORM_CLEARED argument and is overwritten by onBackPressed.
     * onViewCreated consumes it to show the cleared-details snackbar.
     */
    private var creditCardFormCleared = false
    val isCreditCardFormCleared
        get() = creditCardFormCleared

    /**
     * Reacts to child fragments starting and stopping so each child's output stream is wired to
     * the presenter only while that child is around.
     */
    private val childFragmentCallbacks =
        ChildFragmentCallbacks(
            onStart = {
                when (it) {
                    is CreditCardFormFragment -> {
                        // Each card form forwards expiry-date validity changes to the presenter
                        // once; a restart keeps the callback it already has.
                        if (expiryDateSource !== it) {
                            expiryDateSource = it
                            it.validExpiryDateEvent
                                .subscribe(presenter::setAutoPayEnabled)
                        }
                    }
                    is PromoCodeFragment -> {
                        // A new subscription is made on every start of the promo code dialog. The
                        // onStop branch disposes the previous one first, so only one is live.
                        cardFormSubscription =
                            it.resultStream.subscribe(presenter::setVerificationCode)
                    }
                }
            },
            onStop = {
                when (it) {
                    is PromoCodeFragment -> {
                        // Disposing on stop means promo code results emitted while the dialog is
                        // stopped never reach the presenter.
                        cardFormSubscription?.dispose()
                        cardFormSubscription = null
                    }
                }
            },
        )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // newInstance always sets arguments, so this only fails when the fragment is created some
        // other way.
        val arguments = arguments ?: error("Arguments cannot be null. Are you mad!?")

        // Each required argument fails fast with an IllegalStateException naming the missing key,
        // before the presenter can run with partial state.
        val selectedProduct =
            checkNotNull(arguments.getParcelable<SignupProduct>(SELECTED_PRODUCT)) {
                "selected product is missing"
            }
        presenter.setSelectedProduct(selectedProduct)

        // The tenant is stored with putSerializable in newInstance, so it must be read back with
        // getSerializable and cast.
        val selectedTenant =
            checkNotNull(arguments.getSerializable(SELECTED_STATE) as Tenant?) {
                "selected tenant is missing"
            }
        presenter.setSelectedTenant(selectedTenant)

        val vehicleData =
            checkNotNull(arguments.getParcelable<VehicleAndTagInformation>(VEHICLE_DATA)) {
                "vehicle data is missing"
            }
        presenter.setVehicleData(vehicleData)

        // Defaults to false when the key is absent.
        creditCardFormCleared = arguments.getBoolean(CREDIT_CARD_FORM_CLEARED)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // When PCI data expires, the presenter resets the view, which can discard the card details
        // the user typed.
        pciDataExpirationHandler.addOnPciDataExpiredListener(this, object :
            PciDataExpirationHandler.PciDataExpiredListener {
            override fun onPciDataExpired() {
                presenter.resetView()
            }
        })
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as? AppCompatActivity)?.supportActionBar?.title =
            getString(StringResourceIds.signupPaymentTitle)

        legacySignUpAnalytics.trackPaymentInfoScreen()

        // The error view's secondary action retries loading the tenant configuration. That view is
        // the one setAutoPayVisible(true) reveals.
        binding.errorView.setOnSecondaryActionClicked {
            presenter.reloadTenantConfig()
        }

        // Callbacks are registered before the card form is committed so that the form's first
        // onStart is seen and its expiry stream subscribed.
        childFragmentCallbacks.register(childFragmentManager)
        // The tag lets getCreditCardForm find the form later. Replacing on every view creation
        // makes a new form instance, which fails the identity check in the callbacks and so gets
        // its own subscription.
        childFragmentManager.beginTransaction()
            .replace(
                ResourceIds.creditCardFormContainer,
                CreditCardFormFragment.newInstance(presenter.getSelectedTenant()),
                CREDIT_CARD_FORM_FRAGMENT,
            )
            .commit()

        setupAutoPayOptions()
        setupPromoCodeSection()
        setupPaymentButtons()

        // Submits only when the card form passes forceValidate(false); the payment method and
        // balance are then read from the same form.
        binding.retryButton.setOnClickListener {
            if (getCreditCardForm().forceValidate(false)) {
                presenter.onPaymentSubmitted(
                    getCreditCardForm().getPaymentMethod(),
                    getCreditCardForm().getBalance(),
                )
            }
        }

        // The flag is cleared before the snackbar is shown, so later view recreations do not
        // repeat the notice.
        if (creditCardFormCleared) {
            creditCardFormCleared = false
            hideSummary()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistered when the view is destroyed, matching the registration in onViewCreated.
        childFragmentCallbacks.unregister(childFragmentManager)
    }

    /**
     * Injection must come before setView, since presenter is a lateinit field filled by the
     * injector.
     */
    override fun createPresenter(component: FragmentInjector): LifecycleCallbacks {
        component.injectSignupPaymentFragment(this)
        presenter.setView(this)
        return presenter
    }

    /**
     * Returning false leaves the back press to the default handling. It first stores whether the
     * card form is valid, which decides the cleared notice on the next view creation.
     */
    override fun onBackPressed(): Boolean {
        presenter.trackTermsTapped()
        creditCardFormCleared = getCreditCardForm().isValid()
        return false
    }

    /**
     * Throws if no fragment has the card form tag, or if that fragment's creditCardForm is null.
     * Callers rely on the form existing after onViewCreated.
     */
    private fun getCreditCardForm(): CardPaymentState {
        return childFragmentManager.findFragmentByTag(CREDIT_CARD_FORM_FRAGMENT)
            .let { it as CreditCardFormFragment }
            .creditCardForm
            ?: error("Credit card should't be null on pay click")
    }

    private fun setupPromoCodeSection() {
        with(binding.fourthSectionBinding) {
            // Each change of the promotions checkbox is passed straight to the presenter.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                presenter.updateReceivePromotions(isChecked)
            }
            // Opens the promo code flow through the presenter, which answers with showSummary.
            actionButton.setOnClickListener {
                presenter.showSummaryView()
            }
        }
    }

    private fun setupPaymentButtons() {
        with(binding.fifthSectionBinding) {
            // Each policy row gets its own debounced listener from clickListener, so a quick
            // double tap loads its URLs only once.
            footerLayout.setOnClickListener(clickListener(presenter::loadPolicyUrlsForProduct))
            optionsLayout.setOnClickListener(clickListener(presenter::loadPrivacyPolicyUrls))
            detailsLayout.setOnClickListener(clickListener(presenter::loadCreditReportingPolicyUrls))
            contentLayout.setOnClickListener(clickListener(presenter::loadNotifiableMattersUrls))
            // Terms acceptance goes to the presenter on every change.
            checkBox.setOnCheckedChangeListener { _, isChecked ->
                presenter.setTermsAccepted(isChecked)
            }
        }
    }

    private fun setupAutoPayOptions() {
        with(binding.secondSectionBinding) {
            // The toggle is checked by hand before the presenter is told, so the selected option
            // shows at once whatever the presenter does next.
            firstButton.setOnClickListener {
                toggleGroup.check(ResourceIds.autoTopUpOption)
                presenter.setAutoPay(true)
            }
            secondButton.setOnClickListener {
                toggleGroup.check(ResourceIds.manualTopUpOption)
                presenter.setAutoPay(false)
            }
        }

        val pushNotificationSection =
            binding.firstSectionBinding.rightSection.includedHeader.container
        // The push notification header is hidden as soon as the options are set up.
        pushNotificationSection.gone() // gone straight away

        // Debounced inline in the same way as clickListener, so a double tap opens one AML dialog.
        binding.firstSectionBinding.leftSection.layoutAmlPanel.buttonAmlInfo.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime: Long = 0

            @Synchronized
            override fun onClick(v: View) {
                // Example: with lastClickTime at 10,000 ms, a tap at 10,600 gives 600 < 1000 and
                // is dropped without updating the time, so a tap at 11,050 gets through. Because
                // lastClickTime starts at 0, the first tap passes once the clock reads at least
                // 1,000.
                if ((SystemClock.elapsedRealtime() - lastClickTime< TimeUnit.SECONDS.toMillis(1))) return
                lastClickTime = SystemClock.elapsedRealtime()

                presenter.showAmlConfig()
            }
        })
    }

    /**
     * Selects the button whose text equals selectedOption. If none matches, it selects the button
     * labelled noPromoCodeLabel. Every child of the group must be a MaterialButton or the cast
     * throws.
     */
    private fun selectToggleOption(
        toggleGroup: MaterialButtonToggleGroup,
        selectedOption: String,
    ) {
        // First, try to find the button matching the selected option
        var selectedButtonId: Int? = null

        for (i in 0 until toggleGroup.childCount) {
            val button = toggleGroup.getChildAt(i) as MaterialButton
            if (button.text == selectedOption) {
                selectedButtonId = button.id
                break
            }
        }

        // If not found, fall back to the button labelled with the default option
        if (selectedButtonId == null) {
            for (i in 0 until toggleGroup.childCount) {
                val button = toggleGroup.getChildAt(i) as MaterialButton
                if (button.text == noPromoCodeLabel) {
                    selectedButtonId = button.id
                    break
                }
            }
        }

        // When neither label matches, the group's current selection is left unchanged.
        if (selectedButtonId == null) return

        toggleGroup.check(selectedButtonId)
    }

    /**
     * When checked, the caption is replaced by the subtitle and titleResource is ignored.
     * Otherwise the caption shows, and its text changes only when titleResource is non-null.
     */
    override fun setTitleAndFlag(titleResource: Int?, isChecked: Boolean) {
        binding.run {
            if (isChecked) {
                captionView.visibility = View.GONE
                subtitleView.visibility = View.VISIBLE
            } else {
                captionView.visibility = View.VISIBLE
                subtitleView.visibility = View.GONE
                titleResource?.let { captionView.setText(it) }
            }
        }
    }

    /**
     * The error view and the scroll content are shown in turn: true shows the error view and hides
     * the form.
     */
    override fun setAutoPayVisible(isVisible: Boolean) {
        binding.errorView.visibility = isVisible.toVisibility()
        binding.scrollView.visibility = (!isVisible).toVisibility()
    }

    override fun setNoticeVisible(isVisible: Boolean) {
        binding.firstSectionBinding.leftSection.sixthLabel.visibility = isVisible.toVisibility()
    }

    /**
     * Showing the details reveals both cards and hides the caption; hiding does the reverse.
     */
    override fun setDetailsVisible(isVisible: Boolean) {
        binding.run {
            if (isVisible) {
                captionView.gone()
                secondCard.show()
                firstCard.show()
            } else {
                captionView.show()
                secondCard.gone()
                firstCard.gone()
            }
        }
    }

    /**
     * Emits to current resultObservable subscribers only (see resultSubject).
     */
    override fun submitPayment(result: PaymentDetails) {
        resultSubject.onNext(result)
    }

    /**
     * Hands the tenant, product type and payment details to the terms and conditions screen, which
     * continues the signup.
     */
    override fun submitSignupPayment(
        tenant: Tenant,
        productType: ProductType,
        paymentDetails: PaymentDetails,
    ) {
        startActivity(
            TermsAndConditionsActivity.createIntent(
                context = requireContext(),
                tenant,
                productType,
                paymentDetails,
            ),
        )
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
        // The retry button is the submit button that onViewCreated wires to payment submission.
        binding.retryButton.isEnabled = isEnabled
    }

    override fun showTitleResource(titleResource: Int) {
        binding.secondSectionBinding.statusText.text = getText(titleResource)
    }

    override fun showMessageResource(messageResource: Int) {
        // The message resource becomes the submit button's label.
        binding.retryButton.text = getText(messageResource)
    }

    override fun clearErrors() {
        getCreditCardForm().run {
            isValid()
        }
    }

    override fun setLoading(isLoading: Boolean) {
        binding.loadingOverlay.visibility = isLoading.toVisibility()
    }

    /**
     * Switches between two layouts: enabled shows the status text and the left content and hides
     * the included row and the right layout; disabled does the opposite.
     */
    override fun setAutoPayToggle(enabled: Boolean) {
        binding.secondSectionBinding.statusText.visibility = enabled.toVisibility()
        binding.firstSectionBinding.leftSection.contentLayout.visibility = enabled.toVisibility()
        binding.secondSectionBinding.includedRow.container.visibility = (!enabled).toVisibility()
        binding.firstSectionBinding.rightSection.layout.visibility = (!enabled).toVisibility()
    }

    override fun setAutoPayTriggerVisible(isVisible: Boolean) {
        binding.firstSectionBinding.leftSection.thirdLabel.visibility = isVisible.toVisibility()
    }

    override fun setLowBalanceVisible(isVisible: Boolean) {
        binding.firstSectionBinding.rightSection.secondText.visibility = isVisible.toVisibility()
    }

    override fun setTriggerVisible(isVisible: Boolean) {
        binding.titleView.visibility = isVisible.toVisibility()
    }

    override fun setAmountVisible(isVisible: Boolean) {
        binding.fifthSectionBinding.container.visibility = if (isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Each optional value controls its own row. A null value hides the row and leaves its old text
     * in place, while totalAmount is always formatted into the third text.
     */
    override fun showTriggerValues(
        detectionDate: BigDecimal?,
        billDate: BigDecimal?,
        totalAmount: BigDecimal,
    ) {
        binding.run {
            thirdSectionBinding.secondRow.visibility = if (detectionDate != null) View.VISIBLE else View.GONE
            detectionDate?.let { thirdSectionBinding.secondText.text = DateFormatter.format(it) }

            thirdSectionBinding.firstRow.visibility = if (billDate != null) View.VISIBLE else View.GONE
            billDate?.let { thirdSectionBinding.firstText.text = DateFormatter.format(it) }

            thirdSectionBinding.thirdText.text = DateFormatter.format(totalAmount)
        }
    }

    /**
     * Shows the value as text and selects the matching preset button, falling back to the default
     * option button.
     */
    override fun showCardCode(selectedOption: String) {
        with(binding.firstSectionBinding.leftSection) {
            fourthLabel.text = selectedOption
            selectToggleOption(autoTopUpAmountButtonGroup, selectedOption)
        }
    }

    /**
     * Same pattern as showCardCode, applied to the right section's toggle group.
     */
    override fun showOutstandingText(selectedOption: String) {
        with(binding.firstSectionBinding.rightSection) {
            firstText.text = selectedOption
            selectToggleOption(toggleGroup, selectedOption)
        }
    }

    /**
     * Fills the three preset groups. Each group gets its list, its recommended value and a
     * callback that reports the chosen preset to the matching presenter method.
     */
    override fun showPresetLists(
        titleResource: Int,
        autoPayAmountPresets: List<String>,
        autoPayAmountRecommended: String,
        autoPayTriggerPresets: List<String>,
        autoPayTriggerRecommended: String,
        lowBalanceTriggerPresets: List<String>,
        lowBalanceTriggerRecommended: String,
    ) {
        binding.run {
            secondSectionBinding.run {
                includedRow.label.setText(titleResource)
            }
            firstSectionBinding.run {
                leftSection.run {
                    // The fragment's own layoutInflater is passed so the binder can inflate the
                    // option buttons.
                    val autoPayLayout = layoutInflater
                    PaymentAnimationBinder.bindOptions(autoTopUpAmountButtonGroup, autoPayLayout, autoPayAmountPresets, autoPayAmountRecommended) { presenter.selectAutoPayAmountPreset(it) }

                    val triggerLayout = layoutInflater
                    PaymentAnimationBinder.bindOptions(autoTopUpTriggerButtonGroup, triggerLayout, autoPayTriggerPresets, autoPayTriggerRecommended) { presenter.selectAutoPayTriggerPreset(it) }
                }
                rightSection.run {
                    val detailsLayout = layoutInflater
                    PaymentAnimationBinder.bindOptions(toggleGroup, detailsLayout, lowBalanceTriggerPresets, lowBalanceTriggerRecommended) { presenter.selectLowBalanceTriggerPreset(it) }
                }
            }
        }
    }

    /**
     * Same pattern as showCardCode, applied to the auto top-up trigger group.
     */
    override fun showTermsText(selectedOption: String) {
        with(binding.firstSectionBinding.leftSection) {
            fifthLabel.text = selectedOption
            selectToggleOption(autoTopUpTriggerButtonGroup, selectedOption)
        }
    }

    /**
     * Shown as a child dialog. Its onStart then fires childFragmentCallbacks, which subscribes the
     * presenter to the entered code.
     */
    override fun showSummary(text: String?, selectedTenant: Tenant, selectedProduct: SignupProduct) {
        PromoCodeFragment.Companion.newInstance(text, selectedTenant, selectedProduct.productType)
            .show(childFragmentManager, PROMO_CODE_FRAGMENT)
    }

    /**
     * Swaps the button label to the applied state and shows the message with the code filled in.
     */
    override fun showVerificationCode(appliedCode: String) {
        with(binding.fourthSectionBinding) {
            actionButton.setText(StringResourceIds.promoCodeAppliedButton)
            labelText.run {
                this.text = getString(StringResourceIds.promoCodeAppliedMessage, appliedCode)
                visibility = View.VISIBLE
            }
        }
    }

    override fun showAmlConfig(amlConfig: AmlConfig) {
        // The dialog is tied to the host activity and filled from the config before it is shown.
        val dialog = AmlDialog(requireActivity())
        dialog.bind(amlConfig)
        dialog.show()
    }

    override fun validateAmount(
        minimumAmount: BigDecimal,
        onAmountEntered: (BigDecimal) -> Unit,
        onCancel: () -> Unit,
    ) {
        // Dismissing first keeps at most one amount dialog tracked and on screen.
        otherAmountDialog?.dismiss()

        // onConfirm passes the entered amount to onAmountEntered, and cancelling calls onCancel.
        // Both callbacks come from the caller.
        otherAmountDialog = OtherAmountDialog(
            context = requireContext(),
            minimumAmount = minimumAmount,
            onCancel = onCancel,
            onConfirm = { onAmountEntered(it) },
        ).createDialog()
    }

    /**
     * If the view is already gone, nothing is shown and no error occurs.
     */
    override fun hideSummary() {
        view?.let {
            Snackbar
                .make(it, StringIds.cardDetailsCleared, Snackbar.LENGTH_LONG)
                .show()
        }
    }

    /**
     * Puts the card form into its loading state, then lets the presenter hide the summary view
     * once the form confirms.
     */
    override fun navigateNext() {
        getCreditCardForm().run {
            setLoading(true)
            onConfirm {
                presenter.hideSummaryView()
            }
        }
    }

    /**
     * Bundle keys shared by newInstance and onCreate, plus tags for the child fragments.
     */
    companion object {

        private const val CREDIT_CARD_FORM_FRAGMENT: String = "credit_card_form_fragment"
        private const val PROMO_CODE_FRAGMENT: String = "promo code fragment"
        private const val INITIAL_STATE: String = "initialState"
        private const val SELECTED_PRODUCT: String = "selectedProduct"
        private const val SELECTED_STATE: String = "selectedState"
        private const val VEHICLE_DATA: String = "vehicleScreenOutput"
        private const val CREDIT_CARD_FORM_CLEARED: String = "creditCardFormCleared"

        /**
         * The only place that sets the arguments onCreate requires. The tenant is stored as
         * Serializable and the rest as Parcelable, except the cleared flag.
         */
        fun newInstance(
            initialState: Parcelable?,
            productSelection: SignupProduct,
            tenant: Tenant,
            vehicleAndTagInformation: VehicleAndTagInformation,
            creditCardFormCleared: Boolean,
        ) = SignupPaymentFragment().apply {
            arguments = Bundle().apply {
                putParcelable(INITIAL_STATE, initialState)
                putParcelable(SELECTED_PRODUCT, productSelection)
                putSerializable(SELECTED_STATE, tenant)
                putParcelable(VEHICLE_DATA, vehicleAndTagInformation)
                putBoolean(CREDIT_CARD_FORM_CLEARED, creditCardFormCleared)
            }
        }
    }

    // Ignores clicks that come within one second of the previous one
    private fun clickListener(onClick: () -> Unit) : View.OnClickListener = object : View.OnClickListener {
        // Each listener made by clickListener keeps its own time, so taps on different rows do not
        // block each other.
        private var lastClickTime: Long = 0

        // Synchronized on the listener object so the check and update of lastClickTime happen
        // together.
        @Synchronized
        override fun onClick(v: View) {
            if ((SystemClock.elapsedRealtime() - lastClickTime< TimeUnit.SECONDS.toMillis(1))) return
            lastClickTime = SystemClock.elapsedRealtime()

            onClick.invoke()
        }
    }
}
