/*
 * Bound property reference to the vehicles field of one CacheData2; the sign-up manager's
 * CachedProperty reads and replaces vehicle and tag details through it.
 */
package app.config;

import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

// Class: app.config.VehiclesCacheProperty
final class VehiclesCacheProperty extends MutablePropertyReference0Impl {
   VehiclesCacheProperty(Object receiver) {
      // The receiver must be the CacheData2 instance, since get and set cast it.
      super(receiver, LegacyAccountSignupManager.CacheData2.class, "vehicles", "getVehicles()Lcom/calviren/citylink/domain/model/signuplegacy/VehicleAndTagInformation;", 0);
   }

   @Override
   public Object get() {
      // Returns null until vehicle details are set or loaded from the cache file.
      return ((LegacyAccountSignupManager.CacheData2)this.receiver).getVehicles2();
   }

   @Override
   public void set(Object value) {
      ((LegacyAccountSignupManager.CacheData2)this.receiver).setVehicles((VehicleAndTagInformation)value);
   }
}
