package forms

import app.form.state.FocusState
import app.validation.ValidationUtilsKt
import fieldvalidation.ValidationRule

/*
 * Receiver forms of the helpers of ValidationUtilsKt, for Kotlin callers.
 */

/** The focus state after a focus change. */
fun FocusState.nextFocusState(hasFocus: Boolean): FocusState = ValidationUtilsKt.nextFocusState(this, hasFocus)

/** The message of a failed rule, as notifyingClass reports it. */
fun ValidationRule<*>.ruleErrorMessageId(notifyingClass: Any): Int = ValidationUtilsKt.ruleErrorMessageId(this, notifyingClass)
