/*
 * Starts the local back end before each test with the survey toggle on and the SURVEY settings,
 * signs the demo customer in, and drives Robolectric activity lifecycles to move the app between
 * foreground and background. The tests then read what the app did: data-store timestamps and
 * counters, the rewards and auth states, the intents queued on the shadow application and the
 * posted notifications. The survey tests share surveyPrompt, which runs one whole session and
 * waits for the worker's notification.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.auth2.AuthManager;
import app.datastore.AppDataStore;
import app.rewards.usecases.MineTecComponent;

import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity;
import com.calviren.citylink.features.splash.presentation.SplashActivity;
import com.calviren.citylink.features.survey.SurveyLauncherActivity;
import com.calviren.citylink.presentation.home.HomeActivity;
import com.calviren.citylink.presentation.start.StartupErrorActivity;
import com.calviren.lib.linktdomain.model.AuthState;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import stubs.backend.BackEndServer;

import timber.log.Timber;

/**
 * What the Application does when the app comes to the foreground or leaves it (ForegroundListener),
 * the routing of a forced sign-out and of a planned outage (GlobalNavigationHandler), the survey worker queued at the end of a
 * session, and its prompt tapped or dismissed.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSessionJobsTest {
    /** A survey due after one session of any length, one second after the app leaves the foreground. */
    private static final String SURVEY = "{\"v1\": {\"shouldSplit\": false, \"npsPercentage\": 0.5,"
            + " \"npsUrl\": \"https://survey.example.com/nps\", \"cesUrl\": \"https://survey.example.com/ces\","
            + " \"defaultUrl\": \"https://survey.example.com/survey\", \"timing\": {\"defaultSessionLatencyInSec\": 1,"
            + " \"snoozeDurationIfIgnoredInSec\": 86400, \"snoozeDurationIfTappedInSec\": 172800, \"minSessionLengthInSec\": 0,"
            + " \"triggerSessionCount\": 1, \"triggerSessionLatencyInSec\": 1},"
            + " \"notification\": {\"title\": \"How did we do?\", \"message\": \"Tell us in a two-minute survey.\"}}}";

    /**
     * Started by startBackEnd before each test and stopped after it, so every test gets a back end
     * with the survey configuration put in afresh.
     */
    private BackEndServer server;

    @Before
    public void startBackEnd() throws Exception {
        FreshProcess.start();
        server = AppStart.backEnd();
        // The toggle turns the survey feature on and the second entry hands it the settings in
        // SURVEY; both are put in before any test signs in or opens a screen.
        server.config().put("toggleVocEnabled", "true");
        server.config().put("voiceOfCustomer", SURVEY);
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    /**
     * setup() takes the activity through create, start and resume, which brings the app to the
     * foreground; the returned controller lets a test send it to the background later with pause
     * and stop.
     */
    private static ActivityController<LoginOnboardingActivity> openScreen() {
        Context app = RuntimeEnvironment.getApplication();
        return Robolectric.buildActivity(LoginOnboardingActivity.class, LoginOnboardingActivity.Companion.createIntent(app, false)).setup();
    }

    @Test
    public void foregroundStartsSurveySessionAndRefreshesRewards() throws Exception {
        AuthScreens.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
        AppDataStore dataStore = AuthScreens.rootMember("dataStore");
        MineTecComponent rewards = AuthScreens.rootMember("mineTecComponent");
        long before = System.currentTimeMillis();

        ActivityController<LoginOnboardingActivity> screen = openScreen();
        // Waits for both foreground effects together, for up to ten seconds; the two asserts that
        // follow report which one was missing.
        AuthScreens.idleUntil(() -> dataStore.getVocSessionResumed() >= before
                && rewards.getRewardsState().getValue() instanceof MineTecComponent.RewardsStatus.Fetched, 10_000);

        assertTrue("the survey session started", dataStore.getVocSessionResumed() >= before);
        assertTrue("the rewards were fetched", rewards.getRewardsState().getValue() instanceof MineTecComponent.RewardsStatus.Fetched);

        // The resume time is kept so this session's end can be told apart from an earlier one:
        // once the only screen is paused and stopped, the finish stamp must be at or after it.
        long resumed = dataStore.getVocSessionResumed();
        screen.pause().stop();
        AuthScreens.idleUntil(() -> dataStore.getVocInteractionFinished() >= resumed, 5_000);
        assertTrue("the survey session ended", dataStore.getVocInteractionFinished() >= resumed);
    }

    @Test
    public void forcedSignOutReturnsToSplash() throws Exception {
        AuthScreens.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
        AuthManager auth = AuthScreens.rootMember("authManager");
        auth.setSessionActive(true);
        openScreen();
        AuthScreens.idleUntil(() -> false, 1_000);
        // Drains every activity intent started so far, so the next one read after the timeout is
        // the one the sign-out starts.
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens started so far
        }

        // The customer leaves the app untouched for the whole session timeout: the session is signed out.
        AppDataStore dataStore = AuthScreens.rootMember("dataStore");
        // The last interaction is put six minutes back and the main looper is then advanced five
        // minutes, so any delayed task the app has queued there runs and sees no interaction for
        // six minutes.
        dataStore.setLastInteraction(System.currentTimeMillis() - Duration.ofMinutes(6).toMillis());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(5));
        AuthScreens.idleUntil(() -> false, 500);

        assertEquals(AuthState.LOGGED_OUT, auth.getAuthState());
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void plannedOutageOpensMaintenanceScreen() throws Exception {
        AuthScreens.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
        ActivityController<LoginOnboardingActivity> screen = openScreen();
        AuthScreens.idleUntil(() -> false, 2_000);
        while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            // the screens started so far
        }

        // The services go down for maintenance; the app comes back to the foreground and refreshes the rewards.
        server.plannedOutage("CityLink is down for maintenance until 6 am.");
        // Leaving and re-entering the foreground is what makes the app call the back end again,
        // now that it reports the outage; the waits between let each step settle.
        screen.pause().stop();
        AuthScreens.idleUntil(() -> false, 1_000);
        screen.start().resume();
        AuthScreens.idleUntil(() -> false, 3_000);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", next);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // The splash screen is started and the screens it opens are followed until one settles,
        // which must be the startup error screen with the maintenance text.
        Activity shown = Screens.follow(Screens.start(next));
        assertEquals(StartupErrorActivity.class, shown.getClass());
        assertTrue(AppStart.texts(shown).toString(), AppStart.texts(shown).contains("Down for maintenance"));
        AuthManager auth = AuthScreens.rootMember("authManager");
        // The outage must not end the session: the auth state stays signed in.
        assertEquals("maintenance is no sign-out", AuthState.LOGGED_IN, auth.getAuthState());
    }

    /** Once the planned outage is over, "try again" on the maintenance screen opens home with the account's balance. */
    @Test
    public void tryAgainAfterOutageOpensHome() throws Exception {
        // Granted up front so home, reached at the end, starts no permission dialog that would be
        // followed instead of home.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS);
        AuthScreens.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
        server.plannedOutage("CityLink is down for maintenance until 6 am.");
        Activity shown = AuthScreens.launch();
        assertTrue(AppStart.texts(shown).toString(), AppStart.texts(shown).contains("Down for maintenance"));

        // Passing null ends the outage on the back end, so the request that try again sets off can
        // succeed.
        server.plannedOutage(null);
        View tryAgain = AuthScreens.viewWithText(shown, shown.getString(R.string.lbl_try_again));
        assertTrue("try again cannot be tapped", tryAgain != null && tryAgain.isShown() && tryAgain.isEnabled());
        AuthScreens.pauseBeforeTap();
        tryAgain.performClick();
        // Follows the screens started after the tap until one settles; it must be home, and
        // because the balance may arrive later, the text gets up to ten seconds to appear.
        Activity home = Screens.follow(shown);

        assertEquals(AppStart.texts(home).toString(), HomeActivity.class, home.getClass());
        assertTrue("the balance: " + FeatureScreens.allTexts(home), FeatureScreens.waitForAnyTextContaining(home, "25.50", 10_000));
    }

    /** Signs in, opens a screen and leaves the app: the survey worker shows its prompt, which is returned (or null). */
    private static Notification surveyPrompt() throws Exception {
        AuthScreens.signIn(AppStart.DEMO_USERNAME, AppStart.DEMO_PASSWORD);
        AppDataStore dataStore = AuthScreens.rootMember("dataStore");
        long before = System.currentTimeMillis();
        ActivityController<LoginOnboardingActivity> screen = openScreen();
        AuthScreens.idleUntil(() -> dataStore.getVocSessionResumed() >= before, 10_000);

        screen.pause().stop();
        NotificationManager notifications = RuntimeEnvironment.getApplication().getSystemService(NotificationManager.class);
        // SURVEY makes the prompt due one second after the session ends, but the worker runs
        // asynchronously, so this waits up to fifteen seconds for the notification with id 1020,
        // and returns null if it never appears.
        AuthScreens.idleUntil(() -> shadowOf(notifications).getNotification(1020) != null, 15_000);
        return shadowOf(notifications).getNotification(1020);
    }

    @Test
    public void endOfSessionQueuesSurveyPrompt() throws Exception {
        // Taken before surveyPrompt signs in, so the snooze timestamp stored when the prompt is
        // shown must be at or after it.
        long before = System.currentTimeMillis();
        Notification prompt = surveyPrompt();
        AppDataStore dataStore = AuthScreens.rootMember("dataStore");

        assertNotNull("the survey prompt was not shown", prompt);
        assertEquals("How did we do?", prompt.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // SURVEY's triggerSessionCount is 1, so the single finished session is enough to trigger
        // the prompt, after which the count is back at 0.
        assertEquals("counted sessions restart after a prompt", 0, dataStore.getVocSessionFinishedSessionsCount());
        assertTrue("the prompt time is kept", dataStore.getVocSessionSnoozeTimestampInMillis() >= before);
    }

    /** Tapping the survey prompt opens the survey's page and snoozes the next prompt. */
    @Test
    public void tappedSurveyPromptOpensTheSurvey() throws Exception {
        Notification prompt = surveyPrompt();
        AppDataStore dataStore = AuthScreens.rootMember("dataStore");
        long tapped = System.currentTimeMillis();

        // Sending the content intent does what tapping the notification does: it starts the survey
        // launcher screen, which in turn starts a view intent for the survey page.
        prompt.contentIntent.send();
        AuthScreens.idleUntil(() -> false, 500);
        Intent launcher = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SurveyLauncherActivity.class.getName(), launcher.getComponent().getClassName());
        Screens.start(launcher);

        Intent survey = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("the survey page was not opened", survey);
        assertEquals(Intent.ACTION_VIEW, survey.getAction());
        assertTrue(survey.getDataString(), survey.getDataString().startsWith("https://survey.example.com/"));
        assertTrue("the tap snoozes the prompts", dataStore.getVocSessionSnoozeTimestampInMillis() >= tapped);
        // SURVEY sets snoozeDurationIfTappedInSec to 172800 seconds, which is two days; 172800
        // times 1000 gives the 172800000 milliseconds expected here.
        assertEquals(Duration.ofDays(2).toMillis(), dataStore.getVocSessionSnoozeDurationInMillis());
    }

    /** Swiping the survey prompt away hands the dismissal to the survey's receiver, which reports it. */
    @Test
    public void dismissedSurveyPromptIsReported() throws Exception {
        Notification prompt = surveyPrompt();
        List<String> log = new ArrayList<>();
        // The collecting tree is planted only after the prompt exists, so the list holds just what
        // is logged from here on, including the dismissal.
        Timber.plant(new Timber.Tree() {
            @Override
            protected void log(int priority, String tag, String message, Throwable t) {
                log.add(message);
            }
        });

        assertNotNull("the prompt hands no dismissal on", prompt.deleteIntent);
        prompt.deleteIntent.send();
        AuthScreens.idleUntil(() -> log.contains("Session: notification got dismissed"), 2_000);
        // Uprooted before the assert, so the collecting tree does not stay planted for later tests
        // even when the assert fails.
        Timber.uprootAll();

        assertTrue(log.toString(), log.contains("Session: notification got dismissed"));
    }
}
