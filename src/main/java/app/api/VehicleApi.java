/*
 * Declares Retrofit calls to add, list, delete and update vehicles on one agreement of one
 * account. Add and list use the plural vehicles path on the agreement, while delete and update
 * reach one vehicle through the singular vehicle path and its id. Add and update send the same
 * request type.
 */
package app.api;

import com.calviren.citylink.data.api.model.request.ApiVehicleAgreementRequest;
import com.calviren.citylink.data.api.model.response.vehicle.ApiVehicleAgreement;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface VehicleApi {
    /**
     * Companion refers to the single instance of an empty holder that carries no state.
     */
    VehicleApiHolder Companion = VehicleApiHolder.INSTANCE;

    static final class VehicleApiHolder {
        static final VehicleApiHolder INSTANCE = new VehicleApiHolder();
        private VehicleApiHolder() {
        }
    }

    @POST("/v1/accounts/{accountId}/agreements/{agreementId}/vehicles")
    Call<ApiVehicleAgreement> addVehicle(@Path("accountId") String accountId,
                                           @Path("agreementId") String agreementId,
                                           @Body ApiVehicleAgreementRequest requestInfo);

    @GET("/v1/accounts/{accountId}/agreements/{agreementId}/vehicles")
    Call<List<ApiVehicleAgreement>> listVehicles(@Path("accountId") String accountId,
                                                  @Path("agreementId") String agreementId);

    /**
     * This delete expects an ApiVehicleAgreement in the response rather than an empty body.
     */
    @DELETE("/v1/accounts/{accountId}/agreements/{agreementId}/vehicle/{vehicleId}")
    Call<ApiVehicleAgreement> deleteVehicle(@Path("accountId") String accountId,
                                              @Path("agreementId") String agreementId,
                                              @Path("vehicleId") String vehicleId);

    @PUT("/v1/accounts/{accountId}/agreements/{agreementId}/vehicle/{vehicleId}")
    Call<ApiVehicleAgreement> updateVehicle(@Path("accountId") String accountId,
                                              @Path("agreementId") String agreementId,
                                              @Path("vehicleId") String vehicleId,
                                              @Body ApiVehicleAgreementRequest requestInfo);
}
