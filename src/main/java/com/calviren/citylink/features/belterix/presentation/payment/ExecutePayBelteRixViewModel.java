/*
 * Runs one toll-notice payment as soon as the view model is built and reports its outcome as a
 * single event. The constructor reads the search parameters, credit card and notice list from the
 * SavedStateHandle, using the keys that Companion.createArguments writes. It then publishes a view
 * state carrying the tenant and subscribes to the payment Single from TopUpPaymentManager. Success
 * and failure come back through OnSuccessFunction and OnErrorFunction, which reach the private
 * handlers through handleSuccessFor and handleErrorFor; each handler posts FinishSuccess or
 * FinishError to results. The single subscription is kept in disposable and disposed in onCleared.
 */
package com.calviren.citylink.features.belterix.presentation.payment;

import android.os.Bundle;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import app.payment.creditcard.TopUpPaymentManager;
import com.calviren.lib.core.domain.model.CreditCard;
import com.calviren.lib.core.domain.model.belterix.SearchParameters;
import com.calviren.lib.core.domain.model.belterix.BelteRix;
import com.calviren.lib.core.domain.model.belterix.BelteRixPaymentReceipt;
import com.calviren.lib.linktdomain.model.DomainExtensionsKt;
import com.calviren.lib.linktdomain.model.Tenant;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timber.log.Timber;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import ui2.SingleEventLiveData;

import java.util.ArrayList;
import java.util.List;

public final class ExecutePayBelteRixViewModel extends ViewModel {

    @NotNull
    public final static ExecutePayBelteRixViewModel.Companion Companion = new ExecutePayBelteRixViewModel.Companion(null);
    public final static int PAGE_SIZE = 8;
    @NotNull
    private final TopUpPaymentManager makePaymentUseCase;
    /**
     * Outcome events, written with postValue from the subscription callbacks and exposed read-only
     * as results.
     */
    @NotNull
    private final SingleEventLiveData<ExecutePayBelteRixViewModel.Event> mutableResults;
    @NotNull
    private final LiveData<ExecutePayBelteRixViewModel.Event> results;
    /**
     * Set at the start of each startPayment call with the tenant derived from the enforcement
     * state, and exposed read-only as viewState.
     */
    @NotNull
    private final MutableLiveData<ExecutePayBelteRixViewModel.ViewState> mutableViewState;
    @NotNull
    private final LiveData<ExecutePayBelteRixViewModel.ViewState> viewState;
    @NotNull
    private final SavedStateHandle savedStateHandle;

    /**
     * Holds the payment subscription so that a later startPayment or onCleared can cancel it; it
     * is null until the first subscribe.
     */
    @Nullable
    private Disposable disposable;

    /**
     * The LiveData fields are created before startPayment runs, because startPayment writes to
     * them. The three lookups run in the order search params, credit card, toll notices, and the
     * first missing value throws IllegalArgumentException, so the payment never starts. The key
     * strings must match Companion.createArguments exactly.
     */
    public ExecutePayBelteRixViewModel(@NotNull SavedStateHandle savedStateHandle, @NotNull TopUpPaymentManager makePaymentUseCase) {
        super();
        SearchParameters searchParameters;
        List<BelteRix> tollNotices;
        CreditCard creditCard;

        this.savedStateHandle = savedStateHandle;
        this.makePaymentUseCase = makePaymentUseCase;
        this.mutableResults = new SingleEventLiveData();
        this.results = this.mutableResults;
        this.mutableViewState = new MutableLiveData();
        this.viewState = this.mutableViewState;
        // This view model requires the following arguments
        // 1. search params, credit card, toll notices
        searchParameters = savedStateHandle.get("search params");
        if (searchParameters == null) {
            throw new IllegalArgumentException("Must provide arguments".toString());
        }

        creditCard = savedStateHandle.get("credit card");
        if (creditCard == null) {
            throw new IllegalArgumentException("Must provide arguments".toString());
        }

        tollNotices = savedStateHandle.get("toll notices");
        if (tollNotices == null) {
            throw new IllegalArgumentException("Must provide arguments".toString());
        }

        // Because this runs inside the constructor, the payment begins when the view model is
        // first created, not when the screen starts observing. The setValue inside startPayment
        // also means the view model must be created on the main thread.
        this.startPayment(creditCard, tollNotices, searchParameters);
    }

    /**
     * Uses postValue rather than setValue because the Single's error callback may arrive off the
     * main thread; the error is also logged through Timber.
     */
    private final void onError(Throwable error) {
        this.mutableResults.postValue(new ExecutePayBelteRixViewModel.Event.FinishError(error));
        Timber.e(error);
    }

    /**
     * Publishes the tenant first so the screen can render before the payment finishes. It then
     * disposes any earlier subscription, so a result from an earlier call cannot reach results.
     */
    private final void startPayment(CreditCard creditCard, List<BelteRix> tollNotices, SearchParameters searchParameters) {
        Disposable previousDisposable;
        Single call;
        // toTenant maps the enforcement state held in the search parameters to the Tenant shown on
        // screen.
        ExecutePayBelteRixViewModel.ViewState viewStateValue = new ExecutePayBelteRixViewModel.ViewState(DomainExtensionsKt.toTenant(searchParameters.getEnforcementState()));
        mutableViewState.setValue(viewStateValue);
        previousDisposable = disposable;
        if (previousDisposable != null) {
            previousDisposable.dispose();
        }

        // The last argument of the use case is left at its default value (mask bit 8)
        call = TopUpPaymentManager.payTollNotices$default(makePaymentUseCase, searchParameters, tollNotices, creditCard, false, 8, null);

        // The Kotlin function references are wrapped in RxJava Consumers; invokeSuccess and
        // invokeError only forward the value and ignore the Unit that comes back.
        Function1 onSuccessFunction = new OnSuccessFunction(this);
        Consumer onSuccessConsumer = o -> invokeSuccess(onSuccessFunction, o);
        Function1 onErrorFunction = new OnErrorFunction(this);
        // The returned Disposable replaces the field, so the next startPayment or onCleared
        // cancels this call.
        disposable = call.subscribe(onSuccessConsumer, o -> invokeError(onErrorFunction, o));
    }

