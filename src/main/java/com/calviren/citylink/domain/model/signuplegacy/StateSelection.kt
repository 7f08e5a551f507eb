/*
 * Bundles a tenant with its signup products as a Parcelable. It writes the tenant by enum name,
 * then a product count, then each product, and reads them back in that order.
 */
package com.calviren.citylink.domain.model.signuplegacy

import android.os.Parcel
import android.os.Parcelable
import com.calviren.lib.linktdomain.model.Tenant

data class StateSelection(
    val tenant: Tenant,
    val tenantProducts: List<SignupProduct>
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The tenant is stored as its enum name and restored with valueOf, so a name that matches
        // no current Tenant constant throws on read.
        dest.writeString(tenant.name)
        dest.writeInt(tenantProducts.size)
        tenantProducts.forEach { it.writeToParcel(dest, flags) }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StateSelection> {
            override fun createFromParcel(parcel: Parcel): StateSelection {
                return StateSelection(
                    tenant = Tenant.valueOf(parcel.readString()!!),
                    tenantProducts = MutableList(parcel.readInt()) { SignupProduct.CREATOR.createFromParcel(parcel) }
                )
            }

            override fun newArray(size: Int): Array<StateSelection?> {
                return arrayOfNulls(size)
            }
        }
    }
}
