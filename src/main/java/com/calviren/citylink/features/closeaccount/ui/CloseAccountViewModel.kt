/*
 * Runs the close-account flow. When it is created it loads the profile and counts the tags that
 * still need returning, then publishes the result as a ViewState through a StateFlow. The screen's
 * public methods record analytics and emit one-off Events on a SharedFlow, which the screen acts
 * on. Fields copied from the profile (tenant, account id, legacy flag and product name) are read
 * by later calls. Until the load finishes, the return address falls back to the default and the
 * closure request is sent with null account values.
 */
package com.calviren.citylink.features.closeaccount.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.R
import com.calviren.citylink.config.domain.model.Urls
import com.calviren.citylink.domain.model.etags.ETag
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.Tenant
import app.closeaccount.Done
import app.closeaccount.Idle
import app.closeaccount.TenantFeature
import app.closure.AccountClosureTracker
import gateway.AccountGateway
import gateway.ConfigGateway
import gateway.EtagGateway
import timber.log.Timber
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await

class CloseAccountViewModel(
    private val profileRepository: AccountGateway,
    private val configRepository: ConfigGateway,
    private val analyticsComponent: AccountClosureTracker,
    private val etagRepository: EtagGateway,
    private val closeUserAccountUseCase: TenantFeature,
) : ViewModel() {

    /**
     * Screen state, replaced as a whole by updateAccountDetails. returnAddress holds a string
     * resource id and stays 0 until a profile has loaded. showTagReturn is true only when tagCount
     * is above zero.
     */
    data class ViewState(
        val showTagReturn: Boolean = false,
        val tagCount: Int = 0,
        val returnAddress: Int = 0,
        val accountNumber: String = ""
    )

    /**
     * One-off signals to the screen. The flow has no replay or buffer, so emit waits for current
     * collectors, and an event emitted while nobody collects is lost.
     */
    sealed interface Event {
        object BackPressed : Event
        object CloseMyAccount : Event
        object ConfirmCloseAccount : Event
        object FinalConfirmationClose : Event
        object AccountClosed : Event
        class ShowMessage(val message: Message) : Event
        class OpenUrl(val url: String): Event
        class CopyToClipboard(val textResId: Int?): Event
    }

    private val _viewState = MutableStateFlow(ViewState())
    val viewState = _viewState.asStateFlow()

    private val _events = MutableSharedFlow<Event>()
    val events = _events.asSharedFlow()

    private var tenant: Tenant? = null
    private var accountId: String? = null
    private var legacyUser: Boolean = false
    private var productName = ""

    /**
     * Evaluated once on first access and cached after that. The value depends on the tenant set at
     * that moment, and a null tenant or missing config gives null.
     */
    private val urls: Urls? by lazy { tenant?.let { configRepository.getConfig()?.getTenantConfig(it)?.urls } }

    init {
        fetchDetails()
    }

    private fun fetchDetails() {
        viewModelScope.launch {
            // Only tags in one of these statuses count as tags the user must return.
            val statuses = listOf(
                ETag.Status.ACTIVE,
                ETag.Status.ORDERED,
                ETag.Status.USER_REPORTED_FAULTY,
                ETag.Status.SYSTEM_DETECTED_FAULTY,
                ETag.Status.ISSUED
            )

            var tagCount = 0
            // If the profile fails to load, the error is logged and the coroutine ends. The
            // ViewState keeps its defaults and tenant and accountId stay null.
            val profile: Profile = try {
                profileRepository.getProfile().await()
            } catch (e: Exception) {
                Timber.e(e, "Error when fetching the profile")
                return@launch
            }

            // Accounts with auto-payment skip the tag lookup and are published with a tag count of
            // 0, so the tag return section stays hidden.
            if (profileRepository.hasAutoPayment()) {
                updateAccountDetails(profile, tagCount)
                return@launch
            }
            
            try {
                // Counts the matching tags. For example, tags with statuses ACTIVE, ISSUED and one
                // status outside the list give a count of 2.
                tagCount = etagRepository.getEtags(profile, false).await().filter { etagDetail ->
                    etagDetail.etag.status in statuses
                }.size
            } catch (e: Exception) {
                // If the tag lookup fails, tagCount stays 0, but the profile details are still
                // published below.
                Timber.e(e, "Error when fetching tags from cache")
            }

            updateAccountDetails(profile, tagCount)
        }
    }

    private fun updateAccountDetails(
        profile: Profile,
        tagCount: Int
    ) {
        // These fields are kept for the closure request, the analytics calls and the clipboard
        // address.
        tenant = profile.tenant
        accountId = profile.account.accountId
        legacyUser = profile.isLegacyUser
        productName = profile.account.productType.displayName
        _viewState.value = ViewState(
            showTagReturn = tagCount > 0,
            tagCount = tagCount,
            returnAddress = getReturnAddressResId(tenant),
            accountNumber = profile.account.accountId
        )
    }

    private fun showLearnMoreWebView() {
        viewModelScope.launch {
            // Nothing is emitted when the config, the URL set or the FAQ URL is missing.
            urls?.accountClosureFaqUrl?.let { url ->
                _events.emit(Event.OpenUrl(url))
            }
        }
    }

    private fun showLearnAdditionalFeesWebView() {
        viewModelScope.launch {
            urls?.howToAvoidTollsUrl?.let { url ->
                _events.emit(Event.OpenUrl(url))
            }
        }
    }

    fun onCopyAddressClicked() {
        analyticsComponent.trackCopyToClipboard()
        viewModelScope.launch {
            // Copies the same tenant-specific address resource as the one in ViewState, resolved
            // again from the cached tenant.
            _events.emit(Event.CopyToClipboard(getReturnAddressResId(tenant)))
        }
    }

    fun onCancelClicked() {
        analyticsComponent.trackCancel()
    }

    fun onBackPressed() {
        viewModelScope.launch {
            _events.emit(Event.BackPressed)
        }
    }

    fun onReturnAllTagsLearnMoreClicked() {
        showLearnMoreWebView()
        analyticsComponent.trackReturnAllTags()
    }

    fun onTagReturnLearnMoreClicked() {
        analyticsComponent.trackTagReturn()
        showLearnMoreWebView()
    }

    fun onConfirmationStep1LearnMoreClicked() {
        showLearnMoreWebView()
        analyticsComponent.trackConfirmationStep1()
    }

    fun onConfirmationStep2LearnMoreClicked() {
        showLearnMoreWebView()
        analyticsComponent.trackConfirmationStep2()
    }

    fun onConfirmationStep3LearnMoreClicked() {
        showLearnMoreWebView()
        analyticsComponent.trackConfirmationStep3()
    }

    fun onConfirmationStep4LearnMoreClicked() {
        showLearnMoreWebView()
        analyticsComponent.trackConfirmationStep4()
    }

    fun onGotItClicked() {
        analyticsComponent.trackGotIt()
    }

    /**
     * Emits the same event as onFinalConfirmationClicked, but without an analytics call.
     */
    fun onFinalConfirmationCloseClicked() {
        viewModelScope.launch {
            _events.emit(Event.FinalConfirmationClose)
        }
    }

    fun onCloseMyAccountClicked() {
        analyticsComponent.trackConfirmation()
        viewModelScope.launch {
            _events.emit(Event.CloseMyAccount)
        }
    }

    fun onConfirmCloseAccountClicked() {
        analyticsComponent.trackRequestClosure()
        viewModelScope.launch {
            // ConfirmCloseAccount is emitted before the request starts. The result event follows
            // once execute returns.
            _events.emit(Event.ConfirmCloseAccount)
            // accountId and tenant come from the profile load, so they are null if the load failed
            // or has not finished.
            val result = closeUserAccountUseCase.execute(TenantFeature.Params(accountId, tenant, legacyUser))
            // Empty counts as success. Idle is tracked as a failure. Done, like any other result,
            // shows an error prompt with no analytics call.
            val event = when (result) {
                TenantFeature.Result.Empty.INSTANCE -> {
                    analyticsComponent.trackClosureSuccess(tenant, productName)
                    Event.AccountClosed
                }
                Idle.INSTANCE -> {
                    analyticsComponent.trackClosureFailure(tenant, productName)
                    Event.ShowMessage(Message.Prompt(Textual.Text(""), Textual.Res(R.string.close_account_failed), null, null, 3))
                }
                else -> Event.ShowMessage(Message.Prompt(Textual.Text(""), Textual.Res(R.string.close_account_error), null, null, 3))
            }
            // Exactly one result event is emitted for each confirmation click, after the analytics
            // call for that result.
            _events.emit(event)
        }
    }

    fun onFinalConfirmationClicked() {
        analyticsComponent.trackFinalConfirmation()
        viewModelScope.launch {
            _events.emit(Event.FinalConfirmationClose)
        }
    }

    fun onReturnAllTagsViewed() {
        analyticsComponent.viewReturnAllTags()
    }

    fun onTagReturnViewed() {
        analyticsComponent.viewTagReturn()
    }

    fun onConfirmationStep1Viewed() {
        analyticsComponent.viewConfirmationStep1()
    }

    fun onConfirmationStep2Viewed() {
        analyticsComponent.viewConfirmationStep2()
    }

    fun onConfirmationStep3Viewed() {
        analyticsComponent.viewConfirmationStep3()
    }

    fun onConfirmationStep4Viewed() {
        analyticsComponent.viewConfirmationStep4()
    }

    fun onFinalConfirmationViewed() {
        analyticsComponent.viewFinalConfirmation()
    }

    /**
     * Ignores the given url and always opens the additional fees page, tracks the click and
     * returns true.
     */
    fun onOverrideUrl(url: String): Boolean {
        showLearnAdditionalFeesWebView()
        analyticsComponent.trackAdditionalFees()
        return true
    }

    /**
     * VIC and QLD tenants each have their own return address resource. Any other tenant, including
     * null before the profile loads, gets the generic one.
     */
    private fun getReturnAddressResId(tenant: Tenant?) = when (tenant) {
        Tenant.LINKT_VIC -> R.string.close_account_return_address_vic
        Tenant.LINKT_QLD -> R.string.close_account_return_address_qld
        else -> R.string.close_account_return_address
    }
}
