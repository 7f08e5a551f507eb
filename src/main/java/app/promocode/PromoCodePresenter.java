/*
 * Turns the promo code field and the apply clicks into the streams the dialog renders. On each
 * click, createOutputs takes the latest code and asks paymentRepository whether payment is allowed
 * for it with the selected tenant and product type. The shared Resource results are then split
 * into loading, rejected, failed and accepted streams, and an enable flag for the button is added.
 * selectedTenant and selectedProductType must be set before the first click, because the fetch
 * reads them through getters that throw when the values are unset. Each lifecycle override calls
 * the interface's default implementation.
 */
package app.promocode;

import android.os.Bundle;

import app.form.state.EditTextFieldState;
import app.messaging.LifecycleCallbacks;
import app.presentation.FragmentPresenter;
import app.rx.ResourceRxKt;

import com.calviren.citylink.StringResourceIds;
import com.calviren.lib.core.domain.model.Resource;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;

import resources.ResourceProvider;

import gateway.PaymentGateway;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import kotlin.Unit;

public final class PromoCodePresenter implements LifecycleCallbacks {
    /**
     * Copied from the dialog's arguments and read by the fetch on every request.
     */
    public Tenant selectedTenant;
    public ProductType.LegacyProductType selectedProductType;

    /**
     * Answers whether payment is allowed for a code; its result is wrapped into Resource states.
     */
    private final PaymentGateway paymentRepository;
    private final ResourceProvider resourcesService;
    private final FragmentPresenter uiService;
    
    /**
     * Throws on a null error. Otherwise it shows one generic error string, whatever the error
     * says.
     */
    public final void onPromoCodeCallFailed(Throwable error) {
        Intrinsics.checkNotNullParameter(error, "error");
        this.uiService.showMessage(this.resourcesService.getString(StringResourceIds.promo_code_error_message));
    }
    
    /**
     * Shows the invalid-code alert with fixed title and message resources.
     */
    public final void showAlert() {
        this.uiService.showAlert(StringResourceIds.promo_code_invalid_title, StringResourceIds.promo_code_invalid_message);
    }
    
