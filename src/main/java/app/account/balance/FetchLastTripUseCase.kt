/*
 * Looks up the latest trip data for a profile within a date range, and returns null when the
 * gateway's Optional is empty. Non-legacy profiles query trip transactions for a single entry and
 * get both the transaction and its trip details. Legacy profiles get trip details only, and that
 * path requires a non-null agreementId, since `!!` throws otherwise.
 */
package app.account.balance

import com.calviren.lib.linktdomain.model.Profile
import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import com.calviren.lib.linktdomain.model.trip.TripDetails

import gateway.TripGateway

class FetchLastTripUseCase(private val tripsRepository: TripGateway) {

    suspend fun execute(
        profile: Profile, includeReversed: Boolean, fromDate: String, toDate: String
    ): Result? {
        if (!profile.isLegacyUser) {
            // The literal arguments and the count of 1 are passed to the gateway as they stand, so
            // at most one transaction is used.
            val tripTransactionOptional = tripsRepository.getTripTransaction(
                profile.account.accountId,
                fromDate,
                toDate,
                "TRIPS",
                "ALL",
                "CHARGE_DATE",
                1,
                includeReversed
            )
            tripTransactionOptional.orElse(null)?.let {
                // Trip details come from the transaction itself, so both fields describe the same
                // trip.
                return Result(
                    transaction = it,
                    tripDetails = it.tripDetails
                )
            }
            return null
        }

        // Legacy users only get trip details, without a transaction
        val tripDetails = tripsRepository.getTripDetails(
            profile.account.accountId, profile.account.agreementId!!, includeReversed, fromDate, toDate
        ).orElse(null)
        return tripDetails?.let { Result(null, it) }
    }

    /**
     * transaction is null only on the legacy path; tripDetails is always present.
     */
    data class Result(val transaction: FinancialTransaction.Trip?, val tripDetails: TripDetails)

}
