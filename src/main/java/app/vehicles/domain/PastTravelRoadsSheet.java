/*
 * Two constants telling the past travel roads bottom sheet variants apart.
 */
package app.vehicles.domain;

public enum PastTravelRoadsSheet {
    PAST_TRAVEL_ROADS_BOTTOM_SHEET,
    PAST_TRAVEL_ROADS_BOTTOM_SHEET_ACCESS_ACCOUNT
}
