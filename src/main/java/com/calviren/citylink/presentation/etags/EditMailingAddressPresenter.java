/*
 * Presenter for editing a mailing address. The view supplies verified addresses. The presenter
 * either shows the mailing address at once or, when validation is required, first sends it to the
 * address updater and shows it only after the update completes. During an update the submit
 * control is disabled on subscribe and re-enabled when the stream ends for any reason, and a
 * failure shows a titled error message. An observable Boolean mirrors the validation-form flag
 * onto the view, and each ON_START records an analytics event. The view surface and the address
 * must be set before any method reads them.
 */
package com.calviren.citylink.presentation.etags;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import app.analytics.tag.OrderTagAnalytics;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.presentation.etags.model.ValidatedAddresses;
import com.calviren.citylink.presentation.etags.model.VerifiedAddresses;
import com.calviren.lib.linktdomain.model.Address;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.Delegates;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

import app.messaging.LifecycleCallbacks;

import resources.ResourceProvider;

import app.ui.navigation.MessageDisplay;
import app.ui.navigation.Navigator;

import app.profile.AddressUpdater;

public final class EditMailingAddressPresenter implements LifecycleCallbacks, LifecycleObserver {
    public static final int FLAG_MASK;
    /**
     * Property metadata for the validation-form delegate; index 0 is passed on every get and set
     * of validationFormProperty.
     */
    static final KProperty[] delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(EditMailingAddressPresenter.class, "validationAddressForm", "getValidationAddressForm()Z", 0))};
    private final Navigator navigationService;
    /**
     * Must be assigned through setViewSurface before any update, validation toggle or address
     * display, or getViewSurface throws.
     */
    public ViewSurface viewSurface;
    private final OrderTagAnalytics tagManagementAnalytics;
    private final AddressUpdater updateAddressUseCase;
    private final MessageDisplay uiService;
    private final ResourceProvider resourcesService;
    /**
     * Chooses the path in onAddressesVerified. True sends the address through the updater first;
     * false shows it directly.
     */
    private boolean validationRequired;
    /**
     * Like viewSurface, this must be set first: getAddress throws until setAddress has run.
     */
    public Address address;
    /**
     * Starts as false, and every later write notifies the view through ValidationFormProperty.
     */
    private final ReadWriteProperty validationFormProperty;
    /**
     * Holds the subscription of the most recent update; a new update replaces the reference.
     */
    private io.reactivex.disposables.Disposable updateSubscription;

    static {
        FLAG_MASK = 8;
    }

    public EditMailingAddressPresenter(Navigator navigationService, OrderTagAnalytics tagManagementAnalytics, AddressUpdater updateAddressUseCase, MessageDisplay uiService, ResourceProvider resourcesService) {
        Intrinsics.checkNotNullParameter(navigationService, "navigationService");
        Intrinsics.checkNotNullParameter(tagManagementAnalytics, "tagManagementAnalytics");
        Intrinsics.checkNotNullParameter(updateAddressUseCase, "updateAddressUseCase");
        Intrinsics.checkNotNullParameter(uiService, "uiService");
        Intrinsics.checkNotNullParameter(resourcesService, "resourcesService");
        this.navigationService = navigationService;
        this.tagManagementAnalytics = tagManagementAnalytics;
        this.updateAddressUseCase = updateAddressUseCase;
        this.uiService = uiService;
        this.resourcesService = resourcesService;
        Delegates delegates = Delegates.INSTANCE;
        // An initial value does not trigger afterChange, so the view, which is not set yet, is not
        // touched during construction.
        this.validationFormProperty = new ValidationFormProperty(false, this);
    }

    private final void showUpdateError(Throwable error) {
        // Title and message come from fixed string resources, so every failure shows the same
        // text.
        this.uiService.showTitledMessage(this.resourcesService.getString(StringResourceIds.updateErrorTitle), this.resourcesService.getString(StringResourceIds.updateErrorMessage));
    }

    public final void setAddress(Address address) {
        Intrinsics.checkNotNullParameter(address, "<set-?>");
        this.address = address;
    }

    public final void setViewSurface(ViewSurface viewSurface) {
        Intrinsics.checkNotNullParameter(viewSurface, "<set-?>");
        this.viewSurface = viewSurface;
    }

    public final void onAddressesVerified(VerifiedAddresses verifiedAddresses) {
        Intrinsics.checkNotNullParameter(verifiedAddresses, "verifiedAddresses");
        final Address mailingAddress = verifiedAddresses.getMailingAddress();
        // A missing mailing address is a precondition failure and throws before any update starts.
        if (mailingAddress == null) {
            throw new IllegalArgumentException("Mailing address cannot be null".toString());
        } else if (this.validationRequired) {
            // The update completable passes through the message display's transformer before the
            // side-effect hooks are attached.
            io.reactivex.Completable observeOn = this.updateAddressUseCase.updateMailingAddress(mailingAddress).compose(this.uiService.getEventStream());
            final class SubscribeHandler extends Lambda implements Function1 {
                SubscribeHandler() {
                    super(1);
                }

                public final void onSubscribe(io.reactivex.disposables.Disposable disposable) {
                    // Submit is disabled as soon as the update is subscribed, which blocks a
                    // second submission while the update runs.
                    EditMailingAddressPresenter.this.getViewSurface().setSubmitEnabled(false);
                }

                @Override
                public Object invoke(Object obj) {
                    this.onSubscribe((io.reactivex.disposables.Disposable) obj);
                    return Unit.INSTANCE;
                }
            }

            Function1 subscribeHandler = new SubscribeHandler();

            // doFinally runs after completion, error or disposal, so submit is re-enabled on every
            // exit path.
            io.reactivex.Completable doFinally = observeOn.doOnSubscribe((value) -> {
                forwardSubscribe(subscribeHandler, value);
            }).doFinally(() -> {
                enableSubmit(this);
            });

            // On success the captured address that was sent is shown.
            io.reactivex.functions.Action action = () -> {
                this.saveAddress(this, mailingAddress);
            };
            // Errors go to UpdateFailureHandler, which calls reportUpdateError to show the error
            // message.
            Function1 failureHandler = new UpdateFailureHandler(this);
            // Subscribing starts the update. Passing an error consumer keeps failures away from
            // RxJava's global error handler.
            this.updateSubscription = doFinally.subscribe(action, (value) -> {
                forwardFailure(failureHandler, value);
            });
        } else {
            // Without validation the address is shown at once and no update call is made.
            submitAddress(mailingAddress);
        }
    }

    private final void storeValidationAddressForm(boolean z) {
        // Writing through the delegate fires afterChange, which pushes the new value to the view.
        this.validationFormProperty.setValue(this, delegatedProperties[0], z);
    }

    /**
     * Static bridge that ValidationFormProperty uses to read the current flag.
     */
    public static final boolean readValidationAddressForm(EditMailingAddressPresenter editMailingAddressPresenter) {
        return editMailingAddressPresenter.loadValidationAddressForm();
    }

    /**
     * Static bridge that UpdateFailureHandler uses to reach the private error display.
     */
    public static final void reportUpdateError(EditMailingAddressPresenter editMailingAddressPresenter, Throwable th) {
        editMailingAddressPresenter.showUpdateError(th);
    }

    private final void submitAddress(Address address) {
        getViewSurface().showAddress(address);
    }

    private final boolean loadValidationAddressForm() {
        // The delegate always holds a Boolean, because the property starts at false.
        return ((Boolean) this.validationFormProperty.getValue(this, delegatedProperties[0])).booleanValue();
    }

    public final void setValidationRequired(boolean z) {
        this.validationRequired = z;
    }

    /**
     * The view contract this presenter drives; it must be attached with setViewSurface before use.
     */
    public interface ViewSurface {
        void setSubmitEnabled(boolean z);

        void setValidationEnabled(boolean z);

        void showAddress(Address address);

        void submitValidated(ValidatedAddresses validatedAddresses);
    }

    /**
     * Lets a Kotlin Function1 serve as an RxJava callback; its Unit result is discarded.
     */
    private static final void forwardSubscribe(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    private static final void enableSubmit(EditMailingAddressPresenter editMailingAddressPresenter) {
        Intrinsics.checkNotNullParameter(editMailingAddressPresenter, "this$0");
        editMailingAddressPresenter.getViewSurface().setSubmitEnabled(true);
    }

    private static final void saveAddress(EditMailingAddressPresenter editMailingAddressPresenter, Address address) {
        Intrinsics.checkNotNullParameter(editMailingAddressPresenter, "this$0");
        Intrinsics.checkNotNullParameter(address, "$mailingAddress");
        editMailingAddressPresenter.submitAddress(address);
    }

    private static final void forwardFailure(Function1 function1, Object obj) {
        Intrinsics.checkNotNullParameter(function1, "$tmp0");
        function1.invoke(obj);
    }

    /**
     * The lifecycle callbacks this presenter does not use delegate to the interface's default
     * implementations.
     */
    @Override
    public void onCreate() {
        LifecycleCallbacks.DefaultImpls.onCreate(this);
    }

    @Override
    public void onStart2() {
        LifecycleCallbacks.DefaultImpls.onStart2(this);
    }

    @Override
    public void onResume() {
        LifecycleCallbacks.DefaultImpls.onResume(this);
    }

    @Override
    public void onVisibilityChanged(boolean visible, boolean isFirstVisibilityEvent) {
        LifecycleCallbacks.DefaultImpls.onVisibilityChanged(this, visible, isFirstVisibilityEvent);
    }

    @Override
    public void onRestoreState(Bundle bundle) {
        LifecycleCallbacks.DefaultImpls.onRestoreState(this, bundle);
    }

    @Override
    public void onSaveState(Bundle bundle) {
        LifecycleCallbacks.DefaultImpls.onSaveState(this, bundle);
    }

    public final Address getAddress() {
        Address address = this.address;
        if (address != null) {
            return address;
        }
        // This call throws UninitializedPropertyAccessException, so the null return after it is
        // never reached.
        Intrinsics.throwUninitializedPropertyAccessException("address");
        return null;
    }

    /**
     * The lifecycle adapter calls this on every ON_START, so the analytics event is recorded each
     * time the owner starts, not just once.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        this.tagManagementAnalytics.trackEditMailingAddress();
    }

    @Override
    public void onPause() {
        LifecycleCallbacks.DefaultImpls.onPause(this);
    }

    public final ViewSurface getViewSurface() {
        ViewSurface viewSurface = this.viewSurface;
        if (viewSurface != null) {
            return viewSurface;
        }
        Intrinsics.throwUninitializedPropertyAccessException("viewSurface");
        return null;
    }

    public final void sendValidatedAddress() {
        // Wraps the current address as a mailing-type validated address; this throws if setAddress
        // has not been called.
        getViewSurface().submitValidated(new ValidatedAddresses.Mailing(getAddress()));
    }

    /**
     * Public entry point; the view learns of the change through afterChange.
     */
    public final void setValidationAddressForm(boolean z) {
        storeValidationAddressForm(z);
    }
}
