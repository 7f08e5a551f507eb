/*
 * Shows a loading animation while sign-up runs, and turns the states, effects and messages of
 * ExecuteSignUpViewModel into screen changes. onCreate inflates the layout and installs the
 * toolbar before it calls observeViewModel. observeViewModel's three observers feed render,
 * navigate and the injected MessagingComponent. render remembers the previous state, so the tenant
 * animation is bound once and played only on entering Loading, and on FullScreenError it swaps the
 * loading views for the error content. Back presses and menu items go to the view model instead of
 * closing the screen, and IntentFactory packs the launch inputs into Intent extras.
 */
package com.calviren.citylink.features.signup.presentation.executesignup;

import app.binding.ErrorScreenBinding;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;

import ui.PaymentAnimationBinder;

import com.airbnb.lottie.LottieAnimationView;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity;
import com.calviren.citylink.features.signup.domain.model.signupdetails.SignUpDetails;
import com.calviren.citylink.features.signup.presentation.receipt.SignUpReceiptActivity;
import com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsViewModel;
import com.calviren.citylink.presentation.ui.AnimatedEllipsisTextView;
import com.calviren.citylink.util.ContextExtensionsKt;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;
import com.calviren.lib.linktdomain.model.ProductType;

import java.math.BigDecimal;

import javax.inject.Inject;

import ui2.ViewKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import viewutil.IntentUtils;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Lazy;
import kotlin.Unit;

public final class ExecuteSignUpActivity extends ExecuteSignUpActivityBase {

    /**
     * The one IntentFactory callers use to build the launching Intent; the null goes to the public
     * constructor, which ignores it and calls the private one.
     */
    public static final IntentFactory Companion = new IntentFactory(null);

    /**
     * Public so MessagingComponentBinder.injectMessagingComponent can assign it; read only through
     * getMessagingComponent, which throws while it is still unset.
     */
    @Inject
    public MessagingComponent messagingComponent;
    /**
     * Set in onCreate; each later read checks it and throws UninitializedPropertyAccessException
     * if onCreate has not assigned it yet.
     */
    private ErrorScreenBinding binding;
    /**
     * Last state given to render; null until the first render, which is how render recognises the
     * very first state.
     */
    private ExecuteSignUpViewModel.ViewState viewState;
    /**
     * Animator returned when the in-progress text is shown, kept so a FullScreenError can cancel
     * it before hiding that text.
     */
    private ViewPropertyAnimator ellipsisAnimator;

