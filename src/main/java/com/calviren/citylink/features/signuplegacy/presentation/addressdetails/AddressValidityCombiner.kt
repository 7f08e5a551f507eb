package com.calviren.citylink.features.signuplegacy.presentation.addressdetails

import io.reactivex.functions.Function
import com.calviren.citylink.domain.model.validation.ValidationResult

/**
 * Combines the latest validation results of all address fields into the validity of the entire address form.
 * Returns true if all fields are valid.
 */
class AddressValidityCombiner<T, R> : Function<Array<Any?>, R> {
    /**
     * Every element must be a ValidationResult or the cast throws; an empty array makes reduce
     * throw.
     */
    override fun apply(t: Array<Any?>): R {
        return t.toList()
                .map { it as T }
                .map { (it as ValidationResult).valid }
                .reduce { combined, v -> (combined && v) } as R
    }
}
