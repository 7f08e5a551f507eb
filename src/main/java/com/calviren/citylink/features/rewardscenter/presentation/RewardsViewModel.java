/*
 * Holds the state and event streams of the rewards screen and reacts to the screen's lifecycle.
 * The screen state starts as Idle in a writable LiveData. That LiveData and three single-event
 * streams are each exposed through a read-only LiveData field that refers to the same object.
 * Lifecycle events reach the class through its generated adapter. On start it checks whether the
 * state is still Idle before tracking an analytics event. When the view model is cleared, its
 * disposable container is disposed before the base cleanup runs.
 */
package com.calviren.citylink.features.rewardscenter.presentation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import app.payment.creditcard.PaymentNavigationUseCase;
import app.rewards.analytics.RewardsAnalyticsTracker;
import app.session.UserPermissionsProvider;
import gateway.AccountGateway;
import gateway.ConfigGateway;
import gateway.PolicyGateway;

import com.calviren.lib.core.domain.model.Message;

import account.AccountRepository;
import resources.ResourceProvider;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import ui2.SingleEventLiveData;

import io.reactivex.disposables.CompositeDisposable;

public final class RewardsViewModel extends ViewModel implements LifecycleObserver {
    private final PolicyGateway installationRepository;
    private final AccountRepository rewardsRepository;
    private final ConfigGateway configRepository;
    private final PaymentNavigationUseCase paymentNavigationUseCase;
    private final UserPermissionsProvider permissionsRepository;
    private final AccountGateway profileRepository;
    private final RewardsAnalyticsTracker analytics;
    private final ResourceProvider resources;
    /**
     * Writable side of the screen state. Only this class can set new values, because outside code
     * sees it only as the plain LiveData type.
     */
    private final MutableLiveData<RewardsViewModel.ViewState2> mutableState;
    /**
     * Same instance as mutableState. It starts with the Idle value, so getValue() returns Idle
     * until another state is set.
     */
    private final LiveData<RewardsViewModel.ViewState2> state;
    /**
     * Each single-event stream is paired with a LiveData field that refers to the same object, so
     * observers can read the stream but cannot post to it.
     */
    private final SingleEventLiveData<Object> mutableCommand;
    private final LiveData<Object> command;
    private final SingleEventLiveData<Object> mutableDialog;
    private final LiveData<Object> dialog;
    private final SingleEventLiveData<Message> mutableMessage;
    private final LiveData<Message> message;
    /**
     * Not final, but assigned only in the constructor, and it is disposed when the view model is
     * cleared.
     */
    private CompositeDisposable disposables;

    public RewardsViewModel(
            PolicyGateway installationRepository,
            AccountRepository rewardsRepository,
            ConfigGateway configRepository,
            PaymentNavigationUseCase paymentNavigationUseCase,
            UserPermissionsProvider permissionsRepository,
            AccountGateway profileRepository,
            RewardsAnalyticsTracker analytics,
            ResourceProvider resources) {
        // Every argument is checked before any field is set, so a null dependency fails here and
        // names the parameter.
        Intrinsics.checkNotNullParameter(installationRepository, "installationRepository");
        Intrinsics.checkNotNullParameter(rewardsRepository, "rewardsRepository");
        Intrinsics.checkNotNullParameter(configRepository, "configRepository");
        Intrinsics.checkNotNullParameter(paymentNavigationUseCase, "paymentNavigationUseCase");
        Intrinsics.checkNotNullParameter(permissionsRepository, "permissionsRepository");
        Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.installationRepository = installationRepository;
        this.rewardsRepository = rewardsRepository;
        this.configRepository = configRepository;
        this.paymentNavigationUseCase = paymentNavigationUseCase;
        this.permissionsRepository = permissionsRepository;
        this.profileRepository = profileRepository;
        this.analytics = analytics;
        this.resources = resources;
        // Idle is set at construction, so the first onStart call finds Idle and tracks the event.
        this.mutableState = new MutableLiveData<>(RewardsViewModel.ViewState2.Idle.INSTANCE);
        this.state = this.mutableState;
        this.mutableCommand = new SingleEventLiveData();
        this.command = this.mutableCommand;
        this.mutableDialog = new SingleEventLiveData();
        this.dialog = this.mutableDialog;
        this.mutableMessage = new SingleEventLiveData();
        this.message = this.mutableMessage;
        this.disposables = new CompositeDisposable();
    }

    @Override
    protected void onCleared() {
        // Disposing first matters: with RxJava, anything added to a disposed CompositeDisposable
        // is disposed at once, so no work outlives the view model.
        this.disposables.dispose();
        super.onCleared();
    }

    // Tracks the event only while the screen is still in its idle state.
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        RewardsViewModel.ViewState2 currentState = this.state.getValue();
        // Intrinsics.areEqual accepts null, so a null state does not throw and skips tracking.
        // Idle has one shared instance, so any state other than that instance fails the check.
        if (Intrinsics.areEqual(currentState, RewardsViewModel.ViewState2.Idle.INSTANCE)) {
            this.analytics.trackUnwrap();
        }
    }

    /**
     * The private constructor allows only nested classes to extend this type. The public
     * constructor ignores its marker argument and delegates to the private one.
     */
    public abstract static class ViewState2 {
        public ViewState2(DefaultConstructorMarker marker) {
            this();
        }

        private ViewState2() {
        }

        public static final class Idle extends RewardsViewModel.ViewState2 {
            /**
             * Single shared instance. Idle does not override equals, so the Idle check in onStart
             * depends on every caller using INSTANCE.
             */
            public static final RewardsViewModel.ViewState2.Idle INSTANCE = new RewardsViewModel.ViewState2.Idle();

            private Idle() {
                super((DefaultConstructorMarker)null);
            }
        }
    }
}
