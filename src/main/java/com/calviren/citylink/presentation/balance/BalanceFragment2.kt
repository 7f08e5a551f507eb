/*
 * Shows the account balance screen driven by BalanceViewModel: observers registered in
 * onActivityCreated pass screen state to renderState, which chooses the loading, error or content
 * layout and then the prepaid or postpaid cards, the toolbar and an optional inserted banner.
 * One-off view model events become activity launches, child fragments and dialogs in
 * handleNavigation, handleWarning and showConfirmDialog, and activity results are routed back into
 * the view model or shown as messages. Three fields carry state between calls: bannerId links
 * showBrateRia to removeBrateRia and is kept across instance saving, lastViewState decides the
 * first-content fade-in, and refreshOnResume forces the next load. Views are reached through
 * private extension names at the bottom that alias BalanceScreenBinding, ActionButtonRowBinding,
 * SummaryBinding3 and SimpleTextBinding fields.
 */
package com.calviren.citylink.presentation.balance

import app.ui.navigation.AnalyticsTracker
import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.os.Build
import android.os.Bundle
import android.os.SystemClock
import android.provider.Settings
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.view.ContextThemeWrapper
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.core.widget.TextViewCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import ui.FadeAnimations
import auth.biometric.BiometricPromptFactory
import com.google.android.material.snackbar.Snackbar
import com.calviren.citylink.R
import com.calviren.citylink.common.target.domain.model.BalanceBrateRiaPayload
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity
import com.calviren.citylink.features.chat.presentation.ChatActivity
import com.calviren.citylink.features.home.balance.presentation.model.BalanceScreenViewState
import com.calviren.citylink.features.home.balance.presentation.model.ToolbarViewState
import com.calviren.citylink.features.natdebt.unpaidnotices.presentation.UnpaidNoticesActivity
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementActivity
import com.calviren.citylink.features.payment.presentation.EditCardOptionsBottomSheet
import com.calviren.citylink.features.payment.presentation.paymentsettings.PaymentSettingsActivity
import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsActivity
import com.calviren.citylink.features.payment.presentation.updateDetails.AddOrReplacePaymentMethodActivity
import com.calviren.citylink.features.payment.presentation.updateDetails.UpdateCreditCardExpiryActivity
import com.calviren.citylink.features.personaldetails.presentation.personaldetails.PersonalDetailsActivity
import com.calviren.citylink.features.tripdetails.presentation.TripDetailsActivity
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivityV2
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2
import com.calviren.citylink.presentation.balance.healthcheck.HealthCheckVerifyDetailsFragment as HealthCheckVerifyContactDetailsFragment
import com.calviren.citylink.presentation.home.HomeActivity
import com.calviren.citylink.presentation.home.HomeViewModel
import com.calviren.citylink.presentation.home.ProgressView
import com.calviren.citylink.presentation.payment.PaymentActivity
import com.calviren.citylink.util.openInBrowser
import com.calviren.citylink.util.openRecentVehicleInApp
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import com.calviren.lib.tuui.widget.banner.BannerFactory
import dagger.hilt.android.AndroidEntryPoint
import app.binding.BalanceScreenBinding as BalanceFragmentCombinedBinding
import app.binding.ActionButtonRowBinding
import app.binding.SummaryBinding3
import com.calviren.citylink.presentation.balance.autopay.SetupAutoPayIntroView
import com.calviren.citylink.presentation.balance.autopay.PrepaidLastAutoPaymentView
import com.calviren.citylink.presentation.balance.autopay.PrepaidAutoTopUpCardView
import com.calviren.citylink.features.home.balance.presentation.model.SetUpAutoPayCardViewData
import com.calviren.citylink.features.home.balance.presentation.model.PrepaidLastAutoPaymentCardViewData
import com.calviren.citylink.features.home.balance.presentation.model.PrepaidAutoTopUpCardData
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import app.binding.SimpleTextBinding
import deeplink.DeepLinkRouter
import dialogs.AlertDialogFragment
import ui2.gone
import ui2.show
import ui2.toVisibility
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import timber.log.Timber
import app.messaging.ObservableValue
import app.messaging.showFragmentMessage
import app.ui3.ModalSheet
import resources.ResourceProvider
import text.setSpanForSubstring
import theme.ModalSheetStyle
import app.balance.BalanceAnalyticsTracker
import app.addvehicle.banner.AddVehicleBanner
import app.addvehicle.banner.AddVehicleBannerData

