/*
 * Backs a screen that lists vehicle models for a tenant and an already chosen make, then, once a
 * model is picked, fetches the available vehicle classes before reporting the choice. initialize
 * stores the tenant, make and refresh flag once. getViewState lazily creates the state LiveData
 * and starts the model load, which shows loading on subscribe and then posts content, a mapped
 * message or a generic error. Picking a model runs a request whose result and errors are both
 * ignored, after which the result code and model are posted on toastLiveData. A single shared
 * Disposable means each new request cancels the one before it.
 */
package com.calviren.citylink.presentation.account;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import app.resources2.StringIds;

import analytics2.VehicleDetailsAnalytics;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.exception.ForbiddenException;
import com.calviren.citylink.domain.exception.MaintenanceException;
import com.calviren.lib.linktdomain.model.Tenant;

import errors.ErrorMessageMapper;

import gateway.VehicleGateway;

import resources.ResourceProvider;

import java.util.List;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ui2.SingleEventLiveData;

import com.calviren.citylink.ResourceIds;

import io.reactivex.disposables.Disposable;

import kotlin.Pair;

public final class ModelSelectionActivityViewModel extends ViewModel implements LifecycleObserver {
    private final VehicleGateway repository;
    private final ResourceProvider resources;
    private final VehicleDetailsAnalytics analytics;
    private final ErrorMessageMapper errorResolver;

    /**
     * Created lazily by getViewState. loadModels and both loading setters write to it, so
     * getViewState must run before loadModels or retry.
     */
    private MutableLiveData<VehicleMakeModelViewState> viewState;

    private final SingleEventLiveData<String> constraintLiveData;
    private final SingleEventLiveData<Pair<Integer, String>> toastLiveData;

    /**
     * Guards initialize so that only its first call sets tenant, make and refresh flag.
     */
    private boolean initialized;
    private Tenant tenant;
    /**
     * The make chosen on the previous screen; both the model list and the class lookup are keyed
     * by it.
     */
    private String selectedVehicleMake;
    /**
     * Defaults to true, so a fresh fetch is requested unless initialize passes false.
     */
    private boolean forceRefresh;

    /**
     * Holds the single in-flight request; load and search both dispose it before replacing it.
     */
    private Disposable disposable;

    public ModelSelectionActivityViewModel(
            VehicleGateway vehicleRepository,
            ResourceProvider resources,
            VehicleDetailsAnalytics analytics,
            ErrorMessageMapper errorMessageResolver) {
        this.repository = vehicleRepository;
        this.resources = resources;
        this.analytics = analytics;
        this.errorResolver = errorMessageResolver;
        this.forceRefresh = true;

        this.constraintLiveData = new SingleEventLiveData();
        this.toastLiveData = new SingleEventLiveData();
    }

    /**
     * The model list comes from getVehiclePlates for the selected make. Disposing first means a
     * retry drops the earlier response, so two results cannot race onto viewState.
     */
    private void loadModels() {
        if (disposable != null) {
            disposable.dispose();
        }
        io.reactivex.Single<List<String>> vehiclePlates = repository
                .getVehiclePlates(tenant, selectedVehicleMake, forceRefresh);

        ListToStateMapper listToStateMapper = ListToStateMapper.INSTANCE;
        ModelSelectionActivityViewModel model = ModelSelectionActivityViewModel.this;

        LoadingStateSetter loadingStateSetter = new LoadingStateSetter();
        // Captures the viewState instance that exists now, so this load's result goes to that
        // LiveData.
        PostValueFunction postValueFunction = new PostValueFunction(viewState);

        // Maps the models to content or errors to a message, shows loading on subscribe and posts the result.
        disposable = vehiclePlates.map(list -> applyMapper(listToStateMapper, list))
                .onErrorReturn(error -> mapError(model, error))
                .doOnSubscribe(subscription -> invokeConsumer(loadingStateSetter, subscription))
                .subscribe(state -> invokeConsumer(postValueFunction, state));
    }

    /**
     * Bridges the untyped Kotlin Function1 into the Rx map, casting its result back to a view
     * state.
     */
    private static final VehicleMakeModelViewState applyMapper(final Function1 mapper, Object t) {
        return (VehicleMakeModelViewState) mapper.invoke(t);
    }

    private static final VehicleMakeModelViewState mapError(final ModelSelectionActivityViewModel viewModel, final Throwable throwable) {
        // Every load error is logged before it is mapped. Forbidden and maintenance errors get a
        // specific message from errorResolver; all others get the generic error text. Because
        // onErrorReturn turns the error into a state, the stream ends normally.
        timber.log.Timber.e(throwable);
        return ((throwable instanceof ForbiddenException) || (throwable instanceof MaintenanceException))
                ? new VehicleMakeModelViewState.MessageState(viewModel.errorResolver.toMessage(throwable))
                : new VehicleMakeModelViewState.ErrorState(viewModel.resources.getString(StringIds.genericError).toString());
    }

    private static final void invokeConsumer(final Function1 consumer, Object t) {
        consumer.invoke(t);
    }

    /**
     * Only completion matters here. ignoreElement drops the class list and onErrorComplete turns a
     * failure into completion, so the selection is emitted whether the lookup succeeds or fails.
     * viewState stays in the loading state set on subscribe.
     */
    private void search(String model) {
        if (disposable != null) {
            disposable.dispose();
        }
        io.reactivex.Completable query = repository
                .getAvailableVehicleClasses(tenant, selectedVehicleMake, model, forceRefresh)
                .ignoreElement()
                .onErrorComplete();

        SearchLoadingSetter searchLoadingSetter = new SearchLoadingSetter();
        ModelSelectionActivityViewModel viewModel = ModelSelectionActivityViewModel.this;

        disposable = query
                .doOnSubscribe(disposable -> invokeConsumer(searchLoadingSetter, disposable))
                .subscribe(() -> emitSelection(viewModel, model));
    }

