/*
 * Screen where the user switches notification types on or off. onCreate inflates the layout and
 * observes five LiveData streams from a lazily created view model: view state, navigation,
 * messages, save enablement and notice visibility. It also wires row taps, a throttled save button
 * and the banner. Row taps flip a switch and push the value to the view model, save asks the view
 * model to save, and render draws whatever state comes back. The analytics and messagingComponent
 * fields must be set before onCreate, because onCreate reads messagingComponent and its getter
 * throws while the field is null.
 */
package com.calviren.citylink.features.notification.presentation.management;

import notifications.analytics.NotificationsAnalytics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.ViewModelLazy;

import com.calviren.citylink.util.ContextExtensionsKt;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;
import com.calviren.lib.tuui.widget.banner.BannerView;
import com.calviren.lib.tuui.widget.banner.BaseBannerView;

import databinding.SettingsScreenBinding;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import com.calviren.citylink.Drawables;

import ui2.VisibilityKt;

public final class NotificationManagementActivityLegacy extends NotificationManagementLegacyHiltActivity {
   /**
    * Single shared Launcher; callers build this screen's intent through it or through the static
    * createIntent.
    */
   public static final NotificationManagementActivityLegacy.Launcher Companion = new NotificationManagementActivityLegacy.Launcher(null);

   /** Static form of Companion.createIntent, for Kotlin callers. */
   public static Intent createIntent(Context context) {
      return Companion.createIntent(context);
   }
   public NotificationsAnalytics analytics;
   /**
    * Set in onCreate. Every reader in this class checks it and throws
    * UninitializedPropertyAccessException while it is still null.
    */
   private SettingsScreenBinding binding;
   /**
    * The store, factory and extras providers are handed over, not their results. ViewModelLazy
    * calls them only on the first getViewModel, which happens after the activity is set up.
    */
   private final Lazy viewModelDelegate;
   public MessagingComponent messagingComponent;
   public static final int $stable;

   static {
      $stable = 8;
   }

