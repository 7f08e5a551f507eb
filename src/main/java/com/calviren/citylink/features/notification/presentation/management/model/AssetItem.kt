/*
 * Turns an asset entry, with an optional nested header, into a Parcel by hand so it can travel in
 * a Bundle or Intent. writeToParcel and createFromParcel must handle the fields in the same fixed
 * order.
 */
package com.calviren.citylink.features.notification.presentation.management.model

import android.os.Parcel
import android.os.Parcelable

data class AssetItem(
    val header: Header?,
    val name: String,
    val id: String,
    var enabled: Boolean,
) : Parcelable {
    class Header(
        val headerTitle: String?,
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * headerTitle may be null, and writeString/readString carry that null through unchanged.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(headerTitle)
        }

        companion object CREATOR : Parcelable.Creator<Header> {
            override fun createFromParcel(parcel: Parcel): Header {
                return Header(parcel.readString())
            }

            override fun newArray(size: Int): Array<Header?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag (1 present, 0 absent) tells createFromParcel whether Header data
        // follows, and any non-zero value counts as present. For example, a null header with name
        // "A", id "7" and enabled true writes 0, "A", "7", 1.
        header?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)

        parcel.writeString(name)
        parcel.writeString(id)
        parcel.writeInt(if (enabled) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<AssetItem> {
        override fun createFromParcel(parcel: Parcel): AssetItem {
            // These reads follow writeToParcel's order exactly. name and id are asserted non-null
            // because they were written from non-null Strings.
            return AssetItem(
                header = if (parcel.readInt() != 0) Header.createFromParcel(parcel) else null,
                name = parcel.readString()!!,
                id = parcel.readString()!!,
                enabled = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AssetItem?> {
            return arrayOfNulls(size)
        }
    }
}
