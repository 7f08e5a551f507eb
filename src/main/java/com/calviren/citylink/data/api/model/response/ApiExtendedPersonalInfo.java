/*
 * Response model that extends ApiPersonalInfo with a date of birth and a license state, read by
 * Gson from the keys dateOfBirth and licenseState.
 */
package com.calviren.citylink.data.api.model.response;

import com.calviren.citylink.features.personaldetails.data.api.model.ApiPersonalInfo;
import com.calviren.lib.tuapi.data.model.ApiState;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ApiExtendedPersonalInfo extends ApiPersonalInfo {
    public static final int $stable = 8;

    /**
     * The date of birth stays the raw string from the response, and no parsing happens here,
     * unlike the Date fields in ApiVehicleAgreement.
     */
    @SerializedName("dateOfBirth")
    private final String dateOfBirth;

    @SerializedName("licenseState")
    private final ApiState licenseState;

    /**
     * Title is not checked, so it may be null, while given names, family name, license state and
     * date of birth must be non-null; the three names reach the parent before these checks run.
     */
    public ApiExtendedPersonalInfo(String title, String givenNames, String familyName, ApiState licenseState, String dateOfBirth) {
        super(title, givenNames, familyName);
        Intrinsics.checkNotNullParameter(givenNames, "givenNames");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        Intrinsics.checkNotNullParameter(licenseState, "licenseState");
        Intrinsics.checkNotNullParameter(dateOfBirth, "dateOfBirth");
        this.licenseState = licenseState;
        this.dateOfBirth = dateOfBirth;
    }

    public final String getDateOfBirth() {
        return this.dateOfBirth;
    }

    public final ApiState getLicenseState() {
        return this.licenseState;
    }
}
