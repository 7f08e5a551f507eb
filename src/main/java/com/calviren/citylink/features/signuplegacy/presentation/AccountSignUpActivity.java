/*
 * Runs the legacy multi-step account signup, opening one step screen at a time through the
 * SignUpFlowView show methods, which the activity exposes to SignUpFlowPresenter through setView.
 * Each show call replaces the fragment in a single container, pushes it on the back stack under
 * its tag and moves the five-step progress stepper. A FragmentAttachListener built in the
 * constructor subscribes to a step fragment's result stream when the fragment is added and
 * disposes that subscription when it is removed. It keeps one Disposable per fragment class in
 * fragmentDisposables. Results pass through small handler classes into presenter callbacks. The
 * binding is set in onCreate, so the show, back and stepper methods depend on onCreate having run
 * first.
 */
package com.calviren.citylink.features.signuplegacy.presentation;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.DialogFragment;

import signup.legacy.di.AccountSignUpBackStackListener;

import com.calviren.citylink.R;
import com.calviren.citylink.domain.model.signuplegacy.Addresses;
import com.calviren.citylink.domain.model.signuplegacy.PaymentDetails;
import com.calviren.citylink.domain.model.signuplegacy.PersonalInformation;
import com.calviren.citylink.domain.model.signuplegacy.ProductSelection;
import com.calviren.citylink.domain.model.signuplegacy.SecurityInfo;
import com.calviren.citylink.domain.model.signuplegacy.StateSelection;
import com.calviren.citylink.domain.model.signuplegacy.VehicleAndTagInformation;
import com.calviren.citylink.domain.model.signuplegacy.VerifiedAddresses;
import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity;
import com.calviren.citylink.features.signup.presentation.signupdetails.SignupAddressesFragment;
import com.calviren.citylink.presentation.framework.activity.ScreenActivity;
import com.calviren.citylink.presentation.ui.ProgressStepperView;
import com.calviren.lib.core.domain.model.State;
import com.calviren.lib.linktdomain.model.Address;
import com.calviren.lib.linktdomain.model.Tenant;

import tenantconfig.AppConfig;

import app.binding.ProgressStepperBinding;

import app.ui.keyboard.BackPressHandler;
import app.ui.keyboard.FragmentAttachListener;

import app.di.injectors.ActivityInjector;

import viewutil.IntentUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import app.common2.KeyboardVisibilityObserver;

import kotlin.jvm.functions.Function1;

import timber.log.Timber;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.promocode.SignupPaymentFragment;

import app.signup.personalinfo.PersonalInfoFragment;

import app.messaging.LifecycleCallbacks;

import app.signup.productselection.ProductSelectorFragment;
import app.signup.productselection.StateSelectorFragment;

import signup.securityinfo.SignUpSecurityInfoFragment;

import ui.ProgressState;
import ui.StepStatus;

import io.reactivex.Observable;

