/*
 * Applies an address search result to primaryAddressState in the same way mailingAddressSearch
 * does for the mailing address. It builds an AddressInfo and validates each field, then runs the
 * full-address check. The address and validation are stored on the AutoSearch state. A
 * full-address error switches the primary address to manual entry. A state other than AutoSearch
 * makes the call a no-op.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails

import com.calviren.citylink.features.signup.domain.model.SearchAddressDetails

internal suspend fun primaryAddressSearch(
    details: SearchAddressDetails,
    model: SignupAddressesViewModel
) {
    val addressLine1 = details.streetName
    val postcode = details.postCode
    val suburb = details.suburb
    val state = details.state
    val country = details.country

    val addressInfo = SignupAddressesViewModel.AddressInfo(
        addressLine1 = addressLine1,
        postCode = postcode,
        state = state,
        suburb = suburb,
        country = country
    )
    val fullAddress = addressInfo.getFullAddress()

    val awsValue = model.primaryAddressState.value
    // Only an AutoSearch state can take the result; the smart cast here also lets awsValue.copy
    // keep the AutoSearch type.
    if (awsValue !is SignupAddressesViewModel.AddressState.AutoSearch) return
    val oldValidation = awsValue.validation
    val addressLine1Error = model.validateAddressLineFieldStatic(addressLine1)
    val suburbError = model.validateSuburbStatic(suburb)
    val postcodeError = model.validatePostCodeStatic(postcode)
    val stateError = model.validateStateStatic(state)

    // The old full-address error is cleared, so the check below sees only this result's field
    // errors.
    val noAddressLineError = oldValidation.copy(
        fullAddressError = null,
        addressLine1Error = addressLine1Error,
        postCodeError = postcodeError,
        stateError = stateError,
        suburbError = suburbError,
    )

    val address1Error = model.checkAddressLine1ErrorStatic(
        fullAddress,
        noAddressLineError
    )

    val newValidation = noAddressLineError.copy(
        fullAddressError = address1Error,
    )

    model.primaryAddressState.value = awsValue.copy(
        addressInfo = addressInfo.copy(fullAddress = fullAddress),
        validation = newValidation
    )

    // A non-null error means the searched address failed the full check, so the user is sent to
    // manual entry.
    if (address1Error != null) {
        model.onPrimaryManualSearchClicked()
    }
}
