/*
 * Builds the navigation directions for the address verification action, pairing a fixed action ID
 * with a bundle that carries the given AddressVerificationOptions. Callers use the companion's
 * create, which wraps the options in a private data class. The argument bundle is rebuilt on each
 * read of arguments.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.features.signup.domain.model.signupdetails.AddressVerificationOptions
import java.io.Serializable

class ActionVerifyAddress {

  private data class ActionVerifyAddressImpl(
    public val addressVerificationOptions: AddressVerificationOptions
  ) : NavDirections {
    /**
     * Returns an action ID that is used for the navigation, by default it's
     * [ResourceIds.action_verify_address] id.
     */
    public override val actionId: Int = ResourceIds.action_verify_address

    /**
     * Puts the options into a new bundle, as Parcelable if possible, else as Serializable.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The check is on the declared class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type that implements both interfaces is stored
        // as Parcelable.
        if (Parcelable::class.java.isAssignableFrom(AddressVerificationOptions::class.java)) {
          result.putParcelable("addressVerificationOptions", this.addressVerificationOptions as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(AddressVerificationOptions::class.java)) {
          result.putSerializable("addressVerificationOptions", this.addressVerificationOptions as Serializable)
        } else {
          // This is thrown when arguments is read, not when create is called, if the options type
          // implements neither interface.
          throw UnsupportedOperationException(AddressVerificationOptions::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    public override fun toString(): String =
      "ActionVerifyAddress(addressVerificationOptions=" + addressVerificationOptions + ")"
  }

  public companion object {
    public
        /**
         * Returning the NavDirections interface keeps the implementation private. Because it is a
         * data class, two directions built from equal options compare equal.
         */
        fun create(addressVerificationOptions: AddressVerificationOptions): NavDirections {
      return ActionVerifyAddressImpl(addressVerificationOptions)
    }
  }
}
