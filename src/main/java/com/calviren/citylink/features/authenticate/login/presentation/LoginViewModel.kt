/*
 * Drives a login screen through data binding. The host pushes username and password text in
 * through the setters. This class reports back through observable fields and through the events,
 * messages and systemStatusPrompt streams. A login tap validates both fields and counts the
 * attempt in velvaNiaStep. It then either logs in at once or, when the VelvaNia feature is on,
 * first checks that the user exists and publishes a FeatureGate whose action starts the login. The
 * login is an Rx chain started inside a coroutine; success becomes a navigation event, and
 * handleError maps each failure to a prompt or event.
 */
package com.calviren.citylink.features.authenticate.login.presentation

import account.analytics.LoginAnalyticsTracker
import account.analytics.LoginType
import android.os.Bundle
import androidx.databinding.BaseObservable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import app.auth.usecase.AuthWithUsernameAndPasswordUseCase
import com.calviren.citylink.R
import com.calviren.citylink.domain.exception.AuthenticationLockedException
import com.calviren.citylink.domain.exception.InvalidAuthCredentialsException
import com.calviren.citylink.domain.exception.LegacyAuthenticationLockedException
import com.calviren.citylink.domain.exception.LoginNotSupportedException
import com.calviren.citylink.domain.exception.MaintenanceException
import com.calviren.citylink.domain.exception.UnsupportedAppVersionException
import com.calviren.citylink.domain.model.auth.FastAuthMethod
import com.calviren.citylink.domain.model.usermanagement.CheckUserResult
import com.calviren.citylink.presentation.ui.model.TimedMessage
import com.calviren.lib.bff.accountmanagement.exception.AccountErrorException
import com.calviren.lib.bff.accountmanagement.exception.NoPaymentPreferenceException
import com.calviren.lib.bff.common.mapper.TenantMapper
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktdomain.exception.AccountStatusNotSupportedException
import com.calviren.lib.linktdomain.exception.NoValidAccountsException
import com.calviren.lib.linktdomain.exception.ProductNotSupportedException
import com.calviren.lib.linktdomain.model.Tenant
import com.calviren.lib.linktdomain.model.systemstatus.SystemStatus
import app.feature.FeatureGate
import app.form.FormField
import authforms.RequiredFieldValidator
import app.inappmessage.EventTrigger
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import kotlinx.coroutines.rx2.rxCompletable
import timber.log.Timber
import app.navigation.PromptFactory
import app.velvania.VelvaNiaFeatureChecker
import prompts.ErrorPrompts
import gateway.ConfigGateway
import gateway.SignUpGateway
import resources.ResourceProvider
import app.auth.retailer.GetRetailerLoginUrlUseCase
import account.SignInInteractor
import app.resources2.StringIds
import app.payment.threshold.FetchTenantFromUsernameUseCase
import app.ui.navigation.MessageDisplay
import app.form.FormValidator
import app.form.ObservableFieldError
import app.messaging.LifecycleCallbacks
import app.messaging.ObservableValue

