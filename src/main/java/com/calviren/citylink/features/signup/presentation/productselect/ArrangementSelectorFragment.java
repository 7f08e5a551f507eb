/*
 * Drives the payment-arrangement step of sign-up: it inflates a toggle bar, two switchable panels
 * and a next button, forwards each tap to a fragment-scoped ArrangementSelectorViewModel, and
 * redraws the panels from the view state that model publishes. That model is initialized with an
 * activity-scoped ProductSelectViewModel, so choices made here reach a model shared with the rest
 * of the activity. Order matters: onCreateView sets binding, onViewCreated adds the toggles and
 * shows the non-taxi panel, and onActivityCreated initializes the model before it observes the
 * model and attaches listeners. The small Function classes in this package supply the store,
 * extras, factory and method-reference handlers that the lazies and observers need.
 */
package com.calviren.citylink.features.signup.presentation.productselect;

import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ViewSwitcher;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentViewModelLazyKt;

import app.binding.ToggleBarBinding;

import com.calviren.citylink.ResourceIds;
import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.features.signup.domain.model.productselect.ArrangementType;
import com.calviren.citylink.presentation.ui.ToggleButtonBar;
import com.calviren.citylink.presentation.ui.ToggleButtonBarKt;

import java.util.concurrent.TimeUnit;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

import ui.PaymentAnimationBinder;
import ui2.LiveDataKt;
import ui2.VisibilityKt;

/**
 *  Responsible for displaying the details of how the customer is responsible for payment.
 */
public final class ArrangementSelectorFragment extends HiltBaseFragment {

    /**
     * Set in onCreateView and read by every later callback; any use before onCreateView runs
     * throws NullPointerException.
     */
    private ToggleBarBinding binding;
    /**
     * Activity-scoped: the store, creation extras and factory all come from requireActivity(), so
     * every fragment of the activity that asks gets the same ProductSelectViewModel. It is
     * resolved on the first getValue, which must happen while the fragment is attached.
     */
    private final Lazy productSelectViewModel = FragmentViewModelLazyKt.createViewModelLazy(
            this,
            Reflection.getOrCreateKotlinClass(ProductSelectViewModel.class),
            new ActivityViewModelStoreProvider(this),
            new ViewModelCreationExtrasProvider(null, this),
            new ViewModelFactoryProvider(this)
    );

    /**
     * Fragment-scoped model for this screen's choices; it is built in the constructor because its
     * owner lazy is a local there.
     */
    private final Lazy arrangementViewModel;

    /**
     *  Sets up the lazily created view model scoped to this fragment.
     */
    public ArrangementSelectorFragment() {
        // The owner chain resolves to this fragment itself: FragmentProvider returns it, and the
        // LazyThreadSafetyMode.NONE lazy caches it without locking, which only suits access from a
        // single thread.
        final FragmentProvider fragmentProvider = new FragmentProvider(this);
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelStoreOwnerProvider(fragmentProvider));

        // Store, extras and factory all derive from the owner lazy, so the model sits in this
        // fragment's own ViewModelStore and is cleared with the fragment, not with the activity.
        this.arrangementViewModel = FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(ArrangementSelectorViewModel.class),
                new ViewModelStoreProvider(owner),
                new ViewModelCreationExtrasFallback(null, owner),
                new ViewModelFactoryFallback(this, owner)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Passing false for attachToRoot leaves adding the view to container to the fragment
        // manager.
        ToggleBarBinding inflate = ToggleBarBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        binding = inflate;

        ConstraintLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This is the first getValue of both lazies; initialize runs before observeViewModel and
        // bindClickListeners, so the model already has its ProductSelectViewModel before any
        // observer or tap reaches it.
        getArrangementViewModel().initialize(getProductSelectViewModel());
        observeViewModel();
        bindClickListeners();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkNotNullParameter(outState, "outState");
        super.onSaveInstanceState(outState);
        // Runs after super, so the fragment's own state is written first, and then the model is
        // told to save its view state.
        getArrangementViewModel().saveViewState();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Called on every start, including returns from the back stack or from the background.
        getArrangementViewModel().onFragmentStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        ToggleButtonBar toggleBar = binding.toggleBar;
        toggleBar.setIgnoreChangesIfNotPressed(true);
        // The toggles are later told apart only by id: the listener treats toggle_taxi_yes as true
        // and any other id as false.
        toggleBar.addToggle(new ToggleButtonBar.Toggle.TextToggle(ResourceIds.toggle_taxi_no, getText(StringResourceIds.taxi_no), null, 4, null));
        toggleBar.addToggle(new ToggleButtonBar.Toggle.TextToggle(ResourceIds.toggle_taxi_yes, getText(StringResourceIds.taxi_yes), null, 4, null));

