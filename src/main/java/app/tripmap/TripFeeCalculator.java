/*
 * Computes the net fee for a trip from BigDecimal amounts, choosing the rule by product type.
 */
package app.tripmap;

import com.calviren.lib.linktdomain.model.ProductType;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Legacy products: fee = total trip amount - video matching fee - admin fees.
 * Other products: fee = toll fee, or zero when there is none.
 */
public final class TripFeeCalculator {

    public TripFeeCalculator() {
    }

    /**
     * tollFee and type may be null, and a null type is not a LegacyProductType, so it takes the
     * toll branch. Legacy example: 50.00 - 5.00 - 2.50 = 42.50; nothing clamps the result, so it
     * may be negative.
     */
    public final BigDecimal calculateNetFee(BigDecimal totalTripAmount, BigDecimal videoMatchingFee, BigDecimal adminFees, BigDecimal tollFee, ProductType type) {
        Intrinsics.checkNotNullParameter(totalTripAmount, "totalTripAmount");
        Intrinsics.checkNotNullParameter(videoMatchingFee, "videoMatchingFee");
        Intrinsics.checkNotNullParameter(adminFees, "adminFees");
        if (type instanceof ProductType.LegacyProductType) {
            BigDecimal withoutVideoMatching = totalTripAmount.subtract(videoMatchingFee);
            Intrinsics.checkNotNullExpressionValue(withoutVideoMatching, "this.subtract(other)");
            BigDecimal netFee = withoutVideoMatching.subtract(adminFees);
            Intrinsics.checkNotNullExpressionValue(netFee, "this.subtract(other)");
            return netFee;
        }
        // Non-legacy products ignore the other three amounts entirely.
        if (tollFee == null) {
            tollFee = BigDecimal.ZERO;
        }
        Intrinsics.checkNotNullExpressionValue(tollFee, "{\n            tollFee ?: BigDecimal.ZERO\n        }");
        return tollFee;
    }
}
