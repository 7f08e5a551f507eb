package com.calviren.citylink.features.authenticate.forgotpassword.domain.model

import com.calviren.citylink.domain.model.OtpReceipt

/**
 * Result of verifying an OTP code.
 *
 * *Legacy* users get the verified code and the OTP receipt back, *Okta* users get a state token.
 */
sealed class VerifyCodeResult {
    /**
     * Valid is sealed so callers handle exactly the Okta and Legacy outcomes.
     */
    sealed class Valid : VerifyCodeResult() {
        data class Okta(
            val stateToken: String
        ) : Valid()
        data class Legacy(
            val verifiedCode: String,
            val otpReceipt: OtpReceipt
        ) : Valid()
    }
    /**
     * Invalid and Expired carry no data, so each is a single shared instance.
     */
    object Invalid: VerifyCodeResult()
    object Expired : VerifyCodeResult()
}
