/*
 * Moves a list of toll notices and an optional list of additional results through an Android
 * Parcel. writeToParcel writes a count and the notices, then a presence flag followed by a second
 * count and list. Creator.createFromParcel reads the same sequence back, so both sides must stay
 * in step.
 */
package com.calviren.lib.core.domain.model.belterix

import android.os.Parcel
import android.os.Parcelable

data class BelteRixSearchResults(
    val tollNotices: List<BelteRix>,
    val additionalResults: List<BelteRix>?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(tollNotices.size)
        tollNotices.forEach { it.writeToParcel(out, flags) }
        // A leading 0 marks absent additional results, 1 marks that a list follows
        if (additionalResults == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(additionalResults.size)
            additionalResults.forEach { it.writeToParcel(out, flags) }
        }
    }

    class Creator : Parcelable.Creator<BelteRixSearchResults> {

        override fun createFromParcel(parcel: Parcel): BelteRixSearchResults {
            val tollNoticesSize = parcel.readInt()
            val tollNotices = (0 until tollNoticesSize).map {
                BelteRix.CREATOR.createFromParcel(parcel)
            }
            // Any nonzero flag means a list follows; an empty list is written as 1 then 0, so it
            // comes back empty, not null.
            val additionalResults = if (parcel.readInt() == 0) {
                null
            } else {
                val additionalResultsSize = parcel.readInt()
                (0 until additionalResultsSize).map {
                    BelteRix.CREATOR.createFromParcel(parcel)
                }
            }
            return BelteRixSearchResults(tollNotices, additionalResults)
        }

        override fun newArray(size: Int): Array<BelteRixSearchResults?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BelteRixSearchResults> = Creator()
    }

}
