/*
 * Backs the toll payment receipt screen: it holds the receipt in a view state, turns taps into UI
 * events and receipt actions, and records analytics. onReceiptLoaded must run first, because
 * dismissOpenAccountBanner and the lazily formatted transaction date both read the current view
 * state and throw NullPointerException when it is unset. The transaction date is formatted once
 * and cached, and it becomes the filename in SaveReceipt and ShareReceipt.
 * TollPaymentReceiptViewModel_LifecycleAdapter calls onStart on ON_START, and onStart reports the
 * receipt view to BelteRixAnalytics.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import app.time2.DateFormatter;
import app.ui.navigation.AnalyticsTracker;
import com.calviren.citylink.StringResources;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.core.domain.model.belterix.BelteRixPaymentReceipt;
import com.calviren.lib.linktdomain.model.AuthState;
import gateway.AuthGateway;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ui2.SingleEventLiveData;
import belterix.analytics.BelteRixAnalytics;

public final class TollPaymentReceiptViewModel extends ViewModel implements LifecycleObserver {

    /**
     * Null until onReceiptLoaded. Each change replaces the whole ViewState, because ViewState is
     * immutable and updates go through copy.
     */
    @NotNull
    private final MutableLiveData<ViewState> mutableViewState;
    @NotNull
    private final LiveData<ViewState> viewState;
    /**
     * A plain MutableLiveData keeps its last value and hands it to each new observer, so a stored
     * ShowError or Dismiss is delivered again; clearError and resetError overwrite the stored
     * error with an empty one.
     */
    @NotNull
    private final MutableLiveData<UiEvent> mutableUiEvents;
    @NotNull
    private final LiveData<UiEvent> uiEvents;
    /**
     * Save and share requests, each carrying the formatted transaction date as its filename.
     */
    @NotNull
    private final SingleEventLiveData<ReceiptAction> mutableReceiptActions;
    @NotNull
    private final LiveData<ReceiptAction> receiptActions;
    private final AnalyticsTracker analyticsService;
    private final BelteRixAnalytics payBelteRixAnalytics;
    private final AuthGateway authRepository;
    /**
     * Computed on first use from whatever view state is present at that moment, then cached; a
     * receipt loaded later does not change it.
     */
    @NotNull
    private final Lazy transactionDateLazy;

    public TollPaymentReceiptViewModel(@NotNull AnalyticsTracker analyticsService, @NotNull BelteRixAnalytics payBelteRixAnalytics, @NotNull AuthGateway authRepository) {
        super();
        this.analyticsService = analyticsService;
        this.payBelteRixAnalytics = payBelteRixAnalytics;
        this.authRepository = authRepository;
        this.mutableViewState = new MutableLiveData();
        this.viewState = this.mutableViewState;
        this.mutableUiEvents = new MutableLiveData();
        this.uiEvents = this.mutableUiEvents;
        this.mutableReceiptActions = new SingleEventLiveData();
        this.receiptActions = this.mutableReceiptActions;
        // Kotlin's lazy without a mode argument is synchronized, so the date is formatted at most
        // once, unless formatting throws.
        this.transactionDateLazy = LazyKt.lazy(new Function0() {
            public final String invoke() {
                Object value = TollPaymentReceiptViewModel.this.mutableViewState.getValue();
                // Throws NullPointerException if no receipt has been loaded yet.
                Intrinsics.checkNotNull(value);
                return DateFormatter.INSTANCE.format(((ViewState) value).getReceipt().getPaymentReceipt().getTransactionDate());
            }
        });
    }

    public final void onReceiptLoaded(@NotNull BelteRixPaymentReceipt receipt, boolean nswIsLegacy) {
        // The open-account banner is shown only when the auth state is NO_USER. The enforcement
        // state comes from the receipt's own search parameters, so it always matches the receipt.
        // setValue requires the main thread.
        ViewState viewState = new TollPaymentReceiptViewModel.ViewState(this.authRepository.getAuthState() == AuthState.NO_USER, receipt.getSearchParameters().getEnforcementState(), receipt, nswIsLegacy);
        mutableViewState.setValue(viewState);
    }

    public final void onCloseClicked() {
        // The $default variant with mask 8 leaves the fourth parameter at its default value; the
        // null passed in that position is ignored.
        AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResources.CLOSE_EVENT, StringResources.CLOSE_ACTION, StringResources.CLOSE_LABEL, null, 8, (Object)null);
        UiEvent.Dismiss instance = UiEvent.Dismiss.INSTANCE;
        // Dismiss is a singleton, so every close tap stores the same instance.
        mutableUiEvents.setValue(instance);
    }

    public final void onAccountDetailsClicked() {
        // Does nothing before onReceiptLoaded, unlike dismissOpenAccountBanner, which throws.
        TollPaymentReceiptViewModel.ViewState state = this.viewState.getValue();
        if (state != null) {
            UiEvent.ShowAccountDetails event = new UiEvent.ShowAccountDetails(state.getEnforcementState(), state.getNswIsLegacy());
            this.mutableUiEvents.setValue(event);
        }
    }

    /**
     * postValue allows calls from any thread; if several errors are posted before the main thread
     * runs, only the last one is delivered.
     */
    public final void onError(@NotNull State state) {
        UiEvent.ShowError errorEvent = new UiEvent.ShowError(state);
        mutableUiEvents.postValue(errorEvent);
    }

    private final String getTransactionDate() {
        return (String)this.transactionDateLazy.getValue();
    }

    @NotNull
    public final LiveData<ReceiptAction> getReceiptActions() {
        return this.receiptActions;
    }

    @NotNull
    public final LiveData<UiEvent> getUiEvents() {
        return this.uiEvents;
    }

    @NotNull
    public final LiveData<ViewState> getViewState() {
        return this.viewState;
    }

    /**
     * Requires a loaded view state; checkNotNull throws if there is none.
     */
    public final void dismissOpenAccountBanner() {
        MutableLiveData<ViewState> mutableViewState = this.mutableViewState;
        Object value = mutableViewState.getValue();
        Intrinsics.checkNotNull(value);
        // Only the banner flag changes, the other fields are copied over
        mutableViewState.setValue(ViewState.copy$default((ViewState) value, false, (State) null, (BelteRixPaymentReceipt) null, false, 14, (Object) null));
    }

    /**
     * Replaces any stored ShowError with one whose state is null. It uses setValue, so it must run
     * on the main thread; resetError emits the same event through postValue.
     */
    public final void clearError() {
        UiEvent.ShowError errorEvent = new UiEvent.ShowError((State) null, 1, (DefaultConstructorMarker) null);
        mutableUiEvents.setValue(errorEvent);
    }

    /**
     * The first save or share tap formats and caches the transaction date, and later taps reuse
     * that string.
     */
    public final void onSaveReceiptClicked() {
        mutableReceiptActions.setValue(new ReceiptAction.SaveReceipt(this.getTransactionDate()));
    }

    /**
     * Same event as clearError, but posted, so it can be called from a background thread.
     */
    public final void resetError() {
        UiEvent.ShowError errorEvent = new UiEvent.ShowError((State) null, 1, (DefaultConstructorMarker) null);
        mutableUiEvents.postValue(errorEvent);
    }

    public final void onShareReceiptClicked() {
        mutableReceiptActions.setValue(new ReceiptAction.ShareReceipt(this.getTransactionDate()));
    }

    /**
     * Runs on each ON_START delivered through TollPaymentReceiptViewModel_LifecycleAdapter, so
     * each return to the started state records the receipt view again.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        payBelteRixAnalytics.trackReceipt();
    }


    public abstract static class UiEvent {

        private UiEvent() {
        }

        public UiEvent(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Built from the current view state, so the account screen receives the same enforcement
         * state and nswIsLegacy flag as the receipt.
         */
        public static final class ShowAccountDetails extends UiEvent {
            @NotNull
            private final State enforcementState;
            private final boolean nswIsLegacy;

            public ShowAccountDetails(@NotNull State enforcementState, boolean nswIsLegacy) {
                super((DefaultConstructorMarker) null);
                this.enforcementState = enforcementState;
                this.nswIsLegacy = nswIsLegacy;
            }

            @NotNull
            public final State getEnforcementState() {
                return this.enforcementState;
            }

            public final boolean getNswIsLegacy() {
                return this.nswIsLegacy;
            }
        }

        public static final class Dismiss extends UiEvent {
            public final static TollPaymentReceiptViewModel.UiEvent.Dismiss INSTANCE = new TollPaymentReceiptViewModel.UiEvent.Dismiss();

            private Dismiss() {
                super((DefaultConstructorMarker) null);
            }

        }

        /**
         * A null state is the form that clearError and resetError emit to replace an earlier
         * error.
         */
        public static final class ShowError extends UiEvent {
            @Nullable
            private final State state;

            public ShowError() {
                this((State) null, 1, (DefaultConstructorMarker) null);
            }

            public ShowError(@Nullable State state) {
                super((DefaultConstructorMarker) null);
                this.state = state;
            }

            // Bit 1 of the mask falls back to a null state
            public ShowError(@Nullable State state, int mask, DefaultConstructorMarker marker) {
                // For example, ShowError(s, 1, null) ends up with a null state, while a mask of 0
                // keeps s.
                this((mask & 1) != 0 ? null : state);
            }

            @Nullable
            public final State getState() {
                return this.state;
            }
        }
    }

    /**
     * Immutable screen state. dismissOpenAccountBanner builds a new instance through copy$default
     * instead of changing this one.
     */
    public static final class ViewState {
        private final boolean showOpenAccountBanner;
        @NotNull
        private final State enforcementState;
        @NotNull
        private final BelteRixPaymentReceipt receipt;
        private final boolean nswIsLegacy;

        public ViewState(boolean showOpenAccountBanner, @NotNull State enforcementState, @NotNull BelteRixPaymentReceipt receipt, boolean nswIsLegacy) {
            super();
            this.showOpenAccountBanner = showOpenAccountBanner;
            this.enforcementState = enforcementState;
            this.receipt = receipt;
            this.nswIsLegacy = nswIsLegacy;
        }

        public final boolean getShowOpenAccountBanner() {
            return this.showOpenAccountBanner;
        }

        @NotNull
        public final State getEnforcementState() {
            return this.enforcementState;
        }

        @NotNull
        public final BelteRixPaymentReceipt getReceipt() {
            return this.receipt;
        }

        public final boolean getNswIsLegacy() {
            return this.nswIsLegacy;
        }

        // Each set bit of the mask keeps the matching field of the source instance
        public static TollPaymentReceiptViewModel.ViewState copy$default(TollPaymentReceiptViewModel.ViewState source, boolean showOpenAccountBanner, State enforcementState, BelteRixPaymentReceipt receipt, boolean nswIsLegacy, int mask, Object marker) {
            if ((mask & 1) != 0) {
                showOpenAccountBanner = source.showOpenAccountBanner;
            }

            if ((mask & 2) != 0) {
                enforcementState = source.enforcementState;
            }

            if ((mask & 4) != 0) {
                receipt = source.receipt;
            }

            if ((mask & 8) != 0) {
                nswIsLegacy = source.nswIsLegacy;
            }

            return source.copy(showOpenAccountBanner, enforcementState, receipt, nswIsLegacy);
        }

        @NotNull
        public final TollPaymentReceiptViewModel.ViewState copy(boolean showOpenAccountBanner, @NotNull State enforcementState, @NotNull BelteRixPaymentReceipt receipt, boolean nswIsLegacy) {
            return new TollPaymentReceiptViewModel.ViewState(showOpenAccountBanner, enforcementState, receipt, nswIsLegacy);
        }

        @NotNull
        public String toString() {
            boolean banner = this.showOpenAccountBanner;
            State state = this.enforcementState;
            BelteRixPaymentReceipt paymentReceipt = this.receipt;
            boolean legacy = this.nswIsLegacy;
            return "ViewState(showOpenAccountBanner=" + banner + ", enforcementState=" + state + ", receipt=" + paymentReceipt + ", nswIsLegacy=" + legacy + ')';
        }

        /**
         * Starts from the banner flag as 1 or 0. For each later field it multiplies by 31 and adds
         * that field's hash, with nswIsLegacy again counted as 1 or 0; overflow wraps as ordinary
         * int arithmetic does.
         */
        public int hashCode() {
            int result = this.showOpenAccountBanner ? 1 : 0;
            result = result * 31 + this.enforcementState.hashCode();
            result = result * 31 + this.receipt.hashCode();
            result = result * 31 + (this.nswIsLegacy ? 1 : 0);
            return result;
        }

        /**
         * Compares the fields in declaration order: the flags by value, enforcementState by
         * identity, and receipt through equals.
         */
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof TollPaymentReceiptViewModel.ViewState)) {
                return false;
            } else {
                TollPaymentReceiptViewModel.ViewState that = (TollPaymentReceiptViewModel.ViewState)other;
                if (this.showOpenAccountBanner != that.showOpenAccountBanner) {
                    return false;
                } else if (this.enforcementState != that.enforcementState) {
                    return false;
                } else if (!Intrinsics.areEqual(this.receipt, that.receipt)) {
                    return false;
                } else if (this.nswIsLegacy != that.nswIsLegacy) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    /**
     * Requests to save or share the receipt, sent through a SingleEventLiveData; both carry the
     * formatted transaction date as their filename.
     */
    public abstract static class ReceiptAction {

        private ReceiptAction() {
        }

        public ReceiptAction(DefaultConstructorMarker marker) {
            this();
        }

        public static final class SaveReceipt extends ReceiptAction {
            @NotNull
            private final String filename;

            public SaveReceipt(@NotNull String filename) {
                super((DefaultConstructorMarker) null);
                this.filename = filename;
            }

            @NotNull
            public final String getFilename() {
                return this.filename;
            }

            /**
             * Two actions are equal when their filename strings are equal.
             */
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof TollPaymentReceiptViewModel.ReceiptAction.SaveReceipt)) {
                    return false;
                } else {
                    String ownFilename = this.filename;
                    TollPaymentReceiptViewModel.ReceiptAction.SaveReceipt that = (TollPaymentReceiptViewModel.ReceiptAction.SaveReceipt) other;
                    if (!Intrinsics.areEqual(ownFilename, that.filename)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            public int hashCode() {
                return this.filename.hashCode();
            }

            @NotNull
            public String toString() {
                return "SaveReceipt(filename=" + this.filename + ')';
            }
        }

        public static final class ShareReceipt extends ReceiptAction {
            @NotNull
            private final String filename;

            public ShareReceipt(@NotNull String filename) {
                super((DefaultConstructorMarker) null);
                this.filename = filename;
            }

            @NotNull
            public final String getFilename() {
                return this.filename;
            }

            /**
             * Two share actions are equal exactly when their filenames are equal strings.
             */
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof TollPaymentReceiptViewModel.ReceiptAction.ShareReceipt)) {
                    return false;
                } else {
                    String ownFilename = this.filename;
                    TollPaymentReceiptViewModel.ReceiptAction.ShareReceipt that = (TollPaymentReceiptViewModel.ReceiptAction.ShareReceipt) other;
                    if (!Intrinsics.areEqual(ownFilename, that.filename)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            public int hashCode() {
                return this.filename.hashCode();
            }

            @NotNull
            public String toString() {
                return "ShareReceipt(filename=" + this.filename + ')';
            }
        }
    }
 }
