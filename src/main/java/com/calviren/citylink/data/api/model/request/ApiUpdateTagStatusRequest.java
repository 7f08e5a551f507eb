/*
 * Request body carrying a single new tag status string, written by Gson under the JSON key
 * newTagStatus; a null status is rejected when the object is built.
 */
package com.calviren.citylink.data.api.model.request;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ApiUpdateTagStatusRequest {
    public static final int $stable = 0;

    public ApiUpdateTagStatusRequest(String newTagStatus) {
        Intrinsics.checkNotNullParameter(newTagStatus, "newTagStatus");
        this.newTagStatus = newTagStatus;
    }

    public final String getNewTagStatus() {
        return this.newTagStatus;
    }

    @SerializedName("newTagStatus")
    private final String newTagStatus;
}
