package brateria

import com.calviren.citylink.features.banner.data.model.ApiBanner
import com.calviren.citylink.features.vehicles.domain.model.VehiclePurposeOfUseMessage
import com.calviren.lib.bff.vehiclesandtags.mapper.VehicleMapper
import com.calviren.lib.core.domain.model.VehicleType
import com.google.gson.Gson

/**
 * Maps Adobe Target content for the add and manage vehicle screens: the banner becomes a purpose
 * of use message (dismissible when it shows a close icon), and the account's vehicles are sent to
 * Target as a JSON list of make, model, year and class.
 */
class BrateRiaPurposeOfUseMapper {

    private val gson = Gson()

    fun mapToPurposeOfUseMessage(banner: ApiBanner): VehiclePurposeOfUseMessage =
        VehiclePurposeOfUseMessage(banner.title, banner.description, banner.closeIcon.show)

    fun mapVehicleDetails(vehicles: List<VehicleType.Vehicle>): String =
        gson.toJson(vehicles.map {
            mapOf(
                "make" to it.make,
                "model" to it.model,
                "year" to it.year?.toString(),
                "vehicleClass" to it.vehicleClass?.let { vehicleClass -> VehicleMapper.mapVehicleClassToApiString(vehicleClass) }
            )
        })
}
