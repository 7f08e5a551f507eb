/*
 * Declares a Retrofit GET call that fetches an account's talneNex data between startDate and
 * endDate. Four boolean flags are sent as query parameters. DefaultImpls fills in those flags when
 * a caller leaves them out.
 */
package talnenex.api;

import com.calviren.citylink.features.financialtransactions.data.api.model.ApiTalneNexResponse;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface TalneNexApi {
    public static final TalneNexApiCompanion Companion = TalneNexApiCompanion.$$INSTANCE;

    /**
     * The accountId is substituted into the path. The dates and flags are appended as query
     * parameters named as annotated.
     */
    @GET("/v1/accounts/{accountId}/talneNex")
    Call<ApiTalneNexResponse> getTalneNex(@Path("accountId") String accountId, @Query("startDate") String startDate, @Query("endDate") String endDate, @Query("includeChargedTrips") boolean includeChargedTrips, @Query("includeAdjustments") boolean includeAdjustments, @Query("includePayments") boolean includePayments, @Query("includeAccountStatus") boolean includeAccountStatus);

    public static final class TalneNexApiCompanion {
        static final TalneNexApiCompanion $$INSTANCE = new TalneNexApiCompanion();

        private TalneNexApiCompanion() {
        }
    }

    public static final class DefaultImpls {
        /**
         * A non-null marker signals a super call, which is refused. Bits 8, 16, 32 and 64 mark the
         * four include flags as omitted, and each omitted flag is sent as true. For example, mask
         * 72 (8 + 64) sends includeChargedTrips and includeAccountStatus as true and the other two
         * as passed. The id and dates are never defaulted.
         */
        public static Call getTalneNex$default(TalneNexApi talneNexApi, String accountId, String startDate, String endDate, boolean includeChargedTrips, boolean includeAdjustments, boolean includePayments, boolean includeAccountStatus, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTalneNex");
            }
            return talneNexApi.getTalneNex(accountId, startDate, endDate, (mask & 8) != 0 ? true : includeChargedTrips, (mask & 16) != 0 ? true : includeAdjustments, (mask & 32) != 0 ? true : includePayments, (mask & 64) != 0 ? true : includeAccountStatus);
        }
    }
}
