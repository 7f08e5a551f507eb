/*
 * Request body holding a personal and a mailing address, written under the JSON keys
 * personalAddress and mailAddress.
 */
package com.calviren.citylink.data.api.model.request;

import com.calviren.lib.tuapi.data.model.ApiAddress;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class UpdateAddressRequest {
    public static final int $stable = 8;
    /**
     * The JSON key is mailAddress rather than the field name, so renaming the field leaves the
     * wire format unchanged.
     */
    @SerializedName("mailAddress")
    private final ApiAddress mailingAddress;
    @SerializedName("personalAddress")
    private final ApiAddress personalAddress;

    /**
     * Only the mailing address is checked, so personalAddress may be null; the personal address
     * comes first here, the reverse of the field order.
     */
    public UpdateAddressRequest(ApiAddress personalAddress, ApiAddress mailingAddress) {
        Intrinsics.checkNotNullParameter(mailingAddress, "mailingAddress");
        this.personalAddress = personalAddress;
        this.mailingAddress = mailingAddress;
    }

    public final ApiAddress getMailingAddress() {
        return this.mailingAddress;
    }

    public final ApiAddress getPersonalAddress() {
        return this.personalAddress;
    }
}
