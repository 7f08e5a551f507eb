/*
 * Decides, for each vehicle class, whether the agreements hold more vehicles than there are tags
 * in ACTIVE, ORDERED or ISSUED status. calculateAvailability counts those tags per class, groups
 * the non-motorcycle vehicles by class, adds empty lists for any of the four listed classes that
 * are absent, and sorts with AvailabilityComparator so available classes lead. The result also
 * carries every agreement's registration.
 */
package vehicleavailability;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.domain.model.etags.EtagDetails;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleRegistration;

import viewutil.CollectionUtils.countByKey;

/**
 * Calculates the availibility of vehicles given a set of agreements and etags
 */
object VehicleAvailabilityCalculator {

    // Fills any missing classes in a map with empty lists.
    private fun fillMissingClasses(
        vehicles: Map<VehicleClass, List<Vehicle>>,
        vararg classes: VehicleClass
    ): MutableMap<VehicleClass, List<Vehicle>> {
        // Working on a copy leaves the caller's map untouched; existing lists are kept and only
        // absent classes get an empty list.
        val filledVehicles = vehicles.toMutableMap()
        classes.forEach { vehicleClass ->
            val existingVehicles = filledVehicles[vehicleClass] ?: emptyList()
            filledVehicles[vehicleClass] = existingVehicles
        }
        return filledVehicles
    }

    fun calculateAvailability(etagDetailsList: List<EtagDetails>, vehicleAgreementList: List<VehicleAgreement>): OrderTagVehicleData {
        val activeEtagsByClass = etagDetailsList
            .filter { it.etag.status == ETag.Status.ACTIVE || it.etag.status == ETag.Status.ORDERED || it.etag.status == ETag.Status.ISSUED }
            .let { tags -> countByKey(tags) { it.etag.vehicleClass } }
        // groupBy keeps first-seen class order and absent classes are appended in vararg order;
        // sortedWith is stable, so this stays the order within each availability group. Each
        // remaining vehicle needs a non-null vehicleClass, or the !! throws.
        val allVehicles = fillMissingClasses(
            vehicleAgreementList
                .filterNot { it.vehicle.isMotorcycle() }
                .groupBy({ it.vehicle.type.vehicleClass!! }, { it.vehicle }),
            VehicleClass.CAR,
            VehicleClass.LIGHT_COMMERCIAL_VEHICLE,
            VehicleClass.HEAVY_COMMERCIAL_VEHICLE,
            VehicleClass.MOTORCYCLE
        )

        val availableVehicles = allVehicles.map { (vehicleClass, agreementVehicles) ->
            val isAvailable = agreementVehicles.isNotEmpty() && agreementVehicles.size > (activeEtagsByClass[vehicleClass] ?: 0)
            OrderTagVehicleData.VehicleClassAvailability(
                vehicleClass, agreementVehicles, isAvailable
            )
        }.sortedWith(AvailabilityComparator())

        return OrderTagVehicleData(
            lpns = vehicleAgreementList.map { agreement -> agreement.vehicle.registration },
            classAvailability = availableVehicles
        )
    }

    data class OrderTagVehicleData(
        val lpns: List<VehicleRegistration>,
        var classAvailability: List<VehicleClassAvailability>
    ) {
        data class VehicleClassAvailability(
            val classType: VehicleClass,
            val vehicles: List<Vehicle>,
            val isAvailable: Boolean
        )
    }
}
