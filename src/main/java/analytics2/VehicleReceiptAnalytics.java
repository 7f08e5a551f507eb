package analytics2;

import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.VehicleConfig;
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptViewModel.VehicleTransactionType;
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
import logging.Logger;

import kotlin.NoWhenBranchMatchedException;
import kotlin.text.StringsKt;

import lu.k_2;

import yt.p_2;
import yt.v_2;

import zt.o0_2;
import zt.s_2;

/**
 * Sends receipt events after a vehicle is added, edited or removed. It also sends a separate
 * "Backdating" event that gives the start and end dates as day offsets from a Melbourne-zone
 * reference date.
 */
public final class VehicleReceiptAnalytics {
    private static final Companion Companion = new Companion(null);

    public static final int $stable;

    private final Calendar calendar;

    private final AnalyticsTracker analytics;

    private final ConfigGateway configGateway;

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
        // The reference calendar is taken only once, here. Every day offset is measured against
        // it, so an instance kept past midnight still counts from the earlier day.
        MelbourneClock clock = MelbourneClock.INSTANCE;
        TimeZone timeZone = TimeZone.getTimeZone("Australia/Melbourne");
        calendar = clock.truncatedCalendar(
                timeZone);
    }

    private final List<p_2<String, String>> buildBackdateParams(Date date,
            int maxBackdate) {
        // The start attributes are the signed day offset, the selected hour, and a label saying
        // whether the tenant's backdating limit was reached.
        return s_2.m(v_2.a("startTime", formatDate(date)),
                v_2.a("backDateTravelTime",
                        String.valueOf(dateCalculator.getSelectedHour(date))),
                v_2.a("timeFrame", backdateLabel(maxBackdate, date)));
    }

    private final List<p_2<String, String>> buildEndDateParams(Date date) {
        return s_2.m(v_2.a("endTime", formatDate(date)),
                v_2.a("endDateTravelTime",
                        String.valueOf(dateCalculator.getSelectedHour(date))));
    }

    private final int maxBackdating(Tenant tenant) {
        // A cached vehicle config always wins. The per-tenant fallback applies only when there is
        // no cached tenant config or it has no vehicle config.
        TenantConfig tenantConfig = ConfigGateway.DefaultImpls.getCachedTenantConfig$default(configGateway, null, 1, null);
        if (tenantConfig != null) {
            VehicleConfig vehicleConfig = tenantConfig.getVehicleConfig();
            if (vehicleConfig != null) {
                return vehicleConfig.getMaxBackdating();
            }
        }
        // Fallback limit when the tenant config has no vehicle settings
        return tenant == Tenant.LINKT_QLD ? 9 : 10;
    }

    private final String receiptScreenName(
            VehicleTransactionType vehicleTransactionType) {
        String screenName;
        // A null type throws NullPointerException on this switch, so the Done, Save, Share and
        // open calls need a non-null type. Every type other than added or deleted, including
        // VEHICLE_UPDATED, gets the edited receipt name.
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

    private final void sendBackdatingEvent(List<p_2<String, String>> startParams, List<p_2<String, String>> endParams, VehicleTransactionType vehicleTransactionType) {
        // Pairs are appended in a fixed order: screenName first, then the start attributes, then
        // the end attributes. A null list is skipped.
        List p = s_2.p(v_2.a("screenName", VehicleReceiptAnalytics.this.receiptScreenName(vehicleTransactionType)));
        if (startParams != null) {
            for (p_2<String, String> pair : startParams) {
                p.add(pair);
            }
        }
        if (endParams != null) {
            for (p_2<String, String> pair : endParams) {
                p.add(pair);
            }
        }
        analytics.trackEvent(new AnalyticsEvent("Backdating", o0_2.r((Iterable) p)));
    }

    /**
     * Start attributes are sent only when there is a start date and the caller asks for them. End
     * attributes are sent whenever an end date exists. With neither, no Backdating event is sent.
     */
    private final void trackBackdating(Date startDate, Date endDate, int max, boolean shouldSendStartParams) {
        List<p_2<String, String>> endParams = null;
        List<p_2<String, String>> startParams = (startDate == null || !shouldSendStartParams) ? null : buildBackdateParams(startDate, max);
        if (endDate != null) {
            endParams = buildEndDateParams(endDate);
        }
        if (startParams != null || endParams != null) {
            sendBackdatingEvent(startParams, endParams, VehicleTransactionType.VEHICLE_ADDED);
        }
    }

    private final String tagTypeLabel(TagOrderInformation information, boolean orderSucceeded) {
        // Null or unrecognised information gives an empty label, because instanceof is false for
        // null. Tagless ignores orderSucceeded.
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

    private final String tenantLabel(Tenant tenant) {
        // Only the three listed tenants are accepted. Any other tenant throws here, and a null
        // tenant throws NullPointerException, before the receipt event is sent.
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
        // Taxi products and RX_TGLSS get no tagType attribute.
        if (!productType.isTaxi() && productType != ProductType.LegacyProductType.RX_TGLSS) {
            map = o0_2.e(v_2.a("tagType", tagTypeLabel(information, tagOrderSucceeded)));
        } else {
            map = null;
        }
        Map m = o0_2.m(v_2.a("screenName", "LA: Add new vehicle - vehicle added receipt"), v_2.a("accountTenant", tenantLabel(tenant)), v_2.a("accountType", productType.getDisplayName()), v_2.a("vehicleType", vehicleClassLabel(vc)));
        if (map != null) {
            m.putAll(map);
        }
        analytics.trackEvent(new AnalyticsEvent("Vehicle Added", m));
        // The Backdating event goes out after Vehicle Added and uses the tenant's backdating
        // limit.
        trackBackdating(startDate, endDate, maxBackdating(tenant), shouldSendStartParams);
    }

    private final void trackVehicleEdited(VehicleClass vc, Date endDate, String accountType, Tenant tenant) {
        analytics.trackEvent(new AnalyticsEvent("Vehicle Edited", o0_2.k(v_2.a("screenName", "LA: Add new vehicle - vehicle edited receipt"), v_2.a("accountTenant", tenantLabel(tenant)), v_2.a("accountType", accountType), v_2.a("vehicleType", vehicleClassLabel(vc)))));
        // An edit always sends a Backdating event, carrying only the screenName when there is no
        // end date. Adds skip the event in that case.
        sendBackdatingEvent(null, endDate != null ? buildEndDateParams(endDate) : null, VehicleTransactionType.VEHICLE_UPDATED);
    }

    /**
     * A removal sends no Backdating event.
     */
    private final void trackVehicleRemoved(VehicleClass vc, String accountType, Tenant tenant) {
        analytics.trackEvent(new AnalyticsEvent("Vehicle Removed", o0_2.k(v_2.a("screenName", "LA: Add new vehicle - vehicle removed receipt"), v_2.a("accountTenant", tenantLabel(tenant)), v_2.a("accountType", accountType), v_2.a("vehicleType", vehicleClassLabel(vc)))));
    }

    private final String backdateLabel(int maxBackdate, Date date) {
        // With a limit of 10, a date 10 days from the reference gives "Maximum backdate" and 9
        // days gives "Any backdate". Math.abs makes the direction irrelevant.
        return Math.abs((int) dateCalculator.daysBetween(date, calendar)) >= maxBackdate ? "Maximum backdate" : "Any backdate";
    }

    private final String vehicleClassLabel(VehicleClass vc) {
        String str;
        // Both a null class and an unlisted class are logged and reported as "Unknown" instead of
        // failing the event. The log message says null in both cases.
        if (vc == null) {
            Logger.logException(new IllegalStateException("vehicleClass null when sending analytics event"));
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
                    Logger.logException(new IllegalStateException("vehicleClass null when sending analytics event"));
                    str = "Unknown";
                    break;
            }
        }
        return str;
    }

    public final void trackDoneTapped(VehicleTransactionType vehicleTransactionType) {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Done", o0_2.e(v_2.a("screenName", receiptScreenName(vehicleTransactionType)))));
    }

    public final void trackSaveTapped(VehicleTransactionType vehicleTransactionType) {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Save", o0_2.e(v_2.a("screenName", receiptScreenName(vehicleTransactionType)))));
    }

    public final void trackShareTapped(VehicleTransactionType vehicleTransactionType) {
        analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Share", o0_2.e(v_2.a("screenName", receiptScreenName(vehicleTransactionType)))));
    }

    public final void trackVehicleTransaction(ProductType productType, Tenant tenant, VehicleAgreement vehicleAgreement,
            VehicleTransactionType vehicleTransactionType, boolean shouldSendStartParams, TagOrderInformation information,
            boolean tagOrderSucceeded) {
        // No transaction type means there is nothing to report
        if (vehicleTransactionType == null) {
            return;
        }
        // Every branch dereferences the agreement's vehicle and type. The product's display name
        // is sent as accountType.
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

    public final void openReceiptScreen(VehicleTransactionType vehicleTransactionType) {
        // The screen state drops the "LA: " prefix, so the added receipt is sent as "Add new
        // vehicle - vehicle added receipt".
        analytics.trackScreenState(new ScreenState(StringsKt.replace(receiptScreenName(vehicleTransactionType), "LA: ", "", false), null, 2, null));
    }

    private final String formatDate(Date date) {
        // The offset is sent signed, as the calculator returns it. Only backdateLabel takes the
        // absolute value.
        return String.valueOf(dateCalculator.daysBetween(date, calendar));
    }

    private static final class Companion {
        public Companion(k_2 defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
