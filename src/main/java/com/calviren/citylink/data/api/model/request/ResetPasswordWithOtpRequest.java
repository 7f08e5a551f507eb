/*
 * Request body for resetting a password, pairing a one-time password and a key with the new
 * password; all three must be non-null, and Gson writes them under the keys oneTimePassword, key
 * and password.
 */
package com.calviren.citylink.data.api.model.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ResetPasswordWithOtpRequest {
    public static final int $stable = 0;

    /**
     * The order is one-time password, key, then new password; all three are strings, so swapping
     * two still compiles and callers must keep this order.
     */
    public ResetPasswordWithOtpRequest(String oneTimePassword, String key, String password) {
        Intrinsics.checkNotNullParameter(oneTimePassword, "oneTimePassword");
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(password, "password");
        this.oneTimePassword = oneTimePassword;
        this.key = key;
        this.password = password;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getOneTimePassword() {
        return this.oneTimePassword;
    }

    public final String getPassword() {
        return this.password;
    }

    @SerializedName("oneTimePassword")
    private final String oneTimePassword;

    @SerializedName("key")
    private final String key;

    @SerializedName("password")
    private final String password;
}
