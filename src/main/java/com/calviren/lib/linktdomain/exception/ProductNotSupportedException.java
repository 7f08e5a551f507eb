/*
 * Domain error carrying the tenant and the list of products that are not supported, letting a
 * handler tell which products were rejected for which tenant. Both values are required and stored
 * as given.
 */
package com.calviren.lib.linktdomain.exception;

import com.calviren.lib.core.domain.exception.DomainException;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.Tenant;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductNotSupportedException extends DomainException {
   private final Tenant tenant;
   private final List<Account.UnsupportedProduct> unsupportedProducts;

   public ProductNotSupportedException(Tenant tenant, List<Account.UnsupportedProduct> unsupportedProducts) {
      // Passes mask 1 to the parent's default-argument constructor, so its first parameter takes
      // its default instead of the null placeholder.
      super(null, 1, null);
      Intrinsics.checkNotNullParameter(tenant, "tenant");
      Intrinsics.checkNotNullParameter(unsupportedProducts, "unsupportedProducts");
      this.tenant = tenant;
      this.unsupportedProducts = unsupportedProducts;
   }

   public final List<Account.UnsupportedProduct> getUnsupportedProducts() {
      return this.unsupportedProducts;
   }

   public final Tenant getTenant() {
      return this.tenant;
   }
}
