/*
 * Pairs a year and a month as a Parcelable, written to the parcel as two ints, year first.
 */
package com.calviren.citylink.features.financialtransactions.domain.model

import android.os.Parcel
import android.os.Parcelable

data class YearMonth(
    val year: Int,
    val month: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(year)
        out.writeInt(month)
    }

    companion object CREATOR : Parcelable.Creator<YearMonth> {
        override fun createFromParcel(parcel: Parcel): YearMonth {
            // The reads must follow writeToParcel's order: the first int is the year and the
            // second is the month.
            return YearMonth(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<YearMonth?> {
            return arrayOfNulls(size)
        }
    }
}
