/*
 * A form fragment that collects an address and publishes the address and its validity as streams
 * other code can observe. On view creation it fills the state dropdown from a string-array
 * resource and turns each of the five inputs into a shared, cached stream of field states. It
 * passes these to the injected view model's createFormState. It then subscribes: four error
 * streams drive their input layouts' error display, while the validity and address streams are
 * relayed into two behavior subjects. Those subjects belong to the fragment, not the view, so
 * outside subscribers keep their subscription across view recreation. The subscriptions for each
 * view are disposed in onDestroyView.
 */
package com.calviren.citylink.features.signuplegacy.presentation.addressdetails;

import app.common2.FilterableArrayAdapter;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.calviren.citylink.ArrayResources;
import com.calviren.citylink.Layouts;
import com.calviren.citylink.presentation.framework.fragment.ContentFragment;
import com.calviren.citylink.presentation.ui.AccessibleEditText;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.tuui.extensions.FragmentViewBindingDelegate;

import edittext.EditTextBindings;

import databinding.FragmentAddressDetailsBinding;

import app.di.injectors.FragmentInjector;

import ui2.FragmentExtensionsKt;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import app.messaging.LifecycleCallbacks;

import form.TextInputErrors;
import form.FieldStateBinder;

import io.reactivex.Observable;

import app.resources3.DropdownResources;

import app.form.state.FieldValidationState;
import app.form.state.EditTextFieldState;

import io.reactivex.disposables.Disposable;

public final class AddressDetailsFragment extends ContentFragment {
    /**
     * The property reference passed to the binding delegate's getValue in getBinding.
     */
    static final KProperty<?>[] delegatedProperties = {Reflection.property1(new PropertyReference1Impl(
            AddressDetailsFragment.class, "binding",
            "getBinding()Lcom/calviren/citylink/databinding/FragmentAddressDetailsBinding;", 0))};
    public static final int stability = 8;
    public AddressDetailsViewModel2 presenter;
    private io.reactivex.disposables.CompositeDisposable disposables;
    /**
     * These subjects are created once per fragment. They retain the latest value, so a late
     * subscriber to the public streams gets the current validity or address straight away.
     */
    private final io.reactivex.subjects.BehaviorSubject<Boolean> addressValiditySubject;
    private final io.reactivex.subjects.BehaviorSubject<Address> addressSubject;
    private Observable<Boolean> addressValidStream;
    private Observable<Address> addressStream;
    private final Lazy<String[]> states;
    private final FragmentViewBindingDelegate bindingDelegate;

    public AddressDetailsFragment() {
        super(Layouts.fragmentAddressDetails);
        addressValiditySubject = io.reactivex.subjects.BehaviorSubject.create();
        addressSubject = io.reactivex.subjects.BehaviorSubject.create();
        // hide() exposes the subjects only as Observables, so callers can subscribe but cannot
        // push values.
        addressValidStream = addressValiditySubject.hide();
        addressStream = addressSubject.hide();
        // Lazy because getResources needs the fragment to be attached, which is not yet true in
        // the constructor.
        states = LazyKt.lazy(() -> getResources().getStringArray(ArrayResources.states));
        bindingDelegate = FragmentExtensionsKt.viewBinding(this, AddressDetailsBinder.INSTANCE);
    }

    /**
     * Wires the form state from the view model to the UI and to the outgoing subjects. All six
     * subscriptions go into one new CompositeDisposable, which replaces the previous one on each
     * view creation after onDestroyView has disposed it.
     */
    private void bindInputStreams(AddressDetailsViewModel2.AddressFormState inputs) {
        FragmentAddressDetailsBinding binding = getBinding();
        Disposable[] subscriptions = new Disposable[6];
        Observable<FieldValidationState> addressLine1Validation = inputs.getAddressLine1ErrorState();
        TextInputLayout addressLine1InputLayout = binding.addressLine1InputLayout;
        subscriptions[0] = addressLine1Validation.subscribe(
                TextInputErrors.bindError$default(addressLine1InputLayout, false, 1, null));
        Observable<FieldValidationState> addressLine2Validation = inputs.getAddressLine2ErrorState();
        TextInputLayout addressLine2InputLayout = binding.addressLine2InputLayout;
        subscriptions[1] = addressLine2Validation.subscribe(
                TextInputErrors.bindError$default(addressLine2InputLayout, false, 1, null));
        Observable<FieldValidationState> suburbValidation = inputs.getSuburbErrorState();
        TextInputLayout suburbInputLayout = binding.suburbInputLayout;
        subscriptions[2] = suburbValidation.subscribe(
                TextInputErrors.bindError$default(suburbInputLayout, false, 1, null));
        Observable<FieldValidationState> postcodeValidation = inputs.getPostcodeErrorState();
        TextInputLayout postcodeInputLayout = binding.postcodeInputLayout;
        subscriptions[3] = postcodeValidation.subscribe(
                TextInputErrors.bindError$default(postcodeInputLayout, false, 1, null));
        Observable addressValid = inputs.getAddressValid();
        io.reactivex.subjects.BehaviorSubject<Boolean> addressValiditySubject = this.addressValiditySubject;
        // Validity values are relayed into the subject instead of being exposed directly. This way
        // the public stream survives the disposal of this view's subscription.
        Function1 validityForwarder = new ValidityForwarder(addressValiditySubject);
        subscriptions[4] = addressValid.subscribe(value -> forwardValidity(validityForwarder, value));
        Observable address = inputs.getAddress();
        io.reactivex.subjects.BehaviorSubject<Address> addressSubject = this.addressSubject;
        Function1 addressForwarder = new AddressForwarder(addressSubject);
        subscriptions[5] = address.subscribe(value -> forwardAddress(addressForwarder, value));
        disposables = new io.reactivex.disposables.CompositeDisposable(subscriptions);
    }

