/*
 * Sends client log events to an event-log service, attaching a snapshot of device details and the
 * app's foreground state. The class observes activity lifecycle callbacks to keep appState
 * current, and buildOtherInfo reads that field each time an event is sent. sendEvent asks the
 * mapper to build event data from the error text and the device snapshot, wraps it in a request,
 * and passes it to the service as a suspending call. Until the first activity starts, appState is
 * null and an empty state string is sent.
 */
package eventlog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import com.calviren.lib.caltenex.api.models.ApiEventLoggingRequest;

import deviceinfo.DeviceInfo;

import app.eventlog.api.EventLogApi;

import eventlogger.ActivityLifecycleObserver;

import app.logging3.EventLogMapper;

import app.logging4.LogEvent;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.internal.Intrinsics;

public final class ClientEventReporter implements ActivityLifecycleObserver {
    private final EventLogApi service;
    private final Context context;
    private final EventLogMapper mapper;
    /**
     * Written only by the lifecycle callbacks below and read when each event is built, so the
     * reported state is whatever the last callback left.
     */
    private AppState appState;

    public ClientEventReporter(EventLogApi calteNexService, Context context, EventLogMapper mapper) {
        Intrinsics.checkNotNullParameter(calteNexService, "calteNexService");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mapper, "mapper");
        this.service = calteNexService;
        this.context = context;
        this.mapper = mapper;
    }

    /**
     * The result is never null. It is empty unless the flag is set, an exception is present and a
     * stack trace could be produced.
     */
    private final String errorMessage(boolean includeErrorException, Exception exception) {
        String trace;
        return (includeErrorException && exception != null && (trace = DeviceInfo.INSTANCE.stackTrace(exception)) != null) ? trace : "";
    }

    /**
     * The values are read at send time, not cached. They are passed to the OtherInfo constructor
     * by position, so their order here must match its parameters.
     */
    private final ApiEventLoggingRequest.EventData.OtherInfo buildOtherInfo() {
        DeviceInfo deviceInfo = DeviceInfo.INSTANCE;
        Context context = this.context;
        String batteryLevel = deviceInfo.batteryLevel(context);
        AppState appState = this.appState;
        String state;
        if (appState == null || (state = appState.getDescription()) == null) {
            state = "";
        }
        // Accessibility and notification flags are booleans turned into text by the mapper, as is
        // the orientation two lines down.
        String description = this.mapper.describeEnabled(deviceInfo.accessibilityEnabled(context));
        String description2 = this.mapper.describeEnabled(deviceInfo.notificationsEnabled(context));
        String description3 = this.mapper.describeOrientation(deviceInfo.orientation(context));
        String model = deviceInfo.model();
        String freeRam = deviceInfo.ramFree(context);
        String freeDisk = deviceInfo.diskFree();
        // Gives the text "true" or "false".
        String rooted = String.valueOf(deviceInfo.rooted());
        return new ApiEventLoggingRequest.EventData.OtherInfo(batteryLevel, state, description, description2, description3, model, freeRam, freeDisk, rooted);
    }

    @Override
    public Object sendEvent(LogEvent event, boolean includeErrorException, Continuation<? super Unit> continuation) {
        // The error text and device snapshot are both computed before the service call, and the
        // caller's continuation is handed on unchanged.
        Object logEvent = this.service.logEvent(this.mapper.createRequest(event, this.mapper.createEventData(errorMessage(includeErrorException, event.getException()), buildOtherInfo())), continuation);
        // If the service call suspended, the marker must be returned so the coroutine resumes
        // later. Otherwise the call has finished, its value is dropped and Unit is returned.
        return logEvent == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? logEvent : Unit.INSTANCE;
    }

    @Override
    public void onActivityStarted(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        this.appState = AppState.ACTIVE;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // A destroy caused by a configuration change such as a rotation is followed by a new
        // activity, so it is ignored. An INACTIVE state is left as it is.
        if (appState != AppState.INACTIVE && !activity.isChangingConfigurations()) {
            appState = AppState.BACKGROUND;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // As with destroy, a stop during a configuration change does not mark the app as in the
        // background.
        if (!activity.isChangingConfigurations()) {
            appState = AppState.BACKGROUND;
        }
    }

    /**
     * This and the following callbacks only check their arguments and leave appState alone.
     */
    @Override
    public void onActivityCreated(Activity p0, Bundle p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onActivityPaused(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onActivityResumed(Activity p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        Intrinsics.checkNotNullParameter(p1, "p1");
    }

    /**
     * Each constant carries the lowercase text that buildOtherInfo sends as the app state.
     */
    public enum AppState {
        ACTIVE("active"),
        BACKGROUND("background"),
        INACTIVE("inactive");

        private final String description;

        AppState(String description) {
            this.description = description;
        }

        public final String getDescription() {
            return this.description;
        }
    }
}
