/*
 * Each function passes its receiver or argument unchanged to the VehicleMapper2 method with the
 * matching name. JvmName exposes them to Java as static methods of VehicleMappings. For a new
 * agreement, endDate may be null while startDate is required.
 */
@file:JvmName("VehicleMappings")

package app.mapper

import com.calviren.citylink.data.api.model.request.ApiVehicleAgreementRequest
import com.calviren.citylink.data.api.model.response.vehicle.ApiVehicleAgreement
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleType
import com.calviren.lib.tuapi.data.model.ApiVehicleMakeAndModel
import java.util.Date

/**
 * Kotlin entry points to the legacy vehicle agreement mappers of VehicleMapper2.
 */
fun Vehicle.toNewAgreementRequest(startDate: Date, endDate: Date?): ApiVehicleAgreementRequest =
    VehicleMapper2.toNewAgreementRequest(this, startDate, endDate)

/**
 * Builds the request from an existing agreement rather than from a vehicle and dates.
 */
fun VehicleAgreement.toAgreementRequest(): ApiVehicleAgreementRequest = VehicleMapper2.toAgreementRequest(this)

/**
 * Maps the whole list in one call.
 */
fun List<ApiVehicleMakeAndModel>.toVehicleTypes(): List<VehicleType> = VehicleMapper2.toVehicleTypes(this)

/**
 * A plain function, not an extension, taking the API agreement as its argument.
 */
fun vehicleAgreementToDomain(apiVehicleAgreement: ApiVehicleAgreement): VehicleAgreement =
    VehicleMapper2.toVehicleAgreement(apiVehicleAgreement)
