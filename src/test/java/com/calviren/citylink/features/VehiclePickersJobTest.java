package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.presentation.account.VehicleMakeSelectionActivity;
import com.calviren.lib.linktdomain.model.Tenant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 74: the make picker of the add/edit vehicle screens lists the makes of the tenant's vehicle catalogue; a tap returns the make. */
@RunWith(RobolectricTestRunner.class)
public class VehiclePickersJobTest extends BackEndJobTest {
    @Test
    public void picksAMakeOfTheCatalogue() throws Exception {
        FeatureScreens.signIn();

        Activity screen = FeatureScreens.start(
                VehicleMakeSelectionActivity.Companion.createIntent(FeatureScreens.context(), Tenant.LINKT_VIC, false)).get();

        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "Toyota", 10_000));
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "Mazda", 2_000));

        FeatureScreens.viewWithText(screen, "Toyota").performClick();
        assertTrue("the picker closes", FeatureScreens.idleUntil(screen::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Toyota", shadowOf(screen).getResultIntent().getStringExtra("selected_make"));
    }
}
