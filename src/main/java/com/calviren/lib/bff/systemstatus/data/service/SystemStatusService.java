/*
 * Retrofit endpoint that fetches system availability; the Continuation parameter lets a Kotlin
 * coroutine suspend until the ApiSystemStatus response arrives.
 */
package com.calviren.lib.bff.systemstatus.data.service;

import com.calviren.lib.bff.systemstatus.data.model.ApiSystemStatus;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.GET;

public interface SystemStatusService {
    @GET("status/v1/availability")
    Object getSystemStatus(Continuation<? super Response<ApiSystemStatus>> continuation);
}
