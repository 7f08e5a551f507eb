/*
 * Holds an analytics category, action and label as CharSequence values and can move them through a
 * Parcel. The three values are written and then read back in the same fixed order through
 * TextUtils, so the two sides must keep that order.
 */
package com.calviren.citylink.domain.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

data class AnalyticsEventPayload(
    val category: CharSequence,
    val action: CharSequence,
    val label: CharSequence,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AnalyticsEventPayload> = Creator()
    }

    class Creator : Parcelable.Creator<AnalyticsEventPayload> {
        /**
         * Reads category, action and label in exactly the order writeToParcel writes them.
         */
        override fun createFromParcel(parcel: Parcel) =
            AnalyticsEventPayload(
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
            )

        override fun newArray(size: Int): Array<AnalyticsEventPayload?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // TextUtils.writeToParcel keeps Spanned text with its spans, which a plain string
            // write would lose.
            TextUtils.writeToParcel(category, dest, flags)
            TextUtils.writeToParcel(action, dest, flags)
            TextUtils.writeToParcel(label, dest, flags)
        }
    }
}
