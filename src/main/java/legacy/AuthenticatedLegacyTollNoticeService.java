/*
 * Declares two Retrofit calls that return RxJava Singles. A GET reads the outstanding notices of
 * one agreement under an account, and a PUT dismisses the account's outstanding notices.
 */
package legacy;

import com.calviren.lib.tuapi.data.model.ApiDismissOutstandingNoticesResponse;
import com.calviren.lib.tuapi.data.model.ApiEmptyBody;
import com.calviren.lib.tuapi.data.model.ApiOutstandingNoticesResponse;

import io.reactivex.Single;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;

/**
 * The signed-in account's outstanding toll notices on the older API.
 */
public interface AuthenticatedLegacyTollNoticeService {

    /**
     * The leading slash makes Retrofit resolve the path from the host, dropping any path in the
     * base URL.
     */
    @GET("/v1/accounts/{accountId}/agreements/{agreementId}/outstandingnotices")
    Single<ApiOutstandingNoticesResponse> getOutstandingNotices(@Path("accountId") String accountId,
                                                                @Path("agreementId") String agreementId);

    /**
     * The PUT carries an empty body object, because OkHttp does not allow a PUT without a request
     * body.
     */
    @PUT("/v1/accounts/{accountId}/outstandingnotices")
    Single<ApiDismissOutstandingNoticesResponse> dismissOutstandingNotices(@Path("accountId") String accountId,
                                                                           @Body ApiEmptyBody body);
}
