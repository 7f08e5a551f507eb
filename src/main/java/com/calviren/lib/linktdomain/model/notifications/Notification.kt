/*
 * Models a single notification: its topic, time, message text, read flag and, optionally, road
 * asset attributes. Being a data class, its equality, hashing and copy use all five constructor
 * properties.
 */
package com.calviren.lib.linktdomain.model.notifications

import java.util.Date

data class Notification(val topic: Topic,
                        val time: Date,
                        val message: String,
                        val read: Boolean,
                        val roadAssetAttributes: RoadAssetAttributes? = null) {
    enum class Topic {
        AUTO_PAYMENT_FAILURE,
        AUTO_PAYMENT_SUCCESS,
        EMERGENCY,
        FAULTY_ETAG,
        LPN_MISMATCH,
        LOW_BALANCE,
        NEW_TAG_DISPATCHED,
        OVERDRAWN,
        OVERDUE,
        PAYMENT_FAILED_TAG,
        PAYMENT_FAILED_TAGLESS,
        PAYMENT_OCCURRING_SOON,
        PROMOTIONAL_EVENTS,
        SOUTHERN_LINK_WEST_BOUND,
        SOUTHERN_LINK_EAST_BOUND,
        SUSPENDED,
        SUSPENDED_LAST_DAY,
        STATEMENT_AVAILABLE,
        TEMP_VEHICLE_ENDED,
        TEMP_VEHICLE_ENDING,
        WESTERN_LINK_IN_BOUND,
        WESTERN_LINK_OUT_BOUND,
        ROAD_ALERT,
        UNKNOWN
    }
    /**
     * A plain class rather than a data class, so it compares by reference; two notifications with
     * separately built but identical attributes are therefore unequal.
     */
    class RoadAssetAttributes(
        val assetId: String?,
        val incidentTime: Date?,
        val assetTimeZone: String?,
        val incidentTimeLocal: String?,
    )
}
