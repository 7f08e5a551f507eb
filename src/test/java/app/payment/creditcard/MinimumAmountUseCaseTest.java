/*
 * Checks that MinimumAmountUseCase raises an amount due below fifty cents to 0.50 unless the skip
 * flag is set, and otherwise returns the amount unchanged.
 */
package app.payment.creditcard;

import static org.junit.Assert.assertEquals;

import java.math.BigDecimal;

import org.junit.Test;

public class MinimumAmountUseCaseTest {
    private static Object charge(String amountDue, boolean skipMinimum) {
        return new MinimumAmountUseCase().execute(new AmountDueUseCase.Params(new BigDecimal(amountDue), skipMinimum), null);
    }

    @Test
    public void amountBelowFiftyCentsIsRaisedUnlessTheMinimumIsSkipped() {
        assertEquals(new BigDecimal("0.50"), charge("0.30", false));
        // assertEquals uses BigDecimal.equals, which also compares scale, so 0.5 must come back at
        // its own scale and not as 0.50.
        assertEquals(new BigDecimal("0.5"), charge("0.5", false));
        assertEquals(new BigDecimal("0.75"), charge("0.75", false));
        assertEquals(new BigDecimal("0.30"), charge("0.30", true));
    }
}
