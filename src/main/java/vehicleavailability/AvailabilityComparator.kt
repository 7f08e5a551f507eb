/*
 * Orders class availability entries so available classes come before unavailable ones, by
 * comparing the isAvailable flags in reverse.
 */
package vehicleavailability;

import java.util.Comparator;

import vehicleavailability.VehicleAvailabilityCalculator.OrderTagVehicleData;

class AvailabilityComparator : Comparator<OrderTagVehicleData.VehicleClassAvailability> {
    override fun compare(
        o1: OrderTagVehicleData.VehicleClassAvailability,
        o2: OrderTagVehicleData.VehicleClassAvailability
    ): Int {
       // If o1 is available and o2 is not, false.compareTo(true) is -1, so o1 sorts first; equal
       // flags give 0.
       return o2.isAvailable.compareTo(o1.isAvailable)
    }
}
