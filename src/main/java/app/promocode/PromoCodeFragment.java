/*
 * Dialog fragment in which the user enters a promo code and applies it. onCreateDialog copies the
 * tenant and product type from its arguments into the presenter. onViewCreated hands the code
 * field's changes and the apply button's clicks to the presenter's createOutputs, and
 * bindViewState subscribes to the five resulting streams on the main thread. When the presenter
 * accepts a code, the code is emitted on resultStream and the dialog closes. The subscriptions
 * live in a CompositeDisposable that onDestroyView disposes, and Factory.newInstance builds the
 * argument bundle that both lifecycle methods read.
 */
package app.promocode;

import android.app.Dialog;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.binding.TextEntryBinding;
import app.form.state.EditTextFieldState;
import app.input.filters.CharacterFilter;
import app.messaging.LifecycleCallbacks;
import app.rx.ResourceRxKt;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.calviren.citylink.LayoutResourceIds;
import com.calviren.citylink.StyleResourceIds;
import com.calviren.lib.linktdomain.model.ProductType;
import com.calviren.lib.linktdomain.model.Tenant;
import com.calviren.lib.tuui.extensions.FragmentViewBindingDelegate;

import edittext.EditTextBindings;

import form.FieldStateBinder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import com.jakewharton.rxbinding2.view.RxViewKt;

import kotlin.reflect.KProperty;

import io.reactivex.Observable;

import ui2.FragmentExtensionsKt;
import ui2.VisibilityKt;