    /**
     * Throws an uninitialized-property exception if called before setSelectedTenant, for example
     * on an apply click when onCreateDialog never ran.
     */
    public final Tenant getSelectedTenant() {
        Tenant selectedTenant = this.selectedTenant;
        if (selectedTenant != null) {
            return selectedTenant;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedTenant");
        return null;
    }
    
    public final void setSelectedTenant(Tenant value) {
        this.selectedTenant = value;
    }
    
    /**
     * Like getSelectedTenant, this throws if the value was never set.
     */
    public final ProductType.LegacyProductType getSelectedProductType() {
        ProductType.LegacyProductType selectedProductType = this.selectedProductType;
        if (selectedProductType != null) {
            return selectedProductType;
        }
        Intrinsics.throwUninitializedPropertyAccessException("selectedProductType");
        return null;
    }
    
    public final void setSelectedProductType(ProductType.LegacyProductType value) {
        this.selectedProductType = value;
    }
    
    public PromoCodePresenter(PaymentGateway paymentRepository, FragmentPresenter uiService, ResourceProvider resourcesService) {
        super();
        this.paymentRepository = paymentRepository;
        this.uiService = uiService;
        this.resourcesService = resourcesService;
    }
    
    /**
     * The presenter has no lifecycle behavior of its own; each override delegates to the interface
     * default.
     */
    @Override
    public void onCreate() {
        LifecycleCallbacks.DefaultImpls.onCreate(this);
    }
    
    @Override
    public void onStart() {
        LifecycleCallbacks.DefaultImpls.onStart(this);
    }
    
    @Override
    public void onResume() {
        LifecycleCallbacks.DefaultImpls.onResume(this);
    }
    
    @Override
    public void onVisibilityChanged(boolean visible, boolean firstTime) {
        LifecycleCallbacks.DefaultImpls.onVisibilityChanged(this, visible, firstTime);
    }
    
    @Override
    public void onRestoreState(Bundle savedState) {
        LifecycleCallbacks.DefaultImpls.onRestoreState(this, savedState);
    }
    
    @Override
    public void onSaveState(Bundle outState) {
        LifecycleCallbacks.DefaultImpls.onSaveState(this, outState);
    }
    
    @Override
    public void onPause() {
        LifecycleCallbacks.DefaultImpls.onPause(this);
    }
    
    /**
     * Builds every output from the two inputs, and nothing runs until something subscribes.
     * Example: the user types "SAVE10" and taps apply, and the click picks up "SAVE10". If the
     * wrapped request then emits Loading and then Success(true), onLoading gives true and then
     * false, and onFinished emits "SAVE10".
     */
    public final PromoCodePresenter.PromoCodeOutputs createOutputs(Observable<EditTextFieldState> codeChanges, Observable<Unit> applyClicks) {
        // Shared so that every output reacts to the same stream of code changes.
        Observable<EditTextFieldState> sharedCodeChanges = codeChanges.share().cache();
        // Each click takes the latest code; withLatestFrom drops any click that comes before the
        // first field state.
        Observable promoCodes = applyClicks.withLatestFrom(sharedCodeChanges, new PromoCodeSelector<>());
        Function1 fetch = new PromoCodeFetch();
        // One validation request per apply click, shared by all outputs below.
        Observable applyPromoCode = promoCodes.flatMap(o -> (ObservableSource) fetch.invoke(o)).share().cache();
        // Starts onLoading with false, so the progress bar stays hidden before the first click.
        Observable initialLoading = Observable.just(Boolean.FALSE);
        Function1 isLoading = IsLoading.INSTANCE;
        // concatWith switches to the results only after the single initial value completes, which
        // happens at once.
        Observable onLoading = initialLoading.concatWith(applyPromoCode.map(o -> isLoading.invoke(o)));
        Function1 isSuccessFalse = IsSuccessFalse.INSTANCE;
        Observable invalidResults = applyPromoCode.filter(o -> (Boolean) isSuccessFalse.invoke(o));
        Function1 unwrapData = UnwrapData.INSTANCE;
        // UnwrapData yields the false payload; the fragment ignores the value and only shows the
        // alert.
        Observable onInvalidPromoCodeError = invalidResults.map(o -> unwrapData.invoke(o));
        // Failed requests are selected by type and reduced to their Throwable cause.
        Observable errors = applyPromoCode.ofType(Resource.Error.class);
        Function1 getErrorCause = GetErrorCause.INSTANCE;
        Observable onPromoCodeError = errors.map(o -> getErrorCause.invoke(o));
        Function1 isSuccessTrue = IsSuccessTrue.INSTANCE;
        Observable validResults = applyPromoCode.filter(o -> (Boolean) isSuccessTrue.invoke(o));
        Function1 getData = GetData.INSTANCE;
        Observable validCodes = validResults.map(o -> getData.invoke(o));
        // Emits the field's latest value at the moment the success arrives. If the user edited the
        // field during the request, that value can differ from the code that was sent.
        Observable onFinished = validCodes.withLatestFrom(sharedCodeChanges, new PromoResultSelector<>());
        Function1 isNotBlank = IsNotBlank.INSTANCE;
        // The enable flag depends only on typing: a non-blank value enables apply, and no click is
        // needed.
        Observable enableApply = sharedCodeChanges.map(o -> isNotBlank.invoke(o));
        return new PromoCodePresenter.PromoCodeOutputs(enableApply, onLoading, onInvalidPromoCodeError, onPromoCodeError, onFinished);
    }
    
    /**
     * An inner class, so it can reach paymentRepository and the getters of the enclosing
     * presenter.
     */
    final class PromoCodeFetch extends Lambda<ObservableSource<? extends Resource<Boolean>>> implements Function1<String, ObservableSource<? extends Resource<Boolean>>> {
        
        PromoCodeFetch() {
            super(1);
        }
        
        @Override
        public final ObservableSource<? extends Resource<Boolean>> invoke(String promoCode) {
            // Reads tenant and product type at call time, so each request uses the most recently
            // set values.
            return ResourceRxKt.wrapInResultWithLoading(paymentRepository.isProductPaymentAllowed(promoCode, getSelectedTenant(), getSelectedProductType()));
        }
    }
    
    /**
     * Holder for the five streams; the fragment subscribes to each of them once.
     */
    public static final class PromoCodeOutputs {
        private final Observable<Boolean> enableApply;
        private final Observable<Boolean> onInvalidPromoCodeError;
        private final Observable<Boolean> onLoading;
        private final Observable<Throwable> onPromoCodeError;
        private final Observable<String> onFinished;
        
        public final Observable<Boolean> getEnableApply() {
            return enableApply;
        }
        
        public final Observable<Boolean> getOnLoading() {
            return onLoading;
        }
        
        public final Observable<Boolean> getOnInvalidPromoCodeError() {
            return onInvalidPromoCodeError;
        }
        
        public final Observable<Throwable> getOnPromoCodeError() {
            return onPromoCodeError;
        }
        
        public final Observable<String> getOnFinished() {
            return onFinished;
        }
        
        public PromoCodeOutputs(Observable<Boolean> enableApply, Observable<Boolean> onLoading, Observable<Boolean> onInvalidPromoCodeError, Observable<Throwable> onPromoCodeError, Observable<String> onFinished) {
            super();
            this.enableApply = enableApply;
            this.onLoading = onLoading;
            this.onInvalidPromoCodeError = onInvalidPromoCodeError;
            this.onPromoCodeError = onPromoCodeError;
            this.onFinished = onFinished;
        }
    }
}
