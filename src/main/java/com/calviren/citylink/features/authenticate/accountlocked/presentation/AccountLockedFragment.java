/*
 * Dialog fragment that renders a message, a button label and an optional icon from the view
 * model's screen state and sends button taps to the view model. It turns the view model's
 * navigation events into dialing the title text, opening a URI, or starting the password-reset
 * activity. A third stream of feature gates goes to a presenter that is built lazily. The view
 * model comes from a lazy built from provider objects that share one owner lazy. The view binding
 * exists only between onCreateView and onDestroyView.
 */
package com.calviren.citylink.features.authenticate.accountlocked.presentation;

import app.binding.ToolbarBinding;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.google.android.material.button.MaterialButton;
import com.calviren.citylink.ResourceIdsGroupFive;
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.ForgotPasswordActivity;
import com.calviren.citylink.features.velvania.presentation.VelvaNiaView;
import com.calviren.citylink.util.ContextExtensionsKt;

import androidx.appcompat.content.res.AppCompatResources;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import app.resources2.StringIds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.feature.FeatureGate;

public final class AccountLockedFragment extends BaseAccountLockedFragment {
    /**
     * Holds the factory method that builds an instance with its arguments bundle.
     */
    public static final Companion Companion = new Companion(null);

    /**
     * Static form of Companion.newInstance, for Kotlin callers.
     */
    public static AccountLockedFragment newInstance(boolean isLegacy, String username) {
        return Companion.newInstance(isLegacy, username);
    }
    /**
     * Non-null only between onCreateView and onDestroyView; getBinding throws outside that window.
     */
    private ToolbarBinding binding;
    /**
     * Built in the constructor; the view model itself is created on the first getViewModel call
     * and reused afterward.
     */
    private final Lazy viewModel;
    /**
     * Lazy so that getText, which needs an attached context, runs on first use instead of at
     * construction.
     */
    private final Lazy titleText = LazyKt.lazy(new Function0<String>() {
        @Override
        public final String invoke() {
            return AccountLockedFragment.this.getText(StringIds.stringI).toString();
        }
    });
    /**
     * Created on the first feature-gate event and then reused for the life of the fragment.
     */
    private final Lazy velvaNiaPresenter = LazyKt.lazy(new Function0<VelvaNiaView>() {

        @Override
        public final VelvaNiaView invoke() {
            return new VelvaNiaView(AccountLockedFragment.this);
        }
    });

    public static final class Companion {
        private Companion() {
        }

        /**
         * A null username throws. The flag and name go into the arguments bundle so they are kept
         * when the fragment is recreated.
         */
        public final AccountLockedFragment newInstance(boolean isLegacy, String username) {
            Intrinsics.checkNotNullParameter(username, "username");
            AccountLockedFragment accountLockedFragment = new AccountLockedFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("ARG_IS_LEGACY", isLegacy);
            bundle.putString("ARG_USERNAME", username);
            accountLockedFragment.setArguments(bundle);
            return accountLockedFragment;
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public AccountLockedFragment() {
        // One owner lazy, created without locking, is shared by the store, extras and factory
        // providers so all three resolve against the same owner, here the fragment itself.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(new FragmentProvider(this)));
        ViewModelStoreProvider fragmentViewModelLazy = new ViewModelStoreProvider(ownerLazy);
        CreationExtrasProvider creationExtrasProvider = new CreationExtrasProvider(null, ownerLazy);
        FactoryProvider viewModelProvider = new FactoryProvider(this, ownerLazy);
        // createViewModelLazy defers creation until first access, then takes the view model from
        // the owner's store using the owner's extras and factory.
        this.viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AccountLockedViewModel.class), fragmentViewModelLazy, creationExtrasProvider, viewModelProvider);
    }

    private final AccountLockedViewModel getViewModel() {
        return (AccountLockedViewModel) this.viewModel.getValue();
    }

    private final String getTitleText() {
        return (String) this.titleText.getValue();
    }

    /**
     * Handles three event kinds; any other event does nothing.
     */
    private final void navigate(AccountLockedViewModel.NavigationEvent navigationEvent) {
        // NoAction is a singleton, so it is matched by equality and leads to dialing the title
        // text.
        if (Intrinsics.areEqual(navigationEvent, AccountLockedViewModel.NavigationEvent.NoAction.INSTANCE)) {
            Context context = requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            ContextExtensionsKt.dial(context, getTitleText());
        } else {
            if (navigationEvent instanceof AccountLockedViewModel.NavigationEvent.ShowLinkInCustomTab) {
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                ContextExtensionsKt.openImageViewer(context, ((AccountLockedViewModel.NavigationEvent.ShowLinkInCustomTab) navigationEvent).getUri());
                return;
            }
            // Starts the reset activity for the username carried by the event.
            if (navigationEvent instanceof AccountLockedViewModel.NavigationEvent.ResetPassword) {
                ForgotPasswordActivity.Companion companion = ForgotPasswordActivity.Companion;
                Context context = requireContext();
                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                startActivity(companion.createIntent(context, ((AccountLockedViewModel.NavigationEvent.ResetPassword) navigationEvent).getUsername(), true));
            }
        }
    }

