/*
 * Holds the state and actions of the login and security screen. Each ViewState is rebuilt from
 * AuthGateway: device authentication counts as on when the fast-auth method is not NONE, and the
 * toggle follows token expiry. User actions record analytics and either call the gateway or emit
 * one-off navigation events and messages. The last device lock state, set by initialize and
 * refreshDeviceSecure, decides whether choosing device auth shows the biometric prompt or a
 * dialog. Each output is a mutable field for writing, exposed to the activity through a read-only
 * LiveData reference to the same object.
 */
package com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ViewModel;

import livedata.EventLiveData;

import gateway.AccountGateway;
import gateway.AuthGateway;

import app.ui.navigation.AnalyticsTracker;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.auth.FastAuthMethod;
import com.calviren.lib.linktdomain.model.Profile;
import com.calviren.lib.tuui.model.Message;

import resources.ResourceProvider;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import io.reactivex.disposables.Disposable;

import kotlin.Unit;

public final class LoginAndSecurityViewModel extends ViewModel implements LifecycleObserver {
    /**
     * Each mutable/read-only pair refers to one object, so writes through the mutable field reach
     * observers of the exposed one.
     */
    private final LiveData<Message> message;
    private final EventLiveData<Message> mutableMessage;
    private final LiveData<NavigationEvent> navigation;
    private final EventLiveData<NavigationEvent> mutableNavigation;
    private final LiveData<ViewState> viewState;
    private final MutableLiveData<ViewState> mutableViewState;
    private final AnalyticsTracker analyticsService;
    private final AuthGateway authRepository;
    /**
     * Updated by initialize and refreshDeviceSecure and read only by onDeviceAuthSelected.
     */
    private boolean deviceSecure;
    private final AccountGateway profileRepository;
    private final ResourceProvider resources;
    private Disposable subscription;
    /**
     * Makes initialize run its body once per view model instance, so activity recreation does not
     * repeat it.
     */
    private boolean initialized;

    /**
     * A value type: equals and hashCode compare both flags, so two states with the same flags
     * count as equal.
     */
    public static final class ViewState {
        private final boolean alwaysAuthenticate;
        private final boolean isFastAuthEnabled;