        final ViewSwitcher taxiViewSwitcher = binding.switcher;
        Intrinsics.checkNotNullExpressionValue(taxiViewSwitcher, "binding.taxiViewSwitcher");
        LinearLayout root = binding.includedPanel.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.nonTaxiLayout.root");
        // Starts with the non-taxi payment panel shown; render switches to the taxi panel when a
        // TaxiState arrives.
        PaymentAnimationBinder.showPanel(taxiViewSwitcher, root);
    }

    /**
     *  Set click listeners for the buttons and toggles in this fragment.
     */
    private void bindClickListeners() {
        ToggleButtonBar taxiToggle = binding.toggleBar;
        Intrinsics.checkNotNullExpressionValue(taxiToggle, "binding.toggleTaxi");
        ToggleButtonBarKt.setToggleListener(taxiToggle, new Function2<Integer, Boolean, Unit>() {
            public final void handle(int id, boolean selected) {
                // The selected flag is ignored, so any reported change on toggle_taxi_yes means
                // taxi and a change on any other id means not taxi.
                getArrangementViewModel().onTaxiToggled(id == ResourceIds.toggle_taxi_yes);
            }

            @Override
            public Unit invoke(Integer num, Boolean bool) {
                // Both arguments are unboxed here; a null Integer or Boolean would throw
                // NullPointerException.
                handle(num.intValue(), bool);
                return Unit.INSTANCE;
            }
        });

        // Each listener keeps its own lastClickTime, so the one-second guard works per button, not
        // across buttons.
        binding.includedPanel.itemTwo.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;
            @Override
            public synchronized void onClick(View v) {
                // Taps within 1000 ms of the last accepted tap are dropped without updating
                // lastClickTime. Example: a tap accepted at 5000 ms means a tap at 5600 is ignored
                // (600 < 1000) and a tap at 6100 is accepted. lastClickTime starts at 0, so the
                // first tap passes once elapsedRealtime is at least 1000 ms.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                getArrangementViewModel().selectPaymentOption(ArrangementType.PaymentOption.PREPAID);
            }
        });
        // itemOne maps to POSTPAID, which matches the selection render sets for it.
        binding.includedPanel.itemOne.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;
            @Override
            public synchronized void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                getArrangementViewModel().selectPaymentOption(ArrangementType.PaymentOption.POSTPAID);
            }
        });
        // itemThree maps to TRIP_BY_TRIP; render hides it when the state says this option is
        // unavailable.
        binding.includedPanel.itemThree.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;
            @Override
            public synchronized void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                getArrangementViewModel().selectPaymentOption(ArrangementType.PaymentOption.TRIP_BY_TRIP);
            }
        });

        // The taxi panel's footer texts serve as the ownership choices: primaryText is DRIVER and
        // secondaryText is OWNER, the same mapping render uses for their selected state.
        binding.includedFooter.primaryText.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;
            @Override
            public synchronized void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                getArrangementViewModel().selectTaxiOwnership(ArrangementType.TaxiOwnership.DRIVER);
            }
        });
        binding.includedFooter.secondaryText.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;
            @Override
            public synchronized void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                getArrangementViewModel().selectTaxiOwnership(ArrangementType.TaxiOwnership.OWNER);
            }
        });

        // Forwards the tap to the model; whether the button can be tapped at all follows isValid
        // in render.
        binding.button.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;
            @Override
            public synchronized void onClick(View v) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1)) {
                    return;
                }
                lastClickTime = SystemClock.elapsedRealtime();
                getArrangementViewModel().onNextClicked();
            }
        });
    }

    /**
     *  Observes changes in the live data properties of the view model and calls the appropriate handle functions.
     */
    private void observeViewModel() {
        // Each LiveDataObserver wraps a method-reference handler bound to this fragment; with
        // getViewLifecycleOwner the subscription ends when the view is destroyed, not when the
        // fragment is.
        getArrangementViewModel().getVictoriaSelection().observe(getViewLifecycleOwner(), new LiveDataObserver(new ShowTaxiQuestionHandler(this)));

        // Unlike the other two, view state goes through observeOnce from ui2.LiveDataKt rather
        // than a plain observe.
        LiveDataKt.observeOnce(getArrangementViewModel().getViewState(), getViewLifecycleOwner(), new RenderHandler(this));

        getArrangementViewModel().getNextButtonVisible().observe(getViewLifecycleOwner(), new LiveDataObserver(new ShowNextButtonHandler(this)));
    }

    /**
     *  Renders the view state to the fragment.
     */
    private void render(final ArrangementSelectorViewModel.ViewState2 viewState) {
        // Only the two known state subclasses are handled; any other value, including null, leaves
        // the views unchanged.
        if (viewState instanceof ArrangementSelectorViewModel.ViewState2.NonTaxiState) {
            ViewSwitcher taxiViewSwitcher = binding.switcher;
            Intrinsics.checkNotNullExpressionValue(taxiViewSwitcher, "taxiViewSwitcher");
            LinearLayout root = binding.includedPanel.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.nonTaxiLayout.root");
            PaymentAnimationBinder.showPanel(taxiViewSwitcher, root);

            // The next button is enabled exactly when the state reports isValid.
            binding.button.setEnabled(((ArrangementSelectorViewModel.ViewState2.NonTaxiState) viewState).isValid());
            // At most one of the three items shows as selected, the one whose option equals
            // getPaymentOption; if the option matches none of them, none is selected.
            binding.includedPanel.itemTwo.setSelected(((ArrangementSelectorViewModel.ViewState2.NonTaxiState) viewState).getPaymentOption() == ArrangementType.PaymentOption.PREPAID);
            binding.includedPanel.itemOne.setSelected(((ArrangementSelectorViewModel.ViewState2.NonTaxiState) viewState).getPaymentOption() == ArrangementType.PaymentOption.POSTPAID);
            binding.includedPanel.itemThree.setSelected(((ArrangementSelectorViewModel.ViewState2.NonTaxiState) viewState).getPaymentOption() == ArrangementType.PaymentOption.TRIP_BY_TRIP);
            // Visibility is set again from the state on every render, so an item hidden here
            // reappears when a later state sets its flag.
            binding.includedPanel.itemThree.setVisibility(VisibilityKt.toVisibility(((ArrangementSelectorViewModel.ViewState2.NonTaxiState) viewState).isTripByTripAvailable()));
            binding.includedPanel.titleText.setVisibility(VisibilityKt.toVisibility(((ArrangementSelectorViewModel.ViewState2.NonTaxiState) viewState).getBusinessTravelFlag()));
            binding.includedPanel.itemOne.setVisibility(VisibilityKt.toVisibility(((ArrangementSelectorViewModel.ViewState2.NonTaxiState) viewState).isPostpaidOptionVisible()));

        } else if (viewState instanceof ArrangementSelectorViewModel.ViewState2.TaxiState) {
            ViewSwitcher taxiViewSwitcher = binding.switcher;
            Intrinsics.checkNotNullExpressionValue(taxiViewSwitcher, "taxiViewSwitcher");
            LinearLayout taxiPanel = binding.includedFooter.getRoot();
            Intrinsics.checkNotNullExpressionValue(taxiPanel, "binding.taxiLayout.root");
            // Switches to the taxi panel; the non-taxi items keep their last selection while
            // hidden.
            PaymentAnimationBinder.showPanel(taxiViewSwitcher, taxiPanel);

            binding.button.setEnabled(((ArrangementSelectorViewModel.ViewState2.TaxiState) viewState).isValid());
            // Same pattern as the payment items: at most one of DRIVER or OWNER shows as selected.
            binding.includedFooter.primaryText.setSelected(((ArrangementSelectorViewModel.ViewState2.TaxiState) viewState).getTaxiOwnership() == ArrangementType.TaxiOwnership.DRIVER);
            binding.includedFooter.secondaryText.setSelected(((ArrangementSelectorViewModel.ViewState2.TaxiState) viewState).getTaxiOwnership() == ArrangementType.TaxiOwnership.OWNER);
        }
    }

    /**
     * Static bridges that let the handler classes in this package reach the private getter and the
     * private render and visibility methods; each one only forwards to the given instance.
     */
    public static ArrangementSelectorViewModel access$getArrangementViewModel(ArrangementSelectorFragment fragment) {
        return fragment.getArrangementViewModel();
    }

    public static void access$render(ArrangementSelectorFragment fragment, ArrangementSelectorViewModel.ViewState2 viewState) {
        fragment.render(viewState);
    }

    public static void access$showNextButton(ArrangementSelectorFragment fragment, boolean visible) {
        fragment.showNextButton(visible);
    }

    public static void access$showTaxiQuestion(ArrangementSelectorFragment fragment, boolean visible) {
        fragment.showTaxiQuestion(visible);
    }

    private ProductSelectViewModel getProductSelectViewModel() {
        // The first call creates or fetches the model from the activity's store; later calls
        // return the cached instance.
        return (ProductSelectViewModel) this.productSelectViewModel.getValue();
    }

    private ArrangementSelectorViewModel getArrangementViewModel() {
        // The first call creates the model in this fragment's store; later calls return the cached
        // instance.
        return (ArrangementSelectorViewModel) this.arrangementViewModel.getValue();
    }

    /**
     *  Determines whether to show or hide the next button.
     */
    private void showNextButton(boolean visible) {
        binding.button.setVisibility(VisibilityKt.toVisibility(visible));
    }

    /**
     *  Determines whether to show or hide the taxi question.
     */
    private void showTaxiQuestion(boolean visible) {
        // binding.panel holds the taxi question and follows the model's Victoria selection
        // LiveData through ShowTaxiQuestionHandler.
        binding.panel.setVisibility(VisibilityKt.toVisibility(visible));
    }
}
