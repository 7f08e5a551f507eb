/*
 * Converts responses from the user-management and password-reset endpoints into domain results,
 * and throws when a response falls outside the values a method accepts. Each public method handles
 * one endpoint. mapCheckUserResponse and mapFindUsernameResponse share toContactDetails, which
 * uses parseContactMethod to turn API strings back into ContactMethod values, the inverse of
 * toApiValue. The class holds no state, so the methods can be called in any order.
 */
package app.mapper;

import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.usermanagement.CheckUserResult;
import com.calviren.citylink.features.authenticate.common.data.api.model.ApiOktaErrorResponse;
import com.calviren.citylink.features.authenticate.forgotusername.domain.model.FindUsernameResult;
import com.calviren.lib.bff.accountmanagement.data.exception.SamePreviousPasswordException;
import com.calviren.lib.bff.common.mapper.TenantMapper;
import com.calviren.lib.bff.usermanagement.data.model.ApiCheckUserResponse;
import com.calviren.lib.bff.usermanagement.data.model.ApiContactDetails;
import com.calviren.lib.bff.usermanagement.data.model.ApiFindUsernameResponse;
import com.calviren.lib.bff.usermanagement.data.model.ApiRecoverUsernameResponse;
import com.calviren.lib.core.domain.exception.UnexpectedInternalException;

import java.util.ArrayList;
import java.net.HttpURLConnection;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.NoWhenBranchMatchedException;

import retrofit2.Response;

import kotlin.collections.CollectionsKt;

public final class UserResponseMapper {
    private static final Companion Companion = new Companion();

    /**
     * Returns normally only for the status SUCCESS; any other status, including null, throws
     * IllegalStateException with the whole response in its message.
     */
    public final void validateRecoverUsernameResponse(ApiRecoverUsernameResponse response) {
        if (!"SUCCESS".equals(response.getStatus())) {
            throw new IllegalStateException(("Unexpected 'Recover username' result: " + response).toString());
        }
    }

    /**
     * A user exists only when isSuccessful() is true, and the body must then be non-null or requireNonNull
     * throws. Contact details are optional and stay null when absent; the tenant is passed through
     * unchanged.
     */
    public final CheckUserResult mapCheckUserResponse(Response<ApiCheckUserResponse> response) throws UnexpectedInternalException {
        CheckUserResult checkUserResult;
        if (response.isSuccessful()) {
            ApiCheckUserResponse body = response.body();
            Objects.requireNonNull(body);
            ApiCheckUserResponse apiResponse = body;
            boolean isLegacy = apiResponse.isLegacy();
            ApiContactDetails contactDetails = apiResponse.getContactDetails();
            // A preferred contact method other than email or mobile makes toContactDetails throw,
            // so a successful check can still fail here.
            ContactDetails contactDetails2 = contactDetails != null ? toContactDetails(contactDetails) : null;
            String tenant = apiResponse.getTenant();
            checkUserResult = new CheckUserResult.UserExists(isLegacy, contactDetails2, tenant);
        } else {
            // Only 404 means the user does not exist. Any other value of code() is an unexpected
            // failure, not a missing user.
            if (response.code() != HttpURLConnection.HTTP_NOT_FOUND) {
                throw new UnexpectedInternalException("Unexpected response from 'check user exists': " + response, null, 2, null);
            }
            checkUserResult = CheckUserResult.UserDoesNotExist.INSTANCE;
        }
        return checkUserResult;
    }