import io.reactivex.subjects.PublishSubject;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class PromoCodeFragment extends BaseHiltFragment {
    /**
     * Property metadata passed to the binding delegate in getBinding; index 0 describes the
     * binding property.
     */
    static final KProperty[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(PromoCodeFragment.class, "binding",
            "getBinding()Lcom/calviren/citylink/databinding/FragmentApplyPromocodeBinding;", 0))};
    /**
     * Shared factory instance; create fragments through it so that the required arguments are
     * always set.
     */
    public static final Factory Companion = new Factory();
    /**
     * Must be injected before onCreateDialog runs, because getPresenter throws while it is still
     * null.
     */
    public PromoCodePresenter presenter;
    /**
     * Holds the subscriptions from the latest bindViewState call. It is null again after
     * onDestroyView.
     */
    private CompositeDisposable disposables;
    /**
     * Receives each accepted promo code. It is created once per fragment instance, so it outlives
     * the recreation of the view.
     */
    private PublishSubject<String> resultSubject;
    /**
     * Read-only view of resultSubject for callers. A PublishSubject keeps no history, so a
     * subscriber only gets codes emitted after it subscribes.
     */
    private Observable<String> resultStream;
    private final FragmentViewBindingDelegate bindingDelegate;
    
    /**
     * Returns the injected presenter or throws an uninitialized-property exception; the trailing
     * return null is never reached.
     */
    public final PromoCodePresenter getPresenter() {
        PromoCodePresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }
    
    public final Observable<String> getResultStream() {
        return resultStream;
    }
    
    /**
     * Disposes every view subscription so that no callback reaches the destroyed views. Setting
     * the field to null makes a repeated call do nothing.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.dispose();
        }
        this.disposables = null;
    }
    
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The style has to be set before super.onCreateDialog builds the dialog, or it has no
        // effect on it.
        setStyle(0, StyleResourceIds.dialog_theme);
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments the presenter can't be configured, so the dialog fails at once instead
        // of failing on the first apply click.
        if (arguments == null) {
            throw new IllegalStateException("Arguments cannot be null. Are you mad!?");
        }
        PromoCodePresenter tenantTarget = getPresenter();
        // Tenant and product type must be in the presenter before any apply click, because the
        // fetch reads them through getters that throw when the values are unset.
        Tenant tenant = (Tenant) arguments.getSerializable("selected_tenant");
        if (tenant == null) {
            throw new IllegalStateException("selected tenant is missing");
        }
        tenantTarget.setSelectedTenant(tenant);
        PromoCodePresenter productTypeTarget = getPresenter();
        ProductType.LegacyProductType productType = (ProductType.LegacyProductType) arguments.getSerializable("selected_product_type");
        if (productType == null) {
            throw new IllegalStateException("selected product type is missing");
        }
        productTypeTarget.setSelectedProductType(productType);
        return dialog;
    }
    
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextEntryBinding binding = getBinding();
        binding.toolbar.setNavigationOnClickListener(this::onNavigationClick);
        Window window = requireDialog().getWindow();
        if (window != null) {
            // Resizes the dialog window when the keyboard opens, so the input and the button stay
            // visible.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        }
        TextInputEditText editPromoCode = binding.emailInput;
        // Restricts the typed characters through a CharacterFilter before any value reaches the
        // presenter.
        EditTextBindings.setInputFilters(editPromoCode, new InputFilter[]{new CharacterFilter(true, false)}, true);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Pre-fills a code that was applied earlier. A null value, which newInstance allows,
            // skips this step.
            String appliedCode = arguments.getString("applied_code");
            if (appliedCode != null) {
                EditTextBindings.setText(binding.emailInput, appliedCode);
            }
        }
        PromoCodePresenter presenter = getPresenter();
        Observable<EditTextFieldState> codeChanges = FieldStateBinder.fieldStateChanges(binding.emailInput);
        MaterialButton btnApply = binding.submitButton;
        // The presenter pairs each apply click with the latest field state, and the outputs it
        // returns are bound at once.
        bindViewState(presenter.createOutputs(codeChanges, RxViewKt.clicks(btnApply)));
    }
    
    private void onNavigationClick(View view) {
        dismiss();
    }
    
    /**
     * Every subscription is moved to the main thread because each handler touches views or
     * dialogs. The array only collects the subscriptions for the single CompositeDisposable.
     */
    private final void bindViewState(PromoCodePresenter.PromoCodeOutputs outputs) {
        Disposable[] subscriptions = new Disposable[5];
        Observable enableApply = ResourceRxKt.observeOnMainThread(outputs.getEnableApply());
        MaterialButton btnApply = getBinding().submitButton;
        Function1 setApplyEnabled = new ButtonEnabler(btnApply);
        // Each Boolean enables or disables the apply button; for example, a blank field emits
        // false and the button is disabled.
        subscriptions[0] = enableApply.subscribe(o -> setApplyEnabled.invoke(o));
        Observable onLoading = ResourceRxKt.observeOnMainThread(outputs.getOnLoading());
        // True shows the progress bar while a check is running; false hides it, including the
        // initial false value.
        subscriptions[1] = onLoading.subscribe(o -> getBinding().progressBar.setVisibility(VisibilityKt.toVisibility((Boolean) o)));
        Observable onInvalidPromoCodeError = ResourceRxKt.observeOnMainThread(outputs.getOnInvalidPromoCodeError());
        // A completed check that rejected the code shows the invalid-code alert; the emitted value
        // itself is ignored.
        subscriptions[2] = onInvalidPromoCodeError.subscribe(o -> getPresenter().showAlert());
        Observable onPromoCodeError = ResourceRxKt.observeOnMainThread(outputs.getOnPromoCodeError());
        PromoCodePresenter presenter = getPresenter();
        Function1 handleError = new PromoErrorHandler(presenter);
        // Request failures go to the presenter's onPromoCodeCallFailed, which shows a generic
        // error message.
        subscriptions[3] = onPromoCodeError.subscribe(o -> handleError.invoke(o));
        Observable onFinished = ResourceRxKt.observeOnMainThread(outputs.getOnFinished());
        // Publishes the accepted code first and then closes the dialog.
        subscriptions[4] = onFinished.subscribe(o -> {
            resultSubject.onNext((String) o);
            dismiss();
        });
        // onDestroyView disposes this container together with all five subscriptions.
        disposables = new CompositeDisposable(subscriptions);
    }
    
    /**
     * Resolves the binding through bindingDelegate using the stored property metadata.
     */
    private final TextEntryBinding getBinding() {
        return (TextEntryBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }
    
    /**
     * Returns the same injected presenter, so the base class receives it as its
     * LifecycleCallbacks.
     */
    @Override
    protected LifecycleCallbacks createPresenter() {
        return getPresenter();
    }
    
    /**
     * The layout id goes to the base class. The result subject, its hidden view and the binding
     * delegate are each created once per instance.
     */
    public PromoCodeFragment() {
        super(LayoutResourceIds.fragment_apply_promocode);
        resultSubject = PublishSubject.create();
        resultStream = resultSubject.hide();
        bindingDelegate = FragmentExtensionsKt.viewBinding(this, FragmentBindingFactory.INSTANCE);
    }
    
    public static final class Factory {
        
        /**
         * Stores the three values under the keys that onCreateDialog and onViewCreated read. A
         * null tenant or product type makes onCreateDialog throw, while a null appliedCode only
         * skips pre-filling.
         */
        public final PromoCodeFragment newInstance(String appliedCode, Tenant tenant, ProductType.LegacyProductType productType) {
            PromoCodeFragment fragment = new PromoCodeFragment();
            Bundle bundle = new Bundle();
            bundle.putString("applied_code", appliedCode);
            bundle.putSerializable("selected_tenant", tenant);
            bundle.putSerializable("selected_product_type", productType);
            fragment.setArguments(bundle);
            return fragment;
        }
        
        /**
         * Private, so Companion is the only instance.
         */
        private Factory() {
            super();
        }
    }
}
