/*
 * Forwards app screen views and actions to MobileCore as states and actions, each carrying the
 * configured appName, a formatted current timestamp and the caller's own properties.
 * trackScreenState stores the last screen it saw, and trackEvent reads that screen to add a
 * screenName when the event has none, so a screen-state call must come first for the name to
 * appear. initialize registers the SDK extensions, starts MobileCore and hooks an activity
 * observer that pauses and restarts lifecycle tracking. AnalyticsConfig holds every value these
 * methods read.
 */
package app.analytics.adobe;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adobe.marketing.mobile.Analytics;
import com.adobe.marketing.mobile.Identity;
import com.adobe.marketing.mobile.InvalidInitException;
import com.adobe.marketing.mobile.Lifecycle;
import com.adobe.marketing.mobile.LoggingMode;
import com.adobe.marketing.mobile.MobileCore;
import com.adobe.marketing.mobile.UserProfile;
import com.adobe.marketing.mobile.VisitorID;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ScreenState;
import app.analytics2.WebAnalyticsEvent;
import app.analytics2.WebScreenState;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;

import timber.log.Timber;

public final class AdobeAnalyticsTracker implements AnalyticsTracker {

  /**
   * Holds only the appName pair; each tracking call copies it with toMutableMap, so per-call
   * entries never reach this shared map.
   */
  private final Map<String, String> defaultProperties;
  private final DateTimeFormatter formatter;
  /**
   * Last state passed to trackScreenState; null until the first such call, in which case
   * trackEvent logs a warning instead of adding screenName.
   */
  private ScreenState currentScreen;
  private final Application application;
  private final AnalyticsConfig config;

  public AdobeAnalyticsTracker(Application application, AnalyticsConfig config) {
    this.application = application;
    this.config = config;
    this.defaultProperties = MapsKt.mapOf(TuplesKt.to("appName", config.getAppName()));
    // Local date-time to milliseconds plus the zone offset written as XXX: colon-separated hours
    // and minutes, or Z for a zero offset.
    this.formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSXXX");
  }

  @Override
  public void trackScreen(String identity) {
    // Syncs the transformed identity under the configured identifier type with AUTHENTICATED
    // state; no screen state is sent here.
    Identity.syncIdentifier(this.config.getIdentifierType(), this.config.getIdentityTransformer().invoke(identity), VisitorID.AuthenticationState.AUTHENTICATED);
  }

  @Override
  public void trackEvent(AnalyticsEvent event) {
    String  screenName;
    // Example: prefix App and action Tap give the action name "App: Tap".
    String action = this.config.getEventPrefix() + ": " + event.getAction();
    Map<String, String> data = MapsKt.toMutableMap(this.defaultProperties);
    // A screenName supplied by the event wins, so the stored screen is read only when the event
    // lacks that key.
    if (!event.getProperties().containsKey("screenName")) {
      if (this.currentScreen != null) {

        ScreenState screen = this.currentScreen;
        screenName = screen != null ? screen.getScreenName() : null;
      } else {
        screenName = null;
      }
      if (screenName != null) {
        // Uses the same prefix as the action, so a stored screen Home with prefix App becomes
        // "App: Home".
        data.put("screenName", this.config.getEventPrefix() + ": " + screenName);
      } else {
        Timber.w("Analytics event dispatched without a valid screenName");
      }
    }
    String format = this.formatter.format(ZonedDateTime.now());
    data.put("timestamp", format);
    // Event properties go in last, so an event key named timestamp or appName overrides the
    // default value.
    data.putAll(event.getProperties());
    Timber.i(("Adobe analytics action:\n" + action) + '\n' + data);
    MobileCore.trackAction(action, data);
  }

  @Override
  public void trackWebScreen(String identity) {
    // Same sync as trackScreen, but with LOGGED_OUT state.
    Identity.syncIdentifier(this.config.getIdentifierType(), this.config.getIdentityTransformer().invoke(identity), VisitorID.AuthenticationState.LOGGED_OUT);
  }

  @Override
  public void trackScreenState(ScreenState state) {
    // Stored before sending so later trackEvent calls pick up this screen's name.
    this.currentScreen = state;
    // The state name gets the prefix here, unlike trackWebScreenState, which sends the name as
    // given.
    String r = this.config.getEventPrefix() + ": " + state.getScreenName();
    Map<String, String> data = MapsKt.toMutableMap(this.defaultProperties);
    String timestamp = this.formatter.format(ZonedDateTime.now());
    data.put("timestamp", timestamp);
    // Screen properties override appName and timestamp when they share a key.
    data.putAll(state.getProperties());
    Timber.i(("Adobe analytics pageName:\n" + r) + '\n' + data);
    MobileCore.trackState(r, data);
  }

