package directions;

import com.calviren.citylink.data.api.model.googleapis.GoogleMapDirectionRequestPayload;
import com.calviren.lib.linktdomain.model.trip.Coordinate;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stateless, so the single shared instance can be used from any caller.
 */
public final class RouteDirectionRequest {

    public static final RouteDirectionRequest instance = new RouteDirectionRequest();


    /**
     * Builds a payload for the Google Directions API.
     * Uses the first and last route coordinates as "latitude,longitude" pairs, and all route
     * coordinates joined with "|".
     */
    public final GoogleMapDirectionRequestPayload buildDirectionRequest(List<Coordinate> routeCoordinates) {
        // The list must hold at least one coordinate, because first() and last() throw
        // NoSuchElementException on an empty list.
        Intrinsics.checkNotNullParameter(routeCoordinates, "routeCoordinates");

        Coordinate start = CollectionsKt.first(routeCoordinates);
        Coordinate end = CollectionsKt.last(routeCoordinates);

        // For [(-37.8,144.9), (-37.7,145.0)] this gives "-37.8,144.9", "-37.7,145.0" and
        // "-37.8,144.9|-37.7,145.0". A single coordinate makes start and end equal.
        return new GoogleMapDirectionRequestPayload(
                start.getLatitude() + "," + start.getLongitude(),
                end.getLatitude() + "," + end.getLongitude(),
                CollectionsKt.joinToString((Iterable) routeCoordinates, "|", "", "", -1, "...", CoordinateFormatter.instance)
        );
    }

    private RouteDirectionRequest() {
    }
}
