/*
 * Displays a coupon barcode for redemption. onCreate reads the barcode id and coupon value from
 * the intent and passes them to RedeemViewModel. It then renders the ViewState the view model
 * publishes and maps each RedeemEvent it delivers to one action: finishing, showing or dismissing
 * a manual-entry bottom sheet, opening a map query, or opening a page in the in-app browser. Taps
 * on five ticket views and on the sheet's button only call view-model methods, and each is
 * debounced to one accepted tap per second. The view model comes lazily from ViewModelLazy, using
 * this activity's store, default factory and default creation extras, and it also observes the
 * activity lifecycle.
 */
package com.calviren.citylink.features.rewardscenter.presentation.redeem;

import app.binding.CardButtonBinding;
import app.binding.TicketBinding;
import app.bottomsheet.ExpandedBottomSheetDialog;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.ComponentActivity;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.calviren.citylink.StringResources;
import com.calviren.citylink.presentation.ui.InternalWebBrowser;

import java.util.Objects;
import java.util.concurrent.TimeUnit;

import kotlin.text.StringsKt;

import ui2.LiveDataKt;

public final class RedeemActivity extends BaseRedeemActivity {
    public static final Companion Companion = new Companion();
    public static final int ITEM_SPAN_COUNT = 8;

    /**
     * Resolved on the first getViewModel call; ViewModelLazy keeps the same instance after that.
     */
    private final kotlin.Lazy viewModelDelegate;
    /**
     * Most recent manual-entry sheet; null until showBarcodeManualSheet first runs, and still set
     * after that sheet is dismissed.
     */
    private BottomSheetDialog bottomSheetDialog;
    /**
     * Set in onCreate; renderViewState and showBarcodeManualSheet read it without a null check, so
     * they rely on onCreate having run.
     */
    private TicketBinding binding;

    /**
     * Only stores the providers; ViewModelLazy asks for the store, factory and extras when the
     * view model is first requested.
     */
    public RedeemActivity() {
        ViewModelFactoryProvider factoryProducer = new ViewModelFactoryProvider(this);
        this.viewModelDelegate = new ViewModelLazy<>(
                kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(RedeemViewModel.class),
                new ViewModelStoreProvider(this),
                factoryProducer,
                new CreationExtrasProvider(null, this)
        );
    }

    /**
     * This method and the two dispatch methods are static bridges that let the nested observers
     * and listeners reach the private getViewModel, handleNavigationEvent and renderViewState.
     */
    public static final RedeemViewModel viewModelOf(RedeemActivity redeemActivity) {
        return redeemActivity.getViewModel();
    }

    public static final void dispatchNavigation(
            RedeemActivity redeemActivity,
            RedeemViewModel.RedeemEvent navigationEvent
    ) {
        redeemActivity.handleNavigationEvent(navigationEvent);
    }

    private void handleNavigationEvent(RedeemViewModel.RedeemEvent event) {
        // Singleton events are matched by equality; an event that matches no branch is ignored.
        // The view model's events come from the taps wired in onCreate: close (OpenTermsEvent), the
        // manual coupon text (NavigateHomeEvent), the sheet's button (NavigateBackEvent) and locate
        // nearby stores (OpenFaqEvent).
        if (Objects.equals(event, RedeemViewModel.RedeemEvent.OpenTermsEvent.INSTANCE)) {
            this.finish();
        }
        else if (Objects.equals(event, RedeemViewModel.RedeemEvent.NavigateHomeEvent.INSTANCE)) {
            showBarcodeManualSheet();
        }
        else if (Objects.equals(event, RedeemViewModel.RedeemEvent.NavigateBackEvent.INSTANCE)) {
            // NavigateBackEvent can arrive before any sheet has been shown, so the null check
            // skips the dismiss in that case.
            if(bottomSheetDialog != null) {
                bottomSheetDialog.dismiss();
            }
        }
        else if (Objects.equals(event, RedeemViewModel.RedeemEvent.OpenFaqEvent.INSTANCE)) {
            startActivity(new Intent("android.intent.action.VIEW", Uri.parse("http://maps.google.com?q=coles+express")));
        }
        else if (event instanceof RedeemViewModel.RedeemEvent.OpenUrlEvent) {
            InternalWebBrowser.Companion companion = InternalWebBrowser.Companion;
            final RedeemViewModel.RedeemEvent.OpenUrlEvent page = (RedeemViewModel.RedeemEvent.OpenUrlEvent) event;
            // The title resource is optional: a null id sends a null title to the in-app browser;
            // otherwise the id is resolved to a string.
            final Number titleRes = (Number) page.getTitleResId();
            final String title = titleRes != null ? this.getString(titleRes.intValue()) : null;
            startActivity(companion.createIntent(this, title, page.getUrl(), true));
        }
    }

