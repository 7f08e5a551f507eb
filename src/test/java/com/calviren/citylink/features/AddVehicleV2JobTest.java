package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.widget.ViewPager2;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivityV2;
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2;
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleViewModelV2.Page;
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptActivity;
import com.calviren.lib.linktdomain.model.Profile;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The add-vehicle (v2) wizard that the balance tab's add-vehicle banner starts takes the state and plate, shows
 * the vehicle the plate register has for it, the start and end dates, the travel options and the tag type; then the
 * vehicle is added to the account at the service and the receipt opens.
 */
@RunWith(RobolectricTestRunner.class)
public class AddVehicleV2JobTest extends BackEndJobTest {
    @Test
    public void addsTheLookedUpVehicleWithAnExistingTag() throws Exception {
        // Victoria's prompt to order a tag is on (travel options), and the account holds tags of two types (tag type).
        server.config().put("toggleVicPromptTagEnabled", "true");
        List<Map<String, Object>> tags = server.vehiclesAndTags().account("A1000001").tags;
        Map<String, Object> typeB = new HashMap<>(tags.get(0));
        typeB.putAll(Map.of("id", "T1000002", "serialNumber", "0412345679", "internalSerialNumber", "100412345679", "type", "B"));
        tags.add(typeB);
        List<Map<String, Object>> vehicles = server.vehiclesAndTags().account("A1000001").vehicles;
        Activity screen = enterPlate(FeatureScreens.signInProfile(), "NEW123");

        // The plate register's match is offered for confirmation, then shown on the details page.
        assertTrue(FeatureScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null, 10_000));
        View match = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(FeatureScreens.viewInWindow(match, "Toyota"));
        FeatureScreens.viewInWindow(match, "Lbl yes continue").performClick();
        View details = page(screen, Page.VEHICLE_DETAILS_CONFIRMATION);
        assertTrue(FeatureScreens.texts(screen).toString(), FeatureScreens.texts(screen).containsAll(List.of("NEW123", "VICTORIA", "Corolla", "White")));
        details.findViewById(R.id.btnNext).performClick();
        page(screen, Page.ENTER_BACK_DATE).findViewById(R.id.action_button).performClick();
        page(screen, Page.ENTER_END_DATE).findViewById(R.id.accountSubmitButton).performClick();
        View travel = page(screen, Page.TRAVEL_OPTIONS);
        travel.findViewById(R.id.footerTitle).findViewById(R.id.radio_two).performClick(); // use a tag the account has
        travel.findViewById(R.id.actionButton).performClick();
        ViewGroup tagTypes = page(screen, Page.SELECT_TAG).findViewById(R.id.recycler_view);
        assertTrue(FeatureScreens.idleUntil(() -> tagTypes.getChildCount() > 0, 5_000));
        tagTypes.getChildAt(0).performClick();

        assertTrue(FeatureScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.license_plate_primary_button) != null, 5_000));
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertNotNull(FeatureScreens.viewInWindow(confirm.getWindow().getDecorView(), "Toyota Corolla"));
        assertEquals("nothing is added before the wizard ends", 1, vehicles.size());
        FeatureScreens.pauseBeforeTap();
        confirm.findViewById(R.id.license_plate_primary_button).performClick();
        Intent add = started();
        assertEquals(AddVehicleToAccountActivityV2.class.getName(), add.getComponent().getClassName());
        FeatureScreens.start(add);

        assertTrue(vehicles.toString(), FeatureScreens.idleUntil(() -> vehicles.size() == 2, 10_000));
        assertEquals("NEW123", vehicles.get(1).get("lpn"));
        assertEquals("Corolla", ((Map<?, ?>) vehicles.get(1).get("vehicleModel")).get("model"));
        Intent receipt = started();
        assertEquals(VehicleReceiptActivity.class.getName(), receipt.getComponent().getClassName());
        List<String> texts = FeatureScreens.texts(FeatureScreens.start(receipt).get());
        assertTrue(texts.toString(), texts.containsAll(List.of("Vehicle added title", "Toyota", "Corolla", "NEW123 VIC", "Tag holder ordered heading")));
        assertEquals(1, server.vehiclesAndTags().account("A1000001").holderOrders.size());
    }

    @Test
    public void aPlateTheRegisterLacksEnteredAsAMotorcycleSkipsTheMakeAndModel() throws Exception {
        Activity screen = enterPlate(FeatureScreens.signInProfile(), "MOTO1");

        // Not found: the user enters the details; the vehicle-type answer decides the next page.
        assertTrue(FeatureScreens.idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.platePrimaryButton) != null, 10_000));
        View enterDetails = ShadowDialog.getLatestDialog().findViewById(R.id.platePrimaryButton);
        FeatureScreens.pauseBeforeTap();
        enterDetails.performClick();
        page(screen, Page.VEHICLE_TYPE_CONFIRMATION).findViewById(R.id.radioMotorcycle).performClick();
        page(screen, Page.ENTER_BACK_DATE);
    }

    /** Starts the wizard as the balance tab's banner does, picks Victoria and asks the plate register for the plate. */
    private static Activity enterPlate(Profile profile, String lpn) throws Exception {
        // The intent BalanceFragment2 builds for BalanceViewModel's AddVehicle event (the no-vehicle banner).
        Intent intent = CreateVehicleActivityV2.Companion.createIntentToProcessVehicle(FeatureScreens.context(), profile.getTenant(),
                profile.isLegacyUser(), profile.getAccount().getProductType(), null, List.of(),
                AddVehicleToAccountActivityV2.Companion.created(FeatureScreens.context()));
        Activity screen = FeatureScreens.start(intent).get();
        // The buttons ignore taps in the first second after boot (their last-tap time starts at 0), as on a device.
        FeatureScreens.idleUntil(() -> SystemClock.elapsedRealtime() > 1_500, 3_000);

        // The wizard opens on the state page.
        assertTrue(FeatureScreens.texts(screen).toString(),
                FeatureScreens.idleUntil(() -> FeatureScreens.viewWithText(screen, "Victoria") != null, 3_000));
        FeatureScreens.viewWithText(screen, "Victoria").performClick();
        FeatureScreens.idleUntil(() -> plateField(screen.getWindow().getDecorView()) != null, 3_000);
        EditText plate = plateField(screen.getWindow().getDecorView());
        assertNotNull(FeatureScreens.texts(screen).toString(), plate);
        plate.setText(lpn);
        FeatureScreens.viewWithText(screen, "Enter vehicle details next").performClick();
        return screen;
    }

    /** Waits for the next activity the app starts. */
    private static Intent started() throws Exception {
        Intent[] next = new Intent[1];
        assertTrue(FeatureScreens.idleUntil(() -> (next[0] = FeatureScreens.nextStarted()) != null, 10_000));
        return next[0];
    }

    /** Waits for the wizard to show the page and lets the taps' debounce pass; returns the page's view. */
    private static View page(Activity screen, Page page) throws Exception {
        ViewPager2 pager = screen.findViewById(R.id.viewPager);
        assertTrue(page + " not shown: " + pager.getCurrentItem(), FeatureScreens.idleUntil(() -> pager.getCurrentItem() == page.ordinal(), 5_000));
        FeatureScreens.pauseBeforeTap();
        return ((FragmentActivity) screen).getSupportFragmentManager().findFragmentByTag("f" + page.ordinal()).requireView();
    }

    private static EditText plateField(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof EditText && view.getId() == R.id.lpnInputField) {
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
