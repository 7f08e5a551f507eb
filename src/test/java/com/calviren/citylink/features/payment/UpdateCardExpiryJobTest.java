package com.calviren.citylink.features.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.calviren.lib.core.domain.model.TopUpType;
import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.payment.presentation.updateDetails.UpdateCreditCardExpiryActivity;

import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 51: the customer enters the new expiry of the saved card; the payments service keeps it. */
@RunWith(RobolectricTestRunner.class)
public class UpdateCardExpiryJobTest extends BackEndJobTest {
    @Test
    @SuppressWarnings("unchecked")
    public void savesTheNewExpiry() throws Exception {
        Activity screen = FeatureScreens.startSignedIn(
                UpdateCreditCardExpiryActivity.createIntent(FeatureScreens.context(), null, TopUpType.MANUAL));
        FeatureScreens.idleUntil(() -> screen.findViewById(R.id.updateExpiryContent).isShown(), 10_000);

        ((TextView) screen.findViewById(R.id.updateExpiryExpiryInput)).setText("08/31");
        ((TextView) screen.findViewById(R.id.updateExpirySecurityCodeInput)).setText("123");
        FeatureScreens.idleUntil(() -> false, 500);
        screen.findViewById(R.id.updateExpirySave).performClick();

        assertTrue("the screen closes once saved: " + FeatureScreens.texts(screen), FeatureScreens.idleUntil(screen::isFinishing, 10_000));
        Map<String, Object> card = ((List<Map<String, Object>>) ((Map<String, Object>)
                server.payments().paymentDetails("A1000001").get("manualPayment")).get("paymentMethods")).get(0);
        assertEquals("08", String.valueOf(card.get("expiryMonth")));
        assertEquals("31", String.valueOf(card.get("expiryYear")).substring(String.valueOf(card.get("expiryYear")).length() - 2));
    }
}
