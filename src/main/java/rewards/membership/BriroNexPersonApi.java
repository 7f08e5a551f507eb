package rewards.membership;

import com.calviren.citylink.features.brironex.data.api.model.ApiBriroNex;
import com.calviren.citylink.features.brironex.data.api.model.ApiUpdateBriroNexRequest;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Path;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.PUT;

/**
 * These are the same operations as BriroNexApi but on the v1 path. Each call also passes
 * the person id under the name "person-id".
 */
public interface BriroNexPersonApi {
    @GET("/rewards/v1/membership/accounts/{accountId}")
    Call<ApiBriroNex> getBriroNexForPerson(@Path("accountId") String accountId, @Header("person-id") String personId);

    @PUT("/rewards/v1/membership/accounts/{accountId}")
    Call<Void> updateBriroNexForPerson(@Path("accountId") String accountId, @Header("person-id") String personId, @Body ApiUpdateBriroNexRequest request);
}