    /**
     * Sets the message and button text each time the state changes.
     */
    private final void render(final AccountLockedViewModel.ScreenState screenState) {
        getBinding().titleText.setText(screenState.getMessageRes());
        getBinding().actionButton.setText(screenState.getButtonRes());
        // A null icon resource clears the button icon instead of leaving the previous one showing.
        getBinding().actionButton.setIcon(screenState.getIconRes() != null ? AppCompatResources.getDrawable(requireContext(), screenState.getIconRes().intValue()) : null);
    }

    /**
     * Static so the toolbar listener can call it; toolbar navigation closes the dialog.
     */
    private static final void onNavigationClick(AccountLockedFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        fragment.dismiss();
    }

    @Override // androidx.fragment.app.DialogFragment
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style must be set before super builds the dialog, otherwise the theme has no effect.
        setStyle(0, ResourceIdsGroupFive.dialogTheme);
        Dialog onCreateDialog = super.onCreateDialog(savedInstanceState);
        Intrinsics.checkNotNullExpressionValue(onCreateDialog, "super.onCreateDialog(savedInstanceState)");
        return onCreateDialog;
    }

    @Override // androidx.fragment.app.Fragment
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned root itself.
        this.binding = ToolbarBinding.inflate(inflater, container, false);
        getBinding().toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AccountLockedFragment.onNavigationClick(AccountLockedFragment.this, view);
            }
        });
        MaterialButton materialButton = getBinding().actionButton;
        Intrinsics.checkNotNullExpressionValue(materialButton, "binding.btnCourseOfAction");
        // Ignores clicks that come within a second of the last handled one
        materialButton.setOnClickListener(new View.OnClickListener() {
            // Each listener keeps its own mark; it starts at zero, so the first tap is normally
            // accepted.
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                long currentTime = SystemClock.elapsedRealtime();
                // Example: a tap at 5600 ms after one handled at 5000 ms gives 600 < 1000 and is
                // dropped; a tap at 6000 ms passes and becomes the new mark.
                if (currentTime - this.lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                this.lastClickTime = SystemClock.elapsedRealtime();
                AccountLockedFragment.viewModelOf(AccountLockedFragment.this).onCtaClicked();
            }
        });
        return getBinding().getRoot();
    }

    @Override // androidx.fragment.app.Fragment
    public void onDestroyView() {
        // Cleared before super so the destroyed view hierarchy is no longer held through the
        // binding.
        this.binding = null;
        super.onDestroyView();
    }

    private final ToolbarBinding getBinding() {
        ToolbarBinding toolbarBinding = this.binding;
        // Throws when called outside the view's lifetime.
        Intrinsics.checkNotNull(toolbarBinding);
        return toolbarBinding;
    }

    private final VelvaNiaView getVelvaNiaPresenter() {
        return (VelvaNiaView) this.velvaNiaPresenter.getValue();
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Every stream is observed with the view lifecycle owner, so observers stop with the view
        // and are not added twice when the view is recreated.
        LiveData<AccountLockedViewModel.ScreenState> uiState = getViewModel().getUiState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        RenderAdapter renderAdapter = new RenderAdapter(this);
        uiState.observe(viewLifecycleOwner, new ObserverWrapper(renderAdapter));
        LiveData<AccountLockedViewModel.NavigationEvent> events = getViewModel().getEvents();
        LifecycleOwner viewLifecycleOwner2 = getViewLifecycleOwner();
        NavigateAdapter navigateAdapter = new NavigateAdapter(this);
        events.observe(viewLifecycleOwner2, new ObserverWrapper(navigateAdapter));
        // Each feature gate goes to the presenter's checkVelvaNia.
        LiveData<FeatureGate> dialog = getViewModel().getDialog();
        LifecycleOwner viewLifecycleOwner3 = getViewLifecycleOwner();
        Function1 gateHandler = new Function1<FeatureGate, Unit>() {

            public final void onFeatureGate(FeatureGate it) {
                VelvaNiaView velvaNiaPresenter = AccountLockedFragment.velvaNiaPresenterOf(AccountLockedFragment.this);
                Intrinsics.checkNotNullExpressionValue(it, "it");
                velvaNiaPresenter.checkVelvaNia(it);
            }

            @Override // Function1
            public Unit invoke(FeatureGate featureGate) {
                onFeatureGate(featureGate);
                return Unit.INSTANCE;
            }
        };
        dialog.observe(viewLifecycleOwner3, new ObserverWrapper(gateHandler));
    }

    /**
     * Static bridges let the adapter and listener classes reach this class's private members.
     */
    public static final VelvaNiaView velvaNiaPresenterOf(AccountLockedFragment fragment) {
        return fragment.getVelvaNiaPresenter();
    }

    public static final AccountLockedViewModel viewModelOf(AccountLockedFragment fragment) {
        return fragment.getViewModel();
    }

    /**
     * Used by NavigateAdapter to reach the private navigate.
     */
    public static final void callNavigate(AccountLockedFragment fragment, AccountLockedViewModel.NavigationEvent navigationEvent) {
        fragment.navigate(navigationEvent);
    }

    /**
     * Used by RenderAdapter to reach the private render.
     */
    public static final void callRender(AccountLockedFragment fragment, AccountLockedViewModel.ScreenState screenState) {
        fragment.render(screenState);
    }
}
