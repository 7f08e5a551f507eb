/*
 * Declares the older API's toll-notice calls as Retrofit methods returning RxJava Singles. They
 * search by plate, look up by notice number and pay, and each is scoped by the state path segment.
 */
package legacy;

import com.calviren.lib.tuapi.data.model.ApiPaymentEvent;
import com.calviren.lib.tuapi.data.model.ApiPaymentRequest;
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse;
import com.calviren.lib.tuapi.data.model.ApiTollNotices;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * The toll-notice calls of the older API, for enforcement states not yet moved to the BFF. The
 * state is the lower-case abbreviation of the enforcement state.
 */
public interface LegacyTollNoticeService {

    /**
     * The plate fields travel as query parameters. Retrofit leaves out any parameter whose value
     * is null.
     */
    @GET("/v1/{state}/tollnotices")
    Single<ApiTollNotices> searchByRegistration(@Path("state") String state,
                                                @Query("plateNumber") String plateNumber,
                                                @Query("plateState") String plateState,
                                                @Query("plateType") String plateType);

    /**
     * Retrofit URL-encodes the notice number before placing it in the path.
     */
    @GET("/v1/{state}/tollnotices/{noticeNumber}")
    Single<ApiTollNotices> searchByNoticeNumber(@Path("state") String state,
                                                @Path("noticeNumber") String noticeNumber);

    /**
     * The payment request is serialized as the body by the converter configured on Retrofit, and
     * the reply wraps a payment event in a status payload.
     */
    @POST("/v1/{state}/tollnotices/payment")
    Single<ApiStatusPayloadResponse<ApiPaymentEvent>> payTollNotices(@Path("state") String state,
                                                                     @Body ApiPaymentRequest request);
}