@AndroidEntryPoint
class BalanceFragment2 : Hilt_BalanceFragment2(), ProgressView, EditCardOptionsBottomSheet.EditCardOptionsHost,
    HealthCheckVerifyContactDetailsFragment.Host {

    /**
     * Holds the single sheet found or added by initEditCardOptionsSheet; updateEditCardOptions and
     * onDestroyView call through it and do nothing while it is null.
     */
    private var editCardOptionsSheet: EditCardOptionsBottomSheet? = null
    /**
     * Id of the banner view currently inserted by showBrateRia, or null when none was inserted;
     * restored in onCreate and saved in onSaveInstanceState.
     */
    private var bannerId: Int? = null
    /**
     * The state passed to the previous renderState call. renderContent reads it before renderState
     * overwrites it, so it still holds the prior state there.
     */
    private var lastViewState: BalanceScreenViewState? = null

    private companion object {
        /**
         * Bundle key for bannerId; a missing key reads back as 0, which onCreate maps to null.
         */
        const val STATE_BANNER_ID = "STATE_BANNER_ID"
        /**
         * Tag used to find an already attached edit card sheet so a recreated view does not add a
         * second one.
         */
        const val EDIT_CARD_OPTIONS_TAG = "EditCardOptionsBottomSheetFragment"
        /**
         * Tag for the health check fragment added in handleNavigation; it is added without a
         * container view.
         */
        const val HEALTH_CHECK_VERIFY_CONTACT_FRAGMENT_TAG = "health check verify contact details fragment"
        /**
         * Label attached to the clip data in copyAccountId.
         */
        const val ACCOUNT_ID_LABEL = "ACCOUNT_ID_LABEL"
        /**
         * Request codes passed to startActivityForResult and matched again in onActivityResult;
         * each must stay distinct from the others.
         */
        const val REQUEST_CODE_TOP_UP_SETTINGS = 500
        const val REQUEST_CODE_REPLACE_CREDIT_CARD = 501
        const val REQUEST_CODE_UPDATE_CARD_EXPIRY = 502
        /**
         * A RESULT_OK for this code makes the view model retry the action that needed a login.
         */
        const val REQUEST_CODE_REAUTH = 900
        /**
         * Only a result code of 5 for this request is acted on in onActivityResult.
         */
        const val REQUEST_CODE_QUICK_PAYMENT = 901
    }

    /**
     * Used by the FollowDeepLink event to open a link from the hosting activity.
     */
    @Inject
    lateinit var deepLinkRouter: DeepLinkRouter

    /**
     * String and text lookups for the modal sheets and the suspension info dialog title.
     */
    @Inject
    lateinit var resourcesService: ResourceProvider

    @Inject
    lateinit var analyticsTracker: AnalyticsTracker

    /**
     * Shows Message values anchored to R.id.message_anchor inside R.id.balance_container, see
     * showMessage.
     */
    @Inject
    lateinit var messagingComponent: MessagingComponent

    /**
     * Passed to TripDetailsActivity so the trip transaction can be serialized into its intent.
     */
    @Inject
    lateinit var json: kotlinx.serialization.json.Json

    /**
     * Records a screen view on each onStart and after a quick payment result code of 5.
     */
    @Inject
    lateinit var balanceAnalytics: BalanceAnalyticsTracker

    /**
     * Scoped to this fragment, so it lives as long as the fragment instance, across view
     * recreation.
     */
    private val balanceViewModel: BalanceViewModel by viewModels()
    /**
     * Shared with the hosting activity; only its rewardAccepted flow is read here.
     */
    private val homeViewModel: HomeViewModel by activityViewModels()

    /**
     * The modal sheet currently shown by showConfirmDialog, hidden before a new one is built so
     * that at most one is open.
     */
    private var activeDialog: ModalSheet? = null

    /**
     * Assigned in onCreateView; every view access in this class needs onCreateView to have run
     * first.
     */
    private lateinit var balanceFragmentCombinedBinding: BalanceFragmentCombinedBinding

    /**
     * Set by the create vehicle result and consumed by the next onResume, which passes it to
     * loadBalance and then clears it.
     */
    private var refreshOnResume = false

    /**
     * Launched by the AddVehicle event. Only a RESULT_OK sets refreshOnResume, so cancelling the
     * vehicle flow leaves the next load unforced.
     */
    private val createVehicleLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            refreshOnResume = true
        }
    }

    /**
     * Called from onCreateView each time the view is created. After recreation the child fragment
     * manager already holds the sheet under its tag, so the found instance is reused; otherwise a
     * new one is created and added to the balance container.
     */
    private fun initEditCardOptionsSheet() {
        editCardOptionsSheet =
            childFragmentManager.findFragmentByTag(EDIT_CARD_OPTIONS_TAG) as? EditCardOptionsBottomSheet
                ?: EditCardOptionsBottomSheet()
                    .also {
                        // The transaction is committed asynchronously, but the field is assigned
                        // at once, so later calls reach the new sheet even before it is attached.
                        childFragmentManager.beginTransaction()
                            .add(R.id.balance_container, it, EDIT_CARD_OPTIONS_TAG)
                            .commit()
                    }
    }

    /**
     * Maps each one-off BalanceEvent from the view model to a screen action. Events that expect a
     * result use startActivityForResult with a code from the companion, and onActivityResult reads
     * them back. AddVehicle uses createVehicleLauncher instead.
     */
    private fun handleNavigation(event: BalanceViewModel.BalanceEvent) {
        when (event) {
            // Opens the account status info screen with a null second argument.
            BalanceViewModel.BalanceEvent.AccountClicked -> startActivity(AccountStatusInfoActivity.Companion.createIntent(requireContext(), null))

            // After a successful reauth, onActivityResult asks the view model to retry the pending
            // action.
            BalanceViewModel.BalanceEvent.LoginRequired -> startActivityForResult(
                ReauthActivity.createIntent(requireContext()),
                REQUEST_CODE_REAUTH
            )

            // Shows a biometric prompt attached to this fragment; success and cancel are reported
            // back to the view model.
            BalanceViewModel.BalanceEvent.ReceivePushNotificationsModal -> {
                BiometricPromptFactory.instance
                    .createFragmentPrompt(
                        this,
                        object : BiometricPromptFactory.BiometricResultListener {
                            override fun onSuccess() {
                                balanceViewModel.onFastAuthSetUpComplete()
                            }

                            override fun onCancelled() {
                                balanceViewModel.onFastAuthSetUpCancelled()
                            }

                            override fun onError(errString: CharSequence) {}
                        }
                    )
            }

            // Switches the home activity to its ACCOUNT tab. Any other host activity makes this
            // event throw IllegalStateException.
            BalanceViewModel.BalanceEvent.RefreshBalance -> requireActivity().let { activity ->
                (activity as? HomeActivity)?.run { navigateToTab(HomeActivity.Tab.ACCOUNT) }
                    ?: throw IllegalStateException("Balance Fragment is called from another activity than HomeActivity")
            }

            BalanceViewModel.BalanceEvent.DismissPushPrompt -> {
                startActivity(
                    NotificationManagementActivity.createIntent(
                        requireContext()
                    )
                )
            }
            is BalanceViewModel.BalanceEvent.DismissModal -> {
                // Opens the system security settings through the context rather than the fragment,
                // so no result comes back.
                requireContext().startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
            }
            is BalanceViewModel.BalanceEvent.ShowPayments -> {
                startActivity(
                    PaymentActivity.createIntent(
                        requireContext()
                    )
                )
            }
            is BalanceViewModel.BalanceEvent.DismissRoadAlert -> {
                startActivity(
                    NotificationManagementActivity.createFallBackIntent(
                        requireContext()
                    )
                )
            }
            is BalanceViewModel.BalanceEvent.PrepaidBankAccount -> {
                startActivity(PaymentSettingsActivity.createIntent(requireContext()))
            }
            is BalanceViewModel.BalanceEvent.ShowDownloads -> {
                startActivity(
                    PersonalDetailsActivity.createIntent(
                        requireContext()
                    )
                )
            }
            is BalanceViewModel.BalanceEvent.SetUpAutoPay -> {
                // The top up settings result message is shown through showFragmentMessage when the
                // result is RESULT_OK.
                startActivityForResult(
                    TopUpSettingsActivity.Companion(null).newAutoTopUpIntent(requireContext()),
                    REQUEST_CODE_TOP_UP_SETTINGS
                )
            }
            is BalanceViewModel.BalanceEvent.AddAutoPaymentMethod -> {
                // Passes the event's top up amount and trigger amount to the add or replace
                // payment method screen.
                startActivity(
                    AddOrReplacePaymentMethodActivity.createAutoTopUpIntent(
                        context = requireContext(),
                        topUpAmount = event.amount,
                        triggerAmount = event.trigger
                    )
                )
            }
            is BalanceViewModel.BalanceEvent.EditBankAccount -> {
                // Uses the same auto top up intent with no amounts.
                startActivity(
                    AddOrReplacePaymentMethodActivity.createAutoTopUpIntent(
                        context = requireContext(),
                    )
                )
            }
            is BalanceViewModel.BalanceEvent.FollowDeepLink -> {
                // If the fragment is no longer attached, activity is null and the link is dropped.
                activity?.let { deepLinkRouter.route(it, event.deepLink) }
            }
            is BalanceViewModel.BalanceEvent.OpenInBrowser -> {
                activity?.let { it.openInBrowser(event.url) }
            }

            is BalanceViewModel.BalanceEvent.HealthCheckVerifyDetails -> {
                // The fragment is added by tag only, with no container; it reports back through
                // the Host methods this class implements.
                val fragment = HealthCheckVerifyContactDetailsFragment.newInstance(
                    email = event.email,
                    mobile = event.mobile,
                )
                childFragmentManager.beginTransaction()
                    .add(fragment, HEALTH_CHECK_VERIFY_CONTACT_FRAGMENT_TAG)
                    .commit()
            }

            is BalanceViewModel.BalanceEvent.QuickTopUp -> {
                // Starts quick payment with the event's top up settings and manual card; result
                // code 5 is handled in onActivityResult.
                startActivityForResult(
                    QuickPaymentActivity.createIntent(requireContext(), event.topUpSettings, event.manualCard),
                    REQUEST_CODE_QUICK_PAYMENT
                )
            }
            is BalanceViewModel.BalanceEvent.UnpaidTollNotices -> {
                startActivity(
                    UnpaidNoticesActivity.createIntent(
                        context = requireContext(),
                        tenant = event.tenant,
                        outstandingNotices = event.outstandingNotices
                    )
                )
            }
            is BalanceViewModel.BalanceEvent.HelpCentre -> {
                startActivity(HelpCentreActivity.createIntent(requireContext(), event.searchMode))
            }
            is BalanceViewModel.BalanceEvent.EditCardBottomSheet -> {
                // Maps the event flags onto the sheet: noDelete is the inverse of
                // includePaymentSettingsOption and primaryCard takes includeUpdateCardOption.
                updateEditCardOptions(
                    isCardNotDeletable = !event.includePaymentSettingsOption,
                    hasBankAccount = event.includeUpdateCardOption
                )
            }
            is BalanceViewModel.BalanceEvent.ReplaceCreditCard -> {
                // Prevents switching payment method if the event asks for it and passes the amount
                // to pay once the card is replaced.
                startActivityForResult(
                    AddOrReplacePaymentMethodActivity.createAutoTopUpIntent(
                        context = requireContext(),
                        preventPaymentMethodSwitching = event.explicitlyPreventSwitchingPaymentMethods,
                        topUpNowAmount = event.amountToPayAfterReplacement
                    ),
                    REQUEST_CODE_REPLACE_CREDIT_CARD
                )
            }
            is BalanceViewModel.BalanceEvent.TripDetailsScreen -> {
                // The trip transaction is serialized with the injected Json instance.
                startActivity(
                    TripDetailsActivity.createIntentWithTrip(
                        context = requireContext(),
                        json = json,
                        tripTransaction = event.tripTransaction
                    )
                )
            }
            is BalanceViewModel.BalanceEvent.UpdateCreditCardExpiry -> {
                // Passes the amount to pay after the expiry update; a RESULT_OK shows the message
                // read from the result data.
                startActivityForResult(
                    UpdateCreditCardExpiryActivity.createIntent(requireContext(), event.amountToPayAfterUpdate),
                    REQUEST_CODE_UPDATE_CARD_EXPIRY
                )
            }

            is BalanceViewModel.BalanceEvent.OpenLastKnownVehicle -> {
                requireActivity().openRecentVehicleInApp(event.lastKnownVehicleUrl)
            }
            is BalanceViewModel.BalanceEvent.AddVehicle ->
                createVehicleLauncher.launch(
                    CreateVehicleActivityV2.createIntentToProcessVehicle(
                        requireContext(),
                        tenant = event.tenant,
                        isLegacy = event.legacyUser,
                        productType = event.productType,
                        detectedVehicle = event.vehicle,
                        intentToProcessVehicle = AddVehicleToAccountActivityV2.created(requireContext())
                    )
                )

        }
    }

    /**
     * Routes one screen state. Loading hides both the content and the error views and raises the
     * loading flag. Error shows the error view bound to its error state. Content goes to
     * renderContent. Any other state changes no view but is still stored in lastViewState.
     */
    private fun renderState(state: BalanceScreenViewState) {
        // Logs the full state at verbose level on every render.
        Timber.v(state.toString())
        val isLoading = state == BalanceScreenViewState.Loading
        if (isLoading) {
            balanceFragmentCombinedBinding.swipeRefresh.gone()
            balanceFragmentCombinedBinding.viewError.gone()
            loadingVisibility.setValue(true)
        } else {
            when (state) {
                is BalanceScreenViewState.Error -> {
                    balanceFragmentCombinedBinding.swipeRefresh.gone()
                    balanceFragmentCombinedBinding.viewError.show()
                    loadingVisibility.setValue(false)
                    // Binds through the bind extension at the bottom, which forwards to
                    // setViewState.
                    balanceFragmentCombinedBinding.viewError.bind(
                        state.errorState
                    )
                }
                is BalanceScreenViewState.Content -> {
                    renderContent(state)
                }
                else -> {}
            }
        }
        // Stored after rendering so that renderContent, during this call, still sees the previous
        // state.
        lastViewState = state
    }

    /**
     * Shows the content, then binds each optional card. Each card is made visible only when its
     * data is non-null and bound only in that case, so a hidden card keeps whatever it showed
     * last. The summary flipper and the type-specific cards are then chosen by the prepaid or
     * postpaid subtype.
     */
    private fun renderContent(content: BalanceScreenViewState.Content) {
        balanceFragmentCombinedBinding.swipeRefresh.show()
        balanceFragmentCombinedBinding.viewError.gone()
        loadingVisibility.setValue(false)

        // Also replaces the notification badge child fragment, see renderToolbar.
        renderToolbar(content.toolbarViewState)
        balanceFragmentCombinedBinding.viewNatDebt.setVisibility(
            toVisibility(
                content.natDebtCard != null
            )
        )
        // The callback lets the card report a click on unpaid notices to the view model.
        content.natDebtCard?.let { natDebt ->
            balanceFragmentCombinedBinding.viewNatDebt.bind(
                natDebt,
                balanceViewModel::onUnpaidNoticesClicked
            )
        }
        balanceFragmentCombinedBinding.viewSetupFastAuth.setVisibility(
            toVisibility(
                content.setUpFastAuthCard != null
            )
        )
        content.setUpFastAuthCard?.let { fastAuth ->
            balanceFragmentCombinedBinding.viewSetupFastAuth.bind(fastAuth,
                balanceViewModel::onReceivePushNotificationsClicked,
                balanceViewModel::onSetUpFastAuthDismissed
            )
        }
        // Unlike the other cards, this visibility comes straight from a boolean in the content.
        balanceFragmentCombinedBinding.viewAccountChange.setVisibility(toVisibility(content.setUpAccountChangeCard))
        // Each button ignores clicks that follow the previous one within a second
        balanceFragmentCombinedBinding.layoutAccountChangeCard.btnDismissAccountChangeCard.setOnClickListener(object : View.OnClickListener {
            // Each listener keeps its own timestamp. Example: clicks at 5000 and 5600 ms of
            // elapsed realtime: 600 is under 1000, so the second is ignored; a click at 6100
            // passes. The first click passes because the timestamp starts at 0, unless the device
            // booted less than a second ago.
            private var lastClickTime = 0L

            // Synchronized so the read and the update of lastClickTime happen together on this
            // listener.
            @Synchronized
            override fun onClick(v: View?) {
                // elapsedRealtime keeps counting through sleep and is not changed by wall clock
                // updates, so the gap stays correct if the clock is reset.
                if ((SystemClock.elapsedRealtime() - lastClickTime) < TimeUnit.SECONDS.toMillis(
                        1
                    )
                ) return
                lastClickTime = SystemClock.elapsedRealtime()
                // The dismiss button forwards to onRefreshBalanceClicked.
                balanceViewModel.onRefreshBalanceClicked()
            }
        })
        balanceFragmentCombinedBinding.layoutAccountChangeCard.btnEnableAccountChangeCard.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(v: View?) {
                if ((SystemClock.elapsedRealtime() - lastClickTime) < TimeUnit.SECONDS.toMillis(
                        1
                    )
                ) return
                lastClickTime = SystemClock.elapsedRealtime()
                // The enable button forwards to onAddPaymentClicked.
                balanceViewModel.onAddPaymentClicked()
            }
        })

        balanceFragmentCombinedBinding.viewHealthCheck.setVisibility(
            toVisibility(
                content.healthCheckCard != null
            )
        )
        content.healthCheckCard?.let { healthCheckCard ->
            balanceFragmentCombinedBinding.viewHealthCheck.bind(
                healthCheckCard,
                balanceViewModel::onHealthCheckClicked
            )
        }

        balanceFragmentCombinedBinding.viewMarketing.setVisibility(
            toVisibility(
                content.marketingCard != null
            )
        )
        // The card may report a null url; only a non-null one reaches onMarketingClicked.
        content.marketingCard?.let { marketingCard ->
            balanceFragmentCombinedBinding.viewMarketing.bind(
                marketingCard,
                { url -> url?.let(balanceViewModel::onMarketingClicked) }
            )
        }

        // Runs before the summary switch, so the banner is placed with respect to the children
        // that exist at this point.
        showBrateRia(content.brateRia)
        when (content) {
            is BalanceScreenViewState.Content.Prepaid -> {
                // Child 0 of the flipper shows the prepaid summary.
                balanceFragmentCombinedBinding.balanceSummaryFlipper.displayedChild = 0
                renderPrepaid(content)
            }
            is BalanceScreenViewState.Content.Postpaid -> {
                // Child 1 shows the postpaid summary.
                balanceFragmentCombinedBinding.balanceSummaryFlipper.displayedChild = 1
                renderPostpaid(content)
            }
        }

        // Show views with a subtle fade-in once only, for the first time the view is updated.
        if (lastViewState !is BalanceScreenViewState.Content) {
            // Each visible child starts 100 ms after the one before and fades over 600 ms.
            // Example: three visible cards start at 0, 100 and 200 ms. The flipper is left out of
            // the sequence.
            var delay = 0L
            balanceFragmentCombinedBinding.cardsContainer.children
                .filter { it.isVisible && it != balanceFragmentCombinedBinding.balanceSummaryFlipper }
                .toList()
                .forEach { childView ->
                    FadeAnimations.fadeInView(childView, delay, 600L)
                    delay += 100L
                }
        }
    }

    /**
     * Binds the postpaid summary with make payment, payment method, edit payment and edit auto pay
     * callbacks, then shows the last trip card and hides the three prepaid-only cards, so cards
     * left over from an earlier prepaid state do not stay on screen.
     */
    private fun renderPostpaid(postpaid: BalanceScreenViewState.Content.Postpaid) {
        balanceFragmentCombinedBinding.viewPostpaidBalanceSummary.bind(
            postpaid.balanceSummary,
            balanceViewModel::onMakePaymentClicked,
            balanceViewModel::onPaymentMethodClicked,
            balanceViewModel::onEditPaymentClicked,
            balanceViewModel::onEditAutoPayClicked
        )
        balanceFragmentCombinedBinding.viewLastTrip.show()
        balanceFragmentCombinedBinding.viewSetupAutoPayIntro.gone()
        balanceFragmentCombinedBinding.viewPrepaidLastAutoPayment.gone()
        balanceFragmentCombinedBinding.viewAutoTopUpSettings.gone()
    }

    /**
     * Binds the prepaid summary, toggles the three prepaid cards on their data, and hides the last
     * trip card, which only postpaid content shows.
     */
    private fun renderPrepaid(prepaid: BalanceScreenViewState.Content.Prepaid) {
        balanceFragmentCombinedBinding.viewPrepaidBalanceSummary.bind(
            prepaid.balanceSummary,
            balanceViewModel::onTopUpClicked,
            balanceViewModel::onPaymentMethodClicked,
            balanceViewModel::onEditPaymentClicked
        )
        balanceFragmentCombinedBinding.viewPrepaidLastAutoPayment.setVisibility(
            toVisibility(
                prepaid.lastAutoPaymentCard != null
            )
        )
        prepaid.lastAutoPaymentCard?.let { lastAutoPaymentCard ->
            balanceFragmentCombinedBinding.viewPrepaidLastAutoPayment.bind(
                lastAutoPaymentCard,
                balanceViewModel::onLastAutoPaymentBannerClosed
            )
        }
        balanceFragmentCombinedBinding.viewSetupAutoPayIntro.setVisibility(
            toVisibility(
                prepaid.setUpAutoPayIntroCard != null
            )
        )
        // The intro card's action always calls onEditAutoPayClicked with false.
        prepaid.setUpAutoPayIntroCard?.let { setUpAutoPayIntroCard ->
            balanceFragmentCombinedBinding.viewSetupAutoPayIntro.bind(
                setUpAutoPayIntroCard,
                { balanceViewModel.onEditAutoPayClicked(false) }
            )
        }
        balanceFragmentCombinedBinding.viewAutoTopUpSettings.setVisibility(
            toVisibility(
                prepaid.prepaidAutoTopUpCard != null
            )
        )
        // The card passes its own boolean to onEditAutoPayClicked.
        prepaid.prepaidAutoTopUpCard?.let { prepaidAutoTopUpCard ->
            balanceFragmentCombinedBinding.viewAutoTopUpSettings.bindPrepaidViewState(
                prepaidAutoTopUpCard,
                balanceViewModel::onEditAutoPayClicked
            )
        }
        balanceFragmentCombinedBinding.viewLastTrip.gone()
    }

    /**
     * Removes any banner from the previous render first, so a repeated render never shows two.
     * With null input the call only removes.
     */
    private fun showBrateRia(brateRia: BalanceBrateRiaPayload?) {
        removeBrateRia()

        brateRia?.let { banner ->
            val payload = banner.bannerPayload
            // The requested position of the banner among the container's children.
            val index = banner.index

            // A fresh id each time, so the lookup in removeBrateRia matches only this view.
            bannerId = View.generateViewId()

            // Builds the banner from the payload's template, view data and theme; close, primary
            // and secondary actions go to the view model.
            val bannerView = BannerFactory.INSTANCE.createBanner(
                requireContext(),
                payload.bannerTemplate,
                payload.bannerViewData,
                payload.bannerTheme
            ).apply {
                // Non-null here because it was assigned just above.
                id = bannerId!!
                setListeners(
                    balanceViewModel::onBrateRiaClosed,
                    balanceViewModel::onBrateRiaPrimaryClicked,
                    balanceViewModel::onBrateRiaSecondaryClicked
                )
            }

            // One past the requested index, capped at the last existing child. Example: index 2
            // with five children gives min(3, 4) = 3; index 10 gives 4, just before the last
            // child. With an empty container the result is -1, which addView treats as appending.
            val safeIndex = minOf(index + 1, balanceFragmentCombinedBinding.cardsContainer.childCount - 1)
            balanceFragmentCombinedBinding.cardsContainer.addView(bannerView, safeIndex)

            // Set margin
            (bannerView.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Converts 8 dp to pixels for the view's density. The bottom margin is half of
                // that by integer division; at density 2.0 this gives 16 px on three sides and 8
                // px at the bottom.
                val margin8dp = org.jetbrains.anko.DimensionsKt.dip(requireView().context, 8)
                setMargins(
                    margin8dp,
                    margin8dp,
                    margin8dp,
                    margin8dp / 2
                )
            }
        }
    }

    /**
     * Fills the welcome, account description and account number texts and makes them visible. The
     * account block gets the same one second click guard as the card buttons.
     */
    private fun renderToolbar(toolbarState: ToolbarViewState) {
        with(balanceFragmentCombinedBinding.toolbar) {
            txtTitle.text = toolbarState.welcomeText
            txtSubtitle.text = toolbarState.accountDescription
            txtTitle.show()
            txtSubtitle.show()
            txtAccountNumber.text = toolbarState.accountNumber
            txtAccountNumber.show()
            layoutAccountInfo.setOnClickListener(object : View.OnClickListener {
                private var lastClickTime = 0L

                @Synchronized
                override fun onClick(v: View?) {
                    if ((SystemClock.elapsedRealtime() - lastClickTime) < TimeUnit.SECONDS.toMillis(
                            1
                        )
                    ) return
                    lastClickTime = SystemClock.elapsedRealtime()
                    // The view model answers an account number click through
                    // accountNumberStateLiveData, whose value copyAccountId puts on the clipboard.
                    balanceViewModel.onAccountNumberClicked()
                }
            })
        }

        // Runs on every content render; replace leaves a single NotificationBadgeFragment in the
        // badge container each time.
        attachCardsFragment()
    }


    /**
     * Wires listeners that do not depend on state; called once per view from onViewCreated.
     */
    private fun bindListeners() {
        balanceFragmentCombinedBinding.swipeRefresh.setOnRefreshListener {
            refreshData()
        }

        // The single help button and the chat option of the expanding button lead to different
        // places: the latter opens chat directly, while help centre clicks go through the view
        // model.
        balanceFragmentCombinedBinding.helpButton.setOnClickListener { onHelpClicked(it) }

        balanceFragmentCombinedBinding.expandingHelpButton.apply {
            setOnChatClickedListener {
                startActivity(ChatActivity.createIntent(requireContext()))
            }
            setOnHelpCenterClickedListener {
                balanceViewModel.onHelpCentreClicked()
            }
        }

        balanceFragmentCombinedBinding.viewError.apply {
            // The error view's secondary action retries the failed fetch.
            setOnSecondaryActionClicked {
                balanceViewModel.onRetryFetchClicked()
            }
        }
    }

    /**
     * Used as the positive button of showWarningDialog; the dialog and button index are not read.
     */
    private fun onWarningDialogOk(di: DialogInterface?, i: Int) {
        startActivity(ChatActivity.createIntent(requireContext()))
    }

    private fun refreshData() {
        balanceViewModel.onPullToRefresh()
    }

    private fun onHelpClicked(view: View?) {
        balanceViewModel.onHelpCentreClicked()
    }

    /**
     * Collects the add vehicle banner state and recomposes when it changes. A detected vehicle
     * shows the banner with its add, learn more, close and remaining vehicle callbacks and true as
     * the last argument; the done result shows it with no vehicle callbacks for close and check
     * and false. Other results draw nothing.
     */
    @Composable
    fun AddVehicleCardBalanceScreen(viewModel: BalanceViewModel) {
        // collectAsState needs a StateFlow with a current value, so the first frame renders
        // without waiting for an emission.
        val addVehicleBanner = viewModel.addVehicleBannerStateFlow.collectAsState()
        when (val banner = addVehicleBanner.value) {
            is BalanceViewModel.AddVehicleBannerResult.ShowAddVehicleBanner -> AddVehicleBanner(
                toAddVehicleBannerData(banner),
                banner.isDismissed,
                { viewModel.onAddVehicleClickedOnAddVehicleBanner(banner.vehicle) },
                { viewModel.onLearnMoreClickedForAddVehicleBanner() },
                { viewModel.onAddVehicleBannerClosed(banner.vehicle) },
                { viewModel.checkRemainingVehicles(banner.vehicle) },
                true
            )
            is BalanceViewModel.AddVehicleBannerResult.AddVehicleBannerDone -> AddVehicleBanner(
                toAddVehicleBannerData(banner),
                banner.isDismissed,
                { viewModel.onAddVehicleClickedOnNoVehicleBanner() },
                { viewModel.onLearnMoreClickedForNoVehicleBanner() },
                {},
                {},
                false
            )
            else -> {}
        }
    }

    /**
     * Every observer is bound to viewLifecycleOwner, so observers are dropped with the view and
     * registered again for a new one, never stacked on a retained fragment.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // renderState runs for each new screen state.
        balanceViewModel.screenStateLiveData.observe(viewLifecycleOwner, ::renderState)
        // Drives the pull to refresh spinner directly from the loading state.
        balanceViewModel.loadingStateLiveData.observe(
            viewLifecycleOwner,
            balanceFragmentCombinedBinding.swipeRefresh::setRefreshing
        )
        // The last trip card is bound from its own stream, separately from the screen state.
        balanceViewModel.lastTripCardStateLiveData.observe(viewLifecycleOwner) {
            balanceFragmentCombinedBinding.viewLastTrip.bind(it, balanceViewModel::onLastTripClicked)
        }
        balanceViewModel.eventsLiveData.observe(viewLifecycleOwner, ::handleNavigation)
        balanceViewModel.messagesLiveData.observe(viewLifecycleOwner, ::showMessage)
        balanceViewModel.alertsLiveData.observe(viewLifecycleOwner, ::handleWarning)
        balanceViewModel.modalEventsLiveData.observe(viewLifecycleOwner, ::showConfirmDialog)
        // Each emitted account number is copied to the clipboard.
        balanceViewModel.accountNumberStateLiveData.observe(viewLifecycleOwner, ::copyAccountId)
        // Switches between the plain and expanding help buttons.
        balanceViewModel.chatAvailableStateLiveData.observe(viewLifecycleOwner) {
            updateHelpButtons(it)
        }
        // Home screen refresh requests are only handled while the view is at least started
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Null values are skipped, so only a set reward value triggers the notification
                // prompt check.
                homeViewModel.rewardAccepted.filterNotNull().collect {
                    balanceViewModel.showNotificationPromptsIfNecessary()
                }
            }
        }
    }

    /**
     * Acts on results only for the listed request and result code pairs; all others are ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (resultCode) {
            // RESULT_OK either retries the pending action after reauth or shows the result message
            // that the returning screen put in the data, when one is present.
            Activity.RESULT_OK -> when (requestCode) {
                REQUEST_CODE_REAUTH -> balanceViewModel.onPendingActionRetry()
                REQUEST_CODE_TOP_UP_SETTINGS ->
                    TopUpSettingsActivity.Companion(null).getResultMessage(data)?.let { showFragmentMessage(it) }
                REQUEST_CODE_REPLACE_CREDIT_CARD ->
                    AddOrReplacePaymentMethodActivity.getResultMessage(data)?.let { showFragmentMessage(it) }
                REQUEST_CODE_UPDATE_CARD_EXPIRY ->
                    UpdateCreditCardExpiryActivity.getResultMessage(data)?.let { showFragmentMessage(it) }
            }
            // For result code 2 on the reauth request, any message ReauthActivity reads from the
            // data is shown through the messaging component.
            2 -> if (requestCode == REQUEST_CODE_REAUTH) {
                ReauthActivity.getResultMessage(requireContext(), data)?.let { showMessage(it) }
            }
            // For result code 5 on the quick payment request, a screen view is recorded again.
            5 -> if (requestCode == REQUEST_CODE_QUICK_PAYMENT) {
                balanceAnalytics.trackScreenView()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Assigns the binding before anything else here needs it; the following calls and all
        // later lifecycle callbacks depend on it.
        balanceFragmentCombinedBinding = BalanceFragmentCombinedBinding.inflate(inflater, container, false)

        initEditCardOptionsSheet()

        // Hosts the Compose add vehicle banner inside the view based layout.
        balanceFragmentCombinedBinding.composeAddVehicleBanner.setContent {
            AddVehicleCardBalanceScreen(
                balanceViewModel
            )
        }
        return balanceFragmentCombinedBinding.root
    }

    override fun onDestroyView() {
        // Called before super so the sheet is refreshed while the view is still being torn down.
        editCardOptionsSheet?.refresh()
        super.onDestroyView()
    }

    /**
     * Loads on every resume; the flag set by a successful create vehicle result forces the load
     * and is cleared so only one load is forced.
     */
    override fun onResume() {
        super.onResume()
        balanceViewModel.loadBalance(refreshOnResume)
        refreshOnResume = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (activity as AppCompatActivity).apply {
            // Removes any support action bar, since this screen draws its own header. The cast
            // throws if the host is not an AppCompatActivity.
            setSupportActionBar(null)
        }

        // Sets the two texts the progress view shows while loading.
        getMessages().setValue(
            ProgressView.ProgressMessages(
                resources.getText(R.string.balance_loading_first_message),
                resources.getText(R.string.balance_loading_second_message)
            )
        )

        bindListeners()
    }

    /**
     * Messages are anchored to message_anchor inside balance_container.
     */
    private fun showMessage(message: Message) {
        messagingComponent.showMessage(message, R.id.message_anchor, R.id.balance_container)
    }

    override fun onStart() {
        super.onStart()
        // Records a screen view each time the fragment starts, including on return from other
        // screens.
        balanceAnalytics.trackScreenView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no saved bundle the result is null; a missing key reads as 0 and is mapped to null,
        // since generateViewId never returns 0.
        bannerId = savedInstanceState?.getInt(STATE_BANNER_ID).let { if (it == 0) null else it }
    }

    /**
     * Puts a fresh NotificationBadgeFragment into the badge container, replacing any one already
     * there.
     */
    private fun attachCardsFragment() {
        childFragmentManager
            .beginTransaction()
            .replace(
                R.id.notification_badge_container,
                NotificationBadgeFragment()
            )
            .commit()
    }

    /**
     * Three settings are fixed: the card is replaceable, it is not Apple Pay and only auto pay
     * applies.
     */
    private fun updateEditCardOptions(isCardNotDeletable: Boolean, hasBankAccount: Boolean) {
        editCardOptionsSheet?.updateSettings(
            isReplaceable = true,
            noDelete = isCardNotDeletable,
            isApplePay = false,
            primaryCard = hasBankAccount,
            autoPayOnly = true
        )
    }

    /**
     * Both observables are created when the fragment is constructed, so they exist before any
     * lifecycle callback uses them.
     */
    override fun isProgressVisible(): ObservableValue<Boolean> = loadingVisibility
    override fun getMessages(): ObservableValue<ProgressView.ProgressMessages> =
        loadingMessages

    /**
     * Only the new stop limit is forwarded; the auto top up flag is not read.
     */
    override fun onCardUpdated(isAutoTopUp: Boolean, newStopLimit: BigDecimal?) {
        balanceViewModel.onTopUpAmountChanged(newStopLimit)
    }

    /**
     * Only the new expiry value is forwarded.
     */
    override fun onCardExpiryUpdated(isAutoTopUp: Boolean, newExpiryDate: BigDecimal?) {
        balanceViewModel.onUpdateCardExpiry(newExpiryDate)
    }

    private val loadingMessages = ObservableValue<ProgressView.ProgressMessages>()

    private val loadingVisibility = ObservableValue<Boolean>()

    /**
     * A remove request from the sheet is forwarded as a prepaid bank account click.
     */
    override fun onRemoveCardClicked() {
        balanceViewModel.onPrepaidBankAccountClicked()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Written only when a banner id exists; otherwise the key stays absent and onCreate reads
        // null.
        bannerId?.let { outState.putInt(STATE_BANNER_ID, it) }
    }
    /**
     * Looks the banner up by id within the current view and removes it from the cards container;
     * nothing happens without an id, a view or a matching child.
     */
    private fun removeBrateRia() {
        bannerId?.let { id ->
            view?.findViewById<View>(id)?.let { banner ->
                balanceFragmentCombinedBinding.cardsContainer.removeView(banner)
            }
        }
    }

    /**
     * Suspension alerts use the info dialog; the other three use the warning dialog with fixed
     * strings. Low balance passes false for the error flag, overdrawn and suspended pass true.
     */
    private fun handleWarning(warningAlert: BalanceViewModel.AccountAlert) {
        when (warningAlert) {
            is BalanceViewModel.AccountAlert.SuspensionAlert -> showInfoDialog(warningAlert)
            BalanceViewModel.AccountAlert.LowBalanceAlert -> {
                val title = getString(R.string.title_warning_taxi_low_balance)
                val balance = getString(R.string.warning_taxi_low_balance)
                showWarningDialog(title, balance, false)
            }
            BalanceViewModel.AccountAlert.OverdrawnAlert -> {
                val title = getString(R.string.title_warning_taxi_overdrawn)
                val balance = getString(R.string.warning_taxi_overdrawn)
                showWarningDialog(title, balance, true)
            }
            BalanceViewModel.AccountAlert.SuspendedAlert -> {
                val title = getString(R.string.title_warning_taxi_suspended)
                val message = SpannableString(getString(R.string.warning_taxi_suspended))
                // Bolds the given substring of the suspended message.
                message.setSpanForSubstring(
                    StyleSpan(Typeface.BOLD),
                    getString(R.string.warning_taxi_suspended_styled_substring),
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                showWarningDialog(title, message, true)
            }
        }
    }

    /**
     * Exactly one of the two buttons is visible at a time: true shows the expanding button and
     * hides the plain one.
     */
    private fun updateHelpButtons(isHelpButtonsHidden: Boolean) {
        balanceFragmentCombinedBinding.helpButton.isVisible = !isHelpButtonsHidden
        balanceFragmentCombinedBinding.expandingHelpButton.isVisible = isHelpButtonsHidden
    }

    /**
     * Hides any open sheet first, then builds a new one only for the road alert and push
     * notification events; any other event just closes the current sheet.
     */
    private fun showConfirmDialog(modalEvent: BalanceViewModel.ModalEvent) {
        activeDialog?.hide()
        if (modalEvent == BalanceViewModel.ModalEvent.ShowRoadAlertModal) {
            activeDialog = ModalSheet.Builder(childFragmentManager)
                .setMessage(resourcesService.getString(R.string.road_alert_modal_message))
                .setTitle(resourcesService.getString(R.string.balance_modal_title))
                .setPrimaryButtonText(resourcesService.getText(R.string.road_alert_modal_primary_button).toString())
                .setPrimaryButtonAction {
                    // Each button tells the view model first and then hides the sheet.
                    balanceViewModel.onDismissRoadAlert()
                    activeDialog?.hide()
                }
                .setSecondaryButtonText(resourcesService.getText(R.string.modal_secondary_button).toString())
                .setSecondaryButtonAction {
                    balanceViewModel.onDismissRoadAlertClicked()
                    activeDialog?.hide()
                }
                .setAnimationStyle(ModalSheetStyle.ROAD_ALERT)
                .build()
                .also { it.show() }
        } else if (modalEvent == BalanceViewModel.ModalEvent.ShowPushNotificationModal) {
            activeDialog = ModalSheet.Builder(childFragmentManager)
                .setMessage(resourcesService.getString(R.string.push_notifications_modal_message))
                .setTitle(resourcesService.getString(R.string.balance_modal_title))
                .setPrimaryButtonText(resourcesService.getText(R.string.push_notifications_modal_primary_button).toString())
                .setIconRes(R.drawable.ic_push_notifications)
                .setIconPosition(ModalSheet.IconPosition.END)
                .setPrimaryButtonAction {
                    balanceViewModel.onDismissReceivePushNotificationsModal()
                    activeDialog?.hide()
                }
                .setSecondaryButtonText(resourcesService.getText(R.string.modal_secondary_button).toString())
                .setSecondaryButtonAction {
                    balanceViewModel.onDismissPushPromptClicked()
                    activeDialog?.hide()
                }
                .setAnimationStyle(ModalSheetStyle.PUSH_NOTIFICATIONS)
                .build()
                .also { it.show() }
        }
    }

    private fun showInfoDialog(suspensionAlert: BalanceViewModel.AccountAlert.SuspensionAlert) {
        // The title text depends on the tenant state and the alert's title resource.
        val message = resourcesService.getText(suspensionAlert.tenant.toState(), suspensionAlert.titleRes)

        // Inflated with no parent, as AlertDialog provides its own.
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_account_status_info, null)

        val dialog = AlertDialog.Builder(requireContext())
            .setView(view)
            .setTitle(message)
            .setPositiveButton(android.R.string.ok, null)
            .create()

        // Wrapped in AlertDialogFragment and shown on the parent fragment manager with no tag.
        AlertDialogFragment.newInstance(dialog)
            .show(requireFragmentManager(), null)
    }

    /**
     * Shows a themed dialog with the message, an OK button that only closes it and a chat button
     * handled by onWarningDialogOk.
     */
    private fun showWarningDialog(title: String, message: CharSequence, isError: Boolean) {
        val binding = SimpleTextBinding.inflate(layoutInflater)
        binding.txtMessage.text = message

        if (!isError) {
            // For non-error warnings, all compound drawables are cleared from the message, so only
            // error dialogs keep the drawables the layout sets.
            TextViewCompat.setCompoundDrawablesRelativeWithIntrinsicBounds(binding.txtMessage, null, null, null, null)
        }

        val dialog = AlertDialog.Builder(
            ContextThemeWrapper(
                context,
                R.style.Theme_App_Dialog_Warning
            )
        )
            .setView(binding.root)
            .setTitle(title)
            .setNegativeButton(android.R.string.ok, null)
            .setPositiveButton(R.string.warning_dialog_chat_button, ::onWarningDialogOk)
            .create()
        AlertDialogFragment.newInstance(dialog)
            .show(requireFragmentManager(), null)
    }

    /**
     * A detected vehicle supplies its rego number as the format argument of the description; the
     * done banner has no format argument.
     */
    private fun toAddVehicleBannerData(addVehicleState: BalanceViewModel.AddVehicleBannerResult): AddVehicleBannerData {
        return when (addVehicleState) {
            is BalanceViewModel.AddVehicleBannerResult.ShowAddVehicleBanner -> AddVehicleBannerData(
                titleContent = R.string.add_vehicle_banner_detected_title,
                descriptionContentRes = R.string.add_vehicle_banner_detected_description,
                formatArg = addVehicleState.vehicle.regoNumber,
                buttonTextRes = R.string.add_vehicle_banner_detected_button
            )
            is BalanceViewModel.AddVehicleBannerResult.AddVehicleBannerDone -> AddVehicleBannerData(
                titleContent = R.string.add_vehicle_banner_no_vehicles_title,
                descriptionContentRes = R.string.add_vehicle_banner_no_vehicles_description,
                buttonTextRes = R.string.add_vehicle_banner_no_vehicles_button
            )
        }
    }

    /**
     * Puts the account id on the clipboard as plain text under ACCOUNT_ID_LABEL.
     */
    private fun copyAccountId(accountId: String) {
        val cm = requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clipData = ClipData.newPlainText(ACCOUNT_ID_LABEL, accountId)
        cm.setPrimaryClip(clipData)
        // Newer Android versions show their own confirmation when the clipboard changes
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.S_V2) {
            Snackbar.make(requireView(), R.string.account_id_copied, Snackbar.LENGTH_SHORT).show()
        }
    }

    /** The contact details were confirmed unchanged; reloading drops the health check card. */
    override fun onDetailsVerified() {
        // Reloads the balance data.
        balanceViewModel.reload()
    }

    /** The user wants to change the contact details. */
    override fun onUpdateNowClicked() {
        // Opens personal details so the contact details can be edited.
        startActivity(PersonalDetailsActivity.createIntent(requireContext()))
    }

    /**
     * Forwards to the same view model call the no vehicle banner's add action uses.
     */
    fun onNoVehicleBannerAction() {
        balanceViewModel.onAddVehicleClickedOnNoVehicleBanner()
    }

    /**
     * Forwards to the learn more call of the no vehicle banner.
     */
    fun onNoVehicleDismissed() {
        balanceViewModel.onLearnMoreClickedForNoVehicleBanner()
    }
}

