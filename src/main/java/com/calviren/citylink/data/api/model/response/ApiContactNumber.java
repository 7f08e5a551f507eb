/*
 * Immutable pair of a contact number string and its type, both rejected if null; the constructor
 * takes type before number, and ApiPersonalDetails holds a list of these.
 */
package com.calviren.citylink.data.api.model.response;

import kotlin.jvm.internal.Intrinsics;

public final class ApiContactNumber {
    public static final int $stable = 0;
    private final String number;
    private final String type;

    public ApiContactNumber(String type, String number) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(number, "number");
        this.type = type;
        this.number = number;
    }

    public final String getNumber() {
        return this.number;
    }

    public final String getType() {
        return this.type;
    }
}