class LoginViewModel(
    private val configRepository: ConfigGateway,
    private val getRetailerLoginUrlUseCase: GetRetailerLoginUrlUseCase,
    private val resources: ResourceProvider,
    private val uiService: MessageDisplay,
    private val authAnalytics: LoginAnalyticsTracker,
    private val signIn: SignInInteractor,
    private val authWithUsernameAndPassword: AuthWithUsernameAndPasswordUseCase,
    private val loginMessages: PromptFactory,
    private val userManagementRepository: SignUpGateway,
    private val fetchTenantFromUsernameUseCase: FetchTenantFromUsernameUseCase,
    private val isVelvaNiaFeatureEnabledUseCase: VelvaNiaFeatureChecker,
    private val inAppMessagingComponent: EventTrigger
) : BaseObservable(), LifecycleCallbacks {

    enum class FocusField {
        USERNAME,
        PASSWORD
    }

    /**
     * One-shot requests for the host, delivered by setting events.value; this class builds each of
     * them only inside its own handlers.
     */
    sealed class LoginEvent {
        data class AccountLocked(val isLegacy: Boolean, val username: String) : LoginEvent()
        object NavigateToSignUp : LoginEvent()
        data class ForceUpdate(val title: String, val message: String) : LoginEvent()
        data class ForgotPasswordFlow(val username: String = "") : LoginEvent()
        object ForgotUsernameFlow : LoginEvent()
        object CallDialer : LoginEvent()
        object DismissDialog : LoginEvent()
        data class OpenDialer(val number: String) : LoginEvent()
        data class OpenUrlInBrowser(val url: String) : LoginEvent()
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Main.immediate runs a
     * launched block at once when already on the main thread. After onResume (the host's destroy) cancels this scope,
     * every later launch is cancelled before its body runs, so all coroutine-based actions here do
     * nothing from then on.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.Main.immediate + SupervisorJob())

    /**
     * Set to true when a tap fails validation and reset by either setter, so getLoginEnabled
     * reports false until the user edits a field again.
     */
    private var passwordEdited: Boolean = false
    /**
     * Number of login taps that passed validation; nothing in this class resets it, and
     * trackLoginSteps reads it to choose the prompt.
     */
    private var velvaNiaStep: Int = 0

    val usernameErrors: ObservableField<CharSequence> = ObservableField()
    private var usernameValidationEvents: ObservableValue<Int> = ObservableValue()
    val passwordErrors: ObservableField<CharSequence> = ObservableField()
    val focusEvents: ObservableValue<FocusField> = ObservableValue()
    val loginCompleted: ObservableValue<Unit> = ObservableValue()
    val loginInProgress: ObservableBoolean = ObservableBoolean()
    val timedMessages: ObservableField<CharSequence> = ObservableField()
    /**
     * Holds the timer subscriptions that set timedMessages; it is cleared when a login finishes
     * and in onDestroy.
     */
    private val messageDisposables = CompositeDisposable()
    /**
     * Holds at most the current login subscription, because login() clears it before adding a new
     * one.
     */
    private val loginDisposables: CompositeDisposable = CompositeDisposable()
    val loginDone: ObservableValue<Unit> = ObservableValue()
    val events: ObservableValue<LoginEvent> = ObservableValue()
    val messages: ObservableValue<Message> = ObservableValue()
    val systemStatusPrompt: ObservableValue<FeatureGate> = ObservableValue()

    private val usernameField = app.ui.RequiredFieldValidator(ObservableFieldError(usernameErrors), resources, usernameValidationEvents, 0)
    private val passwordField = RequiredFieldValidator(ObservableFieldError(passwordErrors), resources)
    /**
     * isValid() on this gate is the only check onLoginClicked makes before starting a login.
     */
    private val loginGate = FormValidator(usernameField, passwordField)

    /**
     * Falls back to dialing the contact number both when the config call throws and when the
     * config has no contactUsUrl, so the user always gets one of the two events. Loading shows for
     * the whole lookup.
     */
    private fun showContactUs() {
        scope.launch {
            showLoading()
            var contactUsUrl: String? = null
            try {
                val config = configRepository.getConfig()
                contactUsUrl = config.helpCentre.urls.contactUsUrl
            } catch (t: Throwable) {
                Timber.e(t, "Error retrieving contactUsUrl")
            }

            if (contactUsUrl != null) {
                events.value = LoginEvent.OpenUrlInBrowser(contactUsUrl)
            } else {
                events.value = LoginEvent.OpenDialer(resources.getString(StringIds.contactNumber).toString())
            }
            hideScreenProgress()
        }
    }

    /**
     * The tenant may be null, as it is for NoValidAccountsException. A failed URL lookup shows the
     * returned message instead of opening a browser.
     */
    private fun redirectToLoginOnWeb(tenant: Tenant?) {
        scope.launch {
            showLoading()

            when (val loginUrl = getRetailerLoginUrlUseCase.execute(tenant)) {
                is GetRetailerLoginUrlUseCase.LoginUrlResult.Success -> {
                    events.value = LoginEvent.OpenUrlInBrowser(loginUrl.url)
                }

                is GetRetailerLoginUrlUseCase.LoginUrlResult.Fail -> {
                    messages.value = loginUrl.message
                }
            }
            hideScreenProgress()
        }
    }

    /**
     * Each entry gets its own timer on the computation scheduler and is observed on the main
     * thread, so the texts replace each other in start-time order without blocking the caller.
     */
    private fun timedMessagesFor(messages: List<TimedMessage>) {
        for (message in messages) {
            Observable.timer(message.startTimeInSeconds, TimeUnit.SECONDS, Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(
                    { timedMessages.set(message.message) },
                    { Timber.e("setting progress message subscription shouldnt cause onError!") }
                ).let { messageDisposables.add(it) }
        }
    }

    /**
     * Turns on loginInProgress and schedules the progress texts. With the long message, text 1
     * appears at 0 s, text 2 at 10 s and text 3 at 20 s, each replacing the previous one unless
     * messageDisposables is cleared first. Otherwise a single blank text is scheduled at 0 s.
     */
    private fun showLoading(showLongLoadingMessage: Boolean = true) {
        loginInProgress.set(true)

        uiService.hideProgress()
        if (showLongLoadingMessage) {
            timedMessagesFor(
                listOf(
                    TimedMessage(resources.getString(R.string.login_progress_message_1), 0),
                    TimedMessage(resources.getString(R.string.login_progress_message_2), 10),
                    TimedMessage(resources.getString(R.string.login_progress_message_3), 20)
                )
            )
        } else {
            timedMessagesFor(listOf(TimedMessage("", 0)))
        }
    }

    /**
     * Stores the given values back into both fields, so trimmed text from the callers replaces
     * what the user typed. The sign-in then runs on the main dispatcher.
     */
    fun login(
        username: String,
        password: String,
        resetLoginSteps: Boolean = false,
        userExistsResponse: CheckUserResult? = null,
        showLongLoadingMessage: Boolean = true
    ) {
        setUsername(username)
        setPassword(password)
        scope.launch {
            // Disposes any earlier login subscription, so only the latest attempt can still emit
            // events or errors.
            loginDisposables.clear()
            // rxCompletable turns the suspending credential check into a Completable, which
            // signIn2 wraps. observeOn moves the outcome to the main thread before any observable
            // field is touched.
            val single = signIn.signIn2(
                rxCompletable { authWithUsernameAndPassword.execute(username, password, userExistsResponse) },
                true,
                resetLoginSteps
            )
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            loginDisposables.add(single
                .doOnSubscribe {
                    uiService.hideProgress()
                    // When showLongLoadingMessage is false, the caller has already called
                    // showLoading, as checkForVelvaNiaAndLogin does. The indicator and its timed
                    // text are then left running instead of being restarted.
                    if (showLongLoadingMessage) {
                        showLoading()
                    }
                }
                .doFinally {
                    // Runs on success, on error and on disposal alike, ending the indicator and
                    // stopping any pending timed texts.
                    hideScreenProgress()
                    messageDisposables.clear()
                }
                .subscribe(
                    {
                        authAnalytics.logLoginSuccess(LoginType.NEW_USER, FastAuthMethod.NONE)
                        // Success is logged as a NEW_USER login and answered with
                        // NavigateToSignUp.
                        events.value = LoginEvent.NavigateToSignUp
                    },
                    {
                        authAnalytics.logLoginFailure(LoginType.NEW_USER, it, null)
                        handleError(it)
                    }))
        }
    }


    /**
     * TenantFound publishes a FORGOT_PASSWORD gate whose action opens the forgotten-password flow
     * for this username. TenantNotFound opens that flow directly, and a lookup error shows the
     * generic error prompt.
     */
    private fun fetchTenantAndCheckForVelvaNia(username: String) {
        try {
            scope.launch {
                when (val result = fetchTenantFromUsernameUseCase.execute(username)) {
                    is FetchTenantFromUsernameUseCase.TenantLookupResult.TenantFound -> {
                        systemStatusPrompt.value = FeatureGate(
                            result.tenant,
                            SystemStatus.FeatureKey.FORGOT_PASSWORD,
                            { emitForgotPasswordFlow(username) },
                            null,
                            result.legacy,
                            true
                        )
                    }

                    is FetchTenantFromUsernameUseCase.TenantLookupResult.TenantNotFound -> {
                        emitForgotPasswordFlow(username)
                    }

                    is FetchTenantFromUsernameUseCase.TenantLookupResult.TenantLookupError -> {
                        messages.value = ErrorPrompts.errorPrompt()
                    }
                }
            }
        } catch (e: Throwable) {
            handleError(e)
        }
    }

    /**
     * Called both for rejected credentials and for a username that does not exist, so either one
     * gets the same prompt sequence driven by velvaNiaStep.
     */
    private fun trackLoginSteps() {
        // Because velvaNiaStep counts validated taps, the first failure shows the plain error
        // prompt. The second and third failures show the reset-or-later prompt, and the fourth and
        // later fall back to the plain prompt.
        if (velvaNiaStep in 2..3) {
            authAnalytics.logAccountLockedResetPassword()
            messages.value =
                loginMessages.resetOrLaterPrompt(
                    {
                        authAnalytics.logResetPasswordAttempt()
                        // Uses the username currently in the field, not the value sent with the
                        // failed attempt.
                        onVelvaNiaToggleStatusCheck(usernameField.value.toString())
                    },
                    { authAnalytics.logHelpLogin() },
                    { authAnalytics.logHelpLogin() }
                )
        } else {
            authAnalytics.logLoginDetailsIncorrectConfirmation()
            messages.value =
                loginMessages.errorPrompt()
        }
    }

    /**
     * Maps each listed failure type to one event or message. Any type not listed gets the generic
     * error prompt.
     */
    private fun handleError(throwable: Throwable) {
        Timber.e(throwable)

        when (throwable) {
            is AuthenticationLockedException -> events.value = LoginEvent.AccountLocked(false, this.getUsernameText().toString())
            is LegacyAuthenticationLockedException -> events.value = LoginEvent.AccountLocked(true, this.getUsernameText().toString())
            is MaintenanceException -> {
                setUsername("")
                setPassword("")
            }
            is NoValidAccountsException ->
                messages.value =
                    loginMessages.mobileSitePrompt { redirectToLoginOnWeb(null) }
            is ProductNotSupportedException ->
                messages.value =
                    loginMessages.mobileSitePrompt { redirectToLoginOnWeb(throwable.tenant) }
            is AccountStatusNotSupportedException ->
                messages.value =
                    loginMessages.unsupportedAccountsPrompt(
                        throwable.unsupportedAccounts,
                        { events.value = LoginEvent.OpenDialer(it) },
                        { redirectToLoginOnWeb(throwable.tenant) })
            is InvalidAuthCredentialsException -> {
                // Wrong credentials share the step-based prompt with the user-does-not-exist path
                // in checkForVelvaNiaAndLogin.
                trackLoginSteps()
            }
            is LoginNotSupportedException ->
                messages.value =
                    Message.Prompt.Builder()
                        .title(R.string.login_not_supported_title)
                        .message(R.string.login_not_supported_message)
                        .actions(
                            CallToAction.ActionBlock(Textual.Res(R.string.login_not_supported_action), action = {
                                events.value = LoginEvent.OpenUrlInBrowser(
                                    resources.getString(R.string.login_not_supported_url).toString()
                                )
                            }),
                            CallToAction.ActionBlock(Textual.Res(R.string.dismiss), action = {})
                        )
                        .build()
            is AccountErrorException ->
                messages.value =
                    loginMessages.accountContactUsPrompt(throwable.accountId, ::showContactUs)
            is NoPaymentPreferenceException ->
                messages.value =
                    loginMessages.contactUsPrompt(throwable.accountId, ::showContactUs)
            is NoNetworkException -> messages.value = ErrorPrompts.networkError()
            is TimeOutException -> messages.value = ErrorPrompts.timeoutError()
            is UnsupportedAppVersionException -> events.value =
                LoginEvent.ForceUpdate(throwable.title, throwable.message!!)
            else -> messages.value = ErrorPrompts.errorPrompt()
        }
    }

    /**
     * Returns whether a login was showing progress at the moment of the click, hiding the
     * indicator first when it was.
     */
    fun onHelpClicked(): Boolean {
        val inProgress = loginInProgress.get()
        if (inProgress) {
            hideScreenProgress()
        }
        return inProgress
    }

    /**
     * Logs a forgotten-details tap and emits loginCompleted rather than a LoginEvent.
     */
    fun onSignUpClicked() {
        authAnalytics.logForgottenLoginDetails()
        loginCompleted.value = Unit
    }

    /**
     * Uses the field text even when it is empty; no validation runs before the forgotten-password
     * flow opens.
     */
    fun onForgotPasswordClicked() {
        authAnalytics.logForgottenPasswordTap()

        emitForgotPasswordFlow(usernameField.value.toString())
    }

    fun onForgotUsernameClicked() {
        authAnalytics.logForgottenUsernameButton()

        onVelvaNiaForgotUserName()
    }

    fun onCallClicked() {
        authAnalytics.logCallNumber(resources.getString(StringIds.contactNumber).toString())
        events.value = LoginEvent.CallDialer
    }

    fun onLoginClicked() {
        // validate input fields...
        if (!loginGate.isValid()) {
            // Keeps the login button disabled until the next edit. The notify uses id 4, which
            // both setters also notify.
            passwordEdited = true
            notifyPropertyChanged(4)
            // Focus goes to the username field when its validator reports isRequired, otherwise to
            // the password field if that validator does. When neither does, focus is left alone.
            if (usernameField.isRequired()) {
                focusEvents.value =
                    FocusField.USERNAME
            } else if (passwordField.isRequired()) {
                focusEvents.value =
                    FocusField.PASSWORD
            }

            return
        }

        //  if all validations are successful... then proceed to login
        loginDone.value = Unit
        authAnalytics.logLogInTap()
        // The count goes up before the check starts, so the first failed attempt reads
        // velvaNiaStep as 1 in trackLoginSteps.
        velvaNiaStep++
        checkSystemStatusVelvaNiaAndLogin()
    }

    /**
     * Both setters clear passwordEdited and notify id 4 along with their own id, keeping the bound
     * login-enabled state in step with the text.
     */
    fun setPassword(password: CharSequence) {
        passwordField.value = (password)
        passwordEdited = false
        notifyPropertyChanged(5)
        notifyPropertyChanged(4)
    }

    fun setUsername(username: CharSequence) {
        usernameField.value = (username)
        passwordEdited = false
        notifyPropertyChanged(9)
        notifyPropertyChanged(4)
    }

    /**
     * A null username becomes an empty one, so the event always carries a string.
     */
    private fun emitForgotPasswordFlow(username: String?) {
        events.value = LoginEvent.ForgotPasswordFlow(username ?: "")
    }

    /**
     * With the feature on, the forgotten-username flow waits behind a FORGOT_USERNAME gate that
     * has no tenant. Otherwise the flow event is emitted at once.
     */
    private fun onVelvaNiaForgotUserName() {
        scope.launch {
            if (isVelvaNiaFeatureEnabledUseCase.isFeatureEnabled()) {
                systemStatusPrompt.value = FeatureGate(
                    null,
                    SystemStatus.FeatureKey.FORGOT_USERNAME,
                    { events.value = LoginEvent.ForgotUsernameFlow }
                )
            } else {
                events.value = LoginEvent.ForgotUsernameFlow
            }
        }
    }

    /**
     * Example: with the feature off, fields holding "  bob " and " pw" log in as "bob" and "pw",
     * and login() writes those trimmed values back into the fields.
     */
    fun checkSystemStatusVelvaNiaAndLogin() {
        scope.launch {
            if (isVelvaNiaFeatureEnabledUseCase.isFeatureEnabled()) {
                checkForVelvaNiaAndLogin()
            } else {
                login(getUsernameText().toString().trim(),
                    getPasswordText().toString().trim())
            }
        }
    }

    /**
     * Shows loading before the user lookup, so the indicator covers both the lookup and, through
     * the gate action, the login itself.
     */
    fun checkForVelvaNiaAndLogin() {
        val service = userManagementRepository

        scope.launch {
            try {
                showLoading()
                val result = service.checkUserExists(getUsernameText().toString().trim(), false).await()

                if (result is CheckUserResult.UserExists) {
                    // A null tenant id in the result stays null rather than being mapped.
                    val tenant = result.tenant?.let { TenantMapper.INSTANCE.mapIdToTenant(it) }

                    // The gate's main action runs the login, passes the lookup result on to the
                    // credential check and does not restart the timed texts. Its other callback
                    // only hides the indicator.
                    systemStatusPrompt.value = FeatureGate(
                        tenant,
                        SystemStatus.FeatureKey.LOGIN,
                        {
                            login(
                                getUsernameText().toString().trim(),
                                getPasswordText().toString().trim(),
                                userExistsResponse = result,
                                showLongLoadingMessage = false
                            )
                        },
                        ::hideScreenProgress,
                        result.isLegacy,
                        false
                    )

                } else if (result is CheckUserResult.UserDoesNotExist) {  // user does not exist
                    // An unknown username goes through the same step-based prompt as rejected
                    // credentials, so the user sees the same prompt either way.
                    hideScreenProgress()
                    trackLoginSteps()
                }
            } catch (t: Throwable) {
                // Any failure of the lookup hides the indicator first and then goes through
                // handleError.
                hideScreenProgress()
                handleError(t)
            }
        }
    }

    /**
     * The feature-on branch uses the passed username, while the feature-off branch rereads the
     * field. When called from trackLoginSteps, both carry the same text.
     */
    private fun onVelvaNiaToggleStatusCheck(username: String) {
        scope.launch {
            if (isVelvaNiaFeatureEnabledUseCase.isFeatureEnabled()) {
                fetchTenantAndCheckForVelvaNia(username) // check for partial outage status
            } else {
                emitForgotPasswordFlow(usernameField.value.toString())
            }
        }
    }

    /**
     * Only clears loginInProgress; pending timed texts keep running until messageDisposables is
     * cleared.
     */
    private fun hideScreenProgress() {
        loginInProgress.set(false)
    }

    /**
     * Lifecycle hooks with no screen-specific work delegate to the interface defaults.
     */
    override fun onCreate() {
        LifecycleCallbacks.DefaultImpls.onCreate(this)
    }

    override fun onResume() {
        LifecycleCallbacks.DefaultImpls.onResume(this)
        // Called when the host is destroyed: the scope and both disposable sets are not recreated,
        // so they are released only here, never on pause.
        scope.cancel()
        messageDisposables.dispose()
        loginDisposables.dispose()
    }

    override fun onDestroy() {
        // clear() cancels pending timed texts but leaves the set usable. onResume's dispose() is
        // final: anything added afterwards is disposed at once.
        messageDisposables.clear()
        super.onDestroy()
    }

    override fun onPause() {
        LifecycleCallbacks.DefaultImpls.onPause(this)
    }

    override fun onStart() = Unit

    override fun onVisibilityChanged(isFirstBecomingVisible: Boolean, isFirstBecomingInvisible: Boolean) {
        LifecycleCallbacks.DefaultImpls.onVisibilityChanged(this, isFirstBecomingVisible, isFirstBecomingInvisible)

        // Each visibility change asks the host to focus the username field.
        focusEvents.value = FocusField.USERNAME
        // Runs only while the scope is alive. After onResume (the host's destroy) this trigger never fires.
        scope.launch { inAppMessagingComponent.triggerEvent("LOGIN_SCREEN") }
    }

    override fun onSaveState(outState: Bundle) {
        LifecycleCallbacks.DefaultImpls.onSaveState(this, outState)
    }

    override fun onRestoreState(savedInstanceState: Bundle) {
        LifecycleCallbacks.DefaultImpls.onRestoreState(this, savedInstanceState)
    }

    /**
     * Makes the keyboard's done action behave exactly like a tap on login.
     */
    fun onEditorDone(): Boolean {
        onLoginClicked()
        return true
    }

    // The login-details sheet: the first row is the forgotten user name, the second the
    // forgotten password. Cancelling the sheet leaves the screen as it is.
    fun onFirstOptionSelected() = onForgotUsernameClicked()

    fun onSecondOptionSelected() = onForgotPasswordClicked()

    fun onBottomSheetCancelled() = Unit

    fun onDismissDialog() {
        events.value = LoginEvent.DismissDialog
    }

    /**
     * Only logs analytics; no event or message is emitted here.
     */
    fun onTermsClicked() {
        authAnalytics.logOpenUrl(resources.getString(R.string.analyticsLabelTermsTapped).toString())
    }

    /**
     * Only logs the incorrect-details analytics event; no dialog or message is set here.
     */
    fun showVelvaNiaDialog() {
        authAnalytics.logLoginDetailsIncorrect()
    }

    /**
     * Example: both fields filled after a failed validation still gives false until a setter runs
     * and clears passwordEdited.
     */
    fun getLoginEnabled(): Boolean {
        return !usernameField.isEmpty() && !passwordField.isEmpty() && !passwordEdited
    }

    fun getPasswordText(): CharSequence {
        return passwordField.value
    }

    fun getUsernameText(): CharSequence {
        return usernameField.value
    }

    /**
     * Focus changes are passed to the field validators unchanged.
     */
    fun setPasswordFocused(focused: Boolean) {
        passwordField.onFocusChanged(focused)
    }

    fun setUsernameFocused(focused: Boolean) {
        usernameField.onFocusChanged(focused)
    }
}
