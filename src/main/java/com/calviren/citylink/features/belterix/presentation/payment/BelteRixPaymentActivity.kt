/*
 * Runs the card payment screen for a set of selected notices. The activity hands its intent extras
 * to BelteRixPaymentViewModel in onCreate, draws the view model's LiveData state and events, and
 * passes pay and dismiss clicks back to it. Payment runs in ExecutePayBelteRixActivity, which is
 * started for a result. A receipt from that screen goes to the view model, which then asks for
 * TollPaymentReceiptActivity; an OK from that screen leads to onPaymentSucceeded. The card form is
 * a fragment in containerId that is added on the first Content render and replaced whenever a
 * message arrives.
 */
package com.calviren.citylink.features.belterix.presentation.payment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.MenuItem
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import app.binding.FlipperScreenBinding2
import app.binding.SettingsSwitchBinding
import app.resources2.DrawableIds
import app.time2.DateFormatter
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.features.chat.presentation.ChatActivity
import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler
import com.calviren.citylink.features.payment.presentation.updateDetails.CreditCardFormFragment
import com.calviren.citylink.util.dial
import com.calviren.citylink.util.openUrl
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.belterix.SearchParameters
import com.calviren.lib.core.domain.model.belterix.BelteRix
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity
import com.calviren.lib.helpcentre.presentation.HelpCentreEntry
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.linktdomain.model.toTenant
import dagger.hilt.android.AndroidEntryPoint
import payment3.CardPaymentState
import tenantconfig.AppConfig
import ui2.show
import ui2.gone
import ui2.toVisibility
import java.util.concurrent.TimeUnit
import javax.inject.Inject

@AndroidEntryPoint
class BelteRixPaymentActivity : HiltBelteRixPaymentActivity() {

    private val viewModelLazy = viewModels<BelteRixPaymentViewModel>()
    /**
     * The lazy is resolved on first access, so the view model is created by whichever comes first:
     * the PCI-expiry callback or the load call in onCreate.
     */
    private val belteRixViewModel: BelteRixPaymentViewModel get() = viewModelLazy.value

    @Inject lateinit var messagingComponent: MessagingComponent
    @Inject lateinit var pciDataExpirationHandler: PciDataExpirationHandler
    @Inject lateinit var localProperties: AppConfig
    /**
     * Assigned in onCreate before any observer or click listener is set, since render and the
     * listeners all read it.
     */
    private lateinit var binding: FlipperScreenBinding2

    /**
     * The form is only reset while the current state is Content; in any other state just the
     * message is shown.
     */
    private fun clearCreditCardForm(message: Message) {
        // The form is replaced with an empty one, then the message is shown.
        (belteRixViewModel.viewState.value as? BelteRixPaymentViewModel.ViewState.Content)?.let { state ->
            showFragment(CreditCardFormFragment.newInstance(state.enforcementState.toTenant()), containerId)
            // commitNow in showFragment runs the replacement synchronously, so findCreditCardForm
            // already sees the new fragment here.
            findCreditCardForm().setSaved(false)
        }
        messagingComponent.showMessage(message)
    }

    private fun navigate(event: BelteRixPaymentViewModel.NavigationEvent) {
        when(event) {
            is BelteRixPaymentViewModel.NavigationEvent.Pay -> {
                // The result comes back to onActivityResult under request code 333, where the
                // receipt or the error is passed to the view model.
                startActivityForResult(
                    ExecutePayBelteRixActivity.Companion.createIntent(
                        this,
                        event.creditCard,
                        event.selectedNotices,
                        event.searchParameters
                    ),
                    EXECUTE_PAY_TOLL_NOTICE_REQUEST_CODE
                )
            }
            is BelteRixPaymentViewModel.NavigationEvent.ShowReceipt -> {
                // The bottom-sheet flag comes from this activity's own launch intent, defaults to
                // false, and is passed on unchanged to the receipt screen.
                startActivityForResult(
                    TollPaymentReceiptActivity.createIntent(this, event.receipt,
                        event.nswIsLegacy, intent.getBooleanExtra(EXTRA_SHOW_BOTTOM_SHEET, false)),
                    TOLL_PAYMENT_RECEIPT_REQUEST_CODE
                )
            }
            is BelteRixPaymentViewModel.NavigationEvent.FinishSuccess -> {
                // The caller can read the paid notice numbers back with parseNoticeIds, which uses
                // the same key.
                val resultIntent = Intent().apply {
                    putExtra(SEARCH_OTHER_STATE, event.searchState)
                    putExtra(KEY_NOTICE_IDS, event.noticeNumbersPaidFor.toTypedArray())
                }
                setResult(Activity.RESULT_OK, resultIntent)
                finish()
            }
            // The help centre opens on top without finishing this activity, so going back returns
            // to the payment screen.
            BelteRixPaymentViewModel.NavigationEvent.Dismiss -> {
                startActivity(HelpCentreActivity.createIntent(
                    this,
                    HelpCentreEntry.LINKT_ASSIST
                ))
            }
            is BelteRixPaymentViewModel.NavigationEvent.FinishAndCall -> {
                // finish only marks the activity to close, so the dialer is still launched from
                // this context afterwards.
                finish()
                dial(this, event.number)
            }
            is BelteRixPaymentViewModel.NavigationEvent.FinishAndOpenUrl -> {
                finish()
                openUrl(event.url)
            }
        }
    }

