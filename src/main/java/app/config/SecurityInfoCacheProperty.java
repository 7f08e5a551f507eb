/*
 * Bound property reference to the securityInfo field of one CacheData2; the sign-up manager's
 * CachedProperty reads and replaces security details through it.
 */
package app.config;

import com.calviren.citylink.domain.model.signuplegacy.SecurityInfo;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

// Class: app.config.SecurityInfoCacheProperty
final class SecurityInfoCacheProperty extends MutablePropertyReference0Impl {
   SecurityInfoCacheProperty(Object receiver) {
      // get and set cast the receiver to CacheData2, so it must be that type.
      super(receiver, LegacyAccountSignupManager.CacheData2.class, "securityInfo", "getSecurityInfo()Lcom/calviren/citylink/domain/model/signuplegacy/SecurityInfo;", 0);
   }

   @Override
   public Object get() {
      // Returns null until security details are set or loaded from the cache file.
      return ((LegacyAccountSignupManager.CacheData2)this.receiver).getSecurityInfo3();
   }

   @Override
   public void set(Object value) {
      ((LegacyAccountSignupManager.CacheData2)this.receiver).setSecurityInfo((SecurityInfo)value);
   }
}
