/*
 * Drives the rewards onboarding screen end to end under Robolectric against the back end that
 * BackEndJobTest provides. The test signs in, starts the screen with a campaign value of 12.5, and
 * checks each page's rendered text as Next is clicked. It then checks that Got it finishes the
 * screen with RESULT_OK. Most checks compare rendered strings gathered by the FeatureScreens
 * helpers; only the last page is also checked through the pager's index.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.rewardscenter.presentation.onboarding.RewardsOnboardingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rewards onboarding for a campaign: the three pages over the onboarding animation, paged with Next, show the
 * campaign's value; Got it on the last page ends the onboarding as done (RESULT_OK).
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsOnboardingJobTest extends BackEndJobTest {
    @Test
    public void pagesThroughToGotIt() throws Exception {
        FeatureScreens.signIn();
        // campaign_value is put as a double: 12.5 shows on page one as 12, with the fraction
        // dropped, and page two shows 12.5 + 14 = 26.5 as 26.
        Intent intent = new Intent(FeatureScreens.context(), RewardsOnboardingActivity.class).putExtra("campaign_value", 12.5);
        Activity screen = FeatureScreens.start(intent).get();
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForText(screen, "Rewards onboarding title 1: 12", 5_000));

        View next = screen.findViewById(com.calviren.citylink.ResourceIds.action_button);
        assertTrue(next.isShown() && next.isEnabled());
        next.performClick();
        // The condition never holds, so this only runs the main thread for the full 500 ms and
        // lets the page change settle.
        FeatureScreens.idleUntil(() -> false, 500);
        // The second page offers the campaign value plus 14, cut to whole dollars.
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.texts(screen).contains("Rewards onboarding title 2: 26"));
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.texts(screen).contains("Rewards onboarding sub title 2: 26"));
        assertTrue(next.isShown() && next.isEnabled());
        next.performClick();
        FeatureScreens.idleUntil(() -> false, 500);
        // The third title is compared as the resource string itself, with no value formatted into
        // it.
        String last = screen.getString(R.string.rewards_onboarding_title_3);
        // ViewPager counts from zero, so index 2 is the third page, which shows the two clicks
        // moved it exactly twice.
        assertEquals(2, ((androidx.viewpager.widget.ViewPager) screen.findViewById(com.calviren.citylink.ResourceIds.view_pager)).getCurrentItem());
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.texts(screen).contains(last));

        View gotIt = screen.findViewById(com.calviren.citylink.ResourceIds.primary_button);
        assertTrue(gotIt.isShown() && gotIt.isEnabled());
        gotIt.performClick();
        // idleUntil reports false if the screen has not begun finishing within 3 s, and the
        // assertion then fails with this message.
        assertTrue("onboarding did not end", FeatureScreens.idleUntil(screen::isFinishing, 3_000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }
}
