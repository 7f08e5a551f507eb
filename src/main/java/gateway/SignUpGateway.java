package gateway;

import com.calviren.citylink.config.domain.model.AbnConfig;
import com.calviren.citylink.data.api.model.request.UpgradeAccountRequest;
import com.calviren.citylink.data.api.model.response.VerifyLegacyUserResponse;
import com.calviren.citylink.data.api.model.response.VerifyOtpResponse;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.domain.model.LastInteractedUsernameAndTenant;
import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.citylink.domain.model.signuplegacy.SignUpResponse;
import com.calviren.citylink.domain.model.usermanagement.CheckUserResult;
import com.calviren.citylink.features.authenticate.forgotpassword.domain.model.VerifyCodeResult;
import com.calviren.citylink.features.authenticate.forgotusername.domain.model.FindUsernameResult;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.ProductType;

import java.util.List;
import java.util.Optional;

import app.signup.session.SignUpStore;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;
import io.reactivex.Completable;

public interface SignUpGateway {

    /**
     * Finds a user's username based on provided search criteria.
     */
    Single<FindUsernameResult> searchUsername(FindUsernameSearchCriteria criteria);

    /**
     * The result is delivered through $completion rather than as a Single.
     */
    Object getLastInteractedUsername(Continuation<? super LastInteractedUsernameAndTenant> $completion);

    /**
     * Verifies a one-time password.
     */
    Single<VerifyOtpResponse> verifyOtp(String tempToken, String otp);

    /**
     * Sends a reminder for the username.
     */
    Completable sendUsernameReminder(ContactMethod contactMethod, FindUsernameSearchCriteria criteria);

    /**
     * Takes an isA2C flag, while getUserCheckResult takes only the username and returns the same
     * result type.
     */
    Single<CheckUserResult> checkUserExists(String username, boolean isA2C);

    /**
     * Takes no username, unlike resetPassword, which takes the username, the old password and the
     * new password.
     */
    Completable changePassword(String oldPassword, String newPassword);

    Single<Boolean> isUsernameAvailable(String username);

    Single<List<Address>> validateAddress(Address address);

    Single<CheckUserResult> getUserCheckResult(String username);

    Completable resetPassword(String username, String oldPassword, String newPassword);

    Single<VerifyCodeResult> verifyPasswordCode(String username, String code);

    /**
     * Finds a user's username based on provided search criteria.
     */
    Single<FindUsernameResult> findUsername(FindUsernameSearchCriteria criteria);

    /**
     * Sends an OTP for verification.
     */
    Single<OtpReceipt> sendOtp(String username,
                             FindUsernameSearchCriteria criteria,
                             ContactMethod contactMethod);

    /**
     * Upgrades an existing account.
     */
    Completable upgradeAccount(UpgradeAccountRequest request);

    /**
     * Completes the sign-up process for a legacy user.
     */
    Single<SignUpResponse> signUpLegacy(AbnConfig abnConfig, SignUpStore signUpStore);

    /**
     * Checks if a user is linked to a specific product type.
     */
    Single<Boolean> isProductLinked(String username, ProductType.GalileoProductType galileoProductType);

    /**
     * An empty Optional expresses the absence of a masked contact, rather than null.
     */
    Single<Optional<String>> getMaskedContact(String identifier, ContactMethod contactMethod);

    /**
     * The card value is passed as a plain String alongside the search criteria.
     */
    Single<VerifyLegacyUserResponse> verifyLegacyUser(FindUsernameSearchCriteria criteria, String creditCard);

    /**
     * Takes the same arguments as sendUsernameReminder.
     */
    Completable sendPasswordReminder(ContactMethod contactMethod, FindUsernameSearchCriteria criteria);
}
