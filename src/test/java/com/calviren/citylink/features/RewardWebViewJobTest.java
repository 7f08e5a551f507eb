package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import androidx.activity.ComponentActivity;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.minetec.presentation.webview.RewardWebViewActivity;

import java.time.Duration;
import java.util.Map;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * A reward opens in the web view with the signed-in session; the partner page reports it loaded and the
 * onboarding complete through the app's linkt://rewards/ links; closing hands the claimed reward back (RESULT_OK)
 * and the app keeps it among the accepted rewards.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardWebViewJobTest extends BackEndJobTest {
    @Test
    public void completedRewardIsClaimedOnClose() throws Exception {
        // The loading spinner animates for ever: with the choreographer paused, a frame is drawn only when the test
        // advances the clock (idleFor), so the main looper can go idle between frames.
        ShadowChoreographer.setPaused(true);
        ShadowChoreographer.setFrameDelay(Duration.ofMillis(16));
        FeatureScreens.signIn();
        String url = "https://rewards.example/offers/R100";
        Activity screen = FeatureScreens.start(RewardWebViewActivity.Companion.createIntent(FeatureScreens.context(), "R100", url)).get();
        WebView web = screen.findViewById(com.calviren.citylink.ResourceIds.webView);
        assertTrue("the reward page was not loaded", FeatureScreens.idleUntil(
                () -> shadowOf(web).getLastLoadDataWithBaseURL() != null, 10_000));
        assertEquals(url, shadowOf(web).getLastLoadDataWithBaseURL().baseUrl);

        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pageLink("linkt://rewards/loaded"));
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, pageLink("linkt://rewards/onboarding-complete"));
        FeatureScreens.idleUntil(() -> false, 500);
        ((ComponentActivity) screen).getOnBackPressedDispatcher().onBackPressed();

        assertTrue("the web view did not close", FeatureScreens.idleUntil(screen::isFinishing, 5_000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("R100", shadowOf(screen).getResultIntent().getStringExtra("EXTRA_ACCEPTED_REWARD"));
        // The claim is kept in the app's secure store and read back among the accepted rewards.
        app.datastore.AppDataStore dataStore = AuthScreens.rootMember("dataStore");
        assertEquals(Set.of("R100"), dataStore.getAcceptedRewards());
    }

    /** A link the page follows (its main frame, after a tap), as the web view hands it to its client. */
    private static WebResourceRequest pageLink(String url) {
        return new WebResourceRequest() {
            public Uri getUrl() {
                return Uri.parse(url);
            }

            public boolean isForMainFrame() {
                return true;
            }

            public boolean isRedirect() {
                return false;
            }

            public boolean hasGesture() {
                return true;
            }

            public String getMethod() {
                return "GET";
            }

            public Map<String, String> getRequestHeaders() {
                return Map.of();
            }
        };
    }
}