    /**
     * Produces exactly the strings parseContactMethod accepts, so EMAIL becomes "email" and parses
     * back to EMAIL; a null argument throws NullPointerException from the switch, and the default
     * branch throws for any other constant.
     */
    public final String toApiValue(ContactMethod contactMethod) {
        switch (contactMethod) {
            case EMAIL:
                return "email";
            case MOBILE:
                return "mobile";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Chooses the result by an exact match on the result string; a null result throws
     * NullPointerException from the string switch, and an unknown string leaves the switch and
     * reaches the IllegalStateException below.
     */
    public final FindUsernameResult mapFindUsernameResponse(ApiFindUsernameResponse apiResponse) {
        String result = apiResponse.getResult();
        switch (result) {
            case "MORE_INFO_REQUIRED":
                return FindUsernameResult.MoreInfoRequired.INSTANCE;
            case "UNIQUE_USER_FOUND": {
                // UNIQUE_USER_FOUND and USER_CHOICE_AVAILABLE each need their matching field, and
                // a null field throws IllegalArgumentException instead of giving an empty result.
                ApiContactDetails uniqueUser = apiResponse.getUniqueUser();
                if (uniqueUser == null) {
                    throw new IllegalArgumentException("uniqueUser must be present for UNIQUE_USER_FOUND response".toString());
                }
                return new FindUsernameResult.UniqueUserFound(toContactDetails(uniqueUser));
            }
            case "USER_CHOICE_AVAILABLE": {
                List<ApiFindUsernameResponse.ApiAccountChoice> accountChoices = apiResponse.getAccountChoices();
                if (accountChoices == null) {
                    throw new IllegalArgumentException("accountChoices must be present for USER_CHOICE_AVAILABLE response".toString());
                }
                Iterable<ApiFindUsernameResponse.ApiAccountChoice> iterable = (Iterable) accountChoices;
                // The list is sized to the number of choices and keeps the server's order; an
                // empty list still gives MultipleAccountsFound, with no choices.
                ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    ApiFindUsernameResponse.ApiAccountChoice apiAccountChoice = (ApiFindUsernameResponse.ApiAccountChoice) it.next();
                    // Each tenant id is mapped through TenantMapper, and product name, account and
                    // encrypted account are copied as they are.
                    arrayList.add(new FindUsernameResult.MultipleAccountsFound.AccountChoice(TenantMapper.INSTANCE.mapIdToTenant(apiAccountChoice.getTenant()), apiAccountChoice.getProduct().getName(), apiAccountChoice.getAccount(), apiAccountChoice.getAccountEncrypted()));
                }
                return new FindUsernameResult.MultipleAccountsFound(arrayList);
            }
            case "NO_USER_FOUND":
                return FindUsernameResult.NoUserFound.INSTANCE;
            default:
                break;
        }
        throw new IllegalStateException(("Unexpected 'find username' result: " + apiResponse).toString());
    }

    /**
     * Gives SamePreviousPasswordException only when the code is E0000080 and at least one cause
     * has the exact summary checked below. Every other error, including one with a null or empty
     * cause list, throws IllegalStateException. The exception is returned rather than thrown, so
     * the caller decides how to raise it.
     */
    public final Throwable mapPasswordResetError(ApiOktaErrorResponse error) {
        Object cause;
        if (!"E0000080".equals(error.getErrorCode())) {
            throw new IllegalStateException(("Unexpected 'Reset password via Okta' response: " + error).toString());
        }
        List<ApiOktaErrorResponse> errorCauses = error.getErrorCauses();
        ApiOktaErrorResponse apiOktaErrorResponse = null;
        if (errorCauses != null) {
            Iterator<ApiOktaErrorResponse> it = errorCauses.iterator();
            // Linear search that stops at the first matching cause and leaves cause null when none
            // matches, so a match anywhere in the list is enough.
            while (true) {
                if (it.hasNext()) {
                    cause = it.next();
                    if ("Password cannot be your current password".equals(((ApiOktaErrorResponse) cause).getErrorSummary())) {
                        break;
                    }
                } else {
                    cause = null;
                    break;
                }
            }
            apiOktaErrorResponse = (ApiOktaErrorResponse) cause;
        }
        if (apiOktaErrorResponse != null) {
            return new SamePreviousPasswordException(null, 1, null);
        }
        throw new IllegalStateException(("Unexpected 'Reset password via Okta' response: " + error).toString());
    }

    /**
     * The match is exact and case-sensitive, so "Email" or null throws IllegalStateException
     * instead of falling back to a default.
     */
    private ContactMethod parseContactMethod(String value) {
        if ("email".equals(value)) {
            return ContactMethod.EMAIL;
        }
        if ("mobile".equals(value)) {
            return ContactMethod.MOBILE;
        }
        throw new IllegalStateException(("Unexpected ContactMethod value: " + value).toString());
    }

    /**
     * Email and mobile are copied as they are; only the preferred method is parsed, and a null one
     * stays null.
     */
    private ContactDetails toContactDetails(ApiContactDetails apiContactDetails) {
        return new ContactDetails(apiContactDetails.getEmail(), apiContactDetails.getMobile(), apiContactDetails.getPreferredContactMethod() != null ? parseContactMethod(apiContactDetails.getPreferredContactMethod()) : null);
    }

    private static final class Companion {
        private Companion() {
        }
    }
}
