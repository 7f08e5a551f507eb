/*
 * Turns API trip records into the domain TripDetails for a single trip. mapTrips drops account
 * state change entries, sorts the rest latest first, converts each through toTripDetails and
 * returns the first one that converts. toTripDetails finds the START and EXIT gantries and passes
 * them to resolveDescriptions for the labels and to buildRoute for the coordinates. It then sums
 * the cost components into fees. Errors are logged and swallowed at two levels: a bad route
 * becomes an empty list, and any other failure makes toTripDetails return null.
 */
package app.mapper;

import com.calviren.citylink.data.api.model.response.ApiTag;
import com.calviren.citylink.data.api.model.response.ApiTripDetailed;
import com.calviren.citylink.data.api.model.response.RoadPoint;
import com.calviren.citylink.data.api.model.response.RoadSegment;
import com.calviren.citylink.data.api.model.response.TollPoint;
import com.calviren.citylink.data.api.model.response.TollingCompany;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.trip.Asset;
import com.calviren.lib.linktdomain.model.trip.Coordinate;
import com.calviren.lib.linktdomain.model.trip.TripDetails;
import com.calviren.lib.tuapi.data.model.ApiState;
import com.calviren.lib.tuapi.data.model.ApiVehicle;
import com.calviren.lib.tuapi.data.model.ApiVehicleClass;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

import kotlin.text.StringsKt;

import dravotec.StateMapper;
import dravotec.VehicleMapper2;

import app.logging.Logger;

public final class TripDetailsMapper {
    /**
     * The sole instance, kept sole by the private constructor. toTripDetails calls the route and
     * description helpers through it.
     */
    public static final TripDetailsMapper INSTANCE = new TripDetailsMapper();

    /**
     * Returns the segment's start and end as coordinates. A missing point fails with the gantry's
     * description in the message, or "null" when the gantry or its point is absent. Latitude and
     * longitude arrive as strings and go through Double.parseDouble, so a non-numeric value throws
     * NumberFormatException.
     */
    private static final Pair<Coordinate, Coordinate> segmentToCoordinates(RoadSegment segment) {
        RoadPoint start = segment.getStart();
        String description = null;
        if (start == null) {
            TollPoint tollGantry = segment.getTollGantry();
            if (tollGantry != null) {
                RoadPoint point = tollGantry.getPoint();
                if (point != null) {
                    description = point.getDescription();
                }
            }
            throw new IllegalArgumentException("Toll point: " + description + " - start null");
        }
        if (segment.getEnd() == null) {
            TollPoint tollGantry = segment.getTollGantry();
            if (tollGantry != null) {
                RoadPoint point = tollGantry.getPoint();
                if (point != null) {
                    description = point.getDescription();
                }
            }
            throw new IllegalArgumentException("Toll point: " + description + " - end null");
        }

        return TuplesKt.to(
            new Coordinate(Double.parseDouble(segment.getStart().getLatitude()), Double.parseDouble(segment.getStart().getLongitude())),
            new Coordinate(Double.parseDouble(segment.getEnd().getLatitude()), Double.parseDouble(segment.getEnd().getLongitude())));
    }

    /**
     * A toll point without a road point is rejected, and buildRoute's catch turns this into an
     * empty route.
     */
    private static final Coordinate tollPointToCoordinate(TollPoint tollPoint) {
        RoadPoint point = tollPoint.getPoint();
        if (point == null) {
            throw new IllegalArgumentException("Toll point missing coordinates");
        }
        return new Coordinate(Double.parseDouble(point.getLatitude()), Double.parseDouble(point.getLongitude()));
    }

    /**
     * Keeps the text before the first " to " and the text after the last one, so "A to B to C"
     * gives ("A", "C") and the middle parts are dropped.
     */
    private final Pair<String, String> splitDescription(String description) {
        Sequence<String> locations = StringsKt.splitToSequence(description, new String[]{" to "}, false, 0);
        return new Pair<>(SequencesKt.first(locations), SequencesKt.last(locations));
    }

    /**
     * Builds the route in travel order: trip start, then each segment's start and end, then trip
     * end, so two segments give six coordinates. Any failure, such as one segment without an end,
     * is logged, and the whole route becomes an empty list rather than a partial one.
     */
    public final List<Coordinate> buildRoute(
        List<TollPoint> travelledGantries,
        TollPoint tripStart,
        TollPoint tripEnd,
        List<RoadSegment> segments
    ) {
        try {
            List<Coordinate> route = new ArrayList<>();
            // Segments are used only when both ends are known; otherwise the travelled segments
            // are ignored.
            if (tripStart != null && tripEnd != null) {
                route.add(tollPointToCoordinate(tripStart));
                if (segments != null) {
                    for (RoadSegment segment : segments) {
                        Pair<Coordinate, Coordinate> coords = segmentToCoordinates(segment);
                        route.add(coords.component1());
                        route.add(coords.component2());
                    }
                }
                route.add(tollPointToCoordinate(tripEnd));
            } else {
                // Without both ends only a single point can be shown
                TollPoint startPoint = tripStart;
                // With no START gantry, the first travelled gantry stands in. When only tripStart
                // is known it is used alone. With neither an end point nor any gantries, the route
                // stays empty.
                if (startPoint == null) {
                    startPoint = travelledGantries != null ? CollectionsKt.firstOrNull(travelledGantries) : null;
                }
                if (startPoint != null) {
                    route.add(tollPointToCoordinate(startPoint));
                }
            }
            return route;
        } catch (Throwable e) {
            Logger.logException(e, "Exception while parsing trip route - ignoring route data");
            return CollectionsKt.emptyList();
        }
    }

