/*
 * Drives the notification settings screen: it loads the profile, registers it for notifications,
 * then fetches the notification preferences and shows them as four toggles plus an account
 * warning. A successful load builds a NotificationSettingsHandler, which is then the shared state
 * for every later toggle and for the save. Toggle setters update that handler on the UI thread,
 * mirror the change in the view, re-enable or disable saving and send an analytics event.
 * saveChanges sends the handler's updated preferences, then confirms and navigates back, or shows
 * an error dialog. setView must be called before any load, toggle or save, because each of them
 * dereferences the view directly.
 */
package com.calviren.citylink.presentation.settings;

import android.os.Bundle;

import androidx.databinding.BaseObservable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.messaging.LifecycleCallbacks;
import com.calviren.citylink.base.presenter.LifecycleDispatch;
import analytics.AnalyticsService;
import com.calviren.citylink.base.presenter.service.NavigationService;
import com.calviren.citylink.base.presenter.service.UiMessageHelper;
import com.calviren.citylink.base.presenter.service.UiService;
import com.calviren.citylink.core.data.ProfileRepository;
import com.calviren.citylink.core.data.TenantProvider;
import com.calviren.citylink.core.interactor.NotificationSettingsHandler;
import com.calviren.citylink.core.interactor.error.ErrorMessageResolver;
import com.calviren.citylink.core.interactor.notification.NotificationPreferenceUseCase;
import com.calviren.citylink.core.interactor.notification.NotificationRegistrationUseCase;
import com.calviren.citylink.domain.exception.RegistrationFailedException;
import com.calviren.lib.core.domain.exception.NoNetworkException;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.linktdomain.model.TopUpSettings;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference;
import com.calviren.lib.linktdomain.model.notifications.NotificationPreference.NotificationGroup;
import com.calviren.linkt.R;

import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import resources.ResourceProvider;

/**
 * The LifecycleCallbacks methods only forward to LifecycleDispatch. The one annotated lifecycle
 * method, onStart, is reached through NotificationManagementPresenter_LifecycleAdapter.
 */
public final class NotificationManagementPresenter extends BaseObservable implements LifecycleCallbacks, LifecycleObserver {
   public static final Companion Companion = new Companion((DefaultConstructorMarker)null);
   /**
    * Public and assigned only through setView or directly. None of the methods below check it for
    * null.
    */
   public NotificationManagementPresenter.NotificationManagementView view;
   private final AnalyticsService analyticsService;
   /**
    * Holds only the preference-load subscription. The save subscription is not kept, so disposing
    * this never cancels a save.
    */
   private Disposable disposable;
   private final NavigationService navigationService;
   private final NotificationPreferenceUseCase notificationPreferenceUseCase;
   private final NotificationRegistrationUseCase notificationRegistrationUseCase;
   private final ProfileRepository profileRepository;
   private final ResourceProvider resources;
   /**
    * Null until the first successful load. updateToggle and saveSettings dereference it, so
    * toggles and save work only after showProfileSettings has run.
    */
   private NotificationSettingsHandler settingsHandler;
   private final TenantProvider tenantProvider;
   private final UiService uiService;

   public NotificationManagementPresenter(ProfileRepository profileRepository, NotificationRegistrationUseCase notificationRegistrationUseCase, NotificationPreferenceUseCase notificationPreferenceUseCase, ErrorMessageResolver errorMessageResolver, ResourceProvider resources, AnalyticsService analyticsService, NavigationService navigationService, TenantProvider tenantProvider, UiService uiService) {
      super();
      this.profileRepository = profileRepository;
      this.notificationRegistrationUseCase = notificationRegistrationUseCase;
      this.notificationPreferenceUseCase = notificationPreferenceUseCase;
      this.resources = resources;
      this.analyticsService = analyticsService;
      this.navigationService = navigationService;
      this.tenantProvider = tenantProvider;
      this.uiService = uiService;
   }

   /**
    * This and the following static accessors, down to access$handleLoadSuccess, let the anonymous
    * callbacks reach private fields and methods. Each one only forwards.
    */
   public static final AnalyticsService access$getAnalyticsService$p(NotificationManagementPresenter $this) {
      return $this.analyticsService;
   }

