/*
 * Drives the re-authentication screen: start reads the stored token and fast-auth method and picks
 * a biometric, device-auth or password path, publishing what to show through uiState, screenState,
 * one-off events and messages. Password submits go through doLogin, which wraps the login use case
 * in an Rx Completable, optionally through signIn.signIn2 when legacyFlow is set, and shows
 * loading while it is subscribed. Success ends in completeAuthentication; any error goes to
 * onLoginFailure, which turns the exception into a prompt, an event or nothing, and routes it
 * differently while device auth is on screen. start must run first, since username, authContext,
 * progressMessages and authMethodBeingShown are lateinit and only set there.
 */
package com.calviren.citylink.features.authenticate.reauth.presentation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calviren.citylink.StringResources
import com.calviren.citylink.domain.exception.AuthenticationLockedException
import com.calviren.citylink.domain.exception.InvalidAuthCredentialsException
import com.calviren.citylink.domain.exception.InvalidRefreshTokenException
import com.calviren.citylink.domain.exception.LegacyAuthenticationLockedException
import com.calviren.citylink.domain.exception.LoginNotSupportedException
import com.calviren.citylink.domain.exception.UnsupportedAppVersionException
import com.calviren.citylink.domain.model.auth.FastAuthMethod
import com.calviren.citylink.presentation.ui.model.TimedMessage
import com.calviren.lib.bff.accountmanagement.exception.AccountErrorException
import com.calviren.lib.core.domain.exception.NoNetworkException
import com.calviren.lib.core.domain.exception.TimeOutException
import com.calviren.lib.core.domain.model.CallToAction
import com.calviren.lib.core.domain.model.Message
import com.calviren.lib.core.domain.model.Textual
import com.calviren.lib.linktdomain.exception.AccountStatusNotSupportedException
import com.calviren.lib.linktdomain.exception.NoValidAccountsException
import com.calviren.lib.linktdomain.exception.ProductNotSupportedException
import com.calviren.lib.linktdomain.model.AuthState
import com.calviren.lib.linktdomain.model.Tenant
import kotlinx.coroutines.rx2.rxCompletable
import dialog.DialogHelper
import dialogs.FinishDeviceAuthAction
import gateway.AccountGateway
import gateway.AuthGateway
import gateway.ConfigGateway
import app.inappmessage.EventTrigger
import kotlinx.coroutines.launch
import ui2.SingleEventLiveData
import timber.log.Timber
import app.navigation.PromptFactory
import resources.ResourceProvider
import app.auth.retailer.GetRetailerLoginUrlUseCase
import account.SignInInteractor
import app.resources2.StringIds
import account.analytics.LoginAnalyticsTracker
import account.analytics.LoginType
import app.auth.usecase.AuthWithUsernameAndPasswordUseCase
import app.auth.usecase.RefreshAccessTokenUseCase