// Names this screen uses for the views of BalanceScreenBinding.
private val BalanceFragmentCombinedBinding.swipeRefresh get() = refreshLayout
/**
 * Shown for error states and hidden for loading and content.
 */
private val BalanceFragmentCombinedBinding.viewError get() = errorView
/**
 * The container whose visible children fade in and into which the banner is inserted.
 */
private val BalanceFragmentCombinedBinding.cardsContainer get() = contentLayout
/** Child 0 is the prepaid summary and child 1 the postpaid one. */
private val BalanceFragmentCombinedBinding.balanceSummaryFlipper get() = viewFlipper
/**
 * Bound from lastTripCardStateLiveData and shown for postpaid content only.
 */
private val BalanceFragmentCombinedBinding.viewLastTrip get() = lastTripCard
private val BalanceFragmentCombinedBinding.viewSetupAutoPayIntro get() = autoPayIntroCard
private val BalanceFragmentCombinedBinding.viewPrepaidLastAutoPayment get() = prepaidLastAutoPayment
private val BalanceFragmentCombinedBinding.viewAutoTopUpSettings get() = prepaidAutoTopUpCard
private val BalanceFragmentCombinedBinding.viewNatDebt get() = natDebtCard
private val BalanceFragmentCombinedBinding.viewSetupFastAuth get() = fastAuthSetup
/** The card offering the account change, with its dismiss and enable buttons. */
private val BalanceFragmentCombinedBinding.viewAccountChange get() = card
/**
 * Holds the dismiss and enable buttons of the account change card.
 */
