/*
 * A fragment that inflates a toolbar layout, shows a message resource taken from its view model,
 * and on a debounced Contact Us tap asks that view model to load a contact URL. The URL comes back
 * through LiveData observed with the view lifecycle and reaches showLinkInCustomTab through
 * FunctionObserver and ShowLinkFunction. The view model is built lazily through the provider
 * lambdas in this package, scoped to this fragment. Back presses go to the host activity if it
 * implements BackPressListener.
 */
package com.calviren.citylink.features.authenticate.common.presentation;

import binding.ToolbarButtonBinding;

import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import extensions.FragmentExtensionsKt;

import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameMethod;
import com.calviren.citylink.util.ContextExtensionsKt;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Reflection;

public final class BaseViewModel extends HiltFragment {
    /**
     * Shared factory instance; callers build the fragment through Companion.newInstance or
     * newInstanceForUsername, so the arguments bundle gets set.
     */
    public static final BaseViewModel.Factory Companion = new BaseViewModel.Factory((DefaultConstructorMarker) null);

    public MessagingComponent messagingComponent;
    private final Lazy viewModel$delegate;
    /**
     * Created in onCreate and reused by onCreateView and setupContactButton, so it is null before
     * onCreate runs.
     */
    private ToolbarButtonBinding binding;
    public static final int $stable = 8;

    public BaseViewModel() {
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        // The store owner is this fragment itself, through FragmentProvider, and it is resolved
        // once on first use; NONE mode takes no lock, so reads must come from one thread.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));
        // Nothing is created yet: the view model is built on the first getValue, using this
        // fragment's store, its default creation extras (no explicit producer is passed) and its
        // default factory.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(NoContactDetailsAvailableViewModel.class), new ViewModelStoreProvider(owner), new CreationExtrasProvider(null, owner), new ViewModelFactoryProvider(this, owner));
    }

    private final NoContactDetailsAvailableViewModel getViewModel() {
        return (NoContactDetailsAvailableViewModel) this.viewModel$delegate.getValue();
    }

    private final void setupContactButton() {
        this.binding.btnContactUs.setOnClickListener(new View.OnClickListener() {
            // Starts at 0 and changes only when a tap is accepted.
            private long lastClickTime;

            // Ignores taps that come within a second of the previous accepted one.
            @Override
            public synchronized void onClick(final View view) {
                // With an accepted tap at 5000 ms, a tap at 5600 ms is dropped (600 < 1000), and
                // one at 6200 ms passes, because dropped taps do not move lastClickTime.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                // The URL is not returned here; it arrives later through the contact URL LiveData
                // that observeViewModel subscribes to.
                BaseViewModel.viewModelOf(BaseViewModel.this).loadContactUrl();
            }
        });
    }

    @Override
    public void onActivityCreated(final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // getViewLifecycleOwner is valid only once the view exists, so observing here, after
        // onCreateView, is required; doing it in onCreate would throw.
        this.observeViewModel();
        this.setupContactButton();
    }

    private final void observeViewModel() {
        final LiveData data = this.getViewModel().getContactUrl();
        final LifecycleOwner viewLifecycleOwner = this.getViewLifecycleOwner();
        final ShowLinkFunction observer = new ShowLinkFunction(this);
        // Each new URL goes FunctionObserver.onChanged, ShowLinkFunction.invoke,
        // callShowLinkInCustomTab, then showLinkInCustomTab; LiveData drops the observer when the
        // view lifecycle is destroyed.
        data.observe(viewLifecycleOwner, new FunctionObserver(observer));
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent so that onCreateView can hand back its root later.
        this.binding = ToolbarButtonBinding.inflate(this.getLayoutInflater());
        final OnBackPressedDispatcher onBackPressedDispatcher = this.requireActivity().getOnBackPressedDispatcher();
        // This fragment is passed as the lifecycle owner, so the callback is removed along with
        // this fragment, and it starts enabled.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, this, true, new Function1<OnBackPressedCallback, Unit>() {
            @Override
            public Unit invoke(final OnBackPressedCallback $this$addCallback) {
                this.onCallback($this$addCallback);
                return Unit.INSTANCE;
            }

            public final void onCallback(final OnBackPressedCallback $this$addCallback) {
                final FragmentActivity activity = BaseViewModel.this.requireActivity();
                final BaseViewModel.BackPressListener listener;
                // If the host activity does not implement BackPressListener, this enabled callback
                // still takes the press, so back does nothing.
                if (activity instanceof BaseViewModel.BackPressListener) {
                    listener = (BaseViewModel.BackPressListener) activity;
                } else {
                    listener = null;
                }
                if (listener != null) {
                    listener.onBackRequested();
                }
            }
        });
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        // The inflater and container arguments go unused; the view comes from the binding made in
        // onCreate.
        FragmentExtensionsKt.requireAppCompatActivity(this).setSupportActionBar(this.binding.toolbar);
        this.binding.messageText.setText(this.getViewModel().getCopyResId());
        return this.binding.getRoot();
    }

    private final void showLinkInCustomTab(final String helpCenterContactUrl) {
        // Uri.parse does not check the string; the parsed URI goes as-is to openImageViewer with
        // the activity as context.
        ContextExtensionsKt.openImageViewer(this.requireActivity(), Uri.parse(helpCenterContactUrl));
    }

    /**
     * Static bridge that lets the anonymous click listener reach the private getViewModel.
     */
    public static final NoContactDetailsAvailableViewModel viewModelOf(final BaseViewModel fragment) {
        return fragment.getViewModel();
    }

    /**
     * Static bridge that ShowLinkFunction uses to call the private showLinkInCustomTab on a given
     * fragment.
     */
    public static final void callShowLinkInCustomTab(final BaseViewModel fragment, final String helpCenterContactUrl) {
        fragment.showLinkInCustomTab(helpCenterContactUrl);
    }

    public static final class Factory {
        public Factory(final DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Sets the flow context to FORGOT_USERNAME and stores the chosen recovery method under its
         * own key; both travel as Serializable values in the arguments.
         */
        public final BaseViewModel newInstanceForUsername(final RecoverUsernameMethod recoverUsernameMethod) {
            final BaseViewModel result = new BaseViewModel();
            final Bundle bundle = new Bundle();
            bundle.putSerializable("ARG_FLOW_CONTEXT", NoContactDetailsAvailableViewModel.ContactFlow.FORGOT_USERNAME);
            bundle.putSerializable("recover username input type", recoverUsernameMethod);
            result.setArguments(bundle);
            return result;
        }

        /**
         * Like newInstanceForUsername, but with flow context FORGOT_PASSWORD and no recovery
         * method.
         */
        public final BaseViewModel newInstance() {
            final BaseViewModel result = new BaseViewModel();
            final Bundle bundle = new Bundle();
            bundle.putSerializable("ARG_FLOW_CONTEXT", NoContactDetailsAvailableViewModel.ContactFlow.FORGOT_PASSWORD);
            result.setArguments(bundle);
            return result;
        }

        private Factory() {
        }
    }

    /**
     * Implemented by a host activity to take over back presses from this fragment.
     */
    public interface BackPressListener {
        void onBackRequested();
    }
}
