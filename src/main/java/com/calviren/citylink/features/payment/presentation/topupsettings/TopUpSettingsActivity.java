/*
 * Settings screen for choosing between automatic and manual top-up and picking amounts, triggers
 * and notifications, backed by a TopUpSettingsViewModel. onCreate inflates the binding and
 * subscribes five LiveData streams: loading state, view state, messages, payment methods and view
 * events. These feed renderLoading, render, showMessage, showConfirmSwitchBottomSheet and
 * navigate, after which onCreate calls initialize and wires every click and checked listener back
 * to view model calls. The binding field, and the lazy view arrays read from it, are usable only
 * after initBinding runs. The other-amount dialog and the confirm sheet are tracked in fields so
 * onStop can dismiss them. Results from the payment-method screen (request 50) and the screen
 * opened for ViewEvent.Dismiss (request 51) come back through onActivityResult.
 */
package com.calviren.citylink.features.payment.presentation.topupsettings;

import app.binding.CheckboxGroupBinding;
import app.binding.CoordinatorScreenBinding;
import app.binding.PaymentMethodsBinding2;
import app.bottomsheet.ExpandedBottomSheetDialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calviren.citylink.DrawableResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsViewModel.LoadingState;
import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsViewModel.ViewEvent;
import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsViewModel.ViewState2;
import com.calviren.citylink.features.payment.presentation.updateDetails.AddOrReplacePaymentMethodActivity;
import com.calviren.citylink.presentation.ui.view.EvenWidthButtonToggleGroup;
import com.calviren.lib.linktcore.presentation.widget.FullScreenErrorView;
import com.calviren.lib.linktcore.presentation.widget.LoadingOverlay;
import com.calviren.lib.linktcore.presentation.widget.PaymentMethodView;
import com.calviren.lib.tuui.model.Message;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import timber.log.Timber;
import ui.aml.AmlDialog;
import ui.PaymentAnimationBinder;
import ui2.VisibilityKt;
import ui2.ViewKt;
import com.calviren.citylink.util.ContextExtensionsKt;

public final class TopUpSettingsActivity extends TopUpSettingsActivityBase {

   public static final int $stable;

   /**
    * Holds the intent builders for opening this screen and the parser for its result message.
    */
   public static final TopUpSettingsActivity.Companion Companion = new TopUpSettingsActivity.Companion((DefaultConstructorMarker)null);
   /**
    * Last dialog created for a ShowEnterOtherAmount event, kept only so onStop can dismiss it.
    */
   private AlertDialog dialog;
   /**
    * The current confirm-switch sheet. Each showConfirmSwitchBottomSheet call replaces it, its own
    * buttons read it through bottomSheetOf at click time, and onStop dismisses it.
    */
   private BottomSheetDialog bottomSheet;
   /**
    * Created on the first getViewModel call from the activity's own store, default factory and
    * default creation extras.
    */
   private final Lazy viewModelLazy;
   /**
    * The main coordinator and the content frame; renderLoading sets their visibility together.
    * Like the other lazy arrays, it reads binding on first access, so touching it before
    * initBinding throws.
    */
   private final Lazy contentGroups;
   /**
    * Views used only in auto mode: the description text and the auto settings layout. The
    * AutoTopUp state shows them and the ManualTopUp state hides them.
    */
   private final Lazy autoTopUpViews;
   /**
    * Layouts used only in manual mode: the option row content and the footer layout. They are
    * shown and hidden exactly opposite to autoTopUpViews.
    */
   private final Lazy optionLayouts;
   /**
    * Null until initBinding in onCreate. Every read below checks it and throws an
    * uninitialized-property exception if it is still null.
    */
   private CoordinatorScreenBinding binding;
   /**
    * Screen title read from string resources once, on first use, and passed to the view model's
    * initialize.
    */
   private final Lazy toolbarTitle;

   /**
    * The constructor only creates lazy holders. Nothing here touches views or resources, because
    * the binding and the activity's resources are used only later, from onCreate onward.
    */
   public TopUpSettingsActivity() {
      TopUpSettingsActivity$ViewModelFactoryProducer factoryProducer = new TopUpSettingsActivity$ViewModelFactoryProducer(this);
      // The creation-extras producer gets a null function, so the activity's default extras are
      // always used.
      this.viewModelLazy = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(TopUpSettingsViewModel.class),
              new TopUpSettingsActivity$ViewModelStoreProducer(this), factoryProducer,
              new TopUpSettingsActivity$CreationExtrasProducer(null, this));

      final class ContentGroupsInitializer extends Lambda<ViewGroup[]> implements Function0<ViewGroup[]> {
         ContentGroupsInitializer() {
            super(0);
         }

