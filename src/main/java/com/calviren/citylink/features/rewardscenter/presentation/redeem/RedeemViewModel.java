/*
 * Backs the redeem barcode screen. submitBarcode builds one ViewState from the barcode, the coupon
 * value and the tenant's offer exclusion message, and publishes it through state.
 * currentTenantConfig finds tenant settings by following the current profile to its tenant and
 * then to the config, and the fuel URL actions reuse it. Navigation and link requests go out as
 * RedeemEvent values on events. onStart, reached through the lifecycle adapter, logs a barcode
 * view, and the read-only LiveData fields expose the same objects as their mutable pairs.
 */
package com.calviren.citylink.features.rewardscenter.presentation.redeem;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import app.rewards.analytics.RewardsAnalyticsTracker;

import gateway.AccountGateway;
import gateway.ConfigGateway;

import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.Rewards;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.Urls;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.Tenant;

import kotlin.text.StringsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui2.SingleEventLiveData;

public final class RedeemViewModel extends ViewModel implements LifecycleObserver {
   private final ConfigGateway configRepository;
   private final AccountGateway profileRepository;
   private final RewardsAnalyticsTracker analytics;
   private final MutableLiveData<RedeemViewModel.ViewState> mutableState;
   private final LiveData<RedeemViewModel.ViewState> state;
   private final SingleEventLiveData<RedeemViewModel.RedeemEvent> mutableEvents;
   private final LiveData<RedeemViewModel.RedeemEvent> events;
   /**
    * Set on the first submitBarcode call and never cleared, so each instance accepts one barcode.
    */
   private boolean barcodeSubmitted;

   public RedeemViewModel(ConfigGateway configRepository, AccountGateway profileRepository, RewardsAnalyticsTracker analytics) {
      super();
      this.configRepository = configRepository;
      this.profileRepository = profileRepository;
      this.analytics = analytics;
      MutableLiveData<RedeemViewModel.ViewState> _mutableState = new MutableLiveData<>();
      this.mutableState = _mutableState;
      this.state = this.mutableState;
      SingleEventLiveData<RedeemViewModel.RedeemEvent> singleEvents = new SingleEventLiveData<>();
      this.mutableEvents = singleEvents;
      this.events = this.mutableEvents;
   }

   /**
    * Returns null when there is no current profile, the profile has no tenant, or no config is
    * loaded. Otherwise it returns whatever config.getTenantConfig(tenant) gives.
    */
   private final TenantConfig currentTenantConfig() {
      TenantConfig tenantConfig = null;
      Profile profile = this.profileRepository.getCurrentProfile();
      if (profile != null) {
         Tenant tenant = profile.getTenant();
         if (tenant != null) {
            Config config = this.configRepository.getConfig();
            if (config != null) {
               tenantConfig = config.getTenantConfig(tenant);
            }
         }
      }
      return tenantConfig;
   }

   public final void submitBarcode(String barcodeId, double couponValue) {
      if (!this.barcodeSubmitted) {
         // The flag and the analytics call come before the blank check. A blank barcode therefore
         // still logs the modal, throws IllegalArgumentException and makes every later call a
         // no-op.
         this.barcodeSubmitted = true;
         this.analytics.trackFuelBarcodeModalDisplayed();
         // isBlank is true for "" and for whitespace-only strings such as "  ".
         if (!StringsKt.isBlank(barcodeId)) {
            MutableLiveData<RedeemViewModel.ViewState> stateLiveData = this.mutableState;
            // The cast truncates toward zero: 12.75 becomes 12 and -0.5 becomes 0. NaN becomes 0,
            // and values beyond the int range clamp to Integer.MAX_VALUE or Integer.MIN_VALUE.
            int couponAmount = (int)couponValue;
            TenantConfig tenantConfig = this.currentTenantConfig();
            Rewards rewards = tenantConfig != null ? tenantConfig.getRewards() : null;
            String exclusionMessage = rewards != null ? rewards.getOfferExclusionMessage() : null;
            // A missing tenant, rewards section or message all give an empty exclusion copy, so
            // this path never stores null strings. setValue is LiveData's main-thread setter.
            stateLiveData.setValue(new RedeemViewModel.ViewState(barcodeId, couponAmount, exclusionMessage != null ? exclusionMessage : ""));
         } else {
            throw new IllegalArgumentException("Barcode is missing!");
         }
      }
   }

   public final LiveData<RedeemViewModel.RedeemEvent> getEvents() {
      return this.events;
   }

   public final LiveData<RedeemViewModel.ViewState> getState() {
      return this.state;
   }

   public final void navigateBack() {
      this.mutableEvents.setValue(RedeemViewModel.RedeemEvent.NavigateHomeEvent.INSTANCE);
   }

   public final void openTerms() {
      this.mutableEvents.setValue(RedeemViewModel.RedeemEvent.OpenTermsEvent.INSTANCE);
   }

   public final void navigateHome() {
      this.mutableEvents.setValue(RedeemViewModel.RedeemEvent.NavigateBackEvent.INSTANCE);
   }

   public final void openFaq() {
      this.mutableEvents.setValue(RedeemViewModel.RedeemEvent.OpenFaqEvent.INSTANCE);
   }

   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onStart() {
      this.analytics.trackBarcodeViewed();
   }

