/*
 * Request model that adds a user name to the email address and contact numbers kept by
 * ApiPersonalDetails; the parent constructor stores those two values first, and the user name is
 * stored last.
 */
package com.calviren.citylink.data.api.model.request;

import com.calviren.citylink.data.api.model.response.ApiContactNumber;
import com.calviren.citylink.data.api.model.response.ApiEmailAddress;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ApiExtendedPersonalDetails extends ApiPersonalDetails {
    public static final int $stable = 0;

    public ApiExtendedPersonalDetails(String userName, ApiEmailAddress emailAddress, List<ApiContactNumber> contactNumbers) {
        super(emailAddress, contactNumbers);
        // A null emailAddress or contactNumbers is rejected earlier by the parent constructor,
        // which reports it under its own parameter names, so these two checks see only non-null
        // values.
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(emailAddress, "emailAddress");
        Intrinsics.checkNotNullParameter(contactNumbers, "contactNumbers");
        this.userName = userName;
    }

    public final String getUserName() {
        return this.userName;
    }

    private final String userName;
}
