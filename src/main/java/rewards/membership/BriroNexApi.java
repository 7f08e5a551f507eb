package rewards.membership;

import com.calviren.citylink.features.brironex.data.api.model.ApiBriroNex;
import com.calviren.citylink.features.brironex.data.api.model.ApiUpdateBriroNexRequest;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.GET;
import retrofit2.http.PUT;

/**
 * Both calls use the same v2 path keyed by accountId. The update sends
 * ApiUpdateBriroNexRequest as its body and has response type Void.
 */
public interface BriroNexApi {
    @GET("/v2/rewards/membership/accounts/{accountId}")
    Call<ApiBriroNex> getBriroNex(@Path("accountId") String accountId);

    @PUT("/v2/rewards/membership/accounts/{accountId}")
    Call<Void> updateBriroNex(@Path("accountId") String accountId, @Body ApiUpdateBriroNexRequest request);
}
