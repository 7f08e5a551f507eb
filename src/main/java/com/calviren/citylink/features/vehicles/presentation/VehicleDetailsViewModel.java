/*
 * Holds the state of a vehicle details form and turns it into an immutable ViewState for the
 * screen. Each user action (plate number, plate type, make, model, class, Next) updates private
 * fields, often forwards the change to the shared CreateVehicleViewModel, and then rebuilds the
 * ViewState through buildViewState, which validates the plate and derives the button, error and
 * field styling. Requests to open another screen or a URL go out as NavigationEvent values on a
 * separate stream. setSharedViewModel must be called before initialize, which copies the shared
 * form state, applies any SavedState and observes the shared enter-details signal until onCleared
 * removes that observer. Picking a model loads its classes through VehicleGateway and selects the
 * class by itself when exactly one comes back.
 */
package com.calviren.citylink.features.vehicles.presentation;

import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import analytics2.AddVehicleAnalytics;
import analytics2.VehicleDetailsAnalytics;
import com.calviren.citylink.R;
import com.calviren.citylink.config.domain.model.Config;
import com.calviren.citylink.config.domain.model.TenantConfig;
import com.calviren.citylink.config.domain.model.Urls;
import com.calviren.lib.core.domain.model.VehicleClass;
import com.calviren.lib.core.domain.model.VehicleRegistration;
import com.calviren.lib.linktdomain.model.Tenant;
import gateway.ConfigGateway;
import gateway.VehicleGateway;
import viewutil.VehicleClassHelper;
import ui2.SingleEventLiveData;
import plate.validation.PlateValidator;