         @Override
         public final ViewGroup[] invoke() {
            ViewGroup[] groups = new ViewGroup[2];
            // bindingOf is read when the lazy value is first requested, not when the activity is
            // constructed.
            CoordinatorScreenBinding screenBinding = TopUpSettingsActivity.bindingOf(TopUpSettingsActivity.this);
            if (screenBinding == null) {
               // throwUninitializedPropertyAccessException always throws, so a null binding never
               // reaches the field read below; every binding read in this class follows the same
               // pattern.
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               screenBinding = null;
            }
            CoordinatorLayout content = screenBinding.mainCoordinator;
            Intrinsics.checkNotNullExpressionValue(content, "binding.content");
            groups[0] = content;
            screenBinding = TopUpSettingsActivity.bindingOf(TopUpSettingsActivity.this);
            if (screenBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               screenBinding = null;
            }
            FrameLayout buttonFrame = screenBinding.contentFrame;
            Intrinsics.checkNotNullExpressionValue(buttonFrame, "binding.buttonFrame");
            groups[1] = buttonFrame;
            return groups;
         }
      }
      this.contentGroups = LazyKt.lazy(new ContentGroupsInitializer());

      final class AutoTopUpViewsInitializer extends Lambda<View[]> implements Function0<View[]> {
         AutoTopUpViewsInitializer() {
            super(0);
         }

         @Override
         public final View[] invoke() {
            View[] views = new View[2];
            CoordinatorScreenBinding screenBinding = TopUpSettingsActivity.bindingOf(TopUpSettingsActivity.this);
            if (screenBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               screenBinding = null;
            }
            TextView description = screenBinding.toolbarInclude.descriptionText;
            Intrinsics.checkNotNullExpressionValue(description, "binding.layoutPdTopUpType.txtAutoTopUpDescription");
            views[0] = description;
            screenBinding = TopUpSettingsActivity.bindingOf(TopUpSettingsActivity.this);
            if (screenBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               screenBinding = null;
            }
            LinearLayout settings = screenBinding.headerInclude.contentLayout;
            Intrinsics.checkNotNullExpressionValue(settings, "binding.layoutPdAutoTopU…s.layoutAutoTopUpSettings");
            views[1] = settings;
            return views;
         }
      }
      this.autoTopUpViews = LazyKt.lazy(new AutoTopUpViewsInitializer());

      final class OptionLayoutsInitializer extends Lambda<LinearLayout[]> implements Function0<LinearLayout[]> {
         OptionLayoutsInitializer() {
            super(0);
         }

         @Override
         public final LinearLayout[] invoke() {
            LinearLayout[] layouts = new LinearLayout[2];
            CoordinatorScreenBinding screenBinding = TopUpSettingsActivity.bindingOf(TopUpSettingsActivity.this);
            if (screenBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               screenBinding = null;
            }
            layouts[0] = screenBinding.toolbarInclude.optionRow.content;
            screenBinding = TopUpSettingsActivity.bindingOf(TopUpSettingsActivity.this);
            if (screenBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               screenBinding = null;
            }
            layouts[1] = screenBinding.footerInclude.layout;
            return layouts;
         }
      }
      this.optionLayouts = LazyKt.lazy(new OptionLayoutsInitializer());

      final class ToolbarTitleInitializer extends Lambda<String> implements Function0<String> {
         ToolbarTitleInitializer() {
            super(0);
         }

