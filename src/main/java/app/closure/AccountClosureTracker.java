/*
 * Sends analytics for the account-closure flow through one AnalyticsTracker. view methods record
 * screen states. Most track methods record a button tap through trackScreen, with screenName set
 * to the screen title prefixed by "LA: ". trackConfirmation sends a modal event instead, and
 * trackCancel and trackRequestClosure add a fixed content field. The success and failure events
 * carry a tenant label and an account type.
 */
package app.closure;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.ScreenState;
import com.calviren.lib.linktdomain.model.Tenant;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class AccountClosureTracker {
    private static final Companion Companion = new Companion((DefaultConstructorMarker) null);
    public static final int LIMIT;
    private final AnalyticsTracker analytics;

    public AccountClosureTracker(AnalyticsTracker analyticsComponent) {
        Intrinsics.checkNotNullParameter(analyticsComponent, "analyticsComponent");
        this.analytics = analyticsComponent;
    }

    public final void viewReturnAllTags() {
        // Mask 2 tells ScreenState's default-argument constructor to use its own default for the
        // second parameter, so the null passed there is ignored.
        this.analytics.trackScreenState(new ScreenState("Account closure - return all tags", (String) null, 2, (DefaultConstructorMarker) null));
    }

    public final void trackReturnAllTags() {
        // Sends a "Learn more" button tap with screenName "LA: Account closure - return all tags".
        // trackCopyToClipboard and trackGotIt differ only in the button name.
        trackScreen("Account closure - return all tags", "Learn more");
    }

    public final void trackCopyToClipboard() {
        trackScreen("Account closure - return all tags", "Copy to clipboard");
    }

    public final void trackGotIt() {
        trackScreen("Account closure - return all tags", "Got it");
    }

    public final void viewTagReturn() {
        this.analytics.trackScreenState(new ScreenState("Account closure tag return", (String) null, 2, (DefaultConstructorMarker) null));
    }

    public final void trackTagReturn() {
        trackScreen("Account closure tag return", "Learn more");
    }

    public final void viewConfirmationStep1() {
        this.analytics.trackScreenState(new ScreenState("Account closure confirmation 1", (String) null, 2, (DefaultConstructorMarker) null));
    }

    public final void trackConfirmationStep1() {
        trackScreen("Account closure confirmation 1", "Learn more");
    }

    public final void viewConfirmationStep2() {
        this.analytics.trackScreenState(new ScreenState("Account closure confirmation 2", (String) null, 2, (DefaultConstructorMarker) null));
    }

    public final void trackConfirmationStep2() {
        trackScreen("Account closure confirmation 2", "Learn more");
    }

    public final void viewConfirmationStep3() {
        this.analytics.trackScreenState(new ScreenState("Account closure confirmation 3", (String) null, 2, (DefaultConstructorMarker) null));
    }

    public final void trackConfirmationStep3() {
        trackScreen("Account closure confirmation 3", "Learn more");
    }

    public final void viewConfirmationStep4() {
        this.analytics.trackScreenState(new ScreenState("Account closure confirmation 4", (String) null, 2, (DefaultConstructorMarker) null));
    }

    public final void trackConfirmationStep4() {
        trackScreen("Account closure confirmation 4", "Learn more");
    }

    public final void trackConfirmation() {
        // Emits a modal event rather than a button tap, with "Confirmation" as content and
        // "Account closure" as action.
        trackDialogAction("Account closure confirmation 4", "Confirmation", "Account closure");
    }

    public final void trackAdditionalFees() {
        trackScreen("Account closure confirmation 4", "additional fees");
    }

    public final void trackCancel() {
        // Built inline instead of through trackScreen because it adds a content entry, so the "LA:
        // " prefix is written into the literal.
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Cancel", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Account closure confirmation 4"), TuplesKt.to("content", "Account closure"))));
    }

    public final void trackRequestClosure() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Request closure", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Account closure confirmation 4"), TuplesKt.to("content", "Account closure"))));
    }

    public final void viewFinalConfirmation() {
        this.analytics.trackScreenState(new ScreenState("Final Account closure confirmation", (String) null, 2, (DefaultConstructorMarker) null));
    }

    public final void trackFinalConfirmation() {
        trackScreen("Final Account closure confirmation", "Done");
    }

    public final void trackClosureSuccess(Tenant tenant, String accountType) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        // tenantName turns a null tenant into an empty string, so the accountTenant key is always
        // present.
        this.analytics.trackEvent(new AnalyticsEvent("Account Closure Success", MapsKt.mapOf(TuplesKt.to("accountTenant", tenantName(tenant)), TuplesKt.to("accountType", accountType))));
    }

    public final void trackClosureFailure(Tenant tenant, String accountType) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        // Same payload as success plus a fixed errorMsg that does not vary with the cause.
        this.analytics.trackEvent(new AnalyticsEvent("Account Closure Fail", MapsKt.mapOf(TuplesKt.to("accountTenant", tenantName(tenant)), TuplesKt.to("accountType", accountType), TuplesKt.to("errorMsg", "Account closure api error"))));
    }

    private final String tenantName(Tenant tenant) {
        if (tenant == null) {
            return "";
        }
        // Goes through WhenMappings rather than the raw ordinal, so the label follows the enum
        // constant and not its position.
        int i = WhenMappings.$EnumSwitchMapping$0[tenant.ordinal()];
        // Values 1, 2 and 3 come from LINKT_VIC, LINKT_NSW and LINKT_QLD. An unmapped tenant reads
        // 0 and yields an empty string. For example, LINKT_NSW gives "Sydney".
        return i != 1 ? i != 2 ? i != 3 ? "" : "Brisbane" : "Sydney" : "Melbourne";
    }

    private final void trackScreen(String screenName, String action) {
        // For example, "Account closure confirmation 2" is sent as screenName "LA: Account closure
        // confirmation 2".
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent(action, MapsKt.mapOf(TuplesKt.to("screenName", "LA: " + screenName))));
    }

    // Defaults the action to "Learn more" when bit 2 of the mask is set.
    static void trackScreen$default(AccountClosureTracker tracker, String screenName, String action, int mask, Object unused) {
        // Other mask bits are ignored, so screenName is always the one passed in.
        tracker.trackScreen(screenName, (mask & 2) != 0 ? "Learn more" : action);
    }

    private final void trackDialogAction(String screenName, String content, String action) {
        // modalEvent receives content first, then action, and only screenName goes into the extra
        // map.
        this.analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent(content, action, MapsKt.mapOf(TuplesKt.to("screenName", "LA: " + screenName))));
    }

    static {
        // Assigned here rather than at declaration, so LIMIT is not a compile-time constant and is
        // read at run time.
        LIMIT = 8;
    }

    private static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            // Sized from the current enum so every ordinal has a slot; slots left unset stay 0.
            int[] mapping = new int[Tenant.values().length];
            // Each guard lets a constant missing at run time leave its slot at 0 instead of
            // failing class initialization.
            try {
                mapping[Tenant.LINKT_VIC.ordinal()] = 1;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[Tenant.LINKT_NSW.ordinal()] = 2;
            } catch (NoSuchFieldError e) {
            }
            try {
                mapping[Tenant.LINKT_QLD.ordinal()] = 3;
            } catch (NoSuchFieldError e) {
            }
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
