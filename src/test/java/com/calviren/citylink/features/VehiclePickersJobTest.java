/*
 * Tests the make and model pickers of the add and edit vehicle screens, each loading the catalogue
 * for tenant LINKT_VIC from the back end. Three tests start a picker, wait for a known row and
 * hand it to assertPicks. That helper clicks the row and checks that the picker closed with
 * RESULT_OK and returned the row under that picker's own extra name. The fourth test builds the
 * add-vehicle make picker step by step, so that its view model reaches Content before the screen
 * is started. It then checks that the loading overlay is hidden.
 */
package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleMakeSelectionsActivity;
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleMakeSelectionsViewModel;
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsActivity;
import com.calviren.citylink.presentation.account.VehicleMakeSelectionActivity;
import com.calviren.citylink.presentation.account.VehicleModelSelectionActivityV2;
import com.calviren.lib.linktdomain.model.Tenant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

/** The make and model pickers of the add/edit vehicle screens list the tenant's vehicle catalogue; a tap returns the pick. */
@RunWith(RobolectricTestRunner.class)
public class VehiclePickersJobTest extends BackEndJobTest {
    @Test
    public void picksAMakeOfTheCatalogue() throws Exception {
        FeatureScreens.signIn();

        Activity screen = FeatureScreens.start(
                VehicleMakeSelectionActivity.Companion.createIntent(FeatureScreens.context(), Tenant.LINKT_VIC, false)).get();

        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "Toyota", 10_000));
        // The first wait covers the catalogue load; once Toyota is shown, Mazda gets only 2 s
        // because the list is already on screen.
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "Mazda", 2_000));

        assertPicks(screen, "Toyota", "selected_make");
    }

    /** The edit-vehicle screen's model picker (V2) lists the make's models; a tap returns the model. */
    @Test
    public void picksAModelOfTheMake() throws Exception {
        FeatureScreens.signIn();

        // The intent is built by hand with the extra names the screen reads: tenant, selected_make
        // and is_legacy.
        Activity screen = FeatureScreens.start(new Intent(FeatureScreens.context(), VehicleModelSelectionActivityV2.class)
                .putExtra("tenant", Tenant.LINKT_VIC).putExtra("selected_make", "Toyota").putExtra("is_legacy", false)).get();

        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "HiAce", 10_000));
        assertPicks(screen, "HiAce", "selected_model");
    }

    /** The add-vehicle confirmation's model picker fetches the make's models itself; a tap returns the model. */
    @Test
    public void picksAModelOfTheMakeWhenAddingAVehicle() throws Exception {
        FeatureScreens.signIn();

        // Only the make is passed in, so Corolla appearing shows that the screen fetched that
        // make's models itself.
        Activity screen = FeatureScreens.start(LPNVehicleModelSelectionsActivity.Companion.createMakeIntent(
                FeatureScreens.context(), Tenant.LINKT_VIC, false, "Toyota")).get();

        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "Corolla", 10_000));
        assertPicks(screen, "Corolla", "extra_selected_model");
    }

    /** The add-vehicle make picker, shown only after its makes have loaded, lists them without the loading overlay. */
    @Test
    public void hidesTheLoadingOverlayWhenTheMakesLoadedBeforeTheScreenShows() throws Exception {
        FeatureScreens.signIn();

        // Only create() runs here, so the activity and its view model exist while the screen is
        // not yet started or visible.
        ActivityController<LPNVehicleMakeSelectionsActivity> controller = Robolectric.buildActivity(LPNVehicleMakeSelectionsActivity.class,
                LPNVehicleMakeSelectionsActivity.Companion.newIntent(FeatureScreens.context(), Tenant.LINKT_VIC, false)).create();
        // ViewModelProvider on the activity returns the instance kept in the activity's
        // ViewModelStore, the same one the screen uses if it has already made it.
        LPNVehicleMakeSelectionsViewModel viewModel = new ViewModelProvider(controller.get()).get(LPNVehicleMakeSelectionsViewModel.class);
        // Waiting for Content before starting the screen reproduces makes that finish loading
        // before the screen shows.
        assertTrue(FeatureScreens.idleUntil(() -> viewModel.getState().getValue() instanceof LPNVehicleMakeSelectionsViewModel.ViewState.Content, 10_000));
        // The remaining lifecycle steps run only now, after the state is already Content.
        Activity screen = controller.start().resume().visible().get();

        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.waitForTextContaining(screen, "Toyota", 2_000));
        // GONE rather than INVISIBLE: the overlay must be fully removed from layout once content
        // is shown.
        assertEquals(View.GONE, screen.findViewById(ResourceIds.recycler_overlay_loading_overlay).getVisibility());
    }

    /** Taps the row, then checks the picker closed with RESULT_OK and hands the row back under the extra. */
    private static void assertPicks(Activity screen, String row, String extra) throws InterruptedException {
        FeatureScreens.viewWithText(screen, row).performClick();
        assertTrue("the picker closes", FeatureScreens.idleUntil(screen::isFinishing, 10_000));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Each picker hands back the row's exact text, so one string checks both what was shown
        // and what was returned.
        assertEquals(row, shadowOf(screen).getResultIntent().getStringExtra(extra));
    }
}
