/*
 * Hosts the product selection step of sign-up. It puts a navigation host inside an overlay layout
 * and is driven by a view model that sends navigation events, messages and a loading flag.
 * onCreate binds the layout and finds the nav controller before it observes the view model,
 * because navigation events act on that controller. The view model's state is written as a JSON
 * string under one bundle key and decoded again on recreation. Pressing back, or any child
 * activity returning cancelled, expires the session.
 */
package com.calviren.citylink.features.signup.presentation.productselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calviren.citylink.R
import com.calviren.citylink.features.signuplegacy.presentation.AccountSignUpActivity
import com.calviren.citylink.util.openInBrowser
import com.calviren.citylink.util.resolveText
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import dagger.hilt.android.AndroidEntryPoint
import app.binding.OverlayScrollBinding
import javax.inject.Inject
import keyboard.KeyboardHelper
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ui2.animateVisibility

@AndroidEntryPoint
class ProductSelectActivity : HiltProductSelectActivity() {

    @Inject
    lateinit var messagingComponent: MessagingComponent

    @Inject
    lateinit var json: Json

    private val viewModel: ProductSelectViewModel by viewModels()

    private lateinit var navController: NavController
    private lateinit var binding: OverlayScrollBinding

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, ProductSelectActivity::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = OverlayScrollBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val navHost =
            supportFragmentManager.findFragmentById(R.id.container_holder) as NavHostFragment
        navController = navHost.navController

        // On a first launch the bundle is null, so initialize receives null. Otherwise the string
        // saved under "SAVE_STATE" is decoded with the same injected Json that encoded it.
        viewModel.initialize(savedInstanceState?.getString("SAVE_STATE")?.let {
            json.decodeFromString<ProductSelectViewModel.SavedState>(it)
        })

        observeViewModel()
        setupListeners()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        with(viewModel.saveState()) {
            // The key must stay "SAVE_STATE" to match the read in onCreate.
            outState.putString("SAVE_STATE", json.encodeToString(this))
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The session is expired after the default back handling has run.
        viewModel.expireSession()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Every other result code, including RESULT_OK, leaves the session active. The request
        // code is not checked, so any cancelled child activity expires the session.
        if (resultCode == Activity.RESULT_CANCELED) {
            viewModel.expireSession()
        }
    }

    private fun navigate(event: ProductSelectViewModel.NavigationEvent) {
        when (event) {
            // Dismiss only hides the keyboard and does not finish the activity.
            ProductSelectViewModel.NavigationEvent.Dismiss -> {
                KeyboardHelper.hide(this@ProductSelectActivity)
            }

            is ProductSelectViewModel.NavigationEvent.NavigateHome ->
                navController.navigate(R.id.tollSaverHomeActivity)

            is ProductSelectViewModel.NavigationEvent.AccountSignUpFlow ->
                navController.navigate(R.id.account_sign_up_activity)

            is ProductSelectViewModel.NavigationEvent.ShowProductList ->
                navController.navigate(R.id.product_list_fragment)

            is ProductSelectViewModel.NavigationEvent.SignUpDetailsFlow ->
                with(event) {
                    navController.navigate(
                        ProductSelectDirections.actionSignup(
                            homeState,
                            productSignUp,
                            openingFee
                        )
                    )
                }

            is ProductSelectViewModel.NavigationEvent.LegacyProductSelectorFlow ->
                with(event) {
                    // RESULT_FIRST_USER is used here as the request code. The child's result comes
                    // back through onActivityResult.
                    startActivityForResult(
                        AccountSignUpActivity.createIntent(this@ProductSelectActivity, homeState),
                        RESULT_FIRST_USER
                    )
                }

            is ProductSelectViewModel.NavigationEvent.OpenLinkInExternalBrowser ->
                openInBrowser(
                    this@ProductSelectActivity,
                    resolveText(this@ProductSelectActivity, event.url).toString()
                )

            else -> {
            }
        }
    }

    private fun observeViewModel() {
        // This activity is the lifecycle owner, so events are delivered only while it is started.
        viewModel.navigationEventsData.observe(this, ::navigate)

        viewModel.messageEventsData.observe(this) {
            messagingComponent.showMessage(it)
        }

        // The visibility of the loading overlay follows loading: true shows it, false hides it.
        viewModel.loading.observe(
            this,
            ::renderLoading
        )
    }

    private fun renderLoading(loading: Boolean) {
        binding.overlay.animateVisibility(loading)
    }

    private fun setupListeners() {
        // The back button calls finish directly and bypasses onBackPressed, so it does not expire
        // the session.
        binding.backButton.setOnClickListener {
            finish()
        }
    }
}
