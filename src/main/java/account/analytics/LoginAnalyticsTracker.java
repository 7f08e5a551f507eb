/*
 * Turns login-flow moments into analytics calls on the injected AnalyticsTracker. Screen views are
 * sent as ScreenState records, while taps, modals and interactions go through ButtonEventFactory,
 * ModalEventFactory, AnalyticsEventBuilder or a hand-built AnalyticsEvent. Login outcomes become
 * "Log in - Success" or "Log in - Unsuccessful" events. Their tenant, status, product type and
 * account id attributes come from the current profile, from a Profile argument, or from the data
 * carried by the failure exception. Private mappers turn enums and raw status strings into fixed
 * labels, with "Unavailable" standing in for missing data. The class keeps no mutable state beyond
 * its two final collaborators, so its methods can be called in any order.
 */
package account.analytics;

import gateway.AccountGateway;

import com.calviren.citylink.data.api.model.response.ApiErrorBody;
import com.calviren.citylink.domain.exception.ApiErrorResponseException;
import com.calviren.citylink.domain.model.auth.FastAuthMethod;
import com.calviren.lib.bff.accountmanagement.exception.AccountErrorException;
import com.calviren.lib.bff.accountmanagement.exception.NoPaymentPreferenceException;
import com.calviren.lib.bff.accountmanagement.mapper.ProductTypeMapper;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktdomain.exception.AccountStatusNotSupportedException;
import com.calviren.lib.linktdomain.exception.NoValidAccountsException;
import com.calviren.lib.linktdomain.exception.ProductNotSupportedException;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Tenant;

import app.analytics2.AnalyticsEvent;
import app.analytics2.AnalyticsTracker;
import app.analytics2.ButtonEventFactory;
import app.analytics2.ModalEventFactory;
import app.analytics2.ScreenState;

import app.analytics3.AnalyticsEventBuilder;

import app.errors.ErrorMapper;

import app.ui.keyboard.Strings;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import kotlin.TuplesKt;

import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;

public final class LoginAnalyticsTracker {
    private static final Companion Companion = new Companion(null);
    public static final int CAPACITY = 8;
    /**
     * Sink for every event and screen view this class emits.
     */
    private final AnalyticsTracker analytics;
    /**
     * Read only by logLoginSuccess, which asks it for the current profile at call time.
     * logLoginFailure receives its profile as an argument instead.
     */
    private final AccountGateway profileRepository;

    private static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    /* Ordinal lookup tables for the enum switches of this class. */
    public static final class WhenMappings {
        public static final int[] $SwitchMap$com$calviren$citylink$domain$model$auth$FastAuthMethod;
        public static final int[] $SwitchMap$com$calviren$lib$linktdomain$model$Account$Status;
        public static final int[] $SwitchMap$com$calviren$lib$linktdomain$model$Account$UnsupportedStatus;

