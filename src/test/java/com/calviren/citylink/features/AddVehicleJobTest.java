/*
 * Runs the v1 add-vehicle wizard with the demo profile signed in, then the add-to-account screen
 * it starts, then the receipt. The test builds the wizard intent itself and taps through the pages
 * with tap(), which asserts that each view is shown and enabled before clicking. It then watches
 * the stub server's vehicle list for account A1000001 until it holds two. Each following screen is
 * started by hand from the intent the previous one recorded.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivity;
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivity;
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptActivity;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Profile;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The account tab's add-vehicle wizard (v1): state, vehicle details, travel dates, confirm; the vehicle is
 * added to the account at the service, which then has two, and the receipt opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AddVehicleJobTest extends BackEndJobTest {
    @Test
    public void addsAVehicleThroughTheWizardToTheReceipt() throws Exception {
        Profile profile = FeatureScreens.signInProfile();
        // This is the stub server's own list, so later reads see any vehicle the app adds.
        List<Map<String, Object>> vehicles = server.vehiclesAndTags().account("A1000001").vehicles;
        // The intent the account tab builds for its add-vehicle event.
        Intent intent = CreateVehicleActivity.Companion.createIntentToProcess(FeatureScreens.context(), profile.getTenant(),
                profile.isLegacyUser(), profile.getAccount().getProductType().isTaxi(),
                profile.getAccount().getProductType() == ProductType.LegacyProductType.CL_ACCES,
                AddVehicleToAccountActivity.Companion.createIntent(FeatureScreens.context()), new ArrayList<>());
        // get() yields the activity, and the pager is kept to check which page is current.
        Activity wizard = FeatureScreens.start(intent).get();
        ViewPager pages = wizard.findViewById(ResourceIds.view_pager);

        // Waits for the state list to show victoria; on a timeout the message lists the screen's
        // texts.
        assertTrue(FeatureScreens.texts(wizard).toString(), FeatureScreens.waitForText(wizard, "victoria", 5_000));
        tap(FeatureScreens.viewWithText(wizard, "victoria"));
        tap(wizard.findViewById(R.id.radioOptionsButton));
        tap(wizard.findViewById(R.id.btnMotorcycle));
        ((EditText) wizard.findViewById(R.id.licencePlateNumber)).setText("1AB2C");
        tap(wizard.findViewById(R.id.submitButton));
        // Index 2 is the travel dates page, reached straight after the details page is submitted.
        assertEquals("the dates page", 2, pages.getCurrentItem());
        tap(wizard.findViewById(ResourceIds.banner_action_button));
        // The banner action opens a dialog, and its first plate-detail button confirms the wizard.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.plate_detail_first_button));

        // The wizard starts the adding screen for a result, which Robolectric records but does not
        // launch, so it is started here by hand.
        Activity adding = FeatureScreens.start(shadowOf(wizard).getNextStartedActivityForResult().intent).get();
        // Adding is done at the service, so the test waits up to 10 s for the list to reach two
        // and then checks the plate on the second entry.
        assertTrue(vehicles.toString(), FeatureScreens.idleUntil(() -> vehicles.size() == 2, 10_000));
        assertEquals("1AB2C", vehicles.get(1).get("lpn"));
        // The receipt opens once the service's answer reaches the screen.
        FeatureScreens.idleUntil(() -> VehicleReceiptActivity.class.getName().equals(
                shadowOf(adding).peekNextStartedActivity().getComponent().getClassName()), 5_000);
        Intent next = shadowOf(adding).getNextStartedActivity();
        // The preceding wait's result is ignored, so this assertion is the one that fails if the
        // receipt never started.
        assertEquals(VehicleReceiptActivity.class.getName(), next.getComponent().getClassName());
        Activity receipt = FeatureScreens.start(next).get();
        // The receipt shows the plate followed by the state abbreviation.
        assertTrue(FeatureScreens.texts(receipt).toString(), FeatureScreens.waitForText(receipt, "1AB2C VIC", 5_000));
    }

    /** Taps the view as a user would (it must be shown and enabled), then lets the screen settle. */
    private static void tap(View view) throws InterruptedException {
        // String.valueOf keeps the failure message readable when the view is null.
        assertTrue(String.valueOf(view), view != null && view.isShown() && view.isEnabled());
        view.performClick();
        // A never-true condition runs the looper for a full second, which settles the click's
        // effects and spaces consecutive taps apart.
        FeatureScreens.idleUntil(() -> false, 1_000);
    }
}
