/*
 * Drives a card-payment screen for a chosen set of notices. load stores the notices and search
 * parameters once and shows the summed total; pay validates the card form, records analytics and
 * emits a Pay event for the host to carry out. Results come back through onError,
 * onPaymentSucceeded and onReceiptReceived. onError either keeps the Content state with an inline
 * message resource or swaps in a full-screen error with a contact or retry action. Navigation and
 * messages go out as single events, so each reaches an observer once; load must run before the
 * other methods that read the lateinit notices or search parameters.
 */
package com.calviren.citylink.features.belterix.presentation.payment

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.navigation.AnalyticsTracker
import chat.ChatAvailabilityManager
import com.calviren.citylink.R
import com.calviren.citylink.features.payment.presentation.PaymentPromptFactory
import com.calviren.lib.bff.payment.exception.PaymentException
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.exception.belterix.NoticeNonPayableException
import com.calviren.lib.core.domain.exception.belterix.BelteRixPaymentException
import com.calviren.lib.core.domain.exception.belterix.BelteRixSourceSystemError
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.core.domain.model.belterix.SearchParameters
import com.calviren.lib.core.domain.model.belterix.BelteRix
import com.calviren.lib.core.domain.model.belterix.BelteRixPaymentReceipt
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.AuthState
import dialog.DialogHelper
import gateway.AccountGateway
import gateway.AuthGateway
import gateway.ConfigGateway
import kotlinx.coroutines.launch
import timber.log.Timber
import payment3.CardPaymentState
import resources.ResourceProvider
import belterix.analytics.BelteRixAnalytics
import ui2.SingleEventLiveData
import java.math.BigDecimal

