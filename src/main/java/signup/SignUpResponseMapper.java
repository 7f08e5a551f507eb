/*
 * Turns the sign-up API response into one of three SignUpResponse outcomes, chosen by the status
 * mnemonic. "SUCCESS" and "FAIL_INITIAL_PAYMENT" both need a payload and build a receipt with the
 * ABN title and number from the config. Any other mnemonic gives Fail.
 */
package signup;

import com.calviren.citylink.config.domain.model.AbnConfig;
import com.calviren.citylink.data.api.model.response.ApiAccount;
import com.calviren.citylink.domain.model.signuplegacy.SignUpResponse;
import com.calviren.citylink.domain.model.signuplegacy.SignupReceipt;
import com.calviren.citylink.features.signuplegacy.data.api.model.UserSignUpResponse;
import com.calviren.lib.tuapi.data.model.ApiPaymentMethod;

import java.math.BigDecimal;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Maps the sign up response from the [UserSignUpResponse] to the [SignUpResponse]
 * domain model
 *
 * Can throw IllegalStateException if the data is invalid
 */
public final class SignUpResponseMapper {
    public static final SignUpResponseMapper INSTANCE = new SignUpResponseMapper();

    private SignUpResponseMapper() {
    }

    /**
     * Logs an error naming the mnemonic before throwing, so the log shows which status came
     * without a payload.
     */
    private final UserSignUpResponse.UserSignUpResponsePayload getPayloadOrThrow(UserSignUpResponse userSignUpResponse, String mnemonic) {
        Object payload = userSignUpResponse.getPayload();
        if (payload == null) {
            Timber.e("Payload is null on Sign Up " + mnemonic + " response");
            // The exception message is the string form of Unit
            throw new IllegalStateException(Unit.INSTANCE.toString());
        }
        return (UserSignUpResponse.UserSignUpResponsePayload) payload;
    }

    public final SignUpResponse toSignUpResponse(UserSignUpResponse apiResponse, ApiPaymentMethod creditCard, BigDecimal surchargeAmount, AbnConfig abnConfig) {
        SignUpResponse response;
        Intrinsics.checkNotNullParameter(apiResponse, "apiResponse");
        Intrinsics.checkNotNullParameter(abnConfig, "abnConfig");
        String mnemonic = apiResponse.getStatus().getMnemonic();
        if (Intrinsics.areEqual(mnemonic, "SUCCESS")) {
            // The supplied card and surcharge are passed through; a null card makes buildReceipt
            // throw.
            SignupReceipt receipt = SignUpReceiptKt.buildReceipt(getPayloadOrThrow(apiResponse, "SUCCESS"), true, creditCard, surchargeAmount, abnConfig.getAbnTitle(), abnConfig.getAbnNumber());
            response = new SignUpResponse.Success(receipt);
        } else if (Intrinsics.areEqual(mnemonic, "FAIL_INITIAL_PAYMENT")) {
            // No card and no surcharge are passed, so the receipt shows no card and the
            // not-available surcharge.
            SignupReceipt receipt = SignUpReceiptKt.buildReceipt(getPayloadOrThrow(apiResponse, "FAIL_INITIAL_PAYMENT"), false, null, null, abnConfig.getAbnTitle(), abnConfig.getAbnNumber());
            response = new SignUpResponse.FailInitialPayment(receipt);
        } else {
            UserSignUpResponse.UserSignUpResponsePayload payload = apiResponse.getPayload();
            ApiAccount account;
            // The account id is null when either the payload or its account is missing.
            String accountId = (payload != null && (account = payload.getAccount()) != null) ? account.getAccountId() : null;
            // Keeps the raw mnemonic, so an unrecognised status is carried through as it is.
            response = new SignUpResponse.Fail(accountId, apiResponse.getStatus().getMnemonic(), null, 4, null);
        }
        return response;
    }
}
