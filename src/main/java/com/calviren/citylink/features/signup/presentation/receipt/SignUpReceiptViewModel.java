/*
 * Backs the sign-up receipt screen. showReceipt records an analytics result, stores the
 * credentials and publishes a ViewState holding the receipt, an optional warning banner, a tag
 * flag and a delivery date range. User actions then report analytics and emit either a login
 * request carrying the stored credentials or a save or share event carrying the formatted receipt
 * date. That date is computed lazily from the current view state, so showReceipt must run before
 * saveReceipt or shareReceipt. The banner is chosen by payment error first, then by a failed
 * payment-method save, with text varying by prepaid top-up type or postpaid.
 */
package com.calviren.citylink.features.signup.presentation.receipt;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.signup.domain.SignUpUseCase;
import app.time2.DateFormatter;
import app.vehicles.confirmation.DeliveryDateRangeMapper;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.signup.domain.model.SignUpReceipt;
import com.calviren.lib.core.domain.model.TopUpType;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.tuui.widget.banner.BaseBannerView;

import resources.ResourceProvider;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import signup.analytics.SignUpAnalytics;

import ui2.SingleEventLiveData;

public final class SignUpReceiptViewModel extends ViewModel {
   private final SignUpUseCase accountRepository;
   private final ResourceProvider resources;
   private final SignUpAnalytics signUpAnalytics;
   private final DeliveryDateRangeMapper deliveryDateRangeMapper;
   private final MutableLiveData<SignUpReceiptViewModel.ViewState> viewStateData;
   /**
    * Read-only views of the mutable holders, handed out by the getters so observers cannot post
    * values.
    */
   private final LiveData<SignUpReceiptViewModel.ViewState> viewState;
   private final MutableLiveData<SignUpReceiptViewModel.LoginRequest> loginRequestData;
   private final LiveData<SignUpReceiptViewModel.LoginRequest> loginRequests;
   private final SingleEventLiveData<SignUpReceiptViewModel.Event> eventData;
   private final LiveData<SignUpReceiptViewModel.Event> events;
   /**
    * Kotlin lazy delegate: its first getValue runs the formatter, and the resulting string is
    * cached for the ViewModel's lifetime.
    */
   private final Lazy formattedReceiptDate$delegate;
   /**
    * Held from showReceipt until requestLogin; both are null before showReceipt runs.
    */
   private String userName;
   private String password;

   /**
    * Only the output holders are created here; no state is published until showReceipt.
    */
   public SignUpReceiptViewModel(SignUpUseCase accountSignUpRepo, ResourceProvider resources, SignUpAnalytics signUpAnalytics, DeliveryDateRangeMapper getDeliveryDateRangeMapper) {
      super();
      this.accountRepository = accountSignUpRepo;
      this.resources = resources;
      this.signUpAnalytics = signUpAnalytics;
      this.deliveryDateRangeMapper = getDeliveryDateRangeMapper;
      this.viewStateData = new MutableLiveData();
      this.viewState = this.viewStateData;
      this.loginRequestData = new MutableLiveData();
      this.loginRequests = this.loginRequestData;
      this.eventData = new SingleEventLiveData();
      this.events = this.eventData;
      // The receipt date is formatted once, from the view state present at first use
      this.formattedReceiptDate$delegate = LazyKt.lazy(new Function0<String>() {
         @Override
         public final String invoke() {
            // getValue is null until showReceipt sets a state, so the cast and dereference below
            // throw NullPointerException if save or share come first. Later showReceipt calls do
            // not refresh the cached string.
            Object value = SignUpReceiptViewModel.this.viewStateData.getValue();
            return DateFormatter.INSTANCE.format(((SignUpReceiptViewModel.ViewState)value).getReceipt().getReceiptDate());
         }
      });
   }

