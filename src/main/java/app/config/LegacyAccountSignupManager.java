/*
 * Keeps the data entered during legacy account sign-up in one CacheData2 object, loaded from an
 * encrypted JSON store under "signup.cache" when the manager is built. That data is the tenant,
 * personal, security, address, product and vehicle details. Each setter goes through a
 * CachedProperty, which writes the value into that object and then calls onCacheChanged, so every
 * change rewrites the whole file through saveCache. Payment details live only in a field and are
 * never written to the store. reset and clearAll stop the sign-up service, delete the file, empty
 * the cache and replace the response subject.
 */
package app.config;

import android.content.Context;

import com.calviren.citylink.domain.model.signuplegacy.Addresses;
import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails;
import com.calviren.citylink.domain.model.signuplegacy.PersonalInformation;
import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.SecurityInfo;
import com.calviren.citylink.domain.model.signuplegacy.SignUpResponse;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.citylink.features.signuplegacy.data.service.AccountSignUpService;
import com.calviren.lib.core.domain.model.Resource;
import com.calviren.lib.linktdomain.model.Tenant;

import app.signup.session.SignUpStore;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.properties.ReadWriteProperty;

import kotlin.reflect.KMutableProperty0;
import kotlin.reflect.KProperty;

import tenantconfig.EncryptedJsonStore;

import io.reactivex.Observable;

import kotlin.Unit;

