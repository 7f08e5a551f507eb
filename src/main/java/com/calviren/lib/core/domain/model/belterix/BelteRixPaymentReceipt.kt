/*
 * Moves toll notices, their search parameters and a payment receipt through an Android Parcel.
 * writeToParcel writes a notice count, each notice, the parameters, then the receipt, and
 * Creator.createFromParcel reads them back in that same order, so both sides must change together.
 */
package com.calviren.lib.core.domain.model.belterix

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.core.domain.model.PaymentReceipt

data class BelteRixPaymentReceipt(
    val tollNotices: List<BelteRix>,
    val searchParameters: SearchParameters,
    val paymentReceipt: PaymentReceipt
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The count tells the reader how many notices to read; an empty list writes 0 and none are
        // read back.
        out.writeInt(tollNotices.size)
        tollNotices.forEach { it.writeToParcel(out, flags) }
        out.writeParcelable(searchParameters, flags)
        paymentReceipt.writeToParcel(out, flags)
    }

    class Creator : Parcelable.Creator<BelteRixPaymentReceipt> {

        override fun createFromParcel(parcel: Parcel): BelteRixPaymentReceipt {
            val tollNoticesSize = parcel.readInt()
            val tollNotices = (0 until tollNoticesSize).map {
                BelteRix.CREATOR.createFromParcel(parcel)
            }
            // The class loader lets Parcel resolve the SearchParameters class when reading it
            // back.
            val searchParameters = parcel.readParcelable<SearchParameters>(BelteRixPaymentReceipt::class.java.classLoader)!!
            val paymentReceipt = PaymentReceipt.CREATOR.createFromParcel(parcel)
            return BelteRixPaymentReceipt(tollNotices, searchParameters, paymentReceipt)
        }

        override fun newArray(size: Int): Array<BelteRixPaymentReceipt?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BelteRixPaymentReceipt> = Creator()
    }

}
