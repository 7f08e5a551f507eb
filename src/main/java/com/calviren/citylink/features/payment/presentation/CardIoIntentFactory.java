package com.calviren.citylink.features.payment.presentation;

import android.content.Context;
import android.content.Intent;

import com.calviren.citylink.IntResourceIds;

import io.card.payment.CardIOActivity;

/**
 * Extracted logic for building an intent for card.io dependency.
 */
public final class CardIoIntentFactory {

    /**
     * The factory holds no state, so one shared instance serves every caller.
     */
    public static final CardIoIntentFactory INSTANCE = new CardIoIntentFactory();

    private CardIoIntentFactory() {
        // intentionally empty
    }

    /**
     * Creates an intent to launch card.io.
     */
    public final Intent createIntent(Context context) {
        // The guide colour is resolved from the given context, so the primary colour follows that
        // context's theme. With expiry, CVV, postal code and name all off and manual entry hidden,
        // a scan yields only the card number.
        Intent intent = new Intent(context, (Class<?>) CardIOActivity.class)
                // don't require Expiry date
                .putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, false)
                // don't require CVV
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false)
                // don't require postal code
                .putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false)
                // don't require cardholder name
                .putExtra(CardIOActivity.EXTRA_REQUIRE_CARDHOLDER_NAME, false)
                // hide manual entry button
                .putExtra(CardIOActivity.EXTRA_SUPPRESS_MANUAL_ENTRY, true)
                // Custom styling
                .putExtra(CardIOActivity.EXTRA_KEEP_APPLICATION_THEME, true)
                .putExtra(CardIOActivity.EXTRA_HIDE_CARDIO_LOGO, true)
                .putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true)
                .putExtra(
                        CardIOActivity.EXTRA_GUIDE_COLOR,
                        context.getColor(IntResourceIds.primary)
                );
        return intent;
    }
}
