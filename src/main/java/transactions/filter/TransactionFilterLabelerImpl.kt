package transactions.filter

import java.util.Calendar
import javax.inject.Inject

/**
 * The label reads "type | vehicles | dates", for example "TRIPS | 2 vehicles | Default dates".
 * A filter without its own date range, or with the default one, counts as default dates.
 */
class TransactionFilterLabelerImpl @Inject constructor() : TransactionFilterLabeler {

    override suspend fun execute(params: TransactionFilterLabeler.Params): String {
        val filter = params.filter ?: return "No filter"
        val vehicles = if (filter.isAllSelected) {
            "All vehicles"
        } else {
            "${filter.lpnList.count { it.selected }} vehicles"
        }
        val range = filter.dateRange
        val default = params.dateRange?.defaultDateRange
        val dates = if (range == null ||
            (default != null && sameDay(range.from, default.from) && sameDay(range.to, default.to))
        ) {
            "Default dates"
        } else {
            "Custom dates"
        }
        return "${filter.type.name} | $vehicles | $dates"
    }

    private fun sameDay(a: Calendar?, b: Calendar?): Boolean =
        a?.get(Calendar.YEAR) == b?.get(Calendar.YEAR) &&
            a?.get(Calendar.DAY_OF_YEAR) == b?.get(Calendar.DAY_OF_YEAR)
}
