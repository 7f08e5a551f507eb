/*
 * Holds a single fixed fee amount, which callers read through getFee on the INSTANCE singleton.
 */
package app.fees;

import java.math.BigDecimal;

public final class FeeDefaults {

    private static final BigDecimal DEFAULT_FEE;

    public static final int $stable = 8;
    public static final FeeDefaults INSTANCE = new FeeDefaults();

    private FeeDefaults() {
    }

    public final BigDecimal getFee() {
        return DEFAULT_FEE;
    }

    static {
        // The string form gives the value scale 2, so BigDecimal.equals treats it as different
        // from 15 written without decimals.
        DEFAULT_FEE = new BigDecimal("15.00");
    }
}