class ReauthViewModel(
    private val resources: ResourceProvider,
    private val analytics: LoginAnalyticsTracker,
    private val appConfigRepository: ConfigGateway,
    private val authRepository: AuthGateway,
    private val authWithUsernameAndPassword: AuthWithUsernameAndPasswordUseCase,
    private val getRetailerLoginUrlUseCase: GetRetailerLoginUrlUseCase,
    private val refreshAccessTokenUseCase: RefreshAccessTokenUseCase,
    private val signIn: SignInInteractor,
    private val loginMessages: PromptFactory,
    private val profileRepository: AccountGateway,
    private val inAppMessagingComponent: EventTrigger
) : ViewModel() {

    /**
     * Makes start run its body once per ViewModel; later calls return at once and keep the first
     * arguments.
     */
    private var initialised = false
    /**
     * Last text from onPasswordChanged; onSubmitLogin sends it, while onLoginWithCredentials sends
     * its own argument instead.
     */
    private var password = ""
    private var deviceAuthEnabled = false
    /**
     * Rx subscription of the latest login or token refresh; it is disposed before a new one starts
     * and in onCleared, so a superseded attempt cannot still report success or failure.
     */
    private var loginJob: io.reactivex.disposables.Disposable? = null
    /**
     * Set only in start and read by the success and failure analytics, so a login result arriving
     * before start would throw UninitializedPropertyAccessException.
     */
    private lateinit var authContext: LoginType
    /**
     * When true, logins and device-auth completion go through signIn.signIn2 instead of calling
     * the use case alone.
     */
    private var legacyFlow: Boolean = false

    private lateinit var progressMessages: List<TimedMessage>
    private lateinit var username: String
    /**
     * Which fast-auth path is on screen; it is logged on success and decides in onLoginFailure
     * whether errors get the extra device-auth handling. If start exits early on a null token, it
     * is never set.
     */
    private lateinit var authMethodBeingShown: FastAuthMethod
    /**
     * Raised by onSubmitLogin before each result is known and never reset here, so it counts
     * submits rather than failures. With invalid credentials, submit 1 gets errorPrompt, submits 2
     * and 3 get the reset-or-later prompt, and submit 4 onward gets errorPrompt again.
     */
    private var failedLoginAttempts = 0

    /**
     * Holds no value until start posts the first screen, so uiState.value can be null before then.
     */
    private val uiStateMutable = MutableLiveData<ViewState2>()
    val uiState: LiveData<ViewState2> = uiStateMutable

    /**
     * Starts as Idle so observers never see an empty loading state.
     */
    private val screenStateMutable = MutableLiveData<ScreenState>().apply { value = ScreenState.Idle }
    val screenState: LiveData<ScreenState> = screenStateMutable

    private val eventsMutable = SingleEventLiveData<Event>()
    val events: LiveData<Event> = eventsMutable

    private val messagesMutable = SingleEventLiveData<Message>()
    val messages: LiveData<Message> = messagesMutable

    sealed class ViewState2 {
        data class Password(
            val username: String,
            val loginButtonEnabled: Boolean,
            val passwordErrorRes: Int? = null
        ) : ViewState2()

        object DeviceAuthPrompt : ViewState2()
    }

    sealed class Event {
        object BackToUsername : Event()
        object EmitForgotPassword : Event()
        data class AccountLocked(val isLegacy: Boolean, val username: String) : Event()
        object AuthCompleted : Event()
        data class ForgotPasswordFlow(val username: String) : Event()
        data class OpenUrlInBrowser(val url: String) : Event()
        data class OpenDialer(val number: String) : Event()
        data class ForceUpdate(val title: String, val message: String) : Event()
        /**
         * Carries the transient message when a device-auth failure produced one; it is null when
         * the user picks the finish action on a prompt.
         */
        data class FinishDeviceAuthFailed(val errorMessage: Message.Transient? = null) : Event()
        object DismissDialog : Event()
        object FingerprintAuthStarted : Event()
    }

    sealed class ScreenState {
        /**
         * Login work passes progressMessages, while the contact-us and web-redirect lookups pass
         * none.
         */
        data class Loading(val messages: List<TimedMessage>? = null) : ScreenState()
        object Idle : ScreenState()
    }

    /**
     * Requires a non-null stored refresh token; without one it logs, sends BackToUsername and
     * leaves username and authMethodBeingShown unset.
     */
    fun start(deviceAuthEnabled: Boolean, legacyFlow: Boolean, progressMessage: String, authContext: LoginType) {
        if (initialised) return
        initialised = true
        this.deviceAuthEnabled = deviceAuthEnabled
        // Any auth state other than LOGGED_IN forces the legacy path, whatever the caller passed.
        this.legacyFlow = legacyFlow || authRepository.getAuthState() != AuthState.LOGGED_IN
        this.progressMessages = buildProgressMessages(progressMessage)
        this.authContext = authContext

        authRepository.getRefreshToken().also {
            if (it == null) {
                Timber.e(
                    IllegalStateException(
                        "User identifier found null\nauthState: ${authRepository.getAuthState()}\nfast_auth_method: ${authRepository.getFastAuthMethod()}"
                    )
                )
                eventsMutable.value = Event.BackToUsername
                return
            }

            // The username shown and sent with the password is the value getRefreshToken returned.
            this.username = it

            // FINGERPRINT and PASSCODE start biometrics whatever deviceAuthEnabled is, while
            // DEVICE_AUTH needs the flag; for example DEVICE_AUTH with the flag false falls
            // through to the password screen.
            authRepository.getFastAuthMethod().also { method ->
                when {
                    (method in arrayOf(
                        FastAuthMethod.FINGERPRINT,
                        FastAuthMethod.PASSCODE
                    )) -> startBiometricAuth(method)

                    deviceAuthEnabled && method == FastAuthMethod.DEVICE_AUTH -> showDeviceAuth()
                    else -> {
                        showPasswordLogin()
                        // Only the password path fires the in-app message trigger.
                        triggerInAppMessageEvent("REAUTH_WITH_PASSWORD_SCREEN")
                    }
                }
            }
        }
    }

    fun onForgotPasswordClicked() {
        analytics.logForgottenPasswordTap()
        emitForgotPasswordFlow()
    }

    /**
     * Unlike onForgotPasswordClicked, this emits EmitForgotPassword, which carries no username,
     * and logs a different analytics event.
     */
    fun onBackClicked() {
        analytics.logHelpReauthentication()
        eventsMutable.value = Event.EmitForgotPassword
    }

    fun onSubmitLogin() {
        uiState.value?.let {
            // Only a Password state with an enabled button submits. The counter is raised and
            // logged before the login starts, so the failure handler already sees this attempt
            // counted.
            if (it is ViewState2.Password && it.loginButtonEnabled) { //clicking the disabled button should not retry
                doLogin(password.also { analytics.logAttemptCount(++failedLoginAttempts) })
            }
        }
    }

    /**
     * Only the Rx subscription is disposed here; coroutines in viewModelScope are cancelled by the
     * ViewModel itself.
     */
    override fun onCleared() {
        loginJob?.dispose()
        loginJob = null
    }

    /**
     * Rebuilds the whole Password state on each keystroke. Blank input such as "" or "  " disables
     * the button and sets the required error, and any other text enables it with no error. It
     * reads username, so it needs start to have set it.
     */
    fun onPasswordChanged(newValue: String) {
        password = newValue
        val passwordValid = newValue.isNotBlank()
        val errorOnEmptyPw = if (passwordValid) null else StringResources.passwordRequiredError
        uiStateMutable.value = ViewState2.Password(
            username = username,
            loginButtonEnabled = passwordValid,
            passwordErrorRes = errorOnEmptyPw
        )
    }

    /**
     * The username argument is ignored in favour of the stored one, and unlike onSubmitLogin this
     * neither checks the button state nor raises the attempt counter.
     */
    fun onLoginWithCredentials(username: String, password: String) {
        doLogin(password)
    }

    /**
     * Posts no uiState; the screen reacts to FingerprintAuthStarted and later calls back into the
     * device-auth methods.
     */
    private fun startBiometricAuth(method: FastAuthMethod) {
        authMethodBeingShown = method
        eventsMutable.value = Event.FingerprintAuthStarted
    }

    private fun emitForgotPasswordFlow() {
        eventsMutable.value = Event.ForgotPasswordFlow(username)
    }

    /**
     * The trigger runs inside viewModelScope, so it stops when the ViewModel is cleared.
     */
    private fun triggerInAppMessageEvent(eventName: String) = viewModelScope.launch {
        inAppMessagingComponent.triggerEvent(eventName, true)
    }

    /**
     * The first entry uses the caller's text and the two later ones come from resources; the list
     * is built once in start and reused for every login.
     */
    private fun buildProgressMessages(progressMessage: String): List<TimedMessage> {
        return listOf(
            TimedMessage(progressMessage, 0),
            TimedMessage(resources.getString(StringResources.reauthProgressDelayed), 10),
            TimedMessage(resources.getString(StringResources.reauthProgressLongDelay), 20),
        )
    }

    /**
     * Resets to a disabled button with no error. postValue lets this run off the main thread, but
     * the value lands later, so reading uiState.value right after may still show the old state.
     */
    private fun showPasswordLogin() {
        authMethodBeingShown = FastAuthMethod.NONE
        analytics.showReauthPasswordScreen()
        uiStateMutable.postValue(ViewState2.Password(username, false))
    }

    private fun showDeviceAuth() {
        authMethodBeingShown = FastAuthMethod.DEVICE_AUTH
        analytics.showReauthDeviceAuthScreen()
        uiStateMutable.postValue(ViewState2.DeviceAuthPrompt)
    }

    /**
     * Falls back to password only when device auth was enabled, is now off and the device prompt
     * is showing; the new flag is stored in every case.
     */
    fun onDeviceAuthRemoved(enabled: Boolean) {
        if (deviceAuthEnabled && !enabled && uiState.value == ViewState2.DeviceAuthPrompt) {
            Timber.i("User removed device authentication - no longer secure. Revert to password.")
            showPasswordLogin() // if user removed device pass while using app at reauth limbo.
        }
        deviceAuthEnabled = enabled
    }

    /**
     * Any previous attempt is disposed first. In the legacy case the use case runs inside
     * signIn.signIn2(…, true, false), and ignoreElement drops the emitted value so both branches
     * are Completables. rxCompletable only starts the coroutine when subscribed.
     */
    private fun doLogin(password: String) {
        viewModelScope.launch {
            loginJob?.dispose()

            val loginObserver = if (legacyFlow) signIn.signIn2(
                rxCompletable { authWithUsernameAndPassword.execute(username, password) },
                true,
                false
            ).ignoreElement() else rxCompletable { authWithUsernameAndPassword.execute(username, password) }

            // doOnSubscribe runs on the launching coroutine's main thread, so setValue is used
            // there. Completion can arrive on another thread, so doFinally, completeAuthentication
            // and onLoginFailure use postValue.
            loginObserver
                .doOnSubscribe { screenStateMutable.value = ScreenState.Loading(progressMessages) }
                .doFinally { screenStateMutable.postValue(ScreenState.Idle) }
                .subscribe({ completeAuthentication() }, ::onLoginFailure)
                .also { loginJob = it }
        }
    }

    /**
     * Logs success with the path on screen, calls onSessionExpired on the auth repository, and
     * only then posts AuthCompleted.
     */
    private fun completeAuthentication() {
        analytics.logLoginSuccess(authContext, authMethodBeingShown)
        authRepository.onSessionExpired()
        eventsMutable.postValue(Event.AuthCompleted)
    }

    /**
     * Any Throwable from fetchConfig becomes null, and a null URL from either cause falls back to
     * dialling the phone number from resources. Loading is set without progress messages and
     * cleared once the event is sent.
     */
    private fun showContactUs() {
        viewModelScope.launch {

            screenStateMutable.value = ScreenState.Loading()

            val contactUsUrl = try {
                appConfigRepository.fetchConfig().helpCentre.urls.contactUsUrl
            } catch (e: Throwable) {
                Timber.e(e, "Error retrieving contactUsUrl")
                null
            }

            eventsMutable.value = contactUsUrl?.let {
                Event.OpenUrlInBrowser(it)
            } ?: Event.OpenDialer(
                number = resources.getString(StringIds.contactUsPhoneNumber).toString()
            )

            screenStateMutable.value = ScreenState.Idle
        }
    }

    /**
     * A null tenant comes from NoValidAccountsException; the other callers pass the exception's
     * tenant. A failed lookup shows its message instead of opening a browser.
     */
    private fun redirectToLoginOnWeb(tenant: Tenant?) {
        viewModelScope.launch {
            screenStateMutable.value = ScreenState.Loading()

            when (val result = getRetailerLoginUrlUseCase.execute(tenant)) {
                is GetRetailerLoginUrlUseCase.LoginUrlResult.Success -> {
                    eventsMutable.value = Event.OpenUrlInBrowser(result.url)
                }
                is GetRetailerLoginUrlUseCase.LoginUrlResult.Fail -> {
                    messagesMutable.value = result.message
                }
            }

            screenStateMutable.value = ScreenState.Idle
        }
    }

    // Error handling
    private fun onLoginFailure(e: Throwable) {
        // The current profile is read before mapping so the failure analytics can include it.
        val currentAccount = profileRepository.getCurrentProfile()
        Timber.e(e, "Error whilst logging in")
        analytics.logLoginFailure(authContext, e, currentAccount)

        // Branches that emit an event map to null so no message follows. Every other branch builds
        // a Message, and any exception type not listed gets the generic error prompt.
        val errorMessage: Message? = when (e) {
            is AuthenticationLockedException -> eventsMutable
                .postValue(Event.AccountLocked(false, username)).let { null }
            is LegacyAuthenticationLockedException -> eventsMutable
                .postValue(Event.AccountLocked(true, username)).let { null }
            is NoValidAccountsException -> loginMessages.mobileSitePrompt { redirectToLoginOnWeb(null) }
            is ProductNotSupportedException -> loginMessages.mobileSitePrompt { redirectToLoginOnWeb(tenant = e.tenant) }
            is AccountStatusNotSupportedException -> loginMessages.unsupportedAccountsPrompt(
                e.unsupportedAccounts,
                { eventsMutable.value = Event.OpenDialer(it) },
                { redirectToLoginOnWeb(tenant = e.tenant) }
            )
            is InvalidAuthCredentialsException -> {
                // See failedLoginAttempts for the worked counts. Choosing reset starts the
                // forgot-password flow, and both other choices only log.
                when(failedLoginAttempts) {
                    in 2..3 -> {
                        analytics.logLoginDetailsIncorrectSecondConfirmation()

                        loginMessages.resetOrLaterPrompt(
                            {
                                analytics.logResetPasswordAttempt()
                                emitForgotPasswordFlow()
                            },
                            { analytics.logLaterReauthentication() },
                            { analytics.logLaterReauthentication() }
                        )
                    }
                    else -> {
                        analytics.logLoginDetailsIncorrectConfirmation()
                        loginMessages.errorPrompt()
                    }
                }
            }
            is LoginNotSupportedException -> {
                // The website action opens a URL read from resources, and the dismiss action does
                // nothing beyond closing the prompt.
                val actions = arrayOf<CallToAction>(
                    CallToAction.ActionBlock(
                        Textual.Res(StringResources.loginNotSupportedWebsiteLabel),
                        action = {
                            eventsMutable.value = Event.OpenUrlInBrowser(
                                url = resources.getString(StringResources.loginNotSupportedWebsiteUrl).toString()
                            )
                        },
                    ),
                    CallToAction.ActionBlock(
                        Textual.Res(StringResources.loginNotSupportedDismissLabel),
                        action = {},
                    )
                )

                Message.Prompt.Builder()
                    .title(StringResources.loginNotSupportedTitle)
                    .message(StringResources.loginNotSupportedMessage)
                    .actions(actions = actions)
                    .build()
            }

            is InvalidRefreshTokenException -> {
                // Its only action reverts the screen to password entry.
                val actions = arrayOf<CallToAction>(
                    CallToAction.ActionBlock(
                        Textual.Res(StringIds.reauthWithPasswordLabel),
                        action = { showPasswordLogin() },
                    )
                )

                Message.Prompt.Builder()
                    .title(StringResources.invalidRefreshTokenTitle)
                    .message(StringResources.invalidRefreshTokenMessage)
                    .actions(actions = actions)
                    .build()
            }

            is AccountErrorException -> {
                loginMessages.accountContactUsPrompt(
                    accountId = e.accountId,
                    onContactUsClicked = ::showContactUs
                )
            }

            is NoNetworkException -> DialogHelper.noNetworkPrompt()
            is TimeOutException -> DialogHelper.timeOutPrompt()
            is UnsupportedAppVersionException -> eventsMutable.postValue(
                Event.ForceUpdate(e.title, e.message!!)
            ).let { null }
            else -> DialogHelper.genericErrorPrompt()
        }

        // While device auth is showing, a Prompt is re-posted with a finish action added after its
        // existing actions, with null actions treated as empty. A Transient is wrapped in
        // FinishDeviceAuthFailed, and null drops out. On other paths any non-null message is
        // posted as is.
        if (authMethodBeingShown == FastAuthMethod.DEVICE_AUTH) when (errorMessage) {
            is Message.Prompt -> {
                (errorMessage.actions ?: emptyList()).toMutableList().apply {
                    add(FinishDeviceAuthAction {
                        eventsMutable.value = Event.FinishDeviceAuthFailed()
                    })
                }.also {
                    messagesMutable.postValue(errorMessage.copy(actions = it))
                }
            }
            is Message.Transient -> {
                eventsMutable.postValue(Event.FinishDeviceAuthFailed(errorMessage))
            }
            else -> Unit
        } else errorMessage?.let { messagesMutable.postValue(it) }
    }

    // Enables user to cancel device auth request, revert to password login.
    fun onBackToPassword() = showPasswordLogin()

    fun onDismissDialog() {
        eventsMutable.value = Event.DismissDialog
    }

    /**
     * On the legacy path the access token is refreshed through signIn.signIn2 with the same
     * loading and error handling as a password login. Otherwise authentication completes at once
     * with no network call.
     */
    fun onUserCompletedDeviceAuth() {
        viewModelScope.launch {
            loginJob?.dispose()

            if (legacyFlow) {
                signIn.signIn2(
                    rxCompletable { refreshAccessTokenUseCase.refreshAccessToken() },
                    true,
                    false
                )
                    .doOnSubscribe { screenStateMutable.value = ScreenState.Loading(progressMessages) }
                    .doFinally { screenStateMutable.postValue(ScreenState.Idle) }
                    .subscribe({ completeAuthentication() }, ::onLoginFailure)
                    .also { loginJob = it }
            } else completeAuthentication()
        }
    }

    fun onDeviceAuthCancelled() {
        showPasswordLogin()
    }

    /**
     * Same as onUserCompletedDeviceAuth, so success from either callback ends in the same flow.
     */
    fun onDeviceAuthSucceeded() {
        onUserCompletedDeviceAuth()
    }
}
