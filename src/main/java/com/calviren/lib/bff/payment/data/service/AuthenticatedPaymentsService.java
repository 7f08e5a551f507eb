/*
 * Retrofit interface for payment endpoints that act on one account, whose id fills the {accountId}
 * path segment of every route. It covers listing, adding, replacing and deleting stored payment
 * methods, and topping up the account. Each method returns an unexecuted Retrofit Call, which the
 * caller must execute or enqueue.
 */
package com.calviren.lib.bff.payment.data.service;

import com.calviren.lib.bff.payment.data.model.ApiAddOrUpdatePaymentMethodResponse;
import com.calviren.lib.bff.payment.data.model.ApiAddPaymentMethodRequest;
import com.calviren.lib.bff.payment.data.model.ApiPaymentDetails;
import com.calviren.lib.bff.payment.data.model.ApiPaymentDetailsSingular;
import com.calviren.lib.bff.payment.data.model.ApiPaymentReceipt;
import com.calviren.lib.bff.payment.data.model.ApiUpdatePaymentMethodRequest;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;

import kotlin.Unit;

public interface AuthenticatedPaymentsService {

    @GET("/payment/v1/accounts/{accountId}/methods")
    Call<ApiPaymentDetails> getPaymentMethods(@Path("accountId") String accountId);

    /**
     * POST here and PUT below share one path and one response type, and differ only in HTTP verb
     * and request model. Changing the path on one of them splits add from update.
     */
    @POST("/payment/v1/accounts/{accountId}/methods")
    Call<ApiAddOrUpdatePaymentMethodResponse> addPaymentMethod(@Path("accountId") String accountId,
                                                              @Body ApiAddPaymentMethodRequest request);

    @PUT("/payment/v1/accounts/{accountId}/methods")
    Call<ApiAddOrUpdatePaymentMethodResponse> updatePaymentMethod(@Path("accountId") String accountId,
                                                                 @Body ApiUpdatePaymentMethodRequest request);

    /**
     * The top-up body is an ApiPaymentDetailsSingular, not a dedicated request model, and the
     * response is a receipt rather than the method response used above.
     */
    @POST("/payment/v1/accounts/{accountId}/topup")
    Call<ApiPaymentReceipt> topUp(@Path("accountId") String accountId,
                                 @Body ApiPaymentDetailsSingular apiTopUpPaymentDetails);

    /**
     * The only route with a second path segment. The Call is typed with kotlin Unit, so no
     * response model is declared for a delete.
     */
    @DELETE("/payment/v1/accounts/{accountId}/methods/{paymentMethodId}")
    Call<Unit> deletePaymentMethod(@Path("accountId") String accountId,
                                  @Path("paymentMethodId") String paymentMethodId);
}
