/*
 * Creates navigation directions for the verified-address action. The companion factory wraps an
 * AddressDetails in a private NavDirections. That object's arguments bundle stores the details
 * under "addressDetails", as Parcelable or Serializable depending on which interface
 * AddressDetails implements at runtime.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressDetails
import java.io.Serializable

class VerifiedAddressDirections {
    /**
     * Being a data class, two instances are equal when their addressDetails are equal.
     */
    private data class ActionVerifiedAddressDetails(
        private val addressDetails: AddressDetails
    ) : NavDirections {
        override val actionId: Int = ResourceIds.actionVerifiedAddressDetails

        /**
         * A new Bundle is built on every read of arguments.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is checked first, so a type that implements both interfaces is stored
                // as Parcelable and must be read back with the Parcelable getter.
                if (Parcelable::class.java.isAssignableFrom(AddressDetails::class.java)) {
                    result.putParcelable("addressDetails", addressDetails as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(AddressDetails::class.java)) {
                    result.putSerializable("addressDetails", addressDetails as Serializable)
                } else {
                    // Thrown each time arguments is read, not when the directions are created, if
                    // AddressDetails implements neither interface.
                    throw UnsupportedOperationException(
                        AddressDetails::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum."
                    )
                }
                return result
            }
    }

    companion object {
        /**
         * The only way to obtain these directions from outside, since the implementing class is
         * private.
         */
        fun actionVerifiedAddressDetails(addressDetails: AddressDetails): NavDirections =
            ActionVerifiedAddressDetails(addressDetails)
    }
}
