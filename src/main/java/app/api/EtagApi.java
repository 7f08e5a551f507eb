/*
 * Declares Retrofit calls for tags tied to one agreement of one account: ordering a tag or a tag
 * holder, listing the agreement's tags and updating one tag's status. Every path is built from
 * accountId and agreementId, so callers need both before making any call.
 */
package app.api;

import com.calviren.citylink.data.api.model.request.ApiOrderTagHolderRequest;
import com.calviren.citylink.data.api.model.request.ApiOrderTagRequest;
import com.calviren.citylink.data.api.model.request.ApiUpdateTagStatusRequest;
import com.calviren.citylink.data.api.model.response.ApiOrderTag;
import com.calviren.citylink.data.api.model.response.ApiTagAgreement;
import com.calviren.citylink.data.api.model.response.ApiUpdateTagStatusResponse;

import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface EtagApi {

    /**
     * createOrder and createEtagHolderOrder differ only in their path suffix and body type, and
     * both return ApiOrderTag.
     */
    @POST("/v1/accounts/{accountId}/agreements/{agreementId}/order/etag")
    Call<ApiOrderTag> createOrder(@Path("accountId") String accountId,
                                                   @Path("agreementId") String agreementId,
                                                   @Body ApiOrderTagRequest requestInfo);

    @POST("/v1/accounts/{accountId}/agreements/{agreementId}/order/etagholder")
    Call<ApiOrderTag> createEtagHolderOrder(@Path("accountId") String accountId,
                                                   @Path("agreementId") String agreementId,
                                                   @Body ApiOrderTagHolderRequest requestInfo);

    /**
     * The list path uses the plural etags, while the update path uses the singular etag plus the
     * tag id, so the two paths cannot be swapped.
     */
    @GET("/v1/accounts/{accountId}/agreements/{agreementId}/etags")
    Call<List<ApiTagAgreement>> listEtags(@Path("accountId") String accountId,
                                                               @Path("agreementId") String agreementId);

    /**
     * The new status goes in the PUT body, and the server's answer comes back as
     * ApiUpdateTagStatusResponse.
     */
    @PUT("/v1/accounts/{accountId}/agreements/{agreementId}/etag/{etagId}")
    Call<ApiUpdateTagStatusResponse> updateEtagStatus(@Path("accountId") String accountId,
                                                                         @Path("agreementId") String agreementId,
                                                                         @Path("etagId") String etagId,
                                                                         @Body ApiUpdateTagStatusRequest tagStatusRequest);
}
