/*
 * Checks a recovery code entered by the user, choosing the verification call from the legacy flag
 * recorded by StartPasswordRecovery. Legacy users are verified with verifyOtp against the key of
 * the OTP receipt saved when the code was sent, and VerifyOtpResponseMapper turns the response
 * into a result. Other users go through verifyPasswordCode with the state token, and the gateway's
 * Single is returned as is.
 */
package forgotpassword;

import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.citylink.features.authenticate.forgotpassword.domain.model.VerifyCodeResult;

import gateway.SignUpGateway;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Single;

public final class VerifyRecoveryCode {
    private final SignUpGateway userManagementRepository;

    public VerifyRecoveryCode(SignUpGateway userManagementRepo) {
        Intrinsics.checkNotNullParameter(userManagementRepo, "userManagementRepo");
        this.userManagementRepository = userManagementRepo;
    }

    private static final VerifyCodeResult mapVerifyResponse(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (VerifyCodeResult) function.invoke(obj);
    }

    public final Single<VerifyCodeResult> execute(ForgotPasswordDataStore dataStore, String code) {
        Intrinsics.checkNotNullParameter(dataStore, "dataStore");
        Intrinsics.checkNotNullParameter(code, "code");
        Single verifyOtp;
        // requestRecovery stores a receipt only on its legacy branch, so this flag must match the
        // branch that sent the code.
        if (dataStore.isLegacy()) {
            final OtpReceipt receipt = dataStore.getOtpReceipt();
            if (receipt != null) {
                Single otpCheck = this.userManagementRepository.verifyOtp(code, receipt.getKey());
                final Function1 mapper = new VerifyOtpResponseMapper(code, receipt);
                verifyOtp = otpCheck.map(o -> mapVerifyResponse(mapper, o));
                Intrinsics.checkNotNullExpressionValue(verifyOtp, "code: String): Single<Ve\u2026              }\n        }");
                return verifyOtp;
            }
            // Thrown synchronously from execute, before any gateway call, when no receipt was
            // stored for this data store.
            throw new IllegalArgumentException("OTP receipt must be retained in order for the code to be verified for legacy users.".toString());
        }
        // Non-legacy users verify against getOktaStateToken; a null token also throws at call time.
        String stateToken = dataStore.getOktaStateToken();
        if (stateToken != null) {
            return this.userManagementRepository.verifyPasswordCode(stateToken, code);
        }
        throw new IllegalArgumentException("stateToken must be non-null to verify a recovery code".toString());
    }
}