class BelteRixPaymentViewModel(
  private val analyticsService: AnalyticsTracker,
  private val resources: ResourceProvider,
  private val appConfigRepository: ConfigGateway,
  private val payBelteRixAnalytics: BelteRixAnalytics,
  private val profileRepository: AccountGateway,
  private val chatAvailabilityManager: ChatAvailabilityManager,
  private val authRepository: AuthGateway,
) : ViewModel() {

  /**
   * Content holds the inline card error as a string resource, or null for none; FullScreenError
   * replaces the form entirely.
   */
  sealed class ViewState {
    data class Content(
      val enforcementState: State,
      val totalAmount: BigDecimal,
      val paymentErrorMessageRes: Int?,
    ) : ViewState()

    data class FullScreenError(
      val errorViewState: FullScreenErrorView.ViewState,
    ) : ViewState()
  }

  /**
   * One-shot commands for the host screen; it performs the payment, finishing, calling and URL
   * opening itself.
   */
  sealed class NavigationEvent {
    data class Pay(
      val selectedNotices: List<BelteRix>,
      val creditCard: CreditCard,
      val searchParameters: SearchParameters,
    ) : NavigationEvent()

    data class FinishSuccess(
      val noticeNumbersPaidFor: List<String>,
      val searchState: State?,
    ) : NavigationEvent()

    object Dismiss : NavigationEvent()

    data class FinishAndCall(
      val number: String,
    ) : NavigationEvent()

    data class FinishAndOpenUrl(
      val url: String,
    ) : NavigationEvent()

    data class ShowReceipt(
      val receipt: BelteRixPaymentReceipt,
      val nswIsLegacy: Boolean,
    ) : NavigationEvent()
  }

  private lateinit var selectedNotices: List<BelteRix>
  private lateinit var searchParameters: SearchParameters
  /**
   * Only load resets this to null, and load's body runs once, so after a card error the message
   * stays in every later Content state.
   */
  private var paymentErrorMessageRes: Int? = null
  /**
   * Stored by pay after validation; the network retry action reuses it instead of asking the form
   * again.
   */
  private var creditCard: CreditCard? = null
  private val mutableViewState: MutableLiveData<ViewState> = MutableLiveData()
  val viewState: LiveData<ViewState>
    get() = mutableViewState

  private val mutableErrorMessage: SingleEventLiveData<Message> = SingleEventLiveData()

  val errorMessage: LiveData<Message>
    get() = mutableErrorMessage

  private val mutableNavigation: SingleEventLiveData<NavigationEvent> = SingleEventLiveData()
  val navigation: LiveData<NavigationEvent>
    get() = mutableNavigation

  private val mutableChatAvailable: MutableLiveData<Boolean> = MutableLiveData()

  val chatAvailable: LiveData<Boolean>
    get() = mutableChatAvailable

  private val mutableMessage: SingleEventLiveData<Message> = SingleEventLiveData()
  val message: LiveData<Message>
    get() = mutableMessage

  /**
   * Stays true until load supplies a value; it is only forwarded with the receipt.
   */
  private var nswIsLegacy = true
  /**
   * Makes load run its body once per ViewModel, so a second call with other arguments is ignored.
   */
  private var initialized = false

  fun load(
    selectedNotices: List<BelteRix>,
    searchParameters: SearchParameters,
    nswIsLegacy: Boolean,
  ) {
    // The guard keeps state when the view reattaches, such as after a configuration change, and
    // does not reset an inline card error.
    if (!initialized) {
      initialized = true
      this.selectedNotices = selectedNotices
      this.searchParameters = searchParameters
      this.nswIsLegacy = nswIsLegacy
      this.paymentErrorMessageRes = null
      // The fields must be assigned before showContent, which reads both lateinit properties.
      showContent()
      maintainChatFeatureAvailability()
    }
  }

  /**
   * Routes failures by type: card problems become inline messages, network and timeout errors
   * offer a retry, and known notice or source failures and unknown errors show a full-screen error
   * with a contact action.
   */
  fun onError(throwable: Throwable) {
    // The retry action throws IllegalArgumentException if pay never stored a card, and it reads
    // the notices only when tapped.
    when (throwable) {
      is BelteRixPaymentException -> handleBelteRixException(throwable)
      is PaymentException -> handlePaymentException(throwable)
      is NoNetworkException,
      is TimeOutException,
      -> mutableViewState.postValue(
        ViewState.FullScreenError(
          FullScreenErrorView.ViewState(
            iconResourceId = R.drawable.retry_icon,
            title = resources.getText(R.string.content_error_title),
            message = resources.getText(R.string.content_error_text),
            secondaryAction = FullScreenErrorView.ViewState.CallToAction(
              label = resources.getText(R.string.retry_label),
              action = {
                mutableNavigation.value = NavigationEvent.Pay(
                  selectedNotices = selectedNotices,
                  creditCard = this@BelteRixPaymentViewModel.creditCard ?: throw IllegalArgumentException("Cannot retry without a credit card"),
                  searchParameters = searchParameters
                )
              }
            )
          )
        )
      )
      is NoticeNonPayableException -> {
        // getStateText picks the body text using the enforcement state from the search parameters.
        val errorTitle = resources.getText(R.string.transaction_error_title_text)
        showErrorScreen(
          errorTitle,
          resources.getStateText(searchParameters.enforcementState, R.string.non_payable_error_text),
        )
      }
      is BelteRixSourceSystemError -> {
        val errorTitle = resources.getText(R.string.source_system_error_title_text)
        showErrorScreen(
          errorTitle,
          resources.getStateText(searchParameters.enforcementState, R.string.source_system_error_text),
        )
      }
      else -> {
        // Any other throwable type is logged, then shown as the generic transaction error.
        Timber.e(throwable, "Unexpected error during toll notice payment")
        showGenericError()
      }
    }
  }

  fun onReceiptReceived(receipt: BelteRixPaymentReceipt) {
    // nswIsLegacy is the value given to load, or true if load never ran.
    mutableNavigation.value = NavigationEvent.ShowReceipt(receipt, nswIsLegacy)
  }

  fun pay(creditCardForm: CardPaymentState) {
    // If validation fails nothing is stored, tracked or emitted; the form shows its own field
    // errors.
    if (creditCardForm.forceValidate(true)) {
      creditCard = creditCardForm.paymentMethod
      // With no profile or account, the general analytics label is used.
      val ban = profileRepository.getCurrentProfile()?.account?.accountId
      val analyticsLabelText = if (ban != null) {
        // The label joins the selected notices' string forms; if formatting returns null, the
        // general label is used instead.
        resources.getFormattedText(R.string.non_participant_analytics_event_label_text, ban, selectedNotices.joinToString())
          ?: resources.getText(R.string.toll_notice_general_payment_analytics_event_label_text)
      } else {
        resources.getText(R.string.toll_notice_general_payment_analytics_event_label_text)
      }
      analyticsService.trackLabelledEvent(
        R.string.toll_notice_general_payment_analytics_category,
        R.string.non_participant_analytics_event_action_text,
        analyticsLabelText,
      )
      // The card was just assigned above, so the Pay event carries the card from this submission.
      mutableNavigation.value = NavigationEvent.Pay(
        selectedNotices,
        creditCard!!,
        searchParameters
      )
    }
  }

  fun onPaymentSucceeded(searchState: State?) {
    // Reports the invoiceId of every selected notice, in list order, with the state handed in by
    // the caller.
    mutableNavigation.value = NavigationEvent.FinishSuccess(
      selectedNotices.map { it.invoiceId },
      searchState,
    )
  }

  fun dismiss() {
    mutableNavigation.value = NavigationEvent.Dismiss
  }

  fun clearMessage() {
    mutableMessage.value = DialogHelper.clearMessage()
  }

  /**
   * The three card errors keep the form and set an inline message, an unconfirmed payment goes
   * full-screen, and any other type leaves the view state unchanged.
   */
  private fun handleBelteRixException(throwable: BelteRixPaymentException) {
    when (throwable.type) {
      BelteRixPaymentException.PaymentErrorType.CARD_DECLINED -> {
        paymentErrorMessageRes = R.string.card_declined_message
        showContent()
      }

      BelteRixPaymentException.PaymentErrorType.INVALID_CARD_NUMBER -> {
        paymentErrorMessageRes = R.string.invalid_card_number_error_text
        showContent()
      }

      BelteRixPaymentException.PaymentErrorType.BANK_REJECTED -> {
        paymentErrorMessageRes = R.string.bank_rejected_error_text
        showContent()
      }

      BelteRixPaymentException.PaymentErrorType.PAYMENT_UNCONFIRMED -> {
        val errorTitle = resources.getText(R.string.payment_unconfirmed_title_text)
        showErrorScreen(
          errorTitle,
          resources.getStateText(searchParameters.enforcementState, R.string.payment_unconfirmed_text),
        )
      }

      else -> {}
    }

    // The error event is tracked for every exception type, including those that change no state.
    analyticsService.trackResourceEvent(R.string.toll_notice_general_payment_analytics_category, R.string.toll_notice_participant_payment_error_event_text, null, null)
  }

  private fun handlePaymentException(paymentException: PaymentException) {
    // A gateway timeout skips the prompt factory and shows the generic error.
    when (paymentException.mnemonic) {
      PaymentException.Mnemonic.PAYMENT_GATEWAY_FAILURE_TIMED_OUT -> {
        showGenericError()
      }

      else -> {
        val model = PaymentPromptFactory
          .createPrompt(paymentException)
        // Only a resource-backed prompt message can be shown inline, since Content holds just a
        // resource id; any other message form falls back to the generic screen.
        when (val message = model.message) {
          is Textual.Res -> {
            paymentErrorMessageRes = message.resId
            showContent()
          }

          else -> showGenericError()
        }
      }
    }
  }

  private fun showContent() {
    val enforcementState = searchParameters.enforcementState
    var totalAmount = BigDecimal.ZERO
    // BigDecimal keeps exact cents: amounts 12.50 and 7.25 give 19.75, and an empty selection
    // gives zero.
    selectedNotices.forEach { totalAmount = totalAmount.add(it.itemAmount) }
    // setValue needs the main thread, unlike the postValue calls used for the error screens.
    mutableViewState.value = ViewState.Content(
      enforcementState,
      totalAmount,
      paymentErrorMessageRes,
    )
  }

  private fun showGenericError() {
    val errorTitle = resources.getText(R.string.transaction_error_title_text)
    showErrorScreen(
      errorTitle,
      resources.getStateText(searchParameters.enforcementState, R.string.transaction_error_text),
    )
  }

  /**
   * Each full-screen error records one error analytics event before it is posted.
   */
  private fun showErrorScreen(title: CharSequence, body: CharSequence) {
    payBelteRixAnalytics.trackError()
    mutableViewState.postValue(
      ViewState.FullScreenError(
        FullScreenErrorView.ViewState(
          iconResourceId = R.drawable.error_icon,
          title = title,
          primaryAction = FullScreenErrorView.ViewState.CallToAction(
            label = resources.getText(R.string.contact_us_label),
            iconResourceId = R.drawable.chat_icon,
            action = {
              mutableNavigation.value = contactUsUrl?.let { NavigationEvent.FinishAndOpenUrl(it) }
                ?: run {
                  // Without a configured contact URL, the contact action falls back to calling the
                  // support number.
                  Timber.w("Contact us url not available")
                  NavigationEvent.FinishAndCall(supportPhone)
                }
            }
          ),
          message = body,
        )
      )
    )
  }

  /**
   * Read on the first contact tap, then cached for the ViewModel's life, even when the result is
   * null.
   */
  private val contactUsUrl by lazy {
    appConfigRepository.getConfig()?.helpCentre?.urls?.contactUsUrl
  }

  private val supportPhone by lazy { resources.getText(R.string.support_phone_number).toString() }

  /**
   * Runs once from load; chat counts as available only when the manager reports it and the user is
   * logged in, and the auth state is not checked if the first test fails.
   */
  private fun maintainChatFeatureAvailability() {
    viewModelScope.launch {
      mutableChatAvailable.value = chatAvailabilityManager.get() &&
          authRepository.getAuthState() == AuthState.LOGGED_IN
    }
  }
}
