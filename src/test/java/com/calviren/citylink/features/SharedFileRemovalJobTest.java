/*
 * Follows a receipt from vehicle removal, through sharing, to the deletion of its image file when
 * an alarm fires. The test removes vehicle V1000001 through its confirm dialog and waits for the
 * server's vehicle list to empty. It then opens the receipt screen the app started and presses
 * share. Next it checks that exactly one PNG sits in the app's files directory and that an alarm
 * is pending. Finally it fires that alarm through Robolectric's AlarmManager shadow and expects
 * the file to be gone.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Dialog;
import android.content.Intent;

import com.calviren.citylink.AuthScreens;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleActivity;

import java.io.File;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowDialog;

/**
 * A receipt shared as an image (here the receipt of a removed vehicle) is a temporary file; sharing schedules its
 * removal, and when the alarm goes off FileRemoveReceiver deletes the file.
 */
@RunWith(RobolectricTestRunner.class)
public class SharedFileRemovalJobTest extends BackEndJobTest {
    @Test
    public void sharedReceiptIsRemovedLater() throws Exception {
        AuthScreens.signIn("demo", "Demo1234!");
        // The server's live list of the account's vehicles, which empties once the removal reaches
        // the back end.
        List<Map<String, Object>> vehicles = server.vehiclesAndTags().account("A1000001").vehicles;
        Activity vehicle = FeatureScreens.start(
                EditVehicleActivity.Companion.createViewIntent(FeatureScreens.context(), "V1000001")).get();
        assertTrue(FeatureScreens.waitForTextContaining(vehicle, "ABC123", 10_000));
        FeatureScreens.viewWithText(vehicle, "Remove vehicle").performClick();
        // The confirm prompt is a dialog, so it is found through ShadowDialog rather than among
        // the activity's views.
        FeatureScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 5_000);
        Dialog prompt = ShadowDialog.getLatestDialog();
        FeatureScreens.viewInWindow(prompt.getWindow().getDecorView(), "Remove vehicle confirm").performClick();
        assertTrue(vehicles.toString(), FeatureScreens.idleUntil(vehicles::isEmpty, 10_000));
        // The receipt screen shows up as an intent recorded on the vehicle screen's shadow, which
        // is then started by hand.
        assertTrue("the receipt opens", FeatureScreens.idleUntil(() -> shadowOf(vehicle).peekNextStartedActivity() != null, 10_000));
        Activity receipt = FeatureScreens.start(FeatureScreens.nextStarted()).get();
        FeatureScreens.idleUntil(() -> false, 1_000);

        receipt.findViewById(R.id.button2).performClick();
        FeatureScreens.idleUntil(() -> false, 1_000);

        Intent chooser = FeatureScreens.nextStarted();
        assertNotNull("nothing was shared", chooser);
        // Only names ending in .png are counted, so other files in the directory do not affect the
        // expected count of one.
        File[] shared = receipt.getFilesDir().listFiles((dir, name) -> name.endsWith(".png"));
        assertEquals(1, shared.length);
        AlarmManager alarms = receipt.getSystemService(AlarmManager.class);
        // The next scheduled alarm is read without being removed and is taken to be the file's
        // removal.
        ShadowAlarmManager.ScheduledAlarm removal = shadowOf(alarms).peekNextScheduledAlarm();
        assertNotNull("no removal was scheduled", removal);

        // Firing sends the alarm's PendingIntent, which is what runs the receiver that deletes the
        // file.
        shadowOf(alarms).fireAlarm(removal);
        // The deletion may not happen within the same step, so up to 2 s is allowed before the
        // final check.
        FeatureScreens.idleUntil(() -> !shared[0].exists(), 2_000);

        assertFalse("the shared receipt is still there", shared[0].exists());
    }
}
