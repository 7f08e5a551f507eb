/*
 * Drives the forgot-password screens through three LiveData streams: UI states, one-off events and
 * error text. The screen calls start once, then reports progress through methods such as
 * showCodeSent, onCodeVerified and showSuccess. The flow values (username, legacy flag, OTP
 * receipt, Okta tokens and contact details) are written by restoreState and read by
 * buildSavedState, so the screen can round-trip them through a SavedState. Most updates use
 * postValue, so they may be called from any thread; onContactUsClicked runs in viewModelScope and
 * sets its event directly.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation

import androidx.annotation.StringRes
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import kotlin.text.orEmpty

import forgotpassword.ForgotPasswordDataStore

import gateway.ConfigGateway

import resources.ResourceProvider

import com.calviren.citylink.domain.model.ContactDetails
import com.calviren.citylink.domain.model.ContactMethod
import com.calviren.citylink.domain.model.OtpReceipt
import com.calviren.citylink.features.authenticate.forgotpassword.domain.model.VerifyCodeResult

import kotlinx.coroutines.launch

import timber.log.Timber

import ui2.SingleEventLiveData

/**
 * ViewModel for the forgot password flow.
 *
 * Unidirectional data flow:
 *  - [uiState] drives what screen to show.
 *  - [events] emits one-off actions for the screen to handle.
 *  - [errorMessage] drives showing/hiding error messages.
 */
