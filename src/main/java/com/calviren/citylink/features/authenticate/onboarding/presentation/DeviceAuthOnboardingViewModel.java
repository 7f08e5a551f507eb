/*
 * Holds the state of the device authentication onboarding flow. start must be called first: it
 * records whether the device is secure and picks one of three screen states from the stored
 * fast-auth method. User actions, the back key and prompt outcomes are then turned into navigation
 * events or a dialog message. View state uses ordinary LiveData. Navigation and messages each use
 * their own EventLiveData, and every stream is exposed read-only. deviceSecure decides whether
 * device authentication is confirmed directly or the user is first sent to the security settings,
 * and setDeviceSecure updates it.
 */
package com.calviren.citylink.features.authenticate.onboarding.presentation;

import app.ui.navigation.AnalyticsTracker;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calviren.citylink.StringResourceIds;
import com.calviren.citylink.domain.model.auth.FastAuthMethod;
import com.calviren.lib.tuui.model.Message;

import gateway.AccountGateway;
import gateway.AuthGateway;
import gateway.PreferenceStore;

import livedata.EventLiveData;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class DeviceAuthOnboardingViewModel extends ViewModel {

	private final PreferenceStore userRepository;
	private final AuthGateway authRepository;
	private final AccountGateway profileRepository;
	private final AnalyticsTracker analyticsService;
	private final MutableLiveData<ViewState> mutableViewState;
	/**
	 * Read-only views for observers; only this class writes to the mutable fields behind them.
	 */
	private final LiveData<ViewState> viewState;
	private final EventLiveData<Message> mutableMessages;
	private final LiveData<Message> messages;
	private final EventLiveData<NavigationEvent> mutableNavigation;
	private final LiveData<NavigationEvent> navigation;
	/**
	 * Makes start's work happen once per view model instance.
	 */
	private boolean authStarted;
	/**
	 * Set by start and setDeviceSecure and read only by onUseDeviceAuth.
	 */
	private boolean deviceSecure;

	public DeviceAuthOnboardingViewModel(PreferenceStore userRepository, AuthGateway authRepository, AccountGateway profileRepository, AnalyticsTracker analyticsService) {
		super();
		Intrinsics.checkNotNullParameter(userRepository, "userRepository");
		Intrinsics.checkNotNullParameter(authRepository, "authRepository");
		Intrinsics.checkNotNullParameter(profileRepository, "profileRepository");
		Intrinsics.checkNotNullParameter(analyticsService, "analyticsService");
		this.userRepository = userRepository;
		this.authRepository = authRepository;
		this.profileRepository = profileRepository;
		this.analyticsService = analyticsService;
		MutableLiveData<ViewState> viewStateData = new MutableLiveData<>();
		this.mutableViewState = viewStateData;
		this.viewState = viewStateData;
		EventLiveData<Message> messageEvents = new EventLiveData<>();
		this.mutableMessages = messageEvents;
		this.messages = messageEvents;
		EventLiveData<NavigationEvent> navigationEvents = new EventLiveData<>();
		this.mutableNavigation = navigationEvents;
		this.navigation = navigationEvents;
	}

	public final void start(boolean deviceSecure) {
		// Later calls, such as those after the activity is recreated, change nothing, including
		// the stored deviceSecure value.
		if (!this.authStarted) {
			this.authStarted = true;
			this.deviceSecure = deviceSecure;
			this.userRepository.commit();
			MutableLiveData<ViewState> stateData = this.mutableViewState;
			FastAuthMethod method = this.authRepository.getFastAuthMethod();
			ViewState state;
			// PASSCODE maps to PasscodeState and FINGERPRINT to FingerprintState; every other
			// method falls to InitialState.
			switch (method) {
				case PASSCODE:
					state = ViewState.PasscodeState.INSTANCE;
					break;
				case FINGERPRINT:
					state = ViewState.FingerprintState.INSTANCE;
					break;
				default:
					state = ViewState.InitialState.INSTANCE;
					break;
			}
			stateData.setValue(state);
		}
	}

	public final void handleBack() {
		ViewState state = this.viewState.getValue();
		// PasscodeState behaves like skip, with analytics and onAppForeground. Fingerprint and
		// initial states finish cancelled without either. With no state set yet, nothing is
		// emitted.
		if (Intrinsics.areEqual(state, ViewState.PasscodeState.INSTANCE)) this.skipAuth();
		else if (Intrinsics.areEqual(state, ViewState.FingerprintState.INSTANCE) || Intrinsics.areEqual(state, ViewState.InitialState.INSTANCE)) this.mutableNavigation.setValue(NavigationEvent.FINISH_CANCELLED);
	}

	public final void onCancelAuth() {
		// Prompt error path: onAppForeground is called on the auth gateway before the cancelled
		// finish is emitted.
		this.authRepository.onAppForeground();
		this.mutableNavigation.setValue(NavigationEvent.FINISH_CANCELLED);
	}

	public final void onAuthSuccess() {
		// Tokens are cleared before the finish event, so they are already cleared when the
		// activity receives FINISH_AUTHENTICATED.
		this.authRepository.clearTokens();
		this.mutableNavigation.setValue(NavigationEvent.FINISH_AUTHENTICATED);
	}

	// Without device security, asks the user to set it up in the system settings first.
	public final void onUseDeviceAuth() {
		// A secure device goes straight to the prompt. Otherwise a modal message is emitted, and
		// only its open-settings button leads on.
		if (this.deviceSecure) this.mutableNavigation.setValue(NavigationEvent.CONFIRM_DEVICE_AUTH);
		else {
			final class LaunchSettingsAction extends Lambda implements kotlin.jvm.functions.Function0 {
				@Override
				public Object invoke() {
					this.perform();
					return Unit.INSTANCE;
				}

				public final void perform() {
					// Reaches the private navigation field through the static accessor, emitting
					// the settings launch only when the user confirms the dialog.
					DeviceAuthOnboardingViewModel.navigationOf(DeviceAuthOnboardingViewModel.this).setValue(NavigationEvent.LAUNCH_DEVICE_SECURITY_SETTINGS);
				}

				LaunchSettingsAction() {
					super(0);
				}
			}
			kotlin.jvm.functions.Function0 onConfirm = new LaunchSettingsAction();
			// The cancel button runs NoOpAction, so dismissing leaves the user on the same screen.
			Message message = new Message.ModalRes(Integer.valueOf(StringResourceIds.deviceSecurityDialogTitle), StringResourceIds.deviceSecurityDialogMessage, android.R.string.cancel, NoOpAction.INSTANCE, Integer.valueOf(StringResourceIds.openSettingsLabel), onConfirm, true, null);
			this.mutableMessages.setValue(message);
		}
	}

	public final void skipAuth() {
		// Records the skip analytics event first; then, like onCancelAuth, it calls
		// onAppForeground and finishes cancelled.
		AnalyticsTracker.trackResourceEvent$default(this.analyticsService, StringResourceIds.deviceAuthAnalyticsCategory, StringResourceIds.skipAnalyticsAction, StringResourceIds.skipAnalyticsLabel, null, 8, null);
		this.authRepository.onAppForeground();
		this.mutableNavigation.setValue(NavigationEvent.FINISH_CANCELLED);
	}

	public static final EventLiveData navigationOf(DeviceAuthOnboardingViewModel model) {
		return model.mutableNavigation;
	}

	public final LiveData<Message> getMessages() {
		return this.messages;
	}

	public final LiveData<NavigationEvent> getNavigation() {
		return this.navigation;
	}

	public final LiveData<ViewState> getViewState() {
		return this.viewState;
	}

	/**
	 * Unlike onUseDeviceAuth, this ignores deviceSecure and always asks for the prompt.
	 */
	public final void requestDeviceAuthConfirm() {
		this.mutableNavigation.setValue(NavigationEvent.CONFIRM_DEVICE_AUTH);
	}

	public final void cancelFlow() {
		this.mutableNavigation.setValue(NavigationEvent.FINISH_CANCELLED);
	}

	/**
	 * Called after returning from the security settings, so the next onUseDeviceAuth uses the
	 * current keyguard state.
	 */
	public final void setDeviceSecure(boolean value) {
		this.deviceSecure = value;
	}

	public static enum NavigationEvent {
		LAUNCH_DEVICE_SECURITY_SETTINGS,
		CONFIRM_DEVICE_AUTH,
		FINISH_CANCELLED,
		FINISH_AUTHENTICATED;
	}

	/**
	 * A closed set of three singleton states. The private constructor lets only the nested classes
	 * extend it, so comparing with areEqual matches one shared instance.
	 */
	public static abstract class ViewState {
		public ViewState(DefaultConstructorMarker marker) {
			this();
		}

		private ViewState() {
		}

		public static final class PasscodeState extends ViewState {
			public static final DeviceAuthOnboardingViewModel.ViewState.PasscodeState INSTANCE = new PasscodeState();

			private PasscodeState() {
				super((DefaultConstructorMarker) null);
			}
		}

		public static final class FingerprintState extends ViewState {
			public static final DeviceAuthOnboardingViewModel.ViewState.FingerprintState INSTANCE = new FingerprintState();

			private FingerprintState() {
				super((DefaultConstructorMarker) null);
			}
		}

		public static final class InitialState extends ViewState {
			public static final DeviceAuthOnboardingViewModel.ViewState.InitialState INSTANCE = new InitialState();

			private InitialState() {
				super((DefaultConstructorMarker) null);
			}
		}
	}
}
