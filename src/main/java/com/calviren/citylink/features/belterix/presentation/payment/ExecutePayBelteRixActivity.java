/*
 * Full-screen progress step that carries out a toll notice payment through its view model and
 * hands the outcome back to the launching screen as an activity result. The nested contract builds
 * the launch intent from a card, the notices and the search parameters, and reads the receipt or
 * error out of the returned intent. onCreate inflates a progress layout and starts observing the
 * view model. Each view state plays the tenant's payment animation, and each result event finishes
 * the activity with a receipt or an error. onStart and onStop resume and pause the animation, and
 * back presses are ignored so the payment cannot be abandoned midway.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

import app.binding.ProgressEllipsisBinding;
import ui.PaymentAnimationBinder;
import ui2.LiveDataKt;
import ui2.ViewKt;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.airbnb.lottie.LottieAnimationView;
import com.calviren.citylink.features.belterix.presentation.payment.ExecutePayBelteRixViewModel.Event;
import com.calviren.citylink.features.belterix.presentation.payment.ExecutePayBelteRixViewModel.ViewState;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.belterix.SearchParameters;
import com.calviren.lib.core.domain.model.belterix.BelteRix;
import com.calviren.lib.core.domain.model.belterix.BelteRixPaymentReceipt;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import timber.log.Timber;

public final class ExecutePayBelteRixActivity extends HiltExecutePayBelteRixActivity {

    /**
     * Static entry point for callers to build the launch intent and decode results.
     */
    public static final ExecutePayBelteRixContract Companion = new ExecutePayBelteRixContract(null);

    /**
     * Holds the view model lazily; it is resolved on the first getViewModel call, from this
     * activity's store and default factory.
     */
    private final Lazy viewModelDelegate;
    /**
     * Set in onCreate; every reader throws UninitializedPropertyAccessException if it is still
     * null.
     */
    private ProgressEllipsisBinding binding;

    public static final class ExecutePayBelteRixContract {

        private ExecutePayBelteRixContract() {
        }

        public ExecutePayBelteRixContract(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * The extras are built entirely by the view model's createArguments, so the activity and
         * the view model agree on the argument keys in one place.
         */
        public final Intent createIntent(
                Context context,
                CreditCard creditCard,
                List<BelteRix> tollNotices,
                SearchParameters searchParameters
        ) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(creditCard, "creditCard");
            Intrinsics.checkNotNullParameter(tollNotices, "tollNotices");
            Intrinsics.checkNotNullParameter(searchParameters, "searchParameters");
            Intent intent = new Intent(context, ExecutePayBelteRixActivity.class).putExtras(
                    ExecutePayBelteRixViewModel.Companion.createArguments(
                            creditCard,
                            tollNotices,
                            searchParameters
                    )
            );
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, ExecuteP\u2026tices, searchParameters))");
            return intent;
        }

        /**
         * Reads the Serializable stored under "result error" by navigate. A null intent or a
         * missing extra throws IllegalArgumentException instead of returning null.
         */
        public final Throwable getErrorFromResult(Intent intent) {
            Throwable error = (Throwable) (intent != null ? intent.getSerializableExtra("result error") : null);
            if (error == null) {
                throw new IllegalArgumentException("Error must be available on unsuccessful execution".toString());
            }
            return error;
        }

        /**
         * Reads the Parcelable stored under "result receipt" by navigate. A null intent or a
         * missing receipt throws IllegalArgumentException.
         */
        public final BelteRixPaymentReceipt getReceiptFromResult(Intent intent) {
            BelteRixPaymentReceipt parcelableExtra;
            if (intent != null) {
                parcelableExtra = (BelteRixPaymentReceipt) intent.getParcelableExtra("result receipt");
            } else {
                parcelableExtra = null;
            }
            if (parcelableExtra == null) {
                throw new IllegalArgumentException("Receipt must be available on successful execution".toString());
            }
            return parcelableExtra;
        }
    }

    public ExecutePayBelteRixActivity() {
        Function0<ViewModelProvider.Factory> factoryProducer = () -> {
            ViewModelProvider.Factory defaultViewModelProviderFactory = getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        };
        // Nothing is created here; the store, factory and extras are fetched only when the value
        // is first requested, which must happen after the activity is attached.
        this.viewModelDelegate = new ViewModelLazy(
                Reflection.getOrCreateKotlinClass(ExecutePayBelteRixViewModel.class),
                () -> {
                    ViewModelStore viewModelStore = getViewModelStore();
                    Intrinsics.checkNotNullExpressionValue(viewModelStore, "viewModelStore");
                    return viewModelStore;
                },
                factoryProducer,
                () -> {
                    Function0<CreationExtras> extrasOverride = null;
                    CreationExtras extras;
                    if (extrasOverride != null) {
                        extras = (CreationExtras) extrasOverride.invoke();
                        if (extras != null) {
                            return extras;
                        }
                    }
                    // The activity's default creation extras, which include the launching intent's
                    // extras as default arguments for the view model.
                    extras = getDefaultViewModelCreationExtras();
                    Intrinsics.checkNotNullExpressionValue(extras, "this.defaultViewModelCreationExtras");
                    return extras;
                }
        );
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // The entry transition and window background are cleared before super.onCreate, so the
        // screen appears without an animation or an opaque background flash.
        overridePendingTransition(0, 0);
        getWindow().setBackgroundDrawable(null);
        super.onCreate(bundle);
        ProgressEllipsisBinding inflate = ProgressEllipsisBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater)");
        this.binding = inflate;
        if (inflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflate = null;
        }
        // The content is set before observing, so render has a laid-out animation view and
        // container to work with.
        setContentView(inflate.getRoot());
        observeViewModel();
    }

    private final void observeViewModel() {
        // Both observers use this activity as lifecycle owner: view states go to render and result
        // events go to navigate.
        LiveDataKt.observeOnce(
                getViewModel().getViewState(),
                this,
                (Function1<ViewState, Unit>) viewState -> {
                    render(viewState);
                    return Unit.INSTANCE;
                }
        );
        LiveDataKt.observeOnce(
                getViewModel().getResults(),
                this,
                (Function1<Event, Unit>) event -> {
                    navigate(event);
                    return Unit.INSTANCE;
                }
        );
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
        // Resuming only makes sense after render has bound a composition; before the first state
        // arrives, nothing is resumed.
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
        ProgressEllipsisBinding progressEllipsisBinding = this.binding;
        if (progressEllipsisBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressEllipsisBinding = null;
        }
        // Pausing before super.onStop stops the animation while the activity is not visible, and
        // onStart picks it up again.
        progressEllipsisBinding.animationView.pauseAnimation();
        super.onStop();
    }

    private final void navigate(Event event) {
        // Result code -1 is RESULT_OK, and the receipt goes under the key that
        // getReceiptFromResult reads.
        if (event instanceof Event.FinishSuccess) {
            setResult(
                    -1,
                    new Intent().putExtra("result receipt", ((Event.FinishSuccess) event).getReceipt())
            );
            finish();
            return;
        }
        // Result code 2 differs from RESULT_OK (-1) and RESULT_CANCELED (0), which lets callers
        // tell an error apart from a cancel. Any other event type leaves the activity open.
        if (event instanceof Event.FinishError) {
            try {
                // Serialise the error up front so a failure surfaces here rather than on delivery
                new ObjectOutputStream(new ByteArrayOutputStream())
                        .writeObject(((Event.FinishError) event).getError());
                setResult(
                        2,
                        new Intent().putExtra("result error", ((Event.FinishError) event).getError())
                );
                finish();
            } catch (IOException exception) {
                Timber.e(
                        exception,
                        "Could not serialise the API error: " + ((Event.FinishError) event).getError()
                );
                setResult(
                        2,
                        new Intent().putExtra("result error", exception)
                );
                finish();
            }
        }
    }

    /**
     * Binds the animation chosen for the state's tenant, starts it, and then reveals the container
     * by passing true for visibility to the view helper.
     */
    private final void render(ViewState state) {
        ProgressEllipsisBinding progressEllipsisBinding = this.binding;
        if (progressEllipsisBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressEllipsisBinding = null;
        }
        LottieAnimationView lottieAnimationView = progressEllipsisBinding.animationView;
        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "binding.animationView");
        PaymentAnimationBinder.bindAnimation(lottieAnimationView, state.getTenant());
        ProgressEllipsisBinding progressEllipsisBinding2 = this.binding;
        if (progressEllipsisBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressEllipsisBinding2 = null;
        }
        progressEllipsisBinding2.animationView.playAnimation();
        ProgressEllipsisBinding progressEllipsisBinding3 = this.binding;
        if (progressEllipsisBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            progressEllipsisBinding3 = null;
        }
        FrameLayout frameLayout = progressEllipsisBinding3.container;
        Intrinsics.checkNotNullExpressionValue(frameLayout, "binding.loadingContainer");
        ViewKt.animateVisibility$default(frameLayout, true, false, null, 0L, 14, null);
    }

    /**
     * The first call creates or retrieves the view model through viewModelDelegate, so it must not
     * run before the activity has a ViewModelStore.
     */
    private final ExecutePayBelteRixViewModel getViewModel() {
        return (ExecutePayBelteRixViewModel) this.viewModelDelegate.getValue();
    }

    // Back presses are ignored
    @Override
    public void onBackPressed() {}

}
