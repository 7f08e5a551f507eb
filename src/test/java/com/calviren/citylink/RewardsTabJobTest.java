/*
 * Turns the tenant's rewards toggle on, signs in on More, switches to Rewards through the bottom
 * bar, and waits up to 20 seconds for the "20% off servicing" offer to show on a visible
 * RewardsListFragment.
 */
package com.calviren.citylink;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calviren.citylink.features.minetec.presentation.RewardsListFragment;
import com.calviren.citylink.presentation.home.HomeActivity;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** With rewards on for the tenant, the signed-in member opens the Rewards tab and sees the offers. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTabJobTest extends BackEndJobTest {
    @Test
    public void rewardsTabShowsTheMembersOffers() throws Exception {
        // The toggle is set before sign-in so it is already in the back end's config when the home
        // screen loads.
        server.config().put("toggleVicRewardsEnabled", "true");
        Activity home = HomeTabs.homeSignedIn(HomeActivity.Tab.MORE);

        Fragment rewards = HomeTabs.select(home, HomeActivity.Tab.REWARDS, R.string.iv_rewards_title);
        HomeTabs.settleUntil(() -> AppStart.texts(home).contains("20% off servicing"), 20_000);

        assertTrue(String.valueOf(rewards), rewards instanceof RewardsListFragment && rewards.isVisible());
        List<String> texts = AppStart.texts(home);
        assertTrue(texts.toString(), texts.contains("20% off servicing"));
    }
}
