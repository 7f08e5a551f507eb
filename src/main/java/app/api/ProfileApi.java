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

import pv.e0_2;

import qw.a_2;
import qw.f_2;
import qw.p_2;
import qw.s_2;
import qw.t_2;
import qw.w_2;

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
    @f_2("/v1/profile")
    nw.b_2<ApiProfile> getProfile(@t_2("lazyLoad") boolean lazyLoad);

    /**
     * Update the user's profile.
     *
     * @param body specifies the full set of personal details to be updated.
     */
    @p_2("/v1/profile")
    nw.b_2<ApiProfile> updateProfile(@a_2 ApiExtendedPersonalDetails body);

    /**
     * Fetch the list of statements of the specified account.
     *
     * @param accountId uniquely identifies the account whose statements we're fetching.
     */
    @f_2("/v1/profile/accounts/{accountId}/statements")
    nw.b_2<ApiStatements> getStatements(@s_2("accountId") String accountId);

    /**
     * Update the specified account.
     *
     * @param accountId uniquely identifies the account we're updating.
     * @param body carries the updated address data.
     */
    @p_2("/v1/profile/accounts/{accountId}")
    nw.b_2<ApiAccount> updateAccount(
            @s_2("accountId") String accountId,
            @a_2 UpdateAddressRequest body);

    /**
     * Update the user's credentials.
     *
     * @param body carries the new credentials.
     */
    @p_2("/v1/profile/credentials")
    nw.b_2<Void> updateCredentials(@a_2 CredentialsUpdate body);

    /**
     * Sends ApiPersonalDetails to the same path as updateProfile, which sends
     * ApiExtendedPersonalDetails.
     */
    @p_2("/v1/profile")
    nw.b_2<ApiProfile> replacePersonalDetails(@a_2 ApiPersonalDetails apiPersonalDetails);

    /**
     * accountId and agreementId both fill the path, and the same direct debit method type is sent
     * and returned.
     */
    @p_2("/v1/profile/accounts/{accountId}/agreements/{agreementId}/directDebitPaymentMethod")
    nw.b_2<ApiDirectDebitPaymentMethod> updateDirectDebitMethod(
            @s_2("accountId") String accountId,
            @s_2("agreementId") String agreementId,
            @a_2 ApiDirectDebitPaymentMethod request);

    @p_2("/v1/profile")
    nw.b_2<ApiNameChangeResponse> changeName(@a_2 ApiNameChange request);

    @f_2("/v1/profile/accounts/{accountId}/agreements/{agreementId}/lastPayment")
    nw.b_2<ApiPaymentEvent.ApiPayment> getLastPayment(@s_2("accountId") String accountId, @s_2("agreementId") String agreementId);

    /**
     * Uses the same account and agreement path pattern as the direct debit update, but for the
     * favourite credit card.
     */
    @p_2("/v1/profile/accounts/{accountId}/agreements/{agreementId}/favouriteCreditCard")
    nw.b_2<ApiPaymentMethod> updateFavouriteCard(
            @s_2("accountId") String accountId,
            @s_2("agreementId") String agreementId,
            @a_2 ApiPaymentMethod body);

    /**
     * Fetch one of our (logged-in user) accounts using it's identifier.
     *
     * @param accountId uniquely identifies the account we're fetching.
     */
    @f_2("/v1/profile/accounts/{accountId}")
    nw.b_2<ApiAccount> getAccount(@s_2("accountId") String accountId);

    /**
     * Fetch a statement document for the specified account.
     *
     * @param accountId uniquely identifies the account whose statement we're fetching.
     * @param documentKey specifies the identity of the document to return.
     */
    @w_2
    @f_2("/v1/profile/accounts/{accountId}/statements/{documentKey}")
    nw.b_2<e0_2> getStatementDocument(
            @s_2("accountId") String accountId,
            @s_2("documentKey") String documentKey);

    // Applies the default arguments of getProfile.
    final class ProfileApiDefaults {
        /**
         * mask marks omitted arguments, and bit 1 stands for lazyLoad. A non-null marker is always
         * rejected.
         */
        public static nw.b_2 getProfile$default(ProfileApi profileApi, boolean lazyLoad, int mask, Object marker) {
            if (marker != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getProfile");
            }
            // Example: mask 1 calls getProfile(true) whatever lazyLoad holds, and mask 0 passes
            // lazyLoad through. This gives the documented default of true.
            return profileApi.getProfile((mask & 1) != 0 ? true : lazyLoad);
        }
    }
}
