/*
 * Turns a trip's route coordinates into a stream of map-state resources. With no coordinates it
 * emits a single NoRoute success, and with one coordinate a single SinglePointShape success. With
 * two or more it asks the gateway for directions and emits Loading, followed by either a
 * RouteShape success or an Error. The three private static helpers only apply a captured function
 * and cast its result, adapting the Kotlin functions to the Rx map operators.
 */
package app.tripmap;

import com.calviren.citylink.data.api.model.googleapis.GoogleMapDirectionData;
import com.calviren.citylink.features.tripdetails.presentation.MapShape;
import com.calviren.lib.core.domain.model.Resource;
import com.calviren.lib.linktdomain.model.trip.Coordinate;
import com.calviren.lib.linktdomain.model.trip.TripDetails;

import gateway.TripGateway;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import io.reactivex.Observable;
import io.reactivex.Single;

import kotlin.collections.CollectionsKt;

public final class TripMapStateMapper {
    private final TripGateway tripsRepository;

    public TripMapStateMapper(TripGateway tripsRepository) {
        Intrinsics.checkNotNullParameter(tripsRepository, "tripsRepository");
        this.tripsRepository = tripsRepository;
    }

    private static final MapShape mapDirectionsToState(Function1 function1, Object value) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (MapShape) function1.invoke(value);
    }

    private static final Resource toSuccessResource(Function1 function1, Object value) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Resource) function1.invoke(value);
    }

    private static final Resource toErrorResource(Function1 function1, Object value) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        return (Resource) function1.invoke(value);
    }

    public final Observable<Resource<MapShape>> buildMapState(TripDetails tripDetails) {
        Intrinsics.checkNotNullParameter(tripDetails, "tripDetails");
        // Empty coordinate list: nothing to draw, so a ready NoRoute state is returned without a
        // gateway call.
        if (!hasRouteCoordinates(tripDetails)) {
            Observable<Resource<MapShape>> noRouteState = Observable.just(new Resource.Success<>(MapShape.NoRoute.INSTANCE));
            Intrinsics.checkNotNullExpressionValue(noRouteState, "just(Resource.Success(MapViewState.NoMapData))");
            return noRouteState;
        }
        if (tripDetails.getRouteCoordinates().size() >= 2) {
            // The start and end markers come from the first and last coordinates, while the whole
            // list goes to getDirections. Example: coordinates A, B, C give markers A and C.
            final Coordinate start = CollectionsKt.first(tripDetails.getRouteCoordinates());
            final Coordinate end = CollectionsKt.last(tripDetails.getRouteCoordinates());
            Single directions = this.tripsRepository.getDirections(tripDetails.getRouteCoordinates());
            Function1<GoogleMapDirectionData, MapShape> toMapShape = new Function1<GoogleMapDirectionData, MapShape>() {
                @Override
                public final MapShape invoke(GoogleMapDirectionData it) {
                    Intrinsics.checkNotNullParameter(it, "it");
                    // Only the first route's overview polyline is used; an empty routes list makes
                    // get(0) throw, which onErrorReturn below turns into an Error resource.
                    return new MapShape.RouteShape(start.getLatitude(), start.getLongitude(), end.getLatitude(), end.getLongitude(), it.getRoutes().get(0).getOverview_polyline().getPoints());
                }
            };
            Function1<MapShape, Resource<MapShape>> toSuccess = it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                return new Resource.Success<>(it);
            };
            Function1<Throwable, Resource<MapShape>> toError = it -> {
                Intrinsics.checkNotNullParameter(it, "it");
                return new Resource.Error<>(it, null, 2, null);
            };
            // startWith puts Loading ahead of the directions result. onErrorReturn comes last, so
            // any failure, from the gateway or from mapping, ends the stream with an Error after
            // the Loading.
            Observable<Resource<MapShape>> routeState = directions.map(o -> mapDirectionsToState(toMapShape, o))
                    .toObservable()
                    .map(o -> toSuccessResource(toSuccess, o))
                    .startWith(new Resource.Loading<>(null, 1, null))
                    .onErrorReturn(o -> toErrorResource(toError, o));
            Intrinsics.checkNotNullExpressionValue(routeState, "entryGantry = routeCoord…rn { Resource.Error(it) }");
            return routeState;
        }
        // Exactly one coordinate reaches here, since empty lists returned above; it is shown as a
        // single point.
        Coordinate point = CollectionsKt.first(tripDetails.getRouteCoordinates());
        MapShape.SinglePointShape singlePointShape = new MapShape.SinglePointShape(point.getLatitude(), point.getLongitude());
        Observable<Resource<MapShape>> singlePointState = Observable.just(new Resource.Success<>(singlePointShape));
        Intrinsics.checkNotNullExpressionValue(singlePointState, "just(Resource.Success(singlePoint))");
        return singlePointState;
    }

    /**
     * True for any non-empty list, including a single coordinate.
     */
    public final boolean hasRouteCoordinates(TripDetails tripDetails) {
        Intrinsics.checkNotNullParameter(tripDetails, "tripDetails");
        return !tripDetails.getRouteCoordinates().isEmpty();
    }
}