import java.io.Serializable;
import java.util.List;
import java.util.Locale;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VehicleDetailsViewModel
extends ViewModel
implements LifecycleObserver {
    private final AddVehicleAnalytics addVehicleAnalytics;
    private final VehicleDetailsAnalytics analytics;
    private final ConfigGateway config;
    /**
     * Created in initialize and registered with observeForever on the shared enter-details signal;
     * onCleared needs this same instance to unregister it.
     */
    private Observer<Unit> stateObserver;
    /**
     * Written by the click handlers with OpenUrl, SelectMake, SelectModel and SelectClass events;
     * the screen reads it only through the read-only navigationEventsLiveData view of the same
     * object.
     */
    private final SingleEventLiveData<NavigationEvent> navigationEvents;
    private final LiveData<NavigationEvent> navigationEventsLiveData;
    /**
     * Must be assigned through setSharedViewModel before initialize or any handler runs, because
     * getSharedViewModel throws while it is null.
     */
    public CreateVehicleViewModel sharedViewModel;
    private final VehicleGateway vehicleRepository;
    /**
     * Copied from the shared form state in initialize and changed by onVehicleTypeSelected; null
     * until then. MOTORCYCLE lets Next be enabled without a vehicle class.
     */
    private VehicleRegistration.VehiclePlateType vehicleType;
    /**
     * Set in initialize to the opposite of isTaxi and published as showVehicleType in every
     * ViewState.
     */
    private boolean isLpnEditable = true;
    /**
     * Starts as an empty string, so before initialize runs, validation reports the missing-plate
     * error.
     */
    private String lpnNumber = "";
    /**
     * Null means no make chosen; buildViewState shows null as "" and onModelClicked will not
     * navigate while it is null.
     */
    private String make;
    /**
     * Null means no model chosen; cleared whenever a different make is picked, except for the
     * "OTHER" make.
     */
    private String model;
    private VehicleClass vehicleClass;
    /**
     * Set through the callbacks given to submitVehicleDetails and cleared when the plate number or
     * plate type changes; it drives the plate field's error stroke, end icon and focus.
     */
    private boolean showClassSelection;
    /**
     * Taken from SavedState when one is given, otherwise from the initialize argument; passed on
     * to every navigation event and to the class lookup.
     */
    private boolean isLegacy = true;
    /**
     * Makes initialize run only once per instance, so the enter-details observer is registered
     * only once.
     */
    private boolean initialized;
    /**
     * Until markPurposeOfUseSeen sets this, buildViewState hides any plate validation error while
     * still using it to disable Next.
     */
    private boolean purposeOfUseSeen;
    /**
     * Private writable source; viewStateLiveData is the same object exposed read-only.
     */
    private final MutableLiveData<ViewState> stateLiveData;
    private final LiveData<ViewState> viewStateLiveData;
    /**
     * Subscription for the vehicle class lookup started in onModelSelected; replaced for each new
     * model and disposed in onCleared.
     */
    private io.reactivex.disposables.Disposable disposable;

    public VehicleDetailsViewModel(VehicleDetailsAnalytics analytics, AddVehicleAnalytics addVehicleAnalytics, VehicleGateway vehicleRepository, ConfigGateway configGateway) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(addVehicleAnalytics, "addVehicleAnalytics");
        Intrinsics.checkNotNullParameter(vehicleRepository, "vehicleRepository");
        Intrinsics.checkNotNullParameter(configGateway, "config");
        this.analytics = analytics;
        this.addVehicleAnalytics = addVehicleAnalytics;
        this.vehicleRepository = vehicleRepository;
        this.config = configGateway;
        this.stateLiveData = new MutableLiveData();
        this.viewStateLiveData = this.stateLiveData;
        this.navigationEvents = new SingleEventLiveData();
        this.navigationEventsLiveData = this.navigationEvents;
    }

    /**
     * Static helper that lets the local callback classes in onNextClicked reach the private
     * showClassSelection method.
     */
    public static final void accessShowClassSelection(VehicleDetailsViewModel viewModel) {
        viewModel.showClassSelection();
    }

    /**
     * Static helper for ClassSelectionShownCallback; it only sets the flag and does not publish a
     * new state.
     */
    public static final void accessSetClassSelectionShown(VehicleDetailsViewModel viewModel) {
        viewModel.setClassSelectionShown();
    }

    /**
     * Static helper that gives code outside this class body access to the private postViewState.
     */
    public static final void accessPostViewState(VehicleDetailsViewModel viewModel) {
        viewModel.postViewState();
    }

    /**
     * Writes the field directly, unlike onVehicleClassSelected, which also stores the class in the
     * shared form state; used for the class chosen by itself after the lookup.
     */
    public static final void accessSetVehicleClass(VehicleDetailsViewModel viewModel, VehicleClass vehicleClass) {
        viewModel.vehicleClass = vehicleClass;
    }

    /**
     * Picks the footer caption string from the shared view model's back-dating setting.
     */
    private final int getCaptionResId() {
        return this.getSharedViewModel().isBackDatingAllowed()
                ? R.string.add_vehicle_details_footer_date_of_plate_registration_caption
                : R.string.add_vehicle_details_footer_only_current_plate_registered_caption;
    }

    /**
     * Returns the right-arrow drawable while class selection is being shown and null otherwise, so
     * the ViewState carries no end icon in the normal case.
     */
    private final Integer getLpnFieldEndIcon() {
        Integer endIcon;
        if (this.showClassSelection) {
            endIcon = R.drawable.ic_arrow_right;
        } else {
            endIcon = null;
        }
        return endIcon;
    }

    // Stroke colour of the LPN field.
    private final int getLpnFieldStrokeColour() {
        int strokeColour;
        // The error colour is used only while showClassSelection is set, which marks the plate
        // field until the plate or plate type changes again.
        if (this.showClassSelection) {
            strokeColour = theme.R.color.error;
        } else {
            strokeColour = R.color.lpn_field_stroke;
        }
        return strokeColour;
    }

    /**
     * Plates already registered, supplied by the shared view model; used by validateLpnInput to
     * reject duplicates.
     */
    private final List<VehicleRegistration> getRegistrations() {
        return this.getSharedViewModel().getLpnsAlreadyInUse();
    }

    /**
     * The tenant always comes from the shared view model, so it drives class labels, URLs and
     * navigation events.
     */
    private final Tenant getTenant() {
        return this.getSharedViewModel().getTenant();
    }

    /**
     * Checks run in a fixed order and the first failure wins: an empty plate gives the
     * missing-plate error, a plate whose registration (number, form state value, plate type) is
     * already in use gives the duplicate error, and a taxi plate that fails isValidNonZeroLpn
     * gives the taxi error. For example, an empty plate on a taxi reports only the missing-plate
     * error. The result pairs validity with a string resource id, or null when valid.
     */
    private final Pair<Boolean, Integer> validateLpnInput() {
        Pair pair = this.lpnNumber.length() == 0
                ? TuplesKt.to(false, Integer.valueOf(R.string.add_vehicle_details_missing_lpn_error_message))
                : (this.getRegistrations().contains(new VehicleRegistration(this.lpnNumber, this.getSharedViewModel().getFormState().getState(), this.vehicleType))
                ? TuplesKt.to(false, Integer.valueOf(R.string.add_vehicle_details_license_plate_number_already_used))
                : (this.getSharedViewModel().isTaxi() && !PlateValidator.INSTANCE.isValidNonZeroLpn(this.lpnNumber)
                ? TuplesKt.to(false, Integer.valueOf(R.string.add_vehicle_details_taxi_invalid_lpn_error_message))
                : TuplesKt.to(true, null)));
        return pair;
    }

    /**
     * Adapts a Kotlin Function1 to the RxJava error Consumer in onModelSelected; a null callback
     * throws before invoke.
     */
    private static final void invokeOnError(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * Adapts the Kotlin success callback to an RxJava Consumer in the same way; the result is
     * discarded.
     */
    private static final void invokeOnSuccess(Function1 callback, Object value) {
        Intrinsics.checkNotNullParameter(callback, "$tmp0");
        callback.invoke(value);
    }

    /**
     * Builds a complete ViewState from the current fields every time; nothing is patched, so any
     * handler can call it after changing any field.
     */
    private final ViewState buildViewState() {
        Pair<Boolean, Integer> pair = this.validateLpnInput();
        boolean lpnValid = pair.component1().booleanValue();
        Integer lpnError = pair.component2();
        boolean nextIsEnabled = true;
        // Because && binds tighter than ||, Next is disabled when the plate is invalid, or when no
        // class is chosen and the plate type is not MOTORCYCLE. A valid plate with a null class
        // and type MOTORCYCLE enables Next; the same with type null disables it.
        if (!lpnValid || this.vehicleClass == null && this.vehicleType != VehicleRegistration.VehiclePlateType.MOTORCYCLE) {
            nextIsEnabled = false;
        }
        boolean showVehicleType = this.isLpnEditable;
        String make = this.make;
        // ViewState rejects null make and model, so a missing value is published as an empty
        // string; initialize turns "" back into null when restoring.
        if (make == null) {
            make = "";
        }
        String model = this.model;
        if (model == null) {
            model = "";
        }
        // The class label resource depends on both the class and the tenant; no class gives a null
        // label.
        Integer vehicleClassLabel = this.vehicleClass != null ? Integer.valueOf(VehicleClassHelper.getVehicleClassLabel(this.vehicleClass, this.getTenant())) : null;
        // The error is still computed and still disables Next, but is shown only after
        // markPurposeOfUseSeen.
        Integer shownLpnError = this.purposeOfUseSeen ? lpnError : null;
        // True only for tenant LINKT_QLD with class CAR; stored in the ViewState as showDraleTec.
        boolean showFindOutMore = this.getSharedViewModel().getTenant() == Tenant.LINKT_QLD && this.vehicleClass == VehicleClass.CAR;
        int strokeColour = this.getLpnFieldStrokeColour();
        Integer endIcon = this.getLpnFieldEndIcon();
        // showClassSelection is passed twice, as the end icon visibility and as the focus flag, so
        // both always match the stroke colour and end icon chosen above.
        return new ViewState(this.vehicleType, showVehicleType, make, model, vehicleClassLabel, shownLpnError, nextIsEnabled, showFindOutMore, this.showClassSelection, strokeColour, endIcon, this.showClassSelection, this.getCaptionResId());
    }

    /**
     * Static helper that lets the class lookup callback rebuild the state from outside this class
     * body.
     */
    public static final ViewState accessBuildViewState(VehicleDetailsViewModel viewModel) {
        return viewModel.buildViewState();
    }

    /**
     * Uses setValue, so the new state replaces the current one at once instead of being queued
     * like postValue.
     */
    private final void postViewState() {
        this.stateLiveData.setValue(this.buildViewState());
    }

    /**
     * Sets the flag without publishing; the new styling appears with the next state rebuild.
     */
    private final void setClassSelectionShown() {
        this.showClassSelection = true;
    }

    /**
     * Same flag change as setClassSelectionShown, followed by an immediate state rebuild.
     */
    private final void showClassSelection() {
        this.showClassSelection = true;
        this.postViewState();
    }

    /**
     * Static helper that gives the class lookup callback the writable state source.
     */
    public static final MutableLiveData accessStateData(VehicleDetailsViewModel viewModel) {
        return viewModel.stateLiveData;
    }

    public final String getLpn() {
        return this.lpnNumber;
    }

    public final LiveData<NavigationEvent> getNavigationEvents() {
        return this.navigationEventsLiveData;
    }

    /**
     * Throws instead of returning null while setSharedViewModel has not been called yet.
     */
    public final CreateVehicleViewModel getSharedViewModel() {
        CreateVehicleViewModel createVehicleViewModel = this.sharedViewModel;
        if (createVehicleViewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("sharedViewModel");
        }
        return createVehicleViewModel;
    }

    public final LiveData<ViewState> getViewState() {
        return this.viewStateLiveData;
    }

    /**
     * Expects sharedViewModel to be set. A second call returns at once, so later SavedState or
     * isLegacy arguments are ignored.
     */
    public final void initialize(SavedState savedState, boolean isLegacy) {
        if (this.initialized) {
            return;
        }
        this.initialized = true;
        // A SavedState value wins over the argument.
        this.isLegacy = savedState != null ? savedState.getIsLegacy() : isLegacy;
        CreateVehicleViewModel createVehicleViewModel = this.getSharedViewModel();
        CreateVehicleViewModel.AddVehicleFormState formState = createVehicleViewModel.getFormState();
        // Plate type, plate number, make, model and class start from the shared form state; only
        // make, model and class are overwritten from SavedState below.
        this.vehicleType = formState.getSelectedPlateType();
        this.isLpnEditable = !this.getSharedViewModel().isTaxi();
        this.make = formState.getSelectedMake();
        this.model = formState.getSelectedModel();
        this.vehicleClass = formState.getSelectedClass();
        this.lpnNumber = formState.getLicensePlateNumber();
        // Restored make and model are the ViewState strings, which hold "" where the value was
        // null, so "" is read back as null.
        if (savedState != null) {
            this.make = savedState.getViewState().getMake().length() == 0 ? null : savedState.getViewState().getMake();
            this.model = savedState.getViewState().getModel().length() == 0 ? null : savedState.getViewState().getModel();
            this.vehicleClass = savedState.getVehicleClass();
        }
        // Each emission of the shared enter-details signal rebuilds and republishes the view state
        // from the current fields.
        this.stateObserver = new Observer<Unit>(){

            @Override
            public final void onChanged(Unit unit) {
                Intrinsics.checkNotNullParameter(unit, "it");
                VehicleDetailsViewModel.this.postViewState();
            }
        };
        LiveData<Unit> liveData = this.getSharedViewModel().getEnterDetailsSignal();
        Observer<Unit> observer = this.stateObserver;
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateObserver");
        }
        // observeForever ignores lifecycle, so the observer stays registered until onCleared
        // removes it.
        liveData.observeForever(observer);
        // Publishes a first state at once so saveState and the screen have a value straight after
        // initialize.
        this.stateLiveData.setValue(this.buildViewState());
    }

    /**
     * Only sets the flag; the hidden plate error appears with the next state rebuild.
     */
    public final void markPurposeOfUseSeen() {
        this.purposeOfUseSeen = true;
    }

    /**
     * Analytics is recorded first; then config, tenant config, URLs and the URL itself are
     * followed in turn, and a null at any step ends the method with no navigation event.
     */
    public final void onLearnMoreLpnClicked() {
        this.addVehicleAnalytics.trackStandardPattern();
        Config config = this.config.getConfig();
        if (config != null) {
            TenantConfig tenantConfig = config.getTenantConfig(this.getTenant());
            if (tenantConfig != null) {
                Urls urls = tenantConfig.getUrls();
                if (urls != null) {
                    String learnMoreAboutLpnUrl = urls.getLearnMoreAboutLpnUrl();
                    if (learnMoreAboutLpnUrl != null) {
                        this.navigationEvents.setValue(new NavigationEvent.OpenUrl(learnMoreAboutLpnUrl));
                    }
                }
            }
        }
    }

    /**
     * The shared view model is told first, then the local copy is updated; any change to the plate
     * clears class selection mode before the state is rebuilt.
     */
    public final void onLpnChanged(String lpnNumber) {
        Intrinsics.checkNotNullParameter(lpnNumber, "lpnNumber");
        this.getSharedViewModel().onLicensePlateChanged(lpnNumber);
        this.lpnNumber = lpnNumber;
        if (this.showClassSelection) {
            this.showClassSelection = false;
        }
        this.postViewState();
    }

    /**
     * Rebuilds the state before emitting the navigation event, so the screen has current data when
     * it opens the make picker.
     */
    public final void onMakeClicked() {
        this.addVehicleAnalytics.trackMakeSelected();
        this.stateLiveData.setValue(this.buildViewState());
        SingleEventLiveData<NavigationEvent> singleEventLiveData = this.navigationEvents;
        Tenant tenant = this.getTenant();
        singleEventLiveData.setValue(new NavigationEvent.SelectMake(tenant, this.isLegacy));
    }

    /**
     * An empty result or the make already chosen changes nothing, so returning from the picker
     * without a new choice keeps model and class.
     */
    public final void onMakeSelected(String selectedMake) {
        Intrinsics.checkNotNullParameter(selectedMake, "selectedMake");
        boolean hasMake = selectedMake.length() > 0;
        if (hasMake && !Intrinsics.areEqual(selectedMake, this.make)) {
            this.make = selectedMake;
            // Picking "OTHER" in any letter case sets the model to that same make string; any
            // other make clears the model. The class is always cleared because it depends on make
            // and model.
            this.model = !kotlin.text.StringsKt.equals(selectedMake, "OTHER", true) ? null : selectedMake;
            this.vehicleClass = null;
            this.stateLiveData.setValue(this.buildViewState());
        }
    }

    /**
     * With no make chosen the state is still rebuilt but no model picker event is sent.
     */
    public final void onModelClicked() {
        this.addVehicleAnalytics.trackModelSelected();
        this.stateLiveData.setValue(this.buildViewState());
        String make = this.make;
        if (make != null) {
            SingleEventLiveData<NavigationEvent> singleEventLiveData = this.navigationEvents;
            Tenant tenant = this.getTenant();
            singleEventLiveData.setValue(new NavigationEvent.SelectModel(tenant, make, this.isLegacy));
        }
    }

    /**
     * An empty or unchanged model is ignored. A new model clears the class and starts a fresh
     * class lookup; make must be non-null here, or checkNotNull throws a NullPointerException.
     */
    public final void onModelSelected(String selectedModel) {
        Intrinsics.checkNotNullParameter(selectedModel, "selectedModel");
        boolean hasModel = selectedModel.length() > 0;
        if (hasModel && !Intrinsics.areEqual(selectedModel, this.model)) {
            this.model = selectedModel;
            this.vehicleClass = null;
            VehicleGateway vehicleGateway = this.vehicleRepository;
            Tenant tenant = this.getTenant();
            String make = this.make;
            Intrinsics.checkNotNull(make);
            io.reactivex.Single availableClasses = vehicleGateway.getAvailableVehicleClasses(tenant, make, selectedModel, this.isLegacy);
            // Picks the class on its own when the model has only one.
            final class OnVehicleClassesLoaded extends Lambda implements Function1 {

                OnVehicleClassesLoaded() {
                    super(1);
                }

                /**
                 * Only a list of exactly one class sets the class; an empty list or several
                 * classes leave it null, so the user has to choose.
                 */
                public final void onLoaded(List<? extends VehicleClass> list) {
                    if (list.size() == 1) {
                        VehicleDetailsViewModel vehicleDetailsViewModel = VehicleDetailsViewModel.this;
                        // Throws if the gateway delivers a null list.
                        Intrinsics.checkNotNullExpressionValue(list, "classes");
                        VehicleDetailsViewModel.accessSetVehicleClass(vehicleDetailsViewModel, (VehicleClass) kotlin.collections.CollectionsKt.first(list));
                        VehicleDetailsViewModel.accessStateData(VehicleDetailsViewModel.this).setValue(VehicleDetailsViewModel.accessBuildViewState(VehicleDetailsViewModel.this));
                    }
                }

                @Override
                public Object invoke(Object object) {
                    this.onLoaded((List) object);
                    return Unit.INSTANCE;
                }
            }
            Function1 onLoaded = new OnVehicleClassesLoaded();
            io.reactivex.functions.Consumer onSuccess = value -> invokeOnSuccess(onLoaded, value);
            // Lookup errors go to LogError, which passes the Throwable to Timber.e; the class then
            // stays null.
            Function1 logError = LogError.INSTANCE;
            // Disposing the previous lookup stops a slower answer for an earlier model from
            // setting a class after the model has changed.
            if (this.disposable != null) {
                this.disposable.dispose();
            }
            this.disposable = availableClasses.subscribe(onSuccess, value -> invokeOnError(logError, value));
            // Published at once with the class cleared, so Next stays disabled until a class
            // arrives, unless the plate type is MOTORCYCLE.
            this.stateLiveData.setValue(this.buildViewState());
        }
    }

    /**
     * Repeats buildViewState's Next rule on the current fields rather than trusting the last
     * published state.
     */
    public final void onNextClicked() {
        boolean nextIsEnabled;
        boolean lpnValid = (Boolean)this.validateLpnInput().getFirst();
        if (lpnValid) {
            nextIsEnabled = this.vehicleClass != null || this.vehicleType == VehicleRegistration.VehiclePlateType.MOTORCYCLE;
        } else {
            nextIsEnabled = false;
        }
        if (nextIsEnabled) {
            Locale locale = Locale.getDefault();
            // The plate type name, lowercased in the default locale, is sent to analytics;
            // vehicleType must be non-null here.
            this.addVehicleAnalytics.trackNextWithType(this.vehicleType.name().toLowerCase(locale));
            // For motorcycles make, model and class are cleared and republished, so
            // submitVehicleDetails receives nulls for all three.
            if (this.vehicleType == VehicleRegistration.VehiclePlateType.MOTORCYCLE) {
                this.make = null;
                this.model = null;
                this.vehicleClass = null;
                this.stateLiveData.setValue(this.buildViewState());
            }
            // Handed to submitVehicleDetails; when invoked it turns on class selection mode and
            // republishes the state.
            final class ShowClassSelectionCallback extends Lambda implements Function0 {

                ShowClassSelectionCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    this.handle();
                    return Unit.INSTANCE;
                }

                public final void handle() {
                    VehicleDetailsViewModel.accessShowClassSelection(VehicleDetailsViewModel.this);
                }
            }
            // Handed to submitVehicleDetails; when invoked it only sets the class selection flag
            // without republishing.
            final class ClassSelectionShownCallback extends Lambda implements Function0 {

                ClassSelectionShownCallback() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    this.handle();
                    return Unit.INSTANCE;
                }

                public final void handle() {
                    VehicleDetailsViewModel.accessSetClassSelectionShown(VehicleDetailsViewModel.this);
                }
            }
            // Submission goes to the shared view model with the current make, model and class; the
            // two callbacks let it switch this screen into class selection mode.
            this.getSharedViewModel().submitVehicleDetails(this.make, this.model, this.vehicleClass, new ShowClassSelectionCallback(), new ClassSelectionShownCallback());
        } else {
            // postValue queues the state for the main thread, so it is applied later rather than
            // at once as with setValue.
            this.stateLiveData.postValue(this.buildViewState());
        }
    }

    /**
     * Same config chain as onLearnMoreLpnClicked but for the purpose-of-use URL, with different
     * analytics; a null at any step sends no event.
     */
    public final void onPurposeOfUseFindOutMoreClicked() {
        this.analytics.trackPurposeOfUseMessage();
        Config config = this.config.getConfig();
        if (config != null) {
            TenantConfig tenantConfig = config.getTenantConfig(this.getTenant());
            if (tenantConfig != null) {
                Urls urls = tenantConfig.getUrls();
                if (urls != null) {
                    String vehiclePurposeOfUseFindOutMoreUrl = urls.getVehiclePurposeOfUseFindOutMoreUrl();
                    if (vehiclePurposeOfUseFindOutMoreUrl != null) {
                        this.navigationEvents.setValue(new NavigationEvent.OpenUrl(vehiclePurposeOfUseFindOutMoreUrl));
                    }
                }
            }
        }
    }

    /**
     * The state is rebuilt first; navigation happens only when a model is chosen, and make must
     * then be non-null or checkNotNull throws.
     */
    public final void onSelectClassClicked() {
        this.addVehicleAnalytics.trackClassNext();
        this.stateLiveData.setValue(this.buildViewState());
        String model = this.model;
        if (model != null) {
            MutableLiveData navigationEvents = this.navigationEvents;
            Tenant tenant = this.getTenant();
            boolean isTaxi = this.getSharedViewModel().isTaxi();
            String make = this.make;
            Intrinsics.checkNotNull(make);
            boolean isLegacy = this.isLegacy;
            navigationEvents.setValue(new NavigationEvent.SelectClass(tenant, isTaxi, make, model, isLegacy));
        }
    }

    @Override
    protected void onCleared() {
        // Stops a running class lookup so its callback cannot update this view model after it is
        // cleared.
        io.reactivex.disposables.Disposable disposable = this.disposable;
        if (disposable != null) {
            disposable.dispose();
        }
        // Expects initialize to have run: the shared view model and stateObserver must both be
        // set, or the checks here throw before the observer is removed.
        LiveData<Unit> liveData = this.getSharedViewModel().getEnterDetailsSignal();
        Observer<Unit> observer = this.stateObserver;
        if (observer == null) {
            Intrinsics.throwUninitializedPropertyAccessException("stateObserver");
        }
        liveData.removeObserver(observer);
        super.onCleared();
    }

    /**
     * Writes the chosen class, null included, to the shared form state and the local field, then
     * republishes.
     */
    public final void onVehicleClassSelected(VehicleClass vehicleClass) {
        this.getSharedViewModel().getFormState().setSelectedClass(vehicleClass);
        this.vehicleClass = vehicleClass;
        this.postViewState();
    }

    /**
     * The shared view model is told first; a new plate type leaves class selection mode, then the
     * state is rebuilt.
     */
    public final void onVehicleTypeSelected(VehicleRegistration.VehiclePlateType selectedPlateType) {
        Intrinsics.checkNotNullParameter(selectedPlateType, "selectedPlateType");
        this.getSharedViewModel().onPlateTypeSelected(selectedPlateType);
        if (this.showClassSelection) {
            this.showClassSelection = false;
        }
        this.vehicleType = selectedPlateType;
        this.stateLiveData.setValue(this.buildViewState());
    }

    /**
     * Needs a published state, so it must follow initialize; checkNotNull throws otherwise. The
     * saved make and model are the display strings, and initialize reads "" back as null.
     */
    public final Serializable saveState() {
        Object viewState = this.viewStateLiveData.getValue();
        Intrinsics.checkNotNull(viewState);
        boolean isLegacy = this.isLegacy;
        VehicleClass vehicleClass = this.vehicleClass;
        return new SavedState((ViewState)viewState, isLegacy, vehicleClass);
    }

    public final void setSharedViewModel(CreateVehicleViewModel createVehicleViewModel) {
        Intrinsics.checkNotNullParameter(createVehicleViewModel, "<set-?>");
        this.sharedViewModel = createVehicleViewModel;
    }

    /**
     * Serializable snapshot holding the last ViewState, the isLegacy flag and the chosen class;
     * initialize restores make, model, class and isLegacy from it.
     */
    public static final class SavedState
    implements Serializable {
        private final boolean isLegacy;
        private final VehicleClass vehicleClass;
        private final ViewState viewState;

        public SavedState(ViewState viewState, boolean isLegacy, VehicleClass vehicleClass) {
            Intrinsics.checkNotNullParameter(viewState, "viewState");
            this.viewState = viewState;
            this.isLegacy = isLegacy;
            this.vehicleClass = vehicleClass;
        }

        @Override
        public boolean equals(Object object) {
            boolean bl;
            if (this == object) {
                return true;
            }
            if (!(object instanceof SavedState)) {
                return false;
            }
            object = (SavedState)object;
            if (!Intrinsics.areEqual(this.viewState, ((SavedState)object).viewState)) {
                return false;
            }
            if (this.isLegacy != (bl = ((SavedState)object).isLegacy)) {
                return false;
            }
            VehicleClass vehicleClass = this.vehicleClass;
            SavedState savedState = (SavedState)object;
            object = savedState.vehicleClass;
            // The class is compared by reference, so two snapshots with equal but distinct class
            // objects are unequal.
            if (vehicleClass != object) return false;
            return true;
        }

        public final VehicleClass getVehicleClass() {
            return this.vehicleClass;
        }

        public final ViewState getViewState() {
            return this.viewState;
        }

        public final boolean getIsLegacy() {
            return this.isLegacy;
        }

        @Override
        public int hashCode() {
            int n;
            // Hash chain with multiplier 31: view state hash 1, isLegacy true and a null class
            // give (1*31 + 1) * 31 + 0 = 992.
            int n2 = this.viewState.hashCode() * 31;
            n2 = (n2 + (this.isLegacy ? 1 : 0)) * 31;
            VehicleClass vehicleClass = this.vehicleClass;
            if (vehicleClass == null) {
                n = 0;
            } else {
                n = vehicleClass.hashCode();
            }
            return n2 + n;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("SavedState(viewState=");
            stringBuilder.append(this.viewState);
            stringBuilder.append(", isLegacy=");
            stringBuilder.append(this.isLegacy);
            stringBuilder.append(", selectedVehicleClass=");
            stringBuilder.append(this.vehicleClass);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * Immutable, serializable description of everything the screen draws, created only through
     * buildViewState in this view model; equality covers all thirteen fields.
     */
    public static final class ViewState
    implements Serializable {
        private final int caption;
        private final String make;
        private final String model;
        private final Integer vehicleClassResId;
        private final Integer lpnError;
        private final boolean nextIsEnabled;
        /**
         * True only for tenant LINKT_QLD with class CAR, as set by buildViewState.
         */
        private final boolean showDraleTec;
        private final boolean lpnFieldEndIconVisibility;
        private final int lpnFieldStrokeColour;
        private final Integer lpnFieldEndIconDrawable;
        /**
         * Always equal to lpnFieldEndIconVisibility as built here, since both come from
         * showClassSelection.
         */
        private final boolean lpnFieldShouldFocus;
        private final boolean showVehicleType;
        private final VehicleRegistration.VehiclePlateType vehicleType;

        public ViewState(VehicleRegistration.VehiclePlateType vehicleType, boolean showVehicleType, String make, String model, Integer vehicleClassResId, Integer lpnError, boolean nextIsEnabled, boolean showDraleTec, boolean lpnFieldEndIconVisibility, int lpnFieldStrokeColour, Integer lpnFieldEndIconDrawable, boolean lpnFieldShouldFocus, int caption) {
            // Make and model must be non-null; callers pass "" for a missing value.
            Intrinsics.checkNotNullParameter(make, "make");
            Intrinsics.checkNotNullParameter(model, "model");
            this.vehicleType = vehicleType;
            this.showVehicleType = showVehicleType;
            this.make = make;
            this.model = model;
            this.vehicleClassResId = vehicleClassResId;
            this.lpnError = lpnError;
            this.nextIsEnabled = nextIsEnabled;
            this.showDraleTec = showDraleTec;
            this.lpnFieldEndIconVisibility = lpnFieldEndIconVisibility;
            this.lpnFieldStrokeColour = lpnFieldStrokeColour;
            this.lpnFieldEndIconDrawable = lpnFieldEndIconDrawable;
            this.lpnFieldShouldFocus = lpnFieldShouldFocus;
            this.caption = caption;
        }

        @Override
        public boolean equals(Object object) {
            boolean bl;
            if (this == object) {
                return true;
            }
            if (!(object instanceof ViewState)) {
                return false;
            }
            object = (ViewState)object;
            if (this.vehicleType != ((ViewState)object).vehicleType) {
                return false;
            }
            if (this.showVehicleType != (bl = ((ViewState)object).showVehicleType)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.make, ((ViewState)object).make)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.model, ((ViewState)object).model)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.vehicleClassResId, ((ViewState)object).vehicleClassResId)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lpnError, ((ViewState)object).lpnError)) {
                return false;
            }
            if (this.nextIsEnabled != (bl = ((ViewState)object).nextIsEnabled)) {
                return false;
            }
            if (this.showDraleTec != (bl = ((ViewState)object).showDraleTec)) {
                return false;
            }
            if (this.lpnFieldEndIconVisibility != (bl = ((ViewState)object).lpnFieldEndIconVisibility)) {
                return false;
            }
            if (this.lpnFieldStrokeColour != ((ViewState)object).lpnFieldStrokeColour) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lpnFieldEndIconDrawable, ((ViewState)object).lpnFieldEndIconDrawable)) {
                return false;
            }
            if (this.lpnFieldShouldFocus != (bl = ((ViewState)object).lpnFieldShouldFocus)) {
                return false;
            }
            if (this.caption != ((ViewState)object).caption) return false;
            return true;
        }

        public final int getCaptionResId() {
            return this.caption;
        }

        public final Integer getLpnError() {
            return this.lpnError;
        }

        public final Integer getLpnFieldEndIconDrawable() {
            return this.lpnFieldEndIconDrawable;
        }

        public final int getLpnFieldStrokeColour() {
            return this.lpnFieldStrokeColour;
        }

        public final String getMake() {
            return this.make;
        }

        public final String getModel() {
            return this.model;
        }

        public final boolean isNextEnabled() {
            return this.nextIsEnabled;
        }

        public final boolean isShowDraleTec() {
            return this.showDraleTec;
        }

        public final boolean isShowVehicleType() {
            return this.showVehicleType;
        }

        public final Integer getVehicleClassResIdValue() {
            return this.vehicleClassResId;
        }

        public final VehicleRegistration.VehiclePlateType getVehicleType() {
            return this.vehicleType;
        }

        @Override
        public int hashCode() {
            VehicleRegistration.VehiclePlateType vehiclePlateType = this.vehicleType;
            // Combines all thirteen fields in declaration-like order, multiplying by 31 between
            // steps; null nullable fields add 0 and booleans add 1 or 0.
            int n = (vehiclePlateType == null ? 0 : vehiclePlateType.hashCode()) * 31;
            n = (((n + (this.showVehicleType ? 1 : 0)) * 31 + this.make.hashCode()) * 31 + this.model.hashCode()) * 31;
            n = (n + (this.vehicleClassResId == null ? 0 : this.vehicleClassResId.hashCode())) * 31;
            n = (n + (this.lpnError == null ? 0 : this.lpnError.hashCode())) * 31;
            n = (n + (this.nextIsEnabled ? 1 : 0)) * 31;
            n = (n + (this.showDraleTec ? 1 : 0)) * 31;
            n = ((n + (this.lpnFieldEndIconVisibility ? 1 : 0)) * 31 + this.lpnFieldStrokeColour) * 31;
            n = (n + (this.lpnFieldEndIconDrawable == null ? 0 : this.lpnFieldEndIconDrawable.hashCode())) * 31;
            return (n + (this.lpnFieldShouldFocus ? 1 : 0)) * 31 + this.caption;
        }

        public final boolean isLpnFieldEndIconVisibility() {
            return this.lpnFieldEndIconVisibility;
        }

        public final boolean isLpnFieldShouldFocus() {
            return this.lpnFieldShouldFocus;
        }

        @Override
        public String toString() {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append("ViewState(vehicleType=");
            stringBuilder.append(this.vehicleType);
            stringBuilder.append(", showVehicleType=");
            stringBuilder.append(this.showVehicleType);
            stringBuilder.append(", make=");
            stringBuilder.append(this.make);
            stringBuilder.append(", model=");
            stringBuilder.append(this.model);
            stringBuilder.append(", vehicleClassResId=");
            stringBuilder.append(this.vehicleClassResId);
            stringBuilder.append(", lpnError=");
            stringBuilder.append(this.lpnError);
            stringBuilder.append(", nextIsEnabled=");
            stringBuilder.append(this.nextIsEnabled);
            stringBuilder.append(", showDraleTec=");
            stringBuilder.append(this.showDraleTec);
            stringBuilder.append(", lpnFieldEndIconVisibility=");
            stringBuilder.append(this.lpnFieldEndIconVisibility);
            stringBuilder.append(", lpnFieldStrokeColour=");
            stringBuilder.append(this.lpnFieldStrokeColour);
            stringBuilder.append(", lpnFieldEndIconDrawable=");
            stringBuilder.append(this.lpnFieldEndIconDrawable);
            stringBuilder.append(", lpnFieldShouldFocus=");
            stringBuilder.append(this.lpnFieldShouldFocus);
            stringBuilder.append(", caption=");
            stringBuilder.append(this.caption);
            stringBuilder.append(')');
            return stringBuilder.toString();
        }
    }

    /**
     * Base type for one-off requests to the screen; the four nested subclasses each carry the data
     * the target needs.
     */
    public static abstract class NavigationEvent {
        private NavigationEvent() {
        }

        /**
         * The subclasses call this with a null marker; it only delegates to the private
         * constructor.
         */
        public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Request to open the given URL; the URL must be non-null.
         */
        public static final class OpenUrl
        extends NavigationEvent {
            private final String url;

            public OpenUrl(String url) {
                super(null);
                Intrinsics.checkNotNullParameter(url, "url");
                this.url = url;
            }

            public final String getUrl() {
                return this.url;
            }
        }

        /**
         * Request to open class selection for a make and model; tenant, make and model must be
         * non-null.
         */
        public static final class SelectClass
        extends NavigationEvent {
            private final String make;
            private final String model;
            private final Tenant tenant;
            private final boolean isLegacy;
            private final boolean isTaxi;

            public SelectClass(Tenant tenant, boolean isTaxi, String make, String model, boolean isLegacy) {
                super(null);
                Intrinsics.checkNotNullParameter(tenant, "tenant");
                Intrinsics.checkNotNullParameter(make, "make");
                Intrinsics.checkNotNullParameter(model, "model");
                this.tenant = tenant;
                this.isTaxi = isTaxi;
                this.make = make;
                this.model = model;
                this.isLegacy = isLegacy;
            }

            @Override
            public boolean equals(Object object) {
                boolean bl;
                if (this == object) {
                    return true;
                }
                if (!(object instanceof SelectClass)) {
                    return false;
                }
                object = (SelectClass)object;
                if (this.tenant != ((SelectClass)object).tenant) {
                    return false;
                }
                if (this.isTaxi != (bl = ((SelectClass)object).isTaxi)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.make, ((SelectClass)object).make)) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.model, ((SelectClass)object).model)) {
                    return false;
                }
                if (this.isLegacy != (bl = ((SelectClass)object).isLegacy)) {
                    return false;
                }
                return true;
            }

            public final String getMake() {
                return this.make;
            }

            public final String getModel() {
                return this.model;
            }

            public final Tenant getTenant() {
                return this.tenant;
            }

            public final boolean isLegacy() {
                return this.isLegacy;
            }

            public final boolean isTaxi() {
                return this.isTaxi;
            }

            @Override
            public int hashCode() {
                int n = this.tenant.hashCode() * 31;
                int n2 = 1;
                boolean bl = this.isTaxi;
                int n3 = this.make.hashCode();
                int n4 = this.model.hashCode();
                boolean bl2 = this.isLegacy;
                if (!bl2) {
                    n2 = 0;
                }
                // With tenant hash 2, isTaxi true, make hash 3, model hash 5 and isLegacy false:
                // ((2*31 + 1)*31 + 3)*31 + 5 = 60641, times 31 gives 1879871, plus 0 for isLegacy.
                return ((((n + (bl ? 1 : 0)) * 31 + n3) * 31 + n4) * 31) + n2;
            }

            @Override
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SelectClass(tenant=");
                stringBuilder.append(this.tenant);
                stringBuilder.append(", isTaxi=");
                stringBuilder.append(this.isTaxi);
                stringBuilder.append(", make=");
                stringBuilder.append(this.make);
                stringBuilder.append(", model=");
                stringBuilder.append(this.model);
                stringBuilder.append(", isLegacy=");
                stringBuilder.append(this.isLegacy);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

        /**
         * Request to open the make picker for a tenant.
         */
        public static final class SelectMake
        extends NavigationEvent {
            private final boolean isLegacy;
            private final Tenant tenant;

            public SelectMake(Tenant tenant, boolean isLegacy) {
                super(null);
                Intrinsics.checkNotNullParameter(tenant, "tenant");
                this.tenant = tenant;
                this.isLegacy = isLegacy;
            }

            @Override
            public boolean equals(Object object) {
                boolean bl;
                if (this == object) {
                    return true;
                }
                if (!(object instanceof SelectMake)) {
                    return false;
                }
                object = (SelectMake)object;
                if (this.tenant != ((SelectMake)object).tenant) {
                    return false;
                }
                if (this.isLegacy != (bl = ((SelectMake)object).isLegacy)) {
                    return false;
                }
                return true;
            }

            public final Tenant getTenant() {
                return this.tenant;
            }

            public final boolean isLegacy() {
                return this.isLegacy;
            }

            @Override
            public int hashCode() {
                int n = this.tenant.hashCode();
                int n2 = 1;
                boolean bl = this.isLegacy;
                if (!bl) {
                    n2 = 0;
                }
                // With tenant hash 2 and isLegacy true the result is 2*31 + 1 = 63.
                return n * 31 + n2;
            }

            @Override
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SelectMake(tenant=");
                stringBuilder.append(this.tenant);
                stringBuilder.append(", isLegacy=");
                stringBuilder.append(this.isLegacy);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

        /**
         * Request to open the model picker for a tenant and a chosen make.
         */
        public static final class SelectModel
        extends NavigationEvent {
            private final boolean isLegacy;
            private final String make;
            private final Tenant tenant;

            public SelectModel(Tenant tenant, String make, boolean isLegacy) {
                super(null);
                Intrinsics.checkNotNullParameter(tenant, "tenant");
                Intrinsics.checkNotNullParameter(make, "make");
                this.tenant = tenant;
                this.make = make;
                this.isLegacy = isLegacy;
            }

            @Override
            public boolean equals(Object object) {
                boolean bl;
                if (this == object) {
                    return true;
                }
                if (!(object instanceof SelectModel)) {
                    return false;
                }
                object = (SelectModel)object;
                if (this.tenant != ((SelectModel)object).tenant) {
                    return false;
                }
                if (!Intrinsics.areEqual(this.make, ((SelectModel)object).make)) {
                    return false;
                }
                if (this.isLegacy != (bl = ((SelectModel)object).isLegacy)) {
                    return false;
                }
                return true;
            }

            public final String getMake() {
                return this.make;
            }

            public final Tenant getTenant() {
                return this.tenant;
            }

            public final boolean isLegacy() {
                return this.isLegacy;
            }

            @Override
            public int hashCode() {
                int n2 = this.tenant.hashCode();
                int n3 = this.make.hashCode();
                boolean bl = this.isLegacy;
                // With tenant hash 2, make hash 3 and isLegacy true: (2*31 + 3) * 31 + 1 = 2016.
                return (n2 * 31 + n3) * 31 + (bl ? 1 : 0);
            }

            @Override
            public String toString() {
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("SelectModel(tenant=");
                stringBuilder.append(this.tenant);
                stringBuilder.append(", make=");
                stringBuilder.append(this.make);
                stringBuilder.append(", isLegacy=");
                stringBuilder.append(this.isLegacy);
                stringBuilder.append(')');
                return stringBuilder.toString();
            }
        }

    }

}
