/*
 * Builds ApiEventLoggingRequest objects from a LogEvent plus separately built event data, and
 * turns an orientation code or an on/off flag into short strings. Callers build the EventData with
 * createEventData first and then pass it to createRequest.
 */
package app.logging3;

import com.calviren.lib.caltenex.api.models.ApiEventLoggingRequest;

import app.logging4.LogEvent;
import kotlin.jvm.internal.Intrinsics;

public final class EventLogMapper {

    public final ApiEventLoggingRequest createRequest(
            LogEvent eventLog,
            ApiEventLoggingRequest.EventData eventData
    ) {
        Intrinsics.checkNotNullParameter(eventLog, "eventLog");
        Intrinsics.checkNotNullParameter(eventData, "eventData");
        // The event type is sent as its enum constant name, so renaming a constant changes the
        // logged value; the other fields follow the request constructor's order.
        return new ApiEventLoggingRequest(
                eventLog.getEventType().name(),
                eventLog.getFeature(),
                eventLog.getMessage(),
                eventLog.getEventTime(),
                eventLog.getTag(),
                eventData
        );
    }

    public final ApiEventLoggingRequest.EventData createEventData(
            String stackTrace,
            ApiEventLoggingRequest.EventData.OtherInfo otherInfo
    ) {
        Intrinsics.checkNotNullParameter(stackTrace, "stackTrace");
        Intrinsics.checkNotNullParameter(otherInfo, "otherInfo");
        return new ApiEventLoggingRequest.EventData(stackTrace, otherInfo);
    }

    public final String describeOrientation(int orientation) {
        if (orientation == 1) {
            return "portrait";
        }
        if (orientation != 2) {
            return "unknown";
        }
        return "landscape";
    }

    public final String describeEnabled(boolean isEnabled) {
        return isEnabled ? "enabled" : "disabled";
    }
}
