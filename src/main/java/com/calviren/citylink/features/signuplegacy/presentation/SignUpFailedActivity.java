/*
 * Tells the user the sign-up failed and offers a call-now button, with text built by the injected
 * CallPromptPresenter from the reference number in the intent. The binding inflates lazily on the
 * first getBinding call, which onCreate makes before anything else touches the views. Closing, by
 * the toolbar icon or by back, records a dismissal and navigates to payments instead of simply
 * finishing.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;
import androidx.viewbinding.ViewBinding;

import clicks.ButtonClicks;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;

import app.binding.ToolbarButtonBinding;

import design.R;

import app.di.injectors.ActivityInjector;

import app.common2.Typefaces;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.messaging.LifecycleCallbacks;

import app.ui.navigation.Navigator;

import text.SpannableExtensionsKt;

public final class SignUpFailedActivity extends ScreenActivity {
   public static final SignUpFailedActivity.Companion Companion = new SignUpFailedActivity.Companion((DefaultConstructorMarker)null);
   public static final int $stable;
   /**
    * presenter and navigationService are both set by injection in createPresenter; their getters
    * throw while unset.
    */
   public CallPromptPresenter presenter;
   public Navigator navigationService;
   /**
    * Not thread-safe, so it must only be read on the main thread; the first read inflates a
    * ToolbarButtonBinding through SignUpFailedBindingProvider.
    */
   private final Lazy<ViewBinding> binding$delegate = LazyKt.lazy(LazyThreadSafetyMode.NONE, new SignUpFailedBindingProvider(this));

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      this.setContentView(this.getBinding().getRoot());
      this.setSupportActionBar(this.getBinding().toolbar);
      ActionBar supportActionBar = this.getSupportActionBar();
      if (supportActionBar != null) {
         // Shows the toolbar's up button with a close icon; its click arrives as android.R.id.home
         // in onOptionsItemSelected.
         supportActionBar.setDisplayHomeAsUpEnabled(true);
         supportActionBar.setHomeAsUpIndicator(R.drawable.ic_close);
      }

      CallPromptPresenter failedPresenter = this.getPresenter();
      // Null when the intent has no reference_number extra; it is passed on to the presenter
      // unchanged.
      String referenceNumber = this.getIntent().getStringExtra("reference_number");
      MaterialButton callNowButton = this.getBinding().button;
      Intrinsics.checkNotNullExpressionValue(callNowButton, "binding.btnCallNow");
      // The presenter receives the call-now clicks as a stream and returns the message to display.
      this.showFailureMessage(failedPresenter.createMessage(referenceNumber, ButtonClicks.clicks(callNowButton)));
   }

   private final void showFailureMessage(CallPromptPresenter.CallPromptMessage failureMessage) {
      SpannableString dialogMessage = new SpannableString(failureMessage.getMessage());
      // Gives each listed substring of the message a medium-weight font span, exclusive at both
      // ends so text placed next to it is not restyled.
      for (CharSequence bolds : failureMessage.getBoldElementsInMessage()) {
         SpannableExtensionsKt.setSpanForSubstring(dialogMessage, Typefaces.Companion.createMediumFontSpan(), bolds.toString(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
      }

      this.getBinding().titleText.setText(dialogMessage);
   }

   @Override
   public boolean onOptionsItemSelected(MenuItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      boolean handled;
      // This is the close icon set in onCreate; it routes through onBackPressed, so both exits
      // record the same dismissal.
      if (item.getItemId() == android.R.id.home) {
         this.onBackPressed();
         handled = true;
      } else {
         handled = super.onOptionsItemSelected(item);
      }

      return handled;
   }

   @Override
   public void onBackPressed() {
      // Does not call super. The dismissal is tracked first, and the screen is left by navigating
      // to payments.
      this.getPresenter().trackDismiss();
      this.getNavigationService().navigateToPayments();
   }

   private final ToolbarButtonBinding getBinding() {
      // The cast is needed because the provider is typed to return a plain ViewBinding.
      return (ToolbarButtonBinding)this.binding$delegate.getValue();
   }

   @Override
   protected LifecycleCallbacks createPresenter(ActivityInjector component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // Fills presenter and navigationService; it must come before getPresenter.
      component.injectSignUpFailedActivity(this);
      return this.getPresenter();
   }

   public final Navigator getNavigationService() {
      Navigator currentNavigator = this.navigationService;
      if (currentNavigator != null) {
         return currentNavigator;
      }

      Intrinsics.throwUninitializedPropertyAccessException("navigationService");
      return null;
   }

   public final CallPromptPresenter getPresenter() {
      CallPromptPresenter currentPresenter = this.presenter;
      if (currentPresenter != null) {
         return currentPresenter;
      }

      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      return null;
   }

   static {
      $stable = 8;
   }

   public static final class Companion {
      public final Intent newIntent(Context context, String referenceNumber) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = new Intent(context, SignUpFailedActivity.class);
         intent.putExtra("reference_number", referenceNumber);
         // Reuses an existing instance instead of stacking a new one: an instance already on top
         // receives the intent, and one deeper in the task is moved to the front.
         intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT | Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
         return intent;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
