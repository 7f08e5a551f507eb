/*
 * Loads a tenant's card surcharges once and exposes them, plus a dialog-visibility flag, as
 * LiveData. loadSurcharges subscribes to the gateway's Single. On subscribe it posts true to the
 * flag, on success SurchargePoster posts the list, on error SurchargeErrorLogger logs a message,
 * and doFinally posts false. The subscription is kept so onCleared can dispose of it.
 */
package com.calviren.citylink.features.payment.presentation;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import io.reactivex.functions.Consumer;

import com.calviren.citylink.domain.model.payment.CardSurcharge;
import com.calviren.lib.linktdomain.model.Tenant;

import gateway.PaymentGateway;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Single;

import io.reactivex.disposables.Disposable;

public final class CardSurchargeDialogViewModel extends ViewModel {

    private boolean loadStarted;

    private final PaymentGateway paymentRepository;

    private final MutableLiveData<Boolean> dialogVisible;

    private final MutableLiveData<List<CardSurcharge>> surcharges;

    private Disposable subscription;

    public CardSurchargeDialogViewModel(PaymentGateway paymentGateway) {
        super();
        this.paymentRepository = paymentGateway;
        this.dialogVisible = new MutableLiveData<>();
        this.surcharges = new MutableLiveData<>();
    }

    // Surcharges are only requested once per view model.
    public final void loadSurcharges(Tenant tenant) {
        // A second call, even with another tenant or after a failed load, does nothing, because
        // the flag is never reset.
        if (!this.loadStarted) {
            this.loadStarted = true;
            final class ShowDialogOnSubscribe extends Lambda implements Function1 {
                ShowDialogOnSubscribe() {
                    super(1);
                }

                public final void showDialog(Disposable disposable) {
                    CardSurchargeDialogViewModel.this.getDialogVisible().postValue(Boolean.TRUE);
                }

                @Override // Function1
                public Object invoke(Object o) {
                    showDialog((Disposable) o);
                    return Unit.INSTANCE;
                }
            }
            Function1 showAction = new ShowDialogOnSubscribe();
            // doFinally runs after success, error or disposal, so the dialog is hidden in each
            // case; postValue is used because it may be called from any thread.
            Single subscribable = this.paymentRepository.observeCardSurcharges(tenant).doOnSubscribe(disposable -> showAction.invoke(disposable)).doFinally(() -> {
                hideDialog(CardSurchargeDialogViewModel.this);
            });
            SurchargePoster postAction = new SurchargePoster(this.surcharges);
            Consumer onNext = list -> postAction.invoke(list);
            SurchargeErrorLogger logAction = SurchargeErrorLogger.INSTANCE;
            this.subscription = subscribable.subscribe(onNext, throwable -> logAction.invoke(throwable));
        }
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Null if loadSurcharges was never called; disposing cancels a pending request, and
        // doFinally then still posts false.
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
    }

    private static final void hideDialog(CardSurchargeDialogViewModel viewModel) {
        viewModel.dialogVisible.postValue(Boolean.valueOf(false));
    }

    public final MutableLiveData<List<CardSurcharge>> getSurcharges() {
        return this.surcharges;
    }

    public final MutableLiveData<Boolean> getDialogVisible() {
        return this.dialogVisible;
    }
}
