package com.calviren.citylink.data.api.model.response

import com.calviren.lib.tuapi.data.model.ApiCurrencyAmount
import com.calviren.lib.tuapi.data.model.ApiVehicle
import com.calviren.lib.tuapi.data.model.ApiVehicleClass
import rd.c_2
import java.util.Date

data class ApiTripDetailed(
        @field:c_2("tripDescription")
        val tripDescription: String,
        @field:c_2("distanceTravelledInKm")
        val distanceTravelledInKm: Number,
        @field:c_2("costComponents")
        val costComponents: List<ApiTripCostComponent>?,
        @field:c_2("vehicleClass")
        val vehicleClass: ApiVehicleClass?, // Can be null
        @field:c_2("provider")
        val provider: TollingCompany?,
        @field:c_2("etag")
        val etag: ApiTag?,
        @field:c_2("vehicle")
        val vehicle: ApiVehicle?,
        @field:c_2("startTime")
        val startTime: Date?, // Can be null
        @field:c_2("endTime")
        val endTime: Date?, // Can be null
        @field:c_2("tripId")
        val tripId: TripIdentifier,
        @field:c_2("accountState")
        val accountState: ApiAccountState,
        @field:c_2("tripCost")
        val tripCost: ApiCurrencyAmount,
        @field:c_2("segmentsTravelled")
        val segmentsTravelled: List<RoadSegment>?,
        @field:c_2("travelledGantries")
        val travelledGantries: List<TollPoint>?,
        @field:c_2("tollInvoice")
        val tollInvoice: String) {

    /**
     * Charge type stays a plain String, so unexpected values pass through unchanged.
     */
    data class ApiTripCostComponent(
            @field:c_2("chargeType")
            val chargeType: String,
            @field:c_2("description")
            val description: String,
            @field:c_2("cost")
            val cost: ApiCurrencyAmount)
}
