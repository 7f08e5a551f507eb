/*
 * Opens the view screen for vehicle V1000001 of account A1000001 and checks that its plate and
 * make are shown. It then removes the vehicle through the confirmation dialog. The test keeps the
 * stub's vehicle list for the account and watches it empty, then checks that the next started
 * activity is the vehicle receipt.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleActivity;
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A vehicle of the account opens with its plate and make; removing it (confirmed) deletes it at the service. */
@RunWith(RobolectricTestRunner.class)
public class EditVehicleJobTest extends BackEndJobTest {
    @Test
    public void showsAndRemovesTheVehicle() throws Exception {
        FeatureScreens.signIn();
        // The list is taken before the screen starts, so later assertions can watch this same list
        // change when the service deletes the vehicle.
        List<Map<String, Object>> vehicles = server.vehiclesAndTags().account("A1000001").vehicles;

        Activity screen = FeatureScreens.start(
                EditVehicleActivity.Companion.createViewIntent(FeatureScreens.context(), "V1000001")).get();

        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "ABC123", 10_000));
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "Toyota", 2_000));

        FeatureScreens.viewWithText(screen, "Remove vehicle").performClick();
        assertTrue("the removal is confirmed first", FeatureScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5_000));
        // While the prompt is open the vehicle must still be listed, so tapping remove alone
        // deletes nothing.
        assertEquals(1, vehicles.size());
        Dialog prompt = ShadowDialog.getLatestDialog();
        FeatureScreens.viewInWindow(prompt.getWindow().getDecorView(), "Remove vehicle confirm").performClick();

        assertTrue(vehicles.toString(), FeatureScreens.idleUntil(vehicles::isEmpty, 10_000));
        assertTrue("the receipt opens", FeatureScreens.idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null, 10_000));
        // nextStarted takes the intent that peekNextStartedActivity has just seen, and that intent
        // must name the receipt screen.
        Intent receipt = FeatureScreens.nextStarted();
        assertEquals(VehicleReceiptActivity.class.getName(), receipt.getComponent().getClassName());
    }
}
