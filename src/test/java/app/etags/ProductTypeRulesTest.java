/*
 * Checks the shared ProductTypeRules instance, which classifies product types as non-taxi,
 * supported and recognised. GalileoProductType values are judged by their variant and taxi type,
 * while LegacyProductType values are judged constant by constant. The tests therefore sample
 * constants on both sides of each rule.
 */
package app.etags;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import com.calviren.lib.linktdomain.model.ProductType.GalileoProductType;
import com.calviren.lib.linktdomain.model.ProductType.LegacyProductType;

public class ProductTypeRulesTest {
    private final ProductTypeRules rules = ProductTypeRules.INSTANCE;

    @Test
    public void galileoProductsAreNonTaxiUnlessTheyHaveATaxiType() {
        assertTrue(rules.isNonTaxi(GalileoProductType.Postpaid.INSTANCE));
        // A Prepaid product with a null taxi type counts as non-taxi; setting a taxi type such as
        // TAXI_DRIVER makes it a taxi product.
        assertTrue(rules.isNonTaxi(new GalileoProductType.Prepaid(null)));
        assertFalse(rules.isNonTaxi(new GalileoProductType.Prepaid(GalileoProductType.TaxiType.TAXI_DRIVER)));
    }

    @Test
    public void legacyNonTaxiProductsComeFromTheFixedList() {
        assertTrue(rules.isNonTaxi(LegacyProductType.GV_PRESA));
        assertFalse(rules.isNonTaxi(LegacyProductType.CL_TXDPP));
    }

    @Test
    public void everyGalileoProductIsSupportedAndRecognised() {
        assertTrue(rules.isSupportedProduct(new GalileoProductType.Prepaid(GalileoProductType.TaxiType.TAXI_OWNER)));
        assertTrue(rules.isRecognisedProduct(GalileoProductType.Postpaid.INSTANCE));
    }

    @Test
    public void payAsYouGoIsRecognisedButNotSupported() {
        // Supported is stricter than recognised: CL_PAYG passes recognition but fails support, and
        // LINKTGO fails both.
        assertTrue(rules.isSupportedProduct(LegacyProductType.CL_SPPAY));
        assertFalse(rules.isSupportedProduct(LegacyProductType.CL_PAYG));
        assertTrue(rules.isRecognisedProduct(LegacyProductType.CL_PAYG));
        assertFalse(rules.isRecognisedProduct(LegacyProductType.LINKTGO));
    }
}