        public ViewState(boolean isFastAuthEnabled, boolean alwaysAuthenticate) {
            this.isFastAuthEnabled = isFastAuthEnabled;
            this.alwaysAuthenticate = alwaysAuthenticate;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ViewState)) {
                return false;
            }
            ViewState other = (ViewState) obj;
            if (this.isFastAuthEnabled != other.isFastAuthEnabled) {
                return false;
            }
            return this.alwaysAuthenticate == other.alwaysAuthenticate;
        }

        public final boolean getAlwaysAuthenticate() {
            return this.alwaysAuthenticate;
        }

        @Override
        public int hashCode() {
            int fastAuthHash = this.isFastAuthEnabled ? 1 : 0;
            int alwaysAuthenticateHash = this.alwaysAuthenticate ? 1 : 0;
            // Each of the four flag combinations gets its own hash: (false,false) gives 0,
            // (false,true) gives 1, (true,false) gives 31 and (true,true) gives 32.
            return fastAuthHash * 31 + alwaysAuthenticateHash;
        }

        public final boolean isFastAuthEnabled() {
            return this.isFastAuthEnabled;
        }

        @Override
        public String toString() {
            return "ViewState(isFastAuthEnabled=" + this.isFastAuthEnabled + ", alwaysAuthenticate=" + this.alwaysAuthenticate + ')';
        }
    }

    /**
     * The private constructor limits subclasses to the nested singletons. The activity matches
     * them by equality against each INSTANCE.
     */
    public static abstract class NavigationEvent {

        private NavigationEvent() {
        }

        public NavigationEvent(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public static final class OpenChangePassword extends NavigationEvent {
            public static final OpenChangePassword INSTANCE = new OpenChangePassword();

            private OpenChangePassword() {
                super(null);
            }
        }

        public static final class OpenSecuritySettings extends NavigationEvent {
            public static final OpenSecuritySettings INSTANCE = new OpenSecuritySettings();

            private OpenSecuritySettings() {
                super(null);
            }
        }

        public static final class OpenSetPassword extends NavigationEvent {
            public static final OpenSetPassword INSTANCE = new OpenSetPassword();

            private OpenSetPassword() {
                super(null);
            }
        }

        public static final class ShowBiometricPrompt extends NavigationEvent {
            public static final ShowBiometricPrompt INSTANCE = new ShowBiometricPrompt();

            private ShowBiometricPrompt() {
                super(null);
            }
        }
    }

    /**
     * Each dependency is checked first, so a null argument throws before any field is set.
     */
    public LoginAndSecurityViewModel(ResourceProvider resourceProvider, AccountGateway accountGateway, AuthGateway authGateway, AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(resourceProvider, "resources");
        Intrinsics.checkNotNullParameter(accountGateway, "profileRepository");
        Intrinsics.checkNotNullParameter(authGateway, "authRepository");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsService");
        this.resources = resourceProvider;
        this.profileRepository = accountGateway;
        this.authRepository = authGateway;
        this.analyticsService = analyticsTracker;
        MutableLiveData<ViewState> mutableLiveData = new MutableLiveData<>();
        this.mutableViewState = mutableLiveData;
        this.viewState = mutableLiveData;
        EventLiveData<Message> eventLiveData = new EventLiveData<>();
        this.mutableMessage = eventLiveData;
        this.message = eventLiveData;
        EventLiveData<NavigationEvent> eventLiveData2 = new EventLiveData<>();
        this.mutableNavigation = eventLiveData2;
        this.navigation = eventLiveData2;
    }

    /**
     * These static accessors let the anonymous Function0 callbacks in showCancelDialog reach
     * private members.
     */
    public static final EventLiveData<NavigationEvent> mutableNavigationOf(LoginAndSecurityViewModel loginAndSecurityViewModel) {
        return loginAndSecurityViewModel.mutableNavigation;
    }

    public static final void callPushViewState(LoginAndSecurityViewModel loginAndSecurityViewModel) {
        loginAndSecurityViewModel.pushViewState();
    }

    private final ViewState buildViewState() {
        // Example: method NONE with an expired token gives ViewState(false, true). The password
        // button is selected and the toggle is shown on.
        return new ViewState(FastAuthMethod.NONE != this.authRepository.getFastAuthMethod(), this.authRepository.isTokenExpired());
    }

    private final boolean isLegacyProfile() {
        Profile currentProfile = this.profileRepository.getCurrentProfile();
        if (currentProfile != null) {
            // With no current profile the result is false, so change password takes the
            // OpenChangePassword path.
            return currentProfile.isLegacyUser();
        }
        return false;
    }

    private final void pushViewState() {
        // postValue may be called from any thread. The state reaches observers later on the main
        // thread, not during the current call.
        this.mutableViewState.postValue(buildViewState());
    }

    private final void showCancelDialog() {
        // A modal with a cancel action, a go-to-settings action, a true flag and a third callback.
        // Cancel and the third callback both re-post the stored state, undoing the device-auth
        // selection on screen, since nothing was saved. Go-to-settings emits OpenSecuritySettings.
        this.mutableMessage.setValue(new Message.ModalRes(Integer.valueOf(StringResourceIds.deviceSecurityRequiredTitle), StringResourceIds.deviceSecurityRequiredMessage, android.R.string.cancel, new Function0() {
            public final void execute() {
                LoginAndSecurityViewModel.callPushViewState(LoginAndSecurityViewModel.this);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }, Integer.valueOf(StringResourceIds.goToSettings), new Function0() {
            public final void execute() {
                LoginAndSecurityViewModel.mutableNavigationOf(LoginAndSecurityViewModel.this).setValue(LoginAndSecurityViewModel.NavigationEvent.OpenSecuritySettings.INSTANCE);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }, true, new Function0() {
            public final void execute() {
                LoginAndSecurityViewModel.callPushViewState(LoginAndSecurityViewModel.this);
            }

            @Override
            public Object invoke() {
                execute();
                return Unit.INSTANCE;
            }
        }));
    }

    public final LiveData<Message> getMessages() {
        return this.message;
    }

    public final LiveData<NavigationEvent> getNavigationEvents() {
        return this.navigation;
    }

    public final LiveData<ViewState> getViewStates() {
        return this.viewState;
    }

    public final void initialize(boolean isDeviceSecure) {
        if (!this.initialized) {
            this.initialized = true;
            this.deviceSecure = isDeviceSecure;
            // When the device has no lock, onAppForeground is called on the gateway before the
            // state is built, so the first state reflects that call.
            if (!isDeviceSecure) {
                this.authRepository.onAppForeground();
            }
            // setValue delivers at once and must run on the main thread, as it does when called
            // from onCreate.
            this.mutableViewState.setValue(buildViewState());
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public final void onStart() {
        this.analyticsService.trackScreenById(StringResourceIds.loginSecurityScreen);
    }

    public final void onBiometricCancelled() {
        this.mutableViewState.postValue(buildViewState());
    }

    public final void onBiometricFailed() {
        this.authRepository.clearTokens();
    }

    public final void onDeviceAuthSelected() {
        // Passing null with mask 8 leaves the fourth parameter of trackResourceEvent at its
        // default.
        AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.loginSecurityCategory, StringResourceIds.deviceAuthAction, StringResourceIds.deviceAuthLabel, null, 8, null);
        // Selecting device auth changes nothing stored. It only leads to the prompt or the dialog,
        // whose callbacks decide what happens next.
        if (this.deviceSecure) {
            this.mutableNavigation.setValue(NavigationEvent.ShowBiometricPrompt.INSTANCE);
        } else {
            showCancelDialog();
        }
    }

    public final void onChangePasswordClicked() {
        AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.loginSecurityCategory, StringResourceIds.changePasswordAction, StringResourceIds.changePasswordLabel, null, 8, null);
        // A legacy profile is sent to set a password; all others, including when there is no
        // profile, go to change password.
        if (isLegacyProfile()) {
            this.mutableNavigation.setValue(NavigationEvent.OpenSetPassword.INSTANCE);
        } else {
            this.mutableNavigation.setValue(NavigationEvent.OpenChangePassword.INSTANCE);
        }
    }

    public final void onPasswordAuthSelected() {
        AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.loginSecurityCategory, StringResourceIds.passwordAuthAction, StringResourceIds.passwordAuthLabel, null, 8, null);
        // No state is posted here; the radio buttons already show the password choice, which the
        // listener set by hand.
        this.authRepository.onAppForeground();
    }

    public final void onSecuritySettingsClicked() {
        this.mutableNavigation.setValue(NavigationEvent.OpenSecuritySettings.INSTANCE);
    }

    @Override
    protected void onCleared() {
        // subscription may be null, so it is disposed only when set.
        Disposable disposable = this.subscription;
        if (disposable != null) {
            disposable.dispose();
        }
        super.onCleared();
    }

    /**
     * A secure device only updates the flag. An insecure one also calls onAppForeground and posts
     * a rebuilt state so the screen reflects the change.
     */
    public final void refreshDeviceSecure(boolean isDeviceSecure) {
        this.deviceSecure = isDeviceSecure;
        if (!isDeviceSecure) {
            this.authRepository.onAppForeground();
            this.mutableViewState.postValue(buildViewState());
        }
    }

    public final void refreshState() {
        this.mutableViewState.postValue(buildViewState());
    }

    public final void setParanoiaMode(boolean enabled) {
        // The toggle's value is passed to setSessionActive, and the event is then recorded in
        // analytics.
        this.authRepository.setSessionActive(enabled);
        AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.paranoiaModeCategory, StringResourceIds.paranoiaModeAction, StringResourceIds.paranoiaModeLabel, null, 8, null);
    }

    public final void showTransientMessage() {
        // postValue lets this run from onActivityResult; the text is looked up from resources when
        // it is called.
        this.mutableMessage.postValue(new Message.Transient(this.resources.getString(StringResourceIds.passwordChangedMessage)));
    }
}
