package validation

import async.SuspendFunction
import fieldvalidation.ValidationRule

/**
 * Checks an address field; a failure reports the one rule that was violated.
 */
interface OptionalAddressFieldValidationUseCase : SuspendFunction<String, OptionalAddressFieldValidationUseCase.Result> {

    sealed class Result {
        object Valid : Result()

        data class Violation(val violation: ValidationRule<String>) : Result()
    }
}
