/*
 * Shows a notification bell with an unread count, and starts a notification activity based on the
 * badge state. The view model is created lazily through a chain of small providers. Every provider
 * resolves to this fragment as the ViewModelStoreOwner, so the view model lives in the fragment's
 * own store. Once the view exists, onViewCreated subscribes to two LiveData values: the badge
 * count, which render turns into icon and label changes, and the badge state, which navigate turns
 * into an activity start. Taps go to the view model after a one-second debounce; the fragment
 * starts an activity only from the badge state observer.
 */
package com.calviren.citylink.presentation.balance;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import app.binding.ImageRowBinding;

import com.calviren.citylink.IntResourceIdsC;
import com.calviren.citylink.presentation.notifications.NotificationCentreActivity;
import com.calviren.citylink.presentation.notifications.NotificationCentreActivityLegacy;

import java.util.concurrent.TimeUnit;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

public final class NotificationBadgeFragment extends ComponentFragmentV2 {

    /**
     * Set in onCreateView. render throws an UninitializedPropertyAccessException while this is
     * still null, so badge updates can only be drawn after the view has been inflated.
     */
    private ImageRowBinding binding;

    /**
     * Resolves the NotificationBadgeViewModel on its first getValue, using the store, extras and
     * factory providers built in the constructor.
     */
    private final Lazy viewModelDelegate;

