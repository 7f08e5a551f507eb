/*
 * Bound property reference to the productSelection field of one CacheData2; the sign-up manager's
 * CachedProperty uses it to read and replace the product selection in that shared object.
 */
package app.config;

import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

// Class: app.config.ProductSelectionCacheProperty
final class ProductSelectionCacheProperty extends MutablePropertyReference0Impl {
   ProductSelectionCacheProperty(Object receiver) {
      // The name and signature strings describe the property, but reads and writes go through the
      // overridden get and set below.
      super(receiver, LegacyAccountSignupManager.CacheData2.class, "productSelection", "getProductSelection()Lcom/calviren/citylink/domain/model/signuplegacy/ProductSelection;", 0);
   }

   @Override
   public Object get() {
      return ((LegacyAccountSignupManager.CacheData2)this.receiver).getProductSelection3();
   }

   @Override
   public void set(Object value) {
      ((LegacyAccountSignupManager.CacheData2)this.receiver).setProductSelection((ProductSelection)value);
   }
}
