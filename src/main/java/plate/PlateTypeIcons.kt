package plate

import app.resources2.DrawableIds
import com.calviren.lib.core.domain.model.VehicleRegistration

/**
 * The icon shown beside a registration for its plate type.
 */
fun VehicleRegistration.VehiclePlateType.iconFor(): Int = when (this) {
    VehicleRegistration.VehiclePlateType.VEHICLE -> DrawableIds.icCar
    VehicleRegistration.VehiclePlateType.MOTORCYCLE -> DrawableIds.icMotorcycle
}
