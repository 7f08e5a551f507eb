/*
 * Backs a sign-up terms screen: it holds the tenant, product type and payment details passed to
 * initialize, resolves tenant-specific link URLs through UrlNavigation, and reports outcomes
 * through three shared flows for links, errors and account opening. initialize must run first,
 * since link actions need a tenant and the pay action needs payment details. Scroll and terms
 * clicks only forward to the analytics tracker.
 */
package com.calviren.citylink.features.signuplegacy.presentation.termsandconditions

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.signup.analytics.TermsAnalyticsTracker
import app.signup.session.SignUpStore
import app.signup.tenanturl.UrlNavigation
import com.calviren.citylink.config.domain.model.Urls
import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails
import com.calviren.lib.linktdomain.model.ProductType
import com.calviren.lib.linktdomain.model.Tenant
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import kotlin.reflect.KProperty1

class TermsAndConditionsViewModel(
    private val legacyAccountSignUpRepo: SignUpStore,
    private val termsAndConditionsAnalytics: TermsAnalyticsTracker,
    private val getTenantURLUseCase: UrlNavigation
) : ViewModel() {
    /**
     * These stay null until initialize is called and may be set to null by it.
     */
    private var tenant: Tenant? = null
    private var productType: ProductType? = null
    private var paymentDetails: PaymentDetails? = null

    fun initialize(
        tenant: Tenant?,
        productType: ProductType?,
        paymentDetails: PaymentDetails?
    ) {
        this.tenant = tenant
        this.productType = productType
        this.paymentDetails = paymentDetails
    }

    /**
     * With no replay or buffer, emit suspends until every current collector receives the value,
     * and values emitted while nothing collects are dropped.
     */
    private val openLinkFlow: MutableSharedFlow<String> = MutableSharedFlow()
    private val openLink: SharedFlow<String> = openLinkFlow.asSharedFlow()

    /**
     * The selector names which Urls property to open; if no tenant is set, nothing is launched and
     * no event is emitted.
     */
    private fun openLinkUrl(urlSelector: KProperty1<Urls, String?>) {
        val currentTenant = tenant
        if (currentTenant != null) {
            viewModelScope.launch {
                val action = getTenantURLUseCase.execute(
                    UrlNavigation.UrlRequest(currentTenant, urlSelector)
                )
                // Any result other than OpenUrl is reported as an error, not a link.
                if (action is UrlNavigation.UrlAction.OpenUrl) {
                    openLinkFlow.emit(action.url)
                } else {
                    errorFlow.emit(Unit)
                }
            }
        }
    }

    private val errorFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val error: SharedFlow<Unit> = errorFlow.asSharedFlow()

    private val accountOpenedFlow: MutableSharedFlow<Unit> = MutableSharedFlow()
    private val accountOpened: SharedFlow<Unit> = accountOpenedFlow.asSharedFlow()

    val accountOpenedEvents
        get() = accountOpened

    val openLinkEvents
        get() = openLink

    val errors
        get() = error

    fun openTermsForProduct() {
        // Only these two legacy product types have a terms URL; a null or other type does nothing.
        when (productType) {
            ProductType.LegacyProductType.RX_CONSA ->
                openLinkUrl(Urls::termsAndConditionsPrepaidUrl)
            ProductType.LegacyProductType.RX_TGLSS ->
                openLinkUrl(Urls::termsAndConditionsPostpaidUrl)
            else -> Unit
        }

    }

    fun openCreditReportingPolicy() {
        openLinkUrl(Urls::creditReportingPolicyUrl)
    }

    fun onPayAndOpenAccountClicked() {
        viewModelScope.launch {
            // Details are saved before the account-opened event is emitted; if none were given,
            // only an error is emitted.
            paymentDetails?.let {
                legacyAccountSignUpRepo.setPaymentDetails(it)
                accountOpenedFlow.emit(Unit)
            } ?: errorFlow.emit(Unit)
        }
    }

    fun openPrivacyPolicy() {
        openLinkUrl(Urls::privacyPolicyUrl)
    }

    fun onScrolledToBottom() {
        termsAndConditionsAnalytics.trackScrollToBottom()
    }

    fun openNotifiableMatters() {
        openLinkUrl(Urls::statementOfNotifiableMattersUrl)
    }

    fun onTermsClicked() {
        termsAndConditionsAnalytics.trackTermsAndConditionsClick()
    }
}
