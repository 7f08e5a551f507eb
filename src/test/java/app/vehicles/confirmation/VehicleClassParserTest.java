/*
 * Checks VehicleClassParser.parseVehicleClass. The exact upper-case codes CAR, MOTORCYCLE, HCV and
 * LCV map to VehicleClass values. The lower-case "car" and the code TRUCK throw
 * IllegalArgumentException.
 */
package app.vehicles.confirmation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import org.junit.Test;

import com.calviren.lib.core.domain.model.VehicleClass;

public class VehicleClassParserTest {
    private final VehicleClassParser parser = new VehicleClassParser();

    @Test
    public void searchCodesMapToTheirVehicleClass() {
        assertEquals(VehicleClass.CAR, parser.parseVehicleClass("CAR"));
        assertEquals(VehicleClass.MOTORCYCLE, parser.parseVehicleClass("MOTORCYCLE"));
        assertEquals(VehicleClass.HEAVY_COMMERCIAL_VEHICLE, parser.parseVehicleClass("HCV"));
        assertEquals(VehicleClass.LIGHT_COMMERCIAL_VEHICLE, parser.parseVehicleClass("LCV"));
    }

    @Test
    public void otherCodesAreRejected() {
        assertThrows(IllegalArgumentException.class, () -> parser.parseVehicleClass("car"));
        assertThrows(IllegalArgumentException.class, () -> parser.parseVehicleClass("TRUCK"));
    }
}
