/*
 * Builds and holds the app's object graph. A Builder takes the ApplicationContextModule, and the
 * resulting root creates its shared services lazily, once per root, on first read. Network clients
 * are made from a fresh configuration on each call, which layers interceptors from a base set into
 * basic, authenticated or BFF sets. The root sets fields on the application, the session worker,
 * the messaging service and the sign-up service. Hilt's runtime reaches screens through nested
 * scopes: retained, then activity, then fragment, with view models made from one map of classes to
 * factories. Every nested scope is an inner class, so all of them read the root's same lazy
 * instances.
 */
package com.calviren.citylink

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.di.injectors.ServiceInjector
import app.analytics.adobe.AnalyticsComponent
import analytics.AnalyticsTracker as ApiAnalyticsTracker
import app.common2.NetworkConnectivity
import app.config.AppConfigManager
import app.config.EncryptedCardManager
import app.di3.AppModule
import app.di3.NetworkModule
import app.install.DataStoreInstallReferrerRepository
import app.messaging2.CompositeListener
import app.messaging2.IdentityHasher
import app.messaging2.ImpressionTracker
import app.outage.OutageConfigMapper
import app.presentation.ResourceService
import app.rewards.analytics.FirebaseAnalyticsTracker
import installreferrer.InstallReferrerComponent
import remoteconfig2.RemoteConfigDataSource
import remoteconfig2.RemoteConfigMapper
import tenantconfig.AppConfig
import com.calviren.citylink.features.signuplegacy.data.service.AccountSignUpService
import com.calviren.lib.voc.AppSessionWorker
import dagger.hilt.android.ActivityRetainedLifecycle
import dagger.hilt.android.ViewModelLifecycle
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.components.FragmentComponent
import dagger.hilt.android.components.ViewModelComponent
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.android.internal.builders.ActivityComponentBuilder
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder
import dagger.hilt.android.internal.builders.FragmentComponentBuilder
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import dagger.hilt.android.internal.modules.ApplicationContextModule
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideApplicationFactory
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory
import app.helpcentre.di.ArticlesInjector
import app.helpcentre.di.ArticlesInjectorFragment
import app.helpcentre.di.CategoriesFragment
import app.helpcentre.di.CategoriesInjector
import app.helpcentre.di.SubCategoriesFragment
import app.ui.binding.SummaryViewBinder
import app.address2.PlaceAddressMapper
import app.help.analytics.HelpCentreTracker
import app.di3.WebViewTimeoutProvider
import app.vehicles.confirmation.ConfirmationItemBuilder
import app.vehicles.confirmation.TagOrderFormatter
import app.vehicles.confirmation.TenantResourceMapper
import com.calviren.lib.linktcore.presentation.messaging.MessagingManager
import com.calviren.citylink.common.webview.SecuredWebViewActivity
import com.calviren.citylink.common.webview.SecuredWebViewInjector
import com.calviren.citylink.features.authenticate.onboarding.presentation.DeviceAuthOnboardingActivity
import com.calviren.citylink.features.authenticate.onboarding.presentation.DeviceAuthOnboardingInjector
import com.calviren.citylink.features.financialtransactions.presentation.summary.SummaryFragment
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementActivityLegacy
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementLegacyInjector
import com.calviren.citylink.features.payment.presentation.CardSurchargeDialogFragment
import com.calviren.citylink.features.payment.presentation.CardSurchargeDialogInjector
import com.calviren.citylink.features.payment.presentation.updateDetails.BankAccountFormFragment
import com.calviren.citylink.features.payment.presentation.updateDetails.BankAccountFormFragmentInjector
import com.calviren.citylink.features.signup.presentation.signupdetails.SignupAddressesFragment
import com.calviren.citylink.features.signup.presentation.signupdetails.SignupAddressesFragmentComponent
import com.calviren.citylink.features.survey.SurveyLauncherActivity
import com.calviren.citylink.features.survey.SurveyLauncherInjector
import com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingActivity
import com.calviren.citylink.features.tags.presentation.onboarding.TagOnboardingActivityInjector
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivity
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivityInjector
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivityV2
import com.calviren.citylink.features.vehicles.presentation.AddVehicleToAccountActivityV2Injector
import com.calviren.citylink.features.vehicles.presentation.BaseFragmentInjector
import com.calviren.citylink.features.vehicles.presentation.ConfirmationInjector
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityV2Injector
import com.calviren.citylink.features.vehicles.presentation.EnterVehicleDetailsFragment
import com.calviren.citylink.features.vehicles.presentation.EnterVehicleDetailsInjector
import com.calviren.citylink.features.vehicles.presentation.LPNInjector
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleClassSelectionsActivity
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleClassSelectionsInjector
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleMakeSelectionsActivity
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleMakeSelectionsInjector
import com.calviren.citylink.features.vehicles.presentation.LPNVehicleModelSelectionsActivity
import com.calviren.citylink.features.vehicles.presentation.LpnModelSelectionsInjector
import com.calviren.citylink.features.vehicles.presentation.PTOTSelectTagTypeFragment
import com.calviren.citylink.features.vehicles.presentation.RegistrationStateFragmentV2
import com.calviren.citylink.features.vehicles.presentation.SelectVehicleTypeFragment
import com.calviren.citylink.features.vehicles.presentation.SelectVehicleTypeInjector
import com.calviren.citylink.features.vehicles.presentation.StateSelectionFragment
import com.calviren.citylink.features.vehicles.presentation.VehicleBackDatingFragment
import com.calviren.citylink.features.vehicles.presentation.VehicleDatesFragment
import com.calviren.citylink.features.vehicles.presentation.VehicleDatesFragment2
import com.calviren.citylink.features.vehicles.presentation.VehicleDatesFragmentInjector
import com.calviren.citylink.features.vehicles.presentation.VehicleDetailsFragmentInjector
import com.calviren.citylink.features.vehicles.presentation.VehicleEndDatingFragment
import com.calviren.citylink.features.vehicles.presentation.VehicleFragmentInjector
import com.calviren.citylink.features.vehicles.presentation.ViewModelInjector
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptActivity
import com.calviren.citylink.features.vehicles.presentation.receipt.VehicleReceiptInjector
import com.calviren.citylink.presentation.account.address.AddOrEditAddressActivity
import com.calviren.citylink.presentation.account.address.AddOrEditAddressActivityInjector
import com.calviren.citylink.presentation.account.address.EditAddressFragment
import com.calviren.citylink.presentation.account.address.EditAddressFragmentInjector
import com.calviren.citylink.presentation.framework.fragment.DialogFragmentInjector
import com.calviren.citylink.presentation.framework.fragment.ScreenDialogFragment
import com.calviren.lib.helpcentre.presentation.categories.ArticlesFragment
import com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemActivity
import com.calviren.lib.helpcentre.presentation.reportproblem.ReportProblemActivityInjector
import com.calviren.lib.helpcentre.search.presentation.SearchActivity
import com.calviren.lib.helpcentre.search.presentation.SearchActivityInjector
import com.calviren.citylink.features.tripdetails.presentation.ActivityInjector as TripDetailsActivityInjector
import com.calviren.citylink.features.tripdetails.presentation.SecondaryFragmentInjector
import com.calviren.citylink.features.tripdetails.presentation.TripDetailsActivity
import com.calviren.citylink.features.tripdetails.presentation.TripDetailsFragment
import com.calviren.citylink.features.tripdetails.presentation.TripDetailsFragment2
import com.calviren.citylink.features.tripdetails.presentation.TripDetailsFragmentInjector
import com.calviren.citylink.features.chat.presentation.ChatActivity
import com.calviren.citylink.features.chat.presentation.ChatActivityCallback
import com.calviren.citylink.features.signuplegacy.presentation.addressdetails.AddressDetailsViewModel2
import signup3.FieldValidator
import com.calviren.citylink.features.payment.presentation.updateDetails.AddOrReplacePaymentMethodActivity
import com.calviren.citylink.features.payment.presentation.updateDetails.AddOrReplacePaymentMethodInjector
import com.calviren.citylink.features.payment.presentation.updateDetails.UpdatePaymentMethodViewModel
import app.payment.creditcard.PaymentMethodSaver
import payment2.PaymentAnalytics
import permissions.AccountPermissionsProvider
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleActivity
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleActivityFieldInjector
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleActivityInjector
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleActivityV2
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleActivityV2FieldInjector
import com.calviren.citylink.features.vehicles.presentation.edit.EditVehicleActivityV2Injector
import app.accountlocked.AccountLockedInjector
import app.healthcheck.bridge.HealthCheckDetailsListener
import com.calviren.citylink.features.authenticate.accountlocked.presentation.AccountLockedFragment
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.ForgotPasswordActivity
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.ForgotPasswordActivityInjector
import com.calviren.citylink.features.authenticate.forgotusername.presentation.VerifyIdentityActivity
import com.calviren.citylink.features.authenticate.forgotusername.presentation.VerifyIdentityActivityInjector
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameActivity
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.RecoverUsernameActivityInjector
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.SelectRecoverUsernameMethodActivity
import com.calviren.citylink.features.authenticate.forgotusername.presentation.recoverusername.SelectRecoverUsernameMethodMembersInjector
import com.calviren.citylink.features.authenticate.login.presentation.LoginReturningUserActivity
import com.calviren.citylink.features.authenticate.login.presentation.LoginReturningUserActivityInjector
import com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation.LoginAndSecurityActivity
import com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation.LoginAndSecurityInjector
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivityInjector
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivityFieldSetters
import com.calviren.citylink.features.closeaccount.ui.CloseAccountActivity
import com.calviren.citylink.features.closeaccount.ui.CloseAccountActivityCallback
import com.calviren.citylink.features.financialtransactions.presentation.HistoryFragment
import com.calviren.citylink.features.financialtransactions.presentation.HistoryFragmentInjector
import com.calviren.citylink.features.financialtransactions.presentation.statements.StatementsFragment
import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsActivity
import com.calviren.citylink.features.financialtransactions.presentation.transactions.FilterTransactionsComponent
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsComponent
import com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsFragment
import com.calviren.citylink.features.minetec.presentation.RewardsListFragment
import com.calviren.citylink.features.minetec.presentation.webview.RewardWebViewActivity
import com.calviren.citylink.features.minetec.presentation.webview.RewardWebViewActivityInjector
import com.calviren.citylink.features.natdebt.unpaidnotices.presentation.UnpaidNoticesActivity
import com.calviren.citylink.features.natdebt.unpaidnotices.presentation.UnpaidNoticesActivityInjector
import com.calviren.citylink.features.payment.presentation.pay.ExecutePaymentActivity
import com.calviren.citylink.features.payment.presentation.pay.ExecutePaymentEntryPoint
import com.calviren.citylink.features.payment.presentation.paymentsettings.PaymentSettingsActivity
import com.calviren.citylink.features.payment.presentation.paymentsettings.PaymentSettingsInjector
import com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptActivity
import com.calviren.citylink.features.payment.presentation.receipt.PaymentReceiptInjector
import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsActivity
import com.calviren.citylink.features.payment.presentation.topupsettings.TopUpSettingsInjector
import com.calviren.citylink.features.payment.presentation.updateDetails.CardDetailsFragmentInjector
import com.calviren.citylink.features.payment.presentation.updateDetails.CreditCardFormFragment
import com.calviren.citylink.features.payment.presentation.updateDetails.UpdateCreditCardExpiryActivity
import com.calviren.citylink.features.payment.presentation.updateDetails.UpdateCreditCardExpiryActivityInjector
import com.calviren.citylink.features.personaldetails.presentation.editname.EditNameActivity
import com.calviren.citylink.features.personaldetails.presentation.editname.EditNameCallback
import com.calviren.citylink.features.personaldetails.presentation.personaldetails.PersonalDetailsActivity
import com.calviren.citylink.features.personaldetails.presentation.personaldetails.PersonalDetailsActivityInjector
import com.calviren.citylink.features.signup.presentation.productselect.ProductSelectActivity
import com.calviren.citylink.features.signup.presentation.productselect.ProductSelectActivityInjector
import com.calviren.citylink.features.signup.presentation.productselect.ProductSelectActivityV2
import com.calviren.citylink.features.signup.presentation.productselect.ProductSelectActivityV2Injector
import com.calviren.citylink.features.signuplegacy.presentation.termsandconditions.TermsAndConditionsActivity
import com.calviren.citylink.features.signuplegacy.presentation.termsandconditions.TermsAndConditionsInjector
import com.calviren.citylink.features.tags.presentation.nominatevehicle.FaultyTagVehiclePickerActivity
import com.calviren.citylink.features.tags.presentation.nominatevehicle.FaultyTagVehiclePickerInjector
import com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryActivity
import com.calviren.citylink.features.tags.presentation.ordersummary.OrderSummaryActivityInjector
import com.calviren.citylink.features.tags.presentation.selecttag.SelectTagTypeActivity
import com.calviren.citylink.features.tags.presentation.selecttag.SelectTagTypeActivityInjector
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementActivity
import com.calviren.citylink.features.tags.presentation.tagmanagement.TagManagementActivityInjector
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivity
import com.calviren.citylink.features.vehicles.presentation.CreateVehicleActivityInjector
import com.calviren.citylink.presentation.account.AccountFragment
import com.calviren.citylink.presentation.account.AccountInjector
import com.calviren.citylink.presentation.account.address.AddressActivity
import com.calviren.citylink.presentation.account.address.AddressActivityInjector
import com.calviren.citylink.presentation.balance.healthcheck.HealthCheckVerifyDetailsFragment
import com.calviren.citylink.presentation.payment.PaymentActivity
import com.calviren.citylink.presentation.payment.PaymentActivityInjector
import midaza.RewardsComponent
import statements.ui.StatementsInjector
import com.calviren.citylink.shared.auth.presentation.analytics.OnboardingAnalytics
import analytics.AnalyticsService
import com.calviren.citylink.features.authenticate.forgotusername.presentation.VerifyMultipleAccountsFragment
import com.calviren.citylink.features.authenticate.forgotusername.presentation.VerifyMultipleAccountsFragmentInjector
import com.calviren.citylink.features.authenticate.forgotusername.presentation.RecoverUsernameDialogFragment
import com.calviren.citylink.features.authenticate.forgotusername.presentation.RecoverUsernameDialogFragmentInjector
import com.calviren.citylink.features.authenticate.forgotusername.presentation.SelectVerifyIdentityMethodActivity
import com.calviren.citylink.features.authenticate.forgotusername.presentation.SelectVerifyIdentityMethodActivityInjector
import com.calviren.citylink.features.belterix.presentation.PayBelteRixActivity
import com.calviren.citylink.features.belterix.presentation.PayBelteRixActivityComponent
import com.calviren.citylink.features.belterix.presentation.payment.BelteRixPaymentActivity
import com.calviren.citylink.features.belterix.presentation.payment.BelteRixPaymentComponent
import com.calviren.citylink.features.belterix.presentation.search.BelteRixSearchFragment
import com.calviren.citylink.features.belterix.presentation.search.SearchInjector
import belterix.analytics.BelteRixAnalytics
import selectcity.SelectCityComponent
import com.calviren.citylink.features.belterix.presentation.selectcity.SelectCityFragment
import com.calviren.citylink.features.payment.presentation.FragmentInjector as PaymentPresentationFragmentInjector
import com.calviren.citylink.features.payment.presentation.EditCardOptionsBottomSheet
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.EnterVerificationCodeFragmentInjector
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.EnterVerificationCodeFragment
import com.calviren.citylink.features.vehicles.presentation.FragmentInjector as VehiclesPresentationFragmentInjector
import com.calviren.citylink.features.vehicles.presentation.VehicleConfirmationFragment
import app.more.MoreViewInjectable
import com.calviren.citylink.features.more.presentation.MoreFragment
import com.calviren.citylink.features.authenticate.changepassword.presentation.ChangePasswordActivityInjector
import com.calviren.citylink.features.authenticate.changepassword.presentation.ChangePasswordActivity
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.FragmentInjector as ForgotpasswordPresentationFragmentInjector
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.ResetLinkSentFragment
import com.calviren.citylink.presentation.framework.activity.ActivityInjector as FrameworkActivityActivityInjector
import com.calviren.citylink.presentation.framework.activity.ScreenActivity
import com.calviren.lib.helpcentre.presentation.ActivityInjector as HelpcentrePresentationActivityInjector
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity
import com.calviren.citylink.features.belterix.presentation.search.WhereIsBelteRixNumberActivityInjector
import com.calviren.citylink.features.belterix.presentation.search.WhereIsBelteRixNumberActivity
import app.deeplink.InjectedFragmentInjector
import com.calviren.citylink.features.authenticate.common.presentation.BaseViewModel
import com.calviren.citylink.features.vehicles.presentation.TagFragmentInjector
import com.calviren.citylink.features.vehicles.presentation.VehicleDetailsFragment
import com.calviren.citylink.features.belterix.presentation.payment.TollPaymentReceiptActivityInjector
import com.calviren.citylink.features.belterix.presentation.payment.TollPaymentReceiptActivity
import com.calviren.citylink.features.belterix.presentation.payment.ExecutePayBelteRixComponent
import com.calviren.citylink.features.belterix.presentation.payment.ExecutePayBelteRixActivity
import com.calviren.citylink.presentation.framework.fragment.FragmentInjector as FrameworkFragmentFragmentInjector
import com.calviren.citylink.presentation.framework.fragment.ScreenFragment
import com.calviren.citylink.presentation.forgotlogindetails.FragmentInjector as PresentationForgotlogindetailsFragmentInjector
import com.calviren.citylink.presentation.forgotlogindetails.UsernameSentFragment
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementInjector
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementActivity
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.EnterUsernameFragmentInjector
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.EnterUsernameFragment
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.SetPasswordFragmentInjector
import com.calviren.citylink.features.authenticate.forgotpassword.presentation.SetPasswordFragment
import com.calviren.lib.helpcentre.presentation.FragmentInjector as HelpcentrePresentationFragmentInjector
import com.calviren.lib.helpcentre.presentation.HomeFragment
import javax.inject.Provider
import dagger.hilt.internal.GeneratedComponent
import app.api.OAuthApi
import app.api.interceptor.ApiErrorResponseMapper
import app.api.interceptor.AuthenticatedRequestInterceptor
import app.api.interceptor.ErrorResponseInterceptor
import app.api.interceptor.MaintenanceInterceptor
import app.api.interceptor.NetworkErrorInterceptor
import app.api.interceptor.TuApiMetadataInterceptor
import app.auth.TokenAuthenticator
import app.auth.inactivity.AuthStateLifecycleCallbacks
import app.auth.inactivity.InactivityTimer
import app.auth.usecase.AuthStateResolver
import app.auth.usecase.RefreshAccessTokenUseCase
import app.auth2.AuthManager
import app.auth2.ErrorMapper as OAuthErrorMapper
import app.auth2.OktaAuthenticator
import app.coroutines.DefaultDispatcherProvider
import app.datastore.VehicleDataStore
import app.eventlog.api.EventLogApi
import app.logging3.EventLogMapper
import app.provider.ClientModule
import app.network.RetrofitClientFactory
import botprotection.BotProtectionInterceptor
import com.calviren.citylink.domain.exception.ApiErrorMapper
import converter.ConverterFactories
import eventlog.ClientEventReporter
import firebase.credentials.FirebasePushCredentialSource
import okta.api.OktaAuthApi
import dagger.android.DispatchingAndroidInjector
import app.di.injectors.FragmentInjector
import app.presentation.FragmentGsonPresenter
import app.presentation.FragmentPresenter
import app.promocode.SignupPaymentFragment
import app.promocode.SignupPaymentPresenter
import app.payment.threshold.AutoPayThresholds
import app.payment.threshold.MaxTopUpChecker
import app.signup.analytics.SignUpAnalyticsTracker
import app.signup.personalinfo.PersonalInfoFragment
import app.signup.personalinfo.PersonalInfoPresenter
import app.signup.productselection.ProductSelectorFragment
import app.signup.productselection.ProductSelectorPresenter
import app.signup.productselection.StateSelectorFragment
import app.signup.productselection.StateSelectorPresenter
import app.signup.tenanturl.ProductValidator
import app.signup.tenanturl.SignupCreditCalculator
import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler
import com.calviren.citylink.features.signuplegacy.presentation.addressdetails.AddressDetailsFragment
import com.calviren.citylink.presentation.balance.BalanceFragment
import signup.analytics.PaymentCardTypeUseCase
import signup.analytics.PaymentMethodTypeCalculator
import signup.analytics.SignUpAnalytics
import signup.securityinfo.SignUpSecurityInfoFragment
import ui.tagdelivery.VehicleSignupPresenter
import ui.tagdelivery.VehicleTagFragment
import ui.tagdelivery.VehicleTagFragment2
import app.di.injectors.ActivityInjector
import app.config.LegacyAccountSignupManager
import app.config.LegacyAuthRepository
import app.config.PolicyManager
import app.config.VehicleAgreementRepositoryImpl
import app.home.TabVisibility
import app.inappmessage.InAppMessageSender
import app.mapper.UserResponseMapper
import app.presentation.ActivityMessenger
import app.presentation.ActivityNavigator
import app.profile.AddressUpdater
import app.analytics.tag.OrderTagAnalytics
import app.auth.retailer.GetRetailerLoginUrlUseCase
import app.auth.usecase.AuthWithUsernameAndPasswordUseCase
import app.navigation.PromptFactory
import app.payment.creditcard.TopUpRecommender
import app.payment.threshold.FetchTenantFromUsernameUseCase
import app.velvania.VelvaNiaFeatureChecker
import account.analytics.ForgotUsernameAnalytics
import errors.ErrorMessageMapper
import notification.NotificationHistoryUseCase
import tenantconfig.EncryptedJsonStore
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity
import com.calviren.citylink.features.authenticate.login.presentation.LoginOnboardingActivity
import com.calviren.citylink.features.authenticate.login.presentation.LoginViewModel
import com.calviren.citylink.features.signup.presentation.onboarding.SignupOnboardingActivity
import com.calviren.citylink.features.signuplegacy.presentation.AccountSignUpActivity
import com.calviren.citylink.features.signuplegacy.presentation.ExecuteSignUpActivity
import com.calviren.citylink.features.signuplegacy.presentation.SignUpFailedActivity
import com.calviren.citylink.features.signuplegacy.presentation.AccountCreationPresenter
import com.calviren.citylink.features.signuplegacy.presentation.CallPromptPresenter
import com.calviren.citylink.features.signuplegacy.presentation.termsandconditions.TermsAndConditionsViewModel
import app.signup.analytics.TermsAnalyticsTracker
import app.signup.tenanturl.GetTenantURLUseCaseImpl
import com.calviren.citylink.features.signuplegacy.presentation.SignUpFlowPresenter
import com.calviren.citylink.features.signuplegacy.presentation.SignupReceiptActivity
import com.calviren.citylink.presentation.account.EditAddressActivity
import com.calviren.citylink.presentation.account.VehicleClassSelectionActivity
import com.calviren.citylink.presentation.account.VehicleClassSelectionActivityV2
import com.calviren.citylink.presentation.account.VehicleMakeSelectionActivity
import com.calviren.citylink.presentation.account.VehicleMakeSelectionActivityV2
import com.calviren.citylink.presentation.account.VehicleModelSelectionActivity
import com.calviren.citylink.presentation.account.VehicleModelSelectionActivityV2
import com.calviren.citylink.presentation.accountupgrade.AccountUpgradePresenter
import com.calviren.citylink.presentation.accountupgrade.ConfirmContactDetailsActivity
import com.calviren.citylink.presentation.accountupgrade.UpgradeAccountPresenter
import com.calviren.citylink.presentation.accountupgrade.VerifyLegacyPinActivity
import com.calviren.citylink.presentation.balance.AccountStatusInfoActivity
import com.calviren.citylink.presentation.balance.QuickPaymentActivity
import com.calviren.citylink.presentation.balance.TopUpPresenter
import com.calviren.citylink.presentation.etags.EditMailingAddressActivity
import com.calviren.citylink.presentation.etags.EditMailingAddressPresenter
import com.calviren.citylink.presentation.etags.OrderTagVehicleClassPickerActivity
import com.calviren.citylink.presentation.etags.OrderTagVehicleClassPickerPresenter
import com.calviren.citylink.presentation.forgotlogindetails.RequestInformationActivity
import com.calviren.citylink.presentation.forgotlogindetails.VerifyOtpActivity
import com.calviren.citylink.presentation.forgotlogindetails.VerifyOtpPresenter
import com.calviren.citylink.presentation.home.HomeActivity
import com.calviren.citylink.presentation.notifications.NotificationCentreActivity
import com.calviren.citylink.presentation.notifications.NotificationCentreActivityLegacy
import com.calviren.citylink.presentation.notifications.NotificationCentrePresenter
import com.calviren.citylink.presentation.setpassword.SetPasswordActivity
import com.calviren.citylink.presentation.setpassword.SetPasswordPresenter
import com.calviren.citylink.presentation.start.StartupErrorActivity
import com.calviren.citylink.presentation.start.StartupErrorScreenPresenter
import com.calviren.citylink.presentation.ui.InternalWebBrowser
import app.ui.navigation.AnalyticsTracker as ScreenTracker
import app.analytics.AnalyticsTracker as PageTracker
import account.SignInInteractor
import account.analytics.LoginAnalyticsTracker
import app.account.balance.UpdateProfileAccountBalanceUseCaseImpl
import app.balance2.AccountBalanceInitializerComponentImpl
import app.config.AccountStatusManager
import app.config.NotificationsManager
import app.config.PersistedAttemptTracker
import app.config.SessionManager
import app.mapper.RoadAssetMapper
import app.api.interceptor.SfmcSubscriberKeyInterceptor
import com.calviren.citylink.features.authenticate.login.domain.StartupChecks
import com.calviren.citylink.features.authenticate.login.domain.TryAutoLoginUseCase
import com.calviren.citylink.features.splash.presentation.SplashActivity
import com.calviren.citylink.features.splash.presentation.SplashActivityFieldInjector
import com.calviren.citylink.features.splash.presentation.SplashInjector
import com.calviren.citylink.features.splash.presentation.SplashViewModel
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import config.di.ConfigModule
import deeplink.DeepLinkRouter
import notification.RegisterNotificationsUseCase
import notification.SfmcNotificationsAvailabilityManager
import app.caltenex.CalteNexUseCaseImpl
import app.cache.data.CacheManagerImpl
import app.cache.data.DateUtils
import app.config.ProfileManager
import app.rewards.RewardsApi
import app.rewards.membership.GetBriroNexDetailsUseCaseImpl
import app.rewards.usecases.GetRewardDataUseCaseImpl
import app.rewards.usecases.MineTecComponent
import app.rewards.usecases.RewardsUpdateUseCaseImpl
import brironex.BriroNexMapper
import brironex.data.BriroNexRepositoryImpl
import com.calviren.citylink.features.survey.SurveyAnalyticsTracker
import com.calviren.citylink.features.survey.SurveyConfigProvider
import com.calviren.citylink.features.survey.SurveyDataStoreAdapter
import com.calviren.citylink.features.survey.SurveySessionCallback
import com.calviren.citylink.features.survey.VocConfigMapper
import com.calviren.lib.bff.accountmanagement.mapper.AccountMapper
import com.calviren.lib.bff.accountmanagement.mapper.CustomerMapper
import com.calviren.lib.bff.history.mapper.HistoryMapper
import com.calviren.lib.bff.payment.mapper.PaymentMapper
import com.calviren.lib.voc.VocTracker
import mapper.MineTecMapper
import minetec.MineTecRepositoryImpl
import notifications.WorkSchedulerImpl
import app.errors.ErrorMapper as ResponseErrorMapper