private val BalanceFragmentCombinedBinding.layoutAccountChangeCard get() = header
private val BalanceFragmentCombinedBinding.viewHealthCheck get() = healthCheckCard
private val BalanceFragmentCombinedBinding.viewMarketing get() = marketingCard
/**
 * Plain help button, visible when updateHelpButtons gets false.
 */
private val BalanceFragmentCombinedBinding.helpButton get() = addButton
/**
 * Expanding help button with chat and help centre options, visible when updateHelpButtons gets
 * true.
 */
private val BalanceFragmentCombinedBinding.expandingHelpButton get() = helpFab
/** The welcome header with the account number. */
private val BalanceFragmentCombinedBinding.toolbar get() = footer
private val BalanceFragmentCombinedBinding.viewPostpaidBalanceSummary get() = postpaidBalanceSummary
private val BalanceFragmentCombinedBinding.viewPrepaidBalanceSummary get() = prepaidBalanceSummary
/**
 * Compose host set up in onCreateView.
 */
private val BalanceFragmentCombinedBinding.composeAddVehicleBanner get() = composeView

/**
 * Dismiss button: calls onRefreshBalanceClicked after the click guard.
 */
private val ActionButtonRowBinding.btnDismissAccountChangeCard get() = actionButton
/**
 * Enable button: calls onAddPaymentClicked after the click guard.
 */
