/*
 * Response model for an agreement tied to a vehicle, carrying its identifier, type, start and end
 * dates, transaction ID and date, and the vehicle itself. Each field is read from the JSON key of
 * the same name, and all three dates are java.util.Date values.
 */
package com.calviren.citylink.data.api.model.response.vehicle;

import com.calviren.lib.tuapi.data.model.ApiVehicle;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class ApiVehicleAgreement {
    public static final int $stable = 8;

    @SerializedName("agreementIdentifier")
    private final String agreementIdentifier;

    @SerializedName("agreementType")
    private final String agreementType;

    /**
     * The end date is not null-checked, so code reading getEndDate must handle a missing value,
     * unlike getStartDate.
     */
    @SerializedName("endDate")
    private final Date endDate;

    @SerializedName("startDate")
    private final Date startDate;

    @SerializedName("transactionDate")
    private final Date transactionDate;

    @SerializedName("transactionId")
    private final String transactionId;

    @SerializedName("vehicle")
    private final ApiVehicle vehicle;

    /**
     * Only agreementType, startDate and vehicle are required; the identifier, end date,
     * transaction ID and transaction date may all be null. Start date comes before end date here,
     * and transaction ID before transaction date.
     */
    public ApiVehicleAgreement(String agreementIdentifier, String agreementType, Date startDate, Date endDate, String transactionId, Date transactionDate, ApiVehicle vehicle) {
        Intrinsics.checkNotNullParameter(agreementType, "agreementType");
        Intrinsics.checkNotNullParameter(startDate, "startDate");
        Intrinsics.checkNotNullParameter(vehicle, "vehicle");
        this.agreementIdentifier = agreementIdentifier;
        this.agreementType = agreementType;
        this.startDate = startDate;
        this.endDate = endDate;
        this.transactionId = transactionId;
        this.transactionDate = transactionDate;
        this.vehicle = vehicle;
    }

    public final String getAgreementIdentifier() {
        return this.agreementIdentifier;
    }

    public final String getAgreementType() {
        return this.agreementType;
    }

    /**
     * Returns the stored Date object itself, and Date is mutable, so calling setTime on the result
     * also changes this agreement's value.
     */
    public final Date getEndDate() {
        return this.endDate;
    }

    public final Date getStartDate() {
        return this.startDate;
    }

    public final Date getTransactionDate() {
        return this.transactionDate;
    }

    public final String getTransactionId() {
        return this.transactionId;
    }

    public final ApiVehicle getVehicle() {
        return this.vehicle;
    }
}
