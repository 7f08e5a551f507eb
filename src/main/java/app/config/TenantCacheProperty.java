/*
 * Bound property reference to the tenant field of one CacheData2; the sign-up manager's
 * CachedProperty reads and replaces the tenant through it.
 */
package app.config;

import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

// Class: app.config.TenantCacheProperty
final class TenantCacheProperty extends MutablePropertyReference0Impl {
   TenantCacheProperty(Object receiver) {
      super(receiver, LegacyAccountSignupManager.CacheData2.class, "tenant", "getTenant()Lcom/calviren/lib/linktdomain/model/Tenant;", 0);
   }

   @Override
   public Object get() {
      // May return null; the manager's getTenant turns null into an IllegalStateException.
      return ((LegacyAccountSignupManager.CacheData2)this.receiver).getTenant();
   }

   @Override
   public void set(Object value) {
      ((LegacyAccountSignupManager.CacheData2)this.receiver).setTenant((Tenant)value);
   }
}
