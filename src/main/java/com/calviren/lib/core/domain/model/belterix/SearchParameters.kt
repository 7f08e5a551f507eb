/*
 * Describes a search as one of two sealed variants, each carrying the enforcement state plus
 * either a notice number or a vehicle registration. Each variant has its own Parcelable writer and
 * Creator, and both write the state's name first and read it back with State.valueOf. The parcel
 * holds no tag saying which variant was written, so the reader must already know which Creator to
 * use.
 */
package com.calviren.lib.core.domain.model.belterix

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.VehicleRegistration

sealed class SearchParameters : Parcelable {
    /**
     * Each variant must supply this value, and both variants write it as the first value in the
     * parcel.
     */
    abstract val enforcementState: State

    data class NoticeNumberSearchParams(
        override val enforcementState: State,
        val noticeNumber: String
    ) : SearchParameters() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(enforcementState.name)
            out.writeString(noticeNumber)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<NoticeNumberSearchParams> {
            override fun newArray(size: Int): Array<NoticeNumberSearchParams?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): NoticeNumberSearchParams {
                // Both strings are read with !!, matching the non-null state name and notice
                // number written above.
                return NoticeNumberSearchParams(
                    State.valueOf(source.readString()!!),
                    source.readString()!!
                )
            }
        }
    }

    data class VehicleRegistrationSearchParams(
        override val enforcementState: State,
        val vehicleRegistration: VehicleRegistration
    ) : SearchParameters() {
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(enforcementState.name)
            // The registration appends its own fields after the state name, and its CREATOR reads
            // them back from that same position.
            vehicleRegistration.writeToParcel(out, flags)
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR = Creator()
        }

        class Creator : Parcelable.Creator<VehicleRegistrationSearchParams> {
            override fun newArray(size: Int): Array<VehicleRegistrationSearchParams?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): VehicleRegistrationSearchParams {
                return VehicleRegistrationSearchParams(
                    State.valueOf(source.readString()!!),
                    VehicleRegistration.CREATOR.createFromParcel(source)
                )
            }
        }
    }
}
