/*
 * Shows a waiting screen while an account sign-up runs in AccountSignUpService, then hands off to
 * the receipt screen or the failure screen. The injected AccountCreationPresenter drives the
 * screen through the AccountCreationView callbacks. It sets the tenant animation, asks the
 * activity to bind or start the service, and reports success, a reference error or no network.
 * onStart and onStop start and stop a Lottie animation plus fade-ins on two text views; these
 * share the binding and the list of running animators. The binding is set in onCreate and must
 * exist before any of those calls, since each access throws while it is unset.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.calviren.citylink.domain.model.signuplegacy.SignupReceipt;
import com.calviren.citylink.features.signuplegacy.data.service.AccountSignUpService;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;
import com.calviren.lib.linktdomain.model.Tenant;

import app.binding.LottieEllipsisBinding;

import design.R;

import app.di.injectors.ActivityInjector;

import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.messaging.LifecycleCallbacks;
import app.messaging.MessageDialogsKt;

import ui2.ViewExtensionsKt;

import viewutil.ViewAnimations;

/**
 * Each show method either changes this screen, binds or starts the service, or launches the next
 * screen and finishes this one.
 */
public final class ExecuteSignUpActivity extends ScreenActivity implements AccountCreationPresenter.AccountCreationView {
   public static final ExecuteSignUpActivity.Companion Companion = new ExecuteSignUpActivity.Companion((DefaultConstructorMarker)null);
   public static final int $stable;
   /**
    * Injected in createPresenter and read through getPresenter, which throws while it is unset.
    */
   public AccountCreationPresenter presenter;
   /**
    * Holds the fade-in animators from the last startAnimations. It is null until the first start,
    * which is why stopAnimations checks it before cancelling.
    */
   private List<? extends ViewPropertyAnimator> animators;
   /**
    * Set once in onCreate; every later read checks it and throws an uninitialized-property error
    * if it is still null.
    */
   private LottieEllipsisBinding binding;
   /**
    * Resolved on first use rather than in the constructor, because the binding does not exist
    * until onCreate; the first read happens in onStart.
    */
   private final Lazy<List<TextView>> textViews$delegate;

   public ExecuteSignUpActivity() {
      // The text views that fade in while the sign-up is running
      final class AnimatedViewsProvider extends Lambda<List<TextView>> implements Function0<List<TextView>> {
         AnimatedViewsProvider() {
            super(0);
         }

         @Override
         public final List<TextView> invoke() {
            // Two slots, message view then ellipsis view, both read from the same binding; each
            // read throws if onCreate has not run yet.
            TextView[] views = new TextView[2];
            LottieEllipsisBinding firstBinding = ExecuteSignUpActivity.access$getBinding$p(ExecuteSignUpActivity.this);
            LottieEllipsisBinding secondBinding = null;
            if (firstBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
               firstBinding = null;
            }

            views[0] = firstBinding.messageView;
            LottieEllipsisBinding currentBinding = ExecuteSignUpActivity.access$getBinding$p(ExecuteSignUpActivity.this);
            if (currentBinding == null) {
               Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
               secondBinding = currentBinding;
            }

            views[1] = secondBinding.ellipsisView;
            return CollectionsKt.listOf(views);
         }
      }

      this.textViews$delegate = LazyKt.lazy(new AnimatedViewsProvider());
   }

   @Override
   protected void onCreate(Bundle savedInstanceState) {
      // Passing 0 for both animations turns off the transition animation when this screen opens.
      this.overridePendingTransition(0, 0);
      // Clears the window background before super.onCreate, so only the inflated layout's own
      // background is drawn.
      this.getWindow().setBackgroundDrawable(null);
      super.onCreate(savedInstanceState);
      // The binding is stored before setContentView, so the lazy text-view list and the animation
      // methods can read it from onStart on.
      LottieEllipsisBinding inflated = LottieEllipsisBinding.inflate(this.getLayoutInflater());
      Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
      this.binding = inflated;
      LottieEllipsisBinding checkedBinding = null;
      if (inflated == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         checkedBinding = inflated;
      }

      this.setContentView(checkedBinding.getRoot());
   }