  @Override
  public void trackWebScreenState(WebScreenState state) {
    // Web states get no prefix and do not update the stored screen used by trackEvent.
    String r = state.getScreenName();
    Map<String, String> data = MapsKt.toMutableMap(this.defaultProperties);
    String format = this.formatter.format(ZonedDateTime.now());
    data.put("timestamp", format);
    data.putAll(state.getProperties());
    Timber.i(("Adobe analytics pageName:\n" + r) + '\n' + data);
    MobileCore.trackState(r, data);
  }

  @Override
  public void trackWebEvent(WebAnalyticsEvent event) {
    // Sent as given: no prefix and no screenName fallback.
    String action = event.getAction();
    Map<String, String> data = MapsKt.toMutableMap(this.defaultProperties);
    String format = this.formatter.format(ZonedDateTime.now());
    data.put("timestamp", format);
    data.putAll(event.getProperties());
    Timber.i(("Adobe analytics action:\n" + action) + '\n' + data);
    MobileCore.trackAction(action, data);
  }

  @Override
  public void setUserId(String event) {
    // The argument becomes a prefixed action name sent with appName only; no timestamp is added.
    String action = this.config.getEventPrefix() + ": " + event;
    Timber.i(("Adobe analytics event:\n" + action) + '\n' + this.defaultProperties);
    MobileCore.trackAction(action, this.defaultProperties);
  }

  public final void initialize() {
    // The observer's resume handler calls setApplication again, so MobileCore gets the application
    // on every resume as well as here.
    this.application.registerActivityLifecycleCallbacks(new ActivityLifecycleObserver());
    MobileCore.setApplication(this.application);
    // Without the debug flag the SDK keeps its default log level.
    if (this.config.isDebugEnabled()) {
      MobileCore.setLogLevel(LoggingMode.DEBUG);
    }
    // Extensions are registered before start; an InvalidInitException skips the remaining
    // registrations and the start call, and is only logged.
    try {
      Analytics.registerExtension();
      Identity.registerExtension();
      Lifecycle.registerExtension();
      UserProfile.registerExtension();
      // The start callback reads the string resource whose id is the config's sessionTimeout value
      // and passes that text as the app ID.
      MobileCore.start(ignored -> MobileCore.configureWithAppID(this.application.getString(this.config.getSessionTimeout())));
    } catch (InvalidInitException error) {
      Timber.e(error);
    }
  }

  /**
   * Pauses MobileCore lifecycle tracking on every activity pause and restarts it on every resume;
   * the other callbacks do nothing.
   */
  public final class ActivityLifecycleObserver implements Application.ActivityLifecycleCallbacks {
    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityPaused(Activity activity) {
      MobileCore.lifecyclePause();
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityResumed(Activity activity) {
      MobileCore.setApplication(AdobeAnalyticsTracker.this.application);
      // Null means no extra context data is sent with the lifecycle start.
      MobileCore.lifecycleStart(null);
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityDestroyed(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStarted(Activity activity) {
    }

    @Override // android.app.Application.ActivityLifecycleCallbacks
    public void onActivityStopped(Activity activity) {
    }
  }

  /**
   * Immutable settings read by the tracker: debug flag, a string resource id, app name, name
   * prefix, identifier type and the function that turns a raw identity into the synced identifier.
   */
  public static final class AnalyticsConfig {
    private final boolean debugEnabled;
    /**
     * Read only by initialize, as a string resource id passed to Application.getString.
     */
    private final int sessionTimeout;
    private final String appName;
    private final String eventPrefix;
    private final String identifierType;
    private final Function1<String, String> identityTransformer;

    public AnalyticsConfig(boolean isDebug, int sessionTimeout, String appName, String eventPrefix, String identifierType, Function1<? super String, String> identityTransformer) {
      this.debugEnabled = isDebug;
      this.sessionTimeout = sessionTimeout;
      this.appName = appName;
      this.eventPrefix = eventPrefix;
      this.identifierType = identifierType;
      // The cast lets the getter return Function1<String, String>; a function that accepts any
      // supertype of String still takes the String identities passed to it.
      this.identityTransformer = (Function1<String, String>) identityTransformer;
    }

    public final int getSessionTimeout() {
      return this.sessionTimeout;
    }

    public final String getAppName() {
      return this.appName;
    }

    public final boolean isDebugEnabled() {
      return this.debugEnabled;
    }

    public final String getEventPrefix() {
      return this.eventPrefix;
    }

    public final String getIdentifierType() {
      return this.identifierType;
    }

    public final Function1<String, String> getIdentityTransformer() {
      return this.identityTransformer;
    }
  }
}
