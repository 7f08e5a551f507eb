/*
 * Launches the app under Robolectric against the local back end that BackEndJobTest starts before
 * each test, and checks which screen the start rests on. It covers four setups: no saved user, a
 * version config that makes startup fail, a planned outage for a signed-in customer, and a
 * signed-in customer. Each test sets the back end or the sign-in state before AppStart.launch,
 * because the launch's startup checks read them.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;

import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity;
import com.calviren.citylink.presentation.balance.BalanceFragment2;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.citylink.presentation.start.StartupErrorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app's start from the launcher, through the splash's startup checks, to the screen it routes to. */
@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends BackEndJobTest {
    @Test
    public void noSavedUserSeesOnboarding() throws Exception {
        Activity screen = AppStart.launch();

        assertEquals(LoginOnboardingActivity.class, screen.getClass());
        // The texts list is the failure message, so a wrong screen shows what it did display.
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).contains("Log in"));
    }

    @Test
    public void updateRequiredShowsStartupError() throws Exception {
        // The config's minVersion of "2" is what this test expects to send startup to
        // StartupErrorActivity instead of onboarding.
        server.config().put("versionGlobal", "{\"forceUpdateMessaging\": {\"title\": \"Update required\", \"message\": \"Please update.\"},"
                + " \"minVersion\": \"2\", \"forceUpdateVersions\": []}");

        Activity screen = AppStart.launch();

        assertEquals(StartupErrorActivity.class, screen.getClass());
        // Only checks that the error screen shows some text, not what the message says.
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).size() > 0);
    }

    @Test
    public void plannedOutageShowsMaintenanceScreen() throws Exception {
        // Content providers are installed before signing in, as AuthScreens.signIn does.
        AppStart.installProviders();
        AppStart.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
        server.plannedOutage("CityLink is down for maintenance until 6 am.");

        Activity screen = AppStart.launch();

        assertEquals(StartupErrorActivity.class, screen.getClass());
        assertTrue(AppStart.texts(screen).toString(), AppStart.texts(screen).contains("Down for maintenance"));
    }

    @Test
    public void signedInUserLandsOnHomeBalanceTab() throws Exception {
        Activity screen = AppStart.launchSignedIn();

        assertEquals(HomeActivity.class, screen.getClass());
        // The home screen tags each tab's fragment with its Tab enum name, so BALANCE finds the
        // balance tab.
        assertTrue(((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag(HomeActivity.Tab.BALANCE.name())
                instanceof BalanceFragment2);
    }
}
