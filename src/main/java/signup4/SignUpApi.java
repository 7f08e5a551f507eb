package signup4;

import com.calviren.citylink.features.signuplegacy.data.api.model.UserSignUpRequest;
import com.calviren.citylink.features.signuplegacy.data.api.model.UserSignUpResponse;

import nw.Call;

import qw.Body;
import qw.POST;

public interface SignUpApi {
    /**
     * Sends the request object as the body of a POST to this path.
     */
    @POST("/v1/usermanagement/user")
    Call<UserSignUpResponse> signUp(@Body UserSignUpRequest userSignUpRequest);
}
