/*
 * Describes a legacy signup product and writes it to a Parcel in a fixed field order that
 * createFromParcel mirrors. The enum travels by name, the Boolean tag and the presence of an
 * opening credit travel as ints, and the optional startup fee travels as a Serializable. The
 * opening credit is written inline through its own writeToParcel after a 0/1 marker, not through
 * writeParcelable.
 */
package com.calviren.citylink.domain.model.signuplegacy

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.linktdomain.model.ProductType
import java.math.BigDecimal

data class SignupProduct(val productType: ProductType.LegacyProductType,
                         val slogan: String,
                         val name: String,
                         val description: String,
                         val tag: Boolean,
                         val startupFee: BigDecimal?,
                         val openingCredit: SignupOpeningCredit?,
                         val playStoreLink: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeString(productType.name)
            writeString(slogan)
            writeString(name)
            writeString(description)
            writeInt(if (tag) 1 else 0) // Boolean
            writeSerializable(startupFee)

            // The marker tells the reader whether credit fields follow; without it, the reader
            // could not tell a null credit from the start of the next field.
            openingCredit.let {
                if (it == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    it.writeToParcel(dest, flags)
                }
            }

            writeString(playStoreLink)
        }
    }

    companion object CREATOR : Parcelable.Creator<SignupProduct> {
        override fun createFromParcel(parcel: Parcel): SignupProduct {
            // After a nonzero marker, SignupOpeningCredit.CREATOR reads the credit directly. It
            // must read exactly the fields its writeToParcel wrote, so that playStoreLink is read
            // from the right position.
            return SignupProduct(ProductType.LegacyProductType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0, // Boolean from integer
                    parcel.readSerializable() as BigDecimal?,
                    if (parcel.readInt() == 0) null else SignupOpeningCredit.CREATOR.createFromParcel(parcel),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<SignupProduct?> = arrayOfNulls(size)
    }
}
