package app.fees2;

import com.calviren.citylink.StringResources;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.trip.TripDetails;

import java.math.BigDecimal;

import kotlin.jvm.internal.Intrinsics;

/**
 * Picks the label of a trip's video matching fee. A trip without such a fee gets no label.
 */
public final class FeeTypeResolver {
    public static final FeeTypeResolver instance = new FeeTypeResolver();

    private FeeTypeResolver() {
    }

    /**
     * Galileo products and tagless-capable legacy products use the plain label; other legacy
     * products get the tag-required label. Null when the fee is missing or zero.
     */
    public final Integer resolveFeeType(TripDetails tripDetails, ProductType productType) {
        Intrinsics.checkNotNullParameter(tripDetails, "tripDetails");
        Intrinsics.checkNotNullParameter(productType, "productType");
        BigDecimal fee = tripDetails.getVideoMatchingFee();
        if (fee == null || fee.signum() == 0) {
            return null;
        }
        if (productType instanceof ProductType.LegacyProductType
                && !((ProductType.LegacyProductType) productType).getCanBeTagless()) {
            return StringResources.videoMatchingFeeTagRequired;
        }
        return StringResources.videoMatchingFee;
    }
}
