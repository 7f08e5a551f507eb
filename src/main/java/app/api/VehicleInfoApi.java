package app.api;

import com.calviren.citylink.data.api.model.response.PromoCodeResponse;
import com.calviren.lib.tuapi.data.model.ApiCreditCardType;
import com.calviren.lib.tuapi.data.model.ApiVehicleClass;
import com.calviren.lib.tuapi.data.model.ApiVehicleMakeAndModel;

import java.util.List;

import qw.f_2;
import qw.s_2;
import qw.t_2;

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
    @f_2("/v2/tenant/{tenantID}/vehicles/info/makes")
    nw.b_2<List<String>> getVehicleMakes(@s_2("tenantID") String tenantID);

    /**
     * Fetch the list of vehicle models currently supported for the particular make specified.
     *
     * @param tenantID       representing the tenant.
     * @param make           represents the make whose models we want.
     * @param modelSubstring filters the returned models.
     * @param maxResults     applies a further limit to the number of results returned.
     */
    @f_2("/v2/tenant/{tenantID}/vehicles/info/models")
    nw.b_2<List<ApiVehicleMakeAndModel>> getVehicleModels(@s_2("tenantID") String tenantID,
                                                          @t_2("make") String make,
                                                          @t_2("filter") String modelSubstring,
                                                          @t_2("maxResults") Integer maxResults);
    // Applies the default arguments of getVehicleModels.
    final class VehicleInfoApiDefaults {
        /**
         * Counting tenantID as bit 1, make as 2, modelSubstring as 4 and maxResults as 8, only
         * bits 4 and 8 have defaults. tenantID and make are always passed as given.
         */
        public static nw.b_2 getVehicleModels$default(VehicleInfoApi vehicleInfoApi, String tenantID, String make, String modelSubstring, Integer maxResults, int mask, Object marker) {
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
    @f_2("/v2/tenant/{tenantID}/vehicles/info/classes")
    nw.b_2<List<ApiVehicleClass>> getVehicleClasses(@s_2("tenantID") String tenantID,
                                                    @t_2("make") String make,
                                                    @t_2("model") String model);

    /**
     * Fetch the list of all vehicle classes supported.
     *
     * @param tenantID representing the tenant.
     */
    @f_2("/v2/tenant/{tenantID}/vehicles/info/classes")
    nw.b_2<List<ApiVehicleClass>> getVehicleClassesAll(@s_2("tenantID") String tenantID);

    /**
     * Get card surcharge.
     *
     * @param tenantID   representing the tenant.
     * @param cardSubstr the card number to get the surcharge for.
     */
    @f_2("/v2/tenant/{tenantID}/cardSurcharge/{cardNumber}")
    nw.b_2<ApiCreditCardType> getCardSurcharge(
            @s_2("tenantID") String tenantID,
            @s_2("cardNumber") String cardSubstr
    );

    /**
     * promoCode and productCode are sent as query parameters, not in the path.
     */
    @f_2("/v2/tenant/{tenantID}/promocode")
    nw.b_2<PromoCodeResponse> getPromoCode(
            @s_2("tenantID") String tenantID,
            @t_2("promoCode") String promoCode,
            @t_2("productCode") String productCode
    );
}
