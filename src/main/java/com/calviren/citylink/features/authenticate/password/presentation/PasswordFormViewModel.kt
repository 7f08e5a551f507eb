/*
 * Holds the password form's state in a StateFlow and checks each input with the injected
 * validator. Each check result is turned into four rule flags, and ViewState combines these into
 * allRulesValid. The view sets and clears the focus flag through setFocusRequested.
 */
package com.calviren.citylink.features.authenticate.password.presentation

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.flags.FlagSource
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PasswordFormViewModel(
    private val loginPasswordValidationUseCase: FlagSource
) : ViewModel() {

    data class ViewState(
        val inputPassword: String = "",
        val characterLengthValid: Boolean = false,
        val upperCaseCharacterValid: Boolean = false,
        val specialCharacterValid: Boolean = false,
        val forbiddenCharacterValid: Boolean = false,
        val shouldRequestFocus: Boolean = false,
    ) {
        /**
         * Computed when each ViewState is built, including every copy, so it follows the four
         * flags. All four default to false, so the initial state is invalid.
         */
        val allRulesValid: Boolean = listOf(
            characterLengthValid,
            upperCaseCharacterValid,
            specialCharacterValid,
            forbiddenCharacterValid
        ).all { it }
    }

    private val mutableState = MutableStateFlow(ViewState())
    val state = mutableState.asStateFlow()

    fun onPasswordInputChanged(text: String) {
        // The new value is built by copying the state current when the check finishes, so
        // shouldRequestFocus is kept.
        viewModelScope.launch {
            val result = loginPasswordValidationUseCase.execute(text)
            mutableState.value = mutableState.value.copy(
                inputPassword = text,
                characterLengthValid = result.hasValidLength(),
                upperCaseCharacterValid = result.hasUpperCase(),
                specialCharacterValid = result.hasNonAlpha(),
                forbiddenCharacterValid = result.hasNoSpecialChars()
            )
        }
    }

    fun clearPassword() {
        // Runs the empty string through the validator instead of resetting to defaults, so the
        // flags reflect its result.
        onPasswordInputChanged("")
    }

    fun setFocusRequested(requested: Boolean) {
        mutableState.value = mutableState.value.copy(shouldRequestFocus = requested)
    }

}
