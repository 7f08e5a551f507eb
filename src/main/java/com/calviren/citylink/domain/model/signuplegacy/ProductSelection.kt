/*
 * Wraps one SignupProduct so it can travel in an Android parcel.
 */
package com.calviren.citylink.domain.model.signuplegacy

import android.os.Parcel
import android.os.Parcelable

data class ProductSelection(
    val product: SignupProduct
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<ProductSelection> = Creator()
    }

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The product is written inline, with no null marker or class name, so createFromParcel
        // must read it back directly through SignupProduct.CREATOR.
        product.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<ProductSelection> {
        override fun createFromParcel(parcel: Parcel) =
            ProductSelection(SignupProduct.CREATOR.createFromParcel(parcel))

        override fun newArray(size: Int): Array<ProductSelection?> = arrayOfNulls(size)
    }
}