    private static final void invokeSuccess(Function1 handler, Object value) {
        handler.invoke(value);
    }

    private static final void invokeError(Function1 handler, Object value) {
        handler.invoke(value);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }

    }

    // Gives the function reference classes access to the private handlers
    public static final void handleErrorFor(@NotNull ExecutePayBelteRixViewModel model, Throwable error) {
        model.onError(error);
    }

    public static final void handleSuccessFor(@NotNull ExecutePayBelteRixViewModel model, BelteRixPaymentReceipt receipt) {
        model.onSuccess(receipt);
    }

    /**
     * Wraps the receipt in FinishSuccess; like onError it uses postValue, so it need not run on
     * the main thread.
     */
    private final void onSuccess(BelteRixPaymentReceipt receipt) {
        mutableResults.postValue(new ExecutePayBelteRixViewModel.Event.FinishSuccess(receipt));
    }

    @NotNull
    public final LiveData<ExecutePayBelteRixViewModel.Event> getResults() {
        return results;
    }

    @NotNull
    public final LiveData<ExecutePayBelteRixViewModel.ViewState> getViewState() {
        return viewState;
    }

  /**
   * Builds the Bundle that the view model later reads back through its SavedStateHandle.
   */
  public static final class Companion {

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        @NotNull
        public final Bundle createArguments(@NotNull CreditCard creditCard, @NotNull List<BelteRix> tollNotices, @NotNull SearchParameters searchParameters) {
            Bundle bundle;

            bundle = new Bundle();
            bundle.putParcelable("credit card", creditCard);
            bundle.putParcelableArrayList("toll notices", new ArrayList(tollNotices));
            bundle.putParcelable("search params", searchParameters);
            return bundle;
        }
    }

    /**
     * Holds only the tenant. equals compares tenants by identity and hashCode uses the tenant's
     * hash, so two states with the same tenant are equal.
     */
    public static final class ViewState {

        @NotNull
        private final Tenant tenant;

        public ViewState(@NotNull Tenant tenant) {
            super();
            this.tenant = tenant;
        }

        @NotNull
        public final Tenant getTenant() {
            return this.tenant;
        }

        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof ExecutePayBelteRixViewModel.ViewState)) {
                return false;
            } else {
                Tenant ownTenant = this.tenant;
                ExecutePayBelteRixViewModel.ViewState that = (ExecutePayBelteRixViewModel.ViewState) other;
                if (ownTenant != that.tenant) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        public int hashCode() {
            return this.tenant.hashCode();
        }

        @NotNull
        public String toString() {
            return "ViewState(tenant=" + this.tenant + ')';
        }
    }

    /**
     * Outcome posted to results: FinishSuccess carries the receipt and FinishError carries the
     * Throwable.
     */
    public abstract static class Event {

        private Event() {
        }

        public Event(DefaultConstructorMarker marker) {
            this();
        }

        public static final class FinishSuccess extends ExecutePayBelteRixViewModel.Event {

            @NotNull
            private final BelteRixPaymentReceipt receipt;

            public FinishSuccess(@NotNull BelteRixPaymentReceipt receipt) {
                super((DefaultConstructorMarker) null);
                this.receipt = receipt;
            }

            @NotNull
            public final BelteRixPaymentReceipt getReceipt() {
                return this.receipt;
            }

            /**
             * Two events are equal when their receipts are equal under equals; Intrinsics.areEqual
             * makes the comparison null-tolerant.
             */
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ExecutePayBelteRixViewModel.Event.FinishSuccess)) {
                    return false;
                } else {
                    BelteRixPaymentReceipt ownReceipt = this.receipt;
                    ExecutePayBelteRixViewModel.Event.FinishSuccess that = (ExecutePayBelteRixViewModel.Event.FinishSuccess) other;
                    if (!Intrinsics.areEqual(ownReceipt, that.receipt)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            public int hashCode() {
                return this.receipt.hashCode();
            }

            @NotNull
            public String toString() {
                return "FinishSuccess(receipt=" + this.receipt + ')';
            }
        }

        public static final class FinishError extends Event {

            @NotNull
            private final Throwable error;

            public FinishError(@NotNull Throwable error) {
                super((DefaultConstructorMarker) null);
                this.error = error;
            }

            @NotNull
            public final Throwable getError() {
                return this.error;
            }

            /**
             * Throwable does not override equals, so unless the error type overrides it, two
             * FinishError events are equal only when they wrap the same error object.
             */
            public boolean equals(@Nullable Object other) {
                if (this == other) {
                    return true;
                } else if (!(other instanceof ExecutePayBelteRixViewModel.Event.FinishError)) {
                    return false;
                } else {
                    Throwable ownError = this.error;
                    ExecutePayBelteRixViewModel.Event.FinishError that = (ExecutePayBelteRixViewModel.Event.FinishError) other;
                    if (!Intrinsics.areEqual(ownError, that.error)) {
                        return false;
                    } else {
                        return true;
                    }
                }
            }

            public int hashCode() {
                return this.error.hashCode();
            }

            @NotNull
            public String toString() {
                return "FinishError(error=" + this.error + ')';
            }
        }
    }
}
