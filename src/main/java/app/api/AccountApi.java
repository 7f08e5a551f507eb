/*
 * Declares the Retrofit calls for account and credential work: checking and finding users,
 * requesting and verifying one-time passcodes, resetting passwords, verifying legacy PINs, and
 * upgrading and closing accounts. Each method only describes an HTTP request; Retrofit builds the
 * implementation, and the returned Call runs it. The nested helper calls requestOtp and uses a
 * bitmask to choose which optional lookup fields are sent as null.
 */
package app.api;

import com.calviren.citylink.data.api.model.request.ResetPasswordWithOtpRequest;
import com.calviren.citylink.data.api.model.request.UpgradeAccountRequest;
import com.calviren.citylink.data.api.model.request.VerifyLegacyPinRequest;
import com.calviren.citylink.data.api.model.request.VerifyOtpRequest;
import com.calviren.citylink.data.api.model.response.FindUsernameResponse;
import com.calviren.citylink.data.api.model.response.VerifyLegacyUserResponse;
import com.calviren.citylink.data.api.model.response.VerifyOtpResponse;
import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.lib.tuapi.data.model.ApiStatusPayloadResponse;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface AccountApi {

    /**
     * Returns only a status wrapper with an untyped payload, so callers can read the outcome but
     * get no typed user data.
     */
    @GET("/v1/usermanagement/user/check")
    Call<ApiStatusPayloadResponse<Object>> checkUser(@Query("username") String username);

    /**
     * Every identifying field is a query parameter, and Retrofit leaves out any parameter passed
     * as null, so callers send just the fields they have, as getOtpForCredentialReset does.
     */
    @GET("/v1/usermanagement/credentials/otp")
    Call<OtpReceipt> requestOtp(@Query("deliveryMethod") String deliveryMethod,
                                  @Query("username") String username,
                                  @Query("email") String email,
                                  @Query("mobile") String mobile,
                                  @Query("account") String agreementLegacyKey,
                                  @Query("firstName") String firstName,
                                  @Query("lastName") String lastName,
                                  @Query("vrn") String vrn);

    /**
     * Uses the same path as requestOtp and is told apart only by the POST method and the JSON
     * body.
     */
    @POST("/v1/usermanagement/credentials/otp")
    Call<VerifyOtpResponse> verifyOtp(@Body VerifyOtpRequest otpRequest);

    @POST("/v1/usermanagement/credentials")
    Call<ApiStatusPayloadResponse<Object>> resetPassword(@Body ResetPasswordWithOtpRequest resetRequest);

    /**
     * findUser and findUsername share this GET path and differ only in which query parameters they
     * send.
     */
    @GET("/v1/usermanagement/user")
    Call<FindUsernameResponse> findUser(@Query("username") String username);

    @GET("/v1/usermanagement/user")
    Call<FindUsernameResponse> findUsername(@Query("email") String email,
                                              @Query("mobile") String mobile,
                                              @Query("account") String agreementLegacyKey,
                                              @Query("firstName") String firstName,
                                              @Query("lastName") String lastName,
                                              @Query("vrn") String vrn);

    /**
     * This path and verifyLegacyPin's have no leading slash, so Retrofit resolves them against the
     * base URL's own path rather than the host root, unlike the other paths here.
     */
    @GET("v1/usermanagement/user/recover")
    Call<FindUsernameResponse> recoverUsername(@Query("deliveryMethod") String deliveryMethod,
                                                 @Query("email") String email,
                                                 @Query("mobile") String mobile,
                                                 @Query("account") String agreementLegacyKey,
                                                 @Query("firstName") String firstName,
                                                 @Query("lastName") String lastName,
                                                 @Query("vrn") String vrn);

    @POST("v1/usermanagement/credentials/pin/verify")
    Call<VerifyLegacyUserResponse> verifyLegacyPin(@Body VerifyLegacyPinRequest request);

    @POST("/v1/usermanagement/credentials/upgrade")
    Call<Object> upgradeAccount(@Body UpgradeAccountRequest request);

    /**
     * Closes the account once the security answer is confirmed.
     */
    @POST("/v1/usermanagement/accounts/{accountId}/close")
    Call<Void> closeAccount(@Path("accountId") String accountId, @Query("answer") String answer);

    /**
     * Holds one stateless helper that builds an OTP request from a set of arguments and a bitmask.
     */
    static final class AccountApiDefaults {
        /**
         * Bits of i choose which fields go out as null: 2 username, 4 email, 8 mobile, 16 account
         * key, 32 first name, 64 last name, 128 vrn. Bit 1 is never read, so deliveryMethod is
         * always passed through.
         */
        public static Call getOtpForCredentialReset(AccountApi api, String deliveryMethod, String username, String email, String mobile, String agreementLegacyKey, String firstName, String lastName, String vrn, int i, Object obj) {
            // A non-null obj makes the call fail with UnsupportedOperationException before any
            // request is built, so callers must pass null.
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getOtpForCredentialReset");
            }
            // Example: i = 6 (2 | 4) turns username and email into null, and Retrofit then omits
            // both from the query, while mobile and the rest go out as given. With i = 0 every
            // argument is sent unchanged.
            return api.requestOtp(deliveryMethod, (i & 2) != 0 ? null : username, (i & 4) != 0 ? null : email, (i & 8) != 0 ? null : mobile, (i & 16) != 0 ? null : agreementLegacyKey, (i & 32) != 0 ? null : firstName, (i & 64) != 0 ? null : lastName, (i & 128) == 0 ? vrn : null);
        }
    }
}
