/*
 * Works out, once at construction, which screen a returning user sees, from the stored user name
 * and the stored refresh-token failure reason, then fixes a user type and seeds the view state, a
 * first navigation or a one-off message. Each stream is a mutable source kept private and handed
 * out only through a read-only LiveData view. Button handlers record an analytics event and then
 * push a navigation event. Changing user runs an Rx sign-out whose handlers report loading and
 * completion back through setSignOutLoading and onSignedOut, and the subscription lives in a
 * disposable container that is cleared on each new sign-out and in onCleared.
 */
package com.calviren.citylink.features.authenticate.login.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import gateway.AuthGateway;
import account.SignOut;
import com.calviren.citylink.features.authenticate.common.domain.model.RefreshTokenFailedReason;
import analytics.AnalyticsService;
import com.calviren.lib.core.domain.model.Message;
import com.calviren.lib.core.domain.model.Textual;
import com.calviren.linkt.R;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.rxkotlin.DisposableKt;
import kotlin.Unit;
import resources.ResourceProvider;
import livedata.MutableLiveEvent;

public final class LoginReturningUserViewModel
        extends ViewModel {
    private final SignOut signOut;
    private final AuthGateway authRepository;
    private final AnalyticsService analyticsService;
    /**
     * Null only when no user name is stored, in which case no view state is ever set and the
     * screen is reset to login at once.
     */
    private final UserType userType;
    private final MutableLiveData<ViewState> mutableViewState;
    private final LiveData<ViewState> viewState;
    /**
     * Event sources carry one-shot signals such as navigation, messages and sign-out progress,
     * while the view state is a plain MutableLiveData that keeps its latest value for every new
     * observer.
     */
    private final MutableLiveEvent<Boolean> mutableLoading;
    private final LiveData<Boolean> loading;
    private final MutableLiveEvent<NavigationEvent> mutableNavigation;
    private final LiveData<NavigationEvent> navigation;
    private final MutableLiveEvent<Message> mutableMessage;
    private final LiveData<Message> message;
    private final MutableLiveEvent<Unit> mutableSignOutStarted;
    private final LiveData<Unit> signOutStarted;
    private final MutableLiveEvent<Unit> mutableClearNotifications;
    private final LiveData<Unit> clearNotifications;
    private final CompositeDisposable disposables;

    /**
     * The values set here with setValue must be set on the main thread, as LiveData requires for
     * setValue.
     */
    public LoginReturningUserViewModel(ResourceProvider resources, AnalyticsService analyticsService, SignOut signOut, AuthGateway authRepository) {
        super();
        this.analyticsService = analyticsService;
        this.signOut = signOut;
        this.authRepository = authRepository;
        this.mutableViewState = new MutableLiveData<>();
        this.viewState = this.mutableViewState;
        this.mutableLoading = new MutableLiveEvent<>();
        this.loading = this.mutableLoading;
        this.mutableNavigation = new MutableLiveEvent<>();
        this.navigation = this.mutableNavigation;
        this.mutableMessage = new MutableLiveEvent<>();
        this.message = this.mutableMessage;
        this.mutableSignOutStarted = new MutableLiveEvent<>();
        this.signOutStarted = this.mutableSignOutStarted;
        this.mutableClearNotifications = new MutableLiveEvent<>();
        this.clearNotifications = this.mutableClearNotifications;
        this.disposables = new CompositeDisposable();
        String str = this.authRepository.getUserName();
        if (str == null) {
            this.userType = null;
            this.mutableNavigation.setValue(NavigationEvent.RESET_TO_LOGIN);
        } else {
            // The stored user name is formatted into the button text, so both layouts show whose
            // session is being resumed.
            String text = resources.getString(R.string.reauthenticate_login_with_name, str);
            RefreshTokenFailedReason refreshTokenFailedReason = authRepository.getRefreshTokenFailedReason();
            // A tenant migration takes precedence; an invalid refresh token only adds a message on
            // top of the returning-user layout.
            if (refreshTokenFailedReason == RefreshTokenFailedReason.TENANT_MIGRATED) {
                this.userType = UserType.GALILEO_ONBOARDING;
                this.mutableViewState.setValue(new MigratedUserState(text));
            } else {
                this.userType = UserType.RETURNING_USER;
                this.mutableViewState.setValue(new ReturningUserState(text));
                if (refreshTokenFailedReason == RefreshTokenFailedReason.REFRESH_TOKEN_INVALID) {
                    this.mutableMessage.setValue(new Message.Transient(new Textual.Res(R.string.session_expired, null), 0));
                    // The reason is cleared once the session-expired message is queued, so a later
                    // construction of this view model does not show it again.
                    authRepository.setRefreshTokenFailedReason(null);
                }
            }
        }
    }

    @Override
    protected void onCleared() {
        // Clearing cancels a sign-out still in flight so its handlers cannot post to a screen that
        // is gone.
        this.disposables.clear();
        super.onCleared();
    }

    public final LiveData<Unit> getSignOutStarted() {
        return this.signOutStarted;
    }

    public final LiveData<Unit> getClearNotifications() {
        return this.clearNotifications;
    }

    public final LiveData<Boolean> isLoading() {
        return this.loading;
    }

    public final LiveData<Message> getMessage() {
        return this.message;
    }

    public final LiveData<NavigationEvent> getNavigation() {
        return this.navigation;
    }

    public final UserType getUserType() {
        return this.userType;
    }

    public final LiveData<ViewState> getViewState() {
        return this.viewState;
    }

    public final void onChangeUserClicked() {
        // Clearing first disposes any earlier sign-out, so repeated taps leave at most one
        // subscription running.
        this.disposables.clear();
        this.analyticsService.trackEvent(R.string.reauth_category, R.string.reauth_different_user_button_action,
                R.string.reauth_different_user_button_label);
        // The start signal goes out before the sign-out is subscribed, so the activity drops its
        // pending deep link before any later navigation.
        this.mutableSignOutStarted.setValue(Unit.INSTANCE);
        Disposable disposable = this.signOut.execute()
                .doOnSubscribe(new SignOutSubscribeHandler<>(this))
                .doFinally(new SignOutTerminateHandler(this))
                .subscribe(new SignOutResultHandler(this));
        DisposableKt.addTo(disposable, this.disposables);
    }

    public final void onHelpClicked() {
        this.analyticsService.trackEvent(R.string.help_category, R.string.help_access_help_menu, R.string.help_button_label);
        this.mutableNavigation.setValue(NavigationEvent.HELP_CENTRE);
    }

    public final void onLoginClicked() {
        this.analyticsService.trackEvent(R.string.reauth_category, R.string.reauth_login_user_button_action,
                R.string.reauth_login_user_button_label);
        // Clearing the reason before reauthentication means a later construction shows the
        // returning-user layout, even when the reason was a tenant migration.
        if (this.authRepository.getRefreshTokenFailedReason() != null) {
            this.authRepository.setRefreshTokenFailedReason(null);
        }
        this.mutableNavigation.setValue(NavigationEvent.REAUTH);
    }

    /**
     * Reached from the activity only after the reauthentication screen returns RESULT_OK.
     */
    public final void proceedIntoApp() {
        this.mutableNavigation.setValue(NavigationEvent.PROCEED_INTO_APP);
    }

    // Called by the sign-out handlers, which may run off the main thread.
    final void setSignOutLoading(boolean isLoading) {
        this.mutableLoading.postValue(isLoading);
    }

    final void onSignedOut() {
        // Notifications are signalled for clearing before the reset-to-login navigation is posted.
        this.mutableClearNotifications.postValue(Unit.INSTANCE);
        this.mutableNavigation.postValue(NavigationEvent.RESET_TO_LOGIN);
    }

    public enum NavigationEvent {
        HELP_CENTRE,
        RESET_TO_LOGIN,
        REAUTH,
        PROCEED_INTO_APP
    }

    /**
     * GALILEO_ONBOARDING pairs with MigratedUserState and RETURNING_USER with ReturningUserState.
     */
    public enum UserType {
        RETURNING_USER,
        GALILEO_ONBOARDING
    }
}
