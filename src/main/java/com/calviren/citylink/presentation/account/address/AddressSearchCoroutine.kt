/*
 * Builds an address record from the picked search details, formats it, and writes it with fresh
 * field errors into the model's view state, but only while that state is AutoSearch. Street,
 * suburb, post code and state are validated first, so the combined address check receives those
 * fresh errors. If the address check fails, the model is told after the new state has been
 * written.
 */
package com.calviren.citylink.presentation.account.address

import com.calviren.citylink.features.signup.domain.model.SearchAddressDetails

// Fills the form from a picked search result and revalidates every address field.
internal suspend fun addressSearchCoroutine(
    details: SearchAddressDetails,
    model: EditAddressViewModel,
) {
    val streetName = details.streetName
    val postCode = details.postCode
    val suburb = details.suburb
    val state = details.state
    val country = details.country

    val addressInfo = EditAddressViewModel.AddressInfo(
        streetAddress = streetName,
        formattedAddress = null,
        postCode = postCode,
        state = state,
        suburb = suburb,
        country = country
    )
    val formattedAddress = addressInfo.formattedAddress()

    // In any other view state the function returns without writing anything, and the address
    // formatted above is discarded.
    val currentState = model.viewState.value as? EditAddressViewModel.ViewState.AutoSearch ?: return
    val currentValidation = currentState.validation

    val streetError = model.validateStreet(streetName)
    val suburbError = model.validateSuburb(suburb)
    val postCodeError = model.validatePostCode(postCode)
    val stateError = model.validateState(state)

    // The address error is reset to null so that validateAddress receives the new field errors
    // without an address error from the previous state.
    val interimValidation = currentValidation.copy(
        address = null,
        suburb = suburbError,
        postCode = postCodeError,
        state = stateError,
        street = streetError
    )
    val addressError = model.validateAddress(formattedAddress, interimValidation)
    val finalValidation = interimValidation.copy(address = addressError)

    model.viewState.value = currentState.copy(
        addressInfo = addressInfo.copy(address = formattedAddress),
        validation = finalValidation
    )
    // This runs after the state write, so the failure callback sees the new address and errors
    // already in the view state.
    if (addressError != null) {
        model.onAddressValidationFailed()
    }
}