   /**
    * Returns null when there is no payment error and the payment-method save did not explicitly
    * fail, that is, it returned true or null. A payment error takes precedence over a failed save.
    * For example, a PrepaidReceipt with no error, a save result of false and top-up AUTO gets the
    * check icon with the auto top-up texts. MANUAL top-up or a postpaid receipt gets the alert
    * icon instead.
    */
   private final BaseBannerView.BannerViewData buildBanner(SignUpReceipt receipt) {
      BaseBannerView.BannerViewData banner;
      if (receipt.getPaymentError()) {
         Integer icon = IntResourceIdsC.ICON_ALERT;
         CharSequence title = this.resources.getString(StringResourceIds.ERROR_TITLE);
         CharSequence description;
         if (receipt instanceof SignUpReceipt.PrepaidReceipt) {
            description = this.resources.getString(StringResourceIds.PREPAID_ERROR_DESCRIPTION);
         } else {
            if (!(receipt instanceof SignUpReceipt.PostpaidReceipt)) {
               // Receipt subtypes are treated as closed: anything other than prepaid or postpaid
               // throws NoWhenBranchMatchedException.
               throw new NoWhenBranchMatchedException();
            }

            description = this.resources.getString(StringResourceIds.POSTPAID_ERROR_DESCRIPTION);
         }

         // The false flag and the two trailing nulls are the same for both banners built here.
         banner = new BaseBannerView.BannerViewData(icon, false, title, description, null, null);
      } else if (Intrinsics.areEqual(receipt.getPaymentMethodSaveSuccessful(), false)) {
         int icon;
         int titleId;
         int descriptionId;
         if (receipt instanceof SignUpReceipt.PrepaidReceipt) {
            TopUpType topUpType = ((SignUpReceipt.PrepaidReceipt)receipt).getTopUpType();
            // A switch on an enum throws NullPointerException if the top-up type is null.
            switch(topUpType) {
            case AUTO:
               icon = IntResourceIdsC.ICON_CHECK;
               titleId = StringResourceIds.AUTO_TOP_UP_TITLE;
               descriptionId = StringResourceIds.AUTO_TOP_UP_DESCRIPTION;
               break;
            case MANUAL:
               icon = IntResourceIdsC.ICON_ALERT;
               titleId = StringResourceIds.MANUAL_TOP_UP_TITLE;
               descriptionId = StringResourceIds.MANUAL_TOP_UP_DESCRIPTION;
               break;
            default:
               throw new NoWhenBranchMatchedException();
            }
         } else {
            if (!(receipt instanceof SignUpReceipt.PostpaidReceipt)) {
               throw new NoWhenBranchMatchedException();
            }

            icon = IntResourceIdsC.ICON_ALERT;
            titleId = StringResourceIds.POSTPAID_TITLE;
            descriptionId = StringResourceIds.POSTPAID_DESCRIPTION;
         }

         Integer iconId = icon;
         CharSequence title = this.resources.getString(titleId);
         CharSequence description = this.resources.getString(descriptionId);
         banner = new BaseBannerView.BannerViewData(iconId, false, title, description, null, null);
      } else {
         banner = null;
      }

      return banner;
   }

   /**
    * Counts as success only when the save result is true or null and there is no payment error.
    * For example, (null, false) calls trackReceipt, while (true, true) or (false, false) calls
    * trackReceiptError.
    */
   private final void trackPaymentResult(Boolean paymentMethodSuccess, boolean paymentError) {
      if (!Intrinsics.areEqual(paymentMethodSuccess, false) && !paymentError) {
         this.signUpAnalytics.trackReceipt();
      } else {
         this.signUpAnalytics.trackReceiptError();
      }

   }

   /**
    * Analytics runs before the state update. Credentials are kept in fields for a later
    * requestLogin. tagInclude is true when the receipt has a tag class, and the delivery range is
    * mapped from the receipt date.
    */
   public final void showReceipt(Tenant tenant, SignUpReceipt receipt, String userName, String password, boolean taxi) {
      this.trackPaymentResult(receipt.getPaymentMethodSaveSuccessful(), receipt.getPaymentError());
      this.userName = userName;
      this.password = password;
      this.viewStateData.setValue(new SignUpReceiptViewModel.ViewState(tenant, receipt, this.buildBanner(receipt), receipt.getTagClass() != null, this.deliveryDateRangeMapper.map(receipt.getReceiptDate()), taxi));
   }

