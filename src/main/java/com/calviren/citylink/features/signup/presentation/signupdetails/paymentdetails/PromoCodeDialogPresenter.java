/*
 * ViewModel behind the promo code dialog that turns code field changes and apply clicks into
 * streams for button state, loading, rejection, failure and the accepted code. Each apply click
 * takes the latest field text and asks the sign-up gateway whether that code links to the selected
 * product type. Every output reads that one shared lookup stream. Prompt and error messages reach
 * the view through a LiveData it observes.
 */
package com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.calviren.citylink.StringResourceIds;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.Resource;
import com.calviren.lib.core.domain.model.Textual;
import com.calviren.lib.linktdomain.model.ProductType;

import app.form.state.EditTextFieldState;

import gateway.SignUpGateway;

import io.reactivex.Observable;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import app.rx.ResourceRxKt;

import ui2.SingleEventLiveData;

/**
 * Presenter for the promo code dialog.
 */
public final class PromoCodeDialogPresenter extends ViewModel {
    /**
     * Gateway queried on each handled apply click with the entered code and the product type.
     */
    private final SignUpGateway userManagementRepository;
    /**
     * Product type the promo code is checked against; must be set before binding.
     */
    public ProductType.GalileoProductType selectedProductType;
    /**
     * Writable message holder; only this presenter sets values on it.
     */
    private final SingleEventLiveData<Message> messageSubject;
    /**
     * Same object as messageSubject, exposed under the read-only LiveData type.
     */
    private final LiveData<Message> messages;

    public PromoCodeDialogPresenter(SignUpGateway userManagementRepository) {
        super();

        this.userManagementRepository = userManagementRepository;

        messageSubject = new SingleEventLiveData<>();
        this.messages = messageSubject;
    }

    public final void setSelectedProductType(ProductType.GalileoProductType selectedProductType) {
        this.selectedProductType = selectedProductType;
    }

    /**
     * Throws an uninitialized-property exception when no type was set; the lookup calls this per
     * click, so it must be set before the first click is handled.
     */
    public final ProductType.GalileoProductType getSelectedProductType() {
        ProductType.GalileoProductType selectedProductType = this.selectedProductType;
        if (selectedProductType != null) {
            return selectedProductType;
        }
        // This helper always throws, so the null return after it is never reached.
        Intrinsics.throwUninitializedPropertyAccessException("selectedProductType");
        return null;
    }

    public final LiveData<Message> getMessages() {
        return this.messages;
    }

    /**
     * Field states pass distinctUntilChanged and are shared so each reader uses one upstream. A
     * click pairs with the latest field state, and clicks before any state arrives are dropped.
     * switchMap starts a lookup per clicked code and disposes the previous one, so two quick
     * clicks report only the second code's result. The lookup stream is shared so several
     * subscribed outputs do not each trigger their own gateway call.
     */
    public final PromoCodeOutputs bindPromoCode(Observable<EditTextFieldState> codeChanges, Observable<Unit> applyClicks) {

        /*
         * Share the changes, as we use it multiple times!
         */
        final Observable<EditTextFieldState> sharedCodeChanges = codeChanges.distinctUntilChanged().share();

        /*
         * Combine the promo code text field changes and apply clicks.
         * Emit the promo code when apply is clicked.
         */
        final Observable promoCodeAndApply = applyClicks
                .withLatestFrom(sharedCodeChanges, new ApplyClickCombiner());

        /*
         * Look up the promo code for the selected product type and emit the result.
         */
        final Observable applyPromoCode = promoCodeAndApply.switchMap(
                promoCode -> ResourceRxKt.wrapInResultWithLoading(
                        userManagementRepository.isProductLinked((String) promoCode, getSelectedProductType()))
        ).distinctUntilChanged().share();

        /*
         * Emit the loading state, starting with false.
         */
        final Observable onLoading = Observable
                .just(Boolean.FALSE)
                .concatWith(
                        applyPromoCode.map(it -> IsLoadingPredicate.INSTANCE.invoke((Resource<Boolean>) it))
                );

        /*
         * Check if the promo code is invalid.
         */
        final Observable onInvalidPromoCodeError = applyPromoCode
                .filter(it -> IsSuccessFalsePredicate.INSTANCE.invoke((Resource<Boolean>) it))
                .map(it -> ResourceDataUnwrapper.INSTANCE.invoke((Resource<Boolean>) it));

        /*
         * Emit the cause when applying a code failed.
         */
        final Observable onPromoCodeError = applyPromoCode
                .ofType(Resource.Error.class)
                .map(it -> ErrorCauseMapper.INSTANCE.invoke((Resource.Error<?>) it));

        /*
         * Emit the entered promo code once it was accepted.
         */
        final Observable onFinished = applyPromoCode
                .filter(it -> IsSuccessTruePredicate.INSTANCE.invoke((Resource<Boolean>) it))
                .map(it -> ResourceDataMapper.INSTANCE.invoke((Resource<Boolean>) it))
                .withLatestFrom(promoCodeAndApply, new PromoCodeCombiner());

        /*
         * Check if the "apply" button should be enabled.
         */
        final Observable<Boolean> enableApply = sharedCodeChanges.map(it -> CodeNotBlankMapper.INSTANCE.invoke(it));

        // Loading emits false first, then true for each Loading item and false for any other, so a
        // click followed by Loading then Success(true) gives false, true, false. Success(true)
        // emits the latest clicked code, Success(false) emits false on the invalid stream, and
        // Error emits its cause.
        return new PromoCodeOutputs(enableApply, onLoading, onInvalidPromoCodeError, onPromoCodeError, onFinished);
    }

    public final void showPromptMessage() {
        // setValue must run on the main thread, as LiveData requires.
        messageSubject.setValue(new Message.Prompt(
                new Textual.Res(StringResourceIds.promoCodePromptTitle, null),
                new Textual.Res(StringResourceIds.promoCodePromptMessage, null),
                null,
                null,
                0,
                true
        ));
    }

    public final void showErrorMessage(Throwable error) {
        // Posts a transient message with the promo code error text; like the prompt, this must run
        // on the main thread.
        messageSubject.setValue(new Message.Transient(
                new Textual.Res(StringResourceIds.promoCodeErrorMessage, null),
                0
        )
        );
    }

    /**
     * Bundles the five streams bindPromoCode builds so the view can subscribe to each one
     * separately.
     */
    public static final class PromoCodeOutputs {
        private final Observable<Boolean> enableApply;
        private final Observable<Boolean> onLoading;
        private final Observable<Boolean> onInvalidPromoCodeError;
        private final Observable<Throwable> onPromoCodeError;
        private final Observable<String> onFinished;

        public Observable<Boolean> getEnableApply() {
            return this.enableApply;
        }

        public Observable<String> getFinished() {
            return this.onFinished;
        }

        public Observable<Boolean> getInvalidPromoCodeError() {
            return this.onInvalidPromoCodeError;
        }

        public Observable<Boolean> getLoading() {
            return this.onLoading;
        }

        public Observable<Throwable> getPromoCodeError() {
            return this.onPromoCodeError;
        }

        public PromoCodeOutputs(
                Observable<Boolean> enableApply,
                Observable<Boolean> onLoading,
                Observable<Boolean> onInvalidPromoCodeError,
                Observable<Throwable> onPromoCodeError,
                Observable<String> onFinished
        ) {
            super();

            this.enableApply = enableApply;
            this.onLoading = onLoading;
            this.onInvalidPromoCodeError = onInvalidPromoCodeError;
            this.onPromoCodeError = onPromoCodeError;
            this.onFinished = onFinished;
        }
    }
}
