/*
 * Shows a progress screen while a top-up payment runs, then leaves when the view model reports an
 * outcome. onCreate reads the amount, payment type and top-up flow written by IntentFactory and
 * starts the payment. It then routes the view model's prompt, view state and effect streams to
 * showFinalErrorMessage, render and navigate. render plays a tenant-specific animation and fades
 * the content in. navigate opens the receipt, dials, opens a URL or dismisses. finish() is
 * overridden so closing fades the content out first; once an error message has been shown,
 * exitAnimationPending is false and finishing is immediate.
 */
package com.calviren.citylink.features.payment.presentation.pay;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;

import app.animation.AnimatorExtensionsKt;
import app.binding.ProgressEllipsisBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.calviren.citylink.StringResources;
import com.calviren.citylink.features.payment.presentation.model.TopUpFlow;
import com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptActivity;
import com.calviren.citylink.presentation.ui.AnimatedEllipsisTextView;
import com.calviren.citylink.util.ContextExtensionsKt;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.PaymentReceipt;
import com.calviren.lib.core.domain.model.PaymentType;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;
import com.calviren.lib.linktdomain.model.Account;
import com.calviren.lib.linktdomain.model.ProductType;

import java.math.BigDecimal;

import ui2.LiveDataKt;
import ui2.ViewKt;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui.PaymentAnimationBinder;

/**
 * Extends HiltBaseActivity, whose context listener injects messagingComponent during
 * super.onCreate, so that field must not be read before then.
 */
public final class ExecutePaymentActivity extends HiltBaseActivity {
    /**
     * Holds the intent builders; the null argument is only the constructor marker.
     */
    public static final IntentFactory Companion = new IntentFactory(null);
    public static final int CONTENT_SPACING = 8;
    /**
     * Assigned in onCreate before super.onCreate; every method that reads it throws if it is still
     * unset.
     */
    private ProgressEllipsisBinding binding;
    /**
     * Creates ExecutePaymentViewModel on the first getValue and keeps it in this activity's
     * ViewModelStore, so recreations of the activity get the same instance.
     */
    private final Lazy viewModelDelegate;
    /**
     * Starts true and is cleared only by showFinalErrorMessage; finish() uses it to choose between
     * fading out first and closing at once.
     */
    private boolean exitAnimationPending;
    /**
     * Filled by Hilt injection through MessagingInjector; read through getMessagingComponent,
     * which throws while it is null.
     */
    public MessagingComponent messagingComponent;

    /**
     * ViewModelLazy calls the store, factory and extras producers only on its first getValue,
     * which happens in onCreate after the store and Hilt component exist.
     */
    public ExecutePaymentActivity() {
        ViewModelStoreProvider storeProducer = new ViewModelStoreProvider(this);
        DefaultFactoryProvider factoryProducer = new DefaultFactoryProvider(this);
        CreationExtrasProvider extrasProducer = new CreationExtrasProvider(null, this);
        this.viewModelDelegate = new ViewModelLazy<>(Reflection.getOrCreateKotlinClass(ExecutePaymentViewModel.class), storeProducer, factoryProducer, extrasProducer);
        this.exitAnimationPending = true;
    }

    /**
     * Fades the loading container from opaque to transparent. With finishWhenDone false the screen
     * goes blank but stays open, as after an error message; with true the activity closes from the
     * animator listener.
     */
    private final void fadeOutContent(boolean finishWhenDone) {
        ProgressEllipsisBinding progressEllipsisBinding = this.binding;
        if (progressEllipsisBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressEllipsisBinding = null;
        }
        View container = progressEllipsisBinding.container;
        // Resets alpha to 1 so every fade starts from fully opaque, even if an earlier fade left
        // the view partly transparent.
        container.setAlpha(1.0f);
        ViewPropertyAnimator animate = container.animate().alpha(0.0f);
        if (finishWhenDone) {
            Intrinsics.checkNotNullExpressionValue(animate, "fadeOutContent$lambda$5");

            // Closes the activity from the animator listener, skipping the fade in finish().
            final class FinishAfterFadeOut extends Lambda implements Function0 {
                @Override
                public Object invoke() {
                    invokeFinish();
                    return Unit.INSTANCE;
                }

                public final void invokeFinish() {
                    // Goes through the static bridge to super.finish(). Calling this.finish() here
                    // would still see exitAnimationPending true and start another fade instead of
                    // closing.
                    ExecutePaymentActivity.callSuperFinish(ExecutePaymentActivity.this);
                }

                FinishAfterFadeOut() {
                    super(0);
                }
            }

            // FinishAfterFadeOut fills the second of the four callback slots; the other three are
            // shared no-op singletons.
            AnimatorExtensionsKt.addViewPropertyListener(animate, NoOpCallbackOne.INSTANCE, new FinishAfterFadeOut(), NoOpCallbackTwo.INSTANCE, NoOpCallbackThree.INSTANCE);
        }
    }

