/*
 * Parcelable holder of two decimal amounts, a maximum and a minimum fee. Both amounts cross a
 * Parcel as serialized BigDecimal values, and the creator rebuilds them in the same order they
 * were written.
 */
package com.calviren.citylink.domain.model.signuplegacy;

import android.os.Parcel;
import android.os.Parcelable;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

public final class SignupOpeningCredit implements Parcelable {
    /**
     * Android looks up this static field by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<SignupOpeningCredit> CREATOR = new Creator();
    
    private final BigDecimal max;
    private final BigDecimal minFee;

    public static final class Creator implements Parcelable.Creator<SignupOpeningCredit> {
        @Override
        public final SignupOpeningCredit createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads max first and then minFee, matching writeToParcel; changing the order on only
            // one side would swap the two amounts.
            return new SignupOpeningCredit((BigDecimal) parcel.readSerializable(), (BigDecimal) parcel.readSerializable());
        }

        @Override
        public final SignupOpeningCredit[] newArray(int size) {
            return new SignupOpeningCredit[size];
        }
    }

    public SignupOpeningCredit(BigDecimal maxSerializable, BigDecimal minFeeSerializable) {
        this.max = maxSerializable;
        this.minFee = minFeeSerializable;
    }

    @Override
    public int describeContents() {
        // Zero because no file descriptors are written.
        return 0;
    }

    public final BigDecimal getMax() {
        return this.max;
    }

    public final BigDecimal getMinFee() {
        return this.minFee;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        parcel.writeSerializable(max);
        parcel.writeSerializable(minFee);
    }
}
