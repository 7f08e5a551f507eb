/*
 * Formats one coordinate as a "latitude,longitude" string; its shared instance is the per-item
 * transform when a list of coordinates is joined.
 */
package directions;

import com.calviren.lib.linktdomain.model.trip.Coordinate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CoordinateFormatter extends Lambda<CharSequence> implements Function1<Coordinate, CharSequence> {

    public static final CoordinateFormatter instance = new CoordinateFormatter();

    @Override
    public final CharSequence invoke(Coordinate coordinate) {
        Intrinsics.checkNotNullParameter(coordinate, "coordinate");
        return coordinate.getLatitude() + "," + coordinate.getLongitude();
    }

    CoordinateFormatter() {
        // The Lambda arity is 1, matching the single coordinate argument of invoke.
        super(1);
    }
}
