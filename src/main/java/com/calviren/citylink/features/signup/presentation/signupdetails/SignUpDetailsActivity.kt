package com.calviren.citylink.features.signup.presentation.signupdetails

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calviren.citylink.R
import com.calviren.citylink.features.payment.presentation.PciDataExpirationHandler
import com.calviren.citylink.features.signup.presentation.executesignup.ExecuteSignUpActivity
import com.calviren.citylink.features.signup.presentation.signupdetails.SignUpDetailsViewModel.FlowEvent
import com.calviren.citylink.features.signup.presentation.signupdetails.addressdetails.ActionVerifyAddress
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import javax.inject.Inject

/**
 * The new sign-up's details steps (login, personal, addresses, vehicles and tags, top-up, payment), reached from
 * the product select screen's actionSignup with the chosen state, product and opening fee. The steps are the
 * destinations of its navigation graph; SignUpDetailsViewModel's flow events move between them and end by
 * submitting the sign-up (ExecuteSignUpActivity).
 */
class SignUpDetailsActivity : SignUpDetailsActivityBase() {

    @Inject
    lateinit var messagingComponent: MessagingComponent

    @Inject
    lateinit var pciDataExpirationHandler: PciDataExpirationHandler

    private val viewModel: SignUpDetailsViewModel by viewModels()

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sign_up_details)
        navController = (supportFragmentManager.findFragmentById(R.id.navHostFragment) as NavHostFragment).navController

        val args = SignUpDetailsActivityArgs.fromBundle(intent.extras!!)
        viewModel.initialize(
            savedInstanceState?.getParcelable(SAVE_STATE),
            args.homeState,
            args.productSignUp,
            args.openingFee
        )

        viewModel.events.observe(this, ::navigate)
        viewModel.message.observe(this) { messagingComponent.showMessage(it) }
        pciDataExpirationHandler.addOnPciDataExpiredListener(this) { viewModel.clearCreditCardPayment() }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable(SAVE_STATE, viewModel.buildSavedState())
    }

    override fun onBackPressed() {
        // The first step leaves only after the leave prompt; later steps go back one step.
        if (!navController.popBackStack()) {
            viewModel.showLeaveDialog()
        }
    }

    private fun navigate(event: FlowEvent) {
        when (event) {
            FlowEvent.ShowLeaveDialog -> finish()
            FlowEvent.ShowPersonalDetailsStep -> navController.navigate(R.id.signup_personal_details)
            // The addresses step reads the home state and the business choice from its arguments (the keys of
            // SignupAddressesFragment.newInstance).
            is FlowEvent.PersonalDetailsStep -> navController.navigate(
                R.id.signup_addresses,
                bundleOf("extra_state" to event.homeState, "is_business_account" to event.useBusinessName)
            )
            FlowEvent.ShowAddressStep, FlowEvent.ShowVehicleStep -> navController.navigate(R.id.signup_vehicle_and_tag_details)
            FlowEvent.ShowTopUpStep -> navController.navigate(R.id.signup_top_up_details)
            FlowEvent.ShowPostpaidStep -> navController.navigate(R.id.signup_payment_details)
            is FlowEvent.VerifyAddressDetailsFlow ->
                navController.navigate(ActionVerifyAddress.create(event.addressVerificationOptions))
            is FlowEvent.ExecuteSignUpFlow -> startActivity(
                ExecuteSignUpActivity.Companion.createIntent(
                    this, event.productType, event.signUpDetails, event.openingFee, event.paymentMethodChoice
                )
            )
        }
    }

    private companion object {
        const val SAVE_STATE = "SAVE_STATE"
    }
}
