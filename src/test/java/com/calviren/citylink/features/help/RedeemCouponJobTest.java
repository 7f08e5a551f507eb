/*
 * Opens the redeem screen directly, passing a barcode id and a coupon value as intent extras after
 * the test back end starts and the user signs in. It then checks the texts the screen shows.
 */
package com.calviren.citylink.features.help;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.calviren.citylink.FeatureScreens;
import com.calviren.citylink.features.rewardscenter.presentation.redeem.RedeemActivity;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.BackEndServer;

/**
 * Redeem a campaign coupon: the screen shows the coupon's code in groups of four, and its value line with the
 * coupon's value in whole dollars.
 */
@RunWith(RobolectricTestRunner.class)
public class RedeemCouponJobTest {
    private BackEndServer server;

    @Before
    public void startBackEnd() throws Exception {
        server = FeatureScreens.backEnd();
        HelpScreens.installProviders();
        FeatureScreens.signIn();
    }

    @After
    public void stopBackEnd() {
        server.stop();
    }

    @Test
    public void showsTheCouponCodeAndValue() throws Exception {
        Intent intent = new Intent(FeatureScreens.context(), RedeemActivity.class)
                .putExtra("barcode_id", "9300123456").putExtra("coupon_value", 7.5d);
        Activity screen = FeatureScreens.start(intent).get();
        // The condition never holds, so this idles the full 500 ms and the screen's pending work
        // runs before its texts are read.
        FeatureScreens.idleUntil(() -> false, 500);

        List<String> texts = FeatureScreens.texts(screen);
        // The ten-digit id is split into groups of four with a last group of two, so 9300123456
        // becomes 9300 1234 56.
        assertTrue(texts.toString(), texts.contains("9300 1234 56"));
        // The value 7.5 shows as 7, so the fraction is dropped rather than rounded up to 8.
        assertTrue(texts.toString(), texts.contains("Redeem coupon value: 7"));
    }
}