    private fun render(state: BelteRixPaymentViewModel.ViewState) {
        when(state) {
            is BelteRixPaymentViewModel.ViewState.Content -> {
                // Checking for an existing fragment keeps a form that is already there, for
                // example one the FragmentManager restored after recreation, so repeated Content
                // renders do not wipe what the user typed.
                if (supportFragmentManager.findFragmentById(containerId) == null) {
                    showFragment(CreditCardFormFragment.newInstance(state.enforcementState.toTenant()), containerId)
                    findCreditCardForm().setSaved(false)
                }

                binding.buttonFrame.show()
                binding.titleText.text = DateFormatter.format(state.totalAmount)
                with(binding.bannerView) {
                    // The banner shows only when an error resource is set; when it is null the
                    // banner is hidden and its old description is left alone.
                    visibility = (state.paymentErrorMessageRes != null).toVisibility()
                    state.paymentErrorMessageRes?.let {
                        setDescription(this@BelteRixPaymentActivity.getText(it))
                    }
                }
                // Child 0 holds the form and pay button, and child 1 holds the full-screen error
                // view.
                binding.viewFlipper.displayedChild = 0
            }
            is BelteRixPaymentViewModel.ViewState.FullScreenError -> {
                // The pay button frame is hidden here, so a payment cannot start from the error
                // screen.
                binding.buttonFrame.gone()

                binding.errorView.setViewState(state.errorViewState)
                binding.viewFlipper.displayedChild = 1
            }
        }
    }

    /**
     * Every observer is bound to this activity's lifecycle, so delivery stops on destroy. The
     * errorMessage stream only shows its message, while the message stream also resets the card
     * form.
     */
    private fun observeViewModel() {
        belteRixViewModel.viewState.observe(this) {
            render(it)
        }
        belteRixViewModel.errorMessage.observe(this) { error ->
            messagingComponent.showMessage(error)
        }
        belteRixViewModel.navigation.observe(this) {
            navigate(it)
        }
        belteRixViewModel.message.observe(this) {
            clearCreditCardForm(it)
        }
        belteRixViewModel.chatAvailable.observe(this) {
            showNewFab(it)
        }
    }