    /**
     * Turns each one-off effect from the view model into an action; effect types not checked here
     * do nothing.
     */
    private final void navigate(ExecutePaymentViewModel.PaymentEffect paymentEffect) {
        if (paymentEffect instanceof ExecutePaymentViewModel.PaymentEffect.FinishSuccess) {
            ExecutePaymentViewModel.PaymentEffect.FinishSuccess finishSuccessEffect = (ExecutePaymentViewModel.PaymentEffect.FinishSuccess) paymentEffect;
            // A non-null flag means the payment method was updated in this flow. The receipt
            // intent then carries that boolean and a fixed true alongside the usual receipt
            // fields.
            if (finishSuccessEffect.getPaymentMethodUpdatedSuccessfully() != null) {
                PaymentReceiptActivity.Companion paymentReceiptIntentFactory = PaymentReceiptActivity.Companion;
                PaymentReceipt paymentReceipt = finishSuccessEffect.getReceipt();
                ProductType productType = finishSuccessEffect.getProductType();
                String reference = finishSuccessEffect.getAccountId();
                Account.Status accountStatus = finishSuccessEffect.getAccountStatus();
                BigDecimal amount = finishSuccessEffect.getPreSurchargeAmount();
                BigDecimal balance = finishSuccessEffect.getNewBalance();
                startActivity(paymentReceiptIntentFactory.createIntentWithPaymentUpdate(this, paymentReceipt, productType, accountStatus, reference, amount, finishSuccessEffect.getPaymentMethodUpdatedSuccessfully().booleanValue(), true, balance));
            } else {
                // Without the flag, the plain receipt intent gets the same receipt, product type,
                // account status, account id, pre-surcharge amount and new balance.
                startActivity(PaymentReceiptActivity.Companion.createIntent(this, finishSuccessEffect.getReceipt(), finishSuccessEffect.getProductType(), finishSuccessEffect.getAccountStatus(), finishSuccessEffect.getAccountId(), finishSuccessEffect.getPreSurchargeAmount(), finishSuccessEffect.getNewBalance()));
            }
            // -1 is Activity.RESULT_OK, so a caller waiting for the result sees the payment went through.
            setResult(-1);
            // Goes through the overridden finish(), so the content fades out before the activity
            // closes unless an error message was shown first.
            finish();
            return;
        }
        if (paymentEffect instanceof ExecutePaymentViewModel.PaymentEffect.Dismiss) {
            // 0 is Activity.RESULT_CANCELED; finish() then fades out the same way as on the
            // success path.
            setResult(0);
            finish();
        } else if (paymentEffect instanceof ExecutePaymentViewModel.PaymentEffect.Call) {
            // Call and OpenUrl leave this activity open and only hand the number or URL to the
            // context helpers.
            ContextExtensionsKt.dial(this, ((ExecutePaymentViewModel.PaymentEffect.Call) paymentEffect).getNumber());
        } else if (paymentEffect instanceof ExecutePaymentViewModel.PaymentEffect.OpenUrl) {
            ContextExtensionsKt.openImageUrl(this, ((ExecutePaymentViewModel.PaymentEffect.OpenUrl) paymentEffect).getUrl());
        }
    }

