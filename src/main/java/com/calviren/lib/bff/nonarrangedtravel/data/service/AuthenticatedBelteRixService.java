/*
 * Declares a Retrofit interface with two calls on one account path: a GET returning a list of
 * ApiOutstandingNoticesForEnforcementSystem and a PUT returning
 * ApiDismissOutstandingTollNoticesResponse.
 */
package com.calviren.lib.bff.nonarrangedtravel.data.service;

import com.calviren.lib.bff.nonarrangedtravel.data.model.ApiDismissOutstandingTollNoticesResponse;
import com.calviren.lib.bff.nonarrangedtravel.data.model.ApiOutstandingNoticesForEnforcementSystem;

import java.util.List;

import retrofit2.Call;

import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface AuthenticatedBelteRixService {

    @GET("/nat/v1/accounts/{accountId}/snat")
    Call<List<ApiOutstandingNoticesForEnforcementSystem>> getOutstandingTollNoticesForAccount(
            @Path("accountId") String accountId);

    /**
     * The PUT sends no body; only accountId, filled into the path, identifies what to dismiss.
     */
    @PUT("/nat/v1/accounts/{accountId}/snat")
    Call<ApiDismissOutstandingTollNoticesResponse> dismissOutstandingTollNoticesForAccount(
            @Path("accountId") String accountId);
}
