/*
 * Converts vehicle records in both directions between the API's string-coded shape and the domain
 * model. Incoming ApiVehicle data becomes a Vehicle, and optionally a VehicleAgreement, through
 * the class and plate-type lookups. Outgoing agreements become add requests or partial update
 * requests. The string constants are the only shared state, and each lookup pair uses them, so a
 * value mapped out maps back to the same enum. Unknown class or plate strings throw
 * IllegalArgumentException rather than falling back to a default.
 */
package com.calviren.lib.bff.vehiclesandtags.mapper

import com.calviren.lib.bff.common.data.model.ApiVehicleModel
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiUpdateVehicle
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiVehicle
import com.calviren.lib.core.data.model.PartialUpdateProperty
import com.calviren.lib.core.domain.model.State
import com.calviren.lib.core.domain.model.Vehicle
import com.calviren.lib.core.domain.model.VehicleAgreement
import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.core.domain.model.VehicleRegistration
import com.calviren.lib.core.domain.model.VehicleRegistration.VehiclePlateType
import com.calviren.lib.core.domain.model.VehicleType
import java.util.Date

object VehicleMapper {

    const val API_MOTORCYCLE_CLASS = "MOTORCYCLE"
    private const val API_CAR_CLASS = "CAR"
    private const val API_LCV_CLASS = "LCV"
    private const val API_HCV_CLASS = "HCV"
    private const val API_PLATE_TYPE_METROBUS = "METROBUS"
    private const val API_PLATE_TYPE_OTHER = "OTHER"
    private const val API_PLATE_TYPE_MOTORCYCLE = "MC"

    /**
     * vehicleModel, lpn, state and plateType must be non-null, or the !! operators throw
     * NullPointerException; a null make or model becomes an empty string. The class is resolved
     * first because it decides which VehicleType branch is built.
     */
    fun mapApiVehicleToDomainVehicle(apiVehicle: ApiVehicle): Vehicle {
        val vehicleClass =
            mapApiVehicleClassToDomainModel(apiVehicle.vehicleModel!!.vehicleClass)
        return Vehicle(
            id = apiVehicle.id,
            type =
                if (vehicleClass == VehicleClass.MOTORCYCLE) {
                    VehicleType.Motorcycle(null)
                } else {
                    VehicleType.Vehicle(
                        vehicleClass = vehicleClass,
                        make = apiVehicle.vehicleModel.make.orEmpty(),
                        model = apiVehicle.vehicleModel.model.orEmpty(),
                        null
                    )
                },
            registration =
                VehicleRegistration(
                    number = apiVehicle.lpn!!,
                    state = State.fromAbbreviation(apiVehicle.state!!),
                    plateType = mapApiPlateTypeToDomainModel(apiVehicle.plateType!!)
                )
        )
    }

    /**
     * The id and the final ApiVehicle argument are null for an add request. Plate type and class
     * go back through the same constants that mapApiVehicleToDomainVehicle reads.
     */
    fun mapVehicleAgreementToApiAddVehicleRequest(vehicleAgreement: VehicleAgreement): ApiVehicle =
        ApiVehicle(
            null,
            state = vehicleAgreement.vehicle.registration.state.abbreviation,
            lpn = vehicleAgreement.vehicle.registration.number,
            vehicleModel = mapVehicleTypeToApiModel(vehicleAgreement.vehicle.type),
            plateType = mapPlateTypeToApiString(vehicleAgreement.vehicle.registration.plateType),
            startDate = vehicleAgreement.startDate,
            endDate = vehicleAgreement.endDate,
            null
        )

    /**
     * The two optional arguments fill only transactionId and transactionDate, and agreementType is
     * left null. The vehicle inherits every precondition of mapApiVehicleToDomainVehicle.
     */
    fun mapApiVehicleToDomainVehicleAgreement(
        apiVehicle: ApiVehicle,
        newVehCustomerAgreementId: String? = null,
        newVehCapBackDate: Date? = null
    ): VehicleAgreement =
        VehicleAgreement(
            agreementType = null,
            startDate = apiVehicle.startDate,
            endDate = apiVehicle.endDate,
            transactionId = newVehCustomerAgreementId,
            transactionDate = newVehCapBackDate,
            vehicle = mapApiVehicleToDomainVehicle(apiVehicle)
        )

