/*
 * Retrofit interface with a single endpoint that posts an ApiSignUpRequest body and returns an
 * unexecuted Call for the ApiSignUpResponse.
 */
package com.calviren.lib.bff.signup.data.service;

import com.calviren.lib.bff.signup.data.model.ApiSignUpRequest;
import com.calviren.lib.bff.signup.data.model.ApiSignUpResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignUpService {

    @POST("/user-management/v1/signup")
    Call<ApiSignUpResponse> signUpUser(@Body ApiSignUpRequest signUpRequest);
}
