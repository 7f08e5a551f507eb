/*
 * Posts an address as JSON for verification and gets back a list of addresses, with maxResults
 * left out of the query when null.
 */
package app.api;

import com.calviren.lib.tuapi.data.model.ApiAddress;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface AddressApi {
    @POST("/v1/address/verifyAddress")
    Call<List<ApiAddress>> verifyAddress(@Body ApiAddress request, @Query("maxResults") Integer maxResults);
}
