package com.calviren.citylink.features.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.features.belterix.presentation.PayBelteRixActivity;
import com.calviren.citylink.features.belterix.presentation.payment.BelteRixPaymentActivity;
import com.calviren.citylink.features.belterix.presentation.payment.ExecutePayBelteRixActivity;
import com.calviren.citylink.features.belterix.presentation.payment.TollPaymentReceiptActivity;

import java.math.BigDecimal;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A driver without an account pays the toll notices found for a plate: the card form, the
 * payment screen and the receipt. The first payment goes unpaid and the checkout says so; once the back end settles
 * payments, the second one settles the notices and the receipt shows.
 */
@RunWith(RobolectricTestRunner.class)
public class TollNoticeCheckoutJobTest extends BackEndJobTest {
    private BigDecimal outstanding(String notice) {
        return new BigDecimal(String.valueOf(server.tollNotices().notice(notice).get("outstandingAmount")));
    }

    /** From the results page, confirms the selected notices and pays them with a card; returns the checkout. */
    private static Activity checkout(Activity search) throws Exception {
        PaymentScreens.first(search, ResourceIds.flipperFirstButton).performClick();
        Activity checkout = PaymentScreens.next(5_000);
        assertEquals(BelteRixPaymentActivity.class, checkout.getClass());
        FeatureScreens.idleUntil(() -> false, 1_000);
        PaymentScreens.typeCard(checkout, "Dana Driver", "4111111111111111", "12/30", "123");
        FeatureScreens.idleUntil(() -> false, 1_500);
        PaymentScreens.first(checkout, R.id.action_button).performClick();
        Activity paying = PaymentScreens.next(5_000);
        assertEquals(ExecutePayBelteRixActivity.class, paying.getClass());
        PaymentScreens.returnResult(paying, checkout, 10_000);
        return checkout;
    }

    @Test
    public void paysTheNoticesOfAPlateAndShowsTheReceipt() throws Exception {
        Activity search = FeatureScreens.start(PayBelteRixActivity.Companion.createIntent(FeatureScreens.context())).get();
        // The city items ignore taps within a second of the device's start (elapsed time 0).
        FeatureScreens.idleUntil(() -> false, 1_500);
        search.findViewById(R.id.itemVic).performClick();
        FeatureScreens.idleUntil(() -> false, 500);
        search.findViewById(R.id.btnNext).performClick();
        FeatureScreens.idleUntil(() -> false, 1_000);
        for (View platePage : PaymentScreens.shown(search.getWindow().getDecorView(), ResourceIds.editRegoNumber, new ArrayList<>())) {
            ((TextView) platePage).setText("ABC123");
        }
        FeatureScreens.idleUntil(() -> false, 500);
        search.findViewById(R.id.btnSearch).performClick();
        FeatureScreens.idleUntil(() -> !PaymentScreens.shown(search.getWindow().getDecorView(), ResourceIds.flipper_screen_list_header, new ArrayList<>()).isEmpty(), 5_000);
        PaymentScreens.first(search, ResourceIds.flipper_screen_list_header).performClick();
        FeatureScreens.idleUntil(() -> false, 500);

        // Unpaid: the checkout shows the payment's failure; the notices stay outstanding.
        Activity checkout = checkout(search);
        assertTrue(FeatureScreens.texts(checkout).toString(), FeatureScreens.waitForText(checkout, checkout.getString(R.string.transaction_error_title_text), 5_000));
        assertEquals(0, new BigDecimal("21.40").compareTo(outstanding("T10000001")));
        checkout.onBackPressed();
        FeatureScreens.idleUntil(() -> false, 1_000);

        // Settled: paying again gives the receipt and settles both notices.
        server.payments().settlePayments(true);
        checkout = checkout(search);
        FeatureScreens.idleUntil(() -> false, 1_000);
        Activity receipt = PaymentScreens.next(5_000);
        assertEquals(TollPaymentReceiptActivity.class, receipt.getClass());
        assertTrue(FeatureScreens.texts(receipt).toString(), FeatureScreens.waitForTextContaining(receipt, "38.10", 20_000));
        assertEquals(0, BigDecimal.ZERO.compareTo(outstanding("T10000001")));
        assertEquals(0, BigDecimal.ZERO.compareTo(outstanding("T10000002")));
    }
}