    private static void forwardValidity(Function1 forwarder, Object value) {
        forwarder.invoke(value);
    }

    private static void forwardAddress(Function1 forwarder, Object value) {
        forwarder.invoke(value);
    }

    @Override
    protected LifecycleCallbacks createPresenter(FragmentInjector component) {
        component.injectAddressDetailsFragment(this);
        return null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This is null when the view is destroyed before bindInputStreams has run. Disposing
        // leaves the subjects open, so outside subscribers keep their subscription.
        io.reactivex.disposables.CompositeDisposable disposables = this.disposables;
        if (disposables != null) {
            disposables.dispose();
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentAddressDetailsBinding binding = getBinding();
        Context context = requireContext();
        int itemLayout = DropdownResources.dropdownItemLayout;
        String[] states = getStates();
        // The adapter lists the state names from the lazily loaded resource array.
        FilterableArrayAdapter<String> adapter = new FilterableArrayAdapter<>(context, itemLayout, states);
        binding.spinnerState.setAdapter(adapter);
        AddressDetailsViewModel2 presenter = getPresenter();
        TextInputEditText editAddressLine1 = binding.editAddressLine1;
        // share() gives the text field one upstream listener, and cache() replays every emitted
        // state to later subscribers. The view model can therefore subscribe more than once and
        // still see changes made earlier.
        Observable<EditTextFieldState> line1State = FieldStateBinder.fieldStateChanges(editAddressLine1).share().cache();
        TextInputEditText editAddressLine2 = binding.editAddressLine2;
        Observable<EditTextFieldState> line2State = FieldStateBinder.fieldStateChanges(editAddressLine2).share().cache();
        TextInputEditText editSuburb = binding.editSuburb;
        Observable<EditTextFieldState> suburbState = FieldStateBinder.fieldStateChanges(editSuburb).share().cache();
        AutoCompleteTextView spinnerState = binding.spinnerState;
        Observable<EditTextFieldState> stateState = FieldStateBinder.fieldStateChanges(spinnerState).share().cache();
        AccessibleEditText editPostcode = binding.editPostcode;
        Observable<EditTextFieldState> postcodeState = FieldStateBinder.fieldStateChanges(editPostcode).share().cache();
        bindInputStreams(presenter.createFormState(line1State, line2State, suburbState, stateState, postcodeState));
    }

    /**
     * Prefills the form. Fields whose value is null keep their current text. The state is always
     * set, with filtering off so the dropdown does not react to it.
     */
    public final void fillAddress(Address address) {
        FragmentAddressDetailsBinding binding = getBinding();
        String addressLine1 = address.getAddressLine1();
        if (addressLine1 != null) {
            TextInputEditText editAddressLine1 = binding.editAddressLine1;
            EditTextBindings.setText(editAddressLine1, addressLine1);
        }
        String addressLine2 = address.getAddressLine2();
        if (addressLine2 != null) {
            TextInputEditText editAddressLine2 = binding.editAddressLine2;
            EditTextBindings.setText(editAddressLine2, addressLine2);
        }
        String suburb = address.getSuburb();
        if (suburb != null) {
            TextInputEditText editSuburb = binding.editSuburb;
            EditTextBindings.setText(editSuburb, suburb);
        }
        String postcode = address.getPostcode();
        if (postcode != null) {
            AccessibleEditText editPostcode = binding.editPostcode;
            EditTextBindings.setText(editPostcode, postcode);
        }
        binding.spinnerState.setText(address.getState(), false);
    }

    private FragmentAddressDetailsBinding getBinding() {
        // The delegate creates the binding through AddressDetailsBinder.
        return (FragmentAddressDetailsBinding) bindingDelegate.getValue(this, delegatedProperties[0]);
    }

    private String[] getStates() {
        return states.getValue();
    }

    public final Observable<Address> getAddressStream() {
        return addressStream;
    }

    public final Observable<Boolean> getAddressValidStream() {
        return addressValidStream;
    }

    /**
     * Throws until createPresenter's injection has set the field.
     */
    public final AddressDetailsViewModel2 getPresenter() {
        AddressDetailsViewModel2 presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        throw new kotlin.UninitializedPropertyAccessException("lateinit property presenter has not been initialized");
    }
}
