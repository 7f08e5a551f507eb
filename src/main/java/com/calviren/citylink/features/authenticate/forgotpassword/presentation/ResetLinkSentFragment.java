/*
 * Screen shown once a password-reset link is requested. It displays a message built from the view
 * state's email and has two debounced buttons that call ResetLinkSentViewModel. Two view models
 * are resolved lazily: one in this fragment's store, and ForgotPasswordViewModel in the activity's
 * store, where other fragments of that activity can share it. onCreate inflates the binding and
 * adds a back handler, onCreateView sets the toolbar, and onActivityCreated starts the view model,
 * observes it and wires the buttons.
 */
package com.calviren.citylink.features.authenticate.forgotpassword.presentation;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.binding.TwoButtonToolbarBinding;
import app.time2.FragmentActivities;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.StringResources;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class ResetLinkSentFragment extends HiltFragment {

    public static final Companion Companion = new Companion(null);

    /**
     * Static form of Companion.create, for Kotlin callers.
     */
    public static ResetLinkSentFragment create() {
        return Companion.create();
    }

    public ResetLinkSentFragment() {
        // The fragment itself, behind a Lazy with no thread-safety mode, is the one owner shared
        // by the store, extras and factory providers below.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // Nothing is created yet. The view model is built on the first getValue, in this
        // fragment's ViewModelStore, using the factory from ViewModelFactoryProvider.
        resetLinkSentViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ResetLinkSentViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
                new ViewModelFactoryProvider(this, ownerLazy));
        // Activity-scoped: resolving it calls requireActivity, so it throws before attachment. The
        // null producer makes the activity's default extras apply.
        forgotPasswordViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ForgotPasswordViewModel.class),
                new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(null, this),
                new ActivityViewModelFactoryProvider(this));
    }

    public final MessagingComponent getMessagingComponent() {
        MessagingComponent component = this.messagingComponent;
        // The field is still null before injection in onAttach, and reading it then throws
        // UninitializedPropertyAccessException.
        if (component != null) {
            return component;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("messagingComponent");
            return null;
        }
    }

    private final ForgotPasswordViewModel getForgotPasswordViewModel() {
        return (ForgotPasswordViewModel) forgotPasswordViewModel.getValue();
    }

    private final void observeViewModels() {
        // Both observers use the view lifecycle owner, so LiveData stops delivering to them when
        // the view is destroyed.
        LiveData state = getResetLinkSentViewModel().getState();
        LifecycleOwner stateLifecycleOwner = this.getViewLifecycleOwner();
        // Sends each new state to render on this fragment.
        ViewStateRenderer renderer = new ViewStateRenderer(this);
        state.observe(stateLifecycleOwner, new FunctionObserver(renderer));

        LiveData messages = getResetLinkSentViewModel().getMessage();
        LifecycleOwner messageLifecycleOwner = this.getViewLifecycleOwner();
        final class MessageHandler extends Lambda implements Function1 {
            MessageHandler() {
                super(1);
            }

            public final void show(Message message) {
                MessagingComponent messagingComponent = getMessagingComponent();
                Intrinsics.checkNotNullExpressionValue(message, "it");
                // Shows each emitted message through the injected MessagingComponent, targeting
                // the snackbar container view.
                messagingComponent.showMessage(message, ResourceIds.MESSAGE_VIEW_ID, theme.R.id.snackbar_container, null);
            }

            @Override
            public Object invoke(Object value) {
                show((Message) value);
                return Unit.INSTANCE;
            }
        }
        MessageHandler messageHandler = new MessageHandler();
        messages.observe(messageLifecycleOwner, new FunctionObserver(messageHandler));
    }

    private final void setupClickListeners() {
        TwoButtonToolbarBinding resendBinding = binding;
        // binding is assigned in onCreate, so this branch throws only if listeners are wired
        // before onCreate has run.
        if (resendBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            resendBinding = null;
        }
        View btnResend = resendBinding.firstButton;
        Intrinsics.checkNotNullExpressionValue(btnResend, "binding.btnResend");
        btnResend.setOnClickListener(new View.OnClickListener() {
            // Starts at 0, so the first click passes once the device has been up for more than one
            // second.
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                long clickms = SystemClock.elapsedRealtime() - lastClickTime;
                // One-second debounce. With clicks at 5000 ms, 5400 ms and 6100 ms, the second is
                // dropped (400 < 1000) and the third passes (1100 ≥ 1000).
                if (clickms < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }

                // Only accepted clicks move the timestamp, so dropped clicks do not extend the
                // window.
                lastClickTime = SystemClock.elapsedRealtime();
                // The static viewModelOf accessor lets this anonymous class reach the private
                // getter.
                viewModelOf(ResetLinkSentFragment.this).sendRecoveryRequest();
            }
        });

        TwoButtonToolbarBinding contactBinding = binding;
        if (contactBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            contactBinding = null;
        }
        View btnContactUs = contactBinding.secondButton;
        Intrinsics.checkNotNullExpressionValue(btnContactUs, "binding.btnContactUs");
        btnContactUs.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                // Same one-second debounce with its own timestamp, so a click on one button never
                // blocks the other.
                long clickms = SystemClock.elapsedRealtime() - lastClickTime;
                if (clickms < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }

                lastClickTime = SystemClock.elapsedRealtime();
                viewModelOf(ResetLinkSentFragment.this).resendLink();
            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        ResetLinkSentViewModel viewModel = getResetLinkSentViewModel();
        ForgotPasswordViewModel forgotPasswordViewModel = this.getForgotPasswordViewModel();

        // start receives the activity-scoped ForgotPasswordViewModel, and it runs before the
        // observers are attached.
        viewModel.start(forgotPasswordViewModel);
        this.observeViewModels();
        this.setupClickListeners();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated here rather than in onCreateView, so the binding lasts for the fragment's
        // lifetime and every later onCreateView returns the same root view.
        TwoButtonToolbarBinding inflated = TwoButtonToolbarBinding.inflate(this.getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        this.binding = inflated;
        OnBackPressedDispatcher dispatcher = this.requireActivity().getOnBackPressedDispatcher();
        Intrinsics.checkNotNullExpressionValue(dispatcher, "requireActivity().onBackPressedDispatcher");
        final class BackPressHandler extends Lambda implements Function1 {
            public final void onBackPressed(OnBackPressedCallback callback) {
                Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
                // Back finishes the whole activity rather than popping this fragment.
                ResetLinkSentFragment.this.requireActivity().finish();
            }

            BackPressHandler() {
                super(1);
            }

            @Override
            public Object invoke(Object value) {
                onBackPressed((OnBackPressedCallback) value);
                return Unit.INSTANCE;
            }
        }
        // Added with a null lifecycle owner and enabled, so the callback is not tied to this
        // fragment's lifecycle.
        OnBackPressedDispatcherKt.addCallback(dispatcher, null, true, new BackPressHandler());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // The host must be an AppCompatActivity to take the toolbar as its support action bar.
        AppCompatActivity activity = FragmentActivities.requireAppCompat(this);
        TwoButtonToolbarBinding toolbarBinding = binding;
        if (toolbarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            toolbarBinding = null;
        }
        activity.setSupportActionBar(toolbarBinding.toolbar);

        TwoButtonToolbarBinding rootBinding = binding;
        if (rootBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            rootBinding = null;
        }
        return rootBinding.getRoot();
    }

    /**
     * These static accessors let the anonymous listeners and ViewStateRenderer reach private
     * members.
     */
    public static final ResetLinkSentViewModel viewModelOf(ResetLinkSentFragment fragment) {
        return fragment.getResetLinkSentViewModel();
    }

    public static final void renderViewState(ResetLinkSentFragment fragment, ResetLinkSentViewModel.ViewState viewState) {
        fragment.render(viewState);
    }

    public static final int $stable = 8;

    /**
     * Public so that ResetLinkSentMessagingInjector can assign it directly. Read it through
     * getMessagingComponent.
     */
    public MessagingComponent messagingComponent;
    private final Lazy forgotPasswordViewModel;
    private final Lazy resetLinkSentViewModel;

    /**
     * Assigned once in onCreate, and any access before that throws
     * UninitializedPropertyAccessException.
     */
    private TwoButtonToolbarBinding binding;

    private final ResetLinkSentViewModel getResetLinkSentViewModel() {
        return (ResetLinkSentViewModel) resetLinkSentViewModel.getValue();
    }

    private final void render(ResetLinkSentViewModel.ViewState vs) {
        TwoButtonToolbarBinding messageBinding = binding;
        if (messageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            messageBinding = null;
        }
        // Formats the reset-link string resource with the state's email as its argument.
        messageBinding.messageText.setText(getString(StringResources.RESET_LINK_SENT_MESSAGE, vs.getEmail()));
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Builds a fragment with no arguments, because all setup happens in the constructor and
         * lifecycle callbacks.
         */
        public final ResetLinkSentFragment create() {
            return new ResetLinkSentFragment();
        }
    }
}