         @Override
         public final String invoke() {
            // getText can return styled text; toString keeps only the characters.
            return TopUpSettingsActivity.this.getResources().getText(StringResourceIds.top_up_settings_title).toString();
         }
      }
      this.toolbarTitle = LazyKt.lazy(new ToolbarTitleInitializer());
   }

   /**
    * Static accessors and forwarders let the adapter classes and the anonymous listeners reach
    * this activity's private members.
    */
   public static final CoordinatorScreenBinding bindingOf(TopUpSettingsActivity activity) {
      return activity.binding;
   }

   public static final TopUpSettingsViewModel viewModelOf(TopUpSettingsActivity activity) {
      return activity.getViewModel();
   }

   public static final BottomSheetDialog bottomSheetOf(TopUpSettingsActivity activity) {
      return activity.bottomSheet;
   }

   /**
    * NavigationAdapter calls this for every event from getViewEvents.
    */
   public static final void onNavigate(TopUpSettingsActivity activity, ViewEvent event) {
      activity.navigate(event);
   }

   /**
    * ViewStateAdapter calls this for every value from getViewState.
    */
   public static final void onRender(TopUpSettingsActivity activity, ViewState2 viewState) {
      activity.render(viewState);
   }

   /**
    * LoadingStateAdapter calls this for every value from getLoadingState.
    */
   public static final void onRenderLoading(TopUpSettingsActivity activity, LoadingState loadingState) {
      activity.renderLoading(loadingState);
   }

   /**
    * PaymentMethodAdapter calls this for every value from getPaymentMethods.
    */
   public static final void onShowConfirmSwitchBottomSheet(TopUpSettingsActivity activity, PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel model) {
      activity.showConfirmSwitchBottomSheet(model);
   }

   /**
    * Each getter forces its lazy value on first call and returns the same array afterwards.
    */
   private final View[] getAutoTopUpViews() {
      return (View[])this.autoTopUpViews.getValue();
   }

   private final ViewGroup[] getContentGroups() {
      return (ViewGroup[])this.contentGroups.getValue();
   }

   private final LinearLayout[] getOptionLayouts() {
      return (LinearLayout[])this.optionLayouts.getValue();
   }

   private final TopUpSettingsViewModel getViewModel() {
      return (TopUpSettingsViewModel)this.viewModelLazy.getValue();
   }

   private final String getToolbarTitle() {
      return (String)this.toolbarTitle.getValue();
   }

   /**
    * Must run before any binding access, including the lazy view arrays; onCreate calls it first,
    * before setContentView.
    */
   private final void initBinding() {
      CoordinatorScreenBinding inflated = CoordinatorScreenBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
   }

   /**
    * Makes the auto and manual checkboxes act as an exclusive pair where one always stays checked,
    * and reports user changes to the view model.
    */
   private final void setupTopUpTypeCheckboxes() {
      CoordinatorScreenBinding screenBinding = this.binding;
      if (screenBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         screenBinding = null;
      }

      final CheckboxGroupBinding checkboxGroup = screenBinding.toolbarInclude;
      final CompoundButton checkboxAutoTopUp = checkboxGroup.firstCheckBox;
      Intrinsics.checkNotNullExpressionValue(checkboxAutoTopUp, "checkboxAutoTopUp");

      final CompoundButton checkboxManualTopUp = checkboxGroup.secondCheckBox;
      Intrinsics.checkNotNullExpressionValue(checkboxManualTopUp, "checkboxManualTopUp");

      // A pressed checkbox cannot be unchecked directly; it switches the top-up type instead.
      final class AutoTopUpCheckedChange extends Lambda implements Function2 {
         AutoTopUpCheckedChange() {
            super(2);
         }

         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            Intrinsics.checkNotNull(button);
            // isPressed separates user taps from changes made in code, such as render's setChecked
            // calls. Those programmatic changes still reach this listener but pass the check only
            // if the box is being pressed at that moment.
            if (button.isPressed()) {
               // Example: with manual selected, tapping auto makes isChecked true, so manual is
               // unchecked and switchToAuto is called. Tapping the already checked auto box makes
               // isChecked false, so the box is checked again at once and auto stays selected.
               if (isChecked) {
                  checkboxManualTopUp.setChecked(false);
                  TopUpSettingsActivity.viewModelOf(TopUpSettingsActivity.this).switchToAuto();
               } else {
                  checkboxAutoTopUp.setChecked(true);
               }
            }
         }

         @Override
         public Object invoke(Object button, Object isChecked) {
            onCheckedChanged((CompoundButton)button, (Boolean)isChecked);
            return Unit.INSTANCE;
         }
      }

      final class ManualTopUpCheckedChange extends Lambda implements Function2 {
         ManualTopUpCheckedChange() {
            super(2);
         }

         public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
            Intrinsics.checkNotNull(button);
            // Mirrors the auto listener: a pressed check clears auto and calls switchToManual, and
            // a pressed uncheck is undone straight away.
            if (button.isPressed()) {
               if (isChecked) {
                  checkboxAutoTopUp.setChecked(false);
                  TopUpSettingsActivity.viewModelOf(TopUpSettingsActivity.this).switchToManual();
               } else {
                  checkboxManualTopUp.setChecked(true);
               }
            }
         }

         @Override
         public Object invoke(Object button, Object isChecked) {
            onCheckedChanged((CompoundButton)button, (Boolean)isChecked);
            return Unit.INSTANCE;
         }
      }

      checkboxAutoTopUp.setOnCheckedChangeListener(new CheckedChangeFunctionListener(new AutoTopUpCheckedChange()));

      checkboxManualTopUp.setOnCheckedChangeListener(new CheckedChangeFunctionListener(new ManualTopUpCheckedChange()));
   }

   /**
    * Handles one-off view events, one branch per event type; an event that matches no branch does
    * nothing.
    */
   private final void navigate(final ViewEvent event) {
      if(event instanceof ViewEvent.ShowEnterOtherAmount) {
         ViewEvent.ShowEnterOtherAmount enterOtherAmount = (ViewEvent.ShowEnterOtherAmount)event;
         // The dialog gets the minimum amount and the event's cancel and confirm callbacks, so the
         // user's choice goes back through those callbacks.
         AlertDialog otherAmountDialog = (new OtherAmountDialog(this, enterOtherAmount.getMinimumAmount(), enterOtherAmount.getOnCancel(), enterOtherAmount.getOnAmountConfirmed())).createDialog();
         this.dialog = otherAmountDialog;
      } else {
         if(event instanceof ViewEvent.AddAutoTopUpPaymentMethod) {
            AddOrReplacePaymentMethodActivity.Companion companion = AddOrReplacePaymentMethodActivity.Companion;
            ViewEvent.AddAutoTopUpPaymentMethod addPaymentMethod = (ViewEvent.AddAutoTopUpPaymentMethod)event;
            // Passes the selected top-up and trigger amounts from the event to the intent for the
            // payment-method screen.
            Intent intent = AddOrReplacePaymentMethodActivity.Companion.createAutoTopUpIntent(this, addPaymentMethod.getTopUpAmount(), addPaymentMethod.getTriggerAmount(), false, false, null);
            // Request code 50 is matched in onActivityResult. There, an OK result carrying a
            // message is passed to finishWithMessage.
            this.startActivityForResult(intent, 50);
            return;
         }

         if(Intrinsics.areEqual(event, ViewEvent.Dismiss.INSTANCE)) {
            // Request code 51 makes onActivityResult refresh the subscribe state on return,
            // whatever the result code.
            Intent i = ContextExtensionsKt.notificationSettingsIntent(this);
            this.startActivityForResult(i, 51);
         } else {
            if(event instanceof ViewEvent.FinishSuccess) {
               // The result is RESULT_OK (-1), with the message under RESULT_MESSAGE, the key
               // Companion.getResultMessage reads back as a Message.TransientRes.
               Intent result = (new Intent()).putExtra("RESULT_MESSAGE", ((ViewEvent.FinishSuccess)event).getMessageRes());
               this.setResult(-1, result);
               this.finish();
            }

            if(event instanceof ViewEvent.AmlBottomSheet) {
               // Unlike the other-amount dialog, this dialog is not kept in a field.
               AmlDialog dialog = new AmlDialog(this);
               dialog.bind(((ViewEvent.AmlBottomSheet)event).getAmlConfig());
               dialog.show();
               return;
            }
         }
      }

   }

   /**
    * Redraws the screen from one ViewState2. AutoTopUp and ManualTopUp each hide the error view
    * and set the checkboxes, column backgrounds, both view groups, labels, option groups and save
    * button. FullScreenError only shows and fills the error view and leaves the other views
    * unchanged.
    */
   private final void render(final ViewState2 viewState) {
      String vsString = viewState.toString();

      Timber.e(vsString);
      if(viewState instanceof ViewState2.FullScreenError) {
         CoordinatorScreenBinding errorBinding = this.binding;
         if(errorBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            errorBinding = null;
         }

         FullScreenErrorView errorView = errorBinding.errorView;
         Intrinsics.checkNotNullExpressionValue(errorView, "viewFullScreenError");
         ViewKt.show((View)errorView);

         ViewState2.FullScreenError fullScreenError = (ViewState2.FullScreenError)viewState;
         // Title and message are string resource ids resolved here; the icon is passed on as a
         // resource id.
         errorView.setTitle(this.getString(fullScreenError.getErrorTitle()));
         errorView.setMessage(this.getString(fullScreenError.getErrorMessage()));
         errorView.setIconResource(fullScreenError.getErrorIcon());

      } else if(viewState instanceof ViewState2.AutoTopUp) {

         CoordinatorScreenBinding b = binding;
         if(b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
         }

         FullScreenErrorView fullScreenError = b.errorView;
         Intrinsics.checkNotNullExpressionValue(fullScreenError, "viewFullScreenError");
         ViewKt.gone(fullScreenError);
         CheckboxGroupBinding checkboxGroup = b.toolbarInclude;
         // These setChecked calls fire the checkbox listeners, which ignore them unless the box is
         // being pressed, so redrawing does not feed back into switchToAuto or switchToManual.
         checkboxGroup.firstCheckBox.setChecked(true);
         checkboxGroup.secondCheckBox.setChecked(false);
         checkboxGroup.leftColumn.setBackgroundResource(DrawableResourceIds.bg_top_up_option_selected);
         checkboxGroup.rightColumn.setBackgroundResource(DrawableResourceIds.bg_top_up_option_unselected);
         // Auto mode: auto-only views shown, manual-only layouts hidden.
         View[] views = getAutoTopUpViews();

         for (View view : views) {
            ViewKt.show(view);
         }

         LinearLayout[] layouts = getOptionLayouts();

         for (LinearLayout it : layouts) {
            Intrinsics.checkNotNullExpressionValue(it, "it");
            ViewKt.gone(it);
         }

         ViewState2.AutoTopUp autoTopUp = (ViewState2.AutoTopUp)viewState;
         TextView amountDisplay = b.headerInclude.fourthLabel;
         amountDisplay.setText(autoTopUp.getAmountDisplayValue());

         EvenWidthButtonToggleGroup amountGroup = b.headerInclude.autoTopUpAmountButtonGroup;
         Intrinsics.checkNotNullExpressionValue(amountGroup, "binding.layoutPdAutoTopU…utoTopUpAmountButtonGroup");
         LayoutInflater inflater = this.getLayoutInflater();
         Intrinsics.checkNotNullExpressionValue(inflater, "layoutInflater");
         // The last argument is the callback for this group. AutoTopUpAmountAdapter turns each int
         // it is invoked with into onTopUpAmountSelected on the view model.
         PaymentAnimationBinder.bindOptions(amountGroup, inflater, autoTopUp.getAmountOptions(), autoTopUp.getAmountSelectedOption(), new AutoTopUpAmountAdapter(this.getViewModel()));

         b.headerInclude.sixthLabel.setVisibility(VisibilityKt.toVisibility(autoTopUp.getShouldShowMaximumTopUpAmountWarning()));

         b.headerInclude.fifthLabel.setText(autoTopUp.getTriggerDisplayValue());

         b.headerInclude.thirdLabel.setVisibility(VisibilityKt.toVisibility(autoTopUp.isShouldShowTriggerWarning()));

         EvenWidthButtonToggleGroup triggerGroup = b.headerInclude.autoTopUpTriggerButtonGroup;
         Intrinsics.checkNotNullExpressionValue(triggerGroup, "binding.layoutPdAutoTopU…toTopUpTriggerButtonGroup");
         LayoutInflater triggerInflater = this.getLayoutInflater();
         Intrinsics.checkNotNullExpressionValue(triggerInflater, "layoutInflater");
         // The trigger group uses the same pattern, with the selection sent to
         // onTopUpTriggerSelected.
         PaymentAnimationBinder.bindOptions(triggerGroup, triggerInflater, autoTopUp.getTriggerOptions(), autoTopUp.getTriggerSelectedOption(), new AutoTopUpTriggerAdapter(this.getViewModel()));

         // The save label and its enabled flag both come from the state, so the view model decides
         // when saving is possible.
         b.actionButton.setText(autoTopUp.getSaveButtonLabel());

         b.actionButton.setEnabled(autoTopUp.isSaveEnabled());

      } else if(viewState instanceof ViewState2.ManualTopUp) {
         CoordinatorScreenBinding b = this.binding;
         if(b == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
         }

         FullScreenErrorView errorView = b.errorView;
         Intrinsics.checkNotNullExpressionValue(errorView, "binding.viewFullScreenError");
         ViewKt.gone((View)errorView);

         CheckboxGroupBinding checkboxGroup = b.toolbarInclude;

         checkboxGroup.firstCheckBox.setChecked(false);
         checkboxGroup.secondCheckBox.setChecked(true);
         checkboxGroup.leftColumn.setBackgroundResource(DrawableResourceIds.bg_top_up_option_unselected);
         checkboxGroup.rightColumn.setBackgroundResource(DrawableResourceIds.bg_top_up_option_selected);
         // Manual mode is the opposite of auto: auto-only views hidden, manual-only layouts shown.
         View[] views = getAutoTopUpViews();

         for (View view : views) {
            ViewKt.gone(view);
         }

         LinearLayout[] layouts = getOptionLayouts();

         for (LinearLayout it : layouts) {

            Intrinsics.checkNotNullExpressionValue(it, "it");
            ViewKt.show(it);
         }

         ViewState2.ManualTopUp manualTopUp = (ViewState2.ManualTopUp)viewState;
         TextView optionTitle = b.toolbarInclude.optionRow.firstText;
         // The option row's first text shows the warning resource given by the state.
         optionTitle.setText(manualTopUp.getAutoPayDisabledWarningResId());

         b.footerInclude.secondText.setVisibility(VisibilityKt.toVisibility(manualTopUp.isShouldShowManualMaximumTriggeredAmountWarning()));

         b.footerInclude.firstText.setText(manualTopUp.getTriggerDisplayValue());

         EvenWidthButtonToggleGroup lowBalanceGroup = b.footerInclude.toggleGroup;
         Intrinsics.checkNotNullExpressionValue(lowBalanceGroup, "binding.layoutPdManualTo…BalanceTriggerButtonGroup");
         LayoutInflater layoutInflater = this.getLayoutInflater();
         Intrinsics.checkNotNullExpressionValue(layoutInflater, "layoutInflater");
         // Selections in the low-balance group go to onLowBalanceTriggerSelected through
         // LowBalanceTriggerAdapter.
         PaymentAnimationBinder.bindOptions(lowBalanceGroup, layoutInflater, manualTopUp.getTriggerOptions(), manualTopUp.getTriggerSelectedOption(), new LowBalanceTriggerAdapter(this.getViewModel()));

         // The switch listener set in onCreate checks isPressed, so this programmatic change is
         // not reported back as a toggle unless the switch is being pressed.
         b.footerInclude.includedHeader.toggleSwitch.setChecked(manualTopUp.getSubscribeToPushNotifications());

         b.actionButton.setText(manualTopUp.getSaveButtonLabel());

         b.actionButton.setEnabled(manualTopUp.isSaveEnabled());
      }
   }

   /**
    * Maps the two LoadingState flags onto the content groups, error-view progress, overlay and
    * progress bar. Loading with content shown: content and overlay visible, bar stopped. Loading
    * with content hidden: content and overlay hidden, bar running. Not loading: overlay hidden and
    * bar stopped, with content following isShowContent.
    */
   private final void renderLoading(final LoadingState loadingState) {
      ViewGroup[] groups = this.getContentGroups();
      for(ViewGroup viewGroup : groups) {
         viewGroup.setVisibility(VisibilityKt.toVisibility(loadingState.isShowContent()));
      }

      CoordinatorScreenBinding screenBinding = this.binding;
      if(screenBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         screenBinding = null;
      }

      screenBinding.errorView.setShowProgress(loadingState.isShowLoading());
      screenBinding = this.binding;
      if(screenBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         screenBinding = null;
      }

      LoadingOverlay loadingOverlay = screenBinding.loadingOverlay;
      loadingOverlay.setVisibility(VisibilityKt.toVisibility(loadingState.isShowLoading() && loadingState.isShowContent()));
      Number messageRes = loadingState.getMessageRes();
      // The overlay message changes only when a resource id is given; null keeps the previous
      // text.
      if(messageRes != null) {
         loadingOverlay.setMessage(loadingOverlay.getResources().getText(messageRes.intValue()));
      }

      screenBinding = this.binding;
      if(screenBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         screenBinding = null;
      }

      screenBinding.progressBar.setRun(loadingState.isShowLoading() && !loadingState.isShowContent());
   }

   /**
    * Shows a bottom sheet for the given payment method. Confirm calls onSaveClicked and then
    * closes the sheet; Cancel only closes it.
    */
   private final void showConfirmSwitchBottomSheet(PaymentMethodView.PaymentMethodViewState.PaymentMethodUiModel model) {
      AppCompatDialog previousSheet = this.bottomSheet;
      if(previousSheet != null) {
         // Closing the previous sheet first keeps at most one tracked sheet on screen; the field
         // is overwritten at the end.
         previousSheet.dismiss();
      }

      // Inflated with no parent and without attaching, because the root is set as the dialog's
      // content view below.
      PaymentMethodsBinding2 paymentMethodsBinding = PaymentMethodsBinding2.inflate(this.getLayoutInflater(), null, false);
      paymentMethodsBinding.paymentMethodView.bindViewState(model);

      View btnCancel = paymentMethodsBinding.cancelButton;
      Intrinsics.checkNotNullExpressionValue(btnCancel, "btnCancel");
      btnCancel.setOnClickListener(
              (View.OnClickListener)(new View.OnClickListener() {
                 private long lastClickTime;

                 // Ignores taps within one second of the previous one.
                 @Override
                 public synchronized void onClick(View view) {
                    // Example: a first tap at time t passes, a tap at t+600 ms is ignored, and a
                    // tap at t+1200 ms passes. Ignored taps do not move lastClickTime.
                    if(SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                       return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    // The field is read at click time, so the sheet dismissed is whichever one is
                    // current then.
                    AppCompatDialog dialog = bottomSheetOf(TopUpSettingsActivity.this);
                    if(dialog != null) {
                       dialog.dismiss();
                    }

                 }
              }));

      View btnConfirm = paymentMethodsBinding.confirmButton;
      Intrinsics.checkNotNullExpressionValue(btnConfirm, "btnConfirm");
      btnConfirm.setOnClickListener(
              (View.OnClickListener)(new View.OnClickListener() {
                 private long lastClickTime;

                 // Ignores taps within one second of the previous one.
                 @Override
                 public synchronized void onClick(View view) {
                    if(SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                       return;
                    }
                    lastClickTime = SystemClock.elapsedRealtime();
                    // The view model is told to save before the sheet closes.
                    viewModelOf(TopUpSettingsActivity.this).onSaveClicked();
                    AppCompatDialog dialog = bottomSheetOf(TopUpSettingsActivity.this);
                    if(dialog != null) {
                       dialog.dismiss();
                    }

                 }
              }));

      Intrinsics.checkNotNullExpressionValue(paymentMethodsBinding, "inflate(layoutInflater, …)\n            }\n        }");
      // ExpandedBottomSheetDialog is built with this activity as its context.
      ExpandedBottomSheetDialog bottomSheetDialog = new ExpandedBottomSheetDialog((Context)this);
      LinearLayout root = paymentMethodsBinding.getRoot();
      Intrinsics.checkNotNullExpressionValue(root, "bottomSheetBinding.root");
      bottomSheetDialog.setContentView((View)root);
      bottomSheetDialog.show();
      // Stored after show so that onStop and the next call to this method can dismiss it.
      this.bottomSheet = bottomSheetDialog;
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // -1 is RESULT_OK. A result with any other code from request 50 leaves the view model
      // unchanged.
      if(resultCode == -1 && requestCode == 50) {
         Message.TransientRes result = AddOrReplacePaymentMethodActivity.Companion.getResultMessage(data);
         if(result != null) {
            // A null result message is ignored.
            this.getViewModel().finishWithMessage(result);
         }
      }

      // Runs for any result code, including cancel, after the screen opened for
      // ViewEvent.Dismiss.
      if(requestCode == 51) {
         this.getViewModel().refreshSubscribeState();
      }

   }

   @Override
   protected void onCreate(Bundle bundle) {
      super.onCreate(bundle);
      // Must come before every binding access below.
      this.initBinding();

      CoordinatorScreenBinding rootBinding = this.binding;
      if(rootBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         rootBinding = null;
      }

      this.setContentView((View)rootBinding.getRoot());
      CoordinatorScreenBinding toolbarBinding = this.binding;

      if(toolbarBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         toolbarBinding = null;
      }
      // The binding's toolbar becomes the action bar; the up arrow enabled below finishes the
      // screen through onSupportNavigateUp.
      this.setSupportActionBar(toolbarBinding.toolbar);

      ActionBar actionBar = this.getSupportActionBar();
      if (actionBar != null) {
         actionBar.setDisplayHomeAsUpEnabled(true);
         actionBar.setHomeButtonEnabled(true);
         actionBar.setDisplayShowHomeEnabled(true);
      }

      // Each stream is observed with this activity as lifecycle owner, so LiveData delivers values
      // only while it is started and drops the observer on destroy.
      LiveData loadingStateData = this.getViewModel().getLoadingState();
      Observer loadingStateObserver = new TopUpSettingsActivity$FunctionObserver(new TopUpSettingsActivity$LoadingStateAdapter(this));
      loadingStateData.observe(this, loadingStateObserver);

      LiveData vmLiveData = this.getViewModel().getViewState();
      Observer viewObserver = new TopUpSettingsActivity$FunctionObserver(new TopUpSettingsActivity$ViewStateAdapter(this));
      vmLiveData.observe(this, viewObserver);

      LiveData messages = this.getViewModel().getMessages();
      TopUpSettingsActivity$FunctionObserver messageObserver = new TopUpSettingsActivity$FunctionObserver(new TopUpSettingsActivity$MessageAdapter(this));
      messages.observe(this, messageObserver);

      (this.getViewModel().getPaymentMethods())
              .observe(this, new TopUpSettingsActivity$FunctionObserver(new TopUpSettingsActivity$PaymentMethodAdapter(this)));

      (this.getViewModel().getViewEvents()).observe(this, new TopUpSettingsActivity$FunctionObserver(new TopUpSettingsActivity$NavigationAdapter(this)));
      // Runs after the observers are attached. The extra is true only for newAutoTopUpIntent and
      // defaults to false otherwise.
      this.getViewModel().initialize(this.getToolbarTitle(), getIntent().getBooleanExtra("EXTRA_PRESELECT_AUTO_TOP_UP", false));

      CoordinatorScreenBinding errorBinding = this.binding;
      if(errorBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         errorBinding = null;
      }

      FullScreenErrorView errorView = errorBinding.errorView;
      // The error view's secondary action asks the view model to reload.
      errorView.setOnSecondaryActionClicked((Function0)(new Function0() {
         @Override
         public Object invoke() {
            TopUpSettingsViewModel v = viewModelOf(TopUpSettingsActivity.this);
            v.reload();

            return Unit.INSTANCE;
         }
      }));

      CoordinatorScreenBinding autoOptionBinding = this.binding;
      if(autoOptionBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         autoOptionBinding = null;
      }

      View layoutTopUpOptionAuto = autoOptionBinding.toolbarInclude.leftColumn;
      Intrinsics.checkNotNullExpressionValue(layoutTopUpOptionAuto, "binding.layoutPdTopUpType.layoutTopUpOptionAuto");
      // Tapping either option column switches the type directly, with no isPressed check.
      layoutTopUpOptionAuto.setOnClickListener((View.OnClickListener)(new LambdaViewClickListener(new Function1() {
         @Override
         public Object invoke(Object view) {
            viewModelOf(TopUpSettingsActivity.this).switchToAuto();
            return Unit.INSTANCE;
         }
      }))
      );

      CoordinatorScreenBinding manualOptionBinding = this.binding;
      if(manualOptionBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         manualOptionBinding = null;
      }

      View layoutTopUpOptionManual = manualOptionBinding.toolbarInclude.rightColumn;
      Intrinsics.checkNotNullExpressionValue(layoutTopUpOptionManual, "binding.layoutPdTopUpType.layoutTopUpOptionManual");
      layoutTopUpOptionManual.setOnClickListener((View.OnClickListener)(new LambdaViewClickListener(new Function1() {
         @Override
         public Object invoke(Object view) {
            viewModelOf(TopUpSettingsActivity.this).switchToManual();
            return Unit.INSTANCE;
         }
      })));
      // Checkbox listeners are attached after the option columns have their click listeners.
      this.setupTopUpTypeCheckboxes();
      CoordinatorScreenBinding notificationsBinding = this.binding;
      if(notificationsBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         notificationsBinding = null;
      }

      CompoundButton switchPushNotifications = notificationsBinding.footerInclude.includedHeader.toggleSwitch;
      Intrinsics.checkNotNullExpressionValue(switchPushNotifications, "binding.layoutPdManualTo…s.switchPushNotifications");
      switchPushNotifications.setOnCheckedChangeListener(new CheckedChangeFunctionListener(new Function2() {
         @Override
         public Object invoke(Object buttonArg, Object isChecked) {
            CompoundButton button = (CompoundButton)buttonArg;
            // Ignores a null button and changes made in code, such as render's setChecked; only a
            // pressed switch reports its new state.
            if (button != null && button.isPressed()) {
               viewModelOf(TopUpSettingsActivity.this).onAutoTopUpToggled((Boolean)isChecked);
            }

            return Unit.INSTANCE;
         }
      }));
      CoordinatorScreenBinding saveBinding = this.binding;
      if(saveBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         saveBinding = null;
      }

      View btnSave = saveBinding.actionButton;
      Intrinsics.checkNotNullExpressionValue(btnSave, "binding.btnSave");
      // Save does not call onSaveClicked itself; in this class only the confirm sheet's button
      // does.
      btnSave.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         private long lastClickTime;

         // Ignores taps within one second of the previous one.
         @Override
         public synchronized void onClick(View view) {
            // Same one-second debounce as the sheet buttons: ignored taps do not reset
            // lastClickTime.
            if(SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
               return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            viewModelOf(TopUpSettingsActivity.this).showAutoTopUpPaymentMethod();
         }
      }));

      CoordinatorScreenBinding amlBinding = this.binding;
      if(amlBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         amlBinding = null;
      }

      View buttonAmlInfo = amlBinding.headerInclude.layoutAmlPanel.buttonAmlInfo;
      Intrinsics.checkNotNullExpressionValue(buttonAmlInfo, "binding.layoutPdAutoTopU…outAmlPanel.buttonAmlInfo");
      buttonAmlInfo.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
         private long lastClickTime;

         // Ignores taps within one second of the previous one.
         @Override
         public synchronized void onClick(View view) {
            if(SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
               return;
            }
            lastClickTime = SystemClock.elapsedRealtime();
            // Opens the AML information through the view model, with the same debounce.
            viewModelOf(TopUpSettingsActivity.this).onAmlClicked();
         }
      }));

      // From here on the view model receives this activity's lifecycle callbacks.
      this.getLifecycle().addObserver(this.getViewModel());
   }

   @Override
   protected void onStop() {
      // Only the tracked other-amount dialog and confirm sheet are closed here; the AML dialog is
      // not tracked.
      AlertDialog otherAmountDialog = this.dialog;
      if(otherAmountDialog != null) {
         otherAmountDialog.dismiss();
      }

      BottomSheetDialog confirmSheet = this.bottomSheet;
      if(confirmSheet != null) {
         confirmSheet.dismiss();
      }

      super.onStop();
   }

   @Override
   public boolean onSupportNavigateUp() {
      // Finishing through up sets no result here, so the caller sees RESULT_CANCELED unless
      // FinishSuccess has already set one.
      this.finish();
      return true;
   }

   static {
      $stable = 8;
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }

      /**
       * Opens the screen without the preselect extra, so onCreate passes false to initialize.
       */
      public final Intent newIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         return new Intent(context, TopUpSettingsActivity.class);
      }

      public final Intent newAutoTopUpIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         // The extra set to true here is read in onCreate and passed to initialize as the
         // preselect flag.
         Intent intent = (new Intent(context, TopUpSettingsActivity.class)).putExtra("EXTRA_PRESELECT_AUTO_TOP_UP", true);
         Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, TopUpSet…SELECT_AUTO_TOP_UP, true)");
         return intent;
      }

      /**
       * Returns the Message.TransientRes the FinishSuccess branch stored under RESULT_MESSAGE.
       * Gives null when data is null or has no such extra.
       */
      public final Message.TransientRes getResultMessage(Intent data) {
         Message.TransientRes result;
         if(data != null) {
            result = (Message.TransientRes)data.getParcelableExtra("RESULT_MESSAGE");
         } else {
            result = null;
         }

         return result;
      }
   }

   /**
    * Bound to the view model and used as the amount group's callback; invoke unboxes the Number to
    * an int and calls onTopUpAmountSelected.
    */
   static final class AutoTopUpAmountAdapter extends FunctionReferenceImpl implements Function1 {
      public final void onAutoTopUpAmountSelected(int option) {
         ((TopUpSettingsViewModel)this.receiver).onTopUpAmountSelected(option);
      }

      AutoTopUpAmountAdapter(Object receiver) {
         super(1, receiver, TopUpSettingsViewModel.class, "onAutoTopUpAmountOptionSelected", "onAutoTopUpAmountOptionSelected(I)V", 0);
      }

      @Override
      public Object invoke(Object value) {
         onAutoTopUpAmountSelected(((Number)value).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Same pattern as the amount adapter, calling onTopUpTriggerSelected for the auto trigger
    * group.
    */
   static final class AutoTopUpTriggerAdapter extends FunctionReferenceImpl implements Function1 {
      public final void onAutoTopUpTriggerSelected(int option) {
         ((TopUpSettingsViewModel)this.receiver).onTopUpTriggerSelected(option);
      }

      AutoTopUpTriggerAdapter(Object receiver) {
         super(1, receiver, TopUpSettingsViewModel.class, "onAutoTopUpTriggerOptionSelected", "onAutoTopUpTriggerOptionSelected(I)V", 0);
      }

      @Override
      public Object invoke(Object value) {
         onAutoTopUpTriggerSelected(((Number)value).intValue());
         return Unit.INSTANCE;
      }
   }

   /**
    * Same pattern again, calling onLowBalanceTriggerSelected for the manual low-balance group.
    */
   static final class LowBalanceTriggerAdapter extends FunctionReferenceImpl implements Function1 {
      public final void onLowBalanceTriggerSelected(int option) {
         ((TopUpSettingsViewModel)this.receiver).onLowBalanceTriggerSelected(option);
      }

      LowBalanceTriggerAdapter(Object receiver) {
         super(1, receiver, TopUpSettingsViewModel.class, "onLowBalanceTriggerOptionSelected", "onLowBalanceTriggerOptionSelected(I)V", 0);
      }

      @Override
      public Object invoke(Object value) {
         onLowBalanceTriggerSelected(((Number)value).intValue());
         return Unit.INSTANCE;
      }
   }
}
