/*
 * Describes road notification settings: a setup flag plus optional per-asset entries, each giving
 * seven weekdays of preset strings. The nested types implement Parcelable by hand. Each
 * writeToParcel writes fields in a fixed order that the matching Parcel constructor reads back in
 * the same order. Every CREATOR delegates to that constructor, so the write and read sequences
 * must change together. The outer class itself is not Parcelable.
 */
package com.calviren.lib.linktdomain.model.notifications

import android.os.Parcel
import android.os.Parcelable

data class RoadNotificationPreferences(
    val isSetup: Boolean,
    val assetPreferences: List<RoadAssetPreference>? = null
) {

    data class RoadAssetPreference(
        val assetId: String,
        val days: Days
    ) : Parcelable {
        /**
         * Reads assetId and then the seven-day block in the order writeToParcel writes them; the
         * !! throws if the string read back is null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Days.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(out: Parcel, `in`: Int) {
            out.writeString(assetId)
            // Days are written inline with no length or marker, so their seven lists sit directly
            // after assetId in the parcel.
            days.writeToParcel(out, `in`)
        }

        override fun describeContents() = 0

        data class Days(
            val monday: Day,
            val tuesday: Day,
            val wednesday: Day,
            val thursday: Day,
            val friday: Day,
            val saturday: Day,
            val sunday: Day
        ) : Parcelable {
            /**
             * Reads Monday through Sunday; reordering these lines without matching the writes
             * would assign one day's presets to another.
             */
            constructor(parcel: Parcel) : this(
                Day.CREATOR.createFromParcel(parcel),
                Day.CREATOR.createFromParcel(parcel),
                Day.CREATOR.createFromParcel(parcel),
                Day.CREATOR.createFromParcel(parcel),
                Day.CREATOR.createFromParcel(parcel),
                Day.CREATOR.createFromParcel(parcel),
                Day.CREATOR.createFromParcel(parcel)
            )

            override fun writeToParcel(out: Parcel, `in`: Int) {
                monday.writeToParcel(out, `in`)
                tuesday.writeToParcel(out, `in`)
                wednesday.writeToParcel(out, `in`)
                thursday.writeToParcel(out, `in`)
                friday.writeToParcel(out, `in`)
                saturday.writeToParcel(out, `in`)
                sunday.writeToParcel(out, `in`)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<Days> {
                override fun createFromParcel(parcel: Parcel): Days {
                    return Days(parcel)
                }

                override fun newArray(size: Int): Array<Days?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class Day(
            val presets: List<String>
        ) : Parcelable {
            /**
             * A null list read back makes the !! throw, while an empty list round-trips as empty.
             */
            constructor(parcel: Parcel) : this(
                parcel.createStringArrayList()!!
            )

            override fun writeToParcel(out: Parcel, `in`: Int) {
                out.writeStringList(presets)
            }

            override fun describeContents() = 0

            companion object CREATOR : Parcelable.Creator<Day> {
                override fun createFromParcel(parcel: Parcel): Day {
                    return Day(parcel)
                }

                override fun newArray(size: Int): Array<Day?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object CREATOR : Parcelable.Creator<RoadAssetPreference> {
            override fun createFromParcel(parcel: Parcel): RoadAssetPreference {
                return RoadAssetPreference(parcel)
            }

            override fun newArray(size: Int): Array<RoadAssetPreference?> {
                return arrayOfNulls(size)
            }
        }
    }
}
