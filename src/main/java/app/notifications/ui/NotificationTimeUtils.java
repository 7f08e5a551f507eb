/*
 * Turns notification data into display text: one method maps a topic to a string resource id, the
 * other renders how long ago a date was. Relative time is bucketed into minutes up to one hour,
 * hours up to one day and days up to seven days, each through a plural quantity string. Anything
 * older falls back to an absolute short date, and the caller supplies the current time, so results
 * are repeatable for a fixed clock value.
 */
package app.notifications.ui;

import android.content.res.Resources;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.ResourceIdsGroupThree;
import com.calviren.lib.linktdomain.model.notifications.Notification;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.internal.Intrinsics;

import app.time2.DateFormatter;

public final class NotificationTimeUtils {

    /**
     * Each topic maps to one string resource; some pairs of topics share a label, and any topic
     * without a case here gets the default resource.
     */
    public static final int topicStringRes(Notification.Topic topic) {
        Intrinsics.checkNotNullParameter(topic, "<this>");
        switch (topic) {
            case FAULTY_ETAG:
                return IntResourceIdsC.topicFaultyEtag;
            // Both temporary-vehicle topics share the same label.
            case TEMP_VEHICLE_ENDING:
            case TEMP_VEHICLE_ENDED:
                return IntResourceIdsC.topicTempVehicle;
            case LPN_MISMATCH:
                return IntResourceIdsC.topicLpnMismatch;
            case NEW_TAG_DISPATCHED:
                return IntResourceIdsC.topicNewTagDispatched;
            // Tag and tagless payment failures show the same label.
            case PAYMENT_FAILED_TAGLESS:
            case PAYMENT_FAILED_TAG:
                return IntResourceIdsC.topicPaymentFailed;
            case STATEMENT_AVAILABLE:
                return IntResourceIdsC.topicStatementAvailable;
            case SUSPENDED:
                return IntResourceIdsC.topicSuspended;
            case SUSPENDED_LAST_DAY:
                return IntResourceIdsC.topicSuspendedLastDay;
            case LOW_BALANCE:
                return IntResourceIdsC.topicLowBalance;
            case AUTO_PAYMENT_FAILURE:
                return IntResourceIdsC.topicAutoPaymentFailure;
            case PAYMENT_OCCURRING_SOON:
                return IntResourceIdsC.topicPaymentOccurringSoon;
            case OVERDRAWN:
                return IntResourceIdsC.topicOverdrawn;
            case OVERDUE:
                return IntResourceIdsC.topicOverdue;
            case AUTO_PAYMENT_SUCCESS:
                return IntResourceIdsC.topicAutoPaymentSuccess;
            case EMERGENCY:
                return IntResourceIdsC.topicEmergency;
            case ROAD_ALERT:
                return IntResourceIdsC.topicRoadAlert;
            default:
                return IntResourceIdsC.topicOther;
        }
    }

    public static final String formatRelativeTime(Date date, long currentTime, Resources resources) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(resources, "resources");

        // Elapsed milliseconds between the notification and currentTime, which must be in the same
        // epoch-millisecond units as Date.getTime().
        long withinMillis = currentTime - date.getTime();
        // Up to one hour inclusive shows minutes: 2,700,000 ms gives 45 minutes, and exactly
        // 3,600,000 ms still lands here as 60 minutes rather than 1 hour.
        if (withinMillis <= 3600000) {
            // The count is passed twice: once to pick the plural form and once as the format
            // argument that fills the text.
            String quantityString = resources.getQuantityString(ResourceIdsGroupThree.minutesAgo, toMinutesPart(withinMillis), toMinutesPart(withinMillis));
            Intrinsics.checkNotNullExpressionValue(quantityString, "{\n            val mins =…go, mins, mins)\n        }");
            return quantityString;
        } else if (withinMillis <= 86400000) {
            String quantityString = resources.getQuantityString(ResourceIdsGroupThree.hoursAgo, toHoursPart(withinMillis), toHoursPart(withinMillis));
            Intrinsics.checkNotNullExpressionValue(quantityString, "{\n            val hours …, hours, hours)\n        }");
            return quantityString;
        } else if (withinMillis <= 604800000) {
            String quantityString = resources.getQuantityString(ResourceIdsGroupThree.daysAgo, toDaysPart(withinMillis), toDaysPart(withinMillis));
            Intrinsics.checkNotNullExpressionValue(quantityString, "{\n            val days =…go, days, days)\n        }");
            return quantityString;
        } else {
            // Beyond seven days the text is an absolute short date instead of a relative count.
            return DateFormatter.INSTANCE.asShortDateFormat(date);
        }
    }

    /**
     * TimeUnit conversion truncates toward zero; the int cast cannot overflow for the
     * at-most-seven-day spans passed in.
     */
    private static final int toDaysPart(long millis) {
        return (int) TimeUnit.MILLISECONDS.toDays(millis);
    }

    private static final int toHoursPart(long millis) {
        return (int) TimeUnit.MILLISECONDS.toHours(millis);
    }

    private static final int toMinutesPart(long millis) {
        return (int) TimeUnit.MILLISECONDS.toMinutes(millis);
    }
}