   public static final NavigationService access$getNavigationService$p(NotificationManagementPresenter $this) {
      return $this.navigationService;
   }

   public static final NotificationPreferenceUseCase access$getNotificationPreferenceUseCase$p(NotificationManagementPresenter $this) {
      return $this.notificationPreferenceUseCase;
   }

   public static final NotificationRegistrationUseCase access$getNotificationRegistrationUseCase$p(NotificationManagementPresenter $this) {
      return $this.notificationRegistrationUseCase;
   }

   public static final ResourceProvider access$getResources$p(NotificationManagementPresenter $this) {
      return $this.resources;
   }

   public static final NotificationSettingsHandler access$getSettingsHandler$p(NotificationManagementPresenter $this) {
      return $this.settingsHandler;
   }

   public static final int access$groupPositionOf(NotificationManagementPresenter $this, NotificationGroup group) {
      return $this.groupPosition(group);
   }

   public static final UiService access$getUiService$p(NotificationManagementPresenter $this) {
      return $this.uiService;
   }

   public static final void access$handleLoadError(NotificationManagementPresenter $this, Throwable throwable) {
      $this.showError(throwable);
   }

   public static final void access$handleLoadSuccess(NotificationManagementPresenter $this, Pair<Profile, ? extends List<NotificationPreference>> result) {
      $this.showProfileSettings(result);
   }

   /**
    * Disposes any earlier load first, so an older request can never deliver results after a newer
    * one has started.
    */
   private final void loadPreferences() {
      Disposable currentDisposable = this.disposable;
      if (currentDisposable != null) {
         currentDisposable.dispose();
      }

      // Loader id 10 marks the preference load.
      Single<Pair<Profile, List<NotificationPreference>>> request = this.profileRepository.getProfile(true).flatMap(new Function<Profile, SingleSource<Pair<Profile, List<NotificationPreference>>>>() {
         @Override
         public final SingleSource<Pair<Profile, List<NotificationPreference>>> apply(final Profile profile) {
            // andThen subscribes to getPreferences only after register completes. A failed
            // registration therefore skips the fetch and reaches showError. The profile is
            // captured here so the pair carries both results.
            return NotificationManagementPresenter.access$getNotificationRegistrationUseCase$p(NotificationManagementPresenter.this).register(profile).andThen(NotificationManagementPresenter.access$getNotificationPreferenceUseCase$p(NotificationManagementPresenter.this).getPreferences()).map(new Function<List<NotificationPreference>, Pair<Profile, List<NotificationPreference>>>() {
               @Override
               public Pair<Profile, List<NotificationPreference>> apply(List<NotificationPreference> preferences) {
                  return new Pair<>(profile, preferences);
               }
            });
         }
      }).compose(this.uiService.applySingleSchedulers()).doOnSubscribe(new Consumer<Disposable>() {
         @Override
         public final void accept(Disposable subscription) {
            // Runs when the request is subscribed, before anything is emitted, so old messages are
            // cleared and loader 10 starts before any result can arrive.
            NotificationManagementPresenter.this.getView().clearMessages();
            NotificationManagementPresenter.this.getView().setLoading(true, 10);
         }
      }).n(new Action() {
         @Override
         public final void run() {
            NotificationManagementPresenter.this.getView().setLoading(false, 10);
         }
      });

      // Stored so that onStop and the next loadPreferences can dispose it. Success goes to
      // showProfileSettings and failure goes to showError.
      this.disposable = request.subscribe(new Consumer<Pair<Profile, List<NotificationPreference>>>() {
         @Override
         public void accept(Pair<Profile, List<NotificationPreference>> result) {
            NotificationManagementPresenter.access$handleLoadSuccess(NotificationManagementPresenter.this, result);
         }
      }, new Consumer<Throwable>() {
         @Override
         public void accept(Throwable throwable) {
            NotificationManagementPresenter.access$handleLoadError(NotificationManagementPresenter.this, throwable);
         }
      });
   }

