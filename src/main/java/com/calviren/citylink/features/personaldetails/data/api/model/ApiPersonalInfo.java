/*
 * Holds a person's title, given names and family name for JSON handling through Gson, with each
 * field bound to the key in its SerializedName annotation.
 */
package com.calviren.citylink.features.personaldetails.data.api.model;

import com.google.gson.annotations.SerializedName;

import kotlin.jvm.internal.Intrinsics;

public class ApiPersonalInfo {
    public static final int $stable = 0;
    @SerializedName("title")
    private final String title;
    @SerializedName("givenNames")
    private final String givenNames;
    @SerializedName("familyName")
    private final String familyName;

    /**
     * Only title may be null; a null givenNames or familyName throws before any field is set.
     */
    public ApiPersonalInfo(String title, String givenNames, String familyName) {
        Intrinsics.checkNotNullParameter(givenNames, "givenNames");
        Intrinsics.checkNotNullParameter(familyName, "familyName");
        this.title = title;
        this.givenNames = givenNames;
        this.familyName = familyName;
    }

    public final String getFamilyName() {
        return this.familyName;
    }

    public final String getGivenNames() {
        return this.givenNames;
    }

    public final String getTitle() {
        return this.title;
    }
}
