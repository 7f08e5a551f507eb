/*
 * Bound property reference to the addresses field of one CacheData2 object; the sign-up manager's
 * CachedProperty uses it to read and replace addresses in that shared cache object.
 */
package app.config;

import com.calviren.citylink.domain.model.signuplegacy.Addresses;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

// Class: app.config.AddressesCacheProperty
final class AddressesCacheProperty extends MutablePropertyReference0Impl {
   AddressesCacheProperty(Object receiver) {
      // The receiver must be a CacheData2, because get and set below cast it to that type.
      super(receiver, LegacyAccountSignupManager.CacheData2.class, "addresses", "getAddresses()Lcom/calviren/citylink/domain/model/signuplegacy/Addresses;", 0);
   }

   @Override
   public Object get() {
      // Reads the field directly, so no file access happens here.
      return ((LegacyAccountSignupManager.CacheData2)this.receiver).getAddresses3();
   }

   @Override
   public void set(Object value) {
      ((LegacyAccountSignupManager.CacheData2)this.receiver).setAddresses((Addresses)value);
   }
}
