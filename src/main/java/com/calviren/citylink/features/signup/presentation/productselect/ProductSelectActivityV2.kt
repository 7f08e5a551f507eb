/*
 * Hosts the product-selection signup screen. It inflates a layout holding a navigation host and a
 * back button, restores the shared view model from JSON saved in the instance-state bundle, and
 * turns the view model's navigation, message and loading streams into navigation actions, shown
 * messages and a loading overlay. State makes a round trip under the "SAVE_STATE" key:
 * onSaveInstanceState encodes the result of saveState, and onCreate decodes it back into
 * initialize. The session is expired when the user presses back and when the legacy signup
 * activity returns a cancelled result.
 */
package com.calviren.citylink.features.signup.presentation.productselect

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.calviren.citylink.ResourceIds
import com.calviren.citylink.features.signuplegacy.presentation.AccountSignUpActivity
import com.calviren.citylink.util.openUrl
import com.calviren.citylink.util.resolveText
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import dagger.hilt.android.AndroidEntryPoint
import app.binding.BackScreenBinding
import javax.inject.Inject
import keyboard.KeyboardUtils
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import ui2.animateVisibility

@AndroidEntryPoint
class ProductSelectActivityV2 : HiltProductSelectActivityV2() {
    companion object {
        /**
         * Builds an explicit intent with no extras, so a fresh launch calls initialize with null.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, ProductSelectActivityV2::class.java)
        }
    }

    @Inject lateinit var messagingComponent: MessagingComponent
    @Inject lateinit var json: Json

    private val viewModel: ProductSelectViewModel by viewModels()
    private lateinit var navController: NavController

    private lateinit var binding: BackScreenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = BackScreenBinding.inflate(layoutInflater)
        // The layout must hold a NavHostFragment under this id, or the cast throws; every
        // navController.navigate call in navigate depends on this lookup.
        navController = (supportFragmentManager.findFragmentById(ResourceIds.navHostFragment) as NavHostFragment)
            .navController

        setContentView(binding.root)
        // On first launch savedInstanceState is null, so this yields null and the view model
        // starts fresh. On recreation it decodes the JSON written in onSaveInstanceState under the
        // same key.
        val savedState = savedInstanceState?.getString("SAVE_STATE")?.let { json.decodeFromString<ProductSelectViewModel.SavedState>(it) }
        viewModel.initialize(savedState)
        observeViewModel()
        bindClickListeners()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Runs after super, so the session is expired even though the default back handling has
        // already started.
        viewModel.expireSession()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        val savedState = viewModel.saveState()
        outState.putString("SAVE_STATE", json.encodeToString(savedState))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (resultCode) {
            // Only RESULT_CANCELED is handled, whatever the request code, so a cancel from the
            // legacy flow started with code 1 expires the session.
            Activity.RESULT_CANCELED -> viewModel.expireSession()
        }
    }

    private fun observeViewModel() {
        // Each emitted event is routed through navigate, which maps it to a navigation action, the
        // keyboard or an external browser.
        viewModel.navigationEventsData.observe(this, ::navigate)
        viewModel.messageEventsData.observe(this) {
            messagingComponent.showMessage(it)
        }
        // The loading value drives the loading layout's visibility.
        viewModel.loading.observe(this, ::renderLoading)
    }

    private fun navigate(event: ProductSelectViewModel.NavigationEvent) {
        when (event) {
            is ProductSelectViewModel.NavigationEvent.NavigateHome -> navController.navigate(ResourceIds.actionNavigateHome)
            // Dismiss only hides the soft keyboard; it neither navigates nor finishes the
            // activity.
            ProductSelectViewModel.NavigationEvent.Dismiss -> KeyboardUtils.hideKeyboard(this)
            is ProductSelectViewModel.NavigationEvent.AccountSignUpFlow -> navController.navigate(ResourceIds.actionAccountSignUpFlow)
            is ProductSelectViewModel.NavigationEvent.ShowProductList -> navController.navigate(ResourceIds.actionShowProductList)
            is ProductSelectViewModel.NavigationEvent.SignUpDetailsFlow -> navController.navigate(
                ProductSelectDirections.actionSignup(
                    event.homeState,
                    event.productSignUp,
                    event.openingFee
                )
            )

            is ProductSelectViewModel.NavigationEvent.LegacyProductSelectorFlow -> {
                // Starts the activity for a result so that a cancel comes back through
                // onActivityResult and expires the session.
                startActivityForResult(AccountSignUpActivity.createIntent(this, event.homeState), 1)
            }
            is ProductSelectViewModel.NavigationEvent.OpenLinkInExternalBrowser -> openUrl(this, resolveText(this, event.url).toString())
        }
    }

    private fun onCloseClicked(v: View) {
        // The close button only finishes the activity; unlike the back key, it does not call
        // expireSession.
        finish()
    }

    private fun renderLoading(show: Boolean) {
        binding.loadingOverlay.animateVisibility(show)
    }

    private fun bindClickListeners() {
        binding.backButton.setOnClickListener(::onCloseClicked)
    }
}
