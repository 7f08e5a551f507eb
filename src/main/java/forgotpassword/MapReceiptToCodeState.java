/*
 * Maps the OTP receipt from the legacy sendOtp call to the Code state for the contact method fixed
 * at construction. The receipt's contents are ignored here because SaveOtpReceipt has already
 * stored it in the data store.
 */
package forgotpassword;

import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.OtpReceipt;

import forgotpassword.RequestPasswordRecoveryUseCase.RecoveryState;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class MapReceiptToCodeState extends Lambda<RecoveryState> implements Function1<OtpReceipt, RecoveryState> {
    final ContactMethod contactMethod;

    MapReceiptToCodeState(ContactMethod contactMethod) {
        super(1);
        this.contactMethod = contactMethod;
    }

    @Override
    public final RecoveryState invoke(OtpReceipt otpReceipt) {
        Intrinsics.checkNotNullParameter(otpReceipt, "it");
        return new RecoveryState.CodeState.Code(this.contactMethod);
    }
}
