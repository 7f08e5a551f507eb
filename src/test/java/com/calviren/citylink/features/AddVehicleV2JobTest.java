package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivityV2;
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2;
import com.calviren.lib.linktdomain.model.Profile;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Job 73 (up to the plate look-up): the add-vehicle (v2) wizard that the balance tab's add-vehicle banner starts takes
 * the state and plate, and shows the vehicle the plate register has for it.
 */
@RunWith(RobolectricTestRunner.class)
public class AddVehicleV2JobTest extends BackEndJobTest {
    @Test
    public void looksThePlateUpAtTheService() throws Exception {
        Profile profile = FeatureScreens.signInProfile();
        List<Map<String, Object>> vehicles = server.vehiclesAndTags().account("A1000001").vehicles;
        // The intent BalanceFragment2 builds for BalanceViewModel's AddVehicle event (the no-vehicle banner).
        Intent intent = CreateVehicleActivityV2.Companion.createIntentToProcessVehicle(FeatureScreens.context(), profile.getTenant(),
                profile.isLegacyUser(), profile.getAccount().getProductType(), null, List.of(),
                AddVehicleToAccountActivityV2.Companion.created(FeatureScreens.context()));
        Activity screen = FeatureScreens.start(intent).get();
        // The buttons ignore taps in the first second after boot (their last-tap time starts at 0), as on a device.
        FeatureScreens.idleUntil(() -> SystemClock.elapsedRealtime() > 1_500, 3_000);

        // The wizard opens on the plate page (the first loading state moves the pager on); back leads to the states.
        screen.onBackPressed();
        assertTrue(FeatureScreens.texts(screen).toString(),
                FeatureScreens.idleUntil(() -> FeatureScreens.viewWithText(screen, "Victoria") != null, 3_000));
        FeatureScreens.viewWithText(screen, "Victoria").performClick();
        FeatureScreens.idleUntil(() -> plateField(screen.getWindow().getDecorView()) != null, 3_000);
        EditText plate = plateField(screen.getWindow().getDecorView());
        assertNotNull(FeatureScreens.texts(screen).toString(), plate);
        plate.setText("NEW123");
        FeatureScreens.viewWithText(screen, "Enter vehicle details next").performClick();

        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForText(screen, "Corolla", 10_000));
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.texts(screen).containsAll(List.of("NEW123", "VICTORIA", "Toyota", "White")));
        assertNotNull("the match is offered for confirmation", ShadowDialog.getLatestDialog());
        assertEquals("nothing is added before the wizard ends", 1, vehicles.size());
    }

    private static EditText plateField(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText && view.getId() == com.calviren.citylink.R.id.lpnInputField) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = plateField(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
