/*
 * Shows a screen with three selectable items for State.VIC, State.NSW and State.QLD plus a next
 * button, forwards every tap to a fragment-scoped SelectCityViewModel, and renders what that view
 * model publishes. Two view models are created lazily: a PayBelteRixViewModel kept in the host
 * activity's store, and the SelectCityViewModel kept in this fragment's own store;
 * onActivityCreated attaches the first to the second before any observer is registered. Four
 * LiveData streams drive the UI: view state re-checks the items and toggles the next-button frame,
 * a roads message opens a bottom sheet, a message goes to the messaging component, and a
 * navigation event is handed to the VelvaNiaView. The open bottom sheet is held in one field so
 * that a newer sheet, its own buttons and onStop can all dismiss it. Every click listener drops
 * taps that arrive within one second of its last accepted tap.
 */
package com.calviren.citylink.features.belterix.presentation.selectcity;

import app.ui.navigation.AnalyticsTracker;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;

import app.bottomsheet.ExpandedBottomSheetDialog;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calviren.citylink.ResourceIdsGroupOne;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.velvania.presentation.VelvaNiaView;
import com.calviren.citylink.features.belterix.presentation.PayBelteRixViewModel;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;
import com.calviren.lib.tuui.extensions.FragmentViewBindingDelegate;

import app.binding.ButtonRowBinding3;
import databinding.FragmentCitySelectorBinding;

import ui2.FragmentExtensionsKt;
import ui2.SingleEventLiveData;
import ui2.VisibilityKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.AdaptedFunctionReference;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import java.util.concurrent.TimeUnit;

import app.ui.keyboard.KeyboardUtilsKt;

import kotlin.Function;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;

import app.feature.FeatureGate;

import resources.ResourceProvider;

import kotlin.reflect.KProperty;

import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Extends BaseSelectCityFragment with the layout fragment_city_selector passed to its constructor;
 * all view model, binding and adapter fields are lazy, so nothing touching the activity or the
 * view runs at construction time.
 */
public final class SelectCityFragment extends BaseSelectCityFragment {
    public static final int $stable = 8;
    /**
     * Resolved against the activity's ViewModelStore, so every fragment of the same activity that
     * asks for PayBelteRixViewModel this way gets the same instance.
     */
    private final Lazy payBelteRixViewModelLazy;
    /**
     * Resolved against this fragment's own ViewModelStore, so it lives as long as this fragment
     * instance and survives view re-creation.
     */
    private final Lazy selectCityViewModelLazy;
    private final FragmentViewBindingDelegate bindingDelegate;
    /**
     * Null until the first roads message arrives; afterwards it keeps pointing at the last sheet
     * created, even after that sheet has been dismissed, and each new sheet replaces it.
     */
    private BottomSheetDialog compatibleRoadsDialog;
    /**
     * Has no initializer here and must be assigned from outside before the cancel button of the
     * roads sheet is tapped; getAnalyticsService throws otherwise.
     */
    public AnalyticsTracker analyticsService;
    private final Lazy velvaNiaAdapterLazy;
    /**
     * Must be assigned before onActivityCreated runs, because observeViewModel reads it through
     * getMessagingComponent, which throws if it is still null.
     */
    public MessagingComponent messagingComponent;
    public ResourceProvider settingsRepository;
    /**
     * Holds the property reference for "binding" that getBinding hands to bindingDelegate.getValue
     * together with this fragment.
     */
    static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{Reflection.property1(new PropertyReference1Impl(SelectCityFragment.class, "binding", "getBinding()Lcom/calviren/citylink/databinding/FragmentCitySelectorBinding;", 0))};
    public static final Companion Companion = new Companion(null);

    /**
     * Supplies CreationExtras for the activity-scoped view model; it uses the extras from
     * extrasProducer when that producer exists and returns non-null, otherwise the owner's default
     * extras when the owner offers them, otherwise CreationExtras.Empty.
     */
    public static final class ExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final Lazy owner;

