/*
 * Retrofit interface for payment endpoints whose paths carry no account id: a card surcharge
 * lookup per tenant, a sign-up payment and a toll notice payment. The first two return unexecuted
 * Calls. The toll notice call returns an RxJava Single wrapping the full Response, so the
 * subscriber sees the HTTP status as well as the body.
 */
package com.calviren.lib.bff.payment.data.service;

import com.calviren.lib.bff.payment.data.model.ApiCardSurchargeResponse;
import com.calviren.lib.bff.payment.data.model.ApiPaymentReceipt;
import com.calviren.lib.bff.payment.data.model.ApiSignUpPaymentRequest;
import com.calviren.lib.bff.payment.data.model.ApiBelteRixPaymentReceipt;
import com.calviren.lib.bff.payment.data.model.ApiBelteRixPaymentRequest;

import java.math.BigDecimal;

import retrofit2.Response;
import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import io.reactivex.Single;

public interface UnauthenticatedPaymentsService {

    /**
     * Tenant goes into the path, while cardNumberPrefix and amount are sent as query parameters.
     * Retrofit omits a query parameter whose value is null.
     */
    @GET("/payment/v1/surcharges/{tenant}")
    Call<ApiCardSurchargeResponse> getCardTypeAndSurcharge(@Path("tenant") String tenant,
                                                          @Query("cardNumberPrefix") String cardNumberPrefix,
                                                          @Query("amount") BigDecimal amount);

    @POST("/payment/v1/signup")
    Call<ApiPaymentReceipt> makeSignUpPayment(@Body ApiSignUpPaymentRequest signUpPaymentDetails);

    /**
     * Return type is Single wrapping Response, not Call as in the other calls here.
     */
    @POST("/payment/v1/tollNotice")
    Single<Response<ApiBelteRixPaymentReceipt>> payBelteRix(@Body ApiBelteRixPaymentRequest body);
}