        static {
            // Each table is sized by the enum's constant count at run time. Any slot not set below
            // stays 0, and the switches that read these tables treat 0 as "no match".
            int[] fastAuthMethods = new int[FastAuthMethod.values().length];
            // Each store has its own try block. If a constant is missing from the runtime enum,
            // NoSuchFieldError affects only that slot: the slot stays 0 and the other slots are
            // still filled.
            try {
                fastAuthMethods[FastAuthMethod.NONE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                fastAuthMethods[FastAuthMethod.DEVICE_AUTH.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$com$calviren$citylink$domain$model$auth$FastAuthMethod = fastAuthMethods;
            // Codes 1 to 6 here are the branch numbers that mapAccountStatus tests, so changing a
            // code here changes which label that status gets.
            int[] statuses = new int[Account.Status.values().length];
            try {
                statuses[Account.Status.ACTIVE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                statuses[Account.Status.LOW_BALANCE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                statuses[Account.Status.OVERDUE.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                statuses[Account.Status.OVERDRAWN.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                statuses[Account.Status.SUSPENDED.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                statuses[Account.Status.ACCOUNT_PENDING.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$com$calviren$lib$linktdomain$model$Account$Status = statuses;
            // Codes 1 to 8 cover every UnsupportedStatus constant listed in mapUnsupportedStatus.
            int[] unsupportedStatuses = new int[Account.UnsupportedStatus.values().length];
            try {
                unsupportedStatuses[Account.UnsupportedStatus.CANCELLED.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                unsupportedStatuses[Account.UnsupportedStatus.PENDING_CLOSURE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                unsupportedStatuses[Account.UnsupportedStatus.LEGACY_PENDING_ACTIVATION.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                unsupportedStatuses[Account.UnsupportedStatus.AWAITING_FINAL_PAYMENT.ordinal()] = 4;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                unsupportedStatuses[Account.UnsupportedStatus.PROCESSING_REFUND.ordinal()] = 5;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                unsupportedStatuses[Account.UnsupportedStatus.CLOSED.ordinal()] = 6;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                unsupportedStatuses[Account.UnsupportedStatus.DORMANT.ordinal()] = 7;
            } catch (NoSuchFieldError ignored) {
            }
            try {
                unsupportedStatuses[Account.UnsupportedStatus.UNKNOWN.ordinal()] = 8;
            } catch (NoSuchFieldError ignored) {
            }
            $SwitchMap$com$calviren$lib$linktdomain$model$Account$UnsupportedStatus = unsupportedStatuses;
        }
    }

    /**
     * Both collaborators are required: a null argument is rejected at once with an exception
     * naming the parameter, before any field is set.
     */
    public LoginAnalyticsTracker(AnalyticsTracker analytics, AccountGateway profileRepository) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        this.analytics = analytics;
        this.profileRepository = profileRepository;
    }

    /**
     * Screen names are sent without the "LA: " prefix that the tap and modal events below put in
     * their screenName attribute. Renaming a screen here does not update those strings.
     */
    public final void showAccountLockedScreen() {
        this.analytics.trackScreenState(new ScreenState("Account locked", null, 2, null));
    }

    public final void showErrorTryAgainScreen() {
        this.analytics.trackScreenState(new ScreenState("Error - Try again", null, 2, null));
    }

    public final void showLoginScreen() {
        this.analytics.trackScreenState(new ScreenState("Login", null, 2, null));
    }

    public final void showMaintenanceScreen() {
        this.analytics.trackScreenState(new ScreenState("Maintenance Screen", null, 2, null));
    }

    public final void showReauthDeviceAuthScreen() {
        // The two reauthentication screens are reported under separate names, so device-auth and
        // password reauthentication can be told apart.
        this.analytics.trackScreenState(new ScreenState("Reauthentication with device auth screen", null, 2, null));
    }

    public final void showReauthPasswordScreen() {
        this.analytics.trackScreenState(new ScreenState("Reauthentication with password screen", null, 2, null));
    }

    public final void showSplashScreen() {
        this.analytics.trackScreenState(new ScreenState("Splash", null, 2, null));
    }

    public final void showErrorContactUsScreen() {
        this.analytics.trackScreenState(new ScreenState("Error - Contact us", null, 2, null));
    }

    public final void showGalileoOnboardingScreen() {
        this.analytics.trackScreenState(new ScreenState("Galileo onboarding screen", null, 2, null));
    }

    public final void showForgottenPasswordSendCodeScreen() {
        this.analytics.trackScreenState(new ScreenState("Forgotten password - send verification code", null, 2, null));
    }

    public final void showForgottenPasswordEnterCodeScreen() {
        this.analytics.trackScreenState(new ScreenState("Forgotten password - enter verification code", null, 2, null));
    }

    public final void showForgottenNewPasswordScreen() {
        this.analytics.trackScreenState(new ScreenState("Forgotten username/password - set new password", null, 2, null));
    }

    /**
     * Uses the status ordinal to read its branch code from the table, then returns a fixed label.
     * For example, OVERDUE has code 3, which gives "SuspendedCharge". A Status constant with no
     * table entry reads 0, matches no branch and throws NoWhenBranchMatchedException, which
     * propagates into whichever log method called this. A null status is not handled here; only
     * logLoginSuccess and the fallback branch of logLoginFailure guard against it.
     */
    private final String mapAccountStatus(Account.Status status) {
        int statusIndex = WhenMappings.$SwitchMap$com$calviren$lib$linktdomain$model$Account$Status[status.ordinal()];
        if (statusIndex == 1) {
            return "Active";
        }
        if (statusIndex == 2) {
            return "LowBalance";
        }
        // OVERDUE (code 3) and OVERDRAWN (code 4) share one label, so reports cannot tell them
        // apart.
        if (statusIndex == 3) {
            return "SuspendedCharge";
        }
        if (statusIndex == 4) {
            return "SuspendedCharge";
        }
        if (statusIndex == 5) {
            return "SuspendedEnforce";
        }
        if (statusIndex == 6) {
            return "Pending";
        }
        throw new NoWhenBranchMatchedException();
    }

    /**
     * A legacy product reports its own code. A Galileo product is reduced to the mapper's string
     * for its prepaid flag. Null fails both instanceof tests, so a null product type, like any
     * other subtype, yields "Unavailable".
     */
    private final String mapProductType(ProductType productType) {
        if (productType instanceof ProductType.LegacyProductType) {
            return ((ProductType.LegacyProductType) productType).getCode();
        }
        if (productType instanceof ProductType.GalileoProductType) {
            return ProductTypeMapper.INSTANCE.mapProductTypeToApiString(((ProductType.GalileoProductType) productType).isPrepaid());
        }
        return "Unavailable";
    }

    /**
     * Normalises raw status text from unsupported products. Both upper snake case ("LOW_BALANCE")
     * and spaced title case ("Low Balance") map to one label ("LowBalance"). The switch branches
     * on hashCode and then confirms with equals, so matching is exact and case-sensitive: "low
     * balance" falls to "Unknown". The caller must pass a non-null string, because hashCode is
     * called on it directly.
     */
    private final String mapStatusString(String status) {
        switch (status.hashCode()) {
            case -1710724269:
                // The equals check catches a different string that happens to share the hash. Such
                // a string returns "Unknown" rather than falling into the next case.
                if (!status.equals("PENDING_CLOSURE")) {
                    return "Unknown";
                }
                return "PendingClosure";
            case -1685393191:
                if (!status.equals("Suspended Charge")) {
                    return "Unknown";
                }
                return "SuspendedCharge";
            case -1661709135:
                if (!status.equals("LOW_BALANCE")) {
                    return "Unknown";
                }
                return "LowBalance";
            // PREPAID_OVERDRAWN and POSTPAID_OVERDUE both become "SuspendedCharge". This matches
            // mapAccountStatus, where OVERDRAWN and OVERDUE get the same label.
            case -1328443706:
                if (!status.equals("PREPAID_OVERDRAWN")) {
                    return "Unknown";
                }
                return "SuspendedCharge";
            case -1031784143:
                if (!status.equals("CANCELLED")) {
                    return "Unknown";
                }
                return "Cancelled";
            case -850496187:
                if (!status.equals("ACCOUNT_PENDING")) {
                    return "Unknown";
                }
                return "Pending";
            case -787798015:
                if (!status.equals("Dormant")) {
                    return "Unknown";
                }
                return "Dormant";
            case 214881151:
                if (!status.equals("Pending Activation")) {
                    return "Unknown";
                }
                return "PendingActivation";
            case 841525796:
                if (!status.equals("PROCESSING_REFUND")) {
                    return "Unknown";
                }
                return "ProcessingRefund";
            case 941489098:
                if (!status.equals("AWAITING_FINAL_PAYMENT")) {
                    return "Unknown";
                }
                return "AwaitingFinalPayment";
            case 948147314:
                if (!status.equals("Closure Pending")) {
                    return "Unknown";
                }
                return "PendingClosure";
            case 1088037608:
                if (!status.equals("Awaiting Final Payment")) {
                    return "Unknown";
                }
                return "AwaitingFinalPayment";
            case 1124965819:
                if (!status.equals("SUSPENDED")) {
                    return "Unknown";
                }
                return "SuspendedEnforce";
            case 1237432613:
                if (!status.equals("Processing Refund")) {
                    return "Unknown";
                }
                return "ProcessingRefund";
            case 1243739741:
                if (!status.equals("Suspended Enforce")) {
                    return "Unknown";
                }
                return "SuspendedEnforce";
            case 1454594512:
                if (!status.equals("Low Balance")) {
                    return "Unknown";
                }
                return "LowBalance";
            case 1832176301:
                if (!status.equals("POSTPAID_OVERDUE")) {
                    return "Unknown";
                }
                return "SuspendedCharge";
            case 1925346054:
                if (!status.equals("ACTIVE")) {
                    return "Unknown";
                }
                return "Active";
            case 1955883814:
                if (!status.equals("Active")) {
                    return "Unknown";
                }
                return "Active";
            case 1990776172:
                if (!status.equals("CLOSED")) {
                    return "Unknown";
                }
                return "Closed";
            case 2021313932:
                if (!status.equals("Closed")) {
                    return "Unknown";
                }
                return "Closed";
            // Any string not listed, including an empty one, is reported as "Unknown" rather than
            // rejected.
            default:
                return "Unknown";
        }
    }

    /**
     * Switches on the enum directly and returns labels from the same set that mapStatusString
     * produces. For example, CLOSED gives "Closed", as the string "CLOSED" does there, so both
     * unsupported-account paths report one vocabulary. An unlisted constant throws
     * NoWhenBranchMatchedException.
     */
    private final String mapUnsupportedStatus(Account.UnsupportedStatus status) {
        String unsupportedStatus;
        switch (status) {
            case AWAITING_FINAL_PAYMENT:
                unsupportedStatus = "AwaitingFinalPayment";
                break;
            case PROCESSING_REFUND:
                unsupportedStatus = "ProcessingRefund";
                break;
            case CANCELLED:
                unsupportedStatus = "Cancelled";
                break;
            case PENDING_CLOSURE:
                unsupportedStatus = "PendingClosure";
                break;
            case LEGACY_PENDING_ACTIVATION:
                // LEGACY_PENDING_ACTIVATION takes the same label as the string "Pending
                // Activation".
                unsupportedStatus = "PendingActivation";
                break;
            case CLOSED:
                unsupportedStatus = "Closed";
                break;
            case DORMANT:
                unsupportedStatus = "Dormant";
                break;
            case UNKNOWN:
                unsupportedStatus = "Unknown";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return unsupportedStatus;
    }

    /**
     * Carries only CTAName. logAccountLockedContactUs sends the same event name with a screenName
     * added.
     */
    public final void logContactUs() {
        this.analytics.trackEvent(new AnalyticsEvent("Contact us", MapsKt.mapOf(TuplesKt.to("CTAName", "Contact us"))));
    }

    /**
     * The two Help taps differ only in their screenName attribute, which tells the login and
     * reauthentication screens apart.
     */
    public final void logHelpLogin() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Help", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Login"))));
    }

    public final void logHelpReauthentication() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Help", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Reauthentication with password screen"))));
    }

    /**
     * Picks an authentication-method label first, then reads tenant, status, id and product type
     * from the profile the gateway currently holds. Each attribute falls back to "Unavailable" on
     * its own, so a profile with an account but no tenant still reports its account data.
     */
    public final void logLoginSuccess(LoginType authContext, FastAuthMethod authenticationMethod) {
        String value;
        Intrinsics.checkNotNullParameter(authContext, "authContext");
        // Auto login is checked before the method, so AUTO_LOGIN always reports "RefreshToken",
        // even when a FastAuthMethod is passed.
        if (authContext == LoginType.AUTO_LOGIN) {
            value = "RefreshToken";
        } else {
            // A null method maps to -1 and an untabled constant to 0. Both reach the default
            // branch and give "invalid". For example, NONE has code 1, which gives "Password".
            switch (authenticationMethod == null ? -1 : WhenMappings.$SwitchMap$com$calviren$citylink$domain$model$auth$FastAuthMethod[authenticationMethod.ordinal()]) {
                case 1:
                    value = "Password";
                    break;
                case 2:
                    value = "DeviceAuth";
                    break;
                default:
                    value = "invalid";
                    break;
            }
        }
        // The profile is fetched on each call, so the event reflects whatever profile the gateway
        // holds at the moment of success.
        Profile profile = this.profileRepository.getCurrentProfile();
        Tenant tenant;
        State state;
        String capitalCityName;
        String tenantName;
        // Each link of the chain can be null, and the first null one sends tenantName to
        // "Unavailable". For example, a tenant whose state has no capital city name is reported as
        // "Unavailable".
        if (profile == null || (tenant = profile.getTenant()) == null || (state = tenant.toState()) == null
                || (capitalCityName = state.getCapitalCityName()) == null
                || (tenantName = Strings.capitalize(capitalCityName)) == null) {
            tenantName = "Unavailable";
        }
        Account account;
        Account.Status status;
        String accountStatus;
        // A null account or status gives "Unavailable". A non-null status is passed to
        // mapAccountStatus, which throws for a constant it has no code for.
        if (profile == null || (account = profile.getAccount()) == null || (status = account.getStatus()) == null
                || (accountStatus = mapAccountStatus(status)) == null) {
            accountStatus = "Unavailable";
        }
        String accountId;
        if (profile == null || (account = profile.getAccount()) == null || (accountId = account.getAccountId()) == null) {
            accountId = "Unavailable";
        }
        // A missing profile or account leaves productType null, which mapProductType reports as
        // "Unavailable".
        ProductType productType = (profile == null || (account = profile.getAccount()) == null) ? null : account.getProductType();
        this.analytics.trackEvent(new AnalyticsEvent("Log in - Success", MapsKt.mapOf(TuplesKt.to("authenticationMethod", value), TuplesKt.to("authContext", authContext.getStringRepresentation()), TuplesKt.to("accountTenant", tenantName), TuplesKt.to("accountStatus", accountStatus), TuplesKt.to("accountId", accountId), TuplesKt.to("productType", mapProductType(productType)))));
    }

    /**
     * Only the bit with value 2 in mask is examined. When it is set, the method argument is
     * replaced with null, so a non-auto login is then reported as "invalid". The loginType is
     * passed on unchanged.
     */
    public static /* synthetic */ void logLoginSuccess$default(LoginAnalyticsTracker loginAnalyticsTracker, LoginType loginType, FastAuthMethod fastAuthMethod, int mask, Object marker) {
        if ((mask & 2) != 0) {
            fastAuthMethod = null;
        }
        loginAnalyticsTracker.logLoginSuccess(loginType, fastAuthMethod);
    }

    /**
     * Builds the failure event entirely from the exception, without consulting the profile.
     * errorMsg comes from ErrorMapper.describe. The tenant falls back to "Unavailable" through the
     * same null chain as the success path. The status goes to mapAccountStatus with no null
     * fallback, and the accountId is sent as the exception carries it.
     */
    private final void logAccountError(LoginType authContext, AccountErrorException accountErrorException) {
        AnalyticsTracker analyticsTracker = this.analytics;
        String errorMsg = ErrorMapper.describe(accountErrorException);
        Tenant tenant = accountErrorException.getTenant();
        State state;
        String capitalCityName;
        String tenantName;
        if (tenant == null || (state = tenant.toState()) == null
                || (capitalCityName = state.getCapitalCityName()) == null
                || (tenantName = Strings.capitalize(capitalCityName)) == null) {
            tenantName = "Unavailable";
        }
        analyticsTracker.trackEvent(new AnalyticsEvent("Log in - Unsuccessful", MapsKt.mapOf(TuplesKt.to("authContext", authContext.getStringRepresentation()), TuplesKt.to("errorMsg", errorMsg), TuplesKt.to("accountTenant", tenantName), TuplesKt.to("productType", mapProductType(accountErrorException.getProductType())), TuplesKt.to("accountStatus", mapAccountStatus(accountErrorException.getAccountStatus())), TuplesKt.to("accountId", accountErrorException.getAccountId()))));
    }

    /**
     * Same shape as logAccountError, but errorMsg is the fixed text "NoPaymentPreference" rather
     * than a described message.
     */
    private final void logNoPaymentPreference(LoginType authContext, NoPaymentPreferenceException noPaymentPreferenceException) {
        AnalyticsTracker analyticsTracker = this.analytics;
        Tenant tenant = noPaymentPreferenceException.getTenant();
        State state;
        String capitalCityName;
        String tenantName;
        if (tenant == null || (state = tenant.toState()) == null
                || (capitalCityName = state.getCapitalCityName()) == null
                || (tenantName = Strings.capitalize(capitalCityName)) == null) {
            tenantName = "Unavailable";
        }
        analyticsTracker.trackEvent(new AnalyticsEvent("Log in - Unsuccessful", MapsKt.mapOf(TuplesKt.to("authContext", authContext.getStringRepresentation()), TuplesKt.to("errorMsg", "NoPaymentPreference"), TuplesKt.to("accountTenant", tenantName), TuplesKt.to("productType", mapProductType(noPaymentPreferenceException.getProductType())), TuplesKt.to("accountStatus", mapAccountStatus(noPaymentPreferenceException.getAccountStatus())), TuplesKt.to("accountId", noPaymentPreferenceException.getAccountId()))));
    }

    /**
     * Routes the cause to a specialised logger by its type. Anything unmatched gets a generic
     * event built from the optional profile. The checks run in order and the first match wins, so
     * a cause matching more than one of these types is logged only by the earliest branch. Each
     * branch sends at most one event.
     */
    public final void logLoginFailure(LoginType authContext, Throwable cause, Profile profile) {
        Account account;
        Account.Status status;
        Tenant tenant;
        State state;
        String capitalCityName;
        Intrinsics.checkNotNullParameter(authContext, "authContext");
        Intrinsics.checkNotNullParameter(cause, "cause");
        Throwable throwable = cause;
        if (throwable instanceof AccountStatusNotSupportedException) {
            logAccountStatusNotSupported(authContext, (AccountStatusNotSupportedException) throwable);
        } else if (throwable instanceof ProductNotSupportedException) {
            logProductNotSupported(authContext, (ProductNotSupportedException) throwable);
        } else if (throwable instanceof AccountErrorException) {
            logAccountError(authContext, (AccountErrorException) throwable);
        } else if (throwable instanceof NoPaymentPreferenceException) {
            logNoPaymentPreference(authContext, (NoPaymentPreferenceException) throwable);
        } else if (throwable instanceof NoValidAccountsException) {
            // The message is read from an ApiErrorResponseException found as the direct inner
            // cause. If there is no such cause, no body or no message, the message becomes "", so
            // errorMsg is always present.
            String apiMessage = null;
            Throwable innerCause = cause.getCause();
            ApiErrorResponseException e = innerCause instanceof ApiErrorResponseException ? (ApiErrorResponseException) innerCause : null;
            if (e != null) {
                ApiErrorBody body = e.getBody();
                if (body != null) {
                    apiMessage = body.getApiMessage();
                }
            }
            if (apiMessage == null) {
                apiMessage = "";
            }
            // This branch sends only authContext and errorMsg, with no tenant, status, product or
            // id attributes.
            logErrorMessage(authContext, apiMessage);
        } else {
            // The generic path uses the profile argument rather than the gateway. Unlike the
            // success event, it sends no accountId key. With a null profile, tenant, product type
            // and status are all "Unavailable".
            String errorMsg = ErrorMapper.describe(cause);
            String tenantName;
            if (profile == null || (tenant = profile.getTenant()) == null || (state = tenant.toState()) == null
                    || (capitalCityName = state.getCapitalCityName()) == null
                    || (tenantName = Strings.capitalize(capitalCityName)) == null) {
                tenantName = "Unavailable";
            }
            ProductType productType = (profile == null || (account = profile.getAccount()) == null) ? null : account.getProductType();
            String accountStatus;
            if (profile == null || (account = profile.getAccount()) == null || (status = account.getStatus()) == null
                    || (accountStatus = mapAccountStatus(status)) == null) {
                accountStatus = "Unavailable";
            }
            this.analytics.trackEvent(new AnalyticsEvent("Log in - Unsuccessful", MapsKt.mapOf(TuplesKt.to("authContext", authContext.getStringRepresentation()), TuplesKt.to("errorMsg", errorMsg), TuplesKt.to("accountTenant", tenantName), TuplesKt.to("productType", mapProductType(productType)), TuplesKt.to("accountStatus", accountStatus))));
        }
    }

    /**
     * When the bit with value 4 is set in mask, the profile is replaced with null, so the generic
     * branch reports "Unavailable" for every profile-derived attribute.
     */
    public static /* synthetic */ void logLoginFailure$default(LoginAnalyticsTracker loginAnalyticsTracker, LoginType loginType, Throwable throwable, Profile profile, int mask, Object marker) {
        if ((mask & 4) != 0) {
            profile = null;
        }
        loginAnalyticsTracker.logLoginFailure(loginType, throwable, profile);
    }

    public final void logLoginDetailsIncorrect() {
        // Uses the factory's default for the third argument. logLoginDetailsIncorrectConfirmation
        // sends the same modal with the reauthentication screenName instead.
        this.analytics.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, "Confirmation", "Login details incorrect", null, 4, null));
    }

