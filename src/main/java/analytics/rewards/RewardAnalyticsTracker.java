/*
 * Sends reward hub analytics through the injected AnalyticsTracker. Most methods send fixed
 * button-tap or modal events for errors, exit, locked rewards and retries. trackPageView turns
 * key/value maps coming from web content into action events or screen-state events. The only
 * mutable state is currentPageName: trackPageView sets it and trackCloseCta reads it, so a Close
 * tap reports the last page view seen. statusLabel turns an account status into the text that
 * locked-reward events carry.
 */
package analytics.rewards;

import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.AnalyticsTracker;
import app.analytics2.WebAnalyticsEvent;
import app.analytics2.WebScreenState;

import com.calviren.lib.linktdomain.model.Account;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAnalyticsTracker {
   private static final Companion Companion = new Companion(null);
   public static final int MAX_ACTION_LENGTH = 8;
   private final AnalyticsTracker analytics;
   /**
    * Last screen name taken from a page view; it stays empty until the first one, so trackCloseCta
    * sent earlier carries an empty screenName.
    */
   private String currentPageName;

   public RewardAnalyticsTracker(AnalyticsTracker analyticsComponent) {
      Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
      this.analytics = analyticsComponent;
      this.currentPageName = "";
   }

   /**
    * A missing "action" key gives the empty string, which trackPageView treats as meaning there is
    * no action.
    */
   private final String getAction(Map<String, String> keyValueMap) {
      return keyValueMap.getOrDefault("action", "");
   }

   private final String getPageName(Map<String, String> keyValueMap) {
      return keyValueMap.getOrDefault("pageName", "");
   }

   /**
    * The action value becomes the event name and every other entry becomes a property, pageName
    * included. MapsKt.minus builds a new map and leaves the caller's map untouched, so
    * {action=Redeem, pageName=Hub} gives event Redeem with {pageName=Hub}.
    */
   private final WebAnalyticsEvent buildActionEvent(Map<String, String> keyValueMap) {
      String action = this.getAction(keyValueMap);
      Map<String, String> properties = MapsKt.minus(keyValueMap, "action");
      return new WebAnalyticsEvent(action, properties);
   }

   /**
    * Same split keyed on "pageName": {pageName=Hub, tab=2} becomes screen Hub with properties
    * {tab=2}.
    */
   private final WebScreenState buildPageEvent(Map<String, String> keyValueMap) {
      String screenName = this.getPageName(keyValueMap);
      Map<String, String> properties = MapsKt.minus(keyValueMap, "pageName");
      return new WebScreenState(screenName, properties);
   }

   /**
    * Fixed modal event attributed to the "LA: Reward hub" screen; it takes no arguments.
    */
   public final void trackConnectionError() {
      this.analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Error", "Connection error",
              MapsKt.mapOf(TuplesKt.to("screenName", "LA: Reward hub"))));
   }

   public final void trackExitCancel() {
      this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Cancel",
              MapsKt.mapOf(TuplesKt.to("content", "Exit"))));
   }

   public final void trackExitOk() {
      this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("OK",
              MapsKt.mapOf(TuplesKt.to("content", "Exit"))));
   }

   public final void trackSomethingWrong() {
      this.analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Error", "Something went wrong",
              MapsKt.mapOf(TuplesKt.to("screenName", "LA: Reward hub"))));
   }

   /**
    * The reward id is spliced into the screen name, so "R1" gives "LA: R1 reward API error full
    * screen".
    */
   public final void trackRewardApiError(String rewardID) {
      Intrinsics.checkNotNullParameter(rewardID, "rewardID");
      this.analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Error", "Something went wrong",
              MapsKt.mapOf(TuplesKt.to("screenName", "LA: " + rewardID + " reward API error full screen"))));
   }

   /**
    * content carries the status label: OVERDUE gives "Reward locked - overdue", while any status
    * outside the four mapped ones leaves nothing after the dash.
    */
   public final void trackRewardLockedCta(String ctaName, Account.Status accountStatus) {
      Intrinsics.checkNotNullParameter(ctaName, "ctaName");
      Intrinsics.checkNotNullParameter(accountStatus, "accountStatus");
      this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(ctaName,
              MapsKt.mapOf(TuplesKt.to("content", "Reward locked - " + this.statusLabel(accountStatus)))));
   }

   public final void trackRewardLockedCtaAlt(String ctaName, Account.Status accountStatus) {
      Intrinsics.checkNotNullParameter(ctaName, "ctaName");
      Intrinsics.checkNotNullParameter(accountStatus, "accountStatus");
      this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(ctaName,
              MapsKt.mapOf(TuplesKt.to("content", "Reward locked - " + this.statusLabel(accountStatus)))));
   }

   /**
    * No properties map is passed, so the factory's default for that argument applies; only the
    * title and the status text are set.
    */
   public final void trackRewardLockedConfirmation(Account.Status accountStatus) {
      Intrinsics.checkNotNullParameter(accountStatus, "accountStatus");
      this.analytics.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, "Confirmation",
              "Reward locked - " + this.statusLabel(accountStatus), null, 4, null));
   }

   /**
    * The button name is the reward id followed by " reward", with the factory's default
    * properties.
    */
   public final void trackRewardConfirmation(String rewardID) {
      Intrinsics.checkNotNullParameter(rewardID, "rewardID");
      this.analytics.trackEvent(ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE,
              rewardID + " reward", null, 2, null));
   }

   /**
    * Reports whichever page trackPageView last stored, so its result depends on the order of
    * earlier calls.
    */
   public final void trackCloseCta() {
      this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Close",
              MapsKt.mapOf(TuplesKt.to("screenName", this.currentPageName))));
   }

   // An action takes precedence over a page view; a page view also remembers the current page
   public final void trackPageView(Map<String, String> keyValueMap) {
      Intrinsics.checkNotNullParameter(keyValueMap, "keyValueMap");
      CharSequence pageName = this.getPageName(keyValueMap);
      // When both keys are non-empty, only the action event is sent and currentPageName keeps its
      // old value. When neither is non-empty, nothing is sent at all.
      if (this.getAction(keyValueMap).length() > 0) {
         this.analytics.trackWebEvent(this.buildActionEvent(keyValueMap));
      } else if (pageName.length() > 0) {
         WebScreenState screenState = this.buildPageEvent(keyValueMap);
         // The name is stored before the screen state is sent, so a later Close tap is attributed
         // to this page.
         this.currentPageName = screenState.getScreenName();
         this.analytics.trackWebScreenState(screenState);
      }
   }

   public final void trackExitConfirmation() {
      this.analytics.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, "Confirmation",
              "Exit", null, 4, null));
   }

   public final void trackTryAgainConnectionError() {
      this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Try again",
              MapsKt.mapOf(TuplesKt.to("content", "Connection error"), TuplesKt.to("screenName", "LA: Reward hub"))));
   }

   public final void trackTryAgainError() {
      this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Try again",
              MapsKt.mapOf(TuplesKt.to("content", "Something went wrong"), TuplesKt.to("screenName", "LA: Reward hub"))));
   }

   public final void trackTryAgainRewardError(String rewardID) {
      Intrinsics.checkNotNullParameter(rewardID, "rewardID");
      this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Try again",
              MapsKt.mapOf(TuplesKt.to("content", "Something went wrong"),
                      TuplesKt.to("screenName", "LA: " + rewardID + " reward API error full screen"))));
   }

   /**
    * The reward id goes into errorMSG, while the screen name stays the fixed hub name.
    */
   public final void trackWebViewTimeout(String rewardID) {
      Intrinsics.checkNotNullParameter(rewardID, "rewardID");
      this.analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Error", "Unable to load reward, try again",
              MapsKt.mapOf(TuplesKt.to("errorMSG", "WebView timeout error - " + rewardID),
                      TuplesKt.to("screenName", "LA: Reward hub"))));
   }

   /**
    * Only ACCOUNT_PENDING, OVERDUE, OVERDRAWN and SUSPENDED get a label; every other status maps
    * to the empty string.
    */
   private final String statusLabel(Account.Status status) {
      String label;
      switch (status) {
         case ACCOUNT_PENDING:
            label = "pending_active";
            break;
         case OVERDUE:
            label = "overdue";
            break;
         case OVERDRAWN:
            label = "overdrawn";
            break;
         case SUSPENDED:
            label = "suspended";
            break;
         default:
            label = "";
            break;
      }

      return label;
   }

   private static final class Companion {
      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      private Companion() {
      }
   }
}
