/*
 * Decides when to ask the user to rate the app by storing a usage threshold. updateRateCounter
 * sets it two usages ahead of the current feature usage count, or to -1 once two rate prompts have
 * been counted, and shouldShowRateApp compares usage with it. The prompt needs the feature toggle,
 * an ACTIVE or LOW_BALANCE account and a threshold that has been reached. resetRateCounter stores
 * -1, which blocks the prompt until the next update.
 */
package account;

import gateway.AccountGateway;
import gateway.ConfigGateway;

import app.datastore.AppDataStore;

import com.calviren.citylink.domain.model.Feature;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Profile;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RateAppPolicy {

    public static final Companion Companion = new Companion(null);

    private final AccountGateway profileAccess;
    private final ConfigGateway configAccess;
    private final AppDataStore preferences;

    public RateAppPolicy(AccountGateway profileRepository, ConfigGateway configRepository, AppDataStore dataStore) {
        profileAccess = profileRepository;
        configAccess = configRepository;
        preferences = dataStore;
    }

    public static final class Companion {

        private Companion() {}

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public final void updateRateCounter() {
        int next = computeNextCount(preferences.getRatePromptCount(), preferences.getFeatureUsageStatement());
        preferences.setPromptPendingOn(next);
    }

    public final boolean shouldShowRateApp() {
        boolean enabled = configAccess.isFeatureCached(Feature.TOGGLE_RATE_APP_ENABLED);
        Profile profile = profileAccess.getCurrentProfile();
        Account account;
        // Stays null when there is no profile or account, which makes the user ineligible.
        Account.Status status = null;
        if (profile != null && (account = profile.getAccount()) != null) {
            status = account.getStatus();
        }
        return isRateEligible(enabled, status, preferences.getPromptPendingOn(), preferences.getFeatureUsageStatement());
    }

    public final void resetRateCounter() {
        preferences.setPromptPendingOn(-1);
    }

    public final int computeNextCount(int rateCount, int usageCount) {
        // Example: rateCount 1 and usage 5 give threshold 7, so the prompt becomes due once usage
        // reaches 7.
        return rateCount < 2 ? usageCount + 2 : -1;
    }

    public final boolean isRateEligible(boolean enabled, Account.Status status, int pendingCount, int prompt) {
        return enabled && (status == Account.Status.ACTIVE || status == Account.Status.LOW_BALANCE) && pendingCount != -1 && prompt >= pendingCount;
    }
}