    public final void logLoginDetailsIncorrectConfirmation() {
        this.analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Login details incorrect", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Reauthentication with password screen"))));
    }

    public final void logLoginDetailsIncorrectSecond() {
        // Second-attempt variant. Its Confirmation counterpart below adds the reauthentication
        // screenName in the same way.
        this.analytics.trackEvent(ModalEventFactory.modalEvent$default(ModalEventFactory.INSTANCE, "Confirmation", "Login details incorrect - second attempt", null, 4, null));
    }

    public final void logLoginDetailsIncorrectSecondConfirmation() {
        this.analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Login details incorrect - second attempt", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Reauthentication with password screen"))));
    }

    public final void logCancelTap() {
        AnalyticsTracker analyticsTracker = this.analytics;
        ButtonEventFactory buttonEventFactory = ButtonEventFactory.INSTANCE;
        // Cancel is reported with the factory's default attributes, so no screenName is attached.
        analyticsTracker.trackEvent(ButtonEventFactory.buttonTapEvent$default(buttonEventFactory, "Cancel", null, 2, null));
    }

    public final void logLogInAsCurrentUserGalileo() {
        // Both Galileo onboarding choices carry the same screenName and differ only in the button
        // text.
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Log in as current user", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Galileo onboarding screen"))));
    }

    public final void logLogInAsDifferentUserOnboarding() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Log in as a different user", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Galileo onboarding screen"))));
    }

    public final void logLogInTap() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Log In", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Login"))));
    }

    public final void logLogOutTap() {
        // Built as a plain "Button tap" AnalyticsEvent keyed by CTAName, unlike the factory-based
        // taps that key on screenName. logTryAgainTap follows the same pattern.
        this.analytics.trackEvent(new AnalyticsEvent("Button tap", MapsKt.mapOf(TuplesKt.to("CTAName", "Log out"))));
    }

    public final void logCallNumber(String number) {
        Intrinsics.checkNotNullParameter(number, "number");
        // The number is sent verbatim as the event's third argument, and a null number is rejected
        // before anything is tracked. logOpenUrl does the same with "url" and the address.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Maintenance interaction", "call", number, null, null, 24, null).build());
    }

    public final void logOpenUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.analytics.trackEvent(new AnalyticsEventBuilder("Maintenance interaction", "url", url, null, null, 24, null).build());
    }

    public final void logRetryButtonTap() {
        this.analytics.trackEvent(new AnalyticsEventBuilder("Maintenance interaction", "Retry Button", "Retry", null, null, 24, null).build());
    }

    public final void logTryAgainTap() {
        this.analytics.trackEvent(new AnalyticsEvent("Button tap", MapsKt.mapOf(TuplesKt.to("CTAName", "Try again"))));
    }

    public final void logForgottenPasswordButton() {
        // Each call emits two events in this order: a "Reset password attempt" event keyed by
        // CTAName, then a "Log In interaction" event. logForgottenUsernameButton follows the same
        // two-event pattern.
        this.analytics.trackEvent(new AnalyticsEvent("Reset password attempt", MapsKt.mapOf(TuplesKt.to("CTAName", "Forgotten password"))));
        this.analytics.trackEvent(new AnalyticsEventBuilder("Log In interaction", "Forgotten password button", "Forgotten your password", null, null, 24, null).build());
    }

    public final void logForgottenPasswordTap() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Forgotten your password", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Reauthentication with password screen"))));
    }

    public final void logForgottenUsernameButton() {
        this.analytics.trackEvent(new AnalyticsEvent("Send username attempt", MapsKt.mapOf(TuplesKt.to("CTAName", "Forgotten username"))));
        this.analytics.trackEvent(new AnalyticsEventBuilder("Log In interaction", "Forgotten username button", "Forgotten your username", null, null, 24, null).build());
    }

    public final void logAttemptCount(int attempt) {
        // Emits a fixed "Log in" event followed by one carrying the count. For example, attempt 3
        // produces the label "Attempt count: 3". The value is concatenated as given, with no range
        // check.
        this.analytics.trackEvent(new AnalyticsEventBuilder("Reauthentication with password interaction", "Log in button", "Log in", null, null, 24, null).build());
        this.analytics.trackEvent(new AnalyticsEventBuilder("Reauthentication with password interaction", "Log in button", "Attempt count: " + attempt, null, null, 24, null).build());
    }

    public final void logReauthLoginButton() {
        this.analytics.trackEvent(new AnalyticsEventBuilder("Reauthentication screen interaction", "Reauthentication Login button", "Reauthentication Login", null, null, 24, null).build());
    }

    public final void logLogInAsDifferentUser() {
        this.analytics.trackEvent(new AnalyticsEventBuilder("Reauthentication screen interaction", "Log in as different user button", "Log in as different user", null, null, 24, null).build());
    }

    public final void logResetPasswordAttempt() {
        // Carries the reauthentication screenName. logResetPasswordSecondAttempt sends the same
        // content and CTAName without it.
        this.analytics.trackEvent(new AnalyticsEvent("Reset password attempt", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Reauthentication with password screen"), TuplesKt.to("content", "Login details incorrect - second attempt"), TuplesKt.to("CTAName", "Reset"))));
    }

    public final void logResetPasswordSecondAttempt() {
        this.analytics.trackEvent(new AnalyticsEvent("Reset password attempt", MapsKt.mapOf(TuplesKt.to("content", "Login details incorrect - second attempt"), TuplesKt.to("CTAName", "Reset"))));
    }

    public final void logForgottenLoginDetails() {
        // Sends the tap first, then the "Forgotten password or username" modal on the login
        // screen.
        this.analytics.trackEvent(ButtonEventFactory.buttonTapEvent$default(ButtonEventFactory.INSTANCE, "Forgotten your login details?", null, 2, null));
        this.analytics.trackEvent(ModalEventFactory.INSTANCE.modalEvent("Confirmation", "Forgotten password or username", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Login"))));
    }

    public final void logLaterSecondAttempt() {
        // Carries only content. logLaterReauthentication adds the reauthentication screenName to
        // the same tap.
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Later", MapsKt.mapOf(TuplesKt.to("content", "Login details incorrect - second attempt"))));
    }

    public final void logLaterReauthentication() {
        this.analytics.trackEvent(ButtonEventFactory.INSTANCE.buttonTapEvent("Later", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Reauthentication with password screen"), TuplesKt.to("content", "Login details incorrect - second attempt"))));
    }

    public final void logAccountLockedContactUs() {
        // Both account-locked actions set screenName to the account-locked screen. Contact us
        // reuses the event name of logContactUs.
        this.analytics.trackEvent(new AnalyticsEvent("Contact us", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Account locked"), TuplesKt.to("CTAName", "Contact us"))));
    }

    public final void logAccountLockedResetPassword() {
        this.analytics.trackEvent(new AnalyticsEvent("Reset password attempt", MapsKt.mapOf(TuplesKt.to("screenName", "LA: Account locked"), TuplesKt.to("CTAName", "Reset password"))));
    }

    public final void logForcedUpdateButton() {
        this.analytics.trackEvent(new AnalyticsEventBuilder("Log In interaction", "Forced update button", "Forced update", null, null, 24, null).build());
    }

    /**
     * Shared minimal failure event, used by the NoValidAccountsException branch.
     */
    private final void logErrorMessage(LoginType authContext, String errorMsg) {
        this.analytics.trackEvent(new AnalyticsEvent("Log in - Unsuccessful", MapsKt.mapOf(TuplesKt.to("authContext", authContext.getStringRepresentation()), TuplesKt.to("errorMsg", errorMsg))));
    }

    /**
     * An empty unsupported-products list produces no event at all. Otherwise only the first
     * product is reported, and any further ones are ignored. Its raw status goes through
     * mapStatusString, or becomes "Unavailable" when null. Its product code is sent as
     * productType, or "Unavailable" when null. For example, a first product with status "Closure
     * Pending" and code null gives accountStatus "PendingClosure" and productType "Unavailable".
     */
    private final void logProductNotSupported(LoginType authContext, ProductNotSupportedException e) {
        if (!e.getUnsupportedProducts().isEmpty()) {
            Account.UnsupportedProduct product = CollectionsKt.first(e.getUnsupportedProducts());
            String tenantName = Strings.capitalize(e.getTenant().toState().getCapitalCityName());
            String accountStatus = CollectionsKt.first(e.getUnsupportedProducts()).getAccountStatus();
            String statusValue;
            if (accountStatus == null || (statusValue = mapStatusString(accountStatus)) == null) {
                statusValue = "Unavailable";
            }
            String productCode = product.getProductCode();
            this.analytics.trackEvent(new AnalyticsEvent("Log in - Unsuccessful", MapsKt.mapOf(TuplesKt.to("authContext", authContext.getStringRepresentation()), TuplesKt.to("errorMsg", "UnsupportedProduct"), TuplesKt.to("accountTenant", tenantName), TuplesKt.to("accountStatus", statusValue), TuplesKt.to("productType", productCode != null ? productCode : "Unavailable"), TuplesKt.to("accountId", product.getAccountId()))));
        }
    }

    /**
     * An empty unsupported-accounts list produces no event. Otherwise only the first account is
     * reported: its enum status goes through mapUnsupportedStatus and its product type through
     * mapProductType. The tenant is read from the exception and capitalised, and errorMsg is the
     * fixed "UnsupportedAccount".
     */
    private final void logAccountStatusNotSupported(LoginType authContext, AccountStatusNotSupportedException e) {
        if (!e.getUnsupportedAccounts().isEmpty()) {
            Account.UnsupportedAccount unsupportedAccount = CollectionsKt.first(e.getUnsupportedAccounts());
            this.analytics.trackEvent(new AnalyticsEvent("Log in - Unsuccessful", MapsKt.mapOf(TuplesKt.to("authContext", authContext.getStringRepresentation()), TuplesKt.to("accountTenant", Strings.capitalize(e.getTenant().toState().getCapitalCityName())), TuplesKt.to("accountStatus", mapUnsupportedStatus(unsupportedAccount.getUnsupportedStatus())), TuplesKt.to("productType", mapProductType(unsupportedAccount.getProductType())), TuplesKt.to("accountId", unsupportedAccount.getAccountId()), TuplesKt.to("errorMsg", "UnsupportedAccount"))));
        }
    }
}