    /**
     * Only lambdas and lazies are built here. No owner, store or factory is read until
     * getViewModel first runs.
     */
    public NotificationBadgeFragment() {
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        // NONE mode computes the owner once without locking. The owner is always this fragment:
        // FragmentProvider returns it and OwnerProvider casts it.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // A null producer makes CreationExtrasProvider use the owner's default extras, and
        // FactoryProvider uses the owner's default factory.
        viewModelDelegate = FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(NotificationBadgeViewModel.class),
                new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy),
                new FactoryProvider(this, ownerLazy));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToParent is false because the fragment manager adds the returned view to its
        // container itself.
        binding = ImageRowBinding.inflate(inflater, viewGroup, false);

        // Ignores repeated taps within one second
        binding.layout.setOnClickListener(new View.OnClickListener() {
            // Starts at 0 and is moved only by accepted taps, so the one-second window is measured
            // from the last tap that went through.
            private long lastClickTime;

            @Override
            public synchronized void onClick(View v) {
                // Example: taps at 10,000 ms and 10,600 ms; the second is 600 ms later and is
                // dropped. The dropped tap does not move lastClickTime, so a tap at 11,100 ms
                // (1,100 ms later) is accepted.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                NotificationBadgeFragment.this.getViewModel().onNotificationBadgeClicked();
            }
        });
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Observers are registered here, not in onCreateView, because getViewLifecycleOwner
        // belongs to the view created there. LiveData removes them when that view is destroyed, so
        // re-creating the view does not stack observers.
        super.onViewCreated(view, bundle);
        observeViewModel();
    }

    private final NotificationBadgeViewModel getViewModel() {
        // The first call makes the delegate fetch or create the view model in this fragment's
        // store; later calls return the same instance.
        return (NotificationBadgeViewModel) viewModelDelegate.getValue();
    }

    private final void observeViewModel() {
        NotificationBadgeViewModel viewModel = getViewModel();
        // Count values go through RenderFunction to render. ObserverAdapter wraps them so that
        // LiveData receives an Observer.
        viewModel.getBadgeCount().observe(getViewLifecycleOwner(), new ObserverAdapter(new RenderFunction(this)));
        LiveData badgeState = viewModel.getBadgeState();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        NavigateFunction navigateFunction = new NavigateFunction(this);
        // State values go through NavigateFunction to navigate, wrapped the same way as the count.
        badgeState.observe(viewLifecycleOwner, new ObserverAdapter(navigateFunction));
    }

    /**
     * States are compared with equals against their INSTANCE singletons. Hidden opens
     * NotificationCentreActivity and Shown opens NotificationCentreActivityLegacy. Any other state
     * starts nothing.
     */
    private final void navigate(NotificationBadgeViewModel.BadgeState navigationEvent) {
        if (Intrinsics.areEqual(navigationEvent, NotificationBadgeViewModel.BadgeState.Hidden.INSTANCE)) {
            NotificationCentreActivity.Companion companion = NotificationCentreActivity.Companion;
            // requireContext throws if the fragment has no host, so this must run while the
            // fragment is attached.
            Context requireContext = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
            // Mask 2 on createIntent$default leaves the second parameter after the context at its
            // default value.
            startActivity(NotificationCentreActivity.Companion.createIntent$default(companion, requireContext, null, 2, null));
        } else if (Intrinsics.areEqual(navigationEvent, NotificationBadgeViewModel.BadgeState.Shown.INSTANCE)) {
            NotificationCentreActivityLegacy.Companion companion2 = NotificationCentreActivityLegacy.Companion;
            Context requireContext2 = requireContext();
            Intrinsics.checkNotNullExpressionValue(requireContext2, "requireContext()");
            startActivity(companion2.createIntent(requireContext2));
        }
    }

    /**
     * A positive count shows the label and the notificationsUnread icon. Exactly 50 is written as
     * "50+", and any other positive count as plain digits. Zero or a negative count hides the
     * label, shows the notificationsNone icon and clears the text. Examples: 7 gives "7", 50 gives
     * "50+", and 0 hides the label.
     */
    private final void render(int i) {
        ImageRowBinding imageRowBinding = binding;
        if (imageRowBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            imageRowBinding = null;
        }
        if (i > 0) {
            imageRowBinding.labelText.setVisibility(View.VISIBLE);
            imageRowBinding.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), IntResourceIdsC.notificationsUnread));
            if (i == 50) {
                TextView textView = imageRowBinding.labelText;
                textView.setText(i + "+");
                return;
            }
            imageRowBinding.labelText.setText(String.valueOf(i));
            return;
        }
        imageRowBinding.labelText.setVisibility(View.GONE);
        imageRowBinding.icon.setImageDrawable(ContextCompat.getDrawable(requireContext(), IntResourceIdsC.notificationsNone));
        imageRowBinding.labelText.setText("");
    }

    /**
     * Bound function reference to render, with this fragment as the receiver. invoke unboxes the
     * LiveData value as a Number, so it needs a non-null value.
     */
    static final class RenderFunction extends FunctionReferenceImpl implements Function1 {
        RenderFunction(Object p) {
            super(1, p, NotificationBadgeFragment.class, "render", "render(I)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            render(((Number) obj).intValue());
            return Unit.INSTANCE;
        }

        public final void render(int i) {
            ((NotificationBadgeFragment) this.receiver).render(i);
        }
    }

    /**
     * Bound function reference to navigate. The null check in navigate(state) rejects a null state
     * with an exception before the fragment sees it.
     */
    static final class NavigateFunction extends FunctionReferenceImpl implements Function1 {
        NavigateFunction(Object p) {
            super(1, p, NotificationBadgeFragment.class, "navigate", "navigate(Lcom/calviren/citylink/presentation/balance/NotificationBadgeViewModel$NavigationEvent;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            navigate((NotificationBadgeViewModel.BadgeState) obj);
            return Unit.INSTANCE;
        }

        public final void navigate(NotificationBadgeViewModel.BadgeState state) {
            Intrinsics.checkNotNullParameter(state, "p0");
            ((NotificationBadgeFragment) this.receiver).navigate(state);
        }
    }

    /**
     * Lets a Kotlin Function1 serve as a LiveData Observer. equals and hashCode follow the wrapped
     * function, so two adapters around equal function references count as the same observer.
     */
    static final class ObserverAdapter implements Observer, FunctionAdapter {
        private final Function1 function;

        ObserverAdapter(Function1 function) {
            Intrinsics.checkNotNullParameter(function, "function");
            this.function = function;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        @Override
        public final boolean equals(Object other) {
            // Only an object that is both an Observer and a FunctionAdapter can be equal to this
            // one.
            if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
                return false;
            }
            return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
        }

        @Override
        public final int hashCode() {
            return getFunctionDelegate().hashCode();
        }

        @Override
        public final void onChanged(Object obj) {
            this.function.invoke(obj);
        }
    }

    /**
     * Returns the fragment it was given; this is where the whole lazy view model chain gets its
     * owner.
     */
    public static final class FragmentProvider extends Lambda implements Function0 {
        final Fragment fragment;

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    /**
     * Casts the producer's result to ViewModelStoreOwner. A Fragment implements that interface, so
     * the cast holds for FragmentProvider.
     */
    public static final class OwnerProvider extends Lambda implements Function0 {
        final Function0 producer;

        public OwnerProvider(Function0 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.producer.invoke();
        }
    }

    public static final class ViewModelStoreProvider extends Lambda implements Function0 {
        final Lazy lazy;

        public ViewModelStoreProvider(Lazy lazy) {
            super(0);
            this.lazy = lazy;
        }

        @Override
        public final ViewModelStore invoke() {
            // Reading the lazy first resolves the owner, then hands that owner's store to the view
            // model lazy.
            return ((ViewModelStoreOwner) this.lazy.getValue()).getViewModelStore();
        }
    }

    public static final class CreationExtrasProvider extends Lambda implements Function0 {
        final Function0 producer;

        final Lazy lazy;

        public CreationExtrasProvider(Function0 producer, Lazy lazy) {
            super(0);
            this.producer = producer;
            this.lazy = lazy;
        }

        /**
         * Uses a non-null result from the producer if there is one. Otherwise it uses the owner's
         * default extras when the owner provides them, and CreationExtras.Empty if not. With the
         * null producer passed in the constructor, only the fallback path runs.
         */
        @Override
        public final CreationExtras invoke() {
            CreationExtras creationExtras;
            if (this.producer != null && (creationExtras = (CreationExtras) this.producer.invoke()) != null) {
                return creationExtras;
            }
            ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.lazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
            if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
            }
            return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }
    }

    public static final class FactoryProvider extends Lambda implements Function0 {
        final Fragment fragment;

        final Lazy lazy;

        public FactoryProvider(Fragment fragment, Lazy lazy) {
            super(0);
            this.fragment = fragment;
            this.lazy = lazy;
        }

        /**
         * Uses the owner's default factory when the owner supplies a non-null one, and otherwise
         * the fragment's own default factory. Since the owner is this fragment, both paths read
         * the same fragment.
         */
        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelStoreOwner ownerOf = ((ViewModelStoreOwner) this.lazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = null;
            if (ownerOf instanceof HasDefaultViewModelProviderFactory) {
                hasDefaultViewModelProviderFactory = (HasDefaultViewModelProviderFactory) ownerOf;
            }
            ViewModelProvider.Factory defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory() : null;
            if (defaultViewModelProviderFactory == null) {
                ViewModelProvider.Factory defaultViewModelProviderFactory2 = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory2, "defaultViewModelProviderFactory");
                return defaultViewModelProviderFactory2;
            }
            return defaultViewModelProviderFactory;
        }
    }
}