class ForgotPasswordViewModel(
    private val configRepository: ConfigGateway,
    private val resources: ResourceProvider
) : ForgotPasswordStoreViewModel() {

    /**
     * Each stream keeps a private mutable holder and exposes it as read-only LiveData, so only
     * this ViewModel can push values.
     */
    private val mutableUiState = MutableLiveData<UiState>()
    val uiState: LiveData<UiState> = mutableUiState

    /**
     * Null means no error is shown; showErrorMessage posts an empty string, not null, when it is
     * given no resource id.
     */
    private val mutableErrorMessage = MutableLiveData<String?>()
    val errorMessage: LiveData<String?> = mutableErrorMessage

    private val mutableEvents = SingleEventLiveData<Event>()
    val events: LiveData<Event> = mutableEvents

    private var skipUserInput = false
    /**
     * Guards start so that a second call, for example after the screen is recreated with the same
     * ViewModel, changes nothing.
     */
    private var restored = false

    /**
     * Username that the user has entered.
     */

    /**
     * Whether the current user is a legacy user or not.
     */

    /**
     * OTP receipt used by the legacy flow.
     */

    /**
     * Contact details of the user.
     */

    /**
     * Okta state token.
     */

    /**
     * State token from a verified Okta code.
     */
    var stateToken: String? = null
        /**
         * Only onCodeVerified and restoreState write this, and buildSavedState saves it.
         */
        private set

    /**
     * Initializes the ViewModel once, restoring from [savedState] if given.
     */
    fun start(savedState: SavedState?, username: String, skipUserInput: Boolean) {
        // Any later call returns here, so neither a newer savedState nor a new username replaces
        // what is already set.
        if (restored) return

        if (savedState != null) {
            restoreState(savedState)
        } else {
            // first start
            this.skipUserInput = skipUserInput
            // On a first start the flow begins at username entry, carrying the given username and
            // skip flag.
            mutableUiState.value = UiState.EnterUsername(
                username = username,
                skipUserInput = skipUserInput
            )
        }

        restored = true
    }

    /**
     * Mirror of buildSavedState: each SavedState field is copied back to the property it was read
     * from.
     */
    private fun restoreState(savedState: SavedState) {
        username = savedState.username
        isLegacy = savedState.isLegacyUser
        otpReceipt = savedState.otpReceipt
        oktaStateToken = savedState.oktaStateToken
        contactDetails = savedState.contactDetails
        stateToken = savedState.stateToken
    }

    fun showCodeSent(contactMethod: ContactMethod, @StringRes messageResId: Int) {
        // The message is resolved from the resource id at call time, so the state carries plain
        // text.
        mutableUiState.postValue(UiState.EnterVerificationCode(contactMethod, resources.getString(messageResId).toString()))
    }

    /**
     * Handles a verified code: legacy users go on with the verified OTP, Okta users go on to enter a new password.
     */
    fun onCodeVerified(codeValidResult: VerifyCodeResult.Valid) {
        // Legacy results leave the UI state alone and hand the verified code and receipt to the
        // screen as an event; Okta results store the token first, so it is already set when the
        // new-password state arrives.
        if (codeValidResult is VerifyCodeResult.Valid.Legacy) {
            mutableEvents.postValue(Event.ResetPasswordWithLegacyOtp(codeValidResult.verifiedCode, codeValidResult.otpReceipt))
        } else if (codeValidResult is VerifyCodeResult.Valid.Okta) {
            stateToken = codeValidResult.stateToken
            mutableUiState.postValue(UiState.EnterNewPassword)
        }
    }

    fun resetPassword(newPassword: String) {
        // Uses the username held at call time, which may be one restored from SavedState.
        mutableEvents.postValue(Event.FinishPasswordSet(username, newPassword))
    }

    fun showErrorMessage(@StringRes errorMessageResId: Int? = null) {
        // With no id the message becomes an empty string rather than null, so the error stream
        // still gets a non-null value; only clearErrorMessage posts null.
        val stringError = errorMessageResId?.let(resources::getString)
        mutableErrorMessage.postValue(stringError.orEmpty().toString())
    }

    fun clearErrorMessage() {
        mutableErrorMessage.postValue(null)
    }

    fun showEnterCodeError() {
        // Reports a code error as a UI state rather than through errorMessage.
        mutableUiState.postValue(UiState.ShowError)
    }

    /**
     * Arguments are positional and must follow the SavedState constructor order; swapping two
     * String? values such as oktaStateToken and stateToken would still compile.
     */
    fun buildSavedState(): SavedState {
        return SavedState(
            username,
            isLegacy,
            otpReceipt,
            oktaStateToken,
            contactDetails,
            stateToken
        )
    }

    fun onBackClicked() {
        mutableEvents.postValue(Event.NavigateBack)
    }

    fun onContactUsClicked() {
        viewModelScope.launch {
            // Posts an empty message first; clearErrorMessage resets it to null once the event is
            // set.
            showErrorMessage(errorMessageResId = null)
            // runCatching turns any exception from fetchConfig or the property chain into null. As
            // a result, a failed fetch and a missing URL both fall back to ContactSupport.
            val url = runCatching { configRepository.fetchConfig().helpCentre.urls.contactUsUrl }.getOrNull()

            val event = if (url != null) {
                Event.OpenLinkInCustomTab(url)
            } else {
                Timber.w(
                    "helpCentre.urls.contactUsUrl missing or failed to fetch. Falling back to calling customer support"
                )
                Event.ContactSupport
            }

            // Uses value rather than postValue because the coroutine runs on viewModelScope's main
            // dispatcher, so the event is set at once and before the error is cleared.
            mutableEvents.value = event
            clearErrorMessage()
        }
    }

    fun onDoneClicked() {
        mutableEvents.postValue(Event.Done)
    }

    fun showSuccess() {
        mutableUiState.postValue(UiState.ShowSuccess)
    }

    /**
     * States that the screen can show to the user.
     */
    sealed class UiState {
        /**
         * Hand-written value equality: instances with the same username and flag are equal. For
         * example, ("a", true) hashes to 97 * 31 + 1 = 3008.
         */
        class EnterUsername(
            val username: String,
            val skipUserInput: Boolean
        ) : UiState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is EnterUsername) return false
                if (username != other.username) return false
                if (skipUserInput != other.skipUserInput) return false
                return true
            }

            override fun hashCode(): Int {
                var result = username.hashCode()
                result = 31 * result + (if (skipUserInput) 1 else 0)
                return result
            }

            override fun toString(): String {
                return "EnterUsername(username=$username, skipUserInput=$skipUserInput)"
            }
        }

        class EnterVerificationCode(
            val contactMethod: ContactMethod,
            val codeSentMessage: String
        ) : UiState() {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is EnterVerificationCode) return false
                if (contactMethod != other.contactMethod) return false
                if (codeSentMessage != other.codeSentMessage) return false
                return true
            }

            override fun hashCode(): Int {
                var result = contactMethod.hashCode()
                result = 31 * result + codeSentMessage.hashCode()
                return result
            }

            override fun toString(): String {
                return "EnterVerificationCode(contactMethod=$contactMethod, codeSentMessage=$codeSentMessage)"
            }
        }

        /**
         * The remaining states carry no data and are singletons, so they compare by identity.
         */
        object ShowError : UiState()

        object EnterNewPassword: UiState()

        object ShowSuccess: UiState()
    }

    /**
     * Events that can be consumed by the screen.
     */
    sealed class Event {
        /**
         * User has entered a new password.
         */
        data class FinishPasswordSet(val username: String, val newPassword: String) : Event()

        /**
         * The legacy OTP has been verified.
         */
        data class ResetPasswordWithLegacyOtp(val verifiedOtp: String, val otpReceipt: OtpReceipt) : Event()

        /**
         * OpenLinkInCustomTab carries the contact-us URL, and ContactSupport is the fallback when
         * that URL cannot be fetched.
         */
        object NavigateBack : Event()
        object Done : Event()

        data class OpenLinkInCustomTab(val url: String): Event()
        object ContactSupport: Event()
    }

    /**
     * Snapshot of the flow values; equals, hashCode and toString each cover all six fields.
     */
    class SavedState(
        val username: String,
        val isLegacyUser: Boolean,
        val otpReceipt: OtpReceipt?,
        val oktaStateToken: String?,
        val contactDetails: ContactDetails?,
        val stateToken: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is SavedState) return false
            if (username != other.username) return false
            if (isLegacyUser != other.isLegacyUser) return false
            if (otpReceipt != other.otpReceipt) return false
            if (oktaStateToken != other.oktaStateToken) return false
            if (contactDetails != other.contactDetails) return false
            if (stateToken != other.stateToken) return false
            return true
        }

        override fun hashCode(): Int {
            var result = username.hashCode()
            result = 31 * result + (if (isLegacyUser) 1 else 0)
            // A null optional field adds 0, so a snapshot whose four nullable fields are all null
            // hashes to (31 * username hash + flag) * 31^4.
            result = 31 * result + (otpReceipt?.hashCode() ?: 0)
            result = 31 * result + (oktaStateToken?.hashCode() ?: 0)
            result = 31 * result + (contactDetails?.hashCode() ?: 0)
            result = 31 * result + (stateToken?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return buildString {
                append("SavedState(")
                append("username=$username, ")
                append("isLegacyUser=$isLegacyUser, ")
                append("otpReceipt=$otpReceipt, ")
                append("oktaStateToken=$oktaStateToken, ")
                append("contactDetails=$contactDetails, ")
                append("stateToken=$stateToken")
                append(")")
            }
        }
    }
}