   // Position of the group's toggle in the view, -1 for groups without a toggle.
   private final int groupPosition(NotificationGroup group) {
      // Groups are tested in order against their singleton INSTANCE values. For example,
      // PaymentOccurringSoon gives 2, and a group matching none of the four reaches the last test
      // and gives -1, which callers pass to setToggleChecked unchanged.
      if (group.equals(NotificationGroup.PromotionsAndEvents.INSTANCE)) {
         return 0;
      } else if (group.equals(NotificationGroup.AccountWarning.INSTANCE)) {
         return 1;
      } else if (group.equals(NotificationGroup.PaymentOccurringSoon.INSTANCE)) {
         return 2;
      } else {
         return group.equals(NotificationGroup.LowBalance.INSTANCE) ? 3 : -1;
      }
   }

   /**
    * Everything runs inside runOnUi. The handler is updated first, so hasChanges and the toggle
    * reflect the new value. labelRes is a format string filled with the on or off label for the
    * analytics event.
    */
   private final void updateToggle(final NotificationGroup group, final boolean enabled, final int labelRes) {
      NotificationManagementPresenter.NotificationManagementView currentView = this.view;
      currentView.runOnUi(new Function0<Unit>() {
         @Override
         public Unit invoke() {
            // Function0 must return a value, so invoke runs the body and then returns
            // Unit.INSTANCE.
            this.run();
            return Unit.INSTANCE;
         }

         public final void run() {
            NotificationManagementPresenter.access$getSettingsHandler$p(NotificationManagementPresenter.this).setEnabled(group, enabled);
            NotificationManagementPresenter.NotificationManagementView presenterView = NotificationManagementPresenter.this.getView();
            presenterView.setToggleChecked(NotificationManagementPresenter.access$groupPositionOf(NotificationManagementPresenter.this, group), enabled);
            // Recomputed after every toggle, so the save button follows the handler's overall
            // change state rather than only the last toggle.
            presenterView.setSaveEnabled(NotificationManagementPresenter.access$getSettingsHandler$p(NotificationManagementPresenter.this).hasChanges());
            // The event uses the notifications_interaction name, the shared toggle action string,
            // and a label such as the low-balance label formatted with the on or off text.
            NotificationManagementPresenter.access$getAnalyticsService$p(NotificationManagementPresenter.this).trackEvent(R.string.notifications_interaction,
                  NotificationManagementPresenter.access$getResources$p(NotificationManagementPresenter.this).getString(R.string.notification_settings_toggle_action),
                  NotificationManagementPresenter.access$getResources$p(NotificationManagementPresenter.this).getFormattedString(labelRes,
                        enabled
                              ? NotificationManagementPresenter.access$getResources$p(NotificationManagementPresenter.this).getString(R.string.notification_settings_toggle_on_label)
                              : NotificationManagementPresenter.access$getResources$p(NotificationManagementPresenter.this).getString(R.string.notification_settings_toggle_off_label)));
         }
      });
   }

   public final NotificationManagementPresenter.NotificationManagementView getView() {
      return this.view;
   }

   /**
    * The LifecycleCallbacks overrides from here on only forward to LifecycleDispatch. onStop also
    * disposes the load.
    */
   @Override
   public void onPause() {
      LifecycleDispatch.onPause(this);
   }

   @Override
   public void onRestoreState(Bundle bundle) {
      LifecycleDispatch.onRestoreState(this, bundle);
   }

   @Override
   public void onResume() {
      LifecycleDispatch.onResume(this);
   }

   @Override
   public void onSaveState(Bundle bundle) {
      LifecycleDispatch.onSaveState(this, bundle);
   }

   /**
    * Only records the screen view and does not start a load. Loading starts only through
    * reloadPreferences or retryPreferenceLoad.
    */
   @OnLifecycleEvent(Lifecycle.Event.ON_START)
   public final void onStart() {
      this.analyticsService.trackScreen(R.string.notification_settings_screen);
   }

   /**
    * Disposing here stops a pending load from touching the view after the screen stops. The field
    * is not cleared, and disposing an already disposed subscription again is harmless in RxJava.
    */
   @Override
   public void onStop() {
      LifecycleDispatch.onStop(this);
      Disposable currentDisposable = this.disposable;
      if (currentDisposable != null) {
         currentDisposable.dispose();
      }

   }

