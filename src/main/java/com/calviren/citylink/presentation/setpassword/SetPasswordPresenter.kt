/*
 * Runs a set-password screen. The caller attaches a View and may supply an upgrade request, or a
 * mobile number plus an OTP receipt. Calling submit then reads the password from the view and
 * picks one of three gateway calls. The resulting Completable goes through the message display's
 * event stream and toggles the view's loading state around the call. On success it records
 * analytics and hands the password back to the view; on failure it maps the error to a message.
 * The pending subscription is kept in a field and disposed in onCreate.
 */
package com.calviren.citylink.presentation.setpassword

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import app.messaging.LifecycleCallbacks
import app.resources2.StringIds
import app.ui.navigation.AnalyticsTracker
import app.ui.navigation.MessageDisplay
import account.analytics.ForgotUsernameAnalytics
import account.analytics.LoginAnalyticsTracker
import errors.ErrorMessageMapper
import gateway.AccountGateway
import gateway.SignUpGateway
import resources.ResourceProvider
import com.calviren.citylink.data.api.model.request.UpgradeAccountRequest
import com.calviren.citylink.domain.model.OtpReceipt
import com.calviren.citylink.StringResourceIds
import com.calviren.lib.core.domain.exception.DomainException
import com.calviren.lib.core.domain.exception.NoNetworkException

class SetPasswordPresenter(
        private val resourcesService: ResourceProvider,
        private val profileRepository: AccountGateway,
        private val userManagementRepository: SignUpGateway,
        private val uiService: MessageDisplay,
        private val analytics: AnalyticsTracker,
        private val authenticateAnalytics: LoginAnalyticsTracker,
        private val errorMessageResolver: ErrorMessageMapper,
        private val forgotUserNameAndPasswordAnalytics: ForgotUsernameAnalytics)
    : LifecycleCallbacks, LifecycleObserver {

    /**
     * Nullable so that results arriving with no view attached skip the view updates; analytics and
     * messages still run.
     */
    private var view: View? = null
    private var disposable: io.reactivex.disposables.Disposable? = null
    /**
     * Holds the last value given to setPasswordVisibleState and is exposed read-only through
     * isPasswordVisible.
     */
    private var passwordVisible: Boolean = false

    /**
     * These three fields, set before submit, decide which request submit sends.
     */
    private var mobileNumber: String? = null
    private var otpReceipt: OtpReceipt? = null
    private var upgradeRequest: UpgradeAccountRequest? = null

    val isPasswordVisible get() = passwordVisible

    interface View {
        fun getPassword(): String
        fun onPasswordSet(password: String)
        fun setPasswordVisible(isPasswordVisible: Boolean)
        fun setLoading(isLoading: Boolean)
    }

    fun attachView(updatePasswordView: View) {
        view = updatePasswordView
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        // The analytics screen event fires only in the OTP reset flow, where both values are
        // present.
        if (mobileNumber != null && otpReceipt != null)
            authenticateAnalytics.showForgottenNewPasswordScreen()
    }

    fun submit() {
        // attachView must have been called before submit, or this throws a NullPointerException.
        val password = view!!.getPassword()

        val request: io.reactivex.Completable
        // Branch order matters: an upgrade request wins even when mobile and OTP are also set. The
        // OTP path needs both values; with mobileNumber set but otpReceipt null, the plain
        // updatePassword call is used.
        request = when {
            upgradeRequest != null -> submitUpgradeAccount(password)
            mobileNumber != null && otpReceipt != null -> submitWithOtp(mobileNumber!!, otpReceipt!!, password)
            else -> profileRepository.updatePassword(password, false)
        }

        // doOnSubscribe shows loading and doFinally hides it again after success, error or
        // disposal.
        disposable = request
                .compose(uiService.getEventStream())
                .doOnSubscribe { view?.setLoading(true) }
                .doFinally { hideLoading() }
                .subscribe(
                        { handleSetPasswordSuccess(password) },
                        { onErrorSettingPassword(it) })
    }

    private fun handleSetPasswordSuccess(password: String) {
        // Records the reset-password success analytic on every path, including upgrade and plain
        // update.
        forgotUserNameAndPasswordAnalytics.trackResetPasswordSuccess()
        uiService.hideProgress()
        // A null title shows only the success message.
        uiService.showStatusMessage(null, StringResourceIds.passwordSetSuccessMessage)
        view?.onPasswordSet(password)
    }

    fun setPasswordVisibleState(isPasswordVisible: Boolean) {
        passwordVisible = isPasswordVisible
        view?.setPasswordVisible(passwordVisible)
    }

    fun setMobileNumber(mobileNumber: String?) {
        this.mobileNumber = mobileNumber
    }

    fun setOtpReceipt(otpReceipt: OtpReceipt?) {
        this.otpReceipt = otpReceipt
    }

    fun setUpgradeRequest(upgradeRequest: UpgradeAccountRequest?) {
        this.upgradeRequest = upgradeRequest
    }

    override fun onCreate() {
        // Disposes any submission still in flight; the field itself is not cleared.
        disposable?.dispose()
    }

    override fun onPause() = Unit
    override fun onResume() = Unit
    override fun onRestoreState(inState: android.os.Bundle) = Unit
    override fun onSaveState(outState: android.os.Bundle) = Unit
    override fun onVisibilityChanged(visible: Boolean, isFirstVisibilityEvent: Boolean) = Unit

    private fun submitWithOtp(mobileNumber: String, otpReceipt: OtpReceipt, password: String): io.reactivex.Completable {
        // The analytics event is logged when the request is built, before the call runs or
        // succeeds.
        analytics.trackResourceEvent(StringResourceIds.setPasswordEventLabel,
                StringResourceIds.analyticsCategory,
                StringResourceIds.analyticsAction)

        return userManagementRepository.resetPassword(mobileNumber, otpReceipt.key, password)
    }

    private fun submitUpgradeAccount(password: String): io.reactivex.Completable {
        analytics.trackResourceEvent(StringResourceIds.upgradeEventLabel,
                StringResourceIds.analyticsCategory,
                StringResourceIds.analyticsAction)

        // Only the password is replaced; the other request fields stay as given to
        // setUpgradeRequest.
        val uspgradeRequest = upgradeRequest!!.copy(password = password)

        return userManagementRepository.upgradeAccount(uspgradeRequest)
    }

    /**
     * Types are tested in order, so the first match wins. Any other throwable gets its text from
     * errorMessageResolver.
     */
    private fun onErrorSettingPassword(throwable: Throwable) = when (throwable) {
        is NoNetworkException ->
            uiService.showMessage(resourcesService.getString(StringIds.noNetworkMessage))

        is DomainException ->
            uiService.showTitledMessage(resourcesService.getString(StringResourceIds.domainErrorTitle), resourcesService.getString(StringResourceIds.domainErrorMessage))

        else ->
            uiService.showGenericMessage(errorMessageResolver.toMessage(throwable))
    }

    private fun hideLoading() {
        view?.setLoading(false)
    }
}
