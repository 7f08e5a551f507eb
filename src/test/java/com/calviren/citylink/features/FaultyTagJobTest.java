package com.calviren.citylink.features;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.domain.model.etags.ETag;
import com.calviren.citylink.features.tags.presentation.nominatevehicle.FaultyTagVehiclePickerActivity;
import com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryActivity;
import com.calviren.citylink.presentation.etags.model.Order;
import com.calviren.lib.core.domain.model.VehicleClass;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 79: reporting a faulty tag nominates the account's one vehicle at the service and goes on to the order summary. */
@RunWith(RobolectricTestRunner.class)
public class FaultyTagJobTest extends BackEndJobTest {
    @Test
    public void nominatesTheAccountsVehicle() throws Exception {
        FeatureScreens.signIn();
        ETag tag = new ETag("T1000001", "0412345678", "100412345678", VehicleClass.CAR, ETag.Status.ACTIVE, ETag.Type.TYPE_A,
                null, null, null, null);

        FeatureScreens.start(FaultyTagVehiclePickerActivity.Companion.createIntent(
                FeatureScreens.context(), new Order.FaultyTagReplacementOrder(tag, null, false, null), false));

        AtomicReference<Intent> next = new AtomicReference<>();
        assertTrue(FeatureScreens.idleUntil(() -> {
            next.set(FeatureScreens.nextStarted());
            return next.get() != null;
        }, 10_000));
        assertEquals(OrderSummaryActivity.class.getName(), next.get().getComponent().getClassName());
        Order.FaultyTagReplacementOrder order = next.get().getParcelableExtra("EXTRA_ORDER");
        assertNotNull(order.getVehicle());
        assertEquals(server.vehiclesAndTags().account("A1000001").vehicles.get(0).get("id"), order.getVehicle().getVehicle().getId());
        assertTrue(order.getSingleValidVehicleExists());
    }
}
