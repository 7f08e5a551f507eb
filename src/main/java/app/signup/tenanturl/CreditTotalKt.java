/*
 * Adds a CreditAmounts' startup fee and maximum credit into one total, treating either missing
 * amount as zero so the sum is never null.
 */
package app.signup.tenanturl;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class CreditTotalKt {
    @NotNull
    public static final BigDecimal totalCredit(SignupCreditCalculator.CreditAmounts $this$totalCredit) {
        Intrinsics.checkNotNullParameter($this$totalCredit, "<this>");
        BigDecimal startupFee = $this$totalCredit.getStartupFee();
        if (startupFee == null) {
            startupFee = BigDecimal.ZERO;
        }

        Intrinsics.checkNotNullExpressionValue(startupFee, "startupFee ?: BigDecimal.ZERO");
        BigDecimal openingCredit = $this$totalCredit.getMaxCredit();
        if (openingCredit == null) {
            openingCredit = BigDecimal.ZERO;
        }

        Intrinsics.checkNotNullExpressionValue(openingCredit, "openingCredit ?: BigDecimal.ZERO");
        // For example, a null fee with a max credit of 20 gives 20, and both null gives zero.
        return startupFee.add(openingCredit);
    }
}
