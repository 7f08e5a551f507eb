/*
 * Request body sending a one-time password with its key; both must be non-null.
 */
package com.calviren.citylink.data.api.model.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class VerifyOtpRequest {
    public static final int $stable = 0;

    public VerifyOtpRequest(String otp, String key) {
        Intrinsics.checkNotNullParameter(otp, "otp");
        Intrinsics.checkNotNullParameter(key, "key");
        this.otp = otp;
        this.key = key;
    }

    public final String getOtp() {
        return this.otp;
    }

    public final String getKey() {
        return this.key;
    }

    /**
     * The otp field is sent under the key oneTimePassword, the same key
     * ResetPasswordWithOtpRequest uses for its one-time password.
     */
    @SerializedName("oneTimePassword")
    private final String otp;

    @SerializedName("key")
    private final String key;
}
