package app.api;

import com.calviren.citylink.data.api.model.googleapis.GoogleMapDirectionData;
import com.calviren.citylink.data.api.model.response.ApiTripDetailed;

import java.util.List;

import nw.a0_2;

import qw.f_2;
import qw.s_2;
import qw.t_2;

public interface TripApi {

    /**
     * Fetch the details of our (logged-in user) trips for a specific account.
     * We only get trips that took place within a specified range.
     */
    @f_2("/v1/accounts/{accountId}/agreements/{agreementId}/trips/detailed")
    Object getTripDetailed (
            // Which agreement to get trips for
            @s_2("accountId") String accountId,
            @s_2("agreementId") String agreementId,

            // Date/time range to fetch by
            @t_2("fromDate") String fromDate,
            @t_2("endDate") String endDate,

            // Vehicle filters
            @t_2("vrn") String vrn,
            @t_2("vrnState") String vrnState,
            @t_2("tagSerial") String tagSerial,

            // Pagination/sub-paging
            @t_2("resultOffset") Integer resultOffset,
            @t_2("maxResults") Integer maxResults,
            cu.d_2<? super a0_2<List<ApiTripDetailed>>> $completion);
    // Applies the default arguments of getTripDetailed and getMapDirections.
    final class TripApiDefaults {
        /**
         * Bits 16 to 256 cover vrn, vrnState, tagSerial, resultOffset and maxResults, and each
         * defaults to null. The account, agreement and date range have no default. The
         * continuation is passed on unchanged.
         */
        public static Object getTripDetailed$default(
                TripApi tripApi,
                String accountId, String agreementId,
                String fromDate, String endDate, String vrn,
                String vrnState, String tagSerial, Integer resultOffset,
                Integer maxResults, cu.d_2 continuation,
                int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTripDetailed");
            }

            // Example: mask 448 (64 + 128 + 256) nulls tagSerial, resultOffset and maxResults and
            // keeps vrn and vrnState.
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

        public static nw.b_2 getMapDirections$default(TripApi tripApi, String key, String origin, String destination, String waypoints, String mode, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getMapDirectionsPath");
            }
            // Bit 16 marks mode as omitted, giving "driving". key, origin, destination and
            // waypoints are always passed as given.
            return tripApi.getMapDirections(key, origin, destination, waypoints, (mask & 16) != 0 ? "driving" : mode);
        }
    }

    /**
     * A full URL to the public maps directions service rather than a path on the app's API. The
     * key travels as a query parameter on every call.
     */
    @f_2("https://maps.googleapis.com/maps/api/directions/json")
    nw.b_2<GoogleMapDirectionData> getMapDirections(
            @t_2("key") String key,
            @t_2("origin") String origin,
            @t_2("destination") String destination,
            @t_2("waypoints") String waypoints,
            @t_2("mode") String mode);
}
