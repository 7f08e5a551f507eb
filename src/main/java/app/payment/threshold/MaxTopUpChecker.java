package app.payment.threshold;

import androidx.annotation.NonNull;

import java.math.BigDecimal;

/** Verifies whether a selected top-up amount is within the allowed limit. */
public final class MaxTopUpChecker {

    /**
     * Inclusive upper bound: 999 passes and 999.01 fails.
     */
    private final BigDecimal limit = new BigDecimal(999);

    /** Returns true when {@code amount} is within the limit. */
    public boolean isWithinLimit(@NonNull BigDecimal amount) {
        // compareTo ignores scale, so 999.00 counts as equal to 999 and passes.
        return amount.compareTo(limit) <= 0;
    }
}
