/*
 * Singleton lookup tables answering whether a string is one of seven legacy product codes or one
 * of four account status names. Both arrays are filled once when the class loads, with the codes
 * read from ProductType.LegacyProductType constants.
 */
package validation;

import com.calviren.lib.linktdomain.model.ProductType;

import kotlin.collections.ArraysKt;

public final class ProductLists {

    public static final ProductLists INSTANCE = new ProductLists();

    private static final String[] statusNames = {"Active", "Low Balance", "Suspended Enforce", "Suspended Charge"};

    private static final String[] productCodes = {ProductType.LegacyProductType.RX_CONSA.getCode(), ProductType.LegacyProductType.RX_TGLSS.getCode(), ProductType.LegacyProductType.CL_SPPAY.getCode(), ProductType.LegacyProductType.CL_PAYG.getCode(), ProductType.LegacyProductType.CL_ACCES.getCode(), ProductType.LegacyProductType.CL_TXDPP.getCode(), ProductType.LegacyProductType.GV_PRESA.getCode()};
    public static final int SIZE = 8;

    private ProductLists() {
    }

    public final boolean isProductCode(String code) {
        return ArraysKt.contains(productCodes, code);
    }

    public final boolean isStatusName(String name) {
        // Matching is exact and case-sensitive, so "active" or "Low balance" does not count as a
        // status name.
        return ArraysKt.contains(statusNames, name);
    }
}
