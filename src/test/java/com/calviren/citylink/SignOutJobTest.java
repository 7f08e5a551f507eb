package com.calviren.citylink;

import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.calviren.citylink.presentation.home.HomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 29: the signed-in user logs out from the More tab and the app leaves the signed-in screens. */
@RunWith(RobolectricTestRunner.class)
public class SignOutJobTest extends BackEndJobTest {
    @Test
    public void logOutFromMoreTabLeavesHome() throws Exception {
        Fragment more = HomeTabs.moreTab();

        more.requireView().findViewById(R.id.btnLogOut).performClick();
        Activity next = HomeTabs.follow(15_000);

        assertNotNull("no screen was started after logging out", next);
        assertNotEquals(HomeActivity.class, next.getClass());
        assertTrue(next.getClass().getName(), next.getClass().getName().contains(".authenticate.") || next.getClass().getName().contains(".splash."));
    }
}
