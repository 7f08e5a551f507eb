package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackEndServer;

/** Job 76: the tag screen lists the account's toll tags from the vehicles-and-tags service. */
@RunWith(RobolectricTestRunner.class)
public class TagManagementJobTest {
    private BackEndServer server;

    @Before
    public void startBackEnd() {
        server = FeatureScreens.backEnd();
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    @Test
    public void showsTheAccountsTags() throws Exception {
        FeatureScreens.signIn();

        Activity screen = FeatureScreens.start(TagManagementActivity.Companion.createIntent(FeatureScreens.context())).get();

        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "0412345678", 10_000));
    }
}
