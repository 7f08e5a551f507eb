/*
 * Keeps those cached transactions that pass a filter, in their input order. execute picks the path
 * from params.useLegacyFiltering: the legacy path checks only the transaction type, while the
 * other path runs transactionMatchesFilter on each item, combining type, vehicle registration and
 * date range. When the params give no start or end date, the missing bound comes from the default
 * range of the injected DateRangeUseCase.
 */
package app.transactions

import app.time2.DateFormatter
import app.transactions.GetCachedTransactionsUseCase.GetCachedTransactionsParams
import com.calviren.citylink.features.financialtransactions.domain.model.CachedTransaction
import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import com.calviren.lib.linktdomain.model.trip.TripDetails
import java.time.LocalDate
import java.util.Calendar

internal class FilterTransactionsUseCaseImpl(
    private val getTransactionsFilterDefaultDateRangeUseCase: DateRangeUseCase
): GetCachedTransactionsUseCase {

    override suspend fun execute(params: GetCachedTransactionsParams): List<CachedTransaction> {
        return if (params.useLegacyFiltering) {
            filterByTransactionType(type = params.type, transactions = params.transactions)
        } else {
            applyFilter(params)
        }
    }

    private suspend fun applyFilter(params: GetCachedTransactionsParams): List<CachedTransaction> {
        return mutableListOf<CachedTransaction>().apply {
            params.transactions.forEach { cachedTransaction ->
                if (
                    transactionMatchesFilter(
                        transaction = cachedTransaction.transaction,
                        type = params.type,
                        lpnList = params.lpnList,
                        from = params.dateRangeFrom,
                        to = params.dateRangeTo
                    )
                ) {
                    add(cachedTransaction)
                }
            }
        }
    }

    /**
     * Type strings are matched exactly, so "TRIPS" keeps only trips, "PAYMENTS" keeps only
     * payments, and any other value, including a different letter case, keeps every transaction.
     */
    private fun filterByTransactionType(
        type: String,
        transactions: List<CachedTransaction>,
    ): List<CachedTransaction> {
        return mutableListOf<CachedTransaction>().apply {
            transactions.forEach { cachedTransaction ->
                if (
                    when (type) {
                        "TRIPS" -> cachedTransaction.transaction is FinancialTransaction.Trip
                        "PAYMENTS" -> cachedTransaction.transaction is FinancialTransaction.Payment
                        else -> true
                    }
                ) {
                    add(cachedTransaction)
                }
            }
        }
    }

    /**
     * An empty list matches every trip. Otherwise an entry must equal the registration number
     * followed directly by the state abbreviation, e.g. number "AB123" with abbreviation "TX"
     * needs the entry "AB123TX"; a null state is concatenated as the text "null".
     */
    private fun matchesVehicleRegistration(details: TripDetails, registrations: List<String>): Boolean {
        return if (registrations.isEmpty()) {
            true
        } else {
            registrations.any { registration ->
                registration == details.vehicleRegistrationNumber + details.vehicleRegistrationState?.abbreviation
            }
        }
    }

    /**
     * Both bounds are inclusive: a date equal to from or to passes, and a from later than to
     * rejects every date.
     */
    private fun isWithinDateRange(date: LocalDate, from: LocalDate, to: LocalDate): Boolean {
        return !date.isBefore(from) && !date.isAfter(to)
    }

    @Suppress("CyclomaticComplexMethod")
    private suspend fun transactionMatchesFilter(
        transaction: FinancialTransaction,
        type: String,
        lpnList: List<String>,
        from: Calendar?,
        to: Calendar?
    ): Boolean {
        // Fetched for every transaction, even when both bounds are supplied; its default range is
        // used only as a fallback below.
        val filterTypeApplicable = getTransactionsFilterDefaultDateRangeUseCase.execute(Unit)
        // A vehicle filter restricts the result to trips regardless of the selected type
        val includeTransactionType = when {
            lpnList.isNotEmpty() -> transaction is FinancialTransaction.Trip
            type == "TRIPS" ->
                transaction is FinancialTransaction.Trip
            type == "PAYMENTS" ->
                transaction is FinancialTransaction.Payment
            else -> true
        }
        // Only trips carry registration details, so other transactions pass here; a non-empty
        // lpnList has already excluded them through the type check.
        val includeVehicle = if (transaction is FinancialTransaction.Trip)
            matchesVehicleRegistration(
                transaction.tripDetails,
                lpnList
            ) else true
        // The transaction time and both bounds are reduced to calendar days through DateFormatter,
        // so the time of day within a bound day does not matter.
        val includeDateRange = isWithinDateRange(
            date = DateFormatter.toLocalDate(transaction.transactionDateTime.time),
            from = DateFormatter.toLocalDate(
                (from ?: filterTypeApplicable.defaultDateRange.from).timeInMillis
            ),
            to = DateFormatter.toLocalDate((to ?: filterTypeApplicable.defaultDateRange.to).timeInMillis)
        )

        return includeTransactionType && includeVehicle && includeDateRange
    }

    companion object
}
