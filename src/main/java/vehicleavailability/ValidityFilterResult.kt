/*
 * Pairs a filter's accepted items with its rejected ones, of which only validItems is readable
 * outside the class.
 */
package vehicleavailability;

data class ValidityFilterResult<T>(
    val validItems: List<T>,
    private val invalidItems: List<T>
)
