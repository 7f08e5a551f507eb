/*
 * Side-effect callback run from doOnSuccess on the legacy recovery path. It writes the OTP receipt
 * from sendOtp into the data store, where VerifyRecoveryCode later reads its key, and returns
 * Unit.
 */
package forgotpassword;

import com.calviren.citylink.domain.model.OtpReceipt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SaveOtpReceipt extends Lambda implements Function1 {
    final ForgotPasswordDataStore dataStore;

    SaveOtpReceipt(ForgotPasswordDataStore forgotPasswordDataStore) {
        super(1);
        this.dataStore = forgotPasswordDataStore;
    }

    public final void save(OtpReceipt receipt) {
        this.dataStore.setOtpReceipt(receipt);
    }

    @Override
    public Object invoke(Object obj) {
        save((OtpReceipt) obj);
        return Unit.INSTANCE;
    }
}
