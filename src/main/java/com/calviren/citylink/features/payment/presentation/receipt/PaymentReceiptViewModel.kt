/*
 * Runs a payment receipt screen. setReceipt stores the receipt and account details and publishes a
 * ViewState. loadProfile fetches the profile and either sends the user home or checks whether the
 * account exists. Results go out on five LiveData streams; all but viewState are
 * SingleEventLiveData. setReceipt must run before retry, loading, error-state or save/share calls,
 * since they read its lateinit fields. One Disposable is shared by the profile fetches: each new
 * fetch disposes the one before it, and onCleared disposes the last.
 */
package com.calviren.citylink.features.payment.presentation.receipt

import account.SignOut
import android.net.Uri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.IntResourceIds
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.bff.accountmanagement.exception.AccountErrorException
import com.calviren.lib.core.domain.model.CreditCard
import com.calviren.lib.core.domain.model.PaymentReceipt
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView
import com.calviren.lib.linktdomain.model.Account
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import app.time2.DateFormatter
import gateway.ConfigGateway
import app.helpcentre.StringRes
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import ui2.SingleEventLiveData
import timber.log.Timber
import app.payment.redaction.PaymentRedactor
import resources.ResourceProvider
import app.resources2.StringIds
import payment2.PaymentAnalytics
import app.config.ProfileManager
import java.math.BigDecimal
import java.util.Date

