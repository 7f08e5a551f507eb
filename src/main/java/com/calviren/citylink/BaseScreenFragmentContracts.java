package com.calviren.citylink;

import com.calviren.citylink.features.vehicles.presentation.VehicleSummaryFragmentInjector;
import com.calviren.citylink.features.vehicles.presentation.TagFragmentInjector;
import com.calviren.citylink.features.vehicles.presentation.VehicleConfirmationFragmentInjector;
import com.calviren.citylink.features.vehicles.presentation.VehicleFragmentInjector;
import com.calviren.citylink.features.vehicles.presentation.VehicleDatesFragmentInjector;
import com.calviren.citylink.features.vehicles.presentation.VehicleDetailsFragmentInjector;
import com.calviren.citylink.features.vehicles.presentation.VehicleClassFragmentInjector;
import com.calviren.citylink.features.vehicles.presentation.ViewModelInjector;
import com.calviren.citylink.features.vehicles.presentation.LPNInjector;
import com.calviren.citylink.features.vehicles.presentation.SelectVehicleTypeInjector;

import app.accountlocked.AccountLockedInjector;

/**
 * Gathers the injector and entry-point interfaces implemented by the fragment-level component.
 */
public abstract class BaseScreenFragmentContracts implements AccountLockedInjector, app.navigation.Injectable,
        com.calviren.citylink.features.authenticate.forgotpassword.presentation.ForgotPasswordInjector,
        com.calviren.citylink.features.authenticate.forgotpassword.presentation.ForgotPasswordFragmentInjector,
        com.calviren.citylink.features.authenticate.forgotpassword.presentation.EnterVerificationCodeFragmentInjector,
        com.calviren.citylink.features.authenticate.forgotpassword.presentation.SetPasswordFragmentInjector,
        com.calviren.citylink.features.authenticate.forgotusername.presentation.RecoverUsernameDialogFragmentInjector,
        com.calviren.citylink.features.authenticate.forgotusername.presentation.VerifyIdentityViewModelInjector,
        com.calviren.citylink.features.financialtransactions.presentation.FinancialTransactionsFragmentInjector,
        statements.ui.StatementsInjector, com.calviren.citylink.features.financialtransactions.presentation.HistoryFragmentInjector,
        com.calviren.citylink.features.financialtransactions.presentation.transactions.TransactionsFragmentInjector,
        midaza.RewardsComponent,
        com.calviren.citylink.features.payment.presentation.CardSurchargeDialogInjector,
        com.calviren.citylink.features.payment.presentation.PaymentFragmentInjector,
        com.calviren.citylink.features.payment.presentation.updateDetails.BankAccountFormFragmentInjector,
        com.calviren.citylink.features.payment.presentation.updateDetails.CardDetailsFragmentInjector,
        com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PromoCodeDialogInjector,
        com.calviren.citylink.features.signup.presentation.productselect.ArrangementSelectorFragmentInjector,
        com.calviren.citylink.features.signup.presentation.productselect.ArrangementSelectorEntryPoint,
        com.calviren.citylink.features.signup.presentation.productselect.StateSelectorFragmentInjector,
        com.calviren.citylink.features.signup.presentation.productselect.TravelSelectorFragmentInjector,
        com.calviren.citylink.features.signup.presentation.signupdetails.SignupAddressesFragmentComponent,
        com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails.AddressDetailsFragmentComponent,
        com.calviren.citylink.features.signup.presentation.signupdetails.logindetails.LoginDetailsFragmentInjector,
        com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsInjector,
        com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsFragmentInjector,
        com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails.PersonalDetailsFragmentInjector,
        com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails.TopUpDetailsFragmentInjector,
        com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails.VehicleAndTagDetailsFragmentInjector,
        com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails.VehicleAndTagDetailsFragmentV2Injector,
        com.calviren.citylink.features.signup.presentation.signupdetails.verifyaddress.VerifyAddressFragmentInjector,
        information.InformationPoliciesFragmentInjector, privacy.PrivacyPolicyFragmentInjector,
        com.calviren.citylink.features.belterix.presentation.search.BelteRixSearchFragmentInjector,
        servicestatus.ServiceStatusSnackbarComponent,
        com.calviren.citylink.features.tripdetails.presentation.TripDetailsFragmentInjector,
        com.calviren.citylink.features.tripdetails.presentation.TripMapFragmentInjector,
        com.calviren.citylink.features.vehicles.presentation.VehiclesFragmentInjector,
        com.calviren.citylink.features.vehicles.presentation.VehicleListFragmentInjector, ViewModelInjector,
        SelectVehicleTypeInjector, VehicleDetailsFragmentInjector, VehicleClassFragmentInjector, VehicleFragmentInjector,
        VehicleDatesFragmentInjector, VehicleSummaryFragmentInjector, TagFragmentInjector, LPNInjector,
        VehicleConfirmationFragmentInjector, injection.FragmentInjector,
        com.calviren.citylink.presentation.account.AccountInjector,
        com.calviren.citylink.presentation.account.address.EditAddressFragmentInjector, app.more.MoreViewInjectable,
        app.balance.NotificationBadgeComponent, balance.BalanceComponent,
        com.calviren.citylink.presentation.etags.ETagsFragmentInjector,
        com.calviren.citylink.presentation.forgotlogindetails.ForgotLoginDetailsFragmentInjector,
        com.calviren.citylink.features.vehicles.presentation.BaseFragmentInjector,
        com.calviren.citylink.presentation.framework.fragment.BaseDialogFragmentInjector, app.ui.binding.SummaryViewBinder,
        app.helpcentre.di.ArticlesInjector, app.helpcentre.di.CategoriesInjector, com.calviren.citylink.features.belterix.presentation.search.SearchInjector,
        help.ImportantInformationDialogCallback, components.ScreenFragmentScope,
        entrypoints.ScopeEntryPoints.FragmentEntryPoint, markers.ComponentMarker {

}
