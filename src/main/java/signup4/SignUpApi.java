/*
 * Retrofit interface that posts a sign-up request as the body to the user management endpoint. It
 * returns a Call, which does nothing until it is executed or enqueued.
 */
package signup4;

import com.calviren.citylink.features.signuplegacy.data.api.model.UserSignUpRequest;
import com.calviren.citylink.features.signuplegacy.data.api.model.UserSignUpResponse;

import retrofit2.Call;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface SignUpApi {
    @POST("/v1/usermanagement/user")
    Call<UserSignUpResponse> signUp(@Body UserSignUpRequest userSignUpRequest);
}
