package com.calviren.lib.bff.payment.data.service;

import com.calviren.lib.bff.payment.data.model.ApiCardSurchargeResponse;
import com.calviren.lib.bff.payment.data.model.ApiPaymentReceipt;
import com.calviren.lib.bff.payment.data.model.ApiSignUpPaymentRequest;
import com.calviren.lib.bff.payment.data.model.ApiBelteRixPaymentReceipt;
import com.calviren.lib.bff.payment.data.model.ApiBelteRixPaymentRequest;

import java.math.BigDecimal;

import nw.a0_2;
import nw.b_2;

import qw.Body;
import qw.GET;
import qw.POST;
import qw.Path;
import qw.Query;

import ts.y_2;

/**
 * Calls keyed by tenant or carrying their own details in the body, with no accountId anywhere.
 */
public interface UnauthenticatedPaymentsService {

    /**
     * tenant is a path segment; the card prefix and amount travel as query parameters, not in a
     * body.
     */
    @GET("/payment/v1/surcharges/{tenant}")
    b_2<ApiCardSurchargeResponse> getCardTypeAndSurcharge(@Path("tenant") String tenant,
                                                          @Query("cardNumberPrefix") String cardNumberPrefix,
                                                          @Query("amount") BigDecimal amount);

    @POST("/payment/v1/signup")
    b_2<ApiPaymentReceipt> makeSignUpPayment(@Body ApiSignUpPaymentRequest signUpPaymentDetails);

    /**
     * Return type is y_2 wrapping a0_2, not b_2 as in the other calls here.
     */
    @POST("/payment/v1/tollNotice")
    y_2<a0_2<ApiBelteRixPaymentReceipt>> payBelteRix(@Body ApiBelteRixPaymentRequest body);
}
