package app.vehicles.domain;

import async.SuspendFunction;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;
import kotlin.jvm.internal.Intrinsics;

/**
 * Use Case contract for checking if a product is accessible
 */
public interface ProductAccessQuery extends SuspendFunction<ProductAccessQuery.ProductAccessParams, Boolean> {

    /**
     * Only tenant goes through Intrinsics.checkNotNullParameter, so productType may be null. The three flags are independent,
     * and nothing stops several from being true together.
     */
    final class ProductAccessParams {
        private final Tenant tenant;
        private final ProductType productType;
        private final boolean isCommercial;
        private final boolean isDiscounted;
        private final boolean isExempt;

        public ProductAccessParams(Tenant tenant, ProductType productType, boolean isCommercial, boolean isDiscounted, boolean isExempt) {
            Intrinsics.checkNotNullParameter(tenant, "tenant");
            this.tenant = tenant;
            this.productType = productType;
            this.isCommercial = isCommercial;
            this.isDiscounted = isDiscounted;
            this.isExempt = isExempt;
        }

        public final ProductType getProductType() {
            return productType;
        }

        public final Tenant getTenant() {
            return tenant;
        }

        public final boolean isCommercial() {
            return isCommercial;
        }

        public final boolean isExempt() {
            return isExempt;
        }

        public final boolean isDiscounted() {
            return isDiscounted;
        }
    }
}
