/*
 * Checks where app links lead by resolving each link as the system would and then following the
 * screens the app starts. Before each test a new back end is started and the manifest's content
 * providers are installed; the server is stopped after each test. The open helper checks that a
 * link resolves to the exported DeepLinkActivity, starts it, and returns the intent it starts
 * next. Tests then inspect that intent or follow it further. The soft-logout test advances the
 * main looper's simulated clock so an idle session times out before the link arrives.
 */
package com.calviren.citylink.features.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Looper;
import android.widget.EditText;

import app.auth2.AuthManager;
import app.datastore.AppDataStore;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity;
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity;
import com.calviren.citylink.features.deeplink.presentation.DeepLinkActivity;
import com.calviren.citylink.features.splash.presentation.SplashActivity;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.lib.linktdomain.model.AuthState;

import deeplink.DeepLink;
import deeplink.Destination;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackEndServer;

/**
 * An app link opens the screen its code names: signed in, straight to that tab of home; signed out, through
 * the splash screen, which carries the link on; soft-logged-out, through one re-login on the re-authentication screen.
 */
@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobTest {
    /**
     * Each link names its destination in the aref parameter; the account link also carries a
     * utm_campaign that the signed-out test expects to find in the passed-on DeepLink.
     */
    private static final Uri VEHICLES_LINK = Uri.parse("https://www.tollaccount.example/app?aref=vehicles");
    private static final Uri ACCOUNT_LINK = Uri.parse("https://www.tollaccount.example/app?aref=ACCDETS&utm_campaign=spring");
    private static final Uri TOP_UP_LINK = Uri.parse("https://www.tollaccount.example/app?aref=topup");

    private BackEndServer server;

    @Before
    public void startBackEnd() throws Exception {
        server = FeatureScreens.backEnd();
        HelpScreens.installProviders();
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    /** Opens the link as a browser or another app does: the system picks the app's screen that takes it. */
    private static Intent open(Uri link) throws Exception {
        // BROWSABLE is the category a browser adds, so only screens declared to take browser links
        // can match.
        Intent view = new Intent(Intent.ACTION_VIEW, link).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo target = FeatureScreens.context().getPackageManager().resolveActivity(view, 0);
        assertNotNull("no screen of the app takes the link", target);
        // The link must reach DeepLinkActivity and no other screen of the app.
        assertEquals(DeepLinkActivity.class.getName(), target.activityInfo.name);
        // Being exported is what lets a browser or another app start the screen.
        assertTrue("the screen is closed to other apps", target.activityInfo.exported);
        // The resolved class is set explicitly, as the system does once it has chosen the target.
        FeatureScreens.start(view.setClassName(target.activityInfo.packageName, target.activityInfo.name));
        FeatureScreens.idleUntil(() -> false, 500);
        // Only the first intent DeepLinkActivity starts is returned; a null here means the link
        // led nowhere.
        Intent next = FeatureScreens.nextStarted();
        assertNotNull(next);
        return next;
    }

    @Test
    public void signedInLinkOpensTheAccountTab() throws Exception {
        FeatureScreens.signIn();
        Intent next = open(ACCOUNT_LINK);
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        // The chosen tab travels as a serializable HomeActivity.Tab under selectedTab.
        assertEquals(HomeActivity.Tab.ACCOUNT, next.getSerializableExtra("selectedTab"));
    }

    @Test
    public void signedOutLinkGoesThroughTheSplashScreen() throws Exception {
        Intent next = open(ACCOUNT_LINK);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // When signed out, the parsed link is passed on to the splash screen as a parcelable under
        // EXTRA_DEEP_LINK.
        DeepLink link = next.getParcelableExtra("EXTRA_DEEP_LINK");
        assertEquals(Destination.ACCOUNT, link.getDestination());
        assertEquals("spring", link.getContextData().getCampaign());
    }

    @Test
    public void signedOutTopUpLinkAsksForLogin() throws Exception {
        FeatureScreens.start(open(TOP_UP_LINK));
        // Started from the returned intent, the chain of screens is followed for up to 20 s and
        // must end on login.
        assertEquals(LoginActivity.class, FeatureScreens.follow(20_000).getClass());
    }

    @Test
    public void softLoggedOutLinkOpensVehiclesAfterOneLogin() throws Exception {
        // "Always ask me to log in" is on, and the session on home times out: a soft log-out.
        FeatureScreens.launchSignedIn();
        AuthManager auth = AuthScreens.rootMember("authManager");
        // The session is marked active and its last interaction is set 6 minutes in the past, so
        // it is already stale when the clock moves on.
        auth.setSessionActive(true);
        ((AppDataStore) AuthScreens.rootMember("dataStore")).setLastInteraction(System.currentTimeMillis() - Duration.ofMinutes(6).toMillis());
        // Idling the main looper for 5 minutes advances Robolectric's clock, running any delayed
        // work that falls due in that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        assertEquals(AuthState.LOGGED_OUT, auth.getAuthState());
        // Drains every intent recorded so far, so that follow below starts from the link's own
        // screens and not from those of the launch.
        while (FeatureScreens.nextStarted() != null) {
            // the screens started so far
        }

        FeatureScreens.start(open(VEHICLES_LINK));
        Activity reauth = FeatureScreens.follow(20_000);
        assertEquals(ReauthActivity.class, reauth.getClass());
        ((EditText) reauth.findViewById(R.id.reauthPassword)).setText("Demo1234!");
        // The login button is polled for up to 5 s after the password is set, since it may enable
        // only once the field has taken the text.
        assertTrue(FeatureScreens.idleUntil(() -> reauth.findViewById(R.id.reauthLoginButton).isEnabled(), 5_000));
        FeatureScreens.tap(reauth.findViewById(R.id.reauthLoginButton));

        Activity shown = FeatureScreens.follow(20_000);
        assertEquals(HomeActivity.class, shown.getClass());
        // Waiting for ABC123 checks that home shows the account's vehicle data after the re-login.
        assertTrue(FeatureScreens.texts(shown).toString(), FeatureScreens.waitForText(shown, "ABC123", 10_000));
        assertEquals(AuthState.LOGGED_IN, auth.getAuthState());
        // Another launch reaching home directly shows that the re-login restored the session
        // without a second prompt.
        assertEquals("the next launch asks for no second login", HomeActivity.class, AuthScreens.launch().getClass());
    }
}
