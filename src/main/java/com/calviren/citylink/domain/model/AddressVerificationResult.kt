/*
 * Carries the address a user entered, the suggested address options and whether fetching those
 * options succeeded, and can travel through a Parcel. writeToParcel and Creator.createFromParcel
 * must write and read the fields in the same order: entered address, option count, each option,
 * then the success flag as an int.
 */
package com.calviren.citylink.domain.model

import android.os.Parcel
import android.os.Parcelable

import com.calviren.lib.linktdomain.model.Address

data class AddressVerificationResult(
    val enteredAddress: Address,
    val addressOptions: List<Address>,
    val successfulRequest: Boolean = true
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AddressVerificationResult> = Creator()

        /**
         * Returns empty options with the flag false, so callers can tell a failed request apart
         * from a successful one that found no suggestions.
         */
        fun errorRetrievingSuggestionsFor(enteredAddress: Address): AddressVerificationResult = AddressVerificationResult(
            enteredAddress,
            emptyList(),
            successfulRequest = false
        )
    }

    class Creator : Parcelable.Creator<AddressVerificationResult> {
        // Option entries are read as-is, without rejecting null entries.
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): AddressVerificationResult {
            // Reads the fields in the order writeToParcel wrote them, and the !! throws if the
            // entered address comes back null.
            return AddressVerificationResult(
                parcel.readParcelable<Address>((AddressVerificationResult::class.java).classLoader)!!,
                parcel.readInt().let { size ->
                    ArrayList<Address?>(size).apply {
                        repeat(size) {
                            add(parcel.readParcelable<Address>((AddressVerificationResult::class.java).classLoader))
                        }
                    } as List<Address>
                },
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<AddressVerificationResult?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Any change to what is written or to its order must be matched in createFromParcel, or later
     * fields are read from the wrong positions.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.apply {
            writeParcelable(enteredAddress, flags)
            writeInt(addressOptions.size)
            addressOptions.forEach { writeParcelable(it, flags) }
            // Booleans are stored as 1 or 0, and the reader treats any non-zero value as true.
            writeInt(if (successfulRequest) 1 else 0)
        }
    }
}
