/*
 * Checks which string resource FeeTypeResolver.resolveFeeType picks to label a trip's video
 * matching fee, given the trip and the account's product type. A zero fee gives null.
 * GalileoProductType products and RX_TGLSS get the plain label, while RX_CONSA gets the
 * tag-required label.
 */
package app.fees2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.math.BigDecimal;
import java.util.Collections;
import java.util.Date;

import org.junit.Test;

import com.calviren.citylink.StringResources;
import com.calviren.lib.linktdomain.model.ProductType.GalileoProductType;
import com.calviren.lib.linktdomain.model.ProductType.LegacyProductType;
import com.calviren.lib.linktdomain.model.trip.Asset;
import com.calviren.lib.linktdomain.model.trip.TripDetails;

public class FeeTypeResolverTest {
    private final FeeTypeResolver resolver = FeeTypeResolver.instance;

    private static TripDetails tripWithVideoFee(String fee) {
        // Only the last constructor argument, the video matching fee, varies; the other amounts
        // and the M5 asset are the same in every case.
        return new TripDetails(new Date(), null, null, "Entry", null, new Asset("M5"), null, null, null, null,
                Collections.emptyList(), null, new BigDecimal("5.00"), BigDecimal.ZERO, null, new BigDecimal(fee));
    }

    @Test
    public void tripWithoutAVideoMatchingFeeHasNoLabel() {
        // A fee of 0.00 yields null, meaning no label, even for a product that would otherwise get
        // the plain one.
        assertNull(resolver.resolveFeeType(tripWithVideoFee("0.00"), GalileoProductType.Postpaid.INSTANCE));
    }

    @Test
    public void galileoAndTaglessCapableProductsGetThePlainLabel() {
        // The result is an Integer resource id, so the expected int is boxed and assertEquals
        // compares the two as objects.
        assertEquals(Integer.valueOf(StringResources.videoMatchingFee), resolver.resolveFeeType(tripWithVideoFee("1.10"), new GalileoProductType.Prepaid(null)));
        assertEquals(Integer.valueOf(StringResources.videoMatchingFee), resolver.resolveFeeType(tripWithVideoFee("1.10"), LegacyProductType.RX_TGLSS));
    }

    @Test
    public void legacyProductThatNeedsATagGetsTheTagRequiredLabel() {
        assertEquals(Integer.valueOf(StringResources.videoMatchingFeeTagRequired), resolver.resolveFeeType(tripWithVideoFee("1.10"), LegacyProductType.RX_CONSA));
    }
}
