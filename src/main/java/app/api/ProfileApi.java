package app.api;

import com.calviren.citylink.data.api.model.request.ApiExtendedPersonalDetails;
import com.calviren.citylink.data.api.model.request.ApiPersonalDetails;
import com.calviren.citylink.data.api.model.request.UpdateAddressRequest;
import com.calviren.citylink.data.api.model.response.ApiAccount;
import com.calviren.citylink.data.api.model.response.ApiDirectDebitPaymentMethod;
import com.calviren.citylink.data.api.model.response.ApiProfile;
import com.calviren.citylink.data.api.model.response.ApiStatements;
import com.calviren.citylink.data.api.model.response.CredentialsUpdate;
import com.calviren.citylink.features.personaldetails.data.api.model.ApiNameChange;
import com.calviren.citylink.features.personaldetails.data.api.model.ApiNameChangeResponse;
import com.calviren.lib.tuapi.data.model.ApiPaymentEvent;
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod;

import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Streaming;

/**
 * All paths sit under /v1/profile. updateProfile, replacePersonalDetails and changeName use the
 * same path and annotation and differ only in their body and response types.
 */
public interface ProfileApi {

    /**
     * Fetch the current user's profile.
     *
     * @param lazyLoad if true (default) then only the default personal details and account will be fetched.
     * if false then all personal details and accounts will be fetched.
     */
    @GET("/v1/profile")
    retrofit2.Call<ApiProfile> getProfile(@Query("lazyLoad") boolean lazyLoad);

    /**
     * Update the user's profile.
     *
     * @param body specifies the full set of personal details to be updated.
     */
    @PUT("/v1/profile")
    retrofit2.Call<ApiProfile> updateProfile(@Body ApiExtendedPersonalDetails body);

    /**
     * Fetch the list of statements of the specified account.
     *
     * @param accountId uniquely identifies the account whose statements we're fetching.
     */
    @GET("/v1/profile/accounts/{accountId}/statements")
    retrofit2.Call<ApiStatements> getStatements(@Path("accountId") String accountId);

    /**
     * Update the specified account.
     *
     * @param accountId uniquely identifies the account we're updating.
     * @param body carries the updated address data.
     */
    @PUT("/v1/profile/accounts/{accountId}")
    retrofit2.Call<ApiAccount> updateAccount(
            @Path("accountId") String accountId,
            @Body UpdateAddressRequest body);

    /**
     * Update the user's credentials.
     *
     * @param body carries the new credentials.
     */
    @PUT("/v1/profile/credentials")
    retrofit2.Call<Void> updateCredentials(@Body CredentialsUpdate body);

    /**
     * Sends ApiPersonalDetails to the same path as updateProfile, which sends
     * ApiExtendedPersonalDetails.
     */
    @PUT("/v1/profile")
    retrofit2.Call<ApiProfile> replacePersonalDetails(@Body ApiPersonalDetails apiPersonalDetails);

    /**
     * accountId and agreementId both fill the path, and the same direct debit method type is sent
     * and returned.
     */
    @PUT("/v1/profile/accounts/{accountId}/agreements/{agreementId}/directDebitPaymentMethod")
    retrofit2.Call<ApiDirectDebitPaymentMethod> updateDirectDebitMethod(
            @Path("accountId") String accountId,
            @Path("agreementId") String agreementId,
            @Body ApiDirectDebitPaymentMethod request);

    /**
     * Sends a direct debit change (low balance trigger, top-up settings or card expiry) for the
     * agreement, on the same path as updateDirectDebitMethod.
     */
    @PUT("/v1/profile/accounts/{accountId}/agreements/{agreementId}/directDebitPaymentMethod")
    retrofit2.Call<ApiDirectDebitPaymentMethod> getDirectDebit(
            @Path("accountId") String accountId,
            @Path("agreementId") String agreementId,
            @Body ApiDirectDebitPaymentMethod request);

    /**
     * Saves a card as the account's favourite credit card when no agreement is named.
     */
    @PUT("/v1/profile/accounts/{accountId}/favouriteCreditCard")
    retrofit2.Call<ApiPaymentMethod> saveFavouriteCard(
            @Path("accountId") String accountId,
            @Body ApiPaymentMethod body);

    @PUT("/v1/profile")
    retrofit2.Call<ApiProfile> updatePersonalDetails(@Body ApiPersonalDetails apiPersonalDetails);

    @PUT("/v1/profile")
    retrofit2.Call<ApiProfile> updateExtendedPersonalDetails(@Body ApiExtendedPersonalDetails body);

    @PUT("/v1/profile")
    retrofit2.Call<ApiNameChangeResponse> changeName(@Body ApiNameChange request);

    @GET("/v1/profile/accounts/{accountId}/agreements/{agreementId}/lastPayment")
    retrofit2.Call<ApiPaymentEvent.ApiPayment> getLastPayment(@Path("accountId") String accountId, @Path("agreementId") String agreementId);

    /**
     * Uses the same account and agreement path pattern as the direct debit update, but for the
     * favourite credit card.
     */
    @PUT("/v1/profile/accounts/{accountId}/agreements/{agreementId}/favouriteCreditCard")
    retrofit2.Call<ApiPaymentMethod> updateFavouriteCard(
            @Path("accountId") String accountId,
            @Path("agreementId") String agreementId,
            @Body ApiPaymentMethod body);

    /**
     * Fetch one of our (logged-in user) accounts using it's identifier.
     *
     * @param accountId uniquely identifies the account we're fetching.
     */
    @GET("/v1/profile/accounts/{accountId}")
    retrofit2.Call<ApiAccount> getAccount(@Path("accountId") String accountId);

    /**
     * Fetch a statement document for the specified account.
     *
     * @param accountId uniquely identifies the account whose statement we're fetching.
     * @param documentKey specifies the identity of the document to return.
     */
    @Streaming
    @GET("/v1/profile/accounts/{accountId}/statements/{documentKey}")
    retrofit2.Call<ResponseBody> getStatementDocument(
            @Path("accountId") String accountId,
            @Path("documentKey") String documentKey);

    // Applies the default arguments of getProfile.
    final class ProfileApiDefaults {
        /**
         * mask marks omitted arguments, and bit 1 stands for lazyLoad. A non-null marker is always
         * rejected.
         */
        public static retrofit2.Call getProfile$default(ProfileApi profileApi, boolean lazyLoad, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProfile");
            }
            // Example: mask 1 calls getProfile(true) whatever lazyLoad holds, and mask 0 passes
            // lazyLoad through. This gives the documented default of true.
            return profileApi.getProfile((mask & 1) != 0 ? true : lazyLoad);
        }
    }
}
