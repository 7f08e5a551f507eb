/*
 * Supplies the comparator that mapTrips uses to order trips before picking one.
 */
package app.mapper;

import com.calviren.citylink.data.api.model.response.ApiTripDetailed;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

// Orders trips by start time, latest first
public final class StartTimeComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T first, T second) {
        // Each argument is cast to ApiTripDetailed, so other element types throw
        // ClassCastException. With the arguments swapped, compareValues puts null start times
        // after all dated trips.
        return ComparisonsKt.compareValues(((ApiTripDetailed) second).getStartTime(), ((ApiTripDetailed) first).getStartTime());
    }
}