    /**
     * Resolves the view model on the first getViewModel call from this activity's ViewModelStore,
     * using the factory from getDefaultViewModelProviderFactory (overridden in the base class) and
     * the default creation extras.
     */
    private final Lazy viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ExecuteSignUpViewModel.class), () -> {
        return this.getViewModelStore();
    }, () -> {
        return this.getDefaultViewModelProviderFactory();
    }, () -> {
        return this.getDefaultViewModelCreationExtras();
    }
    );

    public static final int LOADING_DOT_COUNT = 8;

    public ExecuteSignUpActivity() {
        super();
    }

    @Override
    protected void onCreate(@Nullable android.os.Bundle bundle) {
        // Appear without a transition and without a window background
        this.overridePendingTransition(0, 0);
        this.getWindow().setBackgroundDrawable(null);
        super.onCreate(bundle);
        // The field must be assigned before observeViewModel runs, because render reads it.
        ErrorScreenBinding binding = ErrorScreenBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater)");
        this.binding = binding;
        ErrorScreenBinding b;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            b = null;
        } else {
            b = binding;
        }
        this.setContentView(b.getRoot());
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // The in-progress text is set before any state arrives; render only decides when it is
        // shown or hidden.
        binding.includedBar.ellipsisText.setText(this.getString(StringResourceIds.signUpInProgress));
        binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Making the inflated toolbar the action bar routes its item presses to
        // onOptionsItemSelected.
        this.setSupportActionBar(binding.toolbar);
        // Called last, once binding and the action bar are in place, since render and navigate
        // rely on them.
        this.observeViewModel();
    }

    @Override
    public boolean onOptionsItemSelected(@NotNull MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Every menu item, the toolbar's up arrow included, is sent to the view model's back
        // handling and reported as consumed by returning true.
        this.getViewModel().onBackPressed();
        return true;
    }

    @Override
    public void onBackPressed() {
        // super is not called, so a system back press does not finish the activity by itself; the
        // view model decides what follows, such as emitting Dismiss.
        this.getViewModel().onBackPressed();
    }

    // Resume the animation only once a composition has been loaded
    @Override
    protected void onStart() {
        super.onStart();
        ErrorScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        if (binding.includedBar.animationView.getComposition() != null) {
            ErrorScreenBinding checkedBinding = this.binding;
            if (checkedBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                checkedBinding = null;
            }

            checkedBinding.includedBar.animationView.resumeAnimation();
        }
    }

    @Override
    protected void onStop() {
        ErrorScreenBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }

        // Paused before super.onStop so the animation does not run while the screen is hidden;
        // onStart resumes it if a composition exists.
        binding.includedBar.animationView.pauseAnimation();
        super.onStop();
    }

    private final void observeViewModel() {

        LiveData viewState = this.getViewModel().getViewState();
        ExecuteSignUpActivity owner = this;
        // Each state reaches render through FunctionObserver, which adapts the lambda to
        // LiveData's Observer.
        viewState.observe(this, new FunctionObserver(state -> {
            owner.render((ExecuteSignUpViewModel.ViewState) state);
            return Unit.INSTANCE;
        }
        ));
        // The viewState local is reused for the effects stream; each effect is handed to navigate.
        viewState = this.getViewModel().getEffects();
        viewState.observe(this, new FunctionObserver(event -> {
            owner.navigate((ExecuteSignUpViewModel.Effect) event);
            return Unit.INSTANCE;
        }
        ));

        // Couple MessagingComponent with ViewModel
        viewState = this.getViewModel().getMessages();
        // Fetched here, after super.onCreate has run the base class's injection, so it is already
        // set when the observer is built.
        MessagingComponent component = this.getMessagingComponent();
        viewState.observe(owner, new FunctionObserver(message -> {
            // The arguments after the message are showMessage's defaults: no icon, the snackbar
            // container and no parent dialog.
            component.showMessage((Message) message, null, theme.R.id.snackbar_container, null);
            return Unit.INSTANCE;
        }
        ));
    }

    private final void navigate(ExecuteSignUpViewModel.Effect state) {

        // Effects that match none of the four branches below are ignored.
        if (state instanceof ExecuteSignUpViewModel.Effect.Dismiss) {
            // false is createIntent's default: the onboarding screen does not go on to sign-up.
            Intent intent = IntentUtils.newTaskOrClearTask(LoginOnboardingActivity.Companion
                .createIntent(this, false));
            this.startActivity(intent);
        } else if (state instanceof ExecuteSignUpViewModel.Effect.OpenUrl) {
            String url = ((ExecuteSignUpViewModel.Effect.OpenUrl) state).getUrl();
            // Opens the effect's URL through openUrl, leaving its optional third parameter at its
            // default value.
            ContextExtensionsKt.openUrl$default(this, url, false, 2, (Object) null);
        } else if (state instanceof ExecuteSignUpViewModel.Effect.Call) {
            String phoneNumber = ((ExecuteSignUpViewModel.Effect.Call) state).getNumber();

            ContextExtensionsKt.dial(this, phoneNumber);
        } else if (state instanceof ExecuteSignUpViewModel.Effect.FinishSuccess) {
            // Every receipt-screen input comes from the FinishSuccess effect: receipt, user name,
            // password, prepaid-taxi flag and tenant.
            Intent intent = SignUpReceiptActivity.Companion
                .createIntent(this, ((ExecuteSignUpViewModel.Effect.FinishSuccess) state)
                    .getReceipt(), ((ExecuteSignUpViewModel.Effect.FinishSuccess) state)
                    .getUserName(), ((ExecuteSignUpViewModel.Effect.FinishSuccess) state)
                    .getPassword(), ((ExecuteSignUpViewModel.Effect.FinishSuccess) state)
                    .isPrepaidTaxi(), ((ExecuteSignUpViewModel.Effect.FinishSuccess) state)
                    .getTenant());
            this.startActivity(intent);
            // Finishing removes this in-progress screen, so going back from the receipt does not
            // return to it.
            this.finish();
        }
    }

    private final void render(ExecuteSignUpViewModel.ViewState state) {
        ErrorScreenBinding binding = this.binding;
        ErrorScreenBinding checkedBinding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            checkedBinding = null;
        } else {
            checkedBinding = binding;
        }

        FrameLayout loadingContainer;
        if (state instanceof ExecuteSignUpViewModel.ViewState.Loading) {
            // viewState is null only before the first render, so the tenant animation is bound
            // just once, on a first Loading state; a later Loading reuses it.
            if (this.viewState == null) {
                LottieAnimationView animationView = checkedBinding.includedBar.animationView;
                Intrinsics.checkNotNullExpressionValue(animationView, "loading.animationView");
                PaymentAnimationBinder.bindAnimation(animationView, ((ExecuteSignUpViewModel.ViewState.Loading) state)
                    .getTenant());
            }

            // Plays and fades in only on entering Loading from null or another state; for the
            // sequence Loading, Loading, FullScreenError, Loading this runs on the first and
            // fourth states only.
            if (!(this.viewState instanceof ExecuteSignUpViewModel.ViewState.Loading)) {
                checkedBinding.includedBar.animationView.playAnimation();
                loadingContainer = checkedBinding.includedBar.container;
                Intrinsics.checkNotNullExpressionValue(loadingContainer, "loading.loadingContainer");
                ViewKt.animateVisibility$default(loadingContainer, true, false, null, 0L, 14, (Object) null);
                AnimatedEllipsisTextView txtInProgress = checkedBinding.includedBar.ellipsisText;
                Intrinsics.checkNotNullExpressionValue(txtInProgress, "loading.txtInProgress");
                // The returned animator is stored so a later FullScreenError can cancel it.
                this.ellipsisAnimator = ViewKt.animateVisibility$default(txtInProgress, true, false, null, 1200L, 6, (Object) null);
            }
        } else if (state instanceof ExecuteSignUpViewModel.ViewState.FullScreenError) {
            // On a full-screen error the animation is paused, the error view gets the state's
            // details and is shown, and the loading container is hidden.
            checkedBinding.includedBar.animationView.pauseAnimation();
            checkedBinding.errorView.setViewState(((ExecuteSignUpViewModel.ViewState.FullScreenError) state)
                .getFullscreenErrorViewState());
            LinearLayout errorContainer = checkedBinding.contentLayout;
            Intrinsics.checkNotNullExpressionValue(errorContainer, "errorContainer");
            ViewKt.animateVisibility$default(errorContainer, true, false, null, 0L, 14, (Object) null);
            loadingContainer = checkedBinding.includedBar.container;
            Intrinsics.checkNotNullExpressionValue(loadingContainer, "loading.loadingContainer");
            ViewKt.animateVisibility$default(loadingContainer, false, false, null, 0L, 14, (Object) null);
            // Null if no Loading state has shown the text yet; otherwise its animation is
            // cancelled before the text is set to gone.
            ViewPropertyAnimator ellipsisAnimator = this.ellipsisAnimator;
            if (ellipsisAnimator != null) {
                ellipsisAnimator.cancel();
            }

            AnimatedEllipsisTextView txtInProgress = checkedBinding.includedBar.ellipsisText;
            Intrinsics.checkNotNullExpressionValue(txtInProgress, "loading.txtInProgress");
            ViewKt.gone(txtInProgress);
        }

        // Stored for every state, handled or not, so the next render compares against it.
        this.viewState = state;
    }

    private final ExecuteSignUpViewModel getViewModel() {
        // The first call creates or fetches the view model through viewModelDelegate; later calls
        // return the same instance.
        return (ExecuteSignUpViewModel) this.viewModelDelegate.getValue();
    }

    @NotNull
    public final MessagingComponent getMessagingComponent() {
        // Throws UninitializedPropertyAccessException instead of returning null when injection has
        // not set the field.
        MessagingComponent component = this.messagingComponent;
        if (component == null) {
            Intrinsics.throwUninitializedPropertyAccessException("messagingComponent");
            component = null;
        }

        return component;
    }

    /**
     * Builds the Intent that starts ExecuteSignUpActivity.
     */
    public static final class IntentFactory {

        private IntentFactory() {
            super();
        }

        @NotNull
        public final Intent createIntent(@NotNull Context context, @NotNull ProductType.GalileoProductType productType, @NotNull SignUpDetails signUpDetails, @NotNull BigDecimal openingFee, @NotNull PaymentDetailsViewModel.PaymentMethodChoice paymentType) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(productType, "productType");
            Intrinsics.checkNotNullParameter(signUpDetails, "signUpDetails");
            Intrinsics.checkNotNullParameter(openingFee, "openingFee");
            Intrinsics.checkNotNullParameter(paymentType, "paymentType");
            // Each input is put under a fixed key string; whatever reads them must use the same
            // keys and types. The context only serves as the Intent's origin and is not stored.
            Intent intentVar = (new Intent(context, ExecuteSignUpActivity.class)).putExtra("EXTRA_SIGN_UP_DETAILS", signUpDetails).putExtra("EXTRA_PRODUCT_TYPE", productType).putExtra("EXTRA_OPENING_FEE", openingFee).putExtra("EXTRA_PAYMENT_METHOD_TYPE", paymentType);
            Intrinsics.checkNotNullExpressionValue(intentVar, "Intent(context, ExecuteS\u2026METHOD_TYPE, paymentType)");
            return intentVar;
        }

        /**
         * Entry point that Companion uses; the marker argument is ignored.
         */
        public IntentFactory(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
