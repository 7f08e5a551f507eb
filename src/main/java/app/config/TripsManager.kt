package app.config

import app.api.TripApi
import app.mapper.TripDetailsMapper
import app.util.CharArrayJoiner
import com.calviren.citylink.data.api.model.googleapis.GoogleMapDirectionData
import com.calviren.lib.bff.history.data.service.HistoryService
import com.calviren.lib.bff.history.mapper.HistoryMapper
import com.calviren.lib.linktdomain.model.history.FinancialTransaction
import com.calviren.lib.linktdomain.model.trip.Coordinate
import com.calviren.lib.linktdomain.model.trip.TripDetails
import directions.RouteDirectionRequest
import gateway.TripGateway
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import tenantconfig.AppConfig
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import java.util.Optional

/**
 * Trips Manager: loads trips and route directions, keeping the last requested trip in memory.
 */
class TripsManager internal constructor(
    private val tripsService: TripApi,
    private val historyService: HistoryService,
    private val historyMapper: HistoryMapper,
) : TripGateway {
    /**
     * Built on first use and reused for every directions request.
     */
    private val apiKey: String by lazy { CharArrayJoiner.INSTANCE.toText(AppConfig.keyPartsA) }

    /**
     * Clear the cache
     */
    override fun clearTripCache() {
        // Dropping both deferreds and the id makes the next lookup of either kind start a new
        // request.
        legacyTripRequest = null
        tripRequest = null
        lastTripId = null
        lastTransactionTripId = null
    }

    /**
     * Used by the details lookup and set only after a non-null result is mapped, so a failed or
     * empty lookup is fetched again on the next call with the same id.
     */
    private var lastTripId: String? = null

    /**
     * Same as lastTripId, for the transaction lookup.
     */
    private var lastTransactionTripId: String? = null

    private fun apiKey() = apiKey

    override fun getDirections(routeCoordinates: List<Coordinate>): Single<GoogleMapDirectionData> {
        return Single.fromCallable { fetchRouteDirections(routeCoordinates) }.subscribeOn(Schedulers.io())
    }

    private fun fetchRouteDirections(routeCoordinates: List<Coordinate>): GoogleMapDirectionData {
        return RouteDirectionRequest.instance
            .buildDirectionRequest(routeCoordinates)
            .run {
                // The !! throws a NullPointerException when body() returns null.
                tripsService
                    .getMapDirections(apiKey(), origin, destination, waypoints, "driving")
                    .execute()
                    .body()!!
            }
    }

    override suspend fun getTripTransaction(
        tripId: String,
        toDate: String,
        tagNumber: String,
        accountId: String,
        fromDate: String,
        sortOrder: String,
        pageSize: Int,
        forceRefresh: Boolean
    ): Optional<FinancialTransaction.Trip> {
        // Always assigned under the lock before returning, because await either yields a value or
        // throws.
        lateinit var optionalTrip: Optional<FinancialTransaction.Trip>
        withContext(Dispatchers.IO) {
            // The lock is held across the await, so concurrent callers run one at a time and a
            // second caller with the same id reuses the cached result.
            mutex.withLock {
                // Start a new request unless the cached one is for the same id and no refresh is forced
                if (lastTransactionTripId != tripId || tripRequest == null || forceRefresh) {
                    // Cleared first so the old id stops matching while this request is pending,
                    // and stays cleared if it fails.
                    lastTransactionTripId = null
                    tripRequest = async {
                        historyService.getTransactionResponse(
                            tripId,
                            accountId,
                            fromDate,
                            toDate,
                            tagNumber,
                            sortOrder,
                            pageSize
                        ).run {
                            if (isSuccessful && body() != null) {
                                lastTransactionTripId = tripId
                                Optional.ofNullable(historyMapper.mapTransactionJsonToDomain(body()!!))
                            } else {
                                Optional.ofNullable(null)
                            }
                        }
                    }
                }
                // await rethrows any exception from the request, and lastTransactionTripId then stays null.
                optionalTrip = tripRequest!!.await()
            }
        }
        return optionalTrip
    }

    override suspend fun getTripDetails(
        tripId: String,
        accountId: String,
        forceRefresh: Boolean,
        startDate: String,
        endDate: String,
    ): Optional<TripDetails> {
        lateinit var optionalTrip: Optional<TripDetails>
        withContext(Dispatchers.IO) {
            mutex.withLock {
                // Start a new request unless the cached one is for the same id and no refresh is forced
                if (lastTripId != tripId || legacyTripRequest == null || forceRefresh) {
                    lastTripId = null
                    legacyTripRequest = async {
                        tripsService.getTripDetailed(tripId, accountId, startDate, endDate, null, null, null, null, 1).run {
                            if (isSuccessful && body() != null) {
                                lastTripId = tripId
                                Optional.ofNullable(TripDetailsMapper.INSTANCE.mapTrips(body()!!))
                            } else {
                                Optional.ofNullable(null)
                            }
                        }
                    }
                }
                optionalTrip = legacyTripRequest!!.await()
            }
        }
        return optionalTrip
    }

    private var legacyTripRequest: Deferred<Optional<TripDetails>>? = null
    private var tripRequest: Deferred<Optional<FinancialTransaction.Trip>>? = null
    private val mutex = Mutex()

    private companion object
}
