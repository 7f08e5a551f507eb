/*
 * Builds the navigation directions for the signup action, carrying a home state, a product type
 * and an opening fee. Callers get the action only through the companion factory, which returns a
 * private NavDirections implementation. Reading arguments builds a new Bundle each time under the
 * fixed keys homeState, productSignUp and openingFee. Each value is stored as Parcelable when its
 * class implements it, otherwise as Serializable, otherwise an exception is thrown. Two actions
 * with equal arguments compare equal and hash alike.
 */
package com.calviren.citylink.features.signup.presentation.productselect

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.calviren.citylink.ResourceIds
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.linktdomain.model.ProductType.GalileoProductType
import java.io.Serializable
import java.math.BigDecimal

class ProductSelectDirections {
  public companion object {
    public fun actionSignup(
      homeState: State,
      productSignUp: GalileoProductType,
      openingFee: BigDecimal,
    ): NavDirections = ActionSignup(homeState, productSignUp, openingFee)
  }

  private class ActionSignup(
    private val homeState: State,
    private val productSignUp: GalileoProductType,
    private val openingFee: BigDecimal,
  ) : NavDirections {
    override public val actionId: Int = ResourceIds.actionSignup

    override public val arguments: Bundle
      get() {
        val result = Bundle()
        // The test is on the declared class State, not on the runtime object, so each type always
        // takes the same branch, and Parcelable wins when a type implements both.
        if (Parcelable::class.java.isAssignableFrom(State::class.java)) {
          result.putParcelable("homeState", this.homeState as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(State::class.java)) {
          result.putSerializable("homeState", this.homeState as Serializable)
        } else {
          // This exception only surfaces when arguments is read, not when actionSignup creates the
          // action.
          throw UnsupportedOperationException(State::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (Parcelable::class.java.isAssignableFrom(GalileoProductType::class.java)) {
          result.putParcelable("productSignUp", this.productSignUp as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(GalileoProductType::class.java)) {
          result.putSerializable("productSignUp", this.productSignUp as Serializable)
        } else {
          throw UnsupportedOperationException(GalileoProductType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // BigDecimal implements Serializable but not Parcelable, so the fee always goes through
        // putSerializable.
        if (Parcelable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putParcelable("openingFee", this.openingFee as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BigDecimal::class.java)) {
          result.putSerializable("openingFee", this.openingFee as Serializable)
        } else {
          throw UnsupportedOperationException(BigDecimal::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other == null || other !is ActionSignup) return false
      if (this.homeState != other.homeState) return false
      if (this.productSignUp != other.productSignUp) return false
      // BigDecimal equality includes scale, so fees of 1.0 and 1.00 make two actions unequal.
      if (this.openingFee != other.openingFee) return false
      return true
    }

    override fun hashCode(): Int {
      // Combines the same three fields that equals compares, with the usual 31 multiplier, so
      // equal actions give equal hashes.
      var result = homeState.hashCode()
      result = 31 * result + productSignUp.hashCode()
      result = 31 * result + openingFee.hashCode()
      return result
    }

    override fun toString(): String =
        "ActionSignup(homeState=$homeState, productSignUp=$productSignUp, openingFee=$openingFee)"
  }
}
