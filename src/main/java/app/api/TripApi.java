/*
 * Declares Retrofit endpoints for an agreement's detailed trip history and for driving directions.
 * It also holds static helpers that fill in omitted arguments. Each helper reads a bit mask in
 * which each set bit marks one argument the caller left out, replaces that argument with its
 * default, and forwards to the interface method on the given instance. A non-null marker is
 * refused with UnsupportedOperationException before any request is built.
 */
package app.api;

import com.calviren.citylink.data.api.model.googleapis.GoogleMapDirectionData;
import com.calviren.citylink.data.api.model.response.ApiTripDetailed;

import java.util.List;

import retrofit2.Response;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TripApi {

    /**
     * Fetch the details of our (logged-in user) trips for a specific account.
     * We only get trips that took place within a specified range.
     */
    @GET("/v1/accounts/{accountId}/agreements/{agreementId}/trips/detailed")
    Object getTripDetailed (
            // Which agreement to get trips for
            @Path("accountId") String accountId,
            @Path("agreementId") String agreementId,

            // Date/time range to fetch by
            @Query("fromDate") String fromDate,
            @Query("endDate") String endDate,

            // Vehicle filters
            @Query("vrn") String vrn,
            @Query("vrnState") String vrnState,
            @Query("tagSerial") String tagSerial,

            // Pagination/sub-paging
            @Query("resultOffset") Integer resultOffset,
            @Query("maxResults") Integer maxResults,
            kotlin.coroutines.Continuation<? super Response<List<ApiTripDetailed>>> $completion);
    // Applies the default arguments of getTripDetailed and getMapDirections.
    final class TripApiDefaults {
        /**
         * Bits 16, 32, 64, 128 and 256 match the fifth to ninth arguments, vrn through maxResults,
         * and each defaults to null. For example, mask 48 sends vrn and vrnState as null but keeps
         * tagSerial. Lower bits are not read, so the ids and dates always pass through unchanged.
         */
        public static Object getTripDetailed$default(
                TripApi tripApi,
                String accountId, String agreementId,
                String fromDate, String endDate, String vrn,
                String vrnState, String tagSerial, Integer resultOffset,
                Integer maxResults, kotlin.coroutines.Continuation continuation,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTripDetailed");
            }

            // Retrofit leaves out a query parameter whose value is null, so defaulted filters are
            // simply absent from the request URL.
            return tripApi.getTripDetailed(
                    accountId, agreementId,
                    fromDate, endDate,
                    (mask & 16) != 0 ? null : vrn, (mask & 32) != 0 ? null : vrnState,
                    (mask & 64) != 0 ? null : tagSerial,
                    (mask & 128) != 0 ? null : resultOffset,
                    (mask & 256) != 0 ? null : maxResults,
                    continuation
            );
        }

        public static retrofit2.Call getMapDirections$default(TripApi tripApi, String key, String origin, String destination, String waypoints, String mode, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMapDirectionsPath");
            }
            // Only bit 16, the fifth argument, is read: when it is set, mode becomes "driving".
            // key, origin, destination and waypoints are always passed as given.
            return tripApi.getMapDirections(key, origin, destination, waypoints, (mask & 16) != 0 ? "driving" : mode);
        }
    }

    /**
     * The absolute URL makes Retrofit ignore the client's base URL, so this call goes to the
     * Google Directions service rather than the app's own API.
     */
    @GET("https://maps.googleapis.com/maps/api/directions/json")
    retrofit2.Call<GoogleMapDirectionData> getMapDirections(
            @Query("key") String key,
            @Query("origin") String origin,
            @Query("destination") String destination,
            @Query("waypoints") String waypoints,
            @Query("mode") String mode);
}
