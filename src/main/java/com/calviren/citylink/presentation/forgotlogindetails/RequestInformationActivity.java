/*
 * Screen that asks the user whether a one-time code or username should go to their mobile number
 * or email address. It decodes JSON intent extras to choose one of two presenter subclasses, then
 * acts as that presenter's passive view. The presenter decides what to show and submit, while this
 * class maps each view call onto a widget in the binding. A code request opens a verification
 * screen for result, and when that succeeds its data is passed back to the caller and this screen
 * finishes.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.google.gson.Gson;
import com.calviren.citylink.DrawableResources;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;
import com.calviren.citylink.util.ContextExtensionsKt;

import app.binding.RetrievalMethodSelectBinding;

import app.di.injectors.ActivityInjector;

import java.util.concurrent.TimeUnit;

import javax.inject.Provider;

import kotlin.jvm.functions.Function1;

import app.messaging.LifecycleCallbacks;

import app.ui.navigation.AnalyticsTracker;

import ui2.VisibilityKt;

public final class RequestInformationActivity extends ScreenActivity implements RequestInformationPresenter.RequestInformationView, UsernameSentFragment.CancelCallback {
   /**
    * Single factory instance that callers use to build the launch intents this screen reads back
    * in readExtras.
    */
   public static final RequestInformationActivity.IntentFactory Companion = new RequestInformationActivity.IntentFactory();
   /**
    * Assigned in onCreate; every view callback below dereferences it, so those callbacks assume
    * onCreate has run.
    */
   private RetrievalMethodSelectBinding binding;
   public Gson gson;
   public AnalyticsTracker analytics;
   /**
    * Providers give a new presenter instance per call to get(); only the one picked in readExtras
    * is ever requested.
    */
   public Provider<RequestOtpPresenter> requestOtpPresenterProvider;
   public Provider<RequestUsernamePresenter> requestUsernamePresenterProvider;
   /**
    * Assigned only through readExtras, which createPresenter calls after injection.
    */
   public RequestInformationPresenter presenter;

   private final void bindClickListeners() {
      RetrievalMethodSelectBinding binding = this.binding;

      // In this layout the second select item is the mobile row and the first is the email row;
      // getSelectedContactMethod relies on the same mapping.
      View mobileNumberButton = binding.secondSelectItem;
      Function1 mobileNumberClick = new MobileNumberClickListener(binding, this);
      mobileNumberButton.setOnClickListener(new FunctionClickListener(mobileNumberClick));
      View emailAddressButton = binding.firstSelectItem;
      Function1 emailClick = new EmailClickListener(binding, this);
      emailAddressButton.setOnClickListener(new FunctionClickListener(emailClick));
      View contactUsButton = binding.firstButton;
      contactUsButton.setOnClickListener(new View.OnClickListener() {
         // Starts at zero, so the first click is measured against device boot time and goes
         // through. Example: a click at 5000 ms runs, a click at 5600 ms is dropped because 600 is
         // below 1000, and a click at 6100 ms runs.
         private long lastClickTime;

         @Override
         public synchronized void onClick(View v) {
            // Ignores repeated clicks within one second.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
               return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // The presenter opens the contact URL only if configuration supplied one.
            RequestInformationActivity.this.getPresenter().onContactUsClicked();
         }
      });
      View submitButton = binding.secondButton;
      submitButton.setOnClickListener(new View.OnClickListener() {
         private long lastClickTime;

         @Override
         public synchronized void onClick(View v) {
            // Ignores repeated clicks within one second.
            if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
               return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // The presenter submits only when a contact row is selected.
            RequestInformationActivity.this.getPresenter().onSubmitClicked();
         }
      });
   }

   private final void setupToolbar() {
      RetrievalMethodSelectBinding binding = this.binding;

      this.setSupportActionBar(binding.toolbar);
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         supportActionBar.setHomeAsUpIndicator(DrawableResources.toolbarIcon);
         supportActionBar.setHomeButtonEnabled(true);
         supportActionBar.setDisplayHomeAsUpEnabled(true);
      }

   }

   /**
    * The "username" extra is passed on as the mobile number. Search criteria are optional here
    * because this path is also reached from intents that carry only a username.
    */
   private final RequestInformationPresenter createOtpPresenter(Bundle extras) {
      RequestOtpPresenter pres = this.getRequestOtpPresenterProvider().get();
      String value = extras.getString("username");
      pres.setMobileNumber(value);
      if (extras.containsKey("search criteria")) {
         value = extras.getString("search criteria");
         pres.setSearchCriteria(this.getGson().fromJson(value, FindUsernameSearchCriteria.class));
      }

      return pres;
   }

   /**
    * This path is taken only when "search criteria" is present, so the string handed to Gson is
    * expected to exist.
    */
   private final RequestInformationPresenter createUsernamePresenter(Bundle extras) {
      RequestUsernamePresenter pres = this.getRequestUsernamePresenterProvider().get();
      String value = extras.getString("search criteria");
      FindUsernameSearchCriteria searchCriteria = this.getGson().fromJson(value, FindUsernameSearchCriteria.class);
      pres.setSearchCriteria(searchCriteria);
      return pres;
   }

   /**
    * Picks a presenter from the extras. With search criteria plus the recover flag it builds a
    * username presenter, and with search criteria alone it builds an OTP presenter. With only a
    * username it builds an OTP presenter, and with none of these keys it throws
    * IllegalStateException. For example, IntentFactory.createIntent gives the OTP path and
    * createRecoverUsernameIntent gives the username path.
    */
   private final void readExtras() {
      Bundle extras = this.getIntent().getExtras();
      if (extras != null) {
         Gson gson = this.getGson();
         String value = extras.getString("contact information");
         // Contact details are parsed before a presenter exists and attached only after
         // setPresenter, so each branch receives them.
         ContactDetails contactDetails = gson.fromJson(value, ContactDetails.class);
         RequestInformationPresenter presenter;
         if (extras.containsKey("search criteria")) {
            if (extras.containsKey("recover username")) {
               presenter = this.createUsernamePresenter(extras);
            } else {
               presenter = this.createOtpPresenter(extras);
            }
         } else if (extras.containsKey("username")) {
            presenter = this.createOtpPresenter(extras);
         } else {
            throw new IllegalStateException();
         }

         this.setPresenter(presenter);
         RequestInformationPresenter currentPresenter = this.getPresenter();
         currentPresenter.setContactDetails(contactDetails);
      }

   }

   public final Gson getGson() {
      return this.gson;
   }

   public final RequestInformationPresenter getPresenter() {
      return this.presenter;
   }

   public final void setPresenter(RequestInformationPresenter presenter) {
      this.presenter = presenter;
   }

   public final Provider<RequestOtpPresenter> getRequestOtpPresenterProvider() {
      return this.requestOtpPresenterProvider;
   }

   public final Provider<RequestUsernamePresenter> getRequestUsernamePresenterProvider() {
      return this.requestUsernamePresenterProvider;
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      this.navigateBack();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      RetrievalMethodSelectBinding binding = RetrievalMethodSelectBinding.inflate(this.getLayoutInflater());
      this.binding = binding;

      this.setContentView(binding.getRoot());
      this.setupToolbar();
      this.bindClickListeners();
      // Registering the presenter as an observer lets it receive Android lifecycle callbacks. This
      // needs the presenter that createPresenter already assigned.
      this.getLifecycle().addObserver(this.getPresenter());
   }

   @Override
   protected LifecycleCallbacks createPresenter(ActivityInjector component) {
      component.injectRequestInformationActivity(this);
      this.readExtras();
      this.getPresenter().setView(this);
      return this.getPresenter();
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Request code 808 is the one showVerifyOtp uses, so only a successful verification is
      // forwarded; other results leave this screen open.
      if (requestCode == 808 && resultCode == Activity.RESULT_OK) {
         Intent result = new Intent();
         String value;
         // Each value is copied across, and two keys are renamed ("otp" becomes "result otp",
         // "otpReceipt" becomes "result otp receipt"). When data is null, every key is still added
         // with a null value.
         if (data != null) {
            value = data.getStringExtra("otp");
         } else {
            value = null;
         }

         result.putExtra("result otp", value);
         if (data != null) {
            value = data.getStringExtra("otpReceipt");
         } else {
            value = null;
         }

         result.putExtra("result otp receipt", value);
         if (data != null) {
            value = data.getStringExtra("person id");
         } else {
            value = null;
         }

         result.putExtra("person id", value);
         if (data != null) {
            value = data.getStringExtra("contact details");
         } else {
            value = null;
         }

         result.putExtra("contact details", value);
         this.setResult(Activity.RESULT_OK, result);
         this.finish();
      }

   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      boolean handled;
      // Toolbar Up is routed to the presenter, which sends the user to login; returning true stops
      // further handling of the item.
      if (item.getItemId() == android.R.id.home) {
         this.getPresenter().onUpPressed();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   public void setSubmitVisible(boolean visible) {
      RetrievalMethodSelectBinding binding = this.binding;

      // Submit is the binding's second button and contact us is the first; the three setText
      // methods below use thirdLabel, firstLabel and secondLabel as title, description and
      // message.
      binding.secondButton.setVisibility(VisibilityKt.toVisibility(visible));
   }

   @Override
   public void setContactUsVisible(boolean visible) {
      RetrievalMethodSelectBinding binding = this.binding;

      binding.firstButton.setVisibility(VisibilityKt.toVisibility(visible));
   }

   @Override
   public void setSubmitText(int textRes) {
      RetrievalMethodSelectBinding binding = this.binding;

      binding.secondButton.setText(textRes);
   }

   @Override
   public void setTitleRes(int textRes) {
      RetrievalMethodSelectBinding binding = this.binding;

      binding.thirdLabel.setText(textRes);
   }

   @Override
   public void setDescriptionRes(int textRes) {
      RetrievalMethodSelectBinding binding = this.binding;

      binding.firstLabel.setText(textRes);
   }

   @Override
   public void setMessageRes(int textRes) {
      RetrievalMethodSelectBinding binding = this.binding;

      binding.secondLabel.setText(textRes);
   }

   @Override
   public void setSubmitEnabled(boolean enabled) {
      RetrievalMethodSelectBinding binding = this.binding;

      binding.secondButton.setEnabled(enabled);
   }

   @Override
   public void showMobileNumber(String value) {
      RetrievalMethodSelectBinding binding = this.binding;

      // Contact rows become visible only when the presenter has a value for them.
      binding.secondSelectItem.setVisibility(View.VISIBLE);
      binding.secondSelectItem.setSubTitle(value);
   }

   @Override
   public void showEmailAddress(String value) {
      RetrievalMethodSelectBinding binding = this.binding;

      binding.firstSelectItem.setVisibility(View.VISIBLE);
      binding.firstSelectItem.setSubTitle(value);
   }

   @Override
   public void showForgotUsernameSent(ContactMethod contactMethod, String contactValue, String title, String logonUrl, FindUsernameSearchCriteria findUsernameSearchCriteria) {
      // The dialog reports cancellation back through this activity's onCancel, which the
      // CancelCallback interface declares.
      UsernameSentFragment.Companion.newInstance(contactMethod, title, contactValue, logonUrl, findUsernameSearchCriteria).show(this.getSupportFragmentManager(), "forgot username sent fragment");
   }

   @Override
   public void showVerifyOtp(OtpReceipt otpReceipt, ContactMethod contactMethod, String contactValue, FindUsernameSearchCriteria findUsernameSearchCriteria) {
      this.startActivityForResult(VerifyOtpActivity.Companion.createIntent(this, this.getGson(), otpReceipt, contactValue, findUsernameSearchCriteria, contactMethod), 808);
   }

   @Override
   public void openContactUsUrl(String url) {
      ContextExtensionsKt.openUrl(this, url, false);
   }

   /**
    * Disabling submit while a request runs stops a second submission until hideProgress enables it
    * again.
    */
   @Override
   public void showProgress() {
      RetrievalMethodSelectBinding binding = this.binding;

      binding.buttonContainer.setVisibility(View.VISIBLE);
      binding.secondButton.setEnabled(false);
   }

   @Override
   public void hideProgress() {
      RetrievalMethodSelectBinding binding = this.binding;

      binding.buttonContainer.setVisibility(View.VISIBLE);
      binding.secondButton.setEnabled(true);
   }

   @Override
   public void showLogin() {
      Intent login = LoginActivity.Companion.createIntent(this);
      // CLEAR_TOP removes activities above an existing login instance in the task, so the user
      // returns to that instance.
      login.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
      this.startActivity(login);
   }

   @Override
   public ContactMethod getSelectedContactMethod() {
      RetrievalMethodSelectBinding binding = this.binding;

      ContactMethod contactMethod;
      if (binding.secondSelectItem.isSelected()) {
         contactMethod = ContactMethod.MOBILE;
      } else if (binding.firstSelectItem.isSelected()) {
         contactMethod = ContactMethod.EMAIL;
      } else {
         contactMethod = null;
      }

      return contactMethod;
   }

   @Override
   public void onCancel() {
      this.getPresenter().onCancel();
   }

   private final void navigateBack() {
      this.getPresenter().onBackPressed();
   }

   public static final class IntentFactory {
      /**
       * Builds the launch intent for a code request: with no recover flag, readExtras picks the
       * OTP presenter.
       */
      public final Intent createIntent(Context context, FindUsernameSearchCriteria searchCriteria, ContactDetails contactDetails, Gson gson) {
         Intent intent = new Intent(context, RequestInformationActivity.class);
         intent.putExtra("search criteria", gson.toJson(searchCriteria));
         intent.putExtra("contact information", gson.toJson(contactDetails));
         return intent;
      }

      public final Intent createRecoverUsernameIntent(Context context, FindUsernameSearchCriteria findUsernameSearchCriteria, ContactDetails contactDetails, Gson gson) {
         Intent intent = new Intent(context, RequestInformationActivity.class);
         // The flag's presence, not its value, is what readExtras tests when choosing the username
         // presenter.
         intent.putExtra("recover username", true);
         intent.putExtra("search criteria", gson.toJson(findUsernameSearchCriteria));
         intent.putExtra("contact information", gson.toJson(contactDetails));
         return intent;
      }

      private IntentFactory() {
      }
   }
}
