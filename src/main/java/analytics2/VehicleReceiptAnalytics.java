/*
 * Reports the receipt shown after a vehicle is added, edited or removed: the screen view, Done,
 * Save and Share taps, a transaction event with tenant, account, vehicle class and tag details,
 * and a follow-up Backdating event. trackVehicleTransaction picks the added, edited or removed
 * path from the receipt origin; the added path may send a Backdating event with start and end
 * parameters, while the edited path always sends one with at most end parameters. Day counts are
 * measured against a Melbourne-time calendar built once in the constructor, and the backdating
 * limit comes from cached tenant config or a per-tenant fallback.
 */
package analytics2;

import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.VehicleConfig;
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptViewModel.ReceiptOrigin;
import com.calviren.citylink.features.vehicles.presentation.vehicle.model.TagOrderInformation;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ScreenState;
import app.time2.MelbourneClock;
import gateway.ConfigGateway;
import timber.log.Timber;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.Pair;
import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class VehicleReceiptAnalytics {
    private static final Companion Companion = new Companion(null);

    public static final int $stable;

    /**
     * Reference point for every day difference; created once from the Melbourne clock and reused
     * by each event, so all counts from one instance are measured from the same calendar.
     */
    private final Calendar calendar;

    private final AnalyticsTracker analytics;

    /**
     * Read only for the cached vehicle config when working out the backdating limit.
     */
    private final ConfigGateway configGateway;

    /**
     * Supplies day differences and selected hours; this class only turns its results into strings.
     */
    private final DateDifferenceCalculator dateCalculator;

    static {
        $stable = 8;
    }

    public VehicleReceiptAnalytics(AnalyticsTracker analyticsComponent,
            DateDifferenceCalculator backDatingCalculator,
            ConfigGateway config) {
        this.analytics = analyticsComponent;
        this.dateCalculator = backDatingCalculator;
        this.configGateway = config;
        MelbourneClock clock = MelbourneClock.INSTANCE;
        TimeZone timeZone = TimeZone.getTimeZone("Australia/Melbourne");
        calendar = clock.truncatedCalendar(
                timeZone);
    }

    /**
     * startTime holds the day difference from the reference calendar (see formatDate),
     * backDateTravelTime the selected hour, and timeFrame whether the limit was reached.
     */
    private final List<Pair<String, String>> buildBackdateParams(Date date,
            int maxBackdate) {
        return CollectionsKt.listOf(TuplesKt.to("startTime", formatDate(date)),
                TuplesKt.to("backDateTravelTime",
                        String.valueOf(dateCalculator.getSelectedHour(date))),
                TuplesKt.to("timeFrame", backdateLabel(maxBackdate, date)));
    }

    private final List<Pair<String, String>> buildEndDateParams(Date date) {
        return CollectionsKt.listOf(TuplesKt.to("endTime", formatDate(date)),
                TuplesKt.to("endDateTravelTime",
                        String.valueOf(dateCalculator.getSelectedHour(date))));
    }

    /**
     * A config limit, when present, applies to every tenant; the tenant matters only in the
     * fallback. The cache is read on each call, so config that arrives later changes later
     * results.
     */
    private final int maxBackdating(Tenant tenant) {
        TenantConfig tenantConfig = ConfigGateway.ConfigGatewayDefaults.getCachedTenantConfig(configGateway, null, 1, null);
        if (tenantConfig != null) {
            VehicleConfig vehicleConfig = tenantConfig.getVehicleConfig();
            if (vehicleConfig != null) {
                return vehicleConfig.getMaxBackdating();
            }
        }
        // Fallback limit when the tenant config has no vehicle settings
        return tenant == Tenant.LINKT_QLD ? 9 : 10;
    }

    /**
     * Any origin other than added or deleted, including updated, gets the edited receipt name. A
     * null origin fails here, since a switch on a null enum throws NullPointerException.
     */
    private final String receiptScreenName(
            ReceiptOrigin vehicleTransactionType) {
        String screenName;
        switch (vehicleTransactionType) {
            case VEHICLE_ADDED:
                screenName = "LA: Add new vehicle - vehicle added receipt";
                break;
            case VEHICLE_DELETED:
                screenName = "LA: Add new vehicle - vehicle removed receipt";
                break;
            default:
                screenName = "LA: Add new vehicle - vehicle edited receipt";
                break;
        }
        return screenName;
    }

    /**
     * Pairs are gathered in order, screenName first, then start pairs, then end pairs, and turned
     * into a map. Either list may be null; if both are, the event still goes out with screenName
     * alone. Keys do not overlap across the lists, so toMap drops nothing.
     */
    private final void sendBackdatingEvent(List<Pair<String, String>> startParams, List<Pair<String, String>> endParams, ReceiptOrigin vehicleTransactionType) {
        List p = CollectionsKt.mutableListOf(TuplesKt.to("screenName", VehicleReceiptAnalytics.this.receiptScreenName(vehicleTransactionType)));
        if (startParams != null) {
            for (Pair<String, String> pair : startParams) {
                p.add(pair);
            }
        }
        if (endParams != null) {
            for (Pair<String, String> pair : endParams) {
                p.add(pair);
            }
        }
        analytics.trackEvent(new AnalyticsEvent("Backdating", MapsKt.toMap((Iterable) p)));
    }

    private final void trackBackdating(Date startDate, Date endDate, int max, boolean shouldSendStartParams) {
        List<Pair<String, String>> endParams = null;
        // Start parameters need both a start date and the caller's flag; end parameters need only
        // an end date.
        List<Pair<String, String>> startParams = (startDate == null || !shouldSendStartParams) ? null : buildBackdateParams(startDate, max);
        if (endDate != null) {
            endParams = buildEndDateParams(endDate);
        }
        // Skips the event entirely when neither list was built, for example with no end date and
        // start parameters suppressed.
        if (startParams != null || endParams != null) {
            // Always reported under the added receipt, since only the add path reaches this
            // method.
            sendBackdatingEvent(startParams, endParams, ReceiptOrigin.VEHICLE_ADDED);
        }
    }

    /**
     * The order outcome changes the label only for tag and tag holder; tagless has one label. Any
     * other information, including null, gives an empty string.
     */
    private final String tagTypeLabel(TagOrderInformation information, boolean orderSucceeded) {
        if (information instanceof TagOrderInformation.TravelWithTag) {
            return orderSucceeded ? "Tag" : "Tag order failed";
        } else if (information instanceof TagOrderInformation.TravelWithTagHolder) {
            return orderSucceeded ? "Tag holder" : "Tag holder order failed";
        } else if (information instanceof TagOrderInformation.TravelTagless) {
            return "Tagless";
        } else {
            return "";
        }
    }

    /**
     * Tenants other than the three listed throw, so a new tenant needs a branch here before any
     * transaction event for it can be sent.
     */
    private final String tenantLabel(Tenant tenant) {
        switch (tenant) {
            case LINKT_VIC:
                return "Melbourne";
            case LINKT_NSW:
                return "Sydney";
            case LINKT_QLD:
                return "Brisbane";
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    private final void trackVehicleAdded(VehicleClass vc, Date startDate, Date endDate, ProductType productType, Tenant tenant, boolean shouldSendStartParams, TagOrderInformation information, boolean tagOrderSucceeded) {
        Map map;
        // Taxi products and RX_TGLSS get no tagType parameter; all others get one, possibly empty.
        if (!productType.isTaxi() && productType != ProductType.LegacyProductType.RX_TGLSS) {
            map = MapsKt.mapOf(TuplesKt.to("tagType", tagTypeLabel(information, tagOrderSucceeded)));
        } else {
            map = null;
        }
        Map m = MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle added receipt"), TuplesKt.to("accountTenant", tenantLabel(tenant)), TuplesKt.to("accountType", productType.getDisplayName()), TuplesKt.to("vehicleType", vehicleClassLabel(vc)));
        if (map != null) {
            m.putAll(map);
        }
        analytics.trackEvent(new AnalyticsEvent("Vehicle Added", m));
        // Backdating is reported after the Vehicle Added event, using the limit for this tenant.
        trackBackdating(startDate, endDate, maxBackdating(tenant), shouldSendStartParams);
    }

    private final void trackVehicleEdited(VehicleClass vc, Date endDate, String accountType, Tenant tenant) {
        analytics.trackEvent(new AnalyticsEvent("Vehicle Edited", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle edited receipt"), TuplesKt.to("accountTenant", tenantLabel(tenant)), TuplesKt.to("accountType", accountType), TuplesKt.to("vehicleType", vehicleClassLabel(vc)))));
        // Unlike the add path, this sends a Backdating event even with no end date, holding only
        // the edited receipt screenName; start parameters are never sent on edit.
        sendBackdatingEvent(null, endDate != null ? buildEndDateParams(endDate) : null, ReceiptOrigin.VEHICLE_UPDATED);
    }

    /**
     * Removal sends no Backdating event.
     */
    private final void trackVehicleRemoved(VehicleClass vc, String accountType, Tenant tenant) {
        analytics.trackEvent(new AnalyticsEvent("Vehicle Removed", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Add new vehicle - vehicle removed receipt"), TuplesKt.to("accountTenant", tenantLabel(tenant)), TuplesKt.to("accountType", accountType), TuplesKt.to("vehicleType", vehicleClassLabel(vc)))));
    }

    /**
     * The absolute day difference is compared, so the sign from daysBetween does not matter. With
     * a limit of 10, a difference of -10 or 10 gives "Maximum backdate", and 9 gives "Any
     * backdate".
     */
    private final String backdateLabel(int maxBackdate, Date date) {
        return Math.abs((int) dateCalculator.daysBetween(date, calendar)) >= maxBackdate ? "Maximum backdate" : "Any backdate";
    }

    /**
     * A null class and any class outside the four listed both log an error and report "Unknown",
     * so the event is still sent.
     */
    private final String vehicleClassLabel(VehicleClass vc) {
        String str;
        if (vc == null) {
            Timber.e(new IllegalStateException("vehicleClass null when sending analytics event"));
            str = "Unknown";
        } else {
            switch (vc) {
                case CAR:
                    str = "Car";
                    break;
                case LIGHT_COMMERCIAL_VEHICLE:
                    str = "LightCommercial";
                    break;
                case HEAVY_COMMERCIAL_VEHICLE:
                    str = "HeavyCommercial";
                    break;
                case MOTORCYCLE:
                    str = "Motorcycle";
                    break;
                default:
                    Timber.e(new IllegalStateException("vehicleClass null when sending analytics event"));
                    str = "Unknown";
                    break;
            }
        }
        return str;
    }

    public final void trackDoneTapped(ReceiptOrigin vehicleTransactionType) {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Done", MapsKt.mapOf(TuplesKt.to("screenName", receiptScreenName(vehicleTransactionType)))));
    }

    public final void trackSaveTapped(ReceiptOrigin vehicleTransactionType) {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Save", MapsKt.mapOf(TuplesKt.to("screenName", receiptScreenName(vehicleTransactionType)))));
    }

    public final void trackShareTapped(ReceiptOrigin vehicleTransactionType) {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Share", MapsKt.mapOf(TuplesKt.to("screenName", receiptScreenName(vehicleTransactionType)))));
    }

    /**
     * vehicleAgreement, its vehicle and its type must be non-null on every reporting path, since
     * the vehicle class is read through them without checks.
     */
    public final void trackVehicleTransaction(ProductType productType, Tenant tenant, VehicleAgreement vehicleAgreement,
            ReceiptOrigin vehicleTransactionType, boolean shouldSendStartParams, TagOrderInformation information,
            boolean tagOrderSucceeded) {
        // No transaction type means there is nothing to report
        if (vehicleTransactionType == null) {
            return;
        }
        // Any origin not listed sends nothing.
        switch (vehicleTransactionType) {
            case VEHICLE_ADDED:
                trackVehicleAdded(vehicleAgreement.getVehicle().getType().getVehicleClass(), vehicleAgreement.getStartDate(),
                        vehicleAgreement.getEndDate(), productType, tenant, shouldSendStartParams, information, tagOrderSucceeded);
                break;
            case VEHICLE_DELETED:
                trackVehicleRemoved(vehicleAgreement.getVehicle().getType().getVehicleClass(), productType.getDisplayName(), tenant);
                break;
            case VEHICLE_UPDATED:
                trackVehicleEdited(vehicleAgreement.getVehicle().getType().getVehicleClass(), vehicleAgreement.getEndDate(),
                        productType.getDisplayName(), tenant);
                break;
            default:
                break;
        }
    }

    /**
     * Dropping the "LA: " prefix gives a title in the style of the other screen states; the
     * replace is case-sensitive, so "LA: Add new vehicle - vehicle removed receipt" becomes "Add
     * new vehicle - vehicle removed receipt".
     */
    public final void openReceiptScreen(ReceiptOrigin vehicleTransactionType) {
        analytics.trackScreenState(new ScreenState(StringsKt.replace(receiptScreenName(vehicleTransactionType), "LA: ", "", false), null, 2, null));
    }

    /**
     * Returns the day difference from the reference calendar as a decimal string, not a formatted
     * date.
     */
    private final String formatDate(Date date) {
        return String.valueOf(dateCalculator.daysBetween(date, calendar));
    }

    private static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
