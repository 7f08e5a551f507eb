/*
 * Keeps the bank account form's values in the view model, checks them on every change, and
 * publishes the field values for the views, a validation state per field, and overall validity on
 * loading. An error is computed for every field on each publish, but it is shown only for fields
 * in dirtyFields or once showAllErrors is set. isValid ignores both, so the form can be invalid
 * with no error on screen. initialize runs first to load an existing account, and getPaymentMethod
 * returns the trimmed values with that account's id.
 */
package com.calviren.citylink.features.payment.presentation.updateDetails

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.calviren.citylink.R
import com.calviren.citylink.features.payment.presentation.form.BankAccountForm
import com.calviren.lib.core.domain.model.BankAccount
import dagger.hilt.android.lifecycle.HiltViewModel
import gateway.ConfigGateway
import javax.inject.Inject
import resources.ResourceProvider
import ui2.SingleEventLiveData

/**
 * Holds the bank account form: the account name, BSB and account number, and the direct debit
 * terms checkbox. A field shows its error only once it has been edited or left, or after
 * forceValidate.
 */
@HiltViewModel
class BankAccountFormViewModel @Inject constructor(
    private val resourceProvider: ResourceProvider,
    private val configRepository: ConfigGateway
) : ViewModel(), BankAccountForm {

    /**
     * Published by initialize only, so text typed afterwards never comes back through this state.
     */
    private val mutableViewState = MutableLiveData<ViewState>()
    val viewState: LiveData<ViewState> = mutableViewState

    private val mutableValidationState = MutableLiveData<ValidationViewState>()
    val validationState: LiveData<ValidationViewState> = mutableValidationState

    /**
     * Carries the request to open the agreement URL.
     */
    private val mutableEffects = SingleEventLiveData<NavigationEvent>()
    val effects: LiveData<NavigationEvent> = mutableEffects

    /** Whether the form is complete and valid; the fragment passes it on to its caller. */
    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    /**
     * Null for a new account. It is kept so that getPaymentMethod returns an existing account with
     * its own id.
     */
    private var existingPaymentMethodId: String? = null
    private var accountName = ""
    private var bsbNumber = ""
    private var accountNumber = ""
    private var termsChecked = false
    private var showAllErrors = false
    /**
     * Fields the user has changed, or left holding text. Entries are never removed, so once a
     * field shows its errors it keeps showing them.
     */
    private val dirtyFields = mutableSetOf<Field>()
    private var initialised = false

    /**
     * Fills the form from an existing account, with the terms unchecked. Later calls are ignored,
     * so a recreated view keeps what was typed.
     */
    fun initialize(existingAccount: BankAccount?, showKeyboard: Boolean) {
        // A second call publishes the current values again with the keyboard off, keeping typed
        // text and dirty fields.
        if (initialised) {
            mutableViewState.value = currentViewState(false)
            publishValidation()
            return
        }
        initialised = true
        existingPaymentMethodId = existingAccount?.getPaymentMethodId()
        accountName = existingAccount?.name ?: ""
        bsbNumber = existingAccount?.bsb ?: ""
        accountNumber = existingAccount?.accountNumber ?: ""
        mutableViewState.value = currentViewState(showKeyboard)
        publishValidation()
    }

    fun setAccountName(value: String) {
        // The same value, for example text put back into the view, leaves the field unmarked, so
        // no error appears without a real edit.
        if (value == accountName) return
        accountName = value
        dirtyFields.add(Field.NAME)
        publishValidation()
    }

    fun setBsbNumber(value: String) {
        if (value == bsbNumber) return
        bsbNumber = value
        dirtyFields.add(Field.BSB)
        publishValidation()
    }

    fun setAccountNumber(value: String) {
        if (value == accountNumber) return
        accountNumber = value
        dirtyFields.add(Field.NUMBER)
        publishValidation()
    }

    /**
     * Has no equality check, so any call marks the terms, even one that keeps the old value.
     */
    fun setTermsChecked(checked: Boolean) {
        termsChecked = checked
        dirtyFields.add(Field.TERMS)
        publishValidation()
    }

    /**
     * Called when a field gains or loses focus. Leaving a field marks every field that holds
     * text as edited, so its error shows.
     */
    fun onTermsChecked(hasFocus: Boolean) {
        // Gaining focus changes nothing. On leaving, empty fields stay unmarked, so an untouched
        // empty form shows no errors.
        if (hasFocus) return
        if (accountName.isNotEmpty()) dirtyFields.add(Field.NAME)
        if (bsbNumber.isNotEmpty()) dirtyFields.add(Field.BSB)
        if (accountNumber.isNotEmpty()) dirtyFields.add(Field.NUMBER)
        publishValidation()
    }

    /** Opens the direct debit service agreement of the tenant config, when it has one. */
    fun openDirectDebitAgreement() {
        val url = configRepository.getCachedTenantConfig()?.urls?.directDebitServiceAgreementUrl
        // A missing config, a missing URL or a blank URL emits nothing.
        if (!url.isNullOrBlank()) {
            mutableEffects.value = NavigationEvent.OpenUrlEffect(Uri.parse(url))
        }
    }

    /**
     * force sets showAllErrors for the rest of the view model's life. Without force it only
     * publishes again. The result is isValid either way.
     */
    override fun forceValidate(force: Boolean): Boolean {
        if (force) {
            showAllErrors = true
        }
        publishValidation()
        return isValid()
    }

    /**
     * Independent of dirtiness. For example, a fresh empty form is invalid while showing no
     * errors.
     */
    override fun isValid(): Boolean =
        nameError() == null && bsbError() == null && numberError() == null && termsChecked

    /**
     * Only surrounding spaces are removed. A BSB typed as 123-456 passes validation and is
     * returned with its dash.
     */
    override fun getPaymentMethod(): BankAccount =
        BankAccount(existingPaymentMethodId, accountNumber.trim(), bsbNumber.trim(), accountName.trim())

    /**
     * Publishes again on selection so the screen's validity is up to date. Deselection changes
     * nothing.
     */
    override fun setSelected(selected: Boolean) {
        if (selected) publishValidation()
    }

    private fun currentViewState(showKeyboard: Boolean) =
        ViewState(accountName, bsbNumber, accountNumber, termsChecked, showKeyboard)

    private fun nameError(): String? =
        if (accountName.isBlank()) resourceProvider.getString(R.string.bank_account_name_error) else null

    /**
     * Dashes are removed before matching. For example, 123-456 becomes 123456 and passes, while
     * 12345 fails.
     */
    private fun bsbError(): String? =
        if (!BSB_PATTERN.matches(bsbNumber.replace("-", "").trim())) {
            resourceProvider.getString(R.string.bank_bsb_number_error)
        } else {
            null
        }

    /**
     * For example, 12345678 passes with eight digits, while 1234 or 12 345 fail.
     */
    private fun numberError(): String? =
        if (!ACCOUNT_NUMBER_PATTERN.matches(accountNumber.trim())) {
            resourceProvider.getString(R.string.bank_account_number_error)
        } else {
            null
        }

    /**
     * Used only for the shown error. isValid reads termsChecked directly.
     */
    private fun termsError(): String? =
        if (!termsChecked) resourceProvider.getString(R.string.TERMS_AND_CONDITIONS_WARNING) else null

    /**
     * For example, an empty name that was never edited gives FieldValid until forceValidate(true)
     * or an edit marks it.
     */
    private fun fieldValidation(field: Field, error: String?): FieldValidation =
        if (error != null && (showAllErrors || field in dirtyFields)) {
            FieldValidation.FieldError(error)
        } else {
            FieldValidation.FieldValid
        }

    private fun publishValidation() {
        mutableValidationState.value = ValidationViewState(
            accountNameValidation = fieldValidation(Field.NAME, nameError()),
            accountBsbNumberValidation = fieldValidation(Field.BSB, bsbError()),
            accountNumberValidation = fieldValidation(Field.NUMBER, numberError()),
            termsAndConditionsValidation = fieldValidation(Field.TERMS, termsError())
        )
        // Every publish updates the validity together with the field errors, so the two never
        // disagree.
        mutableLoading.value = isValid()
    }

    private enum class Field { NAME, BSB, NUMBER, TERMS }

    sealed class FieldValidation {
        data class FieldError(val message: String) : FieldValidation()
        object FieldValid : FieldValidation()
    }

    data class ValidationViewState(
        val accountNameValidation: FieldValidation,
        val accountBsbNumberValidation: FieldValidation,
        val accountNumberValidation: FieldValidation,
        val termsAndConditionsValidation: FieldValidation
    )

    data class ViewState(
        val accountName: String,
        val accountBsbNumber: String,
        val accountNumber: String,
        val isTermsChecked: Boolean,
        val shouldShowKeyboard: Boolean
    )

    sealed class NavigationEvent {
        data class OpenUrlEffect(val url: Uri) : NavigationEvent()
    }

    private companion object {
        /** An Australian BSB: six digits, the dash left out. */
        val BSB_PATTERN = Regex("\\d{6}")
        /** An Australian account number: five to nine digits. */
        val ACCOUNT_NUMBER_PATTERN = Regex("\\d{5,9}")
    }
}
