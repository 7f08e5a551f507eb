/*
 * Keeps the vehicle agreements whose vehicle class equals the given tag's class and wraps them as
 * the valid items of a ValidityFilterResult.
 */
package vehicleavailability;

import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.lib.core.domain.model.VehicleAgreement;

object ETagVehicleFilter {

    fun filterByVehicleClass(etag: ETag, vehicleAgreementList: List<VehicleAgreement>): ValidityFilterResult<VehicleAgreement> {

        val etagVehicleClass = etag.vehicleClass

        val validTransactions = vehicleAgreementList.filter {
            // Throws NullPointerException if any agreement's vehicle type has a null vehicleClass.
            val transactionVehicleClass = it.vehicle.type.vehicleClass!!
            transactionVehicleClass == etagVehicleClass
        }
        val invalidTransactions = emptyList<VehicleAgreement>()

        return ValidityFilterResult(validTransactions, invalidTransactions)
    }
}