    private static final void emitSelection(final ModelSelectionActivityViewModel viewModel, final String model) {
        // -1 matches Activity.RESULT_OK
        viewModel.toastLiveData.postValue(kotlin.TuplesKt.to(-1, model));
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    public final void setConstraint(String constraint) {
        getConstraintLiveData().setValue(constraint);
    }

    /**
     * The first call creates the LiveData and starts the load; later calls return the same
     * instance without reloading. initialize must come first so the tenant and make are set when
     * the load starts.
     */
    public LiveData<VehicleMakeModelViewState> getViewState() {
        if (viewState == null) {
            viewState = new MutableLiveData<>();
            loadModels();
        }
        return viewState;
    }

    /**
     * Later calls are ignored even when they pass different values.
     */
    public final void initialize(Tenant tenant, String selectedVehicleMake, boolean forceRefresh) {
        if (!initialized) {
            initialized = true;
            this.tenant = tenant;
            this.selectedVehicleMake = selectedVehicleMake;
            this.forceRefresh = forceRefresh;
        }
    }

    public void selectModel(String item) {
        search(item);
    }

    public final void selectOther() {
        // The literal "OTHER" is passed as the model, so both the class lookup and the emitted
        // result carry it.
        search("OTHER");
    }

    @Override
    protected void onCleared() {
        // Disposing here stops a pending load or search from writing to LiveData after the view
        // model is cleared.
        super.onCleared();
        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * These static accessors let the inner setter classes read private fields of the outer
     * instance.
     */
    public static final ResourceProvider resourcesOf(ModelSelectionActivityViewModel viewModel) {
        return viewModel.resources;
    }

    public static final MutableLiveData viewStateOf(ModelSelectionActivityViewModel viewModel) {
        return viewModel.viewState;
    }

    public SingleEventLiveData<String> getConstraintLiveData() {
        return this.constraintLiveData;
    }

    public SingleEventLiveData<Pair<Integer, String>> getToastLiveData() {
        return this.toastLiveData;
    }


    /**
     * Reruns the whole model load, which shows loading again and replaces any in-flight request.
     */
    public void retry() {
        loadModels();
    }

    /**
     * Sends the model-screen analytics event on every ON_START delivered through the lifecycle
     * adapter.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        analytics.openSearchModelScreen();
    }

    /**
     * Holds no state, so one shared INSTANCE serves every load. It wraps the list unchanged in a
     * ContentState, including an empty list.
     */
    final static class ListToStateMapper extends Lambda implements Function1 {
        public static final ListToStateMapper INSTANCE = new ListToStateMapper();

        public final VehicleMakeModelViewState invoke(List<String> list) {
            return new VehicleMakeModelViewState.ContentState(list);
        }

        /**
         * Untyped entry point used by Function1 callers; it casts the value and delegates to the
         * typed overload.
         */
        @Override
        public Object invoke(Object value) {
            return invoke((List) value);
        }

        ListToStateMapper() {
            super(1);
        }
    }

    /**
     * Bound function reference whose receiver is the MutableLiveData passed in. Invoking it posts
     * the state, which works from any thread because postValue defers delivery to the main thread.
     */
    final static class PostValueFunction extends FunctionReferenceImpl implements Function1 {
        PostValueFunction(Object receiver) {
            super(1, receiver, MutableLiveData.class, "postValue", "postValue(Ljava/lang/Object;)V", 0);
        }

        public final void postValue(VehicleMakeModelViewState state) {
            ((MutableLiveData) this.receiver).postValue(state);
        }

        @Override
        public Object invoke(Object state) {
            this.postValue((VehicleMakeModelViewState) state);
            return kotlin.Unit.INSTANCE;
        }
    }

    /**
     * Runs when the load subscribes and sets the loading label with setValue, so the load must be
     * started on the main thread.
     */
    final class LoadingStateSetter extends Lambda implements Function1 {
        public final void accept(Disposable disposable) {
            ModelSelectionActivityViewModel.viewStateOf(ModelSelectionActivityViewModel.this).setValue(new VehicleMakeModelViewState.LoadingState(ModelSelectionActivityViewModel.resourcesOf(ModelSelectionActivityViewModel.this).getString(ResourceIds.loadingLabel).toString()));
        }

        @Override
        public Object invoke(Object value) {
            this.accept((Disposable) value);
            return kotlin.Unit.INSTANCE;
        }

        LoadingStateSetter() {
            super(1);
        }
    }

    /**
     * Works like LoadingStateSetter but uses the search loading message, so a model search shows
     * different text from the list load.
     */
    final class SearchLoadingSetter extends Lambda implements Function1 {
        public final void accept(Disposable disposable) {
            ModelSelectionActivityViewModel.viewStateOf(ModelSelectionActivityViewModel.this).setValue(new VehicleMakeModelViewState.LoadingState(ModelSelectionActivityViewModel.resourcesOf(ModelSelectionActivityViewModel.this).getString(StringResourceIds.loadingMessage).toString()));
        }

        @Override
        public Object invoke(Object value) {
            this.accept((Disposable) value);
            return kotlin.Unit.INSTANCE;
        }

        SearchLoadingSetter() {
            super(1);
        }
    }
}
