package eventlog

import android.app.Application
import app.logging4.LogEvent

/** The client event log: follows the app's activities and sends events to the event-log service. */
interface EventLoggerRepository : Application.ActivityLifecycleCallbacks {
    suspend fun sendEvent(event: LogEvent, includeErrorException: Boolean)
}
