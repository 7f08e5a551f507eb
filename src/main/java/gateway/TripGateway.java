/*
 * Declares toll trip lookups. Map directions through a list of toll waypoints come as an RxJava
 * Single. A trip transaction and trip details come through Kotlin suspend calls whose result is
 * wrapped in an Optional. The trip cache can also be cleared.
 */
package gateway;

import com.calviren.citylink.data.api.model.googleapis.GoogleMapDirectionData;
import com.calviren.lib.linktdomain.model.history.FinancialTransaction;
import com.calviren.lib.linktdomain.model.trip.Coordinate;
import com.calviren.lib.linktdomain.model.trip.TripDetails;

import java.util.List;
import java.util.Optional;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

public interface TripGateway {
    Single<GoogleMapDirectionData> getDirections(List<Coordinate> tollWaypoints);

    /**
     * The tenant and product type are passed as plain strings and vehicleId as an int. The
     * Optional result arrives through $completion.
     */
    Object getTripTransaction(String tollId,
                              String plateNumber,
                              String state,
                              String agreementNumber,
                              String galileoProductType,
                              String tenant,
                              int vehicleId,
                              boolean isMasterDetailsAccount,
                              Continuation<? super Optional<FinancialTransaction.Trip>> $completion);

    /**
     * Takes a subset of the transaction lookup's keys: plate, state, toll id, tenant and the
     * master-details flag.
     */
    Object getTripDetails(String plateNumber,
                          String state,
                          boolean isMasterDetailsAccount,
                          String tollId,
                          String tenant,
                          Continuation<? super Optional<TripDetails>> $completion);

    void clearTripCache();
}