   public NotificationManagementActivityLegacy() {
      Function0 factoryProducer = new DefaultViewModelFactoryProvider(this);
      this.viewModelDelegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(NotificationManagementViewModelLegacy.class), new ViewModelStoreProvider(this), factoryProducer, new CreationExtrasProvider(null, this));
   }

   private final NotificationManagementViewModelLegacy getViewModel() {
      return (NotificationManagementViewModelLegacy)this.viewModelDelegate.getValue();
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      SettingsScreenBinding inflateBinding = SettingsScreenBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflateBinding, "inflate(layoutInflater)");
      // The binding is stored before the observers below are registered, because their callbacks
      // read this field.
      this.binding = inflateBinding;

      this.setContentView(inflateBinding.getRoot());
      this.setSupportActionBar(inflateBinding.toolbar);
      ActionBar supportActionBar = this.getSupportActionBar();
      if(supportActionBar != null) {
         supportActionBar.setHomeAsUpIndicator(Drawables.homeAsUpIcon);
         supportActionBar.setDisplayHomeAsUpEnabled(true);
      }

      // Each observer is tied to this activity's lifecycle, so LiveData delivers values only while
      // the activity is at least started, which is after the binding exists.
      this.getViewModel().getViewState().observe(this, new ObserverAdapter(new RenderFunction(this)));
      this.getViewModel().getNavigationEvent().observe(this, new ObserverAdapter(new NavigateFunction(this)));
      // getMessagingComponent runs here, once, so a missing messagingComponent fails in onCreate
      // rather than when the first message arrives.
      this.getViewModel().getMessage().observe(this, new ObserverAdapter(new ShowMessageFunction(this.getMessagingComponent())));
      this.getViewModel().getSaveEnabled().observe(this, new ObserverAdapter((Function1<Boolean, Unit>) enabled -> {
         SettingsScreenBinding currentBinding = this.binding;
         if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         View saveButton = currentBinding.actionButton;
         // The boxed Boolean is checked for null before unboxing, so a null emission throws
         // instead of enabling or disabling the save button.
         Intrinsics.checkNotNullExpressionValue(enabled, "it");
         saveButton.setEnabled(enabled);
         return Unit.INSTANCE;
      }));
      this.getViewModel().getNoticeVisible().observe(this, new ObserverAdapter((Function1<Boolean, Unit>) visible -> {
         SettingsScreenBinding currentBinding = this.binding;
         if(currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
         }

         View noticeView = currentBinding.noticeView;
         Intrinsics.checkNotNullExpressionValue(visible, "it");
         // toVisibility turns the flag into a view visibility value for the notice.
         noticeView.setVisibility(VisibilityKt.toVisibility(visible));
         return Unit.INSTANCE;
      }));
      this.bindClickListeners();

      SettingsScreenBinding saveBinding = this.binding;
      if(saveBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      View saveButton = saveBinding.actionButton;
      Intrinsics.checkNotNullExpressionValue(saveButton, "binding.btnSave");
      saveButton.setOnClickListener(new View.OnClickListener() {
         private long lastClickTime;

         // Ignores taps that come within one second of the last accepted one.
         @Override
         public synchronized void onClick(View view) {
            // Example: lastClickTime starts at 0, so the first tap passes once the device has been
            // up for a second. After a tap is accepted at 5000 ms, a tap at 5600 ms is dropped
            // (600 < 1000) and one at 6000 ms is accepted. Because the method is synchronized, two
            // taps cannot both pass the check at once.
            if(SystemClock.elapsedRealtime() - this.lastClickTime >= TimeUnit.SECONDS.toMillis(1L)) {
               this.lastClickTime = SystemClock.elapsedRealtime();
               NotificationManagementActivityLegacy.this.getViewModel().save();
            }

         }
      });

      SettingsScreenBinding bannerBinding = this.binding;
      if(bannerBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      BannerView noPermissionBanner = bannerBinding.banner;
      Intrinsics.checkNotNullExpressionValue(noPermissionBanner, "binding.noPermissionBanner");
      // In the Kotlin default-argument call, mask 5 marks the first and third arguments as
      // defaults, so only the second listener is set; it calls openAppSettings. A
      // NoApplicationAvailableException from that call is rethrown as an IllegalStateException.
      BaseBannerView.setListeners$default(noPermissionBanner, null, (Function0<Unit>) () -> {
         try { ContextExtensionsKt.openAppSettings(this); } catch (com.calviren.lib.linktcore.data.util.StorageUtils.NoApplicationAvailableException e) { throw new IllegalStateException(e); }
         return Unit.INSTANCE;
      }, null, 5, null);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      boolean handled;
      // The toolbar's up arrow goes through onBackPressed, so it behaves and is tracked exactly
      // like the back key.
      if(item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   public void onBackPressed() {
      super.onBackPressed();
      // The cancel is tracked after the default back handling, for both the back key and the up
      // arrow.
      this.getAnalytics().trackCancelButtonClicked();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // This runs on every resume, not only the first one after onCreate.
      this.getViewModel().refresh();
   }

   @Override
   protected void onStart() {
      super.onStart();
      // This runs on every start, so coming back from another screen logs a further screen view.
      this.getAnalytics().trackScreenView();
   }

   // Tapping a row toggles its switch and reports the new value to the view model.
   private final void bindClickListeners() {
      SettingsScreenBinding screenBinding = this.binding;
      if(screenBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // Rows map to handlers as follows: first section to account alert, second to low balance,
      // third to payment soon, fourth to promotion. Each handler flips the switch with the same
      // ordinal.
      View section = screenBinding.firstSection;
      Intrinsics.checkNotNullExpressionValue(section, "accountAlertLayout");
      Function1 clickHandler = new AccountAlertClickHandler(screenBinding, this);
      section.setOnClickListener(new FunctionClickListener(clickHandler));
      section = screenBinding.secondSection;
      Intrinsics.checkNotNullExpressionValue(section, "lowBalanceSettingLayout");
      clickHandler = new LowBalanceClickHandler(screenBinding, this);
      section.setOnClickListener(new FunctionClickListener(clickHandler));
      section = screenBinding.thirdSection;
      Intrinsics.checkNotNullExpressionValue(section, "paymentOccurringSoonLayout");
      clickHandler = new PaymentClickHandler(screenBinding, this);
      section.setOnClickListener(new FunctionClickListener(clickHandler));
      section = screenBinding.fourthSection;
      Intrinsics.checkNotNullExpressionValue(section, "promotionLayout");
      clickHandler = new PromotionClickHandler(screenBinding, this);
      section.setOnClickListener(new FunctionClickListener(clickHandler));
   }

   private final void navigate(NotificationManagementViewModelLegacy.NavigationEvent event) {
      // Only CloseScreen is acted on, and it finishes the activity; any other event is ignored.
      if(Intrinsics.areEqual(event, NotificationManagementViewModelLegacy.NavigationEvent.CloseScreen.INSTANCE)) {
         this.finish();
      }

   }

   private final void render(NotificationManagementViewModelLegacy.ViewState state) {
      SettingsScreenBinding screenBinding = this.binding;
      if(screenBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      }

      // These three visibility steps run for every state. For loading, loaded or error, exactly
      // one of the content, the error view and the loading bar is active.
      View contentView = screenBinding.firstFooter;
      boolean isLoaded = state instanceof NotificationManagementViewModelLegacy.ViewState.LoadedState;
      contentView.setVisibility(VisibilityKt.toVisibility(isLoaded));
      View errorView = screenBinding.errorView;
      boolean isError = state instanceof NotificationManagementViewModelLegacy.ViewState.ErrorState;
      errorView.setVisibility(VisibilityKt.toVisibility(isError));
      screenBinding.loadingBar.setRun(state instanceof NotificationManagementViewModelLegacy.ViewState.LoadingState);
      // Error fills the error view, loading needs nothing further, and loaded fills the rows; any
      // other state reaches the throw below.
      if(isError) {
         screenBinding.errorView.setViewState(((NotificationManagementViewModelLegacy.ViewState.ErrorState)state).getError());
      } else if(!Intrinsics.areEqual(state, NotificationManagementViewModelLegacy.ViewState.LoadingState.INSTANCE)) {
         if(!isLoaded) {
            throw new NoWhenBranchMatchedException();
         }

         View lowBalanceSection = screenBinding.secondSection;
         NotificationManagementViewModelLegacy.ViewState.LoadedState item = (NotificationManagementViewModelLegacy.ViewState.LoadedState)state;
         // The low-balance and payment-soon rows can be hidden. The editable flag then enables or
         // disables all four switches and all four rows together.
         lowBalanceSection.setVisibility(VisibilityKt.toVisibility(item.isLowBalanceVisible()));
         screenBinding.thirdSection.setVisibility(VisibilityKt.toVisibility(item.isPaymentOccurringSoonVisible()));
         screenBinding.banner.setVisibility(VisibilityKt.toVisibility(item.isNoPermissionBannerVisible()));
         screenBinding.secondSwitch.setEnabled(item.isEditable());
         screenBinding.firstSwitch.setEnabled(item.isEditable());
         screenBinding.thirdSwitch.setEnabled(item.isEditable());
         screenBinding.fourthSwitch.setEnabled(item.isEditable());
         screenBinding.secondSection.setEnabled(item.isEditable());
         screenBinding.firstSection.setEnabled(item.isEditable());
         screenBinding.thirdSection.setEnabled(item.isEditable());
         screenBinding.fourthSection.setEnabled(item.isEditable());
         screenBinding.firstSwitch.setChecked(item.isAccountAlertEnabled());
         screenBinding.fourthSwitch.setChecked(item.isPromotionEnabled());
         // A null value leaves the switch at its current checked state; for example, a null
         // low-balance value keeps whatever the switch last showed.
         Boolean checked = item.getLowBalanceEnabled();
         if(checked != null) {
            screenBinding.secondSwitch.setChecked(checked.booleanValue());
         }

         checked = item.getPaymentOccurringSoonEnabled();
         if(checked != null) {
            screenBinding.thirdSwitch.setChecked(checked.booleanValue());
         }
      }

   }

   /**
    * These static accessors let the separate handler and function-reference classes reach this
    * class's private binding, view model, navigate and render.
    */
   public static final SettingsScreenBinding bindingOf(NotificationManagementActivityLegacy activity) {
      return activity.binding;
   }

   public static final NotificationManagementViewModelLegacy viewModelOf(NotificationManagementActivityLegacy activity) {
      return activity.getViewModel();
   }

   public static final void callNavigate(NotificationManagementActivityLegacy activity,
         NotificationManagementViewModelLegacy.NavigationEvent event) {
      activity.navigate(event);
   }

   public static final void callRender(NotificationManagementActivityLegacy activity,
         NotificationManagementViewModelLegacy.ViewState state) {
      activity.render(state);
   }

   public final NotificationsAnalytics getAnalytics() {
      NotificationsAnalytics currentAnalytics = this.analytics;
      if(currentAnalytics != null) {
         return currentAnalytics;
      }

      // This call throws UninitializedPropertyAccessException while analytics is null, so the null
      // return is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("analytics");
      return null;
   }

   public final MessagingComponent getMessagingComponent() {
      MessagingComponent currentMessagingComponent = this.messagingComponent;
      if(currentMessagingComponent != null) {
         return currentMessagingComponent;
      }

      // This is the same guard as in getAnalytics, applied to messagingComponent.
      Intrinsics.throwUninitializedPropertyAccessException("messagingComponent");
      return null;
   }

   public static final class Launcher {
      private Launcher() {
      }

      public Launcher(DefaultConstructorMarker marker) {
         this();
      }

      public final Intent createIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // An explicit intent that targets this activity, with no extras.
         return new Intent(context, NotificationManagementActivityLegacy.class);
      }
   }
}
