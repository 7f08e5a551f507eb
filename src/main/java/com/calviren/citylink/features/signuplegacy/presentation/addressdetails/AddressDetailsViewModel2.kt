/*
 * Turns five streams of address field edits into streams for a form. Each edit stream is mapped
 * through one FieldValidator check into a shared, replayed validation stream. That stream feeds
 * two places: a per-field error state, which pairs each result with the latest edit, and an
 * overall validity flag, which AND-combines all five results. The address itself is rebuilt from
 * the raw edits, and validity does not gate it. Nothing is kept between calls, so each
 * createFormState call builds new streams.
 */
package com.calviren.citylink.features.signuplegacy.presentation.addressdetails

import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import com.calviren.citylink.domain.model.validation.ValidationResult
import com.calviren.lib.linktdomain.model.Address
import app.form.state.EditTextFieldState
import app.form.state.FieldValidationState
import io.reactivex.Observable
import signup3.FieldValidator

/**
 * addressValidator supplies all five field checks. The class holds no other state.
 */
class AddressDetailsViewModel2(
        private val addressValidator: FieldValidator
) {

    /**
     * Four fields get an error-state stream, but the state selection gets none. It counts only
     * toward addressValid. Every stream here is built from the caller's edit streams, so
     * subscribing to it subscribes to them.
     */
    class AddressFormState(
            val addressLine1ErrorState: Observable<FieldValidationState>,
            val addressLine2ErrorState: Observable<FieldValidationState>,
            val suburbErrorState: Observable<FieldValidationState>,
            val postcodeErrorState: Observable<FieldValidationState>,
            val address: Observable<Address>,
            val addressValid: Observable<Boolean>
    )

    /**
     * Each argument is the latest edit of its field. All values except the state are trimmed, so "
     * 12 Main St " becomes "12 Main St". The state is passed as selected, to match the untrimmed
     * value given to validateStateAbbreviation.
     */
    private fun createAddress(
            addressLine1State: EditTextFieldState,
            addressLine2State: EditTextFieldState,
            suburbState: EditTextFieldState,
            stateState: EditTextFieldState,
            postCodeState: EditTextFieldState
    ): Address {
        return Address(
                addressLine1State.value.trim(),
                addressLine2State.value.trim(),
                suburbState.value.trim(),
                stateState.value, // State is not trimmed
                postCodeState.value.trim(),
                null
        )
    }

    /**
     * An error is shown only for a field that is invalid and dirty. An invalid field the user has
     * not touched yet gets valid=false with an empty message. A missing message from the validator
     * also becomes empty.
     */
    private fun buildErrorState(result: ValidationResult, state: EditTextFieldState): FieldValidationState {
        val errorMessage = when {
            (result.valid || !state.isDirty) -> ""
            else -> result.errorMessage ?: ""
        }
        // The raw, untrimmed field value is carried along, even though validation ran on the
        // trimmed text.
        return FieldValidationState(state.value, result.valid, errorMessage)
    }

    /**
     * Builds the error states, the address value and the overall validity of the address form.
     */
    fun createFormState(
            addressLine1Changes: Observable<EditTextFieldState>,
            addressLine2Changes: Observable<EditTextFieldState>,
            suburbChanges: Observable<EditTextFieldState>,
            stateSelections: Observable<EditTextFieldState>,
            postcodeChanges: Observable<EditTextFieldState>
    ): AddressFormState {
        // Each field is validated, deduplicated and replayed to all subscribers
        val addressLine1Validation = addressLine1Changes
                .map { addressValidator.validateNotBlank(it.value.trim()) }
                .distinctUntilChanged()
                .share()
                .cache()

        // The same per-field pipeline is used here, but with the optional-field check.
        val addressLine2Validation = addressLine2Changes
                .map { addressValidator.validateOptionalField(it.value.trim()) }
                .distinctUntilChanged()
                .share()
                .cache()

        val suburbValidation = suburbChanges
                .map { addressValidator.validateRequiredField(it.value.trim()) }
                .distinctUntilChanged()
                .share()
                .cache()

        // The postcode is trimmed before the numeric check, so surrounding spaces do not fail it.
        val postCodeValidation = postcodeChanges
                .map { addressValidator.validateNumeric(it.value.trim()) }
                .distinctUntilChanged()
                .share()
                .cache()

        // This check only feeds addressIsValid, because no error state is built from it.
        val stateValidation = stateSelections
                .map { addressValidator.validateStateAbbreviation(it.value) }
                .distinctUntilChanged()
                .share()
                .cache()

        // combineLatest waits until both the validation and the raw edits have emitted. The edit
        // stream is subscribed here a second time, apart from the validation chain.
        val addressLine1ErrorState = Observable
                .combineLatest(addressLine1Validation, addressLine1Changes, BiFunction(::buildErrorState))

        val addressLine2ErrorState = Observable
                .combineLatest(addressLine2Validation, addressLine2Changes, BiFunction(::buildErrorState))

        val suburbErrorState = Observable
                .combineLatest(suburbValidation, suburbChanges, BiFunction(::buildErrorState))

        val postCodeErrorState = Observable
                .combineLatest(postCodeValidation, postcodeChanges, BiFunction(::buildErrorState))

        // The flag emits only once every field has produced a result. For example, four valid
        // fields plus an invalid postcode give false. distinctUntilChanged drops repeated values.
        val addressIsValid = Observable
                .combineLatest(
                        listOf(addressLine1Validation, addressLine2Validation, suburbValidation, stateValidation, postCodeValidation),
                        AddressValidityCombiner<Any, Boolean>()
                )
                .distinctUntilChanged()

        // The address emits once all five streams have emitted, whether or not the fields are
        // valid. Consumers must check addressValid themselves.
        val address = Observable
                .combineLatest(
                        addressLine1Changes,
                        addressLine2Changes,
                        suburbChanges,
                        stateSelections,
                        postcodeChanges,
                        Function5(::createAddress)
                )

        // The argument order must match AddressFormState's constructor. Note that the validity
        // flag comes last, after the address.
        return AddressFormState(
                addressLine1ErrorState,
                addressLine2ErrorState,
                suburbErrorState,
                postCodeErrorState,
                address,
                addressIsValid
        )
    }

}
