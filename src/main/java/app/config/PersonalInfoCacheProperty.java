/*
 * Bound property reference to the personalInfo field of one CacheData2; the sign-up manager's
 * CachedProperty reads and replaces personal information through it.
 */
package app.config;

import com.calviren.citylink.domain.model.signuplegacy.PersonalInformation;

import kotlin.jvm.internal.MutablePropertyReference0Impl;

// Class: app.config.PersonalInfoCacheProperty
final class PersonalInfoCacheProperty extends MutablePropertyReference0Impl {
   PersonalInfoCacheProperty(Object receiver) {
      // The receiver is the manager's cache object; get and set cast it to CacheData2.
      super(receiver, LegacyAccountSignupManager.CacheData2.class, "personalInfo", "getPersonalInfo()Lcom/calviren/citylink/domain/model/signuplegacy/PersonalInformation;", 0);
   }

   @Override
   public Object get() {
      // Returns null until personal information is set or loaded from the cache file.
      return ((LegacyAccountSignupManager.CacheData2)this.receiver).getPersonalInfo2();
   }

   @Override
   public void set(Object value) {
      ((LegacyAccountSignupManager.CacheData2)this.receiver).setPersonalInfo((PersonalInformation)value);
   }
}
