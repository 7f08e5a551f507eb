/*
 * Describes what a trip map should draw. There are three variants: a route with entry and exit
 * coordinates plus an encoded polyline string, a single point, or nothing. The base constructor is
 * private, so these nested classes are the only subclasses, and callers can branch on the variant
 * with instanceof. RouteShape and SinglePointShape compare by value. NoRoute is one shared
 * instance, so identity is enough to compare it.
 */
package com.calviren.citylink.features.tripdetails.presentation;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MapShape {
    /**
     * Private so no class outside this one can extend MapShape.
     */
    private MapShape() {
    }

    /**
     * A drawable route: the trip's entry and exit coordinates plus a polyline string that must not
     * be null.
     */
    public static final class RouteShape extends MapShape {
        private final double entryLat;
        private final double entryLong;
        private final double exitLat;
        private final double exitLong;

        private final String polyline;

        public RouteShape(double entryLat, double entryLong, double exitLat, double exitLong, String polyline) {
            // Passing null selects the marker constructor below, which reaches the private
            // constructor that nested classes may call.
            super(null);
            Intrinsics.checkNotNullParameter(polyline, "polyline");
            this.entryLat = entryLat;
            this.entryLong = entryLong;
            this.exitLat = exitLat;
            this.exitLong = exitLong;
            this.polyline = polyline;
        }

        public final double getEntryLat() {
            return this.entryLat;
        }

        public final double getEntryLong() {
            return this.entryLong;
        }

        public final double getExitLat() {
            return this.exitLat;
        }

        public final double getExitLong() {
            return this.exitLong;
        }

        public final String getPolyline() {
            return this.polyline;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RouteShape)) {
                return false;
            }
            RouteShape routeShape = (RouteShape) other;
            // Double.compare, not ==, is used, so NaN equals NaN and 0.0 differs from -0.0, which
            // keeps equals consistent with Double.hashCode.
            if (Double.compare(this.entryLat, routeShape.entryLat) != 0) {
                return false;
            }
            if (Double.compare(this.entryLong, routeShape.entryLong) != 0) {
                return false;
            }
            if (Double.compare(this.exitLat, routeShape.exitLat) != 0) {
                return false;
            }
            // The polyline is compared last and by content, so two routes are equal only if all
            // five fields match.
            return Double.compare(this.exitLong, routeShape.exitLong) == 0 && Intrinsics.areEqual(this.polyline, routeShape.polyline);
        }

        @Override
        public int hashCode() {
            // Each field hash is folded in with a factor of 31 in field order; int overflow simply
            // wraps, which is harmless for hashing.
            return (((((((Double.hashCode(this.entryLat) * 31) + Double.hashCode(this.entryLong)) * 31) + Double.hashCode(this.exitLat)) * 31) + Double.hashCode(this.exitLong)) * 31) + this.polyline.hashCode();
        }

        @Override
        public String toString() {
            // Prints under the label "Route", not the class name, so log searches must use that
            // label.
            return "Route(entryLat=" + this.entryLat + ", entryLong=" + this.entryLong + ", exitLat=" + this.exitLat + ", exitLong=" + this.exitLong + ", polyline=" + this.polyline + ")";
        }
    }

    /**
     * A shape made of one coordinate, compared with the same Double.compare rules as RouteShape.
     */
    public static final class SinglePointShape extends MapShape {
        private final double lat;
        private final double lng;

        public SinglePointShape(double lat, double lng) {
            super(null);
            this.lat = lat;
            this.lng = lng;
        }

        public final double getLat() {
            return this.lat;
        }

        public final double getLng() {
            return this.lng;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SinglePointShape)) {
                return false;
            }
            SinglePointShape singlePointShape = (SinglePointShape) other;
            if (Double.compare(this.lat, singlePointShape.lat) != 0) {
                return false;
            }
            return Double.compare(this.lng, singlePointShape.lng) == 0;
        }

        @Override
        public int hashCode() {
            // For example, if both coordinate hashes were 1, the result would be 1 * 31 + 1 = 32.
            return (Double.hashCode(this.lat) * 31) + Double.hashCode(this.lng);
        }

        @Override
        public String toString() {
            return "SinglePoint(lat=" + this.lat + ", lng=" + this.lng + ")";
        }
    }

    /**
     * The no-map case; equals and toString are not overridden, so comparison is by identity
     * against INSTANCE.
     */
    public static final class NoRoute extends MapShape {
        /**
         * The only instance; the private constructor prevents a second one.
         */
        public static final NoRoute INSTANCE = new NoRoute();

        private NoRoute() {
            super(null);
        }
    }

    /**
     * Lets the subclasses' super(null) calls reach the private no-argument constructor; the marker
     * argument is ignored.
     */
    public MapShape(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }
}