    public static final void dispatchRender(RedeemActivity redeemActivity, RedeemViewModel.ViewState viewState) {
        redeemActivity.renderViewState(viewState);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TicketBinding inflate = TicketBinding.inflate(this.getLayoutInflater());
        this.binding = inflate;
        setContentView(inflate.getRoot());
        // The barcode extra is required; a missing one throws before the view model receives
        // anything.
        if (this.getIntent().getStringExtra("barcode_id") == null) {
            throw new IllegalArgumentException("barcode Id can't be null".toString());
        }
        // The coupon value defaults to 0.0 when the intent has no coupon_value extra.
        getViewModel().submitBarcode(getIntent().getStringExtra("barcode_id"), getIntent().getDoubleExtra("coupon_value", 0.0d));
        // Both observers are bound to this activity as lifecycle owner, and they reach it through
        // their function-reference receiver.
        LiveDataKt.observeOnce(getViewModel().getState(), this, new RenderStateObserver(this));
        LiveDataKt.observeOnce(getViewModel().getEvents(), this, new NavigationObserver(this));
        TicketBinding ticketBinding = binding;
        // Each tap target below gets its own listener object with its own lastClickTime, so
        // debouncing on one view never blocks a tap on another.
        View txtCouponManual = ticketBinding.codeLabelView;
        txtCouponManual.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                // Ignores repeated clicks within one second.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L))
                    return;
                // Only accepted clicks update the time, so the window runs from the last accepted
                // tap: after an accepted tap at time T, a tap at T+700 ms is dropped and a tap at
                // T+1200 ms passes.
                lastClickTime = SystemClock.elapsedRealtime();

                viewModelOf(RedeemActivity.this).navigateBack();
            }
        });
        View btnLocateNearbyStores = ticketBinding.subtitleView;
        btnLocateNearbyStores.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                // Ignores repeated clicks within one second.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L))
                    return;
                lastClickTime = SystemClock.elapsedRealtime();

                viewModelOf(RedeemActivity.this).openFaq();
            }
        });
        View closeFab = ticketBinding.actionButton;
        closeFab.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                // Ignores repeated clicks within one second.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L))
                    return;
                lastClickTime = SystemClock.elapsedRealtime();

                viewModelOf(RedeemActivity.this).openTerms();
            }
        });
        View combineOfferLink = ticketBinding.footerTitleView;
        combineOfferLink.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                // Ignores repeated clicks within one second.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L))
                    return;
                lastClickTime = SystemClock.elapsedRealtime();

                viewModelOf(RedeemActivity.this).openFuelStackableFaq();
            }
        });
        View viewOfferTermsLink = ticketBinding.footerValueView;
        viewOfferTermsLink.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                // Ignores repeated clicks within one second.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L))
                    return;
                lastClickTime = SystemClock.elapsedRealtime();

                viewModelOf(RedeemActivity.this).openFuelTermsAndConditions();
            }
        });
        // The view model is registered as a lifecycle observer after the observers are set, and
        // the lifecycle registry brings it up to the activity's current state.
        this.getLifecycle().addObserver(this.getViewModel());
    }

    /**
     * Shows the barcode twice, once drawn by barcodeView and once as grouped text. Then it shows
     * the coupon value inside the redeemCouponValue string, and the exclusion copy as given.
     */
    private void renderViewState(RedeemViewModel.ViewState viewState) {
        TicketBinding binding = this.binding;
        binding.barcodeView.setData(viewState.getBarcodeId());
        binding.titleView.setText(formatBarcode(viewState.getBarcodeId()));
        binding.detailThreeView.setText(getString(StringResources.redeemCouponValue, Integer.valueOf(viewState.getCouponValue())));
        binding.detailTwoView.setText(viewState.getOfferExclusionCopy());
    }

    private void showBarcodeManualSheet() {
        // Dismissing the previous sheet first keeps at most one sheet on screen, since the field
        // is overwritten below.
        if(bottomSheetDialog != null) {
            bottomSheetDialog.dismiss();
        }
        LayoutInflater layoutInflater = this.getLayoutInflater();
        TicketBinding binding = this.binding;
        // Inflated against the ticket root to get layout parameters but not attached, because the
        // dialog becomes its parent.
        CardButtonBinding inflate = CardButtonBinding.inflate(layoutInflater, binding.getRoot(), false);
        final View btnGotIt = inflate.actionButton;
        btnGotIt.setOnClickListener(new View.OnClickListener() {
            private long lastClickTime;

            @Override
            public synchronized void onClick(View view) {
                // Ignores repeated clicks within one second.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L))
                    return;
                lastClickTime = SystemClock.elapsedRealtime();

                // The sheet's own button goes through the view model like the other taps, and its
                // resulting event is handled in handleNavigationEvent.
                viewModelOf(RedeemActivity.this).navigateHome();
            }
        });

        final ExpandedBottomSheetDialog bottomSheetDialog = new ExpandedBottomSheetDialog(this);
        final CardView cvBarcodeManual = inflate.getRoot();
        bottomSheetDialog.setContentView(cvBarcodeManual);
        bottomSheetDialog.show();
        // Kept so that NavigateBackEvent and the next call here can dismiss it.
        this.bottomSheetDialog = bottomSheetDialog;
    }

    // Splits the barcode into groups of four characters separated by spaces.
    private String formatBarcode(String barcode) {
        // chunked(4) joined by single spaces, with limit -1 meaning no truncation: "123456789"
        // becomes "1234 5678 9".
        return kotlin.collections.CollectionsKt.joinToString(StringsKt.chunked(barcode, 4), " ", "", "", -1, "...", null);
    }

    /**
     * Unchecked cast from the untyped Lazy; the first call creates the view model or fetches it
     * from this activity's store.
     */
    private RedeemViewModel getViewModel() {
        return (RedeemViewModel)this.viewModelDelegate.getValue();
    }

    /**
     * Casts each value to a RedeemEvent; a value of any other type throws ClassCastException.
     */
    static final class NavigationObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        /**
         * super.receiver is the activity passed to the constructor, so events go to that instance.
         */
        public final void navigateTo(final RedeemViewModel.RedeemEvent navigationEvent) {
            dispatchNavigation((RedeemActivity)super.receiver, navigationEvent);
        }

        NavigationObserver(final Object o) {
            // Arity 1, with the activity as bound receiver; the name and signature strings serve
            // only as reference metadata, since invoke below fixes the call target.
            super(1, o, RedeemActivity.class, "navigate", "navigate(Lcom/calviren/citylink/features/rewardscenter/presentation/redeem/RedeemViewModel$RedeemEvent;)V", 0);
        }

        @Override
        public Object invoke(Object value) {
            navigateTo((RedeemViewModel.RedeemEvent)value);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Function reference bound to the activity. invoke casts each value to a ViewState, so any
     * other type throws ClassCastException, and renders it through dispatchRender.
     */
    static final class RenderStateObserver extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
        public final void renderState(final RedeemViewModel.ViewState viewState) {
            dispatchRender((RedeemActivity)super.receiver, viewState);
        }

        RenderStateObserver(final Object o) {
            super(1, o, RedeemActivity.class, "render", "render(Lcom/calviren/citylink/features/rewardscenter/presentation/redeem/RedeemViewModel$ViewState;)V", 0);
        }

        @Override
        public Object invoke(Object value) {
            renderState((RedeemViewModel.ViewState)value);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Hands ViewModelLazy the activity's default factory, which is read when the view model is
     * first created.
     */
    public static final class ViewModelFactoryProvider extends kotlin.jvm.internal.Lambda<ViewModelProvider.Factory> implements kotlin.jvm.functions.Function0<ViewModelProvider.Factory> {
        final ComponentActivity activity;

        public ViewModelFactoryProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final ViewModelProvider.Factory invoke() {
            ViewModelProvider.Factory defaultViewModelProviderFactory = this.activity.getDefaultViewModelProviderFactory();
            return defaultViewModelProviderFactory;
        }
    }

    /**
     * Hands ViewModelLazy this activity's ViewModelStore, so the view model lives as long as that
     * store, across configuration changes.
     */
    public static final class ViewModelStoreProvider extends kotlin.jvm.internal.Lambda<ViewModelStore> implements kotlin.jvm.functions.Function0<ViewModelStore> {
        final ComponentActivity activity;

        public ViewModelStoreProvider(ComponentActivity activity) {
            super(0);
            this.activity = activity;
        }

        @Override
        public final ViewModelStore invoke() {
            ViewModelStore viewModelStore = this.activity.getViewModelStore();
            return viewModelStore;
        }
    }

    public static final class CreationExtrasProvider extends kotlin.jvm.internal.Lambda<androidx.lifecycle.viewmodel.CreationExtras> implements kotlin.jvm.functions.Function0<androidx.lifecycle.viewmodel.CreationExtras> {
        final kotlin.jvm.functions.Function0 extrasProducer;
        final ComponentActivity activity;

        public CreationExtrasProvider(final kotlin.jvm.functions.Function0 extrasProducer, final ComponentActivity activity) {
            super(0);
            this.extrasProducer = extrasProducer;
            this.activity = activity;
        }

        @Override
        public final androidx.lifecycle.viewmodel.CreationExtras invoke() {
            // extrasProducer is null as built in this activity, so invoke returns the activity's
            // default creation extras; a producer that returns null falls back the same way.
            if (extrasProducer != null) {
                final androidx.lifecycle.viewmodel.CreationExtras creationExtras = (androidx.lifecycle.viewmodel.CreationExtras)extrasProducer.invoke();
                if (creationExtras != null) {
                    return creationExtras;
                }
            }
            final androidx.lifecycle.viewmodel.CreationExtras defaultViewModelCreationExtras = activity.getDefaultViewModelCreationExtras();
            return defaultViewModelCreationExtras;
        }
    }

    public static final class Companion
    {
        private Companion() {
        }
    }
}
