/*
 * Tests RateAppPolicy against a Robolectric AppDataStore and two proxy gateways. The config
 * gateway reports the rate-app toggle as on, and every account gateway call returns null. The
 * cases trace how updateRateCounter sets the statement view count at which the prompt falls due.
 * They also cover how isRateEligible weighs the toggle, account status and counts, and that
 * shouldShowRateApp stays false without a signed-in profile.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Proxy;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calviren.citylink.domain.model.Feature;
import com.calviren.lib.linktdomain.model.Account.Status;
import com.google.gson.Gson;

import app.datastore.AppDataStore;
import gateway.AccountGateway;
import gateway.ConfigGateway;

/** The statements screen asks for an app rating when this policy allows it. */
@RunWith(RobolectricTestRunner.class)
public class RateAppPolicyTest {
    private AppDataStore dataStore;
    private RateAppPolicy policy;

    @Before
    public void setUp() {
        dataStore = new AppDataStore(RuntimeEnvironment.getApplication(), new Gson(), 1, false);
        // Rating toggle on, nobody signed in.
        ConfigGateway config = (ConfigGateway) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{ConfigGateway.class},
                (proxy, method, args) -> method.getName().equals("isFeatureCached") && args[0] == Feature.TOGGLE_RATE_APP_ENABLED ? Boolean.TRUE : null);
        AccountGateway accounts = (AccountGateway) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{AccountGateway.class},
                (proxy, method, args) -> null);
        policy = new RateAppPolicy(accounts, config, dataStore);
    }

    @Test
    public void remindLaterMakesThePromptDueTwoStatementViewsLater() {
        // With 5 statement views recorded, updateRateCounter sets the due count to 5 + 2 = 7.
        dataStore.setFeatureUsageStatement(5);
        policy.updateRateCounter();
        assertEquals(7, dataStore.getPromptPendingOn());
        // With the prompt due at 7, a count of 6 is not eligible and a count of 7 is.
        assertFalse(policy.isRateEligible(true, Status.ACTIVE, 7, 6));
        assertTrue(policy.isRateEligible(true, Status.ACTIVE, 7, 7));
    }

    @Test
    public void afterTwoPromptsOrAResetThePromptIsNeverDue() {
        dataStore.setRatePromptCount(2);
        policy.updateRateCounter();
        // After two prompts, the due count is -1, and a -1 due count is never eligible, even at
        // 100 views.
        assertEquals(-1, dataStore.getPromptPendingOn());
        assertFalse(policy.isRateEligible(true, Status.ACTIVE, -1, 100));
        dataStore.setRatePromptCount(0);
        policy.updateRateCounter();
        // resetRateCounter puts the due count back to -1 after updateRateCounter has just set it.
        policy.resetRateCounter();
        assertEquals(-1, dataStore.getPromptPendingOn());
    }

    @Test
    public void onlyActiveOrLowBalanceAccountsAreAskedWhileTheToggleIsOn() {
        // LOW_BALANCE passes like ACTIVE. SUSPENDED fails, and with the toggle argument false even
        // an ACTIVE account fails.
        assertTrue(policy.isRateEligible(true, Status.LOW_BALANCE, 1, 1));
        assertFalse(policy.isRateEligible(true, Status.SUSPENDED, 1, 1));
        assertFalse(policy.isRateEligible(false, Status.ACTIVE, 1, 1));
    }

    @Test
    public void withoutASignedInProfileTheUserIsNotAsked() {
        // Recorded views are not enough: with every account gateway call returning null, the
        // prompt stays off.
        dataStore.setFeatureUsageStatement(3);
        assertFalse(policy.shouldShowRateApp());
    }
}
