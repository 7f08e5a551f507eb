/*
 * Carries the account details for a legacy signup receipt so they can pass between Android
 * components as a Parcel. writeToParcel writes the enum as its name, the optional top-up amount as
 * a Serializable, and the vehicle list and tag map each as a count followed by their entries.
 * createFromParcel reads the same fields back in the same order. A change to the field order in
 * one method must be matched in the other, or later reads land on the wrong data.
 */
package com.calviren.citylink.domain.model.signuplegacy

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.ProductType
import java.math.BigDecimal

data class SignupAccountInfoReceipt(val productType: ProductType.LegacyProductType,
                                    val accountNumber: String,
                                    val name: String,
                                    val emailId: String,
                                    val autoTopupAmount: BigDecimal?,
                                    val vehicles: List<VehicleAgreement>,
                                    val tags: Map<VehicleClass, Int>,
                                    val receiptNumber: String?) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // Written by name so createFromParcel can rebuild it with valueOf, which throws if the
            // name is not a LegacyProductType constant.
            writeString(productType.name)
            writeString(accountNumber)
            writeString(name)
            writeString(emailId)
            writeSerializable(autoTopupAmount)

            // The count comes first so the reader knows how many entries to read: two vehicles
            // give 2 followed by two parcelables.
            writeInt(vehicles.size)
            vehicles.forEach { writeParcelable(it, flags) }

            writeInt(tags.size)
            // Each entry is written as the class name and then its quantity, so one class with
            // quantity 3 gives 1, the name, 3.
            tags.forEach { (vehicleClass, qty) ->
                writeString(vehicleClass.name)
                writeInt(qty)
            }

            writeString(receiptNumber)
        }
    }

    companion object CREATOR : Parcelable.Creator<SignupAccountInfoReceipt> {
        override fun createFromParcel(parcel: Parcel): SignupAccountInfoReceipt {
            return SignupAccountInfoReceipt(
                    ProductType.LegacyProductType.valueOf(parcel.readString()!!),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readSerializable() as BigDecimal?,
                    mutableListOf<VehicleAgreement>().apply {
                        repeat(parcel.readInt()) {
                            // The !! means a null entry in the parcel throws here rather than
                            // entering the list.
                            add(parcel.readParcelable<VehicleAgreement>(SignupAccountInfoReceipt::class.java.classLoader)!!)
                        }
                    },
                    mutableMapOf<VehicleClass, Int>().apply {
                        // Names are rebuilt with valueOf, so a name that VehicleClass does not
                        // define throws.
                        repeat(parcel.readInt()) {
                            put(VehicleClass.valueOf(parcel.readString()!!),
                                    parcel.readInt())
                        }
                    },
                    parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SignupAccountInfoReceipt?> = arrayOfNulls(size)
    }

}
