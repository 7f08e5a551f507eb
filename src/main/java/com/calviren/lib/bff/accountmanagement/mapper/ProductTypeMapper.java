package com.calviren.lib.bff.accountmanagement.mapper;

import com.calviren.lib.bff.accountmanagement.data.model.ApiAccount;
import com.calviren.lib.bff.vehiclesandtags.data.model.ApiProduct;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.ProductTypeWithUnknownTaxiType;

import kotlin.NoWhenBranchMatchedException;

import kotlin.jvm.internal.Intrinsics;

import timber.log.Timber;

/**
 * Map API representations of account product to and from shareable domain models.
 */
public final class ProductTypeMapper {
    private static final String API_PREPAID = "PREPAID";
    private static final String API_POSTPAID = "POSTPAID";

    public static final ProductTypeMapper INSTANCE = new ProductTypeMapper();

    private ProductTypeMapper() {
    }

    /**
     * Maps an API product to the domain product type. A prepaid product is marked as a taxi driver
     * product when taxi details are given.
     *
     * @param apiProduct The product to map
     * @param apiTaxiDetails Optional taxi details. If the taxi details are null, a prepaid product maps to
     * ProductType.GalileoProductType.Prepaid(null).
     * @return the domain product type, or null if the API type is not recognised
     */
    public final ProductType.GalileoProductType mapApiProductToDomainModel(ApiProduct apiProduct, ApiAccount.ApiTaxiDetails apiTaxiDetails) {
        ProductType.GalileoProductType galileoProductType;
        ProductType.GalileoProductType.TaxiType code;
        String type = apiProduct.getType();
        // The type must match a literal exactly. Any other value, including a different case such
        // as "prepaid", is logged and yields null.
        if (Intrinsics.areEqual(type, "PREPAID")) {
            // Any non-null taxi details mark a prepaid product as a taxi driver product, whatever
            // they contain.
            if (apiTaxiDetails != null) {
                code = ProductType.GalileoProductType.TaxiType.TAXI_DRIVER;
            } else {
                code = null;
            }
            galileoProductType = new ProductType.GalileoProductType.Prepaid(code);
        } else if (Intrinsics.areEqual(type, "POSTPAID")) {
            // Postpaid is one shared instance and ignores the taxi details.
            galileoProductType = ProductType.GalileoProductType.Postpaid.INSTANCE;
        } else {
            Timber.w("Invalid product type: " + apiProduct.getType());
            galileoProductType = null;
        }
        return galileoProductType;
    }

    /**
     * Maps an API product to the domain product type without any taxi details.
     *
     * @param apiProduct The product to map
     */
    public final ProductTypeWithUnknownTaxiType mapApiProductToUnknownTaxiDomainModel(ApiProduct apiProduct) {
        // Null taxi details make a prepaid product map to Prepaid(null) here.
        return INSTANCE.mapApiProductToDomainModel(apiProduct, null);
    }

    public final ApiProduct mapProductTypeToApiModel(ProductType.GalileoProductType productType) {
        // Only the type string is set. Any value that is not Prepaid, including null, is sent as
        // POSTPAID.
        return new ApiProduct(null, INSTANCE.mapProductTypeToApiString(productType instanceof ProductType.GalileoProductType.Prepaid));
    }


    public final ApiAccount.ApiTaxiDetails mapProductTypeToApiTaxiDetails(boolean isPrepaid, String accreditationNumber) {
        return new ApiAccount.ApiTaxiDetails(isPrepaid, null, accreditationNumber);
    }


    public final String mapProductTypeToApiString(boolean isPrepaid) {
        String apiString;
        if (isPrepaid) {
            apiString = "PREPAID";
        } else if (isPrepaid) {
            throw new NoWhenBranchMatchedException();
        } else {
            apiString = "POSTPAID";
        }
        return apiString;
    }

}
