/*
 * Lets the user pick one of eight State values from a radio list and confirm the choice. Selection
 * and confirmation go to a fragment-scoped RegistrationStateViewModel, which is handed the
 * activity-scoped CreateVehicleViewModel before it loads; an ordinal later emitted by that model
 * is shown by checking the matching button. Each radio button's id is its State's ordinal, so view
 * ids and view model values map one to one. The nested Function0 classes supply the store,
 * creation extras and factory that the two lazy view model lookups need.
 */
package com.calviren.citylink.features.vehicles.presentation;

import app.binding.RadioButtonBinding;
import app.binding.RadioOptionsBinding;
import app.ui.keyboard.Strings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.calviren.lib.core.domain.model.State;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import ui2.LiveDataKt;

public final class StateSelectionFragment extends StateSelectionFragmentBase {
    /**
     * Set in onCreateView; the checked-change and checkState paths read it and throw if it is
     * still null.
     */
    private RadioOptionsBinding binding;
    /**
     * Held in this fragment's own ViewModelStore, so it lives as long as that store does.
     */
    private final Lazy registrationStateViewModelLazy;
    /**
     * Held in the host activity's ViewModelStore, so any fragment that asks the same activity
     * store for CreateVehicleViewModel gets the same instance.
     */
    private final Lazy createVehicleViewModelLazy;