class PaymentReceiptViewModel(
    private val resourcesService: ResourceProvider,
    private val analytics: PaymentAnalytics,
    private val profileManager: ProfileManager,
    private val signOut: SignOut,
    private val appConfigRepository: ConfigGateway,
) : ViewModel(), LifecycleObserver {

    /**
     * These lateinit fields are set only by setReceipt; reading any of them first throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var receipt: PaymentReceipt
    private lateinit var accountId: String
    private lateinit var accountStatus: Account.Status
    private lateinit var productType: ProductType
    /**
     * Nullable. onStart tracks analytics only for true, so null and false behave the same.
     */
    private var isPrepaid: Boolean? = null
    /**
     * Shared by loadProfile and onRetryClicked, so starting one fetch cancels whichever fetch is
     * still pending.
     */
    private var disposable: Disposable? = null

    private val mutableViewState = MutableLiveData<ViewState>()

    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableActions = SingleEventLiveData<Action>()
    val actions: LiveData<Action> = mutableActions

    private val mutableAccountCreation = SingleEventLiveData<AccountCreationState>()
    val accountCreation: LiveData<AccountCreationState> = mutableAccountCreation

    private val mutableNavigation = SingleEventLiveData<NavigationEvent?>()
    val navigationEvents: LiveData<NavigationEvent?> = mutableNavigation

    private val mutableLoading = SingleEventLiveData<LoadingState>()
    val loading: LiveData<LoadingState> = mutableLoading

    /**
     * Caches the arguments for the later account-creation and file-name calls, then builds the
     * displayed state. topUpAmount is the pre-surcharge amount, while amountPaid and totalAmount
     * both come from receipt.paymentAmount.
     */
    fun setReceipt(
        receipt: PaymentReceipt,
        productType: ProductType,
        accountId: String,
        accountStatus: Account.Status,
        preSurchargeAmount: BigDecimal,
        isPrepaid: Boolean?,
        newBalance: BigDecimal?
    ) {
        this.receipt = receipt
        this.isPrepaid = isPrepaid
        this.accountId = accountId
        this.accountStatus = accountStatus
        this.productType = productType

        // Despite its name, this holds the receipt id: receipt.referenceId put into the
        // receiptIdFormat string.
        val formattedTopUpAmount =
            resourcesService.getFormattedString(StringResourceIds.receiptIdFormat, receipt.referenceId)

        mutableViewState.value = ViewState(
            receiptId = formattedTopUpAmount,
            receiptDate = receipt.transactionDate,
            productType = productType,
            accountId = accountId,
            topUpAmount = preSurchargeAmount,
            newBalance = newBalance,
            redactedCard = PaymentRedactor.redactPaymentMethod(receipt.paymentMethod) as CreditCard,
            amountPaid = receipt.paymentAmount,
            abnTitle = receipt.abnTitle,
            abnNumber = receipt.abnNumber,
            totalAmount = receipt.paymentAmount
        )
    }

    /**
     * A legacy profile goes straight home. Any other profile starts the account check with
     * showSuccessScreen true. A failed fetch also goes home, so this path never shows an error
     * screen.
     */
    fun loadProfile() {
        disposable?.dispose()
        disposable = profileManager.getProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { profile ->
                    if (profile.isLegacyUser) {
                        mutableNavigation.value = NavigationEvent.NavigateToHome
                    } else {
                        // Uses the profile's own account id rather than the one stored by
                        // setReceipt.
                        checkAccountCreation(
                            profile.account.accountId,
                            profile.tenant,
                            true
                        )
                    }
                },
                { mutableNavigation.value = NavigationEvent.NavigateToHome }
            )
    }

    override fun onCleared() {
        disposable?.dispose()
        super.onCleared()
    }

    /**
     * Runs only if this ViewModel is added as an observer of a Lifecycle.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        if (isPrepaid == true) analytics.trackPrepaidReceipt()
    }

    /**
     * Reached only through the retry button of the error state. It always passes showSuccessScreen
     * false.
     */
    private fun onRetryClicked() {
        // Copied to a local before the asynchronous branch, so the subscriber lambda uses this
        // value.
        val accountId = this.accountId
        // The tenant comes from the cached profile; when none is held, the profile is fetched.
        val tenant = profileManager.getCurrentProfile()?.tenant
        if (tenant != null) {
            checkAccountCreation(accountId, tenant, false)
            return
        }
        disposable?.dispose()
        disposable = profileManager.getProfile()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { profile -> checkAccountCreation(accountId, profile.tenant, false) },
                { mutableAccountCreation.value = accountCreationErrorState() }
            )
    }

    /**
     * A pending account gets an explanatory loading message. Every other status gets a spinner
     * with no message.
     */
    private fun showLoadingState() {
        if (accountStatus == Account.Status.ACCOUNT_PENDING) {
            mutableLoading.value =
                LoadingState(resourcesService.getText(StringResourceIds.accountPendingLoadingMessage), true)
        } else {
            mutableLoading.value = LoadingState(isLoading = true)
        }
    }

    /**
     * Runs on viewModelScope, so it is cancelled when the ViewModel is cleared. The finally block
     * clears loading in every outcome. A null tenant makes the !! throw a NullPointerException.
     * The generic catch below turns that into the retry error state.
     */
    private fun checkAccountCreation(
        accountId: String,
        tenant: Tenant?,
        showSuccessScreen: Boolean
    ) {
        viewModelScope.launch {
            showLoadingState()
            try {
                val accountCreated = profileManager.checkForAccountCreationInGTV(
                    tenant!!,
                    accountId,
                    accountStatus,
                    showSuccessScreen,
                    productType
                )

                // A false result emits nothing on accountCreation; the only visible effect is that
                // loading ends.
                if (accountCreated) {
                    mutableAccountCreation.value = AccountCreationState.AccountCreated
                }
            } catch (throwable: Throwable) {
                // An AccountErrorException leads to the failed screen with contact-us and log-out
                // actions. Any other throwable leads to the error screen with retry.
                if (throwable is AccountErrorException) {
                    analytics.trackContactUsErrorDetails()
                    mutableAccountCreation.value = accountCreationFailedState()
                } else {
                    mutableAccountCreation.value = accountCreationErrorState()
                }
            } finally {
                mutableLoading.value = LoadingState(isLoading = false)
            }
        }
    }

    /**
     * The message is formatted with this.accountId from setReceipt, even when the check was
     * started with the profile's account id.
     */
    private fun accountCreationFailedState() = AccountCreationState.AccountCreationFailed(
        FullScreenErrorView.ViewState(
            iconResourceId = IntResourceIds.accountCreationFailedIcon,
            title = resourcesService.getText(StringResourceIds.accountCreationFailedTitle),
            message = resourcesService.getFormattedText(StringResourceIds.accountCreationFailedMessage, accountId),
            primaryAction = FullScreenErrorView.ViewState.CallToAction(
                label = resourcesService.getText(StringRes.contactUsLabel),
                iconResourceId = IntResourceIds.contactUsActionIcon,
                action = ::onContactUsClicked
            ),
            secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                label = resourcesService.getText(StringResourceIds.logOutLabel),
                action = ::onLogOutClicked
            )
        )
    )

    /**
     * Has only a secondary action, retry, which re-runs the account check through onRetryClicked.
     */
    private fun accountCreationErrorState() = AccountCreationState.AccountCreationError(
        FullScreenErrorView.ViewState(
            iconResourceId = IntResourceIds.accountCreationErrorIcon,
            title = resourcesService.getText(StringResourceIds.accountCreationErrorTitle),
            message = resourcesService.getText(StringResourceIds.accountCreationErrorMessage),
            secondaryAction = FullScreenErrorView.ViewState.CallToAction(
                label = resourcesService.getText(StringIds.retryLabel),
                action = ::onRetryClicked
            )
        )
    )

    /**
     * The file name is taken from the receipt's transaction date, so save and share produce the
     * same name.
     */
    private fun getFormattedReceiptDate(): String {
        return DateFormatter.formatForFilename(receipt.transactionDate)
    }

    /**
     * Only emits a one-shot action; the observer writes the file.
     */
    fun onSaveClicked() {
        mutableActions.value = Action.SaveReceipt(
            getFormattedReceiptDate()
        )
    }

    fun onShareClicked() {
        mutableActions.value = Action.ShareReceipt(
            getFormattedReceiptDate()
        )
    }

    /**
     * If the config or any link along the chain is null, navigation is set to null. Analytics is
     * still tracked either way.
     */
    private fun onContactUsClicked() {
        val contactUsUrl =
            appConfigRepository.getConfig()?.helpCentre?.urls?.contactUsUrl
        mutableNavigation.value =
            contactUsUrl?.let { NavigationEvent.ShowExternalLink(Uri.parse(it)) }
        analytics.trackContactUsError()
    }

    /**
     * Sends the user to login whether sign-out succeeds or throws; a failure is only logged.
     * Loading is cleared in finally.
     */
    private fun onLogOutClicked() {
        viewModelScope.launch {
            mutableLoading.value =
                LoadingState(resourcesService.getText(StringIds.loggingOutMessage), true)
            try {
                signOut.execute().await()
                mutableNavigation.value = NavigationEvent.NavigateToLogin
            } catch (throwable: Throwable) {
                Timber.e(throwable, "Exception occurred during hard log out. ResetToLogin anyway")
                mutableNavigation.value = NavigationEvent.NavigateToLogin
            } finally {
                mutableLoading.value = LoadingState(isLoading = false)
            }
        }
        // Called right after the launch, so it does not wait for sign-out to finish.
        analytics.trackLogOut()
    }

    /**
     * What the receipt screen shows. newBalance may be null when the caller has none, and
     * redactedCard is the payment method after redaction.
     */
    data class ViewState(
        val receiptId: String,
        val receiptDate: Date,
        val productType: ProductType,
        val accountId: String,
        val topUpAmount: BigDecimal,
        val newBalance: BigDecimal?,
        val redactedCard: CreditCard,
        val amountPaid: BigDecimal,
        val abnTitle: String,
        val abnNumber: String,
        val totalAmount: BigDecimal
    )

    /**
     * Both actions carry the same date-based file name and differ only in what the view does with
     * it.
     */
    sealed class Action {
        data class ShareReceipt(val filename: String) : Action()
        data class SaveReceipt(val filename: String) : Action()
    }

    /**
     * message stays null when a plain spinner is enough, as in the account check for non-pending
     * accounts.
     */
    class LoadingState(val message: CharSequence? = null, val isLoading: Boolean)

    /**
     * ShowExternalLink carries the contact-us link; the other two are screen resets.
     */
    sealed class NavigationEvent {
        class ShowExternalLink(val uri: Uri) : NavigationEvent()
        object NavigateToLogin : NavigationEvent()
        object NavigateToHome : NavigationEvent()
    }

    /**
     * AccountCreated is emitted only when the check returns true. The two error variants differ in
     * their actions: contact us and log out versus retry.
     */
    sealed class AccountCreationState {
        class AccountCreationFailed(val viewState: FullScreenErrorView.ViewState) :
            AccountCreationState()

        class AccountCreationError(val viewState: FullScreenErrorView.ViewState) :
            AccountCreationState()

        object AccountCreated : AccountCreationState()
    }

}
