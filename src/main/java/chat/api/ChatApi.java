/*
 * Retrofit declaration for starting a chat session: a suspending POST that sends the request as
 * the body and returns the raw Response, so non-2xx status codes reach the caller instead of
 * throwing.
 */
package chat.api;

import com.calviren.citylink.features.chat.data.api.model.ApiStartSessionRequest;
import com.calviren.citylink.features.chat.data.api.model.ApiStartSessionResponse;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.POST;

public interface ChatApi {

    @POST("/chat/v1/start-session")
    Object startSession(
            @Body ApiStartSessionRequest request,
            Continuation<? super Response<ApiStartSessionResponse>> continuation);
}