   public final void requestLogin() {
      this.signUpAnalytics.trackLogIn();
      // Emits whatever credentials the latest showReceipt stored; before any showReceipt both are
      // null.
      this.loginRequestData.setValue(new SignUpReceiptViewModel.LoginRequest.Login(this.userName, this.password));
   }

   public final void saveReceipt() {
      this.signUpAnalytics.trackSave();
      // The formatted receipt date becomes the event's file name.
      this.eventData.setValue(new SignUpReceiptViewModel.Event.SaveReceipt(this.getFormattedReceiptDate()));
   }

   public final void shareReceipt() {
      this.signUpAnalytics.trackShare();
      // Uses the same cached date string as saveReceipt.
      this.eventData.setValue(new SignUpReceiptViewModel.Event.ShareReceipt(this.getFormattedReceiptDate()));
   }

   public final void trackAccountOpenSuccess() {
      this.signUpAnalytics.accountOpenSuccessEvent();
   }

   private final String getFormattedReceiptDate() {
      return (String)this.formattedReceiptDate$delegate.getValue();
   }

   public final LiveData<SignUpReceiptViewModel.Event> getEvents() {
      return this.events;
   }

   public final LiveData<SignUpReceiptViewModel.LoginRequest> getLoginRequests() {
      return this.loginRequests;
   }

   public final LiveData<SignUpReceiptViewModel.ViewState> getViewState() {
      return this.viewState;
   }

   /**
    * Snapshot published by showReceipt. equals and hashCode cover all six instance fields, so two
    * states built from equal inputs compare equal.
    */
   public static final class ViewState {
      public static final int bannerStyle;
      private final Tenant tenant;
      private final SignUpReceipt receipt;
      private final BaseBannerView.BannerViewData errorBanner;
      private final boolean tagInclude;
      private final String deliveryDateRange;
      private final boolean prepaidTaxi;

      static {
         // Copies the banner class's FIELD_COUNT constant when ViewState is initialized.
         bannerStyle = BaseBannerView.BannerViewData.FIELD_COUNT;
      }

      public ViewState(Tenant tenant, SignUpReceipt receipt, BaseBannerView.BannerViewData errorBanner, boolean tagInclude, String deliveryDateRange, boolean prepaidTaxi) {
         super();
         this.tenant = tenant;
         this.receipt = receipt;
         this.errorBanner = errorBanner;
         this.tagInclude = tagInclude;
         this.deliveryDateRange = deliveryDateRange;
         this.prepaidTaxi = prepaidTaxi;
      }

      public final Tenant getTenant() {
         return this.tenant;
      }

      public final SignUpReceipt getReceipt() {
         return this.receipt;
      }

      public final BaseBannerView.BannerViewData getErrorBanner() {
         return this.errorBanner;
      }

      public final boolean isTagInclude() {
         return this.tagInclude;
      }

      public final String getDeliveryDateRange() {
         return this.deliveryDateRange;
      }

      public final boolean isPrepaidTaxi() {
         return this.prepaidTaxi;
      }

