/*
 * Holds the minimum payment amount that MinimumAmountUseCase applies.
 */
package app.payment.creditcard;

import java.math.BigDecimal;

public final class PaymentConstants {
    /**
     * Built from a string, so the value is exactly 0.50 with a scale of 2.
     */
    private static final BigDecimal minimumAmount = new BigDecimal("0.50");

    public static final BigDecimal getMinimumAmount() {
        return minimumAmount;
    }
}