   public final void openFuelStackableFaq() {
      MutableLiveData eventsLiveData = this.mutableEvents;
      TenantConfig tenantConfig = this.currentTenantConfig();
      Urls urls = tenantConfig != null ? tenantConfig.getUrls() : null;
      String faqUrl = urls != null ? urls.getFuelStackableFAQUrl() : null;

      // A missing tenant, Urls block or FAQ URL produces an event with an empty url. titleResId is
      // always null here.
      String url;
      if (faqUrl != null) {
         url = faqUrl;
      } else {
         url = "";
      }

      eventsLiveData.setValue(new RedeemViewModel.RedeemEvent.OpenUrlEvent(null, url));
   }

   public final void openFuelTermsAndConditions() {
      MutableLiveData eventsLiveData = this.mutableEvents;
      TenantConfig tenantConfig = this.currentTenantConfig();
      Urls urls = tenantConfig != null ? tenantConfig.getUrls() : null;
      String termsUrl = urls != null ? urls.getFuelTermsAndConditionsUrl() : null;

      // Same fallback as openFuelStackableFaq: the url is empty when any step of the lookup is
      // missing.
      String url;
      if (termsUrl != null) {
         url = termsUrl;
      } else {
         url = "";
      }

      eventsLiveData.setValue(new RedeemViewModel.RedeemEvent.OpenUrlEvent(null, url));
   }

   /**
    * Base of the screen events. Events without data are singletons reached through INSTANCE, and
    * OpenUrlEvent carries a url and an optional title resource.
    */
   public abstract static class RedeemEvent {
      private RedeemEvent() {
      }

      // Constructor the nested event classes call through.
      public RedeemEvent(DefaultConstructorMarker marker) {
         this();
      }

      public static final class NavigateBackEvent extends RedeemViewModel.RedeemEvent {
         public static final RedeemViewModel.RedeemEvent.NavigateBackEvent INSTANCE = new RedeemViewModel.RedeemEvent.NavigateBackEvent();

         private NavigateBackEvent() {
            super(null);
         }
      }

      public static final class NavigateHomeEvent extends RedeemViewModel.RedeemEvent {
         public static final RedeemViewModel.RedeemEvent.NavigateHomeEvent INSTANCE = new RedeemViewModel.RedeemEvent.NavigateHomeEvent();

         private NavigateHomeEvent() {
            super(null);
         }
      }

      public static final class OpenFaqEvent extends RedeemViewModel.RedeemEvent {
         public static final RedeemViewModel.RedeemEvent.OpenFaqEvent INSTANCE = new RedeemViewModel.RedeemEvent.OpenFaqEvent();

         private OpenFaqEvent() {
            super(null);
         }
      }

      public static final class OpenTermsEvent extends RedeemViewModel.RedeemEvent {
         public static final RedeemViewModel.RedeemEvent.OpenTermsEvent INSTANCE = new RedeemViewModel.RedeemEvent.OpenTermsEvent();

         private OpenTermsEvent() {
            super(null);
         }
      }

      public static final class OpenUrlEvent extends RedeemViewModel.RedeemEvent {
         /**
          * Nullable; both producers in this class pass null.
          */
         private final Integer titleResId;
         private final String url;

         public OpenUrlEvent(Integer titleResId, String url) {
            super(null);
            this.titleResId = titleResId;
            this.url = url;
         }

         public final Integer getTitleResId() {
            return this.titleResId;
         }

         public final String getUrl() {
            return this.url;
         }
      }
   }

   /**
    * An immutable snapshot of the screen, with value equality over all three fields.
    */
   public static final class ViewState {
      private final String barcodeId;
      private final int couponValue;
      private final String offerExclusionCopy;

      public ViewState(String barcodeId, int couponValue, String offerExclusionCopy) {
         super();
         this.barcodeId = barcodeId;
         this.couponValue = couponValue;
         this.offerExclusionCopy = offerExclusionCopy;
      }

      public final String getBarcodeId() {
         return this.barcodeId;
      }

      public final int getCouponValue() {
         return this.couponValue;
      }

      public final String getOfferExclusionCopy() {
         return this.offerExclusionCopy;
      }

      @Override
      public String toString() {
         return "ViewState(barcodeId=" + this.barcodeId + ", couponValue=" + this.couponValue + ", offerExclusionCopy=" + this.offerExclusionCopy + ")";
      }

      @Override
      public int hashCode() {
         // Combines with a multiplier of 31 and int wraparound. Barcode hash 100, coupon 5 and an
         // empty copy (hash 0) give (100*31+5)*31+0 = 96255. Both strings must be non-null here,
         // which submitBarcode guarantees.
         return (this.barcodeId.hashCode() * 31 + this.couponValue) * 31 + this.offerExclusionCopy.hashCode();
      }

      @Override
      public boolean equals(Object other) {
         // Identity returns true straight away. Otherwise any non-ViewState is unequal, and the
         // fields are compared with the null-tolerant areEqual.
         if (this != other) {
            if (other instanceof RedeemViewModel.ViewState) {
               RedeemViewModel.ViewState otherState = (RedeemViewModel.ViewState)other;
               if (Intrinsics.areEqual(this.barcodeId, otherState.barcodeId) && this.couponValue == otherState.couponValue && Intrinsics.areEqual(this.offerExclusionCopy, otherState.offerExclusionCopy)) {
                  return true;
               }

               return false;
            }

            return false;
         } else {
            return true;
         }
      }
   }
}
