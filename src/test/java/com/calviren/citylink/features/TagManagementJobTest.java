package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 76: the tag screen lists the account's toll tags that the vehicles-and-tags service holds. */
@RunWith(RobolectricTestRunner.class)
public class TagManagementJobTest extends BackEndJobTest {
    @Test
    public void showsTheAccountsTags() throws Exception {
        Activity screen = FeatureScreens.startSignedIn(TagManagementActivity.Companion.createIntent(FeatureScreens.context()));

        String serial = (String) server.vehiclesAndTags().account("A1000001").tags.get(0).get("serialNumber");
        assertEquals("0412345678", serial);
        assertTrue(FeatureScreens.allTexts(screen).toString(), FeatureScreens.waitForAnyTextContaining(screen, serial, 10_000));
    }
}
