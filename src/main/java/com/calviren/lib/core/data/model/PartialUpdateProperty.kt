package com.calviren.lib.core.data.model

/**
 * A field in a partial update is either left as is, set to a new value, or cleared.
 */
sealed class PartialUpdateProperty<out T> {
    data class Change<T>(val newValue: T?) : PartialUpdateProperty<T>() {
        override fun toString(): String {
            return if (newValue != null) {
                "Update($newValue)"
            } else {
                "Clear"
            }
        }
    }

    object NoChange : PartialUpdateProperty<Nothing>() {
        override fun toString() = "NoChange"
    }

    companion object {

        /**
         * Builds a [PartialUpdateProperty] for the given property's current and updated value and a
         * transformation function to apply on the value before setting it.
         * @param currentValue The current value of the property (before the update).
         * @param updatedValue The updated value for the property (after the update).
         * @param mapToApiModel The transformation function for the property.
         */
        fun <D, T> build(currentValue: D?, updatedValue: D?, mapToApiModel: (D) -> T = { it as T }) =
            if (currentValue == updatedValue) {
                // Equal values, including both null, leave the field untouched; build(3, 3) gives
                // NoChange.
                NoChange
            } else if (updatedValue == null) {
                // Clearing is a distinct state from NoChange; build("a", null) gives Change(null),
                // printed as "Clear".
                Change<T>(null)
            } else {
                // The mapper runs only on non-null values. With the default pass-through,
                // build("a", "b") gives Change("b").
                Change(mapToApiModel(updatedValue))
            }
    }
}