   @Override
   public void onUnsubscribe() {
      LifecycleDispatch.onUnsubscribe(this);
   }

   @Override
   public void onVisibilityChanged(boolean isVisible, boolean isOnScreen) {
      LifecycleDispatch.onVisibilityChanged(this, isVisible, isOnScreen);
   }

   /**
    * reloadPreferences and retryPreferenceLoad behave the same. Each cancels any in-flight load
    * before starting a new one.
    */
   public final void reloadPreferences() {
      this.loadPreferences();
   }

   public final void retryPreferenceLoad() {
      this.loadPreferences();
   }

   /**
    * saveSettings returns as soon as it subscribes, so this analytics event is sent when the save
    * starts, whatever its outcome.
    */
   public final void saveChanges() {
      this.saveSettings();
      this.analyticsService.trackEvent(R.string.notifications_interaction, this.resources.getString(R.string.notification_settings_toggle_action), this.resources.getString(R.string.notification_settings_update_preferences_label));
   }

   /**
    * Requires settingsHandler from a successful load. It sends only getUpdatedPreferences and
    * shows loader 11 while the request runs. The throwable is ignored on failure, so every failure
    * shows the same dialog text.
    */
   private final void saveSettings() {
      NotificationPreferenceUseCase useCase = this.notificationPreferenceUseCase;
      NotificationSettingsHandler handler = this.settingsHandler;

      // Loader id 11 marks the save request.
      useCase.updatePreferences(handler.getUpdatedPreferences()).compose(this.uiService.applyCompletableSchedulers()).doOnSubscribe(new Consumer<Disposable>() {
         @Override
         public final void accept(Disposable subscription) {
            NotificationManagementPresenter.this.getView().clearMessages();
            NotificationManagementPresenter.this.getView().setLoading(true, 11);
         }
      }).n(new Action() {
         @Override
         public final void run() {
            NotificationManagementPresenter.this.getView().setLoading(false, 11);
         }
      }).subscribe(new Action() {
         @Override
         public final void run() {
            // The confirmation message is shown before navigateBack, so it is raised while the
            // screen is still current.
            UiMessageHelper.showMessage(NotificationManagementPresenter.access$getUiService$p(NotificationManagementPresenter.this), R.string.msg_details_updated, 0, 2, (Object)null);
            NotificationManagementPresenter.access$getNavigationService$p(NotificationManagementPresenter.this).navigateBack();
         }
      }, new Consumer<Throwable>() {
         @Override
         public final void accept(Throwable it) {
            NotificationManagementPresenter.access$getUiService$p(NotificationManagementPresenter.this).showErrorDialog(NotificationManagementPresenter.access$getResources$p(NotificationManagementPresenter.this).getString(R.string.notification_management_save_error_title), NotificationManagementPresenter.access$getResources$p(NotificationManagementPresenter.this).getString(R.string.notification_management_save_error_body));
         }
      });
   }

   /**
    * Each of the four setters pairs one group with its own analytics label resource. Position and
    * handler updates are left to updateToggle.
    */
   public final void setAccountWarningEnabled(boolean enabled) {
      this.updateToggle(NotificationGroup.AccountWarning.INSTANCE, enabled, R.string.notification_settings_toggle_account_alert_label);
   }

   public final void setLowBalanceEnabled(boolean enabled) {
      this.updateToggle(NotificationGroup.LowBalance.INSTANCE, enabled, R.string.notification_settings_toggle_low_balance_label);
   }

   public final void setPaymentReminderEnabled(boolean enabled) {
      this.updateToggle(NotificationGroup.PaymentOccurringSoon.INSTANCE, enabled, R.string.notification_settings_toggle_payment_reminder_label);
   }

   public final void setPromotionsEnabled(boolean enabled) {
      this.updateToggle(NotificationGroup.PromotionsAndEvents.INSTANCE, enabled, R.string.notification_settings_toggle_promotions_label);
   }

   public final void setView(NotificationManagementPresenter.NotificationManagementView view) {
      this.view = view;
   }

