/*
 * Answers whether a ProductType is non-taxi, supported or recognised. A Galileo product is
 * non-taxi when isTaxi is false, and it is always supported and recognised. A legacy product is
 * looked up in one of three fixed lists built when the class loads. Any other subtype throws
 * IllegalArgumentException.
 */
package app.etags;

import com.calviren.lib.linktdomain.model.ProductType;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

public final class ProductTypeRules {

    public static final ProductTypeRules INSTANCE;
    /**
     * isRecognisedProduct's list of all four legacy types. CL_PAYG appears only here, so it is
     * recognised but neither supported nor non-taxi.
     */
    private static final List<ProductType.LegacyProductType> allLegacyProducts;
    /**
     * Holds the same three types as supportedLegacyProducts but is a separate list, so editing one
     * does not change the other.
     */
    private static final List<ProductType.LegacyProductType> nonTaxiLegacyProducts;
    private static final List<ProductType.LegacyProductType> supportedLegacyProducts;

    private ProductTypeRules() {

    }

    /**
     * Example: CL_SPPAY gives true and CL_PAYG gives false, both from list membership.
     */
    public final boolean isNonTaxi(ProductType product) {
        Intrinsics.checkNotNullParameter(product, "product");

        boolean result;
        if (product instanceof ProductType.GalileoProductType) {
            result = !product.isTaxi();
        } else {
            if (!(product instanceof ProductType.LegacyProductType)) {
                throw new IllegalArgumentException("Unexpected ProductType: " + product);
            }
            result = nonTaxiLegacyProducts.contains(product);
        }
        return result;
    }

    /**
     * Unlike isNonTaxi, this method returns true for every Galileo product.
     */
    public final boolean isSupportedProduct(ProductType product) {
        Intrinsics.checkNotNullParameter(product, "product");

        boolean result;
        if (product instanceof ProductType.GalileoProductType) {
            result = true;
        } else {
            if (!(product instanceof ProductType.LegacyProductType)) {
                throw new IllegalArgumentException("Unexpected ProductType: " + product);
            }
            result = supportedLegacyProducts.contains(product);
        }
        return result;
    }

    public final boolean isRecognisedProduct(ProductType product) {
        Intrinsics.checkNotNullParameter(product, "product");

        boolean result;
        if (product instanceof ProductType.GalileoProductType) {
            result = true;
        } else {
            if (!(product instanceof ProductType.LegacyProductType)) {
                throw new IllegalArgumentException("Unexpected ProductType: " + product);
            }
            result = allLegacyProducts.contains(product);
        }
        return result;
    }

    static {
        ProductTypeRules obj = new ProductTypeRules();
        INSTANCE = obj;
        allLegacyProducts = CollectionsKt.listOf(new ProductType.LegacyProductType[]{ProductType.LegacyProductType.CL_SPPAY, ProductType.LegacyProductType.CL_PAYG, ProductType.LegacyProductType.RX_CONSA, ProductType.LegacyProductType.GV_PRESA});
        nonTaxiLegacyProducts = CollectionsKt.listOf(new ProductType.LegacyProductType[]{ProductType.LegacyProductType.CL_SPPAY, ProductType.LegacyProductType.GV_PRESA, ProductType.LegacyProductType.RX_CONSA});
        supportedLegacyProducts = CollectionsKt.listOf(new ProductType.LegacyProductType[]{ProductType.LegacyProductType.CL_SPPAY, ProductType.LegacyProductType.GV_PRESA, ProductType.LegacyProductType.RX_CONSA});
    }

}
