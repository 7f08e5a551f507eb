/*
 * Requests OAuth tokens from one form-encoded endpoint, either with a username and password or
 * with a refresh token, and grant_type tells the server which kind of request it is.
 */
package app.api;

import com.calviren.citylink.data.api.model.response.AuthTokens;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface OAuthApi {

    @POST("/v1/oauth/token")
    @FormUrlEncoded()
    Call<AuthTokens> requestToken(@Field("grant_type") String grantType,
                                                  @Field("username") String username,
                                                  @Field("password") String password);
    /**
     * Uses the same path as requestToken; only the form fields sent differ.
     */
    @POST("/v1/oauth/token")
    @FormUrlEncoded()
    Call<AuthTokens> refreshToken(@Field("grant_type") String grantType,
                                                       @Field("refresh_token") String refreshToken);

}
