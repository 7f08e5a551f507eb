package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivity;
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivity;
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptActivity;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.Vehicle;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.core.domain.model.VehicleType;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Profile;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 72: the vehicle the add-vehicle wizard built is added to the account at the service, then the receipt opens. */
@RunWith(RobolectricTestRunner.class)
public class AddVehicleJobTest extends BackEndJobTest {
    @Test
    public void addsTheVehicleToTheAccount() throws Exception {
        FeatureScreens.signIn();
        List<Map<String, Object>> vehicles = server.vehiclesAndTags().account("A1000001").vehicles;
        Vehicle vehicle = new Vehicle(null, new VehicleType.Vehicle(VehicleClass.CAR, "Mazda", "CX-5", null),
                new VehicleRegistration("XYZ789", State.VIC, VehicleRegistration.VehiclePlateType.VEHICLE));
        // The extras CreateVehicleActivity puts on the intent it was given to process the vehicle.
        Intent intent = AddVehicleToAccountActivity.Companion.createIntent(FeatureScreens.context())
                .putExtra("RESULT_EXTRA_MAKE_MODEL", vehicle)
                .putExtra("RESULT_EXTRA_START_DATE", new Date())
                .putExtra("RESULT_EXTRA_BACK_DATING", false);

        FeatureScreens.start(intent);

        assertTrue(vehicles.toString(), FeatureScreens.idleUntil(() -> vehicles.size() == 2, 10_000));
        Map<String, Object> added = vehicles.get(1);
        assertEquals("XYZ789", added.get("lpn"));
        assertEquals("Mazda", ((Map<?, ?>) added.get("vehicleModel")).get("make"));
        assertTrue(FeatureScreens.idleUntil(() -> {
            Intent next = FeatureScreens.nextStarted();
            return next != null && VehicleReceiptActivity.class.getName().equals(next.getComponent().getClassName());
        }, 10_000));
    }

    @Test
    public void wizardOpensOnTheStatePage() throws Exception {
        Profile profile = FeatureScreens.signInProfile();
        // The intent the account tab builds for its add-vehicle event.
        Intent intent = CreateVehicleActivity.Companion.createIntentToProcess(FeatureScreens.context(), profile.getTenant(),
                profile.isLegacyUser(), profile.getAccount().getProductType().isTaxi(),
                profile.getAccount().getProductType() == ProductType.LegacyProductType.CL_ACCES,
                AddVehicleToAccountActivity.Companion.createIntent(FeatureScreens.context()), new ArrayList<>());

        Activity wizard = FeatureScreens.start(intent).get();

        assertTrue(FeatureScreens.allTexts(wizard).toString(), FeatureScreens.waitForText(wizard, "victoria", 5_000));
    }
}
