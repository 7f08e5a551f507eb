package com.calviren.lib.bff.signup.data.service;

import com.calviren.lib.bff.signup.data.model.ApiSignUpRequest;
import com.calviren.lib.bff.signup.data.model.ApiSignUpResponse;

import nw.b_2;

import qw.Body;
import qw.POST;

/**
 * Single endpoint; the whole ApiSignUpRequest is sent as the body.
 */
public interface SignUpService {

    @POST("/user-management/v1/signup")
    b_2<ApiSignUpResponse> signUpUser(@Body ApiSignUpRequest signUpRequest);
}