    /**
     * Both buttons ignore a click that comes within one second of the last accepted one. Each
     * listener keeps its own lastClickTime, so the two buttons are throttled independently. For
     * example, a click accepted at 10,000 ms followed by one at 10,600 ms gives 600 < 1000, so the
     * second is dropped; a click at 11,000 ms gives 1000, which is not under the limit, so it is
     * accepted.
     */
    private fun bindClickListeners() {
        binding.btnOpenHelpCentre.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return

                lastClickTime = SystemClock.elapsedRealtime()
                belteRixViewModel.dismiss()
            }
        })

        binding.btnPay.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) return
                lastClickTime = SystemClock.elapsedRealtime()

                belteRixViewModel.pay(findCreditCardForm())
            }
        })

        // The expanding button's callbacks are not throttled; its help-centre path calls the same
        // dismiss as the plain button.
        binding.expandingHelpButton.setOnChatClickedListener {
            startActivity(ChatActivity.createIntent(this))
        }
        binding.expandingHelpButton.setOnHelpCenterClickedListener {
            belteRixViewModel.dismiss()
        }
    }

    /**
     * Precondition: containerId must already hold a CreditCardFormFragment. The unchecked cast
     * throws if the container is empty or holds any other fragment.
     */
    private fun findCreditCardForm(): CardPaymentState {
        return (supportFragmentManager.findFragmentById(containerId) as CreditCardFormFragment).creditCardForm
    }

    private fun showFragment(credentialsFragment: Fragment, containerViewId: Int) {
        // commitNow makes the fragment findable right away. Like any commit, it throws
        // IllegalStateException once the activity state has been saved.
        supportFragmentManager.beginTransaction()
            .replace(containerViewId, credentialsFragment)
            .commitNow()
    }

    private fun showNewFab(chatEnabled: Boolean) {
        // Exactly one of the two help buttons is visible, depending on whether chat is available.
        binding.btnOpenHelpCentre.isVisible = !chatEnabled
        binding.expandingHelpButton.isVisible = chatEnabled
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes other than the two below are ignored. Result codes not listed, such as a
        // cancel, leave the screen unchanged.
        when(requestCode) {
            EXECUTE_PAY_TOLL_NOTICE_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        val receipt = ExecutePayBelteRixActivity.Companion.getReceiptFromResult(data)
                        belteRixViewModel.onReceiptReceived(receipt)
                    }
                    // error result of the payment screen
                    2 -> {
                        belteRixViewModel.onError(ExecutePayBelteRixActivity.Companion.getErrorFromResult(data))
                    }
                }
            }
            TOLL_PAYMENT_RECEIPT_REQUEST_CODE -> {
                when (resultCode) {
                    Activity.RESULT_OK -> {
                        // The cast yields null when data or the extra is missing or is not a
                        // State, and the view model then receives null.
                        val searchState = data?.getSerializableExtra(SEARCH_OTHER_STATE) as? State?
                        belteRixViewModel.onPaymentSucceeded(searchState)
                    }
                }
            }
        }
    }

    /**
     * Order matters here: the binding must be set before observeViewModel, because LiveData can
     * deliver a state at once and render reads the binding.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is registered with this activity; when PCI data expires, the view model's
        // clearMessage is called.
        pciDataExpirationHandler.addOnPciDataExpiredListener(this, object : PciDataExpirationHandler.PciDataExpiredListener {
            override fun onPciDataExpired() = belteRixViewModel.clearMessage()
        })

        binding = FlipperScreenBinding2.inflate(layoutInflater)
        setContentView(binding.root)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(DrawableIds.drawableD)
            setTitle(StringResourceIds.Ik)
        }

        with(binding.headerBinding) {
            toolbarTextView.setText(StringResourceIds.Vj)
        }

        // Launching without the extras set by createIntent fails here with
        // IllegalArgumentException before anything is observed.
        val selectedNotices = intent.getParcelableArrayListExtra<BelteRix>(EXTRA_SELECTED_NOTICES) ?: throw IllegalArgumentException("Selected notices must be provided")
        val searchParameters = intent.getParcelableExtra<SearchParameters>(EXTRA_SEARCH_PARAMS) ?: throw IllegalArgumentException("Search parameters must be provided")
        // When the extra is absent the screen treats the case as legacy (true).
        val isNswLegacy = intent.getBooleanExtra(EXTRA_NSW_IS_LEGACY, true)
        belteRixViewModel.load(selectedNotices, searchParameters, isNswLegacy)

        observeViewModel()
        bindClickListeners()

        // Screen capture is blocked when the config's secure-screen setting is on.
        if (localProperties.isSecureScreenEnabled()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow behaves exactly like the back button.
        if (item.itemId == android.R.id.home) {
            this.onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The two request codes let onActivityResult tell the payment result apart from the
         * receipt result.
         */
        private const val EXECUTE_PAY_TOLL_NOTICE_REQUEST_CODE = 333
        private const val TOLL_PAYMENT_RECEIPT_REQUEST_CODE = 444
        private val containerId = ResourceIds.ze
        private const val SEARCH_OTHER_STATE = "SEARCH_OTHER_STATE"
        private const val KEY_NOTICE_IDS = "notices ids"
        private const val EXTRA_SELECTED_NOTICES = "selected notices"
        private const val EXTRA_SEARCH_PARAMS = "search params"
        private const val EXTRA_NSW_IS_LEGACY = "nsw is legacy"
        private const val EXTRA_SHOW_BOTTOM_SHEET = "show bottom sheet"

        /**
         * Returns an empty list when the intent is null or has no notice-id array.
         */
        fun parseNoticeIds(intent: Intent?): List<String> = intent?.getStringArrayExtra(KEY_NOTICE_IDS)?.toList() ?: listOf()

        fun createIntent(context: Context, selectedNotices: List<BelteRix>, searchParameters: SearchParameters, isNswLegacy: Boolean, showBottomSheet: Boolean) =
            Intent(context, BelteRixPaymentActivity::class.java).apply {
                // The list is copied into an ArrayList because putParcelableArrayListExtra accepts
                // only that type. Each key written here matches one that onCreate or navigate
                // reads.
                putParcelableArrayListExtra(EXTRA_SELECTED_NOTICES, ArrayList(selectedNotices))
                putExtra(EXTRA_SEARCH_PARAMS, searchParameters)
                putExtra(EXTRA_NSW_IS_LEGACY, isNswLegacy)
                putExtra(EXTRA_SHOW_BOTTOM_SHEET, showBottomSheet)
            }
    }
}

/** Holds the pay button; hidden while the full-screen error shows. */
private val FlipperScreenBinding2.buttonFrame get() = contentLayout

/** Pays for the selected notices with the card in the form. */
private val FlipperScreenBinding2.btnPay get() = actionButton

/** Opens the help centre when chat is not available. */
private val FlipperScreenBinding2.btnOpenHelpCentre get() = floatingButton

/** Offers chat and the help centre when chat is available. */
private val FlipperScreenBinding2.expandingHelpButton get() = helpFab

/** The title in the screen header. */
private val SettingsSwitchBinding.toolbarTextView get() = titleText
