/*
 * Base presenter for the contact method screen. It holds the injected services, the contact
 * details and the attached view. On a visibility change it reads the contact-us URL from app
 * config and shows whichever contact rows have values. The submit, cancel, back and selection
 * behaviour is left to subclasses. Every view call is guarded for a null view, so events that
 * arrive before setView or without a view are ignored.
 */
package com.calviren.citylink.presentation.forgotlogindetails;

import app.common2.ActionDispatcher;

import account.analytics.LoginAnalyticsTracker;

import android.os.Bundle;

import com.calviren.citylink.StringResources;
import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.data.api.model.response.Action;
import com.calviren.citylink.domain.model.ContactDetails;
import com.calviren.citylink.domain.model.ContactMethod;
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria;
import com.calviren.citylink.domain.model.OtpReceipt;
import com.calviren.lib.helpcentre.domain.model.HelpCentreConfig;

import errors.ErrorMessageMapper;

import gateway.ConfigGateway;
import gateway.SignUpGateway;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import app.messaging.LifecycleCallbacks;

import resources.ResourceProvider;

import app.ui.navigation.AnalyticsTracker;
import app.ui.navigation.MessageDisplay;

import app.resources2.StringIds;

public abstract class RequestInformationPresenter implements LifecycleCallbacks, androidx.lifecycle.DefaultLifecycleObserver {
   private final ConfigGateway appConfigRepository;
   private final SignUpGateway userManagementRepo;
   private final MessageDisplay uiService;
   private final ResourceProvider resourcesService;
   private final ErrorMessageMapper errorMessageResolver;
   private final AnalyticsTracker analyticsService;
   private final LoginAnalyticsTracker authenticateAnalytics;
   private final ActionDispatcher actionDispatcher;
   /**
    * Set by the activity right after the presenter is chosen; onVisibilityChanged reads it without
    * a null check.
    */
   public ContactDetails contactDetails;
   /**
    * Cached on each visibility change so that onContactUsClicked can open it later.
    */
   private String contactUsUrl;
   private RequestInformationPresenter.RequestInformationView view;
   /**
    * Holds a subscription that subclasses store through setDisposable.
    */
   private io.reactivex.disposables.Disposable disposable;

   public RequestInformationPresenter(ConfigGateway appConfigRepository, SignUpGateway userManagementRepo, MessageDisplay uiService, ResourceProvider resourcesService, ErrorMessageMapper errorMessageResolver, AnalyticsTracker analyticsService, LoginAnalyticsTracker authenticateAnalytics, ActionDispatcher actionDispatcher) {
      this.appConfigRepository = appConfigRepository;
      this.userManagementRepo = userManagementRepo;
      this.uiService = uiService;
      this.resourcesService = resourcesService;
      this.errorMessageResolver = errorMessageResolver;
      this.analyticsService = analyticsService;
      this.authenticateAnalytics = authenticateAnalytics;
      this.actionDispatcher = actionDispatcher;
   }

   protected final ConfigGateway getAppConfigRepository() {
      return this.appConfigRepository;
   }

   protected final SignUpGateway getUserManagementRepo() {
      return this.userManagementRepo;
   }

   protected final MessageDisplay getUiService() {
      return this.uiService;
   }

   protected final ResourceProvider getResourcesService() {
      return this.resourcesService;
   }

   protected final ErrorMessageMapper getErrorMessageResolver() {
      return this.errorMessageResolver;
   }

   protected final AnalyticsTracker getAnalyticsService() {
      return this.analyticsService;
   }

   protected final LoginAnalyticsTracker getAuthenticateAnalytics() {
      return this.authenticateAnalytics;
   }

   public final ContactDetails getContactDetails() {
      return this.contactDetails;
   }

   public final void setContactDetails(ContactDetails contactDetails) {
      this.contactDetails = contactDetails;
   }

   protected final String getContactUsUrl() {
      return this.contactUsUrl;
   }

   protected final RequestInformationPresenter.RequestInformationView getView() {
      return this.view;
   }

   public final void setView(RequestInformationPresenter.RequestInformationView view) {
      this.view = view;
   }

   @Override
   public void onVisibilityChanged(boolean isVisible, boolean isFirstVisibilityEvent) {
      // A missing link anywhere in config, help centre or URLs leaves the URL null, and the
      // contact-us button is then hidden.
      Config config = this.appConfigRepository.getConfig();
      HelpCentreConfig helpCentre;
      HelpCentreConfig.Urls urls;
      String contactUsUrl;
      if (config != null && (helpCentre = config.getHelpCentre()) != null && (urls = helpCentre.getUrls()) != null) {
         contactUsUrl = urls.getContactUsUrl();
      } else {
         contactUsUrl = null;
      }

      this.contactUsUrl = contactUsUrl;
      RequestInformationPresenter.RequestInformationView view = this.view;
      if (view != null) {
         view.setContactUsVisible(contactUsUrl != null);
      }

      // Each contact row is shown only for a non-null value, so a user with only an email sees
      // just the email row.
      String value = this.getContactDetails().getMobile();
      if (value != null) {
         view = this.view;
         if (view != null) {
            view.showMobileNumber(value);
         }
      }

      value = this.getContactDetails().getEmail();
      if (value != null) {
         view = this.view;
         if (view != null) {
            view.showEmailAddress(value);
         }
      }

   }

