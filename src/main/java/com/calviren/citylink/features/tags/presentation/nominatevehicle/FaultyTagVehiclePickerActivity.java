package com.calviren.citylink.features.tags.presentation.nominatevehicle;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ScrollView;

import androidx.appcompat.app.ActionBar;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.ListScreenBinding3;

import com.calviren.citylink.AnimIds;
import com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryActivity;
import com.calviren.citylink.presentation.etags.model.Order;
import com.calviren.lib.core.domain.model.VehicleAgreement;
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent;
import com.calviren.lib.linktcore.presentation.widget.CalvirenProgressBar;

import decoration.HeaderSpacingItemDecoration;

import java.util.List;

import kotlin.jvm.functions.Function1;

import ui2.ViewExtensions;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;
import kotlin.Unit;

/**
 * Lists the vehicles that can take a faulty tag replacement. A tap selects the vehicle in the view
 * model, and navigation events open the order summary.
 */
public final class FaultyTagVehiclePickerActivity extends BaseFaultyTagVehiclePickerActivity {
    public static final Companion Companion = new Companion(null);
    public static final int $stable = 8;
    /**
     * Set through MessagingComponentBinder. It must be assigned before onCreate reaches
     * observeViewModel, which reads it through getMessagingComponent.
     */
    public MessagingComponent messagingComponent;
    private ListScreenBinding3 binding;
    /**
     * Created on the first getViewModel call from this activity's store, default factory and
     * default creation extras. The extras producer is null, so the activity defaults are always
     * used.
     */
    private final Lazy viewModel$delegate = new ViewModelLazy(Reflection.getOrCreateKotlinClass(FaultyTagVehiclePickerViewModel.class), new ViewModelStoreProvider(this), new ResultFactoryProvider(this), new CreationExtrasProvider(null, this));

    public final MessagingComponent getMessagingComponent() {
        MessagingComponent messagingComponent = this.messagingComponent;
        if (messagingComponent != null) {
            return messagingComponent;
        }
        Intrinsics.throwUninitializedPropertyAccessException("messagingComponent");
        return null;
    }

    private final FaultyTagVehiclePickerViewModel getViewModel() {
        return (FaultyTagVehiclePickerViewModel) this.viewModel$delegate.getValue();
    }

    /**
     * Static bridges that let the listener and function-reference classes reach the private view
     * model, navigate and render.
     */
    public static final FaultyTagVehiclePickerViewModel accessViewModel(FaultyTagVehiclePickerActivity activity) {
        return activity.getViewModel();
    }

    public static final void dispatchNavigation(FaultyTagVehiclePickerActivity activity, FaultyTagVehiclePickerViewModel.NavigationEvent navigationEvent) {
        activity.navigate(navigationEvent);
    }