      @Override
      public boolean equals(Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof SignUpReceiptViewModel.ViewState)) {
            return false;
         } else {
            SignUpReceiptViewModel.ViewState state = (SignUpReceiptViewModel.ViewState)other;
            // Tenant is compared by reference rather than with equals, unlike the other object
            // fields.
            if (this.tenant != state.tenant) {
               return false;
            } else if (!Intrinsics.areEqual(this.receipt, state.receipt)) {
               return false;
            } else if (!Intrinsics.areEqual(this.errorBanner, state.errorBanner)) {
               return false;
            } else if (this.tagInclude != state.tagInclude) {
               return false;
            } else if (!Intrinsics.areEqual(this.deliveryDateRange, state.deliveryDateRange)) {
               return false;
            } else {
               return this.prepaidTaxi == state.prepaidTaxi;
            }
         }
      }

      @Override
      public int hashCode() {
         // Tenant and errorBanner may be null and hash as 0. Receipt and deliveryDateRange are
         // dereferenced directly, so a null in either throws here.
         int result = this.tenant == null ? 0 : this.tenant.hashCode();
         result = result * 31 + this.receipt.hashCode();
         result = result * 31 + (this.errorBanner == null ? 0 : this.errorBanner.hashCode());
         result = result * 31 + (this.tagInclude ? 1 : 0);
         result = result * 31 + this.deliveryDateRange.hashCode();
         result = result * 31 + (this.prepaidTaxi ? 1 : 0);
         return result;
      }

      @Override
      public String toString() {
         return "ViewState(tenant=" + this.tenant + ", receipt=" + this.receipt + ", errorBanner=" + this.errorBanner + ", isTagInclude=" + this.tagInclude + ", deliveryDateRange=" + this.deliveryDateRange + ", isPrepaidTaxi=" + this.prepaidTaxi + ')';
      }
   }

   /**
    * Private constructor limits subclasses to classes nested in SignUpReceiptViewModel, here
    * SaveReceipt and ShareReceipt.
    */
   public abstract static class Event {
      private Event() {
      }

      public static final class SaveReceipt extends SignUpReceiptViewModel.Event {
         /**
          * Formatted receipt date supplied by saveReceipt; hashCode dereferences it, so it must be
          * non-null.
          */
         private final String filename;

         public SaveReceipt(String filename) {
            super();
            this.filename = filename;
         }

         public final String getFilename() {
            return this.filename;
         }

         @Override
         public String toString() {
            return "SaveReceipt(filename=" + this.filename + ')';
         }

         @Override
         public int hashCode() {
            return this.filename.hashCode();
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof SignUpReceiptViewModel.Event.SaveReceipt)) {
               return false;
            } else {
               SignUpReceiptViewModel.Event.SaveReceipt event = (SignUpReceiptViewModel.Event.SaveReceipt)other;
               return Intrinsics.areEqual(this.filename, event.filename);
            }
         }
      }

      /**
       * Same shape as SaveReceipt but a distinct type, so equals never matches across the two,
       * even with the same filename.
       */
      public static final class ShareReceipt extends SignUpReceiptViewModel.Event {
         private final String filename;

         public ShareReceipt(String filename) {
            super();
            this.filename = filename;
         }

         public final String getFilename() {
            return this.filename;
         }

         @Override
         public String toString() {
            return "ShareReceipt(filename=" + this.filename + ')';
         }

         @Override
         public int hashCode() {
            return this.filename.hashCode();
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof SignUpReceiptViewModel.Event.ShareReceipt)) {
               return false;
            } else {
               SignUpReceiptViewModel.Event.ShareReceipt event = (SignUpReceiptViewModel.Event.ShareReceipt)other;
               return Intrinsics.areEqual(this.filename, event.filename);
            }
         }
      }
   }

   /**
    * Private constructor restricts subtypes to nested classes; Login is its one nested variant.
    */
   public abstract static class LoginRequest {
      private LoginRequest() {
      }

      public static final class Login extends SignUpReceiptViewModel.LoginRequest {
         private final String userName;
         private final String password;

         public Login(String userName, String password) {
            super();
            this.userName = userName;
            this.password = password;
         }

         public final String getUserName() {
            return this.userName;
         }

         public final String getPassword() {
            return this.password;
         }

         @Override
         public String toString() {
            return "Login(userName=" + this.userName + ", " + "password=" + this.password + ')';
         }

         @Override
         public int hashCode() {
            // Both credentials are dereferenced, so hashCode throws if either is null, as happens
            // when requestLogin precedes showReceipt.
            return this.userName.hashCode() * 31 + this.password.hashCode();
         }

         @Override
         public boolean equals(Object other) {
            if (this == other) {
               return true;
            } else if (!(other instanceof SignUpReceiptViewModel.LoginRequest.Login)) {
               return false;
            } else {
               SignUpReceiptViewModel.LoginRequest.Login login = (SignUpReceiptViewModel.LoginRequest.Login)other;
               if (!Intrinsics.areEqual(this.userName, login.userName)) {
                  return false;
               } else {
                  return Intrinsics.areEqual(this.password, login.password);
               }
            }
         }
      }
   }
}
