/*
 * Builds the sign-in screens' objects from the shared services on root. A few helpers are created
 * lazily, once per graph, and shared across screens, while the functions build a new use case or
 * presenter on every call. viewModels maps each view-model class to a factory that receives a
 * SavedStateHandle, which only AccountLockedViewModel and NoContactDetailsAvailableViewModel read.
 * androidInjectors supplies dagger-android factories for LoginAndSecurityActivity and the survey
 * notification receiver.
 */
package com.calviren.citylink

import account.analytics.ForgotUsernameAnalytics
import analytics.AnalyticsService
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.auth.retailer.GetRetailerLoginUrlUseCase
import app.auth.usecase.AuthWithUsernameAndPasswordUseCase
import app.di3.UiModule
import app.flags.DefaultFlagSource
import app.forgotusername.ForgotUsernameInteractor
import app.navigation.PromptFactory
import app.payment.threshold.FetchTenantFromUsernameUseCase
import app.ui.navigation.MessageDisplay
import app.ui.navigation.Navigator
import app.velvania.VelvaNiaFeatureChecker
import com.calviren.citylink.features.authenticate.accountlocked.presentation.AccountLockedViewModel
import com.calviren.citylink.features.authenticate.changepassword.presentation.ChangePasswordViewModel
import com.calviren.citylink.features.authenticate.common.presentation.NoContactDetailsAvailableViewModel
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.EnterUsernameViewModel
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.EnterVerificationCodeViewModel
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.ForgotPasswordViewModel
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.ResetLinkSentViewModel
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.SetPasswordViewModel
import com.calviren.citylink.features.authenticate.forgotusername.presentation.SelectAccountViewModel
import com.calviren.citylink.features.authenticate.forgotusername.presentation.SelectVerifyIdentityMethodViewModel
import com.calviren.citylink.features.authenticate.forgotusername.presentation.VerifyIdentityViewModel
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameViewModel
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.SelectRecoverUsernameMethodViewModel
import com.calviren.citylink.features.authenticate.login.presentation.LoginReturningUserViewModel
import com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation.LoginAndSecurityActivity
import com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation.LoginAndSecurityViewModel
import com.calviren.citylink.features.authenticate.onboarding.presentation.DeviceAuthOnboardingViewModel
import com.calviren.citylink.features.authenticate.password.presentation.PasswordFormViewModel
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthViewModel
import com.calviren.citylink.presentation.forgotlogindetails.RequestOtpPresenter
import com.calviren.citylink.presentation.forgotlogindetails.RequestUsernamePresenter
import com.calviren.citylink.presentation.forgotlogindetails.UsernameSentViewModel
import com.calviren.citylink.features.survey.SurveyAnalyticsTracker
import com.calviren.citylink.features.survey.SurveyDataStoreAdapter
import com.calviren.citylink.features.survey.SurveySessionCallback
import com.calviren.lib.voc.SessionNotificationBroadcastReceiver
import dagger.android.AndroidInjector
import forgotpassword.FetchContactDetailsUseCase
import javax.inject.Provider
import forgotpassword.RequestPasswordRecoveryUseCase
import forgotpassword.StartPasswordRecovery
import forgotpassword.VerifyRecoveryCode
import login.validation.LoginPasswordValidationProvider