    public static final void dispatchState(FaultyTagVehiclePickerActivity activity, FaultyTagVehiclePickerViewModel.ViewState viewState) {
        activity.render(viewState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate so the enter/exit animation applies to this activity's
        // opening transition.
        overridePendingTransition(AnimIds.enter, AnimIds.exit);
        super.onCreate(savedInstanceState);
        ListScreenBinding3 listScreenBindingInflate = ListScreenBinding3.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(listScreenBindingInflate, "inflate(layoutInflater)");
        ListScreenBinding3 listScreenBinding = null;
        // binding must be assigned before setupRecyclerView and observeViewModel, because both
        // read it.
        this.binding = listScreenBindingInflate;
        if (listScreenBindingInflate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listScreenBindingInflate = null;
        }
        setContentView(listScreenBindingInflate.getRoot());
        ListScreenBinding3 listScreenBinding2 = this.binding;
        if (listScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            listScreenBinding = listScreenBinding2;
        }
        setSupportActionBar(listScreenBinding.toolbar);
        ActionBar supportActionBar = getSupportActionBar();
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true);
        }
        setupRecyclerView();
        // Observing comes last so the adapter already exists when the first VehicleList state
        // arrives; showVehicles throws without it.
        observeViewModel();
    }

    private final void setupRecyclerView() {
        ListScreenBinding3 listScreenBinding = this.binding;
        if (listScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listScreenBinding = null;
        }
        RecyclerView recyclerView = listScreenBinding.recyclerView;
        Context context = recyclerView.getContext();
        // Vertical list (orientation 1), not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        Context decorationContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(decorationContext, "context");
        HeaderSpacingItemDecoration spacingItemDecoration = new HeaderSpacingItemDecoration(decorationContext, 72);
        // Spacing goes before the first item but not after the last.
        spacingItemDecoration.setFirstItemSpacing(true);
        spacingItemDecoration.setLastItemSpacing(false);
        recyclerView.addItemDecoration(spacingItemDecoration);
        Context adapterContext = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(adapterContext, "context");
        // Forwards a tapped vehicle to the view model.
        final class VehicleClickListener extends Lambda implements Function1 {
            public final void onVehicleClick(VehicleAgreement it) {
                Intrinsics.checkNotNullParameter(it, "it");
                FaultyTagVehiclePickerActivity.accessViewModel(FaultyTagVehiclePickerActivity.this).selectVehicle(it, false);
            }

            VehicleClickListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onVehicleClick((VehicleAgreement) o);
                return Unit.INSTANCE;
            }
        }
        VehicleClickListener vehicleClickListener = new VehicleClickListener();
        recyclerView.setAdapter(new NominateVehicleAdapter(adapterContext, vehicleClickListener));
    }

    /**
     * Each stream is wrapped in a LiveDataObserver around a function reference to this activity or
     * its messaging component.
     */
    private final void observeViewModel() {
        LiveData viewState = getViewModel().getViewState();
        Function1 functionRenderState = new RenderFunction(this);
        viewState.observe(this, new LiveDataObserver(functionRenderState));
        LiveData navigation = getViewModel().getNavigation();
        Function1 functionHandleNavigation = new NavigateFunction(this);
        navigation.observe(this, new LiveDataObserver(functionHandleNavigation));
        LiveData messages = getViewModel().getMessages();
        Function1 functionShowMessage = new ShowMessageFunction(getMessagingComponent());
        messages.observe(this, new LiveDataObserver(functionShowMessage));
    }

    /**
     * Only NavigateToOrderSummary is handled; any other event is ignored.
     */
    private final void navigate(FaultyTagVehiclePickerViewModel.NavigationEvent navigationEvent) {
        if (navigationEvent instanceof FaultyTagVehiclePickerViewModel.NavigationEvent.NavigateToOrderSummary) {
            OrderSummaryActivity.Companion companion = OrderSummaryActivity.Companion;
            FaultyTagVehiclePickerViewModel.NavigationEvent.NavigateToOrderSummary navigateToOrderSummary = (FaultyTagVehiclePickerViewModel.NavigationEvent.NavigateToOrderSummary) navigationEvent;
            startActivity(companion.createIntent(this, navigateToOrderSummary.getOrder()));
            // The picker closes with RESULT_OK (-1) only for a replacement order that has a single
            // valid vehicle. Otherwise it stays on the back stack under the summary.
            if ((navigateToOrderSummary.getOrder() instanceof Order.FaultyTagReplacementOrder) && ((Order.FaultyTagReplacementOrder) navigateToOrderSummary.getOrder()).getSingleValidVehicleExists()) {
                setResult(RESULT_OK);
                finish();
            }
        }
    }

    /**
     * VehicleList shows the content and fills it, while Initial shows only the progress bar. Any
     * other state leaves the views as they are.
     */
    private final void render(FaultyTagVehiclePickerViewModel.ViewState viewState) {
        ListScreenBinding3 listScreenBinding = this.binding;
        if (listScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listScreenBinding = null;
        }
        if (viewState instanceof FaultyTagVehiclePickerViewModel.ViewState.VehicleList) {
            ScrollView layoutVehicleClassContent = listScreenBinding.scrollView;
            Intrinsics.checkNotNullExpressionValue(layoutVehicleClassContent, "layoutVehicleClassContent");
            ViewExtensions.show(layoutVehicleClassContent);
            CalvirenProgressBar progressBar = listScreenBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            ViewExtensions.gone(progressBar);
            FaultyTagVehiclePickerViewModel.ViewState.VehicleList vehicleList = (FaultyTagVehiclePickerViewModel.ViewState.VehicleList) viewState;
            showVehicles(vehicleList.getValidVehicleAgreementList());
            // headnote goes into messageText and footnote into titleText.
            listScreenBinding.messageText.setText(getString(vehicleList.getHeadnote()));
            listScreenBinding.titleText.setText(getString(vehicleList.getFootnote()));
        } else if (Intrinsics.areEqual(viewState, FaultyTagVehiclePickerViewModel.ViewState.Initial.INSTANCE)) {
            ScrollView layoutVehicleClassContent = listScreenBinding.scrollView;
            Intrinsics.checkNotNullExpressionValue(layoutVehicleClassContent, "layoutVehicleClassContent");
            ViewExtensions.gone(layoutVehicleClassContent);
            CalvirenProgressBar progressBar = listScreenBinding.progressBar;
            Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
            ViewExtensions.show(progressBar);
        }
    }

    /**
     * Requires the NominateVehicleAdapter set in setupRecyclerView; any other adapter or none
     * throws IllegalStateException.
     */
    private final void showVehicles(List<VehicleAgreement> list) {
        ListScreenBinding3 listScreenBinding = this.binding;
        ListScreenBinding3 listScreenBinding3 = null;
        if (listScreenBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listScreenBinding = null;
        }
        RecyclerView.Adapter adapter = listScreenBinding.recyclerView.getAdapter();
        NominateVehicleAdapter nominateVehicleAdapter;
        if (adapter instanceof NominateVehicleAdapter) {
            nominateVehicleAdapter = (NominateVehicleAdapter) adapter;
        } else {
            nominateVehicleAdapter = null;
        }
        if (nominateVehicleAdapter == null) {
            throw new IllegalStateException("Required value was null.");
        }
        nominateVehicleAdapter.setVehicleAgreements(list);
        ListScreenBinding3 listScreenBinding1 = this.binding;
        if (listScreenBinding1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            listScreenBinding1 = null;
        }
        CalvirenProgressBar progressBar = listScreenBinding1.progressBar;
        Intrinsics.checkNotNullExpressionValue(progressBar, "binding.progressBar");
        ViewExtensions.gone(progressBar);
        ListScreenBinding3 listScreenBinding2 = this.binding;
        if (listScreenBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        } else {
            listScreenBinding3 = listScreenBinding2;
        }
        ScrollView layoutVehicleClassContent = listScreenBinding3.scrollView;
        Intrinsics.checkNotNullExpressionValue(layoutVehicleClassContent, "binding.layoutVehicleClassContent");
        ViewExtensions.show(layoutVehicleClassContent);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super.onBackPressed, so the view model is told to retry even as the activity
        // finishes.
        getViewModel().onRetry();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // Toolbar Up (android.R.id.home) follows the same path as Back, including onRetry.
        if (item.getItemId() != android.R.id.home) {
            return super.onOptionsItemSelected(item);
        }
        onBackPressed();
        return true;
    }

    /**
     * Static bridge to Companion.createIntent for Kotlin callers.
     */
    public static Intent createIntent(Context context, Order.FaultyTagReplacementOrder order, boolean isLegacy) {
        return Companion.createIntent(context, order, isLegacy);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }

        /**
         * Entry point for this screen; the order and legacy flag reach the view model as extras
         * from createArguments.
         */
        public final Intent createIntent(Context context, Order.FaultyTagReplacementOrder order, boolean isLegacy) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(order, "order");
            Intent intentPutExtras = new Intent(context, FaultyTagVehiclePickerActivity.class).putExtras(FaultyTagVehiclePickerViewModel.Companion.createArguments(order, isLegacy));
            Intrinsics.checkNotNullExpressionValue(intentPutExtras, "Intent(context, FaultyTa…ePicker(order, isLegacy))");
            return intentPutExtras;
        }
    }
}
