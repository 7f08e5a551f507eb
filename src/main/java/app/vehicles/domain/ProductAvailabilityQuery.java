/*
 * Declares a use case that answers with a Boolean whether a ProductType is available for a Tenant.
 * Both parameters are null-checked at construction, unlike ProductAccessParams, where the product
 * type may be null.
 */
package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use Case contract for checking a specific product type is available
 */
public interface ProductAvailabilityQuery extends SuspendFunction<ProductAvailabilityQuery.ProductAvailabilityParams, Boolean> {
    /**
     * Both fields are final and are set once in the constructor.
     */
    final class ProductAvailabilityParams {
        private final Tenant tenant;
        private final ProductType productType;

        public ProductAvailabilityParams(Tenant tenant, ProductType productType) {
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            Intrinsics.checkNotNullParameter(productType, "productType");
            this.tenant = tenant;
            this.productType = productType;
        }

        public final ProductType getProductType() {
            return productType;
        }

        public final Tenant getTenant() {
            return tenant;
        }
    }
}
