/*
 * Holds an email address and a list of contact numbers, both rejected if null at construction and
 * exposed through final getters; the class is open, and ApiExtendedPersonalDetails builds on it.
 */
package com.calviren.citylink.data.api.model.request;

import com.calviren.citylink.data.api.model.response.ApiContactNumber;
import com.calviren.citylink.data.api.model.response.ApiEmailAddress;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class ApiPersonalDetails {
    public static final int $stable = 8;
    /**
     * The list reference is stored as passed in, so later changes the caller makes to that list
     * show through getContactNumbers.
     */
    private final List<ApiContactNumber> contactNumbers;
    private final ApiEmailAddress email;

    public ApiPersonalDetails(ApiEmailAddress email, List<ApiContactNumber> contactNumbers) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(contactNumbers, "contactNumbers");
        this.email = email;
        this.contactNumbers = contactNumbers;
    }

    public final List<ApiContactNumber> getContactNumbers() {
        return this.contactNumbers;
    }

    public final ApiEmailAddress getEmail() {
        return this.email;
    }
}