    /**
     * Only the original id is required. Each other field is NoChange when original and updated are
     * equal, Change(null) when the updated value is null, and Change(new value) otherwise. For
     * example, equal start dates with a new end date give NoChange for startDate and
     * Change(endDate). Registration and plate type are not sent.
     */
    fun generateUpdateVehicleRequest(
        original: VehicleAgreement,
        updated: VehicleAgreement
    ): ApiUpdateVehicle = ApiUpdateVehicle(
        id = requireNotNull(original.vehicle.id) { "In order to update a vehicle an id must be provided" },
        vehicleModel = PartialUpdateProperty.build(
            original.vehicle.type,
            updated.vehicle.type
        ) { mapVehicleTypeToApiModel(it) },
        startDate = PartialUpdateProperty.build(original.startDate, updated.startDate),
        endDate = PartialUpdateProperty.build(original.endDate, updated.endDate)
    )

    /**
     * make and model are filled only for VehicleType.Vehicle and are null for any other type.
     * vehicleClass must be non-null, or the !! throws.
     */
    fun mapVehicleTypeToApiModel(vehicleType: VehicleType) = ApiVehicleModel(
        make = (vehicleType as? VehicleType.Vehicle)?.make,
        model = (vehicleType as? VehicleType.Vehicle)?.model,
        vehicleClass = mapVehicleClassToApiString(vehicleType.vehicleClass!!)
    )

    /**
     * Matching is exact and case-sensitive: "MC" gives MOTORCYCLE, "OTHER" gives VEHICLE, and any
     * unlisted string throws IllegalArgumentException.
     */
    fun mapApiPlateTypeToDomainModel(plateType: String): VehiclePlateType =
        when (plateType) {
            API_PLATE_TYPE_MOTORCYCLE -> VehiclePlateType.MOTORCYCLE
            API_PLATE_TYPE_OTHER -> VehiclePlateType.VEHICLE
            API_PLATE_TYPE_METROBUS -> TODO("To be implemented with NSW sign up.")
            else -> throw IllegalArgumentException("Invalid plate type: $plateType")
        }

    /**
     * The when covers every VehiclePlateType constant, so adding a constant stops compilation
     * until it gets a branch here.
     */
    fun mapPlateTypeToApiString(plateType: VehiclePlateType): String =
        when (plateType) {
            VehiclePlateType.MOTORCYCLE -> API_PLATE_TYPE_MOTORCYCLE
            VehiclePlateType.VEHICLE -> API_PLATE_TYPE_OTHER
        }

    /**
     * Matching is exact and case-sensitive, so "car" in lower case throws
     * IllegalArgumentException.
     */
    fun mapApiVehicleClassToDomainModel(vehicleClass: String): VehicleClass =
        when (vehicleClass) {
            API_MOTORCYCLE_CLASS -> VehicleClass.MOTORCYCLE
            API_HCV_CLASS -> VehicleClass.HEAVY_COMMERCIAL_VEHICLE
            API_LCV_CLASS -> VehicleClass.LIGHT_COMMERCIAL_VEHICLE
            API_CAR_CLASS -> VehicleClass.CAR
            else -> throw IllegalArgumentException("Invalid vehicle class: $vehicleClass")
        }

    /**
     * This is the inverse of mapApiVehicleClassToDomainModel. Because it covers every VehicleClass
     * constant, a new constant will not compile until it gets a code here.
     */
    fun mapVehicleClassToApiString(vehicleClass: VehicleClass): String =
        when (vehicleClass) {
            VehicleClass.MOTORCYCLE -> API_MOTORCYCLE_CLASS
            VehicleClass.HEAVY_COMMERCIAL_VEHICLE -> API_HCV_CLASS
            VehicleClass.LIGHT_COMMERCIAL_VEHICLE -> API_LCV_CLASS
            VehicleClass.CAR -> API_CAR_CLASS
        }
}
