package com.calviren.citylink.features.notification.presentation.roadwatchlist.model

import android.os.Parcel
import android.os.Parcelable
import com.calviren.citylink.features.notification.presentation.management.model.AssetItem

/**
 * Data class for a toll road list state and its assets.
 *
 * @param state of the list.
 * @param assets in the list of toll road.
 */
data class TollRoadItems(
    val state: Int,
    val assets: List<AssetItem>,
    ) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes state, the asset count, then each asset in AssetItem's own format, the order
     * createFromParcel reads them back in.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(state)
        parcel.writeInt(assets.size)
        assets.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TollRoadItems> {
        override fun createFromParcel(parcel: Parcel): TollRoadItems {
            val state = parcel.readInt()
            // The count says how many AssetItem records follow; zero gives an empty list.
            val count = parcel.readInt()
            val assets = ArrayList<AssetItem>(count)
            repeat(count) {
                assets += AssetItem.createFromParcel(parcel)
            }
            return TollRoadItems(state, assets)
        }

        override fun newArray(size: Int): Array<TollRoadItems?> {
            return arrayOfNulls(size)
        }
    }
}
