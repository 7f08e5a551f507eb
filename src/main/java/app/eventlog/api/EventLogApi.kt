/*
 * Retrofit interface whose suspend call POSTs one event-logging request as the body to v1/events.
 */
package app.eventlog.api

import com.calviren.lib.caltenex.api.models.ApiEventLoggingRequest
import retrofit2.http.Body
import retrofit2.http.POST

/** The client event-log service. */
interface EventLogApi {
    @POST("v1/events")
    suspend fun logEvent(@Body request: ApiEventLoggingRequest)
}
