/*
 * Mutable state shared across one password-recovery flow: StartPasswordRecovery fills in the
 * username, legacy flag and contact details, and later steps write and read the OTP receipt and
 * the session token.
 */
package forgotpassword;

import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.OtpReceipt;

public interface ForgotPasswordDataStore {
    OtpReceipt getOtpReceipt();

    String getOktaStateToken();

    String getUsername();

    boolean isLegacy();

    void setContactDetails(ContactDetails contactDetails);

    void setLegacy(boolean legacy);

    void setOtpReceipt(OtpReceipt otpReceipt);

    void setSessionToken(String sessionToken);

    void setUsername(String username);
}