/** Part of the DI root (SignupReceiptPresenter): the view models and shared classes of sign-in screens (login, returning user, re-auth, device auth, passwords, forgot username). */
internal class AuthGraph(private val root: SignupReceiptPresenter) {
    /**
     * Built on first access, and lazy's default synchronized mode keeps it to one instance even on
     * concurrent first reads. The same object goes to both presenters and to every recovery view
     * model that takes forgotUsernameAnalytics.
     */
    val forgotUsernameAnalytics by lazy { ForgotUsernameAnalytics(root.analyticsTracker) }
    /**
     * RecoverUsernameViewModel, VerifyIdentityViewModel and SelectAccountViewModel all receive
     * this same interactor instance.
     */
    val forgotUsernameInteractor by lazy { ForgotUsernameInteractor(root.appConfigManager, root.legacyAuthRepository) }
    /**
     * Passed to AccountLockedViewModel and EnterUsernameViewModel; it is built from
     * root.appConfigManager alone.
     */
    val velvaNiaFeatureChecker by lazy { VelvaNiaFeatureChecker(root.appConfigManager) }
    /**
     * Shared by the StartPasswordRecovery inside EnterUsernameViewModel, by
     * EnterVerificationCodeViewModel and by ResetLinkSentViewModel, so requesting and
     * re-requesting recovery go through one instance.
     */
    val requestPasswordRecoveryUseCase by lazy { RequestPasswordRecoveryUseCase(root.legacyAuthRepository) }

    /**
     * Unlike the lazy fields, each call builds a new use case, so every ReauthViewModel created
     * gets its own.
     */
    fun authWithUsernameAndPasswordUseCase() =
        AuthWithUsernameAndPasswordUseCase(root.authManager, root.appConfigManager, root.dataStore, root.legacyAuthRepository)

    /** The "send my username" choice of RequestInformationActivity, for the screen's messages and navigator. */
    fun requestUsernamePresenter(messages: MessageDisplay, navigator: Navigator) = RequestUsernamePresenter(
        root.appConfigManager, root.legacyAuthRepository, messages, root.resourceProvider, root.errorMessageMapper, root.screenTracker,
        root.loginAnalyticsTracker, UiModule().provideTaskFlow(navigator, root.screenTracker), forgotUsernameAnalytics
    )

    /** The "send me a one-time code" choice of RequestInformationActivity. */
    fun requestOtpPresenter(messages: MessageDisplay, navigator: Navigator) = RequestOtpPresenter(
        root.appConfigManager, root.legacyAuthRepository, messages, root.resourceProvider, root.errorMessageMapper, root.screenTracker,
        root.loginAnalyticsTracker, UiModule().provideTaskFlow(navigator, root.screenTracker), forgotUsernameAnalytics
    )

    /**
     * The dagger-android injectors (AndroidInjection.inject) of this part: the survey notification's receiver gets
     * its clock, survey store and session callback, as the VOC tracker's; LoginAndSecurityActivity has nothing to set.
     */
    val androidInjectors: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = mapOf(
        LoginAndSecurityActivity::class.java to Provider { AndroidInjector.Factory<LoginAndSecurityActivity> { AndroidInjector { } } },
        SessionNotificationBroadcastReceiver::class.java to Provider {
            // Each Provider.get returns a new Factory, and its injector fills three fields on the
            // receiver it is handed instead of passing them to a constructor.
            AndroidInjector.Factory<SessionNotificationBroadcastReceiver> {
                AndroidInjector { receiver ->
                    receiver.clock = root.clock
                    // A new SurveyDataStoreAdapter wraps root.dataStore on every injection, so the
                    // survey store reads and writes the app's shared data store.
                    receiver.repository = SurveyDataStoreAdapter(root.dataStore)
                    // The callback gets its own SurveyAnalyticsTracker over root.analyticsTracker,
                    // together with root.appConfig and root.context.
                    receiver.sessionCallback =
                        SurveySessionCallback(SurveyAnalyticsTracker(root.analyticsTracker), root.appConfig, root.context)
                }
            }
        },
    )

