/*
 * Supplies factory lambdas for the sign-up details steps, the promo code dialog and the receipt
 * screen. It stores no sign-up state of its own: the submission use case and analytics are reached
 * through getters on root.paymentGraph, so these screens act on the objects the product-select and
 * execute screens use. Its only lazy object is a username-check repository with its own
 * interceptor setup, which the login details step receives. Address validation helpers come from
 * root.featuresGraph each time the addresses factory runs.
 */
package com.calviren.citylink

import account.analytics.ForgotUsernameAnalytics
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.api.interceptor.TuApiMetadataInterceptor
import app.config.LegacyAuthRepository
import app.mapper.UserResponseMapper
import app.vehicles.confirmation.DeliveryDateRangeMapper
import app.violation.CodeViolationChecker
import app.violation.DefaultNotBlankViolationChecker
import app.violation.DefaultRequiredFieldViolationChecker
import app.violation.DefaultTextViolationChecker
import app.violation.DefaultWhitespaceViolationChecker
import com.calviren.citylink.features.signup.presentation.receipt.SignUpReceiptViewModel
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel
import com.calviren.citylink.features.signup.presentation.signupdetails.SignupAddressesViewModel
import com.calviren.citylink.features.signup.presentation.signupdetails.ViolatedRuleMessageMapper
import com.calviren.citylink.features.signup.presentation.signupdetails.logindetails.LoginDetailsViewModel
import usecase.OptionalAddressFieldValidationUseCaseImpl
import usecase.PostCodeValidationUseCaseImpl
import usecase.StateValidationUseCaseImpl
import usecase.SuburbValidationUseCaseImpl

/**
 * Part of the DI root (SignupReceiptPresenter): the view models of the new sign-up's details steps and receipt.
 * The sign-up's shared classes (the submission and tenant choice, analytics) are those of PaymentGraph, so the
 * product select, details, submit and receipt screens share one selected tenant.
 */
internal class SignupGraph(private val root: SignupReceiptPresenter) {
    /**
     * A getter rather than a stored val, so constructing SignupGraph never reads
     * root.paymentGraph. The lookup happens only when a factory lambda runs, and it returns
     * PaymentGraph's single lazy instance each time.
     */
    private val signUpUseCase get() = root.paymentGraph.signUpUseCase
    /**
     * Same getter pattern, so every view model here reports through PaymentGraph's one
     * SignUpAnalytics.
     */
    private val signUpAnalytics get() = root.paymentGraph.signUpAnalytics

    /**
     * The login details step's username check: UserResponseMapper reads the user-management service's 404 as "no such
     * user" (the username is free), so this client leaves the answer to it instead of throwing on it
     * (ErrorResponseInterceptor, which the shared clients carry).
     */
    private val usernameCheck by lazy {
        // Local alias so the three provider calls below read root.networkModule once.
        val network = root.networkModule
        // Starts from baseNetworkConfig, not basicNetworkConfig, and adds the metadata and
        // bot-protection interceptors. Only the user-management service below gets this config.
        // The SFMC and long-timeout APIs use the plain unauthenticated config.
        val config = root.baseNetworkConfig().addInterceptor(TuApiMetadataInterceptor(root.pushCredentialSource))
            .addInterceptor(root.botProtectionInterceptor)
        // Only LoginDetailsViewModel receives this instance. PromoCodeDialogPresenter takes
        // root.legacyAuthRepository, a different property.
        LegacyAuthRepository(
            root.json,
            network.provideSfmcSubscriberApi(root.basicNetworkConfig(), root.appConfig, root.gsonConverterFactory),
            network.provideLongTimeoutApi(root.basicNetworkConfig(), root.appConfig, root.gsonConverterFactory),
            network.provideUserManagementService(config, root.appConfig, root.jsonConverterFactory),
            UserResponseMapper(), root.oktaApi
        )
    }

    /**
     * New view model per call. Only SignupAddressesViewModel and VehicleAndTagDetailsViewModelV2
     * use the SavedStateHandle.
     */
    val viewModels: Map<Class<*>, (SavedStateHandle) -> ViewModel> = mapOf(
        SignUpDetailsViewModel::class.java to { _ ->
            SignUpDetailsViewModel(signUpUseCase, ForgotUsernameAnalytics(root.analyticsTracker))
        },
        com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails.PersonalDetailsViewModel::class.java to { _ ->
            com.calviren.citylink.features.signup.presentation.signupdetails.personaldetails.PersonalDetailsViewModel(
                root.resourceProvider, signUpAnalytics
            )
        },
        LoginDetailsViewModel::class.java to { _ ->
            LoginDetailsViewModel(root.resourceProvider, usernameCheck, signUpAnalytics)
        },
        SignupAddressesViewModel::class.java to { handle ->
            val validation = root.featuresGraph.addressValidationModule
            // Each field pairs a use case with its own checker: code checker for the address line,
            // required-field for optional lines, whitespace for suburb, text for postcode,
            // not-blank for state. Each is then passed through the matching provider of
            // featuresGraph's address validation module. Changing the argument order swaps which
            // rule checks which field.
            SignupAddressesViewModel(
                handle, validation.provideAddressLineField(CodeViolationChecker()),
                validation.provideOptionalAddressFieldValidation(
                    OptionalAddressFieldValidationUseCaseImpl(DefaultRequiredFieldViolationChecker())
                ),
                validation.provideSuburbValidation(SuburbValidationUseCaseImpl(DefaultWhitespaceViolationChecker())),
                validation.providePostCodeValidation(PostCodeValidationUseCaseImpl(DefaultTextViolationChecker())),
                validation.provideStateValidation(StateValidationUseCaseImpl(DefaultNotBlankViolationChecker())),
                ViolatedRuleMessageMapper(), signUpAnalytics
            )
        },
        com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails.VehicleAndTagDetailsViewModelV2::class.java to { handle ->
            com.calviren.citylink.features.signup.presentation.signupdetails.vehicleandtagdetails.VehicleAndTagDetailsViewModelV2(
                handle, root.resourceProvider, root.appConfigManager, signUpAnalytics,
                tenant.PromptToOrderTagAvailabilityManagerImpl(root.appConfigManager)
            )
        },
        com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails.TopUpDetailsViewModel::class.java to { _ ->
            com.calviren.citylink.features.signup.presentation.signupdetails.topupdetails.TopUpDetailsViewModel(
                root.appConfigManager, signUpUseCase, signUpAnalytics,
                app.payment.threshold.MaxTopUpChecker(), app.payment.threshold.AutoPayThresholds()
            )
        },
        com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsViewModel::class.java to { _ ->
            com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PaymentDetailsViewModel(
                signUpUseCase, root.appConfigManager, signUpAnalytics
            )
        },
        com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PromoCodeDialogPresenter::class.java to { _ ->
            com.calviren.citylink.features.signup.presentation.signupdetails.paymentdetails.PromoCodeDialogPresenter(root.legacyAuthRepository)
        },
        SignUpReceiptViewModel::class.java to { _ ->
            SignUpReceiptViewModel(signUpUseCase, root.resourceProvider, signUpAnalytics, DeliveryDateRangeMapper())
        },
    )
}
