/*
 * Declares Retrofit calls for one account's push notifications: reading and replacing preference
 * lists, registering and removing a device token, paging through history and marking entries read.
 * Most methods return a Call that the caller runs. markNotificationsRead is instead a Kotlin
 * suspend call, and its Response arrives through the Continuation.
 */
package app.api;

import com.calviren.citylink.data.api.model.response.ApiNotificationHistory;
import com.calviren.citylink.data.api.model.response.ApiNotificationPreference;
import com.calviren.lib.bff.notifications.data.model.ApiNotificationRegistrationResponse;
import com.calviren.lib.tuapi.data.model.ApiMarkNotificationReadRequest;

import java.util.List;

import kotlin.coroutines.Continuation;
import retrofit2.Call;
import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import kotlin.Unit;

public interface NotificationApi {

    @GET("/v1/notifications/preferences/accounts/{accountId}")
    Call<List<ApiNotificationPreference>> getPreferences(@Path("accountId") String accountId);

    /**
     * Sends the full preference list as the body and expects no response body.
     */
    @PUT("/v1/notifications/preferences/accounts/{accountId}")
    Call<Void> updatePreferences(@Path("accountId") String accountId, @Body List<ApiNotificationPreference> preferences);

    /**
     * The registration path ends with a literal Android segment that the unregisterDevice path
     * lacks, so the two paths differ in more than the HTTP method.
     */
    @POST("/v1/notifications/registration/accounts/{accountId}/devices/{deviceToken}/Android")
    Call<ApiNotificationRegistrationResponse> registerDevice(@Path("accountId") String accountId,@Path("deviceToken") String deviceToken);

    @DELETE("/v1/notifications/registration/accounts/{accountId}/devices/{deviceToken}")
    Call<Unit> unregisterDevice(@Path("accountId") String accountId, @Path("deviceToken") String deviceToken);

    /**
     * offset and limit are primitive ints, so they can never be null and both are always sent.
     */
    @GET("/v1/notifications/{accountId}/history")
    Call<ApiNotificationHistory> getHistory(@Path("accountId") String accountId, @Query("offset") int offset, @Query("limit") int limit);

    @PUT("/v1/notifications/{accountId}/history/read")
    Object markNotificationsRead(@Path("accountId") String accountId, @Body ApiMarkNotificationReadRequest notifications, Continuation<? super Response<Void>> completion);
}
