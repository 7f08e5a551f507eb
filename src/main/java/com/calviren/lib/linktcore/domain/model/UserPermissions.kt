/*
 * Groups Boolean flags into six nested data classes, one per area, under an object that holds no
 * state of its own. Each class has only constructor values, so instances are built elsewhere and
 * compared by value.
 */
package com.calviren.lib.linktcore.domain.model

object UserPermissions {
    data class Vehicles(
        val viewVehicle: Boolean,
        val addVehicle: Boolean,
        val removeVehicle: Boolean,
        val editVehicle: Boolean
    )

    /**
     * No parameter has a default, so callers must set all seven flags; copy can change one flag
     * and keep the rest.
     */
    data class Payments(
        val editManualPaymentAmount: Boolean,
        val editAutoBank: Boolean,
        val editAutoCard: Boolean,
        val editAutoWithoutPayment: Boolean,
        val addAutoPay: Boolean,
        val addEditManualCard: Boolean,
        val changeType: Boolean,
    )

    data class Address(
        val updateAddress: Boolean,
    )

    data class UserDetails(
        val name: Boolean,
        val email: Boolean,
        val primaryPhone: Boolean,
        val secondaryPhone: Boolean,
        val username: Boolean,
        val businessName: Boolean,
        val businessType: Boolean,
        val abnAcn: Boolean,
        val businessPhone: Boolean,
    )

    data class Rewards(
        val redeem: Boolean,
    )

    data class Tags(
        val orderTagOrTagHolder: Boolean,
        val updateTagStatus: Boolean,
        val viewLastKnownLPN: Boolean,
        val viewTagStatus: Boolean,
    )
}