   @Override
   protected void onStart() {
      super.onStart();
      // Animations run only while the screen is visible: they start here, stop in onStop, and
      // start again on the next onStart.
      this.startAnimations();
   }

   @Override
   protected void onStop() {
      super.onStop();
      this.stopAnimations();
   }

   private final void startAnimations() {
      LottieEllipsisBinding currentBinding = this.binding;
      LottieEllipsisBinding checkedBinding = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // Plays the Lottie animation and makes it visible; stopAnimations pauses and hides it again.
      currentBinding.lottieView.playAnimation();
      LottieEllipsisBinding nextBinding = this.binding;
      if (nextBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         checkedBinding = nextBinding;
      }

      checkedBinding.lottieView.setVisibility(View.VISIBLE);
      Iterable<TextView> textViews = this.getTextViews();
      // Starts a fade-in on each text view and keeps the returned animators so stopAnimations can
      // cancel them; the list is replaced on every start.
      List<ViewPropertyAnimator> startedAnimators = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(textViews, 10));
      for (TextView it : textViews) {
         Intrinsics.checkNotNullExpressionValue(it, "it");
         startedAnimators.add(ViewAnimations.fadeIn$default(it, 0L, 1200L, 0.0F, 5, null));
      }

      this.animators = startedAnimators;
   }

   private final void stopAnimations() {
      LottieEllipsisBinding currentBinding = this.binding;
      LottieEllipsisBinding checkedBinding = null;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      // Pauses rather than resets the Lottie animation, and hides it with INVISIBLE, which keeps
      // its space in the layout.
      currentBinding.lottieView.pauseAnimation();
      LottieEllipsisBinding nextBinding = this.binding;
      if (nextBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
      } else {
         checkedBinding = nextBinding;
      }

      checkedBinding.lottieView.setVisibility(View.INVISIBLE);
      List<? extends ViewPropertyAnimator> runningAnimators = this.animators;
      // Null when no start has happened yet, in which case there is nothing to cancel.
      if (runningAnimators != null) {
         for (ViewPropertyAnimator animator : runningAnimators) {
            animator.cancel();
         }
      }

      // Resets each text view to fully transparent, so the next fade-in starts from zero instead
      // of from wherever the cancelled animator left it.
      for (TextView textView : this.getTextViews()) {
         textView.setAlpha(0.0F);
      }
   }

   @Override
   public void showTenantInfo(Tenant tenant) {
      Intrinsics.checkNotNullParameter(tenant, "tenant");
      LottieEllipsisBinding currentBinding = this.binding;
      if (currentBinding == null) {
         Intrinsics.throwUninitializedPropertyAccessException("binding");
         currentBinding = null;
      }

      LottieAnimationView animationView = currentBinding.lottieView;
      Intrinsics.checkNotNullExpressionValue(animationView, "binding.animationView");
      // Chooses the Lottie animation for the given tenant.
      ViewExtensionsKt.setTenantAnimation(animationView, tenant);
   }

   @Override
   public void showLoading() {
      // Binds this activity to AccountSignUpService through the service's companion.
      AccountSignUpService.Companion.bindService(this);
   }

   @Override
   public void showAccountPrompt() {
      // Starts AccountSignUpService; the retry button of the no-network dialog also comes through
      // here.
      AccountSignUpService.Companion.startService(this);
   }

   @Override
   public void showNoNetwork() {
      // Stops the animations first, so nothing keeps moving behind the error dialog.
      this.stopAnimations();
      final class RetryDialogCancelAction extends Lambda<Unit> implements Function0<Unit> {
         RetryDialogCancelAction() {
            super(0);
         }

         @Override
         public Unit invoke() {
            this.invokeCancel();
            return Unit.INSTANCE;
         }

         public final void invokeCancel() {
            // Goes through superOnBackPressed because this class's own onBackPressed does nothing;
            // a plain onBackPressed call here would leave the screen open.
            ExecuteSignUpActivity.access$callSuperOnBackPressed(ExecuteSignUpActivity.this);
         }
      }

      RetryDialogCancelAction cancelAction = new RetryDialogCancelAction();
      final class RetryDialogConfirmAction extends Lambda<Unit> implements Function0<Unit> {
         RetryDialogConfirmAction() {
            super(0);
         }

         @Override
         public Unit invoke() {
            this.invokeConfirm();
            return Unit.INSTANCE;
         }

         public final void invokeConfirm() {
            // Restarts the animations that showNoNetwork stopped, then calls showAccountPrompt to
            // start the service again.
            ExecuteSignUpActivity.access$restartAnimations(ExecuteSignUpActivity.this);
            ExecuteSignUpActivity.this.showAccountPrompt();
         }
      }

      RetryDialogConfirmAction confirmAction = new RetryDialogConfirmAction();
      // Cancel closes the screen and retry tries again; each lambda is passed after its button
      // label.
      MessageDialogsKt.showTwoButtonDialogRes(this, R.string.sign_up_error_title, R.string.sign_up_error_message, android.R.string.cancel, cancelAction, R.string.retry, confirmAction, false, null);
   }

   // Back is blocked while the sign-up is running
   @Override
   public void onBackPressed() {
   }

   @Override
   public void showReceipt(SignupReceipt receipt, String username, String password) {
      Intrinsics.checkNotNullParameter(receipt, "receipt");
      Intrinsics.checkNotNullParameter(username, "username");
      Intrinsics.checkNotNullParameter(password, "password");
      // Carries the receipt and credentials to the receipt screen. finish removes this screen, so
      // back from the receipt cannot return to the waiting state.
      this.startActivity(SignupReceiptActivity.Companion.newIntent(this, receipt, username, password));
      this.finish();
   }

   @Override
   public void showReferenceError(String title) {
      // The value passed here arrives in SignUpFailedActivity as its reference_number extra.
      this.startActivity(SignUpFailedActivity.Companion.newIntent(this, title));
      this.finish();
   }

   private final List<TextView> getTextViews() {
      return this.textViews$delegate.getValue();
   }

   @Override
   protected LifecycleCallbacks createPresenter(ActivityInjector component) {
      Intrinsics.checkNotNullParameter(component, "component");
      // Injection must run first, so the presenter field is set before getPresenter is called
      // below.
      component.injectExecuteSignUpActivity(this);
      this.getPresenter().setView(this);
      // The restore extra is put in only by newRestoreIntent; a missing extra reads as false, so
      // an intent from newIntent starts with no sign-up in progress.
      this.getPresenter().setSignUpInProgress(this.getIntent().getBooleanExtra("restore", false));
      // The same presenter instance is returned as this screen's lifecycle callbacks.
      return this.getPresenter();
   }

   public final AccountCreationPresenter getPresenter() {
      AccountCreationPresenter currentPresenter = this.presenter;
      if (currentPresenter != null) {
         return currentPresenter;
      }

      // This call throws, so the null return is never reached.
      Intrinsics.throwUninitializedPropertyAccessException("presenter");
      return null;
   }

   /**
    * Lets the nested lazy provider read the private binding field; it returns null if onCreate has
    * not run.
    */
   public static final LottieEllipsisBinding access$getBinding$p(ExecuteSignUpActivity activity) {
      return activity.binding;
   }

   public static final void access$callSuperOnBackPressed(ExecuteSignUpActivity activity) {
      activity.superOnBackPressed();
   }

   public static final void access$restartAnimations(ExecuteSignUpActivity activity) {
      activity.startAnimations();
   }

   /**
    * Runs the framework back behaviour that the empty override blocks; the no-network dialog's
    * cancel action uses it.
    */
   private void superOnBackPressed() {
      super.onBackPressed();
   }

   static {
      $stable = 8;
   }

   public static final class Companion {
      public final Intent newIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         return new Intent(context, ExecuteSignUpActivity.class);
      }

      /**
       * Same as newIntent plus the restore flag, which makes createPresenter tell the presenter
       * that a sign-up is already in progress.
       */
      public final Intent newRestoreIntent(Context context) {
         Intrinsics.checkNotNullParameter(context, "context");
         Intent intent = this.newIntent(context);
         intent.putExtra("restore", true);
         return intent;
      }

      private Companion() {
      }

      public Companion(DefaultConstructorMarker constructorMarker) {
         this();
      }
   }
}