    /**
     * Returns a start label and an optional end label. The start is non-null whenever
     * tripDescription is non-null.
     */
    public final Pair<String, String> resolveDescriptions(
        String tripDescription,
        TollPoint tripStart,
        TollPoint tripEnd
    ) {
        Intrinsics.checkNotNullParameter(tripDescription, "tripDescription");
        RoadPoint startPoint;
        String startDescription;
        if (tripStart != null && (startPoint = tripStart.getPoint()) != null) {
            startDescription = startPoint.getDescription();
        } else {
            startDescription = null;
        }
        RoadPoint endPoint;
        String endDescription;
        if (tripEnd != null && (endPoint = tripEnd.getPoint()) != null) {
            endDescription = endPoint.getDescription();
        } else {
            endDescription = null;
        }

        // A lone description of the form "A to B" holds both ends of the trip
        Pair<String, String> locations;
        // The split applies only when exactly one side has a description and it contains " to ".
        // For example, a start of "Alpha to Beta" with no end gives ("Alpha", "Beta"). When both
        // sides are present they are kept as they are.
        if (startDescription != null && StringsKt.contains(startDescription, " to ", false) && endDescription == null) {
            locations = splitDescription(startDescription);
        } else if (endDescription != null && StringsKt.contains(endDescription, " to ", false) && startDescription == null) {
            locations = splitDescription(endDescription);
        } else {
            locations = new Pair<>(startDescription, endDescription);
        }

        String startLocation = locations.getFirst();
        String endLocation = locations.getSecond();
        // The start falls back to the end label and then to the trip description. The end is
        // dropped when it equals the start, so a null start with an end of "Beta" yields ("Beta",
        // null), and two nulls yield (tripDescription, null).
        String start = startLocation != null ? startLocation : (endLocation != null ? endLocation : tripDescription);
        String end = !Intrinsics.areEqual(start, endLocation) ? endLocation : null;

        return TuplesKt.to(start, end);
    }

    /**
     * Returns the latest trip that converts, or null when the list is empty or every conversion
     * fails.
     */
    public final TripDetails mapTrips(List<ApiTripDetailed> apiTripDetails) {
        Intrinsics.checkNotNullParameter(apiTripDetails, "apiTripDetails");
        List<ApiTripDetailed> filtered = new ArrayList<>();
        for (ApiTripDetailed trip : apiTripDetails) {
            // Matching is case-insensitive through Locale.ROOT lowercasing, so "Account State
            // Change" is removed too. The description must be non-null, since this runs outside
            // toTripDetails' catch and an exception here escapes mapTrips.
            String description = trip.getTripDescription().toLowerCase(Locale.ROOT);
            if (!Intrinsics.areEqual(description, "account state change")) {
                filtered.add(trip);
            }
        }
        // Trips without a start time sort after all dated ones.
        List<ApiTripDetailed> sorted = CollectionsKt.sortedWith(filtered, new StartTimeComparator<ApiTripDetailed>());
        List<TripDetails> details = new ArrayList<>();
        for (ApiTripDetailed trip : sorted) {
            // Mask 2 leaves date null, so trips mapped here carry no date. Null results from
            // failed conversions are skipped.
            TripDetails tripDetails = toTripDetails$default(this, trip, null, 2, null);
            if (tripDetails != null) {
                details.add(tripDetails);
            }
        }
        return CollectionsKt.firstOrNull(details);
    }