    /**
     * A factory runs each time its view model is created, so everything it builds is new except
     * the lazy helpers above and root's services. For example, ReauthViewModel's factory ignores
     * the handle and builds a new AuthWithUsernameAndPasswordUseCase, GetRetailerLoginUrlUseCase
     * and PromptFactory, while AccountLockedViewModel receives the handle itself. A class missing
     * from this map has no factory here.
     */
    val viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        LoginReturningUserViewModel::class.java to { _ ->
            LoginReturningUserViewModel(
                root.resourceProvider, AnalyticsService(root.resourceProvider, root.analyticsTracker), root.paymentGraph.signOut,
                root.authManager
            )
        },
        ReauthViewModel::class.java to { _ ->
            ReauthViewModel(
                root.resourceProvider, root.loginAnalyticsTracker, root.appConfigManager, root.authManager,
                authWithUsernameAndPasswordUseCase(), GetRetailerLoginUrlUseCase(root.appConfigManager, root.resourceProvider),
                root.refreshAccessTokenUseCase, root.signInInteractor, PromptFactory(root.resourceProvider), root.profileManager,
                root.inAppMessageSender
            )
        },
        DeviceAuthOnboardingViewModel::class.java to { _ ->
            DeviceAuthOnboardingViewModel(root.tabsGraph.preferenceStore, root.authManager, root.profileManager, root.screenTracker)
        },
        LoginAndSecurityViewModel::class.java to { _ ->
            LoginAndSecurityViewModel(root.resourceProvider, root.profileManager, root.authManager, root.screenTracker)
        },
        ChangePasswordViewModel::class.java to { _ -> ChangePasswordViewModel(root.profileManager) },
        PasswordFormViewModel::class.java to { _ ->
            PasswordFormViewModel(LoginPasswordValidationProvider().provideLoginPasswordValidation(DefaultFlagSource()))
        },
        AccountLockedViewModel::class.java to { handle ->
            AccountLockedViewModel(root.appConfigManager, handle, root.loginAnalyticsTracker, velvaNiaFeatureChecker)
        },
        ForgotPasswordViewModel::class.java to { _ -> ForgotPasswordViewModel(root.appConfigManager, root.resourceProvider) },
        EnterUsernameViewModel::class.java to { _ ->
            EnterUsernameViewModel(
                StartPasswordRecovery(
                    FetchContactDetailsUseCase(root.appConfigManager, root.legacyAuthRepository), requestPasswordRecoveryUseCase
                ),
                velvaNiaFeatureChecker, FetchTenantFromUsernameUseCase(root.legacyAuthRepository), forgotUsernameAnalytics,
                root.inAppMessageSender
            )
        },
        EnterVerificationCodeViewModel::class.java to { _ ->
            EnterVerificationCodeViewModel(
                root.clock, requestPasswordRecoveryUseCase, root.resourceProvider, VerifyRecoveryCode(root.legacyAuthRepository),
                forgotUsernameAnalytics
            )
        },
        SetPasswordViewModel::class.java to { _ -> SetPasswordViewModel(root.legacyAuthRepository, forgotUsernameAnalytics) },
        ResetLinkSentViewModel::class.java to { _ -> ResetLinkSentViewModel(requestPasswordRecoveryUseCase, forgotUsernameAnalytics) },
        NoContactDetailsAvailableViewModel::class.java to { handle ->
            NoContactDetailsAvailableViewModel(handle, root.appConfigManager, forgotUsernameAnalytics)
        },
        SelectRecoverUsernameMethodViewModel::class.java to { _ ->
            SelectRecoverUsernameMethodViewModel(forgotUsernameAnalytics, root.inAppMessageSender)
        },
        RecoverUsernameViewModel::class.java to { _ ->
            RecoverUsernameViewModel(forgotUsernameInteractor, root.errorMessageMapper, root.resourceProvider, forgotUsernameAnalytics)
        },
        SelectVerifyIdentityMethodViewModel::class.java to { _ -> SelectVerifyIdentityMethodViewModel(forgotUsernameAnalytics) },
        VerifyIdentityViewModel::class.java to { _ ->
            VerifyIdentityViewModel(
                root.resourceProvider, forgotUsernameInteractor, root.errorMessageMapper, root.screenTracker, root.loginAnalyticsTracker,
                forgotUsernameAnalytics
            )
        },
        SelectAccountViewModel::class.java to { _ -> SelectAccountViewModel(forgotUsernameInteractor, forgotUsernameAnalytics) },
        UsernameSentViewModel::class.java to { _ -> UsernameSentViewModel(root.resourceProvider, forgotUsernameAnalytics) },
    )
}
