/*
 * Turns a legacy verifyOtp response into a VerifyCodeResult by resolving the status mnemonic to an
 * OtpStatus. VALID yields Valid.Legacy, which carries the entered code and the receipt used so
 * later steps keep both. INVALID and EXPIRED map to their singleton results.
 */
package forgotpassword;

import com.calviren.citylink.data.api.model.response.VerifyOtpResponse;
import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.citylink.domain.model.OtpStatus;
import com.calviren.citylink.features.authenticate.forgotpassword.domain.model.VerifyCodeResult;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class VerifyOtpResponseMapper extends Lambda<VerifyCodeResult> implements Function1<VerifyOtpResponse, VerifyCodeResult> {
    final String code;
    final OtpReceipt receipt;

    VerifyOtpResponseMapper(String code, OtpReceipt receipt) {
        super(1);
        this.code = code;
        this.receipt = receipt;
    }

    @Override
    public final VerifyCodeResult invoke(VerifyOtpResponse response) {
        Intrinsics.checkNotNullParameter(response, "response");
        // Any OtpStatus other than these three reaches default and throws. That makes the Single
        // from VerifyRecoveryCode.execute fail instead of emitting a result.
        switch (OtpStatus.Companion.from(response.getStatus().getMnemonic())) {
            case VALID:
                return new VerifyCodeResult.Valid.Legacy(this.code, this.receipt);
            case INVALID:
                return VerifyCodeResult.Invalid.INSTANCE;
            case EXPIRED:
                return VerifyCodeResult.Expired.INSTANCE;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