private val ActionButtonRowBinding.btnEnableAccountChangeCard get() = confirmButton

private val SimpleTextBinding.txtMessage get() = textView

/**
 * The welcome text, account description, account number and the clickable block around them in the
 * header.
 */
private val SummaryBinding3.txtTitle get() = firstLabel
private val SummaryBinding3.txtSubtitle get() = secondLabel
private val SummaryBinding3.txtAccountNumber get() = thirdLabel
private val SummaryBinding3.layoutAccountInfo get() = leftContainer

/**
 * Gives the intro card a bind call matching the other cards; forwards to render.
 */
private fun SetupAutoPayIntroView.bind(
    viewState: SetUpAutoPayCardViewData,
    onSetUpAutomaticPaymentsClicked: () -> Unit
) = render(viewState, onSetUpAutomaticPaymentsClicked)

/**
 * Forwards to render with the dismiss callback.
 */
private fun PrepaidLastAutoPaymentView.bind(
    viewState: PrepaidLastAutoPaymentCardViewData,
    onLastAutoPaymentCardDismissed: () -> Unit
) = render(viewState, onLastAutoPaymentCardDismissed)

/**
 * Forwards to bindPrepaidViewState, which renderPrepaid also calls directly.
 */
private fun PrepaidAutoTopUpCardView.bind(
    viewState: PrepaidAutoTopUpCardData,
    onChangeAutoPaymentSettingsClicked: (highlightPaymentSettingsButton: Boolean) -> Unit
) = bindPrepaidViewState(viewState, onChangeAutoPaymentSettingsClicked)

/**
 * Lets renderState bind the error view like the other cards.
 */
private fun FullScreenErrorView.bind(errorState: FullScreenErrorView.ViewState) = setViewState(errorState)