// Class: app.config.LegacyAccountSignupManager
 public final class LegacyAccountSignupManager implements SignUpStore {
    /**
     * Property descriptors in a fixed order: 0 tenant, 1 personal info, 2 security info, 3
     * addresses, 4 product selection, 5 vehicles. The accessors below index into this array by
     * those positions.
     */
    static final KProperty<Object>[] properties;
    private static final CompanionHolder Companion;
    public static final int CACHE_LIMIT;
    /**
     * Held in memory only: saveCache leaves it out, so it does not survive a new manager instance,
     * and clearCache sets it back to null.
     */
    private PaymentDetails paymentDetails;
    private final EncryptedJsonStore jsonDataStore;
    /**
     * Not final because resetSignUp replaces it with a fresh subject. A BehaviorSubject replays
     * its latest value to each new subscriber.
     */
    private io.reactivex.subjects.BehaviorSubject<Resource<SignUpResponse>> callStatusSubject;
    /**
     * Stores the application context rather than the passed one, so the manager keeps no reference
     * to the caller's context. It is used only to stop the sign-up service.
     */
    private final Context appContext;
    private final CacheData2 cache;
    private final CachedProperty tenantProperty;
    private final CachedProperty personalInfoProperty;
    private final CachedProperty securityInfoProperty;
    private final CachedProperty addressesProperty;
    private final CachedProperty productSelectionProperty;
    private final CachedProperty vehiclesProperty;
    private final String tag;

    public LegacyAccountSignupManager(Context context, EncryptedJsonStore jsonDataStore) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(jsonDataStore, "jsonDataStore");
        this.jsonDataStore = jsonDataStore;
        io.reactivex.subjects.BehaviorSubject<Resource<SignUpResponse>> subject = io.reactivex.subjects.BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        this.callStatusSubject = subject;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        this.appContext = applicationContext;
        // The cache must be loaded before the wrappers below are built, because each wrapper binds
        // a reference to this.cache at construction and would otherwise capture null.
        this.cache = this.loadCache();
        // Every change of a cached property rewrites the cache file.
        this.tenantProperty = new CachedProperty<>(new TenantCacheProperty(this.cache), (oldValue, newValue) -> {
            onCacheChanged(this);
            return Unit.INSTANCE;
        });
        this.personalInfoProperty = new CachedProperty<>(new PersonalInfoCacheProperty(this.cache), (oldValue, newValue) -> {
            onCacheChanged(this);
            return Unit.INSTANCE;
        });
        this.securityInfoProperty = new CachedProperty<>(new SecurityInfoCacheProperty(this.cache), (oldValue, newValue) -> {
            onCacheChanged(this);
            return Unit.INSTANCE;
        });
        this.addressesProperty = new CachedProperty<>(new AddressesCacheProperty(this.cache), (oldValue, newValue) -> {
            onCacheChanged(this);
            return Unit.INSTANCE;
        });
        this.productSelectionProperty = new CachedProperty<>(new ProductSelectionCacheProperty(this.cache), (oldValue, newValue) -> {
            onCacheChanged(this);
            return Unit.INSTANCE;
        });
        this.vehiclesProperty = new CachedProperty<>(new VehiclesCacheProperty(this.cache), (oldValue, newValue) -> {
            onCacheChanged(this);
            return Unit.INSTANCE;
        });
        this.tag = "LegacyAccountSignupManager";
    }

     /**
      * Deletes the file and then nulls the fields directly on CacheData2, bypassing the property
      * wrappers. No onChange fires, so the file is not written back after the delete.
      */
     private final void clearCache() {
        this.jsonDataStore.delete("signup.cache");
        this.cache.clear();
        this.setPaymentDetails((PaymentDetails)null);
    }

     /**
      * Returns an empty CacheData2 when the store has no entry or when reading throws. On failure
      * the error is logged and the file deleted, so later reads start with no file.
      */
     private final CacheData2 loadCache() {
        try {
            CacheData2 cached = (CacheData2)this.jsonDataStore.read("signup.cache", LegacyAccountSignupManager.CacheData2.class, true);
            if (cached == null) {
                // Mask 63 is 1+2+4+8+16+32, which sets all six default bits, so every field starts
                // as null.
                cached = new CacheData2((Tenant)null, (ProductSelection)null, (PersonalInformation)null, (SecurityInfo)null, (Addresses)null, (VehicleAndTagInformation)null, 63, (DefaultConstructorMarker)null);
            }

            return cached;
        } catch (Throwable error) {
            timber.log.Timber.e(error, "Error reading account sign up cache file");
            this.jsonDataStore.delete("signup.cache");
            return new CacheData2((Tenant)null, (ProductSelection)null, (PersonalInformation)null, (SecurityInfo)null, (Addresses)null, (VehicleAndTagInformation)null, 63, (DefaultConstructorMarker)null);
        }
    }

     /**
      * Stops the service, clears cached and payment data, then creates a new subject. Anyone who
      * called observeSignUpResponse earlier stays attached to the old subject and receives nothing
      * emitted on the new one.
      */
     private final void resetSignUp() {
        AccountSignUpService.Companion.stopService(this.appContext);
        this.clearCache();
        io.reactivex.subjects.BehaviorSubject<Resource<SignUpResponse>> subject = io.reactivex.subjects.BehaviorSubject.create();
        Intrinsics.checkNotNullExpressionValue(subject, "create()");
        this.callStatusSubject = subject;
    }

     /**
      * Builds a fresh CacheData2 from the public getters and writes it with the same true flag
      * that loadCache reads with. getTenant throws IllegalStateException while no tenant is
      * stored. So setting any property before a tenant, or setting the tenant to null, changes the
      * in-memory value and then throws here.
      */
     private final void saveCache() {
        timber.log.Timber.d("[signup cache] Rewriting to cache");
        this.jsonDataStore.write("signup.cache", new CacheData2(this.getTenant(), this.getProductSelection(), this.getPersonalInformation(), this.getSecurityInfo(), this.getAddresses(), this.getVehicleAndTagInformation()), true);
    }

     private final Tenant readTenant() {
        // Reads the raw tenant, which may be null; getTenant is the checked accessor.
        return (Tenant)this.tenantProperty.getValue(this, properties[0]);
    }

     private final void writeTenant(Tenant value) {
        this.tenantProperty.setValue(this, properties[0], value);
    }

   @Override
   public PersonalInformation getPersonalInformation() {
        return (PersonalInformation)this.personalInfoProperty.getValue(this, properties[1]);
    }

   @Override
   public VehicleAndTagInformation getVehicleAndTagInformation() {
        return (VehicleAndTagInformation)this.vehiclesProperty.getValue(this, properties[5]);
    }

   @Override
   public void setPersonalInformation(PersonalInformation info) {
        this.personalInfoProperty.setValue(this, properties[1], info);
    }

   @Override
   public Addresses getAddresses() {
        return (Addresses)this.addressesProperty.getValue(this, properties[3]);
    }

   @Override
   public SecurityInfo getSecurityInfo() {
        return (SecurityInfo)this.securityInfoProperty.getValue(this, properties[2]);
    }

   @Override
   public PaymentDetails getPaymentDetails() {
        // Not backed by the cache object; see the field.
        return this.paymentDetails;
    }

   @Override
   public void setTenant(Tenant tenant) {
        this.writeTenant(tenant);
    }

   @Override
   public ProductSelection getProductSelection() {
        return (ProductSelection)this.productSelectionProperty.getValue(this, properties[4]);
    }

   @Override
   public void reset() {
        // reset and clearAll both run resetSignUp, so they behave identically.
        this.resetSignUp();
    }

   @Override
   public Observable<Resource<SignUpResponse>> observeSignUpResponse() {
        // hide wraps the subject that is current at this call, so callers cannot push values into
        // it. A later reset does not move this wrapper to the new subject.
        Observable<Resource<SignUpResponse>> hidden = this.callStatusSubject.hide();
        Intrinsics.checkNotNullExpressionValue(hidden, "accountSignUpCallStatusSubject.hide()");
        return hidden;
    }

   @Override
   public void setVehicleAndTagInformation(VehicleAndTagInformation values) {
        this.vehiclesProperty.setValue(this, properties[5], values);
    }

   @Override
   public void clearAll() {
        this.resetSignUp();
    }

   /**
    * Unlike observeSignUpResponse, this returns the subject itself, so holders can emit into it.
    * After a reset it returns the new subject.
    */
   public final io.reactivex.subjects.BehaviorSubject<Resource<SignUpResponse>> getCallStatusSubject() {
        return this.callStatusSubject;
    }

   @Override
   public void setSecurityInfo(SecurityInfo info) {
        this.securityInfoProperty.setValue(this, properties[2], info);
    }

   @Override
   public Tenant getTenant() {
        Tenant tenant = this.readTenant();
        // Null on a fresh or reset cache, so this throws until setTenant has been given a non-null
        // value.
        if (tenant == null) {
            throw new IllegalStateException("Missing Tenant!".toString());
        } else {
            return tenant;
        }
    }

   @Override
   public void setProductSelection(ProductSelection productSelection) {
        this.productSelectionProperty.setValue(this, properties[4], productSelection);
    }

   @Override
   public void setPaymentDetails(PaymentDetails details) {
        this.paymentDetails = details;
    }

   @Override
   public void setAddresses(Addresses values) {
        this.addressesProperty.setValue(this, properties[3], values);
    }

   @Override
   public String getUsername() {
        PersonalInformation personalInformation = this.getPersonalInformation();
        // Returns null rather than throwing when no personal information is stored.
        return personalInformation != null ? personalInformation.getUsername() : null;
    }

   /**
    * Target of every CachedProperty onChange lambda. It writes the full cache each time, so six
    * successive sets cause six file writes.
    */
   public static final void onCacheChanged(LegacyAccountSignupManager manager) {
        manager.saveCache();
    }

   static {
      // The order here must match the indices used by the accessors above. CachedProperty only
      // null-checks the descriptor it receives and reads and writes through its own bound
      // reference.
      KProperty[] delegatedProperties = new KProperty[]{Reflection.mutableProperty1(new MutablePropertyReference1Impl(LegacyAccountSignupManager.class, "_tenant", "get_tenant()Lcom/calviren/lib/linktdomain/model/Tenant;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LegacyAccountSignupManager.class, "personalInfo", "getPersonalInfo()Lcom/calviren/citylink/domain/model/signuplegacy/PersonalInformation;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LegacyAccountSignupManager.class, "securityInfo", "getSecurityInfo()Lcom/calviren/citylink/domain/model/signuplegacy/SecurityInfo;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LegacyAccountSignupManager.class, "addresses", "getAddresses()Lcom/calviren/citylink/domain/model/signuplegacy/Addresses;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LegacyAccountSignupManager.class, "productSelection", "getProductSelection()Lcom/calviren/citylink/domain/model/signuplegacy/ProductSelection;", 0)), Reflection.mutableProperty1(new MutablePropertyReference1Impl(LegacyAccountSignupManager.class, "vehicles", "getVehicles()Lcom/calviren/citylink/domain/model/signuplegacy/VehicleAndTagInformation;", 0))};
      properties = delegatedProperties;
      Companion = new CompanionHolder((DefaultConstructorMarker)null);
      CACHE_LIMIT = 8;
   }

    private static final class CompanionHolder {
      private CompanionHolder() {
      }

      public CompanionHolder(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }

    /**
     * Delegate that stores its value in a bound reference to one CacheData2 field and reports each
     * write to onChange as an old value and a new value.
     */
    public final class CachedProperty<T> implements ReadWriteProperty<LegacyAccountSignupManager, T> {
        private final KMutableProperty0<T> cacheProperty;
        private final Function2<T, T, Unit> onChange;

        public CachedProperty(KMutableProperty0<T> cacheProperty, Function2<? super T, ? super T, Unit> onChange) {
         super();
            Intrinsics.checkNotNullParameter(cacheProperty, "cacheProperty");
            Intrinsics.checkNotNullParameter(onChange, "onChange");
            this.cacheProperty = cacheProperty;
            this.onChange = (Function2<T, T, Unit>) onChange;
        }

         @Override
         public T getValue(LegacyAccountSignupManager thisRef, KProperty<?> property) {
            Intrinsics.checkNotNullParameter(property, "property");
            return this.cacheProperty.get();
        }

         @Override
         public void setValue(LegacyAccountSignupManager thisRef, KProperty<?> property, T value) {
            Intrinsics.checkNotNullParameter(property, "property");
            // The old value is read before the write so that onChange receives both. onChange runs
            // on every set, even when the new value equals the old one.
            T oldValue = this.cacheProperty.get();
            this.cacheProperty.set(value);
            this.onChange.invoke(oldValue, value);
        }
    }

    /**
     * Serialized form of the cache file; any of the six fields may be null.
     */
    public final class CacheData2 {
        /**
         * Gson uses these annotation names, including the capitalised "Tenant", as JSON keys.
         * Renaming a Java field keeps the file format, but changing an annotation leaves values in
         * existing files unread for that field.
         */
        @com.google.gson.annotations.SerializedName("addresses")
        private Addresses addresses;
        @com.google.gson.annotations.SerializedName("personalInfo")
        private PersonalInformation personalInfo;
        @com.google.gson.annotations.SerializedName("productSelection")
        private ProductSelection productSelection;
        @com.google.gson.annotations.SerializedName("securityInfo")
        private SecurityInfo securityInfo;
        @com.google.gson.annotations.SerializedName("Tenant")
        private Tenant tenant;
        @com.google.gson.annotations.SerializedName("vehicles")
        private VehicleAndTagInformation vehicles;

        public CacheData2(Tenant tenant, ProductSelection productSelection, PersonalInformation personalInfo, SecurityInfo securityInfo, Addresses addresses, VehicleAndTagInformation vehicles) {
         super();
            this.tenant = tenant;
            this.productSelection = productSelection;
            this.personalInfo = personalInfo;
            this.securityInfo = securityInfo;
            this.addresses = addresses;
            this.vehicles = vehicles;
        }

        // Each bit set in defaultsMask replaces the matching argument with null.
        public CacheData2(Tenant tenant, ProductSelection productSelection, PersonalInformation personalInfo, SecurityInfo securityInfo, Addresses addresses, VehicleAndTagInformation vehicles, int defaultsMask, DefaultConstructorMarker marker) {
            // Bit order is 1 tenant, 2 product selection, 4 personal info, 8 security info, 0x10
            // addresses and 0x20 vehicles. For example, mask 0x30 nulls only addresses and
            // vehicles.
            this((defaultsMask & 1) != 0 ? null : tenant, (defaultsMask & 2) != 0 ? null : productSelection, (defaultsMask & 4) != 0 ? null : personalInfo,
                    (defaultsMask & 8) != 0 ? null : securityInfo, (defaultsMask & 0x10) != 0 ? null : addresses,
                    (defaultsMask & 0x20) == 0 ? vehicles : null);
        }

        public final Addresses getAddresses3() {
            return this.addresses;
        }

        public final PersonalInformation getPersonalInfo2() {
            return this.personalInfo;
        }

        public final ProductSelection getProductSelection3() {
            return this.productSelection;
        }

        public final SecurityInfo getSecurityInfo3() {
            return this.securityInfo;
        }

        public final Tenant getTenant() {
            return this.tenant;
        }

        public final VehicleAndTagInformation getVehicles2() {
            return this.vehicles;
        }

        public final void setAddresses(Addresses value) {
            this.addresses = value;
        }

        public final void setPersonalInfo(PersonalInformation value) {
            this.personalInfo = value;
        }

        public final void setProductSelection(ProductSelection value) {
            this.productSelection = value;
        }

        public final void setSecurityInfo(SecurityInfo value) {
            this.securityInfo = value;
        }

        public final void setTenant(Tenant value) {
            this.tenant = value;
        }

        public final void setVehicles(VehicleAndTagInformation value) {
            this.vehicles = value;
        }

        /**
         * Sets the fields directly rather than through the property wrappers, so clearing triggers
         * no save.
         */
        public final void clear() {
            this.tenant = (Tenant)null;
            this.productSelection = (ProductSelection)null;
            this.personalInfo = (PersonalInformation)null;
            this.securityInfo = (SecurityInfo)null;
            this.addresses = (Addresses)null;
            this.vehicles = (VehicleAndTagInformation)null;
        }
    }
}