/**
 * The DI root: the component that Dagger's processor would generate for CitylinkBaseApplication
 * (`SignupReceiptPresenter.builder().applicationModule(...).build()`), written by hand. The application
 * scope creates the app's classes once, through their constructors and the existing module
 * (app.di3.AppModule); the retained, activity, fragment and view-model components are the ones Hilt's
 * runtime asks for (ActivityComponentManager, FragmentComponentManager, DefaultViewModelFactories).
 */
class SignupReceiptPresenter private constructor(private val contextModule: ApplicationContextModule) :
    ApplicationInjector,
    ServiceInjector,
    GeneratedComponent,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
    FragmentGetContextFix.FragmentGetContextFixEntryPoint {

    /**
     * Holds the one input the root needs. Calling applicationModule more than once keeps the last
     * module. build reads whatever is stored at that moment, so applicationModule must come first
     * and build second.
     */
    class Builder {
        private var applicationContextModule: ApplicationContextModule? = null

        /**
         * Returns the same Builder through apply, so the call chains straight into build(), as in
         * builder().applicationModule(m).build().
         */
        fun applicationModule(module: ApplicationContextModule): Builder = apply { applicationContextModule = module }

        /**
         * checkNotNull throws IllegalStateException when applicationModule was never called. Each
         * build returns a new root with its own lazy properties. Two builds therefore give two
         * independent graphs, for example two separate gson and authManager instances that share
         * no state.
         */
        fun build(): SignupReceiptPresenter = SignupReceiptPresenter(checkNotNull(applicationContextModule))
    }

    companion object {
        @JvmStatic
        fun builder(): Builder = Builder()
    }

    /**
     * This is a getter, not a stored value: every read asks
     * ApplicationContextModule_ProvideContextFactory for the module's context again. The lazy
     * properties below that take context keep whatever this returned on their own first read.
     */
    internal val context: Context get() = ApplicationContextModule_ProvideContextFactory.provideContext(contextModule)
    /**
     * Follows the same per-read pattern for the Application. networkModule,
     * requestHeadersInterceptor and the Adobe client are the readers that need the Application
     * type rather than a plain Context.
     */
    internal val application get() = ApplicationContextModule_ProvideApplicationFactory.provideApplication(contextModule)

    // ---- application scope ----
    internal val appModule = AppModule()
    /**
     * Built on first use with the Application. Every provide* and apply* network call below goes
     * through this one NetworkModule instance.
     */
    internal val networkModule by lazy { NetworkModule(application) }

    /**
     * Every `by lazy` property here runs its block once, on first read, and keeps the result for
     * the life of the root. Kotlin's default lazy mode is synchronized, so two threads that read
     * it first at the same time still get one instance.
     */
    internal val gson by lazy { appModule.provideGson() }
    /**
     * The kotlinx json instance. It feeds jsonConverterFactory, the remote-config mapper, the
     * account mappers and several screens, separately from gson.
     */
    internal val json by lazy { appModule.provideJson() }
    /**
     * One clock is shared by remote config, the survey tracker and worker, the survey launcher and
     * every PciDataExpirationHandler, so they all read time from the same source.
     */
    internal val clock by lazy { appModule.provideSystemClock() }
    /**
     * provideDataStore takes gson, so reading dataStore first also builds gson. Almost every
     * manager below keeps its state through this one instance.
     */
    internal val dataStore by lazy { appModule.provideDataStore(context, gson) }
    /**
     * Made from the context directly rather than through appModule. It supplies URLs and settings
     * to the network configs, auth, the survey classes and the payment screens.
     */
    internal val appConfig by lazy { AppConfig(context) }
    /**
     * One FirebaseAnalytics instance is passed both to FirebaseAnalyticsTracker here and to
     * ApiAnalyticsTracker inside analyticsTracker, so both trackers report through the same
     * client.
     */
    internal val firebaseAnalytics by lazy { appModule.provideFirebaseAnalytics(context) }
    internal val firebaseAnalyticsTracker by lazy { FirebaseAnalyticsTracker(firebaseAnalytics) }
    /**
     * The Adobe client gets its own new IdentityHasher. It is used both inside analyticsTracker
     * and directly by analyticsComponent.
     */
    internal val adobeAnalyticsTracker by lazy { appModule.provideAdobeAnalyticsClient(application, IdentityHasher()) }
    internal val analyticsTracker by lazy {
        // Combines a new CompositeListener with the Firebase, API and Adobe trackers into the one
        // tracker that most presenters, view models and analytics wrappers below receive.
        appModule.provideAnalyticsTracker(
            CompositeListener(), firebaseAnalyticsTracker, ApiAnalyticsTracker(firebaseAnalytics), adobeAnalyticsTracker
        )
    }
    /**
     * Pairs the Adobe client with the combined tracker. The application, screenTracker and
     * pageTracker all receive this same instance, so screen and page events go through one
     * component.
     */
    internal val analyticsComponent by lazy { AnalyticsComponent(adobeAnalyticsTracker, analyticsTracker) }
    /**
     * One instance, handed both to the application and to foregroundListener.
     */
    internal val duplicateApiCallsDataManager by lazy { appModule.provideDuplicateApiCallsDataManager() }
    /**
     * A single EncryptedCardManager is shared by the InactivityTimer inside authManager, by
     * AccountCreationPresenter and by LoginOnboardingActivity.
     */
    internal val encryptedCardManager by lazy { EncryptedCardManager() }
    internal val remoteConfigDataSource by lazy {
        // Remote config reads through the clock, the data store and appConfig. It maps its payload
        // with json and the outage part with gson. MessagingService is given this same source.
        RemoteConfigDataSource(clock, RemoteConfigMapper(json, OutageConfigMapper(gson)), dataStore, appConfig)
    }
    internal val appConfigManager by lazy {
        // dataStore fills two constructor parameters here. Building the manager also builds
        // remoteConfigDataSource, and a new NetworkConnectivity is made over the context.
        AppConfigManager(dataStore, dataStore, appConfig, remoteConfigDataSource, NetworkConnectivity(context))
    }
    /**
     * Depends on appConfigManager, so the first resource lookup from any screen also builds the
     * remote-config chain above if nothing else has built it yet.
     */
    internal val resourceProvider by lazy { ResourceService(context, appConfigManager) }
    /**
     * Handed to the application in injectCitylinkApplication; nothing else in this code reads it.
     */
    internal val globalNavigationHandler by lazy { GlobalNavigationHandler(context) }
    /**
     * Wraps the Firebase tracker. The application receives it as its inAppMessagingListener.
     */
    internal val impressionTracker by lazy { ImpressionTracker(firebaseAnalyticsTracker) }
    internal val installReferrerComponent by lazy {
        // The DataStore-backed referrer repository passes through
        // appModule.bindInstallReferrerRepository before it reaches the component, so the
        // component sees the bound type.
        InstallReferrerComponent(context, appModule.bindInstallReferrerRepository(DataStoreInstallReferrerRepository(dataStore)))
    }
    // network: each service gets its own builder, since creating a service sets the builder's base URL
    internal val dispatcherProvider by lazy { DefaultDispatcherProvider() }
    /**
     * Push credentials are read by the request-header interceptor, every TuApiMetadataInterceptor,
     * notificationsManager and the survey config, all through this one source.
     */
    internal val pushCredentialSource by lazy { FirebasePushCredentialSource(dispatcherProvider) }
    /**
     * Turns error bodies into app errors with gson, json and an ApiErrorMapper. The same mapper
     * backs MaintenanceInterceptor, ErrorResponseInterceptor, responseErrorMapper, ProfileManager
     * (twice) and the vehicle repository.
     */
    internal val apiErrorResponseMapper by lazy { ApiErrorResponseMapper(gson, json, ApiErrorMapper()) }
    /**
     * The gson converter factory is cached once. converterFactory wraps it, while
     * jsonConverterFactory further down is wrapped in a new ConverterFactory at each place that
     * uses it.
     */
    internal val gsonConverterFactory by lazy { networkModule.provideGsonConverterFactory(gson) }
    internal val converterFactory by lazy { ConverterFactories.ConverterFactory(gsonConverterFactory) }
    /**
     * One shared collector: every base config, and so every client built from one, reports into
     * this instance.
     */
    internal val chuckerCollector by lazy { networkModule.provideChuckerCollector(context) }
    /**
     * Header interceptor shared by all clients. It needs both the Application and the push
     * credential source.
     */
    internal val requestHeadersInterceptor by lazy { networkModule.provideRequestHeadersInterceptor(application, pushCredentialSource) }
    /**
     * Eager, like appModule and configModule: it is created when the root is constructed, not on
     * first use.
     */
    internal val clientModule = ClientModule()
    internal val botProtectionInterceptor by lazy {
        // One bot-protection interceptor is shared by the authenticated, BFF and basic configs. It
        // is created from the client that clientModule builds for appConfig's URL. createClient
        // must return a BotProtectionManager, or the cast throws ClassCastException on first read.
        networkModule.provideBffBotProtectionInterceptor(
            clientModule.createClient(context, clientModule.createUrl(appConfig)) as network.security.botmanager.BotProtectionManager
        )
    }
    /**
     * A function, not lazy. Each call builds a new configuration with new NetworkErrorInterceptor
     * and MaintenanceInterceptor instances, while the collector and header interceptor are the
     * shared ones. The three richer configs below each start from a fresh call of this function.
     */
    internal fun baseNetworkConfig() = networkModule.applyBaseNetworkConfig(
        NetworkErrorInterceptor(analyticsTracker), MaintenanceInterceptor(apiErrorResponseMapper), chuckerCollector, requestHeadersInterceptor
    )
    /**
     * This reads authManager only when the use case is built. authManager's own graph (oktaApi,
     * oAuthApi) uses only the base and basic configs. If authManager were given anything built on
     * authenticatedNetworkConfig, its lazy initializer would need itself to finish.
     */
    internal val refreshAccessTokenUseCase by lazy { RefreshAccessTokenUseCase(dataStore, authManager) }
    /**
     * The base config plus metadata, error-response, bearer-token and bot-protection interceptors
     * and the TokenAuthenticator. Each call makes new interceptor objects. They all share
     * authManager and refreshAccessTokenUseCase, so token state is common to every authenticated
     * client.
     */
    internal fun authenticatedNetworkConfig() = networkModule.applyAuthenticatedInterceptors(
        baseNetworkConfig(), TuApiMetadataInterceptor(pushCredentialSource), ErrorResponseInterceptor(apiErrorResponseMapper),
        AuthenticatedRequestInterceptor(authManager, refreshAccessTokenUseCase), TokenAuthenticator(refreshAccessTokenUseCase),
        botProtectionInterceptor
    )
    // The account-management (BFF) service reads its non-2xx answers itself (ProfileManager maps their mnemonics), so its
    // client has no ErrorResponseInterceptor, as the first commit's BFF client (app/di3/NetworkClientWithAuthProvider) had none
    internal fun bffNetworkConfig() = baseNetworkConfig().addInterceptor(TuApiMetadataInterceptor(pushCredentialSource))
        .addInterceptor(AuthenticatedRequestInterceptor(authManager, refreshAccessTokenUseCase)).addInterceptor(botProtectionInterceptor)
        .setAuthenticator(TokenAuthenticator(refreshAccessTokenUseCase))
    /**
     * The base config plus metadata, error-response and bot-protection interceptors and appConfig,
     * with no AuthenticatedRequestInterceptor or TokenAuthenticator. oAuthApi, eventLogApi,
     * legacyAuthRepository and the unauthenticated vehicles service are built on it.
     */
    internal fun basicNetworkConfig() = networkModule.applyBasicAuthInterceptors(
        baseNetworkConfig(), TuApiMetadataInterceptor(pushCredentialSource), ErrorResponseInterceptor(apiErrorResponseMapper),
        appConfig, botProtectionInterceptor
    )
    /**
     * Okta settings come from appConfig. The same authConfig goes both to oktaApi and to
     * OktaAuthenticator.
     */
    internal val authConfig by lazy { networkModule.provideOktaConfiguration(appConfig) }
    // Okta's models are kotlinx-serialized, and its callers read the non-2xx answers themselves (the authorize step is a 302)
    internal val oktaApi: OktaAuthApi by lazy {
        // Built on the bare base config, so no token, error-response or bot interceptor touches
        // Okta calls.
        networkModule.provideOktaApi(baseNetworkConfig(), ConverterFactories.ConverterFactory(jsonConverterFactory), authConfig)
    }
    /**
     * The OAuth client is created by provideTagsApi on the basic config with the gson factory.
     * authManager reads it only through OAuthErrorMapper.
     */
    internal val oAuthApi: OAuthApi by lazy { networkModule.provideTagsApi(basicNetworkConfig(), appConfig, gsonConverterFactory) }
    internal val eventLogApi: EventLogApi by lazy {
        // Sets the gson converter and appConfig.apiUrl on a fresh basic config, then builds
        // Retrofit directly instead of through a networkModule provider. rewardsApi follows the
        // same steps on an authenticated config.
        val config = basicNetworkConfig().setConverterFactory(gsonConverterFactory).setBaseUrl(appConfig.apiUrl)
        // create returns the Retrofit proxy for EventLogApi. clientEventReporter is its only
        // reader here.
        RetrofitClientFactory(config.build()).createRetrofit().create(EventLogApi::class.java)
    }

    // sign-in state
    internal val authManager: AuthManager by lazy {
        // Sign-in state rests on dataStore and appConfig, with Okta for login, the OAuth mapper
        // for errors, an inactivity timer and a VehicleDataStore. That VehicleDataStore is a new
        // wrapper; vehicleAgreementRepository makes another one over the same dataStore.
        AuthManager(
            dataStore, appConfig, OktaAuthenticator(oktaApi, authConfig), OAuthErrorMapper(oAuthApi), AuthStateResolver(dataStore),
            InactivityTimer(dataStore, appConfig, encryptedCardManager), VehicleDataStore(dataStore)
        )
    }
    /**
     * Given to the application as its inactivityListener. It reads authManager, so hooking up the
     * application builds sign-in state.
     */
    internal val authStateLifecycleCallbacks by lazy { AuthStateLifecycleCallbacks(authManager) }
    /**
     * Reports client events through eventLogApi. The application receives it as
     * calteNexRepository, and errorReporter wraps it.
     */
    internal val clientEventReporter by lazy { ClientEventReporter(eventLogApi, context, EventLogMapper()) }
    internal val androidInjector: DispatchingAndroidInjector<Any> by lazy {
        // Joins the three graphs' injector maps with Map.plus, where a later map wins on a
        // duplicate key. An injector from tabsGraph replaces one for the same class from
        // authGraph, which in turn replaces featuresGraph's. The string-keyed map is empty.
        // HelpCentreActivity receives this same injector.
        dagger.android.DispatchingAndroidInjector_Factory.newInstance(featuresGraph.androidInjectors + authGraph.androidInjectors + tabsGraph.androidInjectors, emptyMap())
    }
    /**
     * Declared after some of its readers. That works because lazy blocks run on first read, not in
     * declaration order.
     */
    internal val jsonConverterFactory by lazy { networkModule.provideJsonConverterFactory(json) }
    /**
     * Wraps apiErrorResponseMapper for the rewards and BriroNex mappers.
     */
    internal val responseErrorMapper by lazy { ResponseErrorMapper(apiErrorResponseMapper) }
    /**
     * A cache over the data store, using gson and a new DateUtils; only briroNexRepository uses
     * it.
     */
    internal val secureStorage by lazy { CacheManagerImpl(dataStore, gson, DateUtils()) }

    // profile and rewards
    internal val briroNexRepository by lazy {
        // The accounts and transactions clients each get their own authenticated config, and they
        // share token state through authManager.
        BriroNexRepositoryImpl(
            networkModule.provideAccountsApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideTransactionsApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory),
            BriroNexMapper(responseErrorMapper), secureStorage
        )
    }
    internal val profileManager: ProfileManager by lazy {
        // One AccountMapper is shared by HistoryMapper, CustomerMapper and ProfileManager itself,
        // so account fields map the same way in all three.
        val accountMapper = AccountMapper(json)
        // Building ProfileManager creates six network clients at once: profile, traffic, account
        // management on the BFF config, payments, history and the SFMC subscriber API. It also
        // builds briroNexRepository. apiErrorResponseMapper fills two parameters.
        ProfileManager(
            dataStore,
            networkModule.provideProfileApi(authenticatedNetworkConfig(), appConfig, converterFactory),
            networkModule.provideTrafficApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideAccountManagementService(bffNetworkConfig(), appConfig, jsonConverterFactory),
            networkModule.provideAuthenticatedPaymentsService(authenticatedNetworkConfig(), appConfig, jsonConverterFactory),
            networkModule.provideHistoryService(authenticatedNetworkConfig(), appConfig, jsonConverterFactory),
            HistoryMapper(accountMapper, json), accountMapper, CustomerMapper(accountMapper, json), PaymentMapper(),
            apiErrorResponseMapper, appConfigManager, apiErrorResponseMapper, context, briroNexRepository,
            networkModule.provideSfmcSubscriberApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory)
        )
    }
    /**
     * The error reporter used by the reward use cases; it combines the event reporter with the
     * profile.
     */
    internal val errorReporter by lazy { CalteNexUseCaseImpl(clientEventReporter, profileManager) }
    internal val rewardsApi: RewardsApi by lazy {
        // Same steps as eventLogApi, but on an authenticated config, so rewards calls carry the
        // token and the error-response handling.
        val config = authenticatedNetworkConfig().setConverterFactory(gsonConverterFactory).setBaseUrl(appConfig.apiUrl)
        RetrofitClientFactory(config.build()).createRetrofit().create(RewardsApi::class.java)
    }
    internal val mineTecComponent by lazy {
        // Both use cases share errorReporter and profileManager. This one component goes both to
        // foregroundListener and to every RewardsListFragment.
        MineTecComponent(
            GetRewardDataUseCaseImpl(
                RewardsUpdateUseCaseImpl(profileManager), MineTecRepositoryImpl(rewardsApi, MineTecMapper(), responseErrorMapper),
                errorReporter
            ),
            GetBriroNexDetailsUseCaseImpl(briroNexRepository, profileManager, errorReporter)
        )
    }

    // survey and foreground
    internal val surveyConfigProvider by lazy {
        // Survey settings come from remote config, resources, sign-in state, the data store and
        // push credentials. The tracker, the worker and the launcher all read this one provider.
        SurveyConfigProvider(appConfigManager, VocConfigMapper(), resourceProvider, authManager, dataStore, pushCredentialSource)
    }
    internal val vocTracker by lazy {
        // Makes its own SurveyDataStoreAdapter and SurveySessionCallback. injectAppSessionWorker
        // and the survey launcher make further instances over the same dataStore, so these objects
        // are not shared with the worker or the launcher.
        VocTracker(
            surveyConfigProvider, SurveyDataStoreAdapter(dataStore),
            SurveySessionCallback(SurveyAnalyticsTracker(analyticsTracker), appConfig, context), WorkSchedulerImpl(context), clock
        )
    }
    internal val foregroundListener by lazy {
        // Reading this forces authManager, vocTracker and mineTecComponent, and through them
        // profileManager with all its clients. Hooking up the application therefore builds much of
        // the graph up front.
        ForegroundListener(
            authManager, vocTracker, surveyConfigProvider, appConfigManager, context, duplicateApiCallsDataManager, mineTecComponent
        )
    }

    // notifications
    internal val configModule = ConfigModule()
    /**
     * Push SDK client, built from a config that configModule derives from appConfig.
     */
    internal val pushSdk by lazy { configModule.provideClient(context, configModule.provideClientConfig(appConfig)) }
    internal val notificationsManager by lazy {
        // One SfmcSubscriberKeyInterceptor is added both to the notification service and to the
        // SFMC API.
        val sfmcInterceptor = SfmcSubscriberKeyInterceptor(SfmcNotificationsAvailabilityManager(appConfigManager))
        // Four clients on authenticated configs. The notification and asset services each get a
        // freshly wrapped json factory, and the tolls API gets the shared converterFactory.
        NotificationsManager(
            dataStore,
            networkModule.provideNotificationService(authenticatedNetworkConfig(), appConfig, ConverterFactories.ConverterFactory(jsonConverterFactory), sfmcInterceptor),
            networkModule.provideSfmcApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory, sfmcInterceptor),
            networkModule.provideTollsApi(authenticatedNetworkConfig(), appConfig, converterFactory),
            networkModule.provideNotificationAssetService(authenticatedNetworkConfig(), appConfig, ConverterFactories.ConverterFactory(jsonConverterFactory)),
            context, pushCredentialSource, RoadAssetMapper(), pushSdk
        )
    }

    // sign-in and the start checks
    internal val accountStatusManager by lazy { AccountStatusManager(dataStore) }
    /**
     * One session manager, shared by signInInteractor, SignUpFlowPresenter and
     * AccountCreationPresenter.
     */
    internal val sessionManager by lazy { SessionManager(dataStore) }
    internal val signInInteractor by lazy {
        // Reads accountBalanceInitializer, which is declared below; lazy evaluation makes that
        // legal. The interactor holds its own RegisterNotificationsUseCase and
        // PersistedAttemptTracker.
        SignInInteractor(
            profileManager, accountStatusManager, authManager, appConfigManager, PersistedAttemptTracker(dataStore),
            RegisterNotificationsUseCase(notificationsManager, dataStore), sessionManager, analyticsTracker, accountBalanceInitializer
        )
    }
    internal val accountBalanceInitializer by lazy {
        // The balance use case and the initializer share profileManager and dispatcherProvider.
        AccountBalanceInitializerComponentImpl(
            profileManager, UpdateProfileAccountBalanceUseCaseImpl(profileManager, dispatcherProvider, appConfigManager), dispatcherProvider
        )
    }
    /**
     * AccountPermissionsProvider passes through appModule.bindUserPermissionsManager.
     * UpdatePaymentMethodViewModel is its reader.
     */
    internal val userPermissionsProvider by lazy { appModule.bindUserPermissionsManager(AccountPermissionsProvider()) }
    /**
     * Login analytics used by tryAutoLoginUseCase, SetPasswordPresenter, VerifyOtpPresenter and
     * LoginViewModel.
     */
    internal val loginAnalyticsTracker by lazy { LoginAnalyticsTracker(analyticsTracker, profileManager) }
    /**
     * Start checks over config, profile and sign-in state; only SplashViewModel takes them.
     */
    internal val startupChecks by lazy { StartupChecks(appConfigManager, profileManager, authManager) }
    internal val tryAutoLoginUseCase by lazy {
        // Auto-login combines the tracker, authManager, the refresh use case and signInInteractor.
        // SplashViewModel is its only reader.
        TryAutoLoginUseCase(loginAnalyticsTracker, authManager, refreshAccessTokenUseCase, signInInteractor)
    }

    // screens' shared services
    internal val screenTracker by lazy { ScreenTracker(resourceProvider, analyticsComponent) }
    /**
     * Page tracker over the shared analyticsComponent, used by the notification centre and by
     * login onboarding.
     */
    internal val pageTracker by lazy { PageTracker(analyticsComponent) }
    /**
     * Maps errors to messages from resources and reports them through analyticsTracker.
     */
    internal val errorMessageMapper by lazy { ErrorMessageMapper(resourceProvider, analyticsTracker) }
    /**
     * Reads profileManager. The notification centre presenter and LoginViewModel use it.
     */
    internal val inAppMessageSender by lazy { InAppMessageSender(profileManager) }
    internal val legacyAuthRepository by lazy {
        // All three of its clients use basic configs, so they carry no bearer token. oktaApi is
        // the same instance that authManager uses. ProfileManager builds its own SFMC subscriber
        // client on an authenticated config, separate from the one here.
        LegacyAuthRepository(
            json,
            networkModule.provideSfmcSubscriberApi(basicNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideLongTimeoutApi(basicNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideUserManagementService(basicNetworkConfig(), appConfig, jsonConverterFactory),
            UserResponseMapper(), oktaApi
        )
    }
    /**
     * Sign-up data is kept through an EncryptedJsonStore with gson. The same manager serves
     * SignUpFlowPresenter, AccountCreationPresenter, TermsAndConditionsViewModel and
     * AccountSignUpService.
     */
    internal val legacyAccountSignupManager by lazy { LegacyAccountSignupManager(context, EncryptedJsonStore(context, gson)) }
    /**
     * Read only through TabVisibility on HomeActivity.
     */
    internal val policyManager by lazy { PolicyManager(dataStore) }
    internal val signUpAnalyticsTracker by lazy {
        // analyticsTracker goes both into SignUpAnalytics and directly to the outer tracker.
        SignUpAnalyticsTracker(SignUpAnalytics(analyticsTracker, PaymentCardTypeUseCase(), PaymentMethodTypeCalculator()), analyticsTracker)
    }
    internal val vehicleAgreementRepository by lazy {
        // Mixes configs: three clients are authenticated, and the unauthenticated
        // vehicles-and-tags service uses the basic config.
        VehicleAgreementRepositoryImpl(
            networkModule.provideSfmcEventApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideVehicleApi(authenticatedNetworkConfig(), appConfig, gsonConverterFactory),
            networkModule.provideUnauthenticatedVehiclesAndTagsService(basicNetworkConfig(), appConfig, jsonConverterFactory),
            networkModule.provideAuthenticatedVehiclesAndTagsService(authenticatedNetworkConfig(), appConfig, jsonConverterFactory),
            apiErrorResponseMapper, VehicleDataStore(dataStore)
        )
    }
    // the parts of the graph that the screens' view models and fields use, one file each
    internal val homeGraph by lazy { HomeGraph(this) }
    /**
     * Each graph receives this root and reads its properties. Being lazy, a graph exists only once
     * androidInjector, viewModelProviders or a screen injector first reads it.
     */
    internal val tabsGraph by lazy { TabsGraph(this) }
    internal val authGraph by lazy { AuthGraph(this) }
    internal val featuresGraph by lazy { FeaturesGraph(this) }
    internal val paymentGraph by lazy { PaymentGraph(this) }
    internal val signupGraph by lazy { SignupGraph(this) }
    internal val vehicleWizardGraph by lazy { VehicleWizardGraph(this) }
    //GRAPH

    override fun getDisableFragmentGetContextFix(): Set<Boolean> = emptySet()

    /**
     * Each assignment reads a lazy property, so this call builds those objects if they do not
     * exist yet; foregroundListener is the heaviest. The fields keep these exact instances.
     */
    override fun injectCitylinkApplication(citylinkApplication: CitylinkApplication) {
        citylinkApplication.androidInjector = androidInjector
        citylinkApplication.foregroundListener = foregroundListener
        citylinkApplication.globalNavigationHandler = globalNavigationHandler
        citylinkApplication.inactivityListener = authStateLifecycleCallbacks
        citylinkApplication.installReferrerComponent = installReferrerComponent
        citylinkApplication.inAppMessagingListener = impressionTracker
        // The application gets the raw event reporter, not the errorReporter that wraps it.
        citylinkApplication.calteNexRepository = clientEventReporter
        citylinkApplication.duplicateApiCallsDataManager = duplicateApiCallsDataManager
        citylinkApplication.analyticsComponent = analyticsComponent
        citylinkApplication.appConfigManager = appConfigManager
        //APP
    }

    /**
     * Builds a new VocWorker each time a worker is injected. One SurveySessionCallback is shared
     * between the worker and its notification presenter, while the SurveyDataStoreAdapter is new.
     */
    override fun injectAppSessionWorker(appSessionWorker: AppSessionWorker) {
        //WORKER
        val surveyCallback = SurveySessionCallback(SurveyAnalyticsTracker(analyticsTracker), appConfig, context)
        appSessionWorker.workUseCase = com.calviren.lib.voc.VocWorker(
            surveyConfigProvider, SurveyDataStoreAdapter(dataStore), surveyCallback,
            com.calviren.lib.voc.VocNotificationPresenter(
                com.calviren.citylink.features.survey.SurveyNotificationBuilder(context, surveyConfigProvider), surveyCallback, context
            ),
            clock
        )
    }

    override fun injectMessagingService(messagingService: MessagingService) {
        // A new RegisterNotificationsUseCase for each service instance, over the same
        // notificationsManager and dataStore as the one inside signInInteractor.
        messagingService.notificationRegistrationUseCase = RegisterNotificationsUseCase(notificationsManager, dataStore)
        messagingService.profileRepository = profileManager
        messagingService.authRepo = authManager
        messagingService.remoteConfigDataSource = remoteConfigDataSource
        //MESSAGING
    }

    override fun injectAccountSignUpService(accountSignUpService: AccountSignUpService) {
        //SIGNUPSERVICE
        accountSignUpService.configRepository = appConfigManager
        // The same manager instance that the legacy sign-up screens use, so the service and the
        // screens work on one store.
        accountSignUpService.accountSignUpManager = legacyAccountSignupManager
        // The legacyAuthRepository built on the basic config.
        accountSignUpService.userManagementRepository = legacyAuthRepository
    }

    /**
     * Each call returns a new builder, and its build makes a new RetainedComponent.
     */
    override fun retainedComponentBuilder(): ActivityRetainedComponentBuilder = object : ActivityRetainedComponentBuilder {
        // The SavedStateHandleHolder is accepted and dropped, because nothing in the retained
        // scope keeps it. Saved state reaches view models only through ViewModelScopeBuilder.
        override fun savedStateHandleHolder(holder: SavedStateHandleHolder): ActivityRetainedComponentBuilder = this

        override fun build(): ActivityRetainedComponent = RetainedComponent()
    }

    /** Lives as long as the activity's ViewModelStore; hands out one activity component per activity instance. */
    private inner class RetainedComponent :
        ActivityRetainedComponent,
        GeneratedComponent,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint,
        ActivityComponentManager.ActivityComponentBuilderEntryPoint {
        /**
         * One lifecycle per retained component, which getActivityRetainedLifecycle returns to
         * Hilt.
         */
        private val lifecycle = RetainedLifecycleImpl()

        override fun getActivityRetainedLifecycle(): ActivityRetainedLifecycle = lifecycle

        /**
         * A fresh builder per call; activity(...) must come before build.
         */
        override fun activityComponentBuilder(): ActivityComponentBuilder = object : ActivityComponentBuilder {
            private var activity: Activity? = null

            // Stores the activity; a second call replaces it.
            override fun activity(activity: Activity): ActivityComponentBuilder = apply { this.activity = activity }

            // checkNotNull throws IllegalStateException if activity(...) was not called. The
            // retained component does not store the new ActivityScope.
            override fun build(): ActivityComponent = ActivityScope(checkNotNull(activity))
        }
    }

    /** The activity component: the screens' injectors and the view-model factory of the activity. */
    private inner class ActivityScope(private val activity: Activity) :
        ActivityComponent,
        GeneratedComponent,
        DefaultViewModelFactories.ActivityEntryPoint,
        app.viewmodel.ViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        SplashInjector,
        ActivityInjector,
        AddOrEditAddressActivityInjector, AddVehicleToAccountActivityInjector, AddVehicleToAccountActivityV2Injector,
        CreateVehicleActivityV2Injector, DeviceAuthOnboardingInjector, LPNVehicleClassSelectionsInjector, LPNVehicleMakeSelectionsInjector,
        LpnModelSelectionsInjector, NotificationManagementLegacyInjector, ReportProblemActivityInjector, SearchActivityInjector,
        SecuredWebViewInjector, SurveyLauncherInjector, TagOnboardingActivityInjector, VehicleReceiptInjector,
        TripDetailsActivityInjector, ChatActivityCallback, AddOrReplacePaymentMethodInjector, EditVehicleActivityInjector,
        EditVehicleActivityV2Injector,
        AddressActivityInjector, CloseAccountActivityCallback, CreateVehicleActivityInjector, EditNameCallback,
        ExecutePaymentEntryPoint, FaultyTagVehiclePickerInjector, FilterTransactionsComponent,
        ForgotPasswordActivityInjector, LoginAndSecurityInjector, LoginReturningUserActivityInjector,
        OrderSummaryActivityInjector, PaymentActivityInjector, PaymentReceiptInjector, PaymentSettingsInjector,
        PersonalDetailsActivityInjector, ProductSelectActivityInjector, ProductSelectActivityV2Injector,
        ReauthActivityInjector, RecoverUsernameActivityInjector, RewardWebViewActivityInjector,
        SelectRecoverUsernameMethodMembersInjector, SelectTagTypeActivityInjector, TagManagementActivityInjector,
        TermsAndConditionsInjector, TopUpSettingsInjector, UnpaidNoticesActivityInjector,
        UpdateCreditCardExpiryActivityInjector, VerifyIdentityActivityInjector, SelectVerifyIdentityMethodActivityInjector,
        PayBelteRixActivityComponent, BelteRixPaymentComponent,
        ChangePasswordActivityInjector, FrameworkActivityActivityInjector, HelpcentrePresentationActivityInjector,
        WhereIsBelteRixNumberActivityInjector, TollPaymentReceiptActivityInjector, ExecutePayBelteRixComponent,
        NotificationManagementInjector
        , com.calviren.citylink.features.rewardscenter.presentation.onboarding.RewardsOnboardingInjector
        , com.calviren.citylink.features.rewardscenter.presentation.redeem.RedeemActivityInjector
        , com.calviren.citylink.features.tags.presentation.receipt.TagReceiptActivityInjector
        , com.calviren.citylink.features.signup.presentation.executesignup.ExecuteSignUpActivityInjector
        , com.calviren.citylink.features.signup.presentation.receipt.SignUpReceiptActivityInjector
        , com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsActivityComponent
        , com.calviren.citylink.presentation.account.VehicleMakeSelectionActivityInjector
        , com.calviren.citylink.presentation.account.VehicleMakeSelectionActivityV2Injector
        , com.calviren.citylink.presentation.account.VehicleModelSelectionActivityInjector2
        , com.calviren.citylink.features.notification.presentation.roadwatchlist.NotificationWatchlistInjector
        , com.calviren.citylink.features.notification.presentation.daytimeselection.NotificationDayTimeSelectionInjector
        , dagger.hilt.android.internal.lifecycle.ActivityCreatorEntryPoints
        , com.calviren.citylink.presentation.account.VehicleModelSelectionActivityV2Injector
        //ACTIVITY_SUPERS
    {
        // Lists every class in viewModelProviders as a Hilt view model; for example,
        // SplashViewModel maps to true. Reading viewModelProviders here builds all seven graph
        // objects on first use. Each call makes a new factory and a new ViewModelScopeBuilder.
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
                viewModelProviders.keys.associateWith { true }, ViewModelScopeBuilder()
            )

        /** The app's copy of Hilt's view-model factories (app.viewmodel) reads the same view models by class name. */
        override fun getActivityComponent(): app.viewmodel.ViewModelFactories.HiltViewModelComponent =
            app.viewmodel.HiltViewModelComponentFactory.create(viewModelProviders.keys.map { it.name }.toSet(), ViewModelScopeBuilder())

        // The fragment builder. fragment(...) must come before build, or checkNotNull throws
        // IllegalStateException. The FragmentScope keeps this ActivityScope, so fragments use its
        // messageDisplay and its view-model keys.
        override fun fragmentComponentBuilder(): FragmentComponentBuilder = object : FragmentComponentBuilder {
            private var fragment: Fragment? = null

            override fun fragment(fragment: Fragment): FragmentComponentBuilder = apply { this.fragment = fragment }

            override fun build(): FragmentComponent = FragmentScope(this@ActivityScope, checkNotNull(fragment))
        }

        override fun injectSplashActivity(activity: SplashActivity) {
            // Uses the SplashActivity parameter itself for the messaging component, not
            // appCompatActivity as the other screens do.
            SplashActivityFieldInjector.setMessagingComponent(activity, MessagingComponent(activity, analyticsTracker))
            // Makes a new DeepLinkRouter over authManager and profileManager for each splash
            // instance; LoginReturningUserActivity makes its own as well.
            SplashActivityFieldInjector.injectCoordinator(activity, DeepLinkRouter(authManager, profileManager))
        }

        // Casts on every read. Every injector that reads it needs the activity to be an
        // AppCompatActivity, or the cast throws ClassCastException.
        val appCompatActivity get() = activity as androidx.appcompat.app.AppCompatActivity
        // One navigator per activity scope, built on first use and shared by every presenter this
        // scope makes. It is private, so fragment scopes cannot reach it.
        private val navigator by lazy { ActivityNavigator(appCompatActivity, gson) }
        // Not private, because FragmentScope passes it to PersonalInfoPresenter. A fragment's
        // messages therefore go through the same messenger as its activity's.
        val messageDisplay by lazy { ActivityMessenger(appCompatActivity) }

        // The four make and model pickers receive only the shared messageDisplay. Their Hilt-style
        // inject methods further down set nothing.
        override fun injectVehicleMakeSelectionActivity(vehicleMakeSelectionActivity: VehicleMakeSelectionActivity) {
            vehicleMakeSelectionActivity.uiService = messageDisplay
        }

        override fun injectVehicleMakeSelectionActivityV2(vehicleMakeSelectionActivityV2: VehicleMakeSelectionActivityV2) {
            vehicleMakeSelectionActivityV2.uiService = messageDisplay
        }

        override fun injectVehicleModelSelectionActivity(vehicleModelSelectionActivity: VehicleModelSelectionActivity) {
            vehicleModelSelectionActivity.uiService = messageDisplay
        }

        override fun injectVehicleModelSelectionActivityV2(vehicleModelSelectionActivityV2: VehicleModelSelectionActivityV2) {
            vehicleModelSelectionActivityV2.uiService = messageDisplay
        }

        override fun injectVehicleClassSelectionActivity(vehicleClassSelectionActivity: VehicleClassSelectionActivity) {
            // Both versions of the class picker take a view model from featuresGraph, built with
            // this scope's messenger and navigator.
            vehicleClassSelectionActivity.viewModel = featuresGraph.vehicleClassSelectionViewModel(messageDisplay, navigator)
        }

        override fun injectVehicleClassSelectionActivityV2(vehicleClassSelectionActivityV2: VehicleClassSelectionActivityV2) {
            vehicleClassSelectionActivityV2.viewModel = featuresGraph.vehicleClassSelectionViewModel(messageDisplay, navigator)
        }

        override fun injectSetPasswordActivity(setPasswordActivity: SetPasswordActivity) {
            // The same screenTracker is both the activity's analytics field and a presenter
            // argument, so both report through one tracker.
            setPasswordActivity.analytics = screenTracker
            setPasswordActivity.gson = gson
            // A new presenter per injection. ForgotUsernameAnalytics is made fresh over
            // analyticsTracker.
            setPasswordActivity.presenter = SetPasswordPresenter(
                resourceProvider, profileManager, legacyAuthRepository, messageDisplay, screenTracker, loginAnalyticsTracker,
                errorMessageMapper, ForgotUsernameAnalytics(analyticsTracker)
            )
        }

        override fun injectAccountSignUpActivity(accountSignUpActivity: AccountSignUpActivity) {
            accountSignUpActivity.localProperties = appConfig
            // The sign-up flow runs over the shared manager and session and navigates with this
            // activity's navigator.
            accountSignUpActivity.presenter = SignUpFlowPresenter(legacyAccountSignupManager, sessionManager, navigator, appConfigManager)
        }

        override fun injectInternalWebBrowser(internalWebBrowser: InternalWebBrowser) {
            internalWebBrowser.navigationService = navigator
        }

        override fun injectQuickPaymentActivity(quickPaymentActivity: QuickPaymentActivity) {
            // TopUpRecommender is made fresh over appConfigManager for each injection.
            quickPaymentActivity.presenter = TopUpPresenter(
                messageDisplay, navigator, resourceProvider, dataStore, screenTracker, profileManager, TopUpRecommender(appConfigManager)
            )
        }

        override fun injectSignupReceiptActivity(signupReceiptActivity: SignupReceiptActivity) {
            // Fully qualified because the presenter class shares its simple name with this root
            // class. The anonymous NavigationService adapts this activity's navigator and finish
            // to the calls the presenter makes.
            signupReceiptActivity.presenter = com.calviren.citylink.features.signuplegacy.presentation.SignupReceiptPresenter(
                object : services.NavigationService {
                    // Passes the URL unchanged to the navigator.
                    override fun openUrlInBrowser(url: String) = navigator.openUrlInBrowser(url)

                    // Routes the title and message to navigateToDetails rather than closing the
                    // screen with a message.
                    override fun finishWithMessage(title: String, message: String) {
                        // The receipt passes the new username and password: they sign the user in, never show.
                        navigator.navigateToDetails(title, message)
                    }

                    // Ends this activity and does nothing else.
                    override fun finish() = appCompatActivity.finish()
                },
                resourceProvider, AnalyticsService(resourceProvider, analyticsTracker), signUpAnalyticsTracker
            )
        }

        override fun injectExecuteSignUpActivity(executeSignUpActivity: ExecuteSignUpActivity) {
            // Takes encryptedCardManager, the same one that login onboarding and the inactivity
            // timer use.
            executeSignUpActivity.presenter = AccountCreationPresenter(
                legacyAccountSignupManager, sessionManager, screenTracker, resourceProvider, signUpAnalyticsTracker, encryptedCardManager
            )
        }

        override fun injectSignUpFailedActivity(signUpFailedActivity: SignUpFailedActivity) {
            // The same navigator serves both the presenter and the activity's navigationService
            // field.
            signUpFailedActivity.presenter = CallPromptPresenter(resourceProvider, navigator, signUpAnalyticsTracker)
            signUpFailedActivity.navigationService = navigator
        }

        override fun injectRequestInformationActivity(requestInformationActivity: RequestInformationActivity) {
            requestInformationActivity.gson = gson
            // Each Provider.get() asks authGraph for a presenter built with this scope's messenger
            // and navigator. Nothing is built until the activity calls get.
            requestInformationActivity.requestOtpPresenterProvider = Provider { authGraph.requestOtpPresenter(messageDisplay, navigator) }
            requestInformationActivity.requestUsernamePresenterProvider =
                Provider { authGraph.requestUsernamePresenter(messageDisplay, navigator) }
        }

        // Sets nothing; this activity takes no fields from the scope.
        override fun injectEditAddressActivity(editAddressActivity: EditAddressActivity) {}

        override fun injectVerifyLegacyPinActivity(verifyLegacyPinActivity: VerifyLegacyPinActivity) {
            verifyLegacyPinActivity.gson = gson
            verifyLegacyPinActivity.navigationService = navigator
            // The upgrade presenter runs on the basic-config legacy repository.
            verifyLegacyPinActivity.presenter =
                AccountUpgradePresenter(legacyAuthRepository, messageDisplay, navigator, screenTracker, errorMessageMapper)
        }

        // A private helper, so both notification centre activities get the same wiring. Each call
        // builds a new presenter and a new AnalyticsService. profileManager appears both inside
        // NotificationHistoryUseCase and as the last argument.
        private fun notificationCentrePresenter() = NotificationCentrePresenter(
            navigator, NotificationHistoryUseCase(profileManager, notificationsManager), notificationsManager, messageDisplay,
            resourceProvider, AnalyticsService(resourceProvider, analyticsTracker), appConfigManager, inAppMessageSender, pageTracker,
            profileManager
        )

        override fun injectNotificationCentreActivityLegacy(notificationCentreActivityLegacy: NotificationCentreActivityLegacy) {
            notificationCentreActivityLegacy.analyticsService = screenTracker
            notificationCentreActivityLegacy.presenter = notificationCentrePresenter()
        }

        override fun injectNotificationCentreActivity(notificationCentreActivity: NotificationCentreActivity) {
            notificationCentreActivity.analyticsService = screenTracker
            notificationCentreActivity.presenter = notificationCentrePresenter()
        }

        override fun injectEditMailingAddressActivity(editMailingAddressActivity: EditMailingAddressActivity) {
            // AddressUpdater over profileManager and OrderTagAnalytics are made fresh for each
            // injection.
            editMailingAddressActivity.presenter = EditMailingAddressPresenter(
                navigator, OrderTagAnalytics(analyticsTracker), AddressUpdater(profileManager), messageDisplay, resourceProvider
            )
        }

        override fun injectOrderTagVehicleClassPickerActivity(orderTagVehicleClassPickerActivity: OrderTagVehicleClassPickerActivity) {
            // vehicleAgreementRepository gives the picker its vehicle APIs.
            orderTagVehicleClassPickerActivity.presenter =
                OrderTagVehicleClassPickerPresenter(navigator, messageDisplay, resourceProvider, profileManager, vehicleAgreementRepository)
        }

        override fun injectLoginActivity(loginActivity: LoginActivity) {
            // A new MessagingComponent bound to this activity for each injection.
            loginActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            loginActivity.tracker = navigator
            loginActivity.localProperties = appConfig
            // LoginViewModel is constructed here directly, not taken from the view-model map.
            // legacyAuthRepository goes to three places: the username-and-password use case, the
            // view model itself and the tenant lookup.
            loginActivity.viewModel = LoginViewModel(
                appConfigManager, GetRetailerLoginUrlUseCase(appConfigManager, resourceProvider), resourceProvider, messageDisplay,
                loginAnalyticsTracker, signInInteractor,
                AuthWithUsernameAndPasswordUseCase(authManager, appConfigManager, dataStore, legacyAuthRepository),
                PromptFactory(resourceProvider), legacyAuthRepository, FetchTenantFromUsernameUseCase(legacyAuthRepository),
                VelvaNiaFeatureChecker(appConfigManager), inAppMessageSender
            )
        }

        // Onboarding gets both trackers, screenTracker and pageTracker, plus the shared card
        // manager.
        override fun injectLoginOnboardingActivity(loginOnboardingActivity: LoginOnboardingActivity) {
            loginOnboardingActivity.navigationService = navigator
            loginOnboardingActivity.analyticsService = screenTracker
            loginOnboardingActivity.encryptedCardManager = encryptedCardManager
            loginOnboardingActivity.screenAnalytics = pageTracker
        }

        override fun injectSignupOnboardingActivity(signupOnboardingActivity: SignupOnboardingActivity) {
            signupOnboardingActivity.analyticsTracker = screenTracker
            signupOnboardingActivity.configGateway = appConfigManager
            signupOnboardingActivity.navigator = navigator
        }

        override fun injectAccountStatusInfoActivity(accountStatusInfoActivity: AccountStatusInfoActivity) {
            accountStatusInfoActivity.profileRepository = profileManager
            accountStatusInfoActivity.analyticsService = screenTracker
        }

        override fun injectHomeActivity(homeActivity: HomeActivity) {
            homeActivity.appConfigRepository = appConfigManager
            // A new TabVisibility over policyManager for each injection.
            homeActivity.shouldShowNewFeatureBadge = TabVisibility(policyManager)
            homeActivity.profileRepository = profileManager
        }

        override fun injectVerifyOtpActivity(verifyOtpActivity: VerifyOtpActivity) {
            // gson is given both to the activity and to the presenter, and screenTracker is
            // likewise both the analytics field and a presenter argument.
            verifyOtpActivity.gson = gson
            verifyOtpActivity.analytics = screenTracker
            verifyOtpActivity.presenter = VerifyOtpPresenter(
                messageDisplay, legacyAuthRepository, errorMessageMapper, gson, resourceProvider, loginAnalyticsTracker, screenTracker
            )
        }

        override fun injectConfirmContactDetailsActivity(confirmContactDetailsActivity: ConfirmContactDetailsActivity) {
            confirmContactDetailsActivity.analytics = screenTracker
            confirmContactDetailsActivity.gson = gson
            confirmContactDetailsActivity.navigationService = navigator
            confirmContactDetailsActivity.presenter =
                UpgradeAccountPresenter(resourceProvider, messageDisplay, legacyAuthRepository, errorMessageMapper, screenTracker)
        }

        override fun inject(startupErrorActivity: StartupErrorActivity) {
            // Gets the application context, not the activity, along with the config manager.
            startupErrorActivity.presenter = StartupErrorScreenPresenter(context, appConfigManager)
        }

        override fun inject(addOrEditAddressActivity: AddOrEditAddressActivity) {}

        // Every injector that sets messagingComponent builds a new MessagingComponent bound to
        // appCompatActivity. None is cached in the scope, so two screens never share one.
        override fun inject(addVehicleToAccountActivity: AddVehicleToAccountActivity) {
            addVehicleToAccountActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun inject(addVehicleToAccountActivityV2: AddVehicleToAccountActivityV2) {
            addVehicleToAccountActivityV2.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun injectCreateVehicleActivityV2(createVehicleActivityV2: CreateVehicleActivityV2) {
            createVehicleActivityV2.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            // ConfirmationItemBuilder and TagOrderFormatter each wrap resourceProvider.
            // SelectVehicleTypeFragment gets its own ConfirmationItemBuilder.
            createVehicleActivityV2.lpnBottomSheetItemsMapper = ConfirmationItemBuilder(resourceProvider)
            createVehicleActivityV2.appConfigRepository = appConfigManager
            createVehicleActivityV2.vehicleTagOrderTextMapper = TagOrderFormatter(resourceProvider)
        }

        override fun inject(deviceAuthOnboardingActivity: DeviceAuthOnboardingActivity) {}

        override fun injectLPNVehicleClassSelections(lPNVehicleClassSelectionsActivity: LPNVehicleClassSelectionsActivity) {
            // A new TenantResourceMapper for each picker.
            lPNVehicleClassSelectionsActivity.vehicleClassItemsMapper = TenantResourceMapper()
        }

        override fun injectLPNVehicleMakeSelections(lPNVehicleMakeSelectionsActivity: LPNVehicleMakeSelectionsActivity) {}

        override fun injectLpnModelSelections(lPNVehicleModelSelectionsActivity: LPNVehicleModelSelectionsActivity) {}

        override fun inject(notificationManagementActivityLegacy: NotificationManagementActivityLegacy) {
            // NotificationsAnalytics is built fresh over analyticsTracker.
            notificationManagementActivityLegacy.analytics = notifications.analytics.NotificationsAnalytics(analyticsTracker)
            notificationManagementActivityLegacy.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun inject(reportProblemActivity: ReportProblemActivity) {}

        override fun inject(searchActivity: SearchActivity) {
            // A new HelpCentreTracker each time, whereas HelpCentreActivity and HomeFragment share
            // paymentGraph's.
            searchActivity.analytics = HelpCentreTracker(analyticsTracker)
        }

        override fun injectActivity(securedWebViewActivity: SecuredWebViewActivity) {
            // MessagingManager takes the activity and no tracker.
            securedWebViewActivity.messagingManager = MessagingManager(appCompatActivity)
            // WebViewTimeoutProvider derives the timeout from networkModule and appConfig, again
            // for each injection; RewardWebViewActivity uses the same call.
            securedWebViewActivity.timeoutForWebview = WebViewTimeoutProvider.create(networkModule, appConfig)
        }

        override fun injectActivity(surveyLauncherActivity: SurveyLauncherActivity) {
            // The survey notification's tap screen (API 31+) gets what the receiver of older versions gets.
            com.calviren.citylink.features.survey.SurveyLauncherFieldInjector.setClock(surveyLauncherActivity, clock)
            // A new adapter over the shared dataStore, so it works on the same store as the
            // tracker and the worker.
            com.calviren.citylink.features.survey.SurveyLauncherFieldInjector.setRepository(surveyLauncherActivity, SurveyDataStoreAdapter(dataStore))
            // A new callback for each launch, built the same way as the tracker's.
            com.calviren.citylink.features.survey.SurveyLauncherFieldInjector.setSessionCallback(
                surveyLauncherActivity, SurveySessionCallback(SurveyAnalyticsTracker(analyticsTracker), appConfig, context)
            )
        }

        override fun injectActivity(tagOnboardingActivity: TagOnboardingActivity) {
            tagOnboardingActivity.analyticsTracker = screenTracker
            // Two trackers: screenTracker and a new OrderTagAnalytics.
            tagOnboardingActivity.orderTagAnalytics = OrderTagAnalytics(analyticsTracker)
        }

        override fun injectActivity(vehicleReceiptActivity: VehicleReceiptActivity) {
            // Receives only the shared resourceProvider.
            vehicleReceiptActivity.resourcesService = resourceProvider
        }

        override fun injectActivity(tripDetailsActivity: TripDetailsActivity) {
            // Receives only json.
            tripDetailsActivity.json = json
        }

        // Sets nothing.
        override fun onChatActivity(chatActivity: ChatActivity) {}

        override fun inject(addOrReplacePaymentMethodActivity: AddOrReplacePaymentMethodActivity) {
            addOrReplacePaymentMethodActivity.localProperties = appConfig
            // Each payment-capable screen gets its own PciDataExpirationHandler over the shared
            // clock, appConfig and the process lifecycle from appModule. Handlers are not shared
            // between screens.
            addOrReplacePaymentMethodActivity.pciDataExpirationHandler =
                PciDataExpirationHandler(clock, appConfig, appModule.provideProcessLifecycle())
            addOrReplacePaymentMethodActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun injectEditVehicleActivity(editVehicleActivity: EditVehicleActivity) {
            // The analytics setter receives json.
            EditVehicleActivityFieldInjector.injectAnalytics(editVehicleActivity, json)
            EditVehicleActivityFieldInjector.injectMessagingComponent(editVehicleActivity, MessagingComponent(appCompatActivity, analyticsTracker))
        }

        override fun injectEditVehicleActivityV2(editVehicleActivityV2: EditVehicleActivityV2) {
            EditVehicleActivityV2FieldInjector.injectAnalytics(editVehicleActivityV2, json)
            EditVehicleActivityV2FieldInjector.injectMessagingComponent(
                editVehicleActivityV2, MessagingComponent(appCompatActivity, analyticsTracker)
            )
        }

        override fun inject(addressActivity: AddressActivity) {
            addressActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun onCloseAccount(closeAccountActivity: CloseAccountActivity) {
            // Close-account takes only a MessagingManager here; its view models come through
            // getViewModelKeys and getViewModelComponentBuilder.
            closeAccountActivity.messagingManager = MessagingManager(appCompatActivity)
        }

        override fun injectCreateVehicleActivity(createVehicleActivity: CreateVehicleActivity) {
            createVehicleActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun attach(editNameActivity: EditNameActivity) {}

        override fun injectInto(executePaymentActivity: ExecutePaymentActivity) {
            executePaymentActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun inject(faultyTagVehiclePickerActivity: FaultyTagVehiclePickerActivity) {
            faultyTagVehiclePickerActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun inject(filterTransactionsActivity: FilterTransactionsActivity) {}

        override fun injectForgotPasswordActivity(forgotPasswordActivity: ForgotPasswordActivity) {
            // Forgot-password receives only gson.
            forgotPasswordActivity.gson = gson
        }

        override fun inject(loginAndSecurityActivity: LoginAndSecurityActivity) {}

        override fun injectLoginReturningUserActivity(loginReturningUserActivity: LoginReturningUserActivity) {
            loginReturningUserActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            // OnboardingAnalytics is built over a new AnalyticsService.
            loginReturningUserActivity.analytics = OnboardingAnalytics(AnalyticsService(resourceProvider, analyticsTracker))
            // Makes its own DeepLinkRouter, separate from the splash screen's.
            loginReturningUserActivity.router = DeepLinkRouter(authManager, profileManager)
        }

        override fun injectActivity(orderSummaryActivity: OrderSummaryActivity) {
            orderSummaryActivity.pciDataExpirationHandler = PciDataExpirationHandler(clock, appConfig, appModule.provideProcessLifecycle())
            orderSummaryActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun injectPaymentActivity(paymentActivity: PaymentActivity) {
            // localProperties is the shared appConfig.
            paymentActivity.localProperties = appConfig
            paymentActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            paymentActivity.pciDataExpirationHandler = PciDataExpirationHandler(clock, appConfig, appModule.provideProcessLifecycle())
        }

        override fun injectActivity(paymentReceiptActivity: PaymentReceiptActivity) {}

        override fun injectActivity(paymentSettingsActivity: PaymentSettingsActivity) {
            paymentSettingsActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun injectActivity(personalDetailsActivity: PersonalDetailsActivity) {
            personalDetailsActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun injectProductSelectActivity(productSelectActivity: ProductSelectActivity) {
            productSelectActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            productSelectActivity.json = json
        }

        override fun injectProductSelectActivityV2(productSelectActivityV2: ProductSelectActivityV2) {
            productSelectActivityV2.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            productSelectActivityV2.json = json
        }

        override fun injectActivity(reauthActivity: ReauthActivity) {
            // The session setter receives appConfig.
            ReauthActivityFieldSetters.setSessionComponent(reauthActivity, appConfig)
            ReauthActivityFieldSetters.setMessagingComponent(reauthActivity, MessagingComponent(appCompatActivity, analyticsTracker))
        }

        override fun injectRecoverUsernameActivity(recoverUsernameActivity: RecoverUsernameActivity) {
            recoverUsernameActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            recoverUsernameActivity.gson = gson
            recoverUsernameActivity.analytics = screenTracker
        }

        override fun inject(rewardWebViewActivity: RewardWebViewActivity) {
            rewardWebViewActivity.timeoutForWebview = WebViewTimeoutProvider.create(networkModule, appConfig)
            rewardWebViewActivity.messagingManager = MessagingManager(appCompatActivity)
        }

        override fun injectMembers(selectRecoverUsernameMethodActivity: SelectRecoverUsernameMethodActivity) {
            selectRecoverUsernameMethodActivity.analytics = screenTracker
            // Receives screenTracker and json.
            selectRecoverUsernameMethodActivity.json = json
        }

        override fun injectActivity(selectTagTypeActivity: SelectTagTypeActivity) {
            selectTagTypeActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun injectActivity(tagManagementActivity: TagManagementActivity) {
            tagManagementActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            tagManagementActivity.analyticsTracker = appConfigManager
        }

        override fun injectActivity(termsAndConditionsActivity: TermsAndConditionsActivity) {}

        override fun injectActivity(topUpSettingsActivity: TopUpSettingsActivity) {}

        override fun injectActivity(unpaidNoticesActivity: UnpaidNoticesActivity) {
            unpaidNoticesActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun injectUpdateCreditCardExpiryActivity(updateCreditCardExpiryActivity: UpdateCreditCardExpiryActivity) {
            updateCreditCardExpiryActivity.appConfig = appConfig
            updateCreditCardExpiryActivity.pciDataExpirationHandler = PciDataExpirationHandler(clock, appConfig, appModule.provideProcessLifecycle())
            updateCreditCardExpiryActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun inject(verifyIdentityActivity: VerifyIdentityActivity) {
            verifyIdentityActivity.gson = gson
            verifyIdentityActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun inject(selectVerifyIdentityMethodActivity: SelectVerifyIdentityMethodActivity) {
            selectVerifyIdentityMethodActivity.gson = gson
            selectVerifyIdentityMethodActivity.json = json
        }

        override fun injectActivity(payBelteRixActivity: PayBelteRixActivity) {
            payBelteRixActivity.analytics = BelteRixAnalytics(analyticsTracker)
            payBelteRixActivity.resourcesService = resourceProvider
        }

        override fun injectBelteRixPaymentActivity(belteRixPaymentActivity: BelteRixPaymentActivity) {
            belteRixPaymentActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            belteRixPaymentActivity.pciDataExpirationHandler =
                PciDataExpirationHandler(clock, appConfig, appModule.provideProcessLifecycle())
            belteRixPaymentActivity.localProperties = appConfig
        }

        override fun injectActivity(changePasswordActivity: ChangePasswordActivity) {
            changePasswordActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun inject(screenActivity: ScreenActivity) {}

        override fun inject(helpCentreActivity: HelpCentreActivity) {
            // The same dispatching injector as the application's, so fragments inside the help
            // centre resolve through the same injector map.
            helpCentreActivity.androidInjector = androidInjector
            // The shared HelpCentreTracker from paymentGraph.
            helpCentreActivity.analytics = paymentGraph.helpCentreTracker
        }

        override fun inject(whereIsBelteRixNumberActivity: WhereIsBelteRixNumberActivity) {
            // A new BelteRixAnalytics for each injection, as in PayBelteRixActivity.
            whereIsBelteRixNumberActivity.payBelteRixAnalytics = BelteRixAnalytics(analyticsTracker)
            whereIsBelteRixNumberActivity.resourcesService = resourceProvider
            whereIsBelteRixNumberActivity.analyticsService = screenTracker
        }

        override fun inject(tollPaymentReceiptActivity: TollPaymentReceiptActivity) {
            tollPaymentReceiptActivity.resourcesService = resourceProvider
        }

        // Sets nothing.
        override fun injectExecutePayBelteRixActivity(executePayBelteRixActivity: ExecutePayBelteRixActivity) {}

        override fun inject(notificationManagementActivity: NotificationManagementActivity) {
            notificationManagementActivity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            notificationManagementActivity.navigationService = navigator
        }

        override fun injectActivity(activity: com.calviren.citylink.features.rewardscenter.presentation.onboarding.RewardsOnboardingActivity) {}

        override fun inject(redeemActivity: com.calviren.citylink.features.rewardscenter.presentation.redeem.RedeemActivity) {}

        override fun injectActivity(tagReceiptActivity: com.calviren.citylink.features.tags.presentation.receipt.TagReceiptActivity) {
            // ShareIntentProvider takes the raw Activity, so this injector does not need the
            // AppCompatActivity cast.
            tagReceiptActivity.shareUseCase = account.ShareIntentProvider(activity)
        }

        override fun injectActivity(activity: com.calviren.citylink.features.signup.presentation.executesignup.ExecuteSignUpActivity) {
            activity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun injectActivity(activity: com.calviren.citylink.features.signup.presentation.receipt.SignUpReceiptActivity) {
            activity.resourcesService = resourceProvider
        }

        // Sign-up details gets the messaging component and its own PciDataExpirationHandler.
        override fun injectActivity(activity: com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsActivity) {
            activity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
            activity.pciDataExpirationHandler = PciDataExpirationHandler(clock, appConfig, appModule.provideProcessLifecycle())
        }

        // The pickers' Hilt-style inject: their fields are set by createPresenter (injectVehicleMake/ModelSelectionActivity above).
        override fun inject(vehicleMakeSelectionActivity: VehicleMakeSelectionActivity) {}

        override fun inject(activity: VehicleMakeSelectionActivityV2) {}

        override fun inject(vehicleModelSelectionActivity: VehicleModelSelectionActivity) {}

        override fun inject(activity: VehicleModelSelectionActivityV2) {}

        /** Compose's hiltViewModel() (the close-account screen) asks the activity component for the view models by class. */
        override fun getViewModelKeys(): Map<Class<*>, Boolean> = viewModelProviders.keys.associateWith { true }

        // A new builder per call, so each view-model scope gets its own SavedStateHandle.
        override fun getViewModelComponentBuilder(): ViewModelComponentBuilder = ViewModelScopeBuilder()

        override fun inject(target: com.calviren.citylink.features.notification.presentation.roadwatchlist.NotificationWatchlistActivity) {
            target.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        override fun injectActivity(activity: com.calviren.citylink.features.notification.presentation.daytimeselection.NotificationDayTimeSelectionActivity) {
            activity.messagingComponent = MessagingComponent(appCompatActivity, analyticsTracker)
        }

        //ACTIVITY
    }

    /** The fragment component: the fragments' injectors, the view-model factory being the activity's. */
    private inner class FragmentScope(private val activityScope: ActivityScope, private val fragment: Fragment) :
        FragmentComponent,
        GeneratedComponent,
        DefaultViewModelFactories.FragmentEntryPoint,
        FragmentInjector,
        ArticlesInjector, ArticlesInjectorFragment, BankAccountFormFragmentInjector, BaseFragmentInjector, CardSurchargeDialogInjector,
        CategoriesInjector, ConfirmationInjector, DialogFragmentInjector, EditAddressFragmentInjector, EnterVehicleDetailsInjector,
        LPNInjector, SelectVehicleTypeInjector, SignupAddressesFragmentComponent, SummaryViewBinder, VehicleDetailsFragmentInjector,
        VehicleFragmentInjector, ViewModelInjector, TripDetailsFragmentInjector, SecondaryFragmentInjector, VehicleDatesFragmentInjector,
        AccountInjector, AccountLockedInjector, CardDetailsFragmentInjector, HealthCheckDetailsListener,
        HistoryFragmentInjector, RewardsComponent, StatementsInjector,
        TransactionsComponent, VerifyMultipleAccountsFragmentInjector, RecoverUsernameDialogFragmentInjector, SearchInjector,
        SelectCityComponent, PaymentPresentationFragmentInjector, EnterVerificationCodeFragmentInjector,
        VehiclesPresentationFragmentInjector, MoreViewInjectable, ForgotpasswordPresentationFragmentInjector,
        InjectedFragmentInjector, TagFragmentInjector, FrameworkFragmentFragmentInjector,
        PresentationForgotlogindetailsFragmentInjector, EnterUsernameFragmentInjector, SetPasswordFragmentInjector,
        HelpcentrePresentationFragmentInjector
        , com.calviren.citylink.presentation.balance.BalanceFragment2_GeneratedInjector
        , app.balance.NotificationBadgeComponent
        , com.calviren.citylink.features.belterix.presentation.results.ResultsInjector
        , com.calviren.citylink.features.signup.presentation.productselect.StateSelectorFragmentInjector
        , com.calviren.citylink.features.signup.presentation.productselect.TravelSelectorFragmentInjector2
        , com.calviren.citylink.features.signup.presentation.productselect.ArrangementSelectorEntryPoint
        , com.calviren.citylink.features.signup.presentation.productselect.ProductOptionsFragmentInjector
        , com.calviren.citylink.features.signup.presentation.signupdetails.logindetails.LoginDetailsFragmentInjector
        , com.calviren.citylink.features.signup.presentation.signupdetails.verifyaddress.VerifyAddressFragmentInjector
        , com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails.PersonalDetailsFragmentInjector
        , app.viewmodel.ViewModelFactories.FragmentEntryPoint
        , com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails.VehicleAndTagDetailsFragmentV2Injector
        , com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails.TopUpDetailsFragmentInjector
        , com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsInjector
        , com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PromoCodeDialogInjector
        //FRAGMENT_SUPERS
    {
        // Delegates so that fragments resolve view models through the same key set as their
        // activity. Each call still returns a new factory.
        override fun getHiltInternalFactoryFactory(): DefaultViewModelFactories.InternalFactoryFactory =
            activityScope.getHiltInternalFactoryFactory()

        // One FragmentGsonPresenter per fragment scope, shared by SignupPaymentPresenter and
        // ProductSelectorPresenter when either is built in it.
        private val gsonPresenter by lazy { FragmentGsonPresenter(fragment, gson) }

        override fun injectVehicleTagFragment(vehicleTagFragment: VehicleTagFragment) {
            // VehicleSignupPresenter is made fresh, and screenTracker also fills the navigator
            // field.
            vehicleTagFragment.presenter = VehicleSignupPresenter(screenTracker, resourceProvider, appConfigManager)
            vehicleTagFragment.navigator = screenTracker
            vehicleTagFragment.legacySignUpAnalytics = signUpAnalyticsTracker
        }

        override fun injectVehicleTagFragment2(vehicleTagFragment2: VehicleTagFragment2) {
            vehicleTagFragment2.presenter = VehicleSignupPresenter(screenTracker, resourceProvider, appConfigManager)
            vehicleTagFragment2.analytics = screenTracker
            vehicleTagFragment2.legacySignUpAnalytics = signUpAnalyticsTracker
        }

        override fun injectAddressDetailsFragment(addressDetailsFragment: AddressDetailsFragment) {
            // The presenter field takes AddressDetailsViewModel2 with a FieldValidator over
            // resources.
            addressDetailsFragment.presenter = AddressDetailsViewModel2(FieldValidator(resourceProvider))
        }

        override fun injectStateSelectorFragment(stateSelectorFragment: StateSelectorFragment) {
            stateSelectorFragment.analyticsService = screenTracker
            // Builds a new FragmentPresenter over this scope's fragment.
            stateSelectorFragment.presenter =
                StateSelectorPresenter(appConfigManager, screenTracker, resourceProvider, FragmentPresenter(fragment))
        }

        override fun injectSignupPaymentFragment(signupPaymentFragment: SignupPaymentFragment) {
            // The sign-up payment logic combines freshly made helpers: SignupCreditCalculator,
            // MaxTopUpChecker and AutoPayThresholds.
            signupPaymentFragment.presenter = SignupPaymentPresenter(
                gsonPresenter, resourceProvider, screenTracker, appConfigManager, FragmentPresenter(fragment), SignupCreditCalculator(),
                MaxTopUpChecker(), AutoPayThresholds()
            )
            signupPaymentFragment.uiComponentFactory = screenTracker
            signupPaymentFragment.legacySignUpAnalytics = signUpAnalyticsTracker
            // Its own PciDataExpirationHandler, as the payment activities have.
            signupPaymentFragment.pciDataExpirationHandler =
                PciDataExpirationHandler(clock, appConfig, appModule.provideProcessLifecycle())
        }

        override fun injectSignUpSecurityInfoFragment(signUpSecurityInfoFragment: SignUpSecurityInfoFragment) {}

        override fun injectProductSelectorFragment(productSelectorFragment: ProductSelectorFragment) {
            productSelectorFragment.analyticsService = screenTracker
            // Shares gsonPresenter with any SignupPaymentPresenter built in the same fragment
            // scope.
            productSelectorFragment.presenter = ProductSelectorPresenter(screenTracker, resourceProvider, gsonPresenter, appConfigManager)
        }

        override fun injectBalanceFragment(balanceFragment: BalanceFragment) {
            // Builds a second ActivityNavigator over the activity, because ActivityScope's
            // navigator is private to that class.
            balanceFragment.viewModel = app.balance.AccountBalanceViewModel(ActivityNavigator(activityScope.appCompatActivity, gson))
        }

        override fun injectPersonalInfoFragment(personalInfoFragment: PersonalInfoFragment) {
            personalInfoFragment.legacySignUpAnalytics = signUpAnalyticsTracker
            personalInfoFragment.presenter = PersonalInfoPresenter(
                ProductValidator(resourceProvider), legacyAuthRepository, errorMessageMapper, activityScope.messageDisplay, screenTracker
            )
            personalInfoFragment.validator = screenTracker
        }

        override fun injectArticles(articlesFragment: ArticlesFragment) {
            // factory receives a new HelpCentreTracker.
            articlesFragment.factory = HelpCentreTracker(analyticsTracker)
        }

        override fun injectArticlesFragment(subCategoriesFragment: SubCategoriesFragment) {
            subCategoriesFragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        // Sets nothing; this fragment takes no fields from the scope.
        override fun injectBankAccountFormFragment(bankAccountFormFragment: BankAccountFormFragment) {}

        override fun injectFragment(pTOTSelectTagTypeFragment: PTOTSelectTagTypeFragment) {}

        override fun injectCardSurchargeDialog(cardSurchargeDialogFragment: CardSurchargeDialogFragment) {}

        override fun injectCategories(categoriesFragment: CategoriesFragment) {
            // Picasso comes from appModule.provideSingletonPicasso for each injection.
            categoriesFragment.picasso = appModule.provideSingletonPicasso()
        }

        override fun injectConfirmation(registrationStateFragmentV2: RegistrationStateFragmentV2) {}

        override fun inject(screenDialogFragment: ScreenDialogFragment) {}

        override fun inject(editAddressFragment: EditAddressFragment) {
            // A new PlaceAddressMapper; SignupAddressesFragment gets its own as well.
            editAddressFragment.addressSearchResultsMapper = PlaceAddressMapper()
        }

        override fun injectEnterVehicleDetails(enterVehicleDetailsFragment: EnterVehicleDetailsFragment) {}

        override fun injectLPN(vehicleEndDatingFragment: VehicleEndDatingFragment) {}

        override fun injectSelectVehicleType(selectVehicleTypeFragment: SelectVehicleTypeFragment) {
            selectVehicleTypeFragment.lpnBottomSheetItemsMapper = ConfirmationItemBuilder(resourceProvider)
        }

        override fun injectFragment(signupAddressesFragment: SignupAddressesFragment) {
            signupAddressesFragment.addressSearchResultsMapper = PlaceAddressMapper()
        }

        override fun attachViewModel(summaryFragment: SummaryFragment) {}

        override fun inject(vehicleBackDatingFragment: VehicleBackDatingFragment) {}

        override fun inject(vehicleDatesFragment: VehicleDatesFragment) {}

        override fun inject(vehicleDatesFragment2: VehicleDatesFragment2) {}

        override fun injectViewModel(stateSelectionFragment: StateSelectionFragment) {}

        override fun injectFragment(tripDetailsFragment2: TripDetailsFragment2) {}

        override fun injectSecondaryFragment(tripDetailsFragment: TripDetailsFragment) {}

        override fun inject(accountFragment: AccountFragment) {
            accountFragment.resourceProvider = resourceProvider
            // Reaches the activity through activityScope.appCompatActivity, so the same
            // AppCompatActivity cast rule applies.
            accountFragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        override fun inject(accountLockedFragment: AccountLockedFragment) {}

        override fun injectCardDetailsFragment(creditCardFormFragment: CreditCardFormFragment) {}

        override fun onDetailsChanged(healthCheckVerifyDetailsFragment: HealthCheckVerifyDetailsFragment) {
            healthCheckVerifyDetailsFragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        override fun inject(historyFragment: HistoryFragment) {}

        override fun inject(rewardsListFragment: RewardsListFragment) {
            // The same mineTecComponent instance that foregroundListener holds.
            rewardsListFragment.mineTecComponent = mineTecComponent
            rewardsListFragment.messagingManager = MessagingManager(activityScope.appCompatActivity)
        }

        override fun inject(statementsFragment: StatementsFragment) {
            statementsFragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        override fun inject(transactionsFragment: TransactionsFragment) {}

        override fun inject(verifyMultipleAccountsFragment: VerifyMultipleAccountsFragment) {
            verifyMultipleAccountsFragment.gson = gson
            verifyMultipleAccountsFragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        override fun inject(recoverUsernameDialogFragment: RecoverUsernameDialogFragment) {}

        override fun inject(belteRixSearchFragment: BelteRixSearchFragment) {}

        override fun inject(selectCityFragment: SelectCityFragment) {
            selectCityFragment.analyticsService = screenTracker
            selectCityFragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
            // settingsRepository receives resourceProvider.
            selectCityFragment.settingsRepository = resourceProvider
        }

        override fun injectFragment(editCardOptionsBottomSheet: EditCardOptionsBottomSheet) {}

        override fun injectFragment(enterVerificationCodeFragment: EnterVerificationCodeFragment) {
            enterVerificationCodeFragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        override fun injectFragment(vehicleConfirmationFragment: VehicleConfirmationFragment) {}

        override fun injectMembers(moreFragment: MoreFragment) {
            moreFragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
            // coordinator is tabsGraph's messagingCoordinator.
            moreFragment.coordinator = tabsGraph.messagingCoordinator
        }

        override fun inject(resetLinkSentFragment: ResetLinkSentFragment) {}

        // Sets nothing on the view model.
        override fun inject(baseViewModel: BaseViewModel) {}

        override fun inject(vehicleDetailsFragment: VehicleDetailsFragment) {}

        override fun inject(screenFragment: ScreenFragment) {}

        override fun injectFragment(usernameSentFragment: UsernameSentFragment) {}

        override fun inject(enterUsernameFragment: EnterUsernameFragment) {
            enterUsernameFragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        override fun injectSetPasswordFragment(setPasswordFragment: SetPasswordFragment) {
            setPasswordFragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        override fun inject(homeFragment: HomeFragment) {
            // Shares paymentGraph's HelpCentreTracker with HelpCentreActivity.
            homeFragment.analytics = paymentGraph.helpCentreTracker
        }

        override fun injectBalanceFragment2(balanceFragment2: com.calviren.citylink.presentation.balance.BalanceFragment2) {
            // Delegates to homeGraph, passing the activity cast to AppCompatActivity.
            homeGraph.injectBalanceFragment2(balanceFragment2, activityScope.appCompatActivity)
        }

        override fun inject(notificationBadgeFragment: com.calviren.citylink.presentation.balance.NotificationBadgeFragment) {}

        override fun inject(belteRixResultsFragment: com.calviren.citylink.features.belterix.presentation.results.BelteRixResultsFragment) {
            belteRixResultsFragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        override fun injectStateSelectorFragment(fragment: com.calviren.citylink.features.signup.presentation.productselect.StateSelectorFragment) {
            // The state and travel selectors share paymentGraph's signUpAnalytics.
            fragment.signUpAnalytics = paymentGraph.signUpAnalytics
        }

        override fun injectTravelSelectorFragment(fragment: com.calviren.citylink.features.signup.presentation.productselect.TravelSelectorFragment) {
            fragment.analytics = paymentGraph.signUpAnalytics
        }

        override fun injectFragment(fragment: com.calviren.citylink.features.signup.presentation.productselect.ArrangementSelectorFragment) {}

        override fun injectProductOptionsFragment(fragment: com.calviren.citylink.features.signup.presentation.productselect.ProductOptionsFragment) {}

        override fun injectLoginDetailsFragment(fragment: com.calviren.citylink.features.signup.presentation.signupdetails.logindetails.LoginDetailsFragment) {
            fragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        override fun injectFragment(fragment: com.calviren.citylink.features.signup.presentation.signupdetails.verifyaddress.VerifyAddressFragment) {}

        override fun inject(personalDetailsFragment: com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails.PersonalDetailsFragment) {}

        // Fragments get the activity scope's view-model component. Each read makes a new one from
        // the same class names.
        override fun getFragmentComponent(): app.viewmodel.ViewModelFactories.HiltViewModelComponent = activityScope.activityComponent

        override fun injectFragment(fragment: com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails.VehicleAndTagDetailsFragmentV2) {
            fragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        override fun injectFragment(fragment: com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails.TopUpDetailsFragment) {
            fragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
            fragment.appConfig = appConfig
            // Top-up details gets appConfig and its own PciDataExpirationHandler.
            fragment.pciDataExpirationHandler = PciDataExpirationHandler(clock, appConfig, appModule.provideProcessLifecycle())
        }

        override fun inject(fragment: com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsFragment) {
            fragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        override fun inject(fragment: com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PromoCodeDialogFragment) {
            fragment.messagingComponent = MessagingComponent(activityScope.appCompatActivity, analyticsTracker)
        }

        //FRAGMENT
    }

    /**
     * Hilt fills the builder before calling build. savedStateHandle is required, while
     * viewModelLifecycle is accepted and ignored.
     */
    private inner class ViewModelScopeBuilder : ViewModelComponentBuilder {
        private var savedStateHandle: SavedStateHandle? = null

        override fun savedStateHandle(handle: SavedStateHandle): ViewModelComponentBuilder = apply { savedStateHandle = handle }

        /**
         * Returns this without storing the lifecycle, so nothing in ViewModelScope hooks into it.
         */
        override fun viewModelLifecycle(viewModelLifecycle: ViewModelLifecycle): ViewModelComponentBuilder = this

        /**
         * checkNotNull throws IllegalStateException if no handle was passed.
         */
        override fun build(): ViewModelComponent = ViewModelScope(checkNotNull(savedStateHandle))
    }

    /** The view-model component: the @HiltViewModel classes by their class, each made with its dependencies. */
    private inner class ViewModelScope(private val savedStateHandle: SavedStateHandle) :
        ViewModelComponent,
        GeneratedComponent,
        HiltViewModelFactory.ViewModelFactoriesEntryPoint,
        app.viewmodel.HiltViewModelFactory.HiltViewModelMap {
        /**
         * Keys are Class.name values; for example, SplashViewModel becomes
         * com.calviren.citylink.features.splash.presentation.SplashViewModel. Each Provider.get()
         * calls the factory again, so every get builds a new view model, and all view models of
         * this scope share one SavedStateHandle.
         */
        override fun getViewModelProviders(): Map<String, Provider<ViewModel>> =
            this@SignupReceiptPresenter.viewModelProviders.entries.associate { (type, create) ->
                type.name to Provider { create(savedStateHandle) }
            }

        override fun getHiltViewModelMap(): Map<Class<*>, Provider<ViewModel>> =
            this@SignupReceiptPresenter.viewModelProviders.mapValues { (_, create) -> Provider { create(savedStateHandle) } }

        /**
         * No assisted view models, so the map is empty.
         */
        override fun getHiltViewModelAssistedMap(): Map<Class<*>, Any> = emptyMap()
    }

    /** Each @HiltViewModel class with the way to make it. */
    private val viewModelProviders: Map<Class<*>, (SavedStateHandle) -> ViewModel> by lazy {
        // Map.plus gives the later map priority, so if two graphs register the same class, the
        // rightmost wins. ownViewModels is an eager field declared below. This lazy must not be
        // read during construction before that field is set.
        ownViewModels + homeGraph.viewModels + tabsGraph.viewModels + authGraph.viewModels + featuresGraph.viewModels +
            paymentGraph.viewModels + signupGraph.viewModels + vehicleWizardGraph.viewModels
    }

    /**
     * These factories ignore the SavedStateHandle. Each call builds a new view model and reads
     * lazy dependencies at that moment, so the first SplashViewModel also builds startupChecks and
     * tryAutoLoginUseCase. UpdatePaymentMethodViewModel gets a new PaymentMethodSaver each time.
     */
    private val ownViewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        SplashViewModel::class.java to { _ -> SplashViewModel(startupChecks, tryAutoLoginUseCase, authManager) },
        UpdatePaymentMethodViewModel::class.java to { _ ->
            UpdatePaymentMethodViewModel(
                profileManager, userPermissionsProvider, PaymentMethodSaver(profileManager, accountBalanceInitializer), errorMessageMapper,
                PaymentAnalytics(analyticsTracker)
            )
        },
        TermsAndConditionsViewModel::class.java to { _ ->
            TermsAndConditionsViewModel(legacyAccountSignupManager, TermsAnalyticsTracker(analyticsTracker), GetTenantURLUseCaseImpl(appConfigManager))
        },
        //VIEWMODELS
    )
}