    /**
     * Shows the in-progress state. It binds the tenant's animation and plays it, then fades in the
     * container and the animated ellipsis text.
     */
    private final void render(ExecutePaymentViewModel.ViewState viewState) {
        ProgressEllipsisBinding progressEllipsisBinding = this.binding;
        if (progressEllipsisBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressEllipsisBinding = null;
        }
        LottieAnimationView animationView = progressEllipsisBinding.animationView;
        Intrinsics.checkNotNullExpressionValue(animationView, "animationView");
        PaymentAnimationBinder.bindAnimation(animationView, viewState.getTenant());
        // Once this binds a composition, onStart can resume the animation after the activity
        // returns from the background.
        progressEllipsisBinding.animationView.playAnimation();
        FrameLayout frameLayout = progressEllipsisBinding.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "loadingContainer");
        ViewKt.animateVisibility$default(frameLayout, true, false, null, 0L, 14, null);
        AnimatedEllipsisTextView animatedEllipsisTextView = progressEllipsisBinding.ellipsisText;
        animatedEllipsisTextView.start();
        Intrinsics.checkNotNullExpressionValue(animatedEllipsisTextView, "txtInProgress");
        // Reveals the text the same way as the container, but passes 1200 where the container
        // passes 0L, and uses a mask that keeps that value.
        ViewKt.animateVisibility$default(animatedEllipsisTextView, true, false, null, 1200L, 6, null);
    }

    /**
     * Shows the view model's final message in the snackbar container and blanks the screen without
     * closing. Clearing exitAnimationPending makes the next finish() close immediately with no
     * transition.
     */
    private final void showFinalErrorMessage(Message message) {
        getMessagingComponent().showMessage(message, null, theme.R.id.snackbar_container, null);
        fadeOutContent(false);
        this.exitAnimationPending = false;
    }

    // Fades the content out first; once an error message is shown the activity closes at once.
    @Override
    public void finish() {
        if (this.exitAnimationPending) {
            fadeOutContent(true);
        } else {
            super.finish();
            // Passing 0 for both animations suppresses the system close transition; the content
            // has already been faded by showFinalErrorMessage.
            overridePendingTransition(0, 0);
        }
    }

    /**
     * Consumes back presses without calling super, so the back button does not close this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is inflated before super.onCreate, so it exists before injection and any
        // restored state are handled.
        ProgressEllipsisBinding progressEllipsisBindingInflate = ProgressEllipsisBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(progressEllipsisBindingInflate, "inflate(layoutInflater)");
        this.binding = progressEllipsisBindingInflate;
        // Passing 0 for both suppresses the opening transition, so the screen appears without the
        // system animation.
        overridePendingTransition(0, 0);
        // Removes the window background so only the inflated layout is drawn.
        getWindow().setBackgroundDrawable(null);
        // Hilt injection runs inside this call through the context-available listener;
        // messagingComponent is usable only after it.
        super.onCreate(savedInstanceState);
        ProgressEllipsisBinding progressEllipsisBinding = this.binding;
        if (progressEllipsisBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressEllipsisBinding = null;
        }
        setContentView(progressEllipsisBinding.getRoot());
        ProgressEllipsisBinding progressEllipsisBinding2 = this.binding;
        if (progressEllipsisBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressEllipsisBinding2 = null;
        }
        progressEllipsisBinding2.ellipsisText.setText(StringResources.paymentInProgress);
        // AMOUNT, PAYMENT_TYPE and TOP_UP_FLOW are required, and a missing one throws
        // IllegalArgumentException. The keys must match those written by IntentFactory.
        BigDecimal bigDecimal = (BigDecimal) getIntent().getSerializableExtra("AMOUNT");
        if (bigDecimal == null) {
            throw new IllegalArgumentException("Must provide arguments".toString());
        }
        PaymentType paymentType = (PaymentType) getIntent().getSerializableExtra("PAYMENT_TYPE");
        if (paymentType == null) {
            throw new IllegalArgumentException("Must provide arguments".toString());
        }
        TopUpFlow topUpFlow = (TopUpFlow) getIntent().getSerializableExtra("TOP_UP_FLOW");
        if (topUpFlow == null) {
            throw new IllegalArgumentException("Must provide arguments".toString());
        }
        // Optional: null when the caller passed null or omitted it, and forwarded to the view
        // model unchanged.
        Boolean paymentMethodUpdated = (Boolean) getIntent().getSerializableExtra("PAYMENT_METHOD_UPDATED");
        // The view model is first accessed here, after super.onCreate, so Hilt's factory from
        // HiltBaseActivity is ready. startPayment runs on each onCreate.
        getViewModel().startPayment(bigDecimal, paymentType, topUpFlow, paymentMethodUpdated);
        // Each stream gets this activity as its lifecycle owner and reaches a private method
        // through a function-reference wrapper.
        LiveDataKt.observeOnce(getViewModel().getPrompt(), this, new ShowFinalErrorMessageFunction(this));
        LiveDataKt.observeOnce(getViewModel().getViewState(), this, new RenderFunction(this));
        LiveDataKt.observeOnce(getViewModel().getEffect(), this, new NavigateFunction(this));
    }

    @Override
    protected void onStart() {
        super.onStart();
        ProgressEllipsisBinding progressEllipsisBinding = this.binding;
        ProgressEllipsisBinding progressEllipsisBinding2 = null;
        if (progressEllipsisBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressEllipsisBinding = null;
        }
        if (progressEllipsisBinding.animationView.getComposition() != null) {
            ProgressEllipsisBinding progressEllipsisBinding3 = this.binding;
            if (progressEllipsisBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
            } else {
                progressEllipsisBinding2 = progressEllipsisBinding3;
            }
            progressEllipsisBinding2.animationView.resumeAnimation();
        }
    }

    @Override
    protected void onStop() {
        // Pauses the animation before super.onStop while the screen is hidden; onStart resumes it.
        ProgressEllipsisBinding progressEllipsisBinding = this.binding;
        if (progressEllipsisBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressEllipsisBinding = null;
        }
        progressEllipsisBinding.animationView.pauseAnimation();
        super.onStop();
    }

    /**
     * These static bridges let FinishAfterFadeOut and the three function wrappers reach this
     * activity's private methods.
     */
    public static final void callSuperFinish(ExecutePaymentActivity activity) {
        activity.superFinish();
    }

    public static final void callNavigate(ExecutePaymentActivity activity, ExecutePaymentViewModel.PaymentEffect navigationEvent) {
        activity.navigate(navigationEvent);
    }

    public static final void callRender(ExecutePaymentActivity activity, ExecutePaymentViewModel.ViewState viewState) {
        activity.render(viewState);
    }

    public static final void callShowFinalErrorMessage(ExecutePaymentActivity activity, Message message) {
        activity.showFinalErrorMessage(message);
    }

    /**
     * The cast matches the class given to ViewModelLazy in the constructor.
     */
    private final ExecutePaymentViewModel getViewModel() {
        return (ExecutePaymentViewModel) this.viewModelDelegate.getValue();
    }

    /**
     * Throws if called before Hilt injects the component during super.onCreate, for example from a
     * property initializer.
     */
    public final MessagingComponent getMessagingComponent() {
        MessagingComponent messagingComponent = this.messagingComponent;
        if (messagingComponent != null) {
            return messagingComponent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingComponent");
        return null;
    }

    /**
     * Builds launch intents. Both builders write the same four extras that onCreate reads and
     * differ only in the PaymentType.
     */
    public static final class IntentFactory {
        private IntentFactory() {
        }

        public IntentFactory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * context, amount and topUpFlow must be non-null. paymentMethodUpdatedSuccessfully may be
         * null and then reaches onCreate as null.
         */
        public final Intent createFavouriteCardIntent(Context context, BigDecimal amount, TopUpFlow topUpFlow, Boolean paymentMethodUpdatedSuccessfully) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(topUpFlow, "topUpFlow");
            Intent intentPutExtra = new Intent(context, (Class<?>) ExecutePaymentActivity.class).putExtra("AMOUNT", amount).putExtra("PAYMENT_TYPE", PaymentType.FAVOURITE_CREDIT_CARD).putExtra("TOP_UP_FLOW", topUpFlow).putExtra("PAYMENT_METHOD_UPDATED", paymentMethodUpdatedSuccessfully);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "Intent(context, ExecuteP\u2026ethodUpdatedSuccessfully)");
            return intentPutExtra;
        }

        /**
         * Same as createFavouriteCardIntent, but tags the payment as DIRECT_DEBIT_CREDIT_CARD.
         */
        public final Intent createDirectDebitIntent(Context context, BigDecimal amount, TopUpFlow topUpFlow, Boolean paymentMethodUpdatedSuccessfully) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(amount, "amount");
            Intrinsics.checkNotNullParameter(topUpFlow, "topUpFlow");
            Intent intentPutExtra = new Intent(context, (Class<?>) ExecutePaymentActivity.class).putExtra("AMOUNT", amount).putExtra("PAYMENT_TYPE", PaymentType.DIRECT_DEBIT_CREDIT_CARD).putExtra("TOP_UP_FLOW", topUpFlow).putExtra("PAYMENT_METHOD_UPDATED", paymentMethodUpdatedSuccessfully);
            Intrinsics.checkNotNullExpressionValue(intentPutExtra, "Intent(context, ExecuteP\u2026ethodUpdatedSuccessfully)");
            return intentPutExtra;
        }

        // Default-argument bridge: bit 8 of the mask leaves the last argument null.
        public static Intent createDirectDebitIntent$default(IntentFactory factory, Context context, BigDecimal amount, TopUpFlow topUpFlow, Boolean paymentMethodUpdatedSuccessfully, int mask, Object marker) {
            return factory.createDirectDebitIntent(context, amount, topUpFlow, (mask & 8) != 0 ? null : paymentMethodUpdatedSuccessfully);
        }

        // Default-argument bridge: bit 8 of the mask leaves the last argument null.
        public static Intent createFavouriteCardIntent$default(IntentFactory factory, Context context, BigDecimal amount, TopUpFlow topUpFlow, Boolean paymentMethodUpdatedSuccessfully, int mask, Object marker) {
            return factory.createFavouriteCardIntent(context, amount, topUpFlow, (mask & 8) != 0 ? null : paymentMethodUpdatedSuccessfully);
        }
    }

    /**
     * Reaches the inherited finish() directly, bypassing the fade and the transition override in
     * this class's finish().
     */
    private void superFinish() {
        super.finish();
    }
}
