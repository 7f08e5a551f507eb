@file:JvmName("VehicleClassLabels")

package viewutil

import com.calviren.lib.core.domain.model.VehicleClass
import com.calviren.lib.linktdomain.model.Tenant

/** The string resource naming the vehicle class, worded for the tenant when given. */
fun getVehicleClassLabel(vehicleClass: VehicleClass, tenant: Tenant? = null): Int =
    VehicleClassHelper.getVehicleClassLabel(vehicleClass, tenant)
