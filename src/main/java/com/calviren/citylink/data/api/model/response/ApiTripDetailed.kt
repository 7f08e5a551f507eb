/*
 * Describes the JSON shape of one detailed trip for Gson: each property binds to its backing field
 * through the key in its SerializedName annotation. The nested cost-component class models each
 * entry of the costComponents array. The model holds no logic, so consumers read the parsed values
 * directly.
 */
package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiVehicle
import com.calviren.lib.tuapi.data.model.ApiVehicleClass
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Nullable properties mark keys the response may omit. Gson fills fields by reflection, so a
 * non-null property whose key is missing also ends up null at runtime instead of failing the
 * parse. distanceTravelledInKm is typed as Number, so callers choose the numeric conversion.
 */
data class ApiTripDetailed(
        @field:SerializedName("tripDescription")
        val tripDescription: String,
        @field:SerializedName("distanceTravelledInKm")
        val distanceTravelledInKm: Number,
        @field:SerializedName("costComponents")
        val costComponents: List<ApiTripCostComponent>?,
        @field:SerializedName("vehicleClass")
        val vehicleClass: ApiVehicleClass?, // Can be null
        @field:SerializedName("provider")
        val provider: TollingCompany?,
        @field:SerializedName("etag")
        val etag: ApiTag?,
        @field:SerializedName("vehicle")
        val vehicle: ApiVehicle?,
        @field:SerializedName("startTime")
        val startTime: Date?, // Can be null
        @field:SerializedName("endTime")
        val endTime: Date?, // Can be null
        @field:SerializedName("tripId")
        val tripId: TripIdentifier,
        @field:SerializedName("accountState")
        val accountState: ApiAccountState,
        @field:SerializedName("tripCost")
        val tripCost: ApiCurrencyAmount,
        @field:SerializedName("segmentsTravelled")
        val segmentsTravelled: List<RoadSegment>?,
        @field:SerializedName("travelledGantries")
        val travelledGantries: List<TollPoint>?,
        @field:SerializedName("tollInvoice")
        val tollInvoice: String) {

    /**
     * Nested rather than inner, so Gson can create each costComponents entry without an enclosing
     * trip instance.
     */
    data class ApiTripCostComponent(
            @field:SerializedName("chargeType")
            val chargeType: String,
            @field:SerializedName("description")
            val description: String,
            @field:SerializedName("cost")
            val cost: ApiCurrencyAmount)
}