   /**
    * Only NoNetworkException gets its own title, message and image. Every other throwable gets the
    * generic title, an empty message and the general error image.
    */
   private final void showError(Throwable throwable) {
      NotificationManagementPresenter.NotificationManagementView currentView;
      if (throwable instanceof NoNetworkException) {
         currentView = this.view;
         currentView.showErrorState(this.resources.getString(R.string.error_no_network_title), this.resources.getString(R.string.error_no_network_message), R.drawable.img_screen_state_error_network);
      } else {
         if (throwable instanceof RegistrationFailedException) {
            // A failed registration is logged, then shown with the generic error state.
            s.a.d.d(throwable);
         }
         currentView = this.view;
         currentView.showErrorState(this.resources.getString(R.string.error_generic_title), "", R.drawable.img_screen_state_error_general);
      }

   }

   /**
    * A fresh handler replaces any earlier one, so a reload discards toggles that were not saved.
    * Toggle states are applied before the account warning is shown.
    */
   private final void showProfileSettings(Pair<Profile, ? extends List<NotificationPreference>> result) {
      Profile profile = result.component1();
      List<NotificationPreference> preferences = result.component2();
      profile.getAccount().getAccountId();
      this.settingsHandler = new NotificationSettingsHandler(preferences);
      this.applyToggleStates(this.settingsHandler.getToggleStates());
      Account account = profile.getAccount();
      // Accounts whose product type is RX_CONSA get the _tag variant of the warning body. All
      // other product types get the plain body.
      CharSequence body = this.resources.getString(account.getProductType() == ProductType.LegacyProductType.RX_CONSA
            ? R.string.notification_management_account_warning_body_tag
            : R.string.notification_management_account_warning_body);
      // Prepaid accounts without auto top-up.
      TopUpSettings topUpSettings;
      // A prepaid account with top-up settings and auto top-up off gives true. A prepaid account
      // with null top-up settings, or with auto top-up on, gives false.
      boolean arrears = account.getProductType().isPrepaid() && (topUpSettings = account.getTopUpSettings()) != null && !topUpSettings.isAutoTopUpEnabled();
      // Non-prepaid accounts with auto top-up, where the tenant allows it.
      boolean autoTopUp = false;
      // This requires a non-prepaid account, while arrears requires a prepaid one, so the two
      // flags are never both true. Either one, or both, may be false.
      if (!account.getProductType().isPrepaid()) {
         TopUpSettings currentTopUpSettings = account.getTopUpSettings();
         if (currentTopUpSettings != null && currentTopUpSettings.isAutoTopUpEnabled() && this.tenantProvider.isAutoTopUpReminderEnabled()) {
            autoTopUp = true;
         }
      }

      NotificationManagementPresenter.NotificationManagementView currentView = this.view;
      currentView.showAccountWarning(autoTopUp, arrears, body);
   }

   /**
    * Only groups present in the map are set. A toggle whose group is absent keeps whatever state
    * the view already had.
    */
   private final void applyToggleStates(Map<NotificationGroup, Boolean> toggleStates) {
      for (Map.Entry<NotificationGroup, Boolean> entry : toggleStates.entrySet()) {
         NotificationGroup group = entry.getKey();
         boolean enabled = entry.getValue().booleanValue();
         NotificationManagementPresenter.NotificationManagementView currentView = this.view;
         currentView.setToggleChecked(this.groupPosition(group), enabled);
      }

   }

   /**
    * The presenter uses loaderId 10 for the preference load and 11 for the save. Toggle positions
    * come from groupPosition.
    */
   public interface NotificationManagementView {
      void clearMessages();

      void runOnUi(Function0<Unit> action);

      void setLoading(boolean loading, int loaderId);

      void setSaveEnabled(boolean enabled);

      void setToggleChecked(int position, boolean checked);

      void showAccountWarning(boolean autoTopUp, boolean arrears, CharSequence body);

      void showErrorState(CharSequence title, CharSequence message, int imageRes);
   }

   /**
    * Has no members beyond its constructors.
    */
   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker $constructor_marker) {
         this();
      }
   }
}
