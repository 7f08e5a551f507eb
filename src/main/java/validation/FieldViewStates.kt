@file:JvmName("FieldViewStates")

package validation

import app.form.state.FieldValidationState
import app.validation.ValidationUtilsKt
import fieldvalidation.ValidationRule
import forms.FieldValue
import resources.ResourceProvider

/**
 * Kotlin form of ValidationUtilsKt.createViewState: the field's value and validity, with the
 * message of its first failed rule. Errors show by default only for an invalid value.
 */
fun createViewState(
    resources: ResourceProvider,
    validationResult: FieldValue<String>,
    showErrors: Boolean = !validationResult.isValid,
    errorMessageMap: (ValidationRule<*>) -> Int
): FieldValidationState =
    ValidationUtilsKt.createViewState(resources, validationResult, showErrors, errorMessageMap)

/** The same view state, for callers that name the message mapper errorMessageFor. */
fun validateField(
    resources: ResourceProvider,
    field: FieldValue<String>,
    showErrors: Boolean = !field.isValid,
    errorMessageFor: (ValidationRule<*>) -> Int
): FieldValidationState = createViewState(resources, field, showErrors, errorMessageFor)
