package app.api;

import com.calviren.citylink.data.api.model.response.PromoCodeResponse;
import com.calviren.lib.tuapi.data.model.ApiCreditCardType;
import com.calviren.lib.tuapi.data.model.ApiVehicleClass;
import com.calviren.lib.tuapi.data.model.ApiVehicleMakeAndModel;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Every path is scoped by tenantID. getVehicleClasses and getVehicleClassesAll share one path, and
 * the latter simply sends no make or model.
 */
public interface VehicleInfoApi {
    /**
     * Fetch the list of vehicle makes currently supported.
     *
     * @param tenantID representing the tenant.
     */
    @GET("/v2/tenant/{tenantID}/vehicles/info/makes")
    retrofit2.Call<List<String>> getVehicleMakes(@Path("tenantID") String tenantID);

    /**
     * Fetch the list of vehicle models currently supported for the particular make specified.
     *
     * @param tenantID       representing the tenant.
     * @param make           represents the make whose models we want.
     * @param modelSubstring filters the returned models.
     * @param maxResults     applies a further limit to the number of results returned.
     */
    @GET("/v2/tenant/{tenantID}/vehicles/info/models")
    retrofit2.Call<List<ApiVehicleMakeAndModel>> getVehicleModels(@Path("tenantID") String tenantID,
                                                          @Query("make") String make,
                                                          @Query("filter") String modelSubstring,
                                                          @Query("maxResults") Integer maxResults);
    // Applies the default arguments of getVehicleModels.
    final class VehicleInfoApiDefaults {
        /**
         * Counting tenantID as bit 1, make as 2, modelSubstring as 4 and maxResults as 8, only
         * bits 4 and 8 have defaults. tenantID and make are always passed as given.
         */
        public static retrofit2.Call getVehicleModels$default(VehicleInfoApi vehicleInfoApi, String tenantID, String make, String modelSubstring, Integer maxResults, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getVehicleModels");
            }
            // Example: mask 12 sends filter "" and maxResults 99999, while mask 4 sends an empty
            // filter but keeps the caller's maxResults.
            return vehicleInfoApi.getVehicleModels(tenantID, make, (mask & 4) != 0 ? "" : modelSubstring, (mask & 8) != 0 ? Integer.valueOf(99999) : maxResults);
        }

    }

    /**
     * Fetch the list of vehicle classes supported for the particular make and model specified.
     *
     * @param tenantID representing the tenant.
     * @param make     represents the make whose class list we want.
     * @param model    represents the model whose classes we want.
     */
    @GET("/v2/tenant/{tenantID}/vehicles/info/classes")
    retrofit2.Call<List<ApiVehicleClass>> getVehicleClasses(@Path("tenantID") String tenantID,
                                                    @Query("make") String make,
                                                    @Query("model") String model);

    /**
     * Fetch the list of all vehicle classes supported.
     *
     * @param tenantID representing the tenant.
     */
    @GET("/v2/tenant/{tenantID}/vehicles/info/classes")
    retrofit2.Call<List<ApiVehicleClass>> getVehicleClassesAll(@Path("tenantID") String tenantID);

    /**
     * Get card surcharge.
     *
     * @param tenantID   representing the tenant.
     * @param cardSubstr the card number to get the surcharge for.
     */
    @GET("/v2/tenant/{tenantID}/cardSurcharge/{cardNumber}")
    retrofit2.Call<ApiCreditCardType> getCardSurcharge(
            @Path("tenantID") String tenantID,
            @Path("cardNumber") String cardSubstr
    );

    /**
     * promoCode and productCode are sent as query parameters, not in the path.
     */
    @GET("/v2/tenant/{tenantID}/promocode")
    retrofit2.Call<PromoCodeResponse> getPromoCode(
            @Path("tenantID") String tenantID,
            @Query("promoCode") String promoCode,
            @Query("productCode") String productCode
    );
}
