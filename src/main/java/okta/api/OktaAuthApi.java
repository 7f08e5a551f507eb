/*
 * Retrofit interface for the identity provider's sign-in, OAuth 2 authorization-code-with-PKCE
 * token and password-recovery endpoints. Each method returns an unexecuted Call that the caller
 * must execute or enqueue. Sign-in posts credentials, then authorize passes a sessionToken with a
 * PKCE challenge, fetchTokens redeems the code with its verifier, and refreshTokens renews tokens.
 * Recovery runs startPasswordRecovery, verifyRecoveryFactor and resetPassword.
 */
package okta.api;

import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaAuthenticationRequest;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaAuthenticationResponse;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaPasswordRecoveryRequest;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaRecoveryTransactionResponse;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaResetPasswordRequest;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaTokensResponse;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaVerifyRecoveryFactorRequest;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface OktaAuthApi {

    @POST("api/v1/authn")
    Call<ApiOktaAuthenticationResponse> authenticate(@Body ApiOktaAuthenticationRequest authRequest);

    /**
     * response_type=code and response_mode=query are fixed in the path, so the code is returned as
     * a redirect query parameter. The body is read as a String, which requires a converter able to
     * produce strings.
     */
    @GET("oauth2/{authorizationServerId}/v1/authorize?response_type=code&response_mode=query")
    Call<String> authorize(
            @Path("authorizationServerId") String authorizationServerId,
            @Query("client_id") String clientId,
            @Query("scope") String scope,
            @Query("redirect_uri") String redirectUri,
            @Query("state") String state,
            @Query("nonce") String nonce,
            @Query("code_challenge_method") String codeChallengeMethod,
            @Query("code_challenge") String codeChallenge,
            @Query("sessionToken") String sessionToken);

    /**
     * FormUrlEncoded sends the fields as a form body, as OAuth 2 token endpoints expect.
     * codeVerifier must be the value whose transform gave the codeChallenge passed to authorize,
     * and redirectUri must match the one used there.
     */
    @FormUrlEncoded
    @POST("oauth2/{authorizationServerId}/v1/token")
    Call<ApiOktaTokensResponse> fetchTokens(@Path("authorizationServerId") String authorizationServerId,
                                            @Field("grant_type") String grantType,
                                            @Field("client_id") String clientId,
                                            @Field("redirect_uri") String redirectUri,
                                            @Field("code") String code,
                                            @Field("code_verifier") String codeVerifier);

    /**
     * This uses the same endpoint as fetchTokens, and grantType selects the refresh flow. Retrofit
     * leaves out any field passed as null.
     */
    @FormUrlEncoded
    @POST("oauth2/{authorizationServerId}/v1/token")
    Call<ApiOktaTokensResponse> refreshTokens(@Path("authorizationServerId") String authorizationServerId,
                                              @Field("grant_type") String grantType,
                                              @Field("client_id") String clientId,
                                              @Field("redirect_uri") String redirectUri,
                                              @Field("scope") String scope,
                                              @Field("refresh_token") String refreshToken);

    @POST("api/v1/authn/recovery/password")
    Call<ApiOktaRecoveryTransactionResponse> startPasswordRecovery(@Body ApiOktaPasswordRecoveryRequest recoveryRequest);

    /**
     * The SMS factor check returns the same transaction response type as startPasswordRecovery.
     */
    @POST("api/v1/authn/recovery/factors/sms/verify")
    Call<ApiOktaRecoveryTransactionResponse> verifyRecoveryFactor(@Body ApiOktaVerifyRecoveryFactorRequest verifyFactorRequest);

    /**
     * This returns the authentication response type that authenticate uses, not a recovery type.
     */
    @POST("api/v1/authn/credentials/reset_password")
    Call<ApiOktaAuthenticationResponse> resetPassword(@Body ApiOktaResetPasswordRequest authRequest);
}
