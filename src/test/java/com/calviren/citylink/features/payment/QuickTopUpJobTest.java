/*
 * Signs in, makes the payments service settle payments, and opens the quick payment screen. The
 * screen gets the account's top-up settings and favourite card, read through the DI root's
 * profileManager. Tapping the first amount button may raise a confirm prompt. After that, the
 * payment screen must start and the back-end balance must reach 45.5.
 */
package com.calviren.citylink.features.payment;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.calviren.citylink.BackEndJobTest;
import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.R;
import com.calviren.citylink.features.payment.presentation.pay.ExecutePaymentActivity;
import com.calviren.citylink.presentation.balance.QuickPaymentActivity;
import com.calviren.lib.linktdomain.model.Account;
import gateway.AccountGateway;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Quick top-up from the balance tab: the customer picks $20 and the saved card pays it; the balance rises. */
@RunWith(RobolectricTestRunner.class)
public class QuickTopUpJobTest extends BackEndJobTest {
    @Test
    public void topsUpTwentyDollarsWithTheSavedCard() throws Exception {
        FeatureScreens.signIn();
        server.payments().settlePayments(true);
        Account account = ((AccountGateway) PaymentScreens.member(PaymentScreens.root(), "profileManager")).getCurrentProfile().getAccount();
        Activity screen = FeatureScreens.start(
                QuickPaymentActivity.createIntent(FeatureScreens.context(), account.getTopUpSettings(), account.getFavouriteCreditCard())).get();
        FeatureScreens.idleUntil(() -> false, 1_000);

        screen.findViewById(R.id.firstButton).performClick();
        FeatureScreens.idleUntil(() -> false, 1_000);
        // The prompt is confirmed only if one is showing, so the test passes whether or not it
        // appears.
        if (org.robolectric.shadows.ShadowDialog.getLatestDialog() != null && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()) {
            PaymentScreens.confirmPrompt();
        }
        Activity paying = PaymentScreens.next(5_000);
        assertEquals(ExecutePaymentActivity.class, paying.getClass());
        // compareTo ignores scale, so a stored 45.50 matches 45.5 where equals would not.
        FeatureScreens.idleUntil(() -> new BigDecimal("45.5").compareTo(balance()) == 0, 10_000);

        assertEquals(0, new BigDecimal("45.5").compareTo(balance()));
    }

    private BigDecimal balance() {
        // Goes through String.valueOf, so whatever number type the store holds still parses into a
        // BigDecimal.
        return new BigDecimal(String.valueOf(server.store().account("A1000001").balance.get("balance")));
    }
}