    public final TripDetails toTripDetails(ApiTripDetailed apiTripDetailed, Date date) {
        Intrinsics.checkNotNullParameter(apiTripDetailed, "apiTripDetailed");
        TripDetails details = null;
        // Everything below runs inside a catch of Throwable, so any missing required field leaves
        // details null instead of throwing.
        try {
            TollPoint gantryTripStart = null;
            List<TollPoint> travelledGantries = apiTripDetailed.getTravelledGantries();
            if (travelledGantries != null) {
                for (TollPoint gantry : travelledGantries) {
                    RoadPoint point = gantry.getPoint();
                    // Only the first gantry whose point type is "START" is taken, and gantries
                    // without a point are skipped. The scan for "EXIT" below works the same way.
                    if (Intrinsics.areEqual(point != null ? point.getType() : null, "START")) {
                        gantryTripStart = gantry;
                        break;
                    }
                }
            }

            TollPoint gantryTripEnd = null;
            List<TollPoint> travelledGantriesForEnd = apiTripDetailed.getTravelledGantries();
            if (travelledGantriesForEnd != null) {
                for (TollPoint gantry : travelledGantriesForEnd) {
                    RoadPoint point = gantry.getPoint();
                    if (Intrinsics.areEqual(point != null ? point.getType() : null, "EXIT")) {
                        gantryTripEnd = gantry;
                        break;
                    }
                }
            }

            TripDetailsMapper mapper = INSTANCE;
            Pair<String, String> descriptions = mapper.resolveDescriptions(
                apiTripDetailed.getTripDescription(),
                gantryTripStart,
                gantryTripEnd
            );
            String tripStartAddress = descriptions.component1();
            String tripEndAddress = descriptions.component2();

            List<Coordinate> gantries = mapper.buildRoute(
                apiTripDetailed.getTravelledGantries(),
                gantryTripStart,
                gantryTripEnd,
                apiTripDetailed.getSegmentsTravelled()
            );

            List<ApiTripDetailed.ApiTripCostComponent> costComponents = apiTripDetailed.getCostComponents();
            if (costComponents == null) {
                costComponents = CollectionsKt.emptyList();
            }
            List<ApiTripDetailed.ApiTripCostComponent> matchingFees = new ArrayList<>();
            List<ApiTripDetailed.ApiTripCostComponent> additionalFees = new ArrayList<>();
            // Components charged as "MATCHINGFEE" are summed into the video matching fee, and
            // every other charge type goes into admin fees. For example, costs of 0.50
            // MATCHINGFEE, 1.00 and 0.25 give videoMatchingFee 0.50 and adminFees 1.25. A
            // component whose cost or amount is null throws and fails the whole trip.
            for (ApiTripDetailed.ApiTripCostComponent component : costComponents) {
                if (Intrinsics.areEqual(component.getChargeType(), "MATCHINGFEE")) {
                    matchingFees.add(component);
                    continue;
                }
                additionalFees.add(component);
            }

            BigDecimal adminFees = BigDecimal.ZERO;
            for (ApiTripDetailed.ApiTripCostComponent component : additionalFees) {
                adminFees = adminFees.add(component.getCost().getAmount());
            }

            BigDecimal videoMatchingFee = BigDecimal.ZERO;
            for (ApiTripDetailed.ApiTripCostComponent component : matchingFees) {
                videoMatchingFee = videoMatchingFee.add(component.getCost().getAmount());
            }

            Date startTime = apiTripDetailed.getStartTime();
            // A trip without a start time is dated by its end time, and a trip with neither is
            // rejected.
            Date tripTime = startTime == null ? apiTripDetailed.getEndTime() : startTime;
            if (tripTime == null) {
                throw new IllegalArgumentException("Trip must have non-null startTime or endTime");
            }

            TollingCompany provider = apiTripDetailed.getProvider();
            String providerName = provider != null ? provider.getName() : null;
            // A provider name is required because it becomes the Asset. The tag serial, vehicle
            // class, licence plate and registration state are optional and stay null when absent.
            if (providerName == null) {
                throw new IllegalArgumentException("provider.name must be present");
            }
            Asset asset = new Asset(providerName);

            ApiTag etag = apiTripDetailed.getEtag();
            String etagSerialNumber = etag != null ? etag.getSerialNumber() : null;

            ApiVehicleClass apiVehicleClass = apiTripDetailed.getVehicleClass();
            VehicleClass vehicleClass;
            if (apiVehicleClass != null) {
                int id = apiVehicleClass.getClassId();
                vehicleClass = VehicleMapper2.INSTANCE.toVehicleClass(id);
            } else {
                vehicleClass = null;
            }

            ApiVehicle vehicle = apiTripDetailed.getVehicle();
            String licensePlate = vehicle != null ? vehicle.getRegistrationNumber() : null;

            ApiVehicle registeredVehicle = apiTripDetailed.getVehicle();
            ApiState rego;
            State registrationState;
            if (registeredVehicle != null && (rego = registeredVehicle.getRegistrationState()) != null) {
                registrationState = StateMapper.INSTANCE.toState(rego);
            } else {
                registrationState = null;
            }

            // The trip cost is read without a null check, so a trip without one fails to convert.
            BigDecimal tripCost = apiTripDetailed.getTripCost().getAmount();

            // The argument positions left null are never filled by this mapper. The date is the
            // caller's value and is null when the call comes through mapTrips.
            details = new TripDetails(tripTime, null, date, tripStartAddress, tripEndAddress, asset,
                etagSerialNumber, vehicleClass, licensePlate, registrationState, gantries, null, tripCost,
                adminFees, null, videoMatchingFee);
        } catch (Throwable e) {
            Logger.logException(e, "Error parsing trip details");
        }
        return details;
    }

    private TripDetailsMapper() {}

    // Default-argument bridge: bit 2 of the mask leaves date unset
    public static TripDetails toTripDetails$default(TripDetailsMapper mapper, ApiTripDetailed apiTripDetailed, Date date, int mask, Object marker) {
        // Any mask without that bit keeps the given date.
        return mapper.toTripDetails(apiTripDetailed, (mask & 2) != 0 ? null : date);
    }
}