import ui.tagdelivery.VehicleTagFragment;
import ui.tagdelivery.VehicleTagFragment2;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class AccountSignUpActivity extends ScreenActivity implements SignUpFlowPresenter.SignUpFlowView {

    /**
     * Single shared Launcher instance, used by the static createIntent.
     */
    public static final AccountSignUpActivity.Launcher Companion = new AccountSignUpActivity.Launcher((DefaultConstructorMarker) null);
    public static final int $stable;
    /**
     * Id of the one container that every step fragment replaces; onBackPressed also uses it to
     * find the fragment on top.
     */
    private static final int containerId;

    /**
     * Read when the payment fragment is added, to decide whether FLAG_SECURE is set;
     * getLocalProperties throws while this is unassigned.
     */
    public AppConfig localProperties;
    public SignUpFlowPresenter presenter;
    private ProgressStepperBinding binding;
    /**
     * Holds SignupPaymentFragment.isCreditCardFormCleared from the last removed payment fragment
     * and is passed to the next one built in showReview; false until a payment fragment has been
     * removed.
     */
    private boolean isHomeFlow;
    /**
     * At most one result subscription per fragment class. Adding a fragment whose class is already
     * present disposes the earlier Disposable and stores the new one. Removal disposes the
     * Disposable but leaves the entry in the map until the next add of that class replaces it.
     */
    private Map<Class<? extends Fragment>, Disposable> fragmentDisposables = new LinkedHashMap<>();
    /**
     * Started in onStart and stopped in onStop, so keyboard changes are only observed while the
     * activity is visible.
     */
    private final KeyboardVisibilityObserver visibilityBinder = new KeyboardVisibilityObserver();
    /**
     * Created in the constructor, attached to the support fragment manager in onCreate and
     * detached in onDestroy.
     */
    private final FragmentAttachListener backStackListener;

    static {
        $stable = 8;
        containerId = R.id.signup_fragment_container;
    }

    /**
     * The add and remove callbacks are built here, so backStackListener already exists when
     * onCreate attaches it.
     */
    public AccountSignUpActivity() {
        // Subscribes to the results of each signup step fragment as it is added
        final class FragmentAddedListener extends Lambda implements Function1 {
            /**
             * Each forward method only invokes its handler with the emitted value. The handler
             * casts the value to its step's result type, so a stream that emits any other type
             * fails with ClassCastException.
             */
            private static final void forwardStateSelection(Function1 handler, Object value) {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
            }

            private static final void forwardPersonalInformation(Function1 handler, Object value) {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
            }

            private static final void forwardSecurityInfo(Function1 handler, Object value) {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
            }

            private static final void forwardProductSelection(Function1 handler, Object value) {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
            }

            private static final void forwardVehicleInfo(Function1 handler, Object value) {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
            }

            private static final void forwardVehicleInfoRetry(Function1 handler, Object value) {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
            }

            private static final void forwardPaymentDetails(Function1 handler, Object value) {
                Intrinsics.checkNotNullParameter(handler, "$tmp0");
                handler.invoke(value);
            }

            /**
             * Chooses the result stream by fragment type, and the first matching instanceof wins;
             * VehicleTagFragment2 is tested before VehicleTagFragment. The new subscription is
             * made before any earlier one for the same class is disposed, so both are briefly
             * live.
             */
            public final void onFragmentAdded(Fragment fragment) {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                Disposable disposable;
                if (fragment instanceof StateSelectorFragment) {
                    Observable observable = ((StateSelectorFragment) fragment).getResultStream();
                    Function1 handler = new StateSelectionHandler(AccountSignUpActivity.this);
                    disposable = observable.subscribe(value -> forwardStateSelection(handler, value));
                } else if (fragment instanceof PersonalInfoFragment) {
                    Observable observable = ((PersonalInfoFragment) fragment).getResultObservable();
                    Function1 handler = new PersonalInfoHandler(AccountSignUpActivity.this);
                    disposable = observable.subscribe(value -> forwardPersonalInformation(handler, value));
                } else if (fragment instanceof SignUpSecurityInfoFragment) {
                    Observable observable = ((SignUpSecurityInfoFragment) fragment).observeSecurityInfo();
                    Function1 handler = new SecurityInfoHandler(AccountSignUpActivity.this);
                    disposable = observable.subscribe(value -> forwardSecurityInfo(handler, value));
                } else if (fragment instanceof ProductSelectorFragment) {
                    Observable observable = ((ProductSelectorFragment) fragment).getProductStream();
                    Function1 handler = new ProductSelectionHandler(AccountSignUpActivity.this);
                    disposable = observable.subscribe(value -> forwardProductSelection(handler, value));
                } else if (fragment instanceof VehicleTagFragment2) {
                    Observable observable = ((VehicleTagFragment2) fragment).getResultObservable();
                    Function1 handler = new VehicleInfoHandler(AccountSignUpActivity.this);
                    disposable = observable.subscribe(value -> forwardVehicleInfo(handler, value));
                } else if (fragment instanceof VehicleTagFragment) {
                    Observable observable = ((VehicleTagFragment) fragment).getResultStream();
                    Function1 handler = new VehicleInfoRetryHandler(AccountSignUpActivity.this);
                    disposable = observable.subscribe(value -> forwardVehicleInfoRetry(handler, value));
                } else {
                    // DialogFragment fragments are skipped without a subscription or a log entry. Any other
                    // unknown fragment type is logged and also gets no subscription.
                    if (!(fragment instanceof SignupPaymentFragment)) {
                        if (fragment instanceof DialogFragment) {
                            return;
                        }
                        Timber.e("Invalid fragment found during signup: " + fragment.getClass().getCanonicalName() + " ");
                        return;
                    }
                    // FLAG_SECURE keeps the payment screen out of screenshots and recents
                    if (AccountSignUpActivity.this.getLocalProperties().isSecureWindowEnabled()) {
                        AccountSignUpActivity.this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    Observable observable = ((SignupPaymentFragment) fragment).getResultObservable();
                    Function1 handler = new PaymentDetailsHandler(AccountSignUpActivity.this);
                    disposable = observable.subscribe(value -> forwardPaymentDetails(handler, value));
                }
                // If a fragment of the same class was added before, its Disposable is disposed and
                // replaced here, so only the newest instance's results reach the presenter.
                Disposable previous = (Disposable) AccountSignUpActivity.access$getFragmentDisposables$p(AccountSignUpActivity.this).get(fragment.getClass());
                if (previous != null) {
                    previous.dispose();
                }
                AccountSignUpActivity.access$getFragmentDisposables$p(AccountSignUpActivity.this).put(fragment.getClass(), disposable);
            }

            FragmentAddedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onFragmentAdded((Fragment) o);
                return Unit.INSTANCE;
            }
        }
        final class FragmentRemovedListener extends Lambda implements Function1 {
            /**
             * Disposes the class's subscription on removal. The disposed Disposable stays in the
             * map, where the next add of that class disposes it again and overwrites it.
             */
            public final void onFragmentRemoved(Fragment fragment) {
                Intrinsics.checkNotNullParameter(fragment, "fragment");
                // DialogFragment fragments are ignored here as well, matching the added listener.
                if (!(fragment instanceof DialogFragment)) {
                    // Leaving the payment screen saves whether its card form was cleared into
                    // isHomeFlow, so showReview can pass it on, and drops FLAG_SECURE.
                    if (fragment instanceof SignupPaymentFragment) {
                        AccountSignUpActivity.access$setHomeFlow$p(AccountSignUpActivity.this, ((SignupPaymentFragment) fragment).isCreditCardFormCleared());
                        AccountSignUpActivity.this.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    }
                    Disposable disposable = (Disposable) AccountSignUpActivity.access$getFragmentDisposables$p(AccountSignUpActivity.this).get(fragment.getClass());
                    if (disposable != null) {
                        disposable.dispose();
                    }
                }
            }

            FragmentRemovedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onFragmentRemoved((Fragment) o);
                return Unit.INSTANCE;
            }
        }
        // The listener pair is only handed over here; registerBackStackListener attaches it to the
        // fragment manager.
        backStackListener = new FragmentAttachListener(new FragmentAddedListener(), new FragmentRemovedListener());
    }

    /**
     * Registers the five tracked steps in flow order: personal details, security info, addresses,
     * vehicles, payment. Only the first is created as ACTIVE; the show methods later move the
     * selection with selectStepById. It needs binding, so onCreate calls it after inflation.
     */
    private final void setupProgressStepper() {
        ProgressStepperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        ProgressStepperView stepperView = binding.progressTabs;
        stepperView.addStep(new ProgressState(R.id.signup_step_personal_details, R.drawable.ic_step_personal_details_active,
                R.drawable.ic_step_personal_details_inactive, R.drawable.ic_step_personal_details_complete, StepStatus.ACTIVE));
        stepperView.addStep(new ProgressState(R.id.signup_step_security_info, R.drawable.ic_step_security_info_active,
                R.drawable.ic_step_security_info_inactive, R.drawable.ic_step_security_info_complete, null, 16, null));
        stepperView.addStep(new ProgressState(R.id.signup_step_addresses, R.drawable.ic_step_addresses_active,
                R.drawable.ic_step_addresses_inactive, R.drawable.ic_step_addresses_complete, null, 16, null));
        stepperView.addStep(new ProgressState(R.id.signup_step_vehicles, R.drawable.ic_step_vehicles_active,
                R.drawable.ic_step_vehicles_inactive, R.drawable.ic_step_vehicles_complete, null, 16, null));
        stepperView.addStep(new ProgressState(R.id.signup_step_payment, R.drawable.ic_step_payment_active,
                R.drawable.ic_step_payment_inactive, R.drawable.ic_step_payment_complete, null, 16, null));
    }

    /**
     * Makes the binding's toolbar the action bar and turns on the up arrow; onOptionsItemSelected
     * turns that arrow into a back press.
     */
    private final void setupActionBar() {
        ProgressStepperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        setSupportActionBar(binding.toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setHomeButtonEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
    }

    /**
     * Adds an AccountSignUpBackStackListener for back stack changes and attaches the add/remove
     * fragment listener. It uses only the fragment manager, not binding, which is why onCreate can
     * run it before inflation.
     */
    private final void registerBackStackListener() {
        FragmentManager fm = getSupportFragmentManager();
        fm.addOnBackStackChangedListener(new AccountSignUpBackStackListener(fm, this));
        FragmentAttachListener backStackListener = this.backStackListener;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        backStackListener.attachTo(supportFragmentManager);
    }

    /**
     * Finishes the activity when no back stack entries remain. For example, pressing back on the
     * first step shown pops its single entry, the count becomes 0, and the activity finishes.
     */
    private static final void finishIfStackEmpty(FragmentManager fragmentManager, AccountSignUpActivity activity) {
        Intrinsics.checkNotNullParameter(fragmentManager, "$this_with");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        if (fragmentManager.getBackStackEntryCount() == 0) {
            activity.finish();
        }
    }

    /**
     * The transaction is added to the back stack under the same tag it is stored with, so every
     * step screen is one back stack entry and can be found by tag. Stepper visibility is set at
     * once from the new fragment's type, even though commit runs the transaction later.
     */
    private final void showFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment, tag).addToBackStack(tag).commit();
        ProgressStepperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.progressTabs.setVisibility(getProgressVisibilityFor(fragment));
    }

    private final int getProgressVisibilityFor(Fragment fragment) {
        // The state and product selectors are not among the
        // five tracked steps, so the stepper is hidden while they show.
        return !(fragment instanceof StateSelectorFragment) && !(fragment instanceof ProductSelectorFragment) ? View.VISIBLE : View.GONE;
    }

    /**
     * Selects the payment step and opens the payment fragment. details may be null, and isHomeFlow
     * carries the value saved when an earlier payment fragment was removed.
     */
    @Override
    public void showReview(PaymentDetails details, ProductSelection productInfo, Tenant tenant,
            VehicleAndTagInformation vehicleAndTagInformation) {
        Intrinsics.checkNotNullParameter(productInfo, "productInfo");
        Intrinsics.checkNotNullParameter(tenant, "tenant");
        Intrinsics.checkNotNullParameter(vehicleAndTagInformation, "vehicleAndTagInformation");
        ProgressStepperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.progressTabs.selectStepById(R.id.signup_step_payment);
        showFragment(SignupPaymentFragment.Companion.newInstance(details, productInfo.getProduct(), tenant, vehicleAndTagInformation, isHomeFlow),
                "payment fragment");
    }

    /**
     * A null personalAndMailingAddresses gives the fragment null for both addresses. This step
     * reports through a listener set on the fragment rather than a result stream, and the added
     * listener has no branch for SignupAddressesFragment, so fragmentDisposables holds nothing for
     * it.
     */
    @Override
    public void showAddresses(Addresses personalAndMailingAddresses, State state) {
        Intrinsics.checkNotNullParameter(state, "state");
        ProgressStepperBinding binding = this.binding;
        Address address = null;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.progressTabs.selectStepById(R.id.signup_step_addresses);
        SignupAddressesFragment fragment = SignupAddressesFragment.Companion.newInstance(
                personalAndMailingAddresses != null ? personalAndMailingAddresses.getPersonalAddress() : null,
                personalAndMailingAddresses != null ? personalAndMailingAddresses.getMailingAddress() : address, true, state, false);
        // Passes each verified address result to presenter.onAddressesVerified.
        final class AddressesVerifiedListener extends Lambda implements Function1 {
            public final void onAddressesVerified(VerifiedAddresses it) {
                Intrinsics.checkNotNullParameter(it, "it");
                AccountSignUpActivity.this.getPresenter().onAddressesVerified(it);
            }

            AddressesVerifiedListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onAddressesVerified((VerifiedAddresses) o);
                return Unit.INSTANCE;
            }
        }
        fragment.setVerifiedAddressesListener(new AddressesVerifiedListener());
        showFragment(fragment, "signup addresses fragment");
    }

    /**
     * Opens VehicleTagFragment, whose results go through VehicleInfoRetryHandler. showVehicleEntry
     * uses the same step and tag with VehicleTagFragment2.
     */
    @Override
    public void showVehicleLookup(VehicleAndTagInformation vehicleInfo, ProductSelection productInfo, Addresses addresses) {
        Intrinsics.checkNotNullParameter(productInfo, "productInfo");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        ProgressStepperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.progressTabs.selectStepById(R.id.signup_step_vehicles);
        showFragment(VehicleTagFragment.Companion.newInstance(vehicleInfo, productInfo, addresses), "vehicles fragment");
    }

    /**
     * securityInfo is nullable here and is passed to the fragment unchanged.
     */
    @Override
    public void showSecurityInfo(SecurityInfo securityInfo) {
        ProgressStepperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.progressTabs.selectStepById(R.id.signup_step_security_info);
        showFragment(SignUpSecurityInfoFragment.Companion.newInstance(securityInfo), "security info fragment");
    }

    /**
     * No stepper step is selected, because getProgressVisibilityFor hides the stepper for the
     * product selector.
     */
    @Override
    public void showProductStep(ProductSelection selection, StateSelection stateSelectionScreenOutput) {
        Intrinsics.checkNotNullParameter(stateSelectionScreenOutput, "stateSelectionScreenOutput");
        showFragment(ProductSelectorFragment.Companion.newInstance(selection, stateSelectionScreenOutput), "product selector fragment");
    }

    /**
     * Injection must come first, because getPresenter throws while presenter is unset. The
     * presenter then gets this activity as its view and is returned as the lifecycle callbacks.
     */
    @Override
    protected LifecycleCallbacks createPresenter(ActivityInjector component) {
        Intrinsics.checkNotNullParameter(component, "component");
        component.injectAccountSignUpActivity(this);
        getPresenter().setView(this);
        return getPresenter();
    }

    /**
     * Same step and tag as showVehicleLookup, but with VehicleTagFragment2, whose results go
     * through VehicleInfoHandler; both paths end in onVehicleAndTagResult.
     */
    @Override
    public void showVehicleEntry(VehicleAndTagInformation vehicleInfo, ProductSelection productInfo, Addresses addresses) {
        Intrinsics.checkNotNullParameter(productInfo, "productInfo");
        Intrinsics.checkNotNullParameter(addresses, "addresses");
        ProgressStepperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.progressTabs.selectStepById(R.id.signup_step_vehicles);
        showFragment(VehicleTagFragment2.Companion.newInstance(vehicleInfo, productInfo, addresses), "vehicles fragment");
    }

    /**
     * The top fragment can consume back first by returning true from handleBackPressed. Otherwise
     * the superclass handles back, the stepper moves back one step, and its visibility is
     * recomputed for the fragment now on top; if no fragment is found, visibility stays as it was.
     */
    @Override
    public void onBackPressed() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        int containerId = AccountSignUpActivity.containerId;
        Fragment currentFragment = fragmentManager.findFragmentById(containerId);
        BackPressHandler backHandler = (BackPressHandler) (currentFragment instanceof BackPressHandler ? currentFragment : null);
        if (backHandler == null || !backHandler.handleBackPressed()) {
            super.onBackPressed();
            ProgressStepperBinding binding = this.binding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                binding = null;
            }
            binding.progressTabs.goToPreviousStep();
            Fragment newCurrentFragment = getSupportFragmentManager().findFragmentById(containerId);
            if (newCurrentFragment != null) {
                ProgressStepperBinding currentBinding = this.binding;
                if (currentBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    currentBinding = null;
                }
                currentBinding.progressTabs.setVisibility(getProgressVisibilityFor(newCurrentFragment));
            }
        }
    }

    /**
     * registerBackStackListener runs before super.onCreate, so both listeners are in place during
     * any fragment work that call does. Binding is assigned before setupActionBar and
     * setupProgressStepper, which both read it. A HOME_STATE extra, when present, goes to the
     * presenter; this requires injection to have set presenter by then.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        registerBackStackListener();
        super.onCreate(savedInstanceState);
        ProgressStepperBinding inflated = ProgressStepperBinding.inflate(getLayoutInflater());
        Intrinsics.checkNotNullExpressionValue(inflated, "inflate(layoutInflater)");
        binding = inflated;
        if (inflated == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            inflated = null;
        }
        setContentView(inflated.getRoot());
        StateSelection homeState = (StateSelection) getIntent().getParcelableExtra("HOME_STATE");
        if (homeState != null) {
            getPresenter().setHomeState(homeState);
        }
        setupActionBar();
        setupProgressStepper();
    }

    /**
     * Detaches the fragment listener attached in registerBackStackListener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FragmentAttachListener backStackListener = this.backStackListener;
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "supportFragmentManager");
        backStackListener.detachFrom(supportFragmentManager);
    }

    /**
     * The up arrow (android.R.id.home) goes through onBackPressed, so it gets the same fragment
     * back handling and stepper update as the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        boolean handled;
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    /**
     * Observes keyboard visibility on the root view while the activity is started. Each change
     * goes to the addresses fragment, found by the tag showAddresses uses, and only while that
     * fragment is visible; on other steps nothing happens.
     */
    @Override
    protected void onStart() {
        super.onStart();
        KeyboardVisibilityObserver visibilityBinder = this.visibilityBinder;
        ProgressStepperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        LinearLayout root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        final class KeyboardVisibilityListener extends Lambda implements Function1 {
            public final void onVisibilityChanged(boolean isVisible) {
                SignupAddressesFragment addressesFragment = (SignupAddressesFragment) AccountSignUpActivity.this.getSupportFragmentManager()
                        .findFragmentByTag("signup addresses fragment");
                if (addressesFragment != null && addressesFragment.isVisible()) {
                    addressesFragment.onSubmitEnabledChanged(isVisible);
                }
            }

            KeyboardVisibilityListener() {
                super(1);
            }

            @Override
            public Object invoke(Object o) {
                onVisibilityChanged((Boolean) o);
                return Unit.INSTANCE;
            }
        }
        visibilityBinder.startObserving(root, new KeyboardVisibilityListener());
    }

    @Override
    protected void onStop() {
        super.onStop();
        visibilityBinder.stopObserving();
    }

    /**
     * Selects the first step and opens the personal details fragment with the given personalInfo,
     * which may be null.
     */
    @Override
    public void showPersonalInfo(PersonalInformation personalInfo) {
        ProgressStepperBinding binding = this.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            binding = null;
        }
        binding.progressTabs.selectStepById(R.id.signup_step_personal_details);
        showFragment(PersonalInfoFragment.Companion.newInstance(personalInfo), "personal details fragment");
    }

    /**
     * Static hook that finishes the activity through finishIfStackEmpty when the back stack is
     * empty.
     */
    public static void onBackStackChanged(FragmentManager fragmentManager, AccountSignUpActivity activity) {
        finishIfStackEmpty(fragmentManager, activity);
    }

    /**
     * Gives the listener classes built in the constructor access to the private disposable map.
     */
    public static final Map access$getFragmentDisposables$p(AccountSignUpActivity activity) {
        return activity.fragmentDisposables;
    }

    /**
     * Lets the removed listener store the payment fragment's card form state in the private
     * isHomeFlow.
     */
    public static final void access$setHomeFlow$p(AccountSignUpActivity activity, boolean isHomeFlow) {
        activity.isHomeFlow = isHomeFlow;
    }

    /**
     * Opens the state selector under the same tag the product selector uses; the stepper is hidden
     * while it shows.
     */
    @Override
    public void showTenantInfo(Tenant tenantInfo) {
        showFragment(StateSelectorFragment.Companion.newInstance(tenantInfo), "product selector fragment");
    }

    /**
     * Handles an error by starting the login onboarding screen with the intent wrapped by
     * IntentUtils.newTaskOrClearTask; this method does not call finish.
     */
    @Override
    public void showError() {
        startActivity(IntentUtils.newTaskOrClearTask(
                LoginOnboardingActivity.Companion.createIntent(this, false)));
    }

    /**
     * Throws UninitializedPropertyAccessException if localProperties was never set.
     */
    public final AppConfig getLocalProperties() {
        AppConfig localProperties = this.localProperties;
        if (localProperties != null) {
            return localProperties;
        }
        Intrinsics.throwUninitializedPropertyAccessException("localProperties");
        return null;
    }

    /**
     * Filled by injection in createPresenter.
     */
    public final SignUpFlowPresenter getPresenter() {
        SignUpFlowPresenter presenter = this.presenter;
        if (presenter != null) {
            return presenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("presenter");
        return null;
    }

    /**
     * Starts ExecuteSignUpActivity; this method does not finish the activity.
     */
    @Override
    public void showPaymentCompleted() {
        startActivity(ExecuteSignUpActivity.Companion.newIntent(this));
    }

    /** Static form of Companion.createIntent for Kotlin callers. */
    public static Intent createIntent(Context context, StateSelection homeState) {
        return Companion.createIntent(context, homeState);
    }

    /**
     * Builds the launch intent. homeState may be null, in which case onCreate reads no HOME_STATE
     * and never calls setHomeState.
     */
    public static final class Launcher {

        public Launcher(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final Intent createIntent(Context context, StateSelection homeState) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intent intent = new Intent(context, AccountSignUpActivity.class).putExtra("HOME_STATE", homeState);
            Intrinsics.checkNotNullExpressionValue(intent, "Intent(context, AccountS\u2026ra(HOME_STATE, homeState)");
            return intent;
        }

        private Launcher() {}
    }
}