   /**
    * Shows a modal with cancel and call buttons. Choosing call dispatches a CALL action with the
    * configured contact phone number, tagged with analyticsId for tracking.
    */
   protected final void showCallDialog(int title, int message, final int analyticsId) {
      MessageDisplay uiService = this.uiService;
      int callButtonRes = StringResources.callButtonRes;
      // Wraps the call as a no-argument Kotlin function so showModalAction can run it when the
      // call button is pressed.
      final class CallAction extends Lambda implements Function0 {
         CallAction() {
            super(0);
         }

         public final void performCall() {
            RequestInformationPresenter.this.actionDispatcher.dispatchAction(Action.Type.CALL, RequestInformationPresenter.this.getResourcesService().getText(StringIds.contactPhoneNumber).toString(), analyticsId);
         }

         @Override
         public Object invoke() {
            this.performCall();
            return Unit.INSTANCE;
         }
      }

      uiService.showModalAction(title, message, android.R.string.cancel, callButtonRes, new CallAction(), true);
   }

   @Override
   public void onCreate() {
      // Disposes any subscription stored by a subclass. The field is not cleared afterwards.
      io.reactivex.disposables.Disposable disposable = this.disposable;
      if (disposable != null) {
         disposable.dispose();
      }

   }

   @Override
   public void onStart() {
      // The remaining lifecycle hooks use the interface's default implementations.
      LifecycleCallbacks.DefaultImpls.onStart(this);
   }

   @Override
   public void onPause() {
      LifecycleCallbacks.DefaultImpls.onPause(this);
   }

   @Override
   public void onSaveState(Bundle bundle) {
      LifecycleCallbacks.DefaultImpls.onSaveState(this, bundle);
   }

   @Override
   public void onRestoreState(Bundle bundle) {
      LifecycleCallbacks.DefaultImpls.onRestoreState(this, bundle);
   }

   @Override
   public void onResume() {
      LifecycleCallbacks.DefaultImpls.onResume(this);
   }

   protected final void setDisposable(io.reactivex.disposables.Disposable disposable) {
      this.disposable = disposable;
   }

   public abstract void onCancel();

   /**
    * Called only with a non-null method chosen on the view.
    */
   protected abstract void submit(ContactMethod contactMethod);

   public abstract void onContactMethodSelected();

   /**
    * Does nothing when config supplied no URL, which matches the hidden button.
    */
   public final void onContactUsClicked() {
      String url = this.contactUsUrl;
      if (url != null) {
         RequestInformationPresenter.RequestInformationView view = this.view;
         if (view != null) {
            view.openContactUsUrl(url);
         }
      }

   }

   public final void onSubmitClicked() {
      RequestInformationPresenter.RequestInformationView view = this.view;
      if (view != null) {
         ContactMethod contactMethod = view.getSelectedContactMethod();
         if (contactMethod != null) {
            this.submit(contactMethod);
         }
      }

   }

   public abstract void onBackPressed();

   /**
    * Up always leads to login, whatever subclass is active.
    */
   public final void onUpPressed() {
      RequestInformationPresenter.RequestInformationView view = this.view;
      if (view != null) {
         view.showLogin();
      }

   }

   /**
    * Implemented by RequestInformationActivity; the int arguments are string resource IDs.
    */
   public interface RequestInformationView {
      void hideProgress();

      void setContactUsVisible(boolean visible);

      void setDescriptionRes(int textRes);

      void setMessageRes(int textRes);

      void setSubmitEnabled(boolean enabled);

      void setSubmitText(int textRes);

      void setSubmitVisible(boolean visible);

      void setTitleRes(int textRes);

      void showEmailAddress(String value);

      void showForgotUsernameSent(ContactMethod contactMethod, String contactValue, String title, String logonUrl, FindUsernameSearchCriteria findUsernameSearchCriteria);

      void showLogin();

      void showMobileNumber(String value);

      void showProgress();

      void showVerifyOtp(OtpReceipt otpReceipt, ContactMethod contactMethod, String contactValue, FindUsernameSearchCriteria findUsernameSearchCriteria);

      ContactMethod getSelectedContactMethod();

      void openContactUsUrl(String url);
   }
}
