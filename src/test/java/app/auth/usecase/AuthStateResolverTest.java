/*
 * Tests how AuthStateResolver derives the auth state from what AppDataStore holds. The state is
 * NO_USER unless a tenant is set and the quaternary token is not blank. If both hold, the state is
 * LOGGED_IN when either the tertiary or the quinary token is set, and otherwise LOGGED_OUT.
 */
package app.auth.usecase;

import static org.junit.Assert.assertEquals;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.calviren.lib.linktdomain.model.AuthState;
import com.calviren.lib.linktdomain.model.Tenant;
import com.google.gson.Gson;

import app.datastore.AppDataStore;

@RunWith(RobolectricTestRunner.class)
public class AuthStateResolverTest {
    private AppDataStore dataStore;
    private AuthStateResolver resolver;

    @Before
    public void setUp() {
        // Robolectric gives each test a fresh application, so stored tokens don't carry over
        // between tests.
        dataStore = new AppDataStore(RuntimeEnvironment.getApplication(), new Gson(), 1, false);
        resolver = new AuthStateResolver(dataStore);
    }

    @Test
    public void freshInstallHasNoUser() {
        assertEquals(AuthState.NO_USER, resolver.resolveAuthState());
    }

    @Test
    public void knownUserWithEitherSessionTokenIsLoggedIn() {
        dataStore.setTenant(Tenant.LINKT_VIC);
        dataStore.setTokenQuaternary("user-token");
        dataStore.setTokenTertiary("session");
        assertEquals(AuthState.LOGGED_IN, resolver.resolveAuthState());
        // The quinary token alone keeps the user logged in after the tertiary one is cleared.
        dataStore.setTokenTertiary(null);
        dataStore.setTokenQuinary("fast-auth");
        assertEquals(AuthState.LOGGED_IN, resolver.resolveAuthState());
    }

    @Test
    public void knownUserWithoutASessionTokenIsLoggedOut() {
        dataStore.setTenant(Tenant.LINKT_NSW);
        dataStore.setTokenQuaternary("user-token");
        assertEquals(AuthState.LOGGED_OUT, resolver.resolveAuthState());
    }

    @Test
    public void blankUserTokenOrMissingTenantMeansNoUser() {
        dataStore.setTokenTertiary("session");
        dataStore.setTenant(Tenant.LINKT_QLD);
        // A whitespace-only user token counts as blank: NO_USER despite the tenant and session
        // token.
        dataStore.setTokenQuaternary("  ");
        assertEquals(AuthState.NO_USER, resolver.resolveAuthState());
        // The tertiary token is still set from above, yet with no tenant the state stays NO_USER.
        dataStore.setTenant(null);
        dataStore.setTokenQuaternary("user-token");
        assertEquals(AuthState.NO_USER, resolver.resolveAuthState());
    }
}
