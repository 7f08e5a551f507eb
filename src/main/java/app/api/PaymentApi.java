/*
 * Declares one Retrofit call that posts a top-up payment for one agreement of an account and
 * returns the resulting payment event.
 */
package app.api;

import com.calviren.lib.tuapi.data.model.ApiPaymentEvent;
import com.calviren.lib.tuapi.data.model.ApiPaymentRequest;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface PaymentApi {

    @POST("/v1/accounts/{accountId}/agreements/{agreementId}/topup")
    Call<ApiPaymentEvent> topUp(@Path("accountId") String accountId,
                             @Path("agreementId") String agreementId,
                             @Body ApiPaymentRequest request);
}