        public ExtrasProducer(Function0 extrasProducer, Lazy owner) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.owner = owner;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras;
            CreationExtras extras;
            Function0 function0 = this.extrasProducer;
            // The constructor passes null as extrasProducer, so this branch is the one taken there
            // and the extras always come from the activity owner or the empty instance.
            if (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) {
                // Reading owner.getValue() here is what first forces the activity lookup, which
                // can only succeed once the fragment is attached.
                ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
                HasDefaultViewModelProviderFactory hasDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasDefaults != null) {
                    defaultViewModelCreationExtras = hasDefaults.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras;
            }
            return extras;
        }
    }

    /**
     * Supplies the factory for the activity-scoped view model: the owner's default factory if the
     * owner provides a non-null one, otherwise the fragment's own default factory.
     */
    public static final class FactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;
        final Lazy owner;

        public FactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
            HasDefaultViewModelProviderFactory hasDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // The fallback covers both an owner that is not a HasDefaultViewModelProviderFactory
            // and one whose default factory is null.
            if (hasDefaults == null || (defaultViewModelProviderFactory = hasDefaults.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            }
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Returns the fragment it wraps, which makes this fragment the ViewModelStoreOwner for
     * SelectCityViewModel.
     */
    public static final class FragmentProducer extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment fragment;

        public FragmentProducer(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }
    }

    /**
     * Selects State.QLD in the view model; the tap is accepted only when at least one second of
     * elapsedRealtime has passed since the last accepted tap on this listener instance.
     */
    private final class QldClickListener implements View.OnClickListener {

        /**
         * Starts at zero and is updated only on accepted taps; for example, accepted at 5000 ms, a
         * tap at 5600 ms gives 600 < 1000 and is ignored, while a tap at 6000 ms gives exactly
         * 1000 and passes.
         */
        private long lastClickTime;

        public QldClickListener() {
        }

        @Override
        public synchronized void onClick(View view) {
            // Ignores repeated taps within one second.
            if (SystemClock.elapsedRealtime() - this.lastClickTime >= TimeUnit.SECONDS.toMillis(1)) {
                this.lastClickTime = SystemClock.elapsedRealtime();
                SelectCityFragment.this.getSelectCityViewModel().onEnforcementStateSelected(State.QLD);
            }
        }
    }

    /**
     * Attached to the roads sheet's secondary button; it records an analytics event from the three
     * compatible-roads string resources and closes the sheet without telling the view model.
     */
    private final class CancelClickListener implements View.OnClickListener {

        private long lastClickTime;

        public CancelClickListener() {
        }

        @Override
        public synchronized void onClick(View view) {
            // Ignores repeated taps within one second.
            if (SystemClock.elapsedRealtime() - this.lastClickTime >= TimeUnit.SECONDS.toMillis(1)) {
                this.lastClickTime = SystemClock.elapsedRealtime();
                SelectCityFragment.this.getAnalyticsService().trackResourceEvent(StringResourceIds.analytics_compatible_roads_category, StringResourceIds.analytics_compatible_roads_action, StringResourceIds.analytics_compatible_roads_label);
                // The field is read at tap time, so the sheet closed is whichever one is current,
                // which is the sheet this listener belongs to unless a newer one has replaced it.
                AppCompatDialog compatibleRoadsDialog = SelectCityFragment.this.compatibleRoadsDialog;
                if (compatibleRoadsDialog != null) {
                    compatibleRoadsDialog.dismiss();
                }
            }
        }
    }

    /**
     * Attached to the roads sheet's primary button; unlike the cancel listener it reports the tap
     * to the view model with onGotItClick before closing the sheet, and logs no analytics.
     */
    private final class GotItClickListener implements View.OnClickListener {

        private long lastClickTime;

        public GotItClickListener() {
        }

        @Override
        public synchronized void onClick(View view) {
            // Ignores repeated taps within one second.
            if (SystemClock.elapsedRealtime() - this.lastClickTime >= TimeUnit.SECONDS.toMillis(1)) {
                this.lastClickTime = SystemClock.elapsedRealtime();
                SelectCityFragment.this.getSelectCityViewModel().onGotItClick();
                AppCompatDialog compatibleRoadsDialog = SelectCityFragment.this.compatibleRoadsDialog;
                if (compatibleRoadsDialog != null) {
                    compatibleRoadsDialog.dismiss();
                }
            }
        }
    }

    /**
     * Attached to btnNext in onViewCreated; it forwards the tap to onNextClicked, and whether the
     * button can be seen is decided by render through topFrame.
     */
    private final class NextClickListener implements View.OnClickListener {

        private long lastClickTime;

        public NextClickListener() {
        }

        @Override
        public synchronized void onClick(View view) {
            // Ignores repeated taps within one second.
            if (SystemClock.elapsedRealtime() - this.lastClickTime >= TimeUnit.SECONDS.toMillis(1)) {
                this.lastClickTime = SystemClock.elapsedRealtime();
                SelectCityFragment.this.getSelectCityViewModel().onNextClicked();
            }
        }
    }

    /**
     * Selects State.NSW, using the same one-second guard as the other listeners, with its own
     * lastClickTime.
     */
    private final class NswClickListener implements View.OnClickListener {

        private long lastClickTime;

        public NswClickListener() {
        }

        @Override
        public synchronized void onClick(View view) {
            // Ignores repeated taps within one second.
            if (SystemClock.elapsedRealtime() - this.lastClickTime >= TimeUnit.SECONDS.toMillis(1)) {
                this.lastClickTime = SystemClock.elapsedRealtime();
                SelectCityFragment.this.getSelectCityViewModel().onEnforcementStateSelected(State.NSW);
            }
        }
    }

    /**
     * Selects State.VIC, using the same one-second guard as the other listeners, with its own
     * lastClickTime.
     */
    private final class VicClickListener implements View.OnClickListener {

        private long lastClickTime;

        public VicClickListener() {
        }

        @Override
        public synchronized void onClick(View view) {
            // Ignores repeated taps within one second.
            if (SystemClock.elapsedRealtime() - this.lastClickTime >= TimeUnit.SECONDS.toMillis(1)) {
                this.lastClickTime = SystemClock.elapsedRealtime();
                SelectCityFragment.this.getSelectCityViewModel().onEnforcementStateSelected(State.VIC);
            }
        }
    }

    /**
     * Builds the VelvaNiaView for this fragment the first time getVelvaNiaAdapter is called; it is
     * used by the default synchronized lazy in the constructor, so one instance exists per
     * fragment.
     */
    final class OutageViewFactory extends Lambda<VelvaNiaView> implements Function0<VelvaNiaView> {
        OutageViewFactory() {
            super(0);
        }

        @Override
        public final VelvaNiaView invoke() {
            return new VelvaNiaView(SelectCityFragment.this);
        }
    }

    /**
     * Receives each value from the navigation LiveData, which must be a non-null FeatureGate, and
     * passes it to checkVelvaNia on the lazily created VelvaNiaView.
     */
    final class NavigationEventObserver extends Lambda implements Function1 {
        NavigationEventObserver() {
            super(1);
        }

        public final void onEvent(FeatureGate it) {
            Intrinsics.checkNotNullParameter(it, "it");
            SelectCityFragment.this.getVelvaNiaAdapter().checkVelvaNia(it);
        }

        @Override
        public Object invoke(Object obj) {
            // The unchecked cast means a value of any other type on the navigation stream throws
            // ClassCastException here.
            onEvent((FeatureGate) obj);
            return Unit.INSTANCE;
        }
    }

    /**
     * Holds the factory method behind the static newInstance; the constructor taking
     * DefaultConstructorMarker only delegates to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final SelectCityFragment newInstance() {
            return new SelectCityFragment();
        }
    }

    /**
     * Creates a fragment with no arguments bundle; all setup happens through the lifecycle
     * callbacks below.
     */
    public static SelectCityFragment newInstance() {
        return Companion.newInstance();
    }

    /**
     * Only wires lazy producers and the binding delegate; no view model is created and neither the
     * activity nor the view is touched until a getter is first called.
     */
    public SelectCityFragment() {
        super(ResourceIdsGroupOne.fragment_city_selector);
        // requireActivity is wrapped in a function instead of being called here because a fragment
        // under construction is not yet attached, and requireActivity throws when there is no
        // activity.
        RequireActivityFunction requireActivity = new RequireActivityFunction(this);
        // NONE means no locking, so the two owner lazies built with this mode must only be read
        // from one thread, which fits lifecycle callbacks and LiveData observers that run on the
        // main thread.
        LazyThreadSafetyMode mode = LazyThreadSafetyMode.NONE;
        Lazy activityOwner = LazyKt.lazy(mode, new OwnerProducer(requireActivity));
        // The activity-scoped view model: store, extras and factory all come from the same
        // activity owner lazy, so they agree on one owner.
        this.payBelteRixViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(PayBelteRixViewModel.class), new StoreProducer(activityOwner), new ExtrasProducer(null, activityOwner), new FactoryProducer(this, activityOwner));
        FragmentProducer fragment = new FragmentProducer(this);
        Lazy fragmentOwner = LazyKt.lazy(mode, new ParentOwnerProducer(fragment));
        // The fragment-scoped view model, built the same way but with this fragment as owner
        // through FragmentProducer and ParentOwnerProducer.
        this.selectCityViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectCityViewModel.class), new ViewModelStoreProducer(fragmentOwner), new CreationExtrasProducer(null, fragmentOwner), new ViewModelFactoryProducer(this, fragmentOwner));
        this.bindingDelegate = FragmentExtensionsKt.viewBinding(this, BindingFunction.INSTANCE);
        // Unlike the owner lazies this uses the default thread-safe mode.
        this.velvaNiaAdapterLazy = LazyKt.lazy(new OutageViewFactory());
    }

    /**
     * Called for each ViewState; topFrame's visibility follows getShowNextButton, and each item is
     * checked only when the enforcement state equals its own value, so at most one item is checked
     * and all three are unchecked when the state matches none of them.
     */
    private final void render(SelectCityViewModel.ViewState viewState) {
        FragmentCitySelectorBinding binding = getBinding();
        binding.topFrame.setVisibility(VisibilityKt.toVisibility(viewState.getShowNextButton()));
        binding.itemVic.getItemRadioButton().setChecked(viewState.getEnforcementState() == State.VIC);
        binding.itemNsw.getItemRadioButton().setChecked(viewState.getEnforcementState() == State.NSW);
        binding.itemQld.getItemRadioButton().setChecked(viewState.getEnforcementState() == State.QLD);
    }

    /**
     * Returns the assigned tracker, or throws an uninitialized-property exception if
     * analyticsService was never set; the return null after the throw is never reached.
     */
    public final AnalyticsTracker getAnalyticsService() {
        AnalyticsTracker analyticsTracker = this.analyticsService;
        if (analyticsTracker != null) {
            return analyticsTracker;
        }
        Intrinsics.throwUninitializedPropertyAccessException("analyticsService");
        return null;
    }

    /**
     * Delegates to bindingDelegate with this fragment and the "binding" property reference; it is
     * called from onViewCreated, onActivityCreated and render, all of which run while the view
     * exists.
     */
    private final FragmentCitySelectorBinding getBinding() {
        return (FragmentCitySelectorBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0]);
    }

    /**
     * Returns the assigned component, or throws an uninitialized-property exception when
     * messagingComponent is still null.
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
     * First call builds the VelvaNiaView through OutageViewFactory; later calls return the same
     * instance.
     */
    private final VelvaNiaView getVelvaNiaAdapter() {
        return (VelvaNiaView) this.velvaNiaAdapterLazy.getValue();
    }

    /**
     * First call creates or fetches the view model from the activity store; this is the first
     * point at which the activity owner lazy is read.
     */
    private final PayBelteRixViewModel getPayBelteRixViewModel() {
        return (PayBelteRixViewModel) this.payBelteRixViewModelLazy.getValue();
    }

    private final SelectCityViewModel getSelectCityViewModel() {
        return (SelectCityViewModel) this.selectCityViewModelLazy.getValue();
    }

    /**
     * Registers four observers against the view lifecycle owner, so they are removed when the view
     * is destroyed and a re-created view registers fresh ones; it must run after
     * attachSharedViewModel, which onActivityCreated calls first.
     */
    private final void observeViewModel() {
        getSelectCityViewModel().getViewState().observe(getViewLifecycleOwner(), new FunctionObserver(new RenderStateFunction(this)));
        getSelectCityViewModel().getRoadsMessage().observe(getViewLifecycleOwner(), new FunctionObserver(new CompatibleRoadsFunction(this)));
        // The messaging component is read once here and bound into ShowMessageFunction, so a later
        // reassignment of the field does not change where messages go for this view.
        getSelectCityViewModel().getMessage().observe(getViewLifecycleOwner(), new FunctionObserver(new ShowMessageFunction(getMessagingComponent())));
        SingleEventLiveData navigation = getSelectCityViewModel().getNavigation();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        navigation.observe(viewLifecycleOwner, new FunctionObserver(new NavigationEventObserver()));
    }

    /**
     * Gives each of the three items its own listener instance, so each item has its own
     * independent one-second guard.
     */
    private final void setClickListeners() {
        FragmentCitySelectorBinding binding = getBinding();
        View itemVic = binding.itemVic;
        Intrinsics.checkNotNullExpressionValue(itemVic, "itemVic");
        itemVic.setOnClickListener(new VicClickListener());
        View itemNsw = binding.itemNsw;
        Intrinsics.checkNotNullExpressionValue(itemNsw, "itemNsw");
        itemNsw.setOnClickListener(new NswClickListener());
        View itemQld = binding.itemQld;
        Intrinsics.checkNotNullExpressionValue(itemQld, "itemQld");
        itemQld.setOnClickListener(new QldClickListener());
    }

    /**
     * Shows the compatible-roads bottom sheet for one message; any sheet still held in the field
     * is dismissed first, so at most one such sheet is on screen.
     */
    private final void showCompatibleRoadsBottomSheet(SelectCityViewModel.CompatibleRoadsMessage compatibleRoadsMessage) {
        AppCompatDialog previousDialog = this.compatibleRoadsDialog;
        if (previousDialog != null) {
            previousDialog.dismiss();
        }
        ButtonRowBinding3.inflate(getLayoutInflater());
        // This binding's root becomes the sheet content, and its labels and buttons are filled in
        // below.
        ButtonRowBinding3 view = ButtonRowBinding3.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(view, "inflate(layoutInflater)");
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        (this.compatibleRoadsDialog = new ExpandedBottomSheetDialog(requireContext)).setContentView(view.getRoot());
        // The dialog is shown before its labels get text; the texts are set on the same thread
        // right after, so they are in place when the sheet is drawn.
        Dialog dialog = this.compatibleRoadsDialog;
        if (dialog != null) {
            dialog.show();
        }
        // labelThree receives the title, labelTwo the roads text and labelOne the caption.
        view.labelThree.setText(compatibleRoadsMessage.getTitle());
        view.labelTwo.setText(compatibleRoadsMessage.getRoads());
        view.labelOne.setText(compatibleRoadsMessage.getCaption());
        // The secondary button cancels with analytics and the primary button confirms through the
        // view model; both close the sheet held in the field.
        View btnCancel = view.secondaryButton;
        Intrinsics.checkNotNullExpressionValue(btnCancel, "view.btnCancel");
        btnCancel.setOnClickListener(new CancelClickListener());
        View btnGotIt = view.primaryButton;
        Intrinsics.checkNotNullExpressionValue(btnGotIt, "view.btnGotIt");
        btnGotIt.setOnClickListener(new GotItClickListener());
    }

    /**
     * Order matters: the activity-scoped view model is attached to SelectCityViewModel first, then
     * the item listeners are set and observers registered, so the first ViewState delivered is
     * rendered against an already linked view model.
     */
    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        getSelectCityViewModel().attachSharedViewModel(getPayBelteRixViewModel());
        setClickListeners();
        observeViewModel();
    }

    /**
     * Hides the soft keyboard each time the fragment becomes visible.
     */
    @Override
    public void onStart() {
        super.onStart();
        KeyboardUtilsKt.hideKeyboard(this);
    }

    /**
     * Dismisses any sheet on stop so it does not remain on screen while the fragment is not
     * visible; the field keeps the reference, and dismissing it again later from a new sheet or a
     * button has no further effect on what is shown.
     */
    @Override
    public void onStop() {
        super.onStop();
        AppCompatDialog dialog = this.compatibleRoadsDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * Only the next button is wired here; the item listeners and observers are added later in
     * onActivityCreated.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        View btnNext = getBinding().btnNext;
        Intrinsics.checkNotNullExpressionValue(btnNext, "binding.btnNext");
        btnNext.setOnClickListener(new NextClickListener());
    }

    /**
     * Turns the wrapped function into a ViewModelStoreOwner; the constructor passes
     * RequireActivityFunction, so the owner is the host activity.
     */
    public static final class OwnerProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        final Function0 producer;

        public OwnerProducer(Function0 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            // The cast assumes the producer returns a ViewModelStoreOwner; an activity from
            // requireActivity qualifies as a FragmentActivity.
            return (ViewModelStoreOwner) this.producer.invoke();
        }
    }

    /**
     * Same mechanics as OwnerProducer, but the constructor gives it FragmentProducer, so the owner
     * it yields is this fragment itself.
     */
    public static final class ParentOwnerProducer extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        final Function0 producer;

        public ParentOwnerProducer(Function0 producer) {
            super(0);
            this.producer = producer;
        }

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.producer.invoke();
        }
    }

    /**
     * Returns the ViewModelStore of the activity owner, forcing that lazy if it has not been read
     * yet.
     */
    public static final class StoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Lazy owner;

        public StoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Returns the ViewModelStore of the fragment owner, so SelectCityViewModel is stored with this
     * fragment.
     */
    public static final class ViewModelStoreProducer extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Lazy owner;

        public ViewModelStoreProducer(Lazy owner) {
            super(0);
            this.owner = owner;
        }

        @Override
        public final ViewModelStore invoke() {
            return ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue()).getViewModelStore();
        }
    }

    /**
     * Same selection as ExtrasProducer for the fragment owner: the producer's extras if any, then
     * the fragment's default extras, then CreationExtras.Empty; the constructor passes a null
     * producer here too.
     */
    public static final class CreationExtrasProducer extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final Lazy owner;

        public CreationExtrasProducer(Function0 extrasProducer, Lazy owner) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.owner = owner;
        }

        @Override
        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras;
            CreationExtras extras;
            Function0 function0 = this.extrasProducer;
            if (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) {
                ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
                HasDefaultViewModelProviderFactory hasDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                if (hasDefaults != null) {
                    defaultViewModelCreationExtras = hasDefaults.getDefaultViewModelCreationExtras();
                } else {
                    defaultViewModelCreationExtras = CreationExtras.Empty.INSTANCE;
                }
                return defaultViewModelCreationExtras;
            }
            return extras;
        }
    }

    /**
     * Same selection as FactoryProducer for the fragment owner; because the owner is this
     * fragment, both branches end with this fragment's default factory.
     */
    public static final class ViewModelFactoryProducer extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;
        final Lazy owner;

        public ViewModelFactoryProducer(Fragment fragment, Lazy owner) {
            super(0);
            this.fragment = fragment;
            this.owner = owner;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.owner.getValue());
            HasDefaultViewModelProviderFactory hasDefaults = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            if (hasDefaults == null || (defaultViewModelProviderFactory = hasDefaults.getDefaultViewModelProviderFactory()) == null) {
                defaultViewModelProviderFactory = this.fragment.getDefaultViewModelProviderFactory();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "defaultViewModelProviderFactory");
            }
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Adapts a Kotlin Function1 to a LiveData Observer, calling the function with each emitted
     * value.
     */
    static final class FunctionObserver implements Observer, FunctionAdapter {
        private final Function1 function;

        FunctionObserver(Function1 function1) {
            Intrinsics.checkNotNullParameter(function1, "function");
            this.function = function1;
        }

        @Override
        public final Function<?> getFunctionDelegate() {
            return this.function;
        }

        /**
         * Two adapters are equal when the other object is both an Observer and a FunctionAdapter
         * and their wrapped functions are equal, so equality follows the function and not the
         * wrapper instance.
         */
        @Override
        public final boolean equals(Object obj) {
            boolean equal = true;
            if (!(obj instanceof Observer) || !(obj instanceof FunctionAdapter)) {
                equal = false;
            }
            if (equal) {
                equal = Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) obj).getFunctionDelegate());
            }
            return equal;
        }

        /**
         * Hashes the wrapped function, which keeps hashCode consistent with equals.
         */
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
     * A single shared reference to FragmentCitySelectorBinding.bind, used by the binding delegate
     * to build the binding from the fragment's root view.
     */
    static final class BindingFunction extends FunctionReferenceImpl implements Function1 {
        public static final BindingFunction INSTANCE = new BindingFunction();

        BindingFunction() {
            super(1, FragmentCitySelectorBinding.class, "bind", "bind(Landroid/view/View;)Lcom/calviren/citylink/databinding/FragmentCitySelectorBinding;", 0);
        }

        @Override
        public final FragmentCitySelectorBinding invoke(Object view) {
            Intrinsics.checkNotNullParameter(view, "p0");
            return FragmentCitySelectorBinding.bind((View) view);
        }
    }

    /**
     * Bound to this fragment as receiver; each roads message from the view model is cast and
     * passed to showCompatibleRoadsBottomSheet.
     */
    static final class CompatibleRoadsFunction extends FunctionReferenceImpl implements Function1 {
        CompatibleRoadsFunction(Object obj) {
            super(1, obj, SelectCityFragment.class, "showCompatibleRoadsBottomSheet", "showCompatibleRoadsBottomSheet(Lcom/calviren/citylink/features/belterix/presentation/selectcity/SelectCityViewModel$CompatibleRoadsMessage;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            showCompatibleRoadsBottomSheet((SelectCityViewModel.CompatibleRoadsMessage) obj);
            return Unit.INSTANCE;
        }

        public final void showCompatibleRoadsBottomSheet(SelectCityViewModel.CompatibleRoadsMessage compatibleRoadsMessage) {
            // A null message fails this check before any sheet is touched.
            Intrinsics.checkNotNullParameter(compatibleRoadsMessage, "p0");
            ((SelectCityFragment) this.receiver).showCompatibleRoadsBottomSheet(compatibleRoadsMessage);
        }
    }

    /**
     * Bound to this fragment as receiver; each ViewState is passed to render, and a null state
     * fails the check below.
     */
    static final class RenderStateFunction extends FunctionReferenceImpl implements Function1 {
        RenderStateFunction(Object obj) {
            super(1, obj, SelectCityFragment.class, "render", "render(Lcom/calviren/citylink/features/belterix/presentation/selectcity/SelectCityViewModel$ViewState;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            renderState((SelectCityViewModel.ViewState) obj);
            return Unit.INSTANCE;
        }

        public final void renderState(SelectCityViewModel.ViewState viewState) {
            Intrinsics.checkNotNullParameter(viewState, "p0");
            ((SelectCityFragment) this.receiver).render(viewState);
        }
    }

    /**
     * Calls requireActivity on the bound fragment only when invoked, which first happens when a
     * view model getter reads the activity owner lazy.
     */
    static final class RequireActivityFunction extends FunctionReferenceImpl implements Function0 {
        RequireActivityFunction(Object obj) {
            super(0, obj, SelectCityFragment.class, "requireActivity", "requireActivity()Landroidx/fragment/app/FragmentActivity;", 0);
        }

        @Override
        public final FragmentActivity invoke() {
            return ((SelectCityFragment) this.receiver).requireActivity();
        }
    }

    /**
     * Bound to the MessagingComponent instance passed in; it adapts the four-argument showMessage
     * to a one-argument function so it can observe the message stream.
     */
    static final class ShowMessageFunction extends AdaptedFunctionReference implements Function1 {
        ShowMessageFunction(Object obj) {
            super(1, obj, MessagingComponent.class, "showMessage", "showMessage(Lcom/calviren/lib/core/domain/model/Message;Ljava/lang/Integer;ILandroidx/fragment/app/DialogFragment;)V", 0);
        }

        @Override
        public Object invoke(Object obj) {
            showMessage((Message) obj);
            return Unit.INSTANCE;
        }

        /**
         * Passes null for the Integer argument, the snackbar_container id for the int argument and
         * null for the DialogFragment argument, so every message from this screen is shown with
         * those same fixed arguments.
         */
        public final void showMessage(Message message) {
            Intrinsics.checkNotNullParameter(message, "p0");
            ((MessagingComponent) this.receiver).showMessage(message, null, theme.R.id.snackbar_container, null);
        }
    }
}