    public StateSelectionFragment() {
        // The owner producer returns this fragment itself; NONE means the owner is resolved with
        // no locking, so the first access must stay on one thread.
        FragmentProvider ownerProducer = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(ownerProducer));
        // Store, extras and factory all come from the lazily resolved owner; the null extras
        // producer makes CreationExtrasProvider fall back to the owner's defaults.
        this.registrationStateViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(RegistrationStateViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(null, ownerLazy), new ViewModelFactoryProvider(this, ownerLazy));
        // The activity providers call requireActivity when the lazy is first read, so this model
        // must not be read before the fragment is attached.
        this.createVehicleViewModelLazy = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(CreateVehicleViewModel.class), new ActivityViewModelStoreProvider(this), new ActivityCreationExtrasProvider(null, this), new ActivityViewModelFactoryProvider(this));
    }

    private final CreateVehicleViewModel getCreateVehicleViewModel() {
        // The first call creates or fetches the model; later calls return the cached value.
        return (CreateVehicleViewModel) this.createVehicleViewModelLazy.getValue();
    }

    private final RegistrationStateViewModel getRegistrationStateViewModel() {
        return (RegistrationStateViewModel) this.registrationStateViewModelLazy.getValue();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The shared model is passed in before loadState, so the registration model already holds
        // it when loading begins.
        getRegistrationStateViewModel().setSharedViewModel(getCreateVehicleViewModel());
        getRegistrationStateViewModel().loadState();
        LiveData stateOrdinalData = getRegistrationStateViewModel().getStateOrdinalData();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkNotNullExpressionValue(viewLifecycleOwner, "viewLifecycleOwner");
        // Each emitted ordinal reaches SetSelectedStateReference, which checks the radio button
        // whose id equals it; the view lifecycle owner, not the fragment, governs the observation.
        LiveDataKt.observeOnce(stateOrdinalData, viewLifecycleOwner, new SetSelectedStateReference(this));
        // Registers the registration model as an observer of the view lifecycle, so it receives
        // that lifecycle's events.
        getViewLifecycleOwner().getLifecycle().addObserver(getRegistrationStateViewModel());
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates with the fragment's own getLayoutInflater rather than the inflater argument, so
        // the layout uses that inflater's context.
        RadioOptionsBinding viewBinding = RadioOptionsBinding.inflate(getLayoutInflater(), container, false);
        Intrinsics.checkNotNullExpressionValue(viewBinding, "inflate(layoutInflater, container, false)");
        RadioGroup stateRadioGroup = viewBinding.radioGroup;
        Intrinsics.checkNotNullExpressionValue(stateRadioGroup, "stateRadioGroup");
        // Fills the group with one button per state before the view is returned.
        setupStateRadioGroup(stateRadioGroup);
        viewBinding.button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onConfirmClicked(StateSelectionFragment.this, view);
            }
        });
        // Stored only after setup; onStateChecked and checkState depend on it and throw if they
        // run before this assignment.
        this.binding = viewBinding;
        return viewBinding.getRoot();
    }

    private static final void onConfirmClicked(StateSelectionFragment fragment, View view) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // confirmState takes no argument; the choice reaches the view model only through the
        // earlier selectState calls.
        fragment.getRegistrationStateViewModel().confirmState();
    }

    private static final void onStateChecked(StateSelectionFragment fragment, RadioGroup group, int selectedId) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        RadioOptionsBinding binding = fragment.binding;
        if (binding == null) {
            // Throws UninitializedPropertyAccessException naming binding; the null assignment
            // after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // RadioGroup reports View.NO_ID (-1) when the check is cleared, which disables the confirm
        // button; any state id enables it.
        binding.button.setEnabled(selectedId != View.NO_ID);
        // The id is passed unchanged, including -1 when cleared; tapping NSW, for example, sends
        // State.NSW.ordinal().
        fragment.getRegistrationStateViewModel().selectState(selectedId);
    }

    private final void checkState(int ordinal) {
        RadioOptionsBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        // Because ids equal ordinals, checking ordinal n selects the button for the State with
        // that ordinal, and RadioGroup then fires onStateChecked as well.
        binding.radioGroup.check(ordinal);
    }

    private final void setupStateRadioGroup(RadioGroup radioGroup) {
        // Display order is fixed here, VIC first and WA last, and is independent of the ordinals
        // used as ids.
        for (State state : CollectionsKt.listOf(new State[]{State.VIC, State.NSW, State.QLD, State.ACT, State.SA, State.NT, State.TAS, State.WA})) {
            // attachToParent true adds each button to the group as it is inflated.
            RadioButtonBinding button = RadioButtonBinding.inflate(getLayoutInflater(), radioGroup, true);
            Intrinsics.checkNotNullExpressionValue(button, "inflate(layoutInflater, radioGroup, true)");
            button.radioButton.setText(Strings.normalize(state.getFullName()));
            // The id is the enum ordinal, the value selectState and checkState exchange; ordinals
            // are distinct, so no two buttons share an id.
            button.radioButton.setId(state.ordinal());
        }
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                onStateChecked(StateSelectionFragment.this, group, checkedId);
            }
        });
    }

    /**
     * Static entry point used by SetSelectedStateReference; it forwards to checkState on the given
     * fragment.
     */
    public static final void setSelectedState(StateSelectionFragment fragment, int ordinal) {
        fragment.checkState(ordinal);
    }

    /**
     * Function1 bound to a fragment receiver, letting setSelectedState be passed as an observer
     * callback.
     */
    static final class SetSelectedStateReference extends FunctionReference implements Function1 {

        SetSelectedStateReference(Object receiver) {
            super(1, receiver, StateSelectionFragment.class, "setSelectedState", "setSelectedState(I)V", 0);
        }

        @Override
        public Object invoke(Object value) {
            // Unboxes the emitted value as a Number; a value of any other type throws
            // ClassCastException.
            invoke(((Number) value).intValue());
            return Unit.INSTANCE;
        }

        public final void invoke(int ordinal) {
            StateSelectionFragment.setSelectedState((StateSelectionFragment) this.receiver, ordinal);
        }
    }
    /**
     * Resolves the ViewModelStoreOwner by calling the wrapped producer; in this class the producer
     * yields the fragment itself.
     */
    public static final class ViewModelStoreOwnerProvider extends Lambda<ViewModelStoreOwner> implements Function0<ViewModelStoreOwner> {
        final Function0 ownerProducer;

        @Override
        public final ViewModelStoreOwner invoke() {
            return (ViewModelStoreOwner) this.ownerProducer.invoke();
        }

        public ViewModelStoreOwnerProvider(Function0 ownerProducer) {
            super(0);
            this.ownerProducer = ownerProducer;
        }
    }
    public static final class ViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Lazy ownerLazy;

        @Override
        public final ViewModelStore invoke() {
            // Reads the store from the owner, which resolves the owner lazily on the first call.
            return ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue()).getViewModelStore();
        }

        public ViewModelStoreProvider(Lazy ownerLazy) {
            super(0);
            this.ownerLazy = ownerLazy;
        }
    }
    public static final class CreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final Lazy ownerLazy;

        @Override
        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras;
            Function0 extrasProducer = this.extrasProducer;
            // The producer's extras win only if the producer exists and returns non-null;
            // otherwise the defaults come from the owner.
            if (extrasProducer != null && (defaultViewModelCreationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
                return defaultViewModelCreationExtras;
            }
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // An owner without default factory support gets CreationExtras.Empty.
            return hasDefaultViewModelProviderFactory != null ? hasDefaultViewModelProviderFactory.getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
        }

        public CreationExtrasProvider(Function0 extrasProducer, Lazy ownerLazy) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.ownerLazy = ownerLazy;
        }
    }
    public static final class ViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;
        final Lazy ownerLazy;

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory;
            ViewModelStoreOwner owner = ((androidx.lifecycle.ViewModelStoreOwner) this.ownerLazy.getValue());
            HasDefaultViewModelProviderFactory hasDefaultViewModelProviderFactory = owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
            // Prefers the owner's default factory and falls back to the fragment's own when the
            // owner has none or returns null; with this fragment as owner, both paths reach the
            // same fragment's getDefaultViewModelProviderFactory.
            if (!(hasDefaultViewModelProviderFactory == null || (defaultViewModelProviderFactory = hasDefaultViewModelProviderFactory.getDefaultViewModelProviderFactory()) == null)) {
                return defaultViewModelProviderFactory;
            }
            ViewModelProvider.Factory fragmentFactory = this.fragment.getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(fragmentFactory, "defaultViewModelProviderFactory");
            return fragmentFactory;
        }

        public ViewModelFactoryProvider(Fragment fragment, Lazy ownerLazy) {
            super(0);
            this.fragment = fragment;
            this.ownerLazy = ownerLazy;
        }
    }
    /**
     * Returns the fragment it was given; the constructor uses it as the owner producer.
     */
    public static final class FragmentProvider extends Lambda<Fragment> implements Function0<Fragment> {
        final Fragment fragment;

        @Override
        public final Fragment invoke() {
            return this.fragment;
        }

        public FragmentProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
    public static final class ActivityViewModelStoreProvider extends Lambda<ViewModelStore> implements Function0<ViewModelStore> {
        final Fragment fragment;

        @Override
        public final ViewModelStore invoke() {
            // requireActivity throws IllegalStateException if the fragment is not attached to an
            // activity.
            ViewModelStore viewModelStore = this.fragment.requireActivity().getViewModelStore();
            Intrinsics.checkNotNullExpressionValue(viewModelStore, "requireActivity().viewModelStore");
            return viewModelStore;
        }

        public ActivityViewModelStoreProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
    public static final class ActivityCreationExtrasProvider extends Lambda<CreationExtras> implements Function0<CreationExtras> {
        final Function0 extrasProducer;
        final Fragment fragment;

        @Override
        public final CreationExtras invoke() {
            CreationExtras defaultViewModelCreationExtras;
            Function0 extrasProducer = this.extrasProducer;
            // Same fallback as CreationExtrasProvider, except that the defaults come from the host
            // activity.
            if (extrasProducer != null && (defaultViewModelCreationExtras = (CreationExtras) extrasProducer.invoke()) != null) {
                return defaultViewModelCreationExtras;
            }
            CreationExtras activityExtras = this.fragment.requireActivity().getDefaultViewModelCreationExtras();
            Intrinsics.checkNotNullExpressionValue(activityExtras, "requireActivity().defaultViewModelCreationExtras");
            return activityExtras;
        }

        public ActivityCreationExtrasProvider(Function0 extrasProducer, Fragment fragment) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.fragment = fragment;
        }
    }
    public static final class ActivityViewModelFactoryProvider extends Lambda<ViewModelProvider.Factory> implements Function0<ViewModelProvider.Factory> {
        final Fragment fragment;

        @Override
        public final ViewModelProvider.Factory invoke() {
            // Uses the activity's default factory, matching the activity store that holds the
            // model.
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.fragment.requireActivity().getDefaultViewModelProviderFactory();
            Intrinsics.checkNotNullExpressionValue(defaultViewModelProviderFactory, "requireActivity().defaultViewModelProviderFactory");
            return defaultViewModelProviderFactory;
        }

        public ActivityViewModelFactoryProvider(Fragment fragment) {
            super(0);
            this.fragment = fragment;
        }
    }
}
