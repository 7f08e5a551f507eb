/*
 * Declares Retrofit endpoints for the per-account notification API. Every method sends the person
 * identifier in a person-id header and the account identifier as a path segment. Most methods
 * return a Call that the caller must execute or enqueue. Marking history as read is instead a
 * suspend function, completed through its Continuation.
 */
package com.calviren.lib.bff.notifications.data.service;

import com.calviren.lib.bff.notifications.data.model.ApiMarkNotificationRead;
import com.calviren.lib.bff.notifications.data.model.ApiNotificationHistory;
import com.calviren.lib.bff.notifications.data.model.ApiNotificationPreference;
import com.calviren.lib.bff.notifications.data.model.ApiNotificationRegistrationResponse;

import kotlin.coroutines.Continuation;

import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;

/**
 * BFF API for device registration, preferences and history of notifications.
 */
public interface NotificationService {

    /**
     * The trailing Android path segment is a fixed literal, so every registration made through
     * this method sends that platform value. The device token is placed in the path rather than
     * the body.
     */
    @POST("/notifications/v1/accounts/{accountId}/devices/{deviceToken}/Android")
    Call<ApiNotificationRegistrationResponse> registerDevice(@Header("person-id") String personId, @Path("accountId") String accountId, @Path("deviceToken") String deviceToken);

    /**
     * Unlike registration, the delete path has no platform segment. The response body is typed as
     * Unit, so only the status of the call carries information.
     */
    @DELETE("/notifications/v1/accounts/{accountId}/devices/{deviceToken}")
    Call<Unit> deRegisterDevice(@Header("person-id") String personId, @Path("accountId") String accountId, @Path("deviceToken") String deviceToken);

    @GET("/notifications/v1/accounts/{accountId}/preferences")
    Call<List<ApiNotificationPreference>> getNotificationPreferences(@Header("person-id") String personId, @Path("accountId") String accountId);

    /**
     * Sends the whole preference list as the request body. The Void response type means the caller
     * can only learn success or failure from the response status.
     */
    @PUT("/notifications/v1/accounts/{accountId}/preferences")
    Call<Void> setNotificationPreferences(@Header("person-id") String personId, @Path("accountId") String accountId, @Body List<ApiNotificationPreference> preferences);

    /**
     * Offset and limit are primitive ints, so both query parameters are always sent. A caller
     * wanting the first page of twenty passes offset 0 and limit 20.
     */
    @GET("/notifications/v1/accounts/{accountId}/history")
    Call<ApiNotificationHistory> getNotificationHistory(@Header("person-id") String personId, @Path("accountId") String accountId, @Query("offset") int offset, @Query("limit") int limit);

    /**
     * Because this is a suspend call, it must be invoked from a coroutine, unlike the other
     * methods here, which return Call objects.
     */
    @PUT("/notifications/v1/accounts/{accountId}/history/read")
    Object markNotificationHistoryRead(@Header("person-id") String personId, @Path("accountId") String accountId, @Body ApiMarkNotificationRead body, Continuation<? super Response<Void>> completion);
}
