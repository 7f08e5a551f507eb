package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackEndServer;

/** Job 75: a vehicle of the account opens with its plate and make from the vehicles-and-tags service. */
@RunWith(RobolectricTestRunner.class)
public class EditVehicleJobTest {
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
    public void showsTheVehicle() throws Exception {
        FeatureScreens.signIn();

        Activity screen = FeatureScreens.start(
                EditVehicleActivity.Companion.createViewIntent(FeatureScreens.context(), "V1000001")).get();

        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "ABC123", 10_000));
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "Toyota", 2_000));
    }
}
