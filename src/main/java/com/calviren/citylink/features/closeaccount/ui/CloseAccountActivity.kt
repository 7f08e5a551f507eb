/*
 * Hosts the account-closing flow as a Compose screen and turns one-off events from its view model
 * into platform actions: clipboard copies, navigation, messages, finishing the activity and a
 * loading dialog. onCreate sets a themed root that gets the view model, a bottom sheet state and a
 * nav controller, then collects events in one long-lived effect. The confirmation sheet's
 * visibility is a Compose state flag, set by the event handler and cleared by the sheet's dismiss
 * callback. The loading dialog is an activity field, built on demand, dismissed on every event and
 * in onStop, and dropped in onStop so it is rebuilt later.
 */
package com.calviren.citylink.features.closeaccount.ui

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.calviren.citylink.StringResources
import com.calviren.citylink.util.openImageViewer
import com.calviren.lib.linktcore.presentation.messaging.MessagingManager
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import app.ui3.LoadingIndicator
import theme.AppTheme

class CloseAccountActivity : HiltCloseAccountActivity() {
    /**
     * Built lazily in showDialog and reset to null in onStop, so null means no dialog has been
     * built since the last stop.
     */
    private var dialog: LoadingIndicator? = null

    @Inject
    lateinit var messagingManager: MessagingManager

    /**
     * Copies the resolved text of the given string resource as plain text under a fixed clip
     * label.
     */
    private fun copyToClipboard(labelTextRes: Int) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        val clip = ClipData.newPlainText("RETURN_ADDRESS_LABEL", getString(labelTextRes))
        clipboard.setPrimaryClip(clip)
    }

    /**
     * Builds the dialog only once per start cycle, so repeated calls reuse the same instance and
     * just show it again. The builder gets three messages in order, the first two with duration
     * arguments and the last without one.
     */
    private fun showDialog() {
        if (dialog == null) {
            dialog = LoadingIndicator.Builder(this)
                .addMessageWithDuration(StringResources.closeAccountLoadingInitial, 7)
                .addMessageWithDuration(StringResources.closeAccountLoadingDelayed, 10)
                .addMessage(StringResources.closeAccountLoadingFinal)
                .build()
        }
        dialog?.show()
    }

    /**
     * Does nothing when no dialog has been built yet.
     */
    private fun dismissDialog() {
        dialog?.dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContent {
            AppTheme {
                ComposeRoot(activity = this)
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ComposeRoot(activity: CloseAccountActivity) {
        // The Hilt view model lookup needs an owner, and without one this throws
        // IllegalStateException with the given message.
        val viewModelStoreOwner = checkNotNull(LocalViewModelStoreOwner.current) { "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner" }
        val closeAccountViewModel: CloseAccountViewModel = hiltViewModel(
            viewModelStoreOwner = viewModelStoreOwner
        )
        val sheetState = rememberModalBottomSheetState()
        // Kept separate from sheetState so the sheet is only composed while this is true, and
        // ScreenContent clears it through the setter on dismiss.
        var showConfirmationSheet by remember { mutableStateOf(false) }
        val context = LocalContext.current
        val navController = rememberNavController()

        // Start with the sheet hidden, then react to one-off events from the view model.
        LaunchedEffect(Unit) {
            // hide() suspends until the sheet is hidden, so event collection only starts after
            // that.
            sheetState.hide()
            // collectLatest cancels the handler of an earlier event when a newer one arrives, so a
            // suspended sheetState.show() can be cut short by the next event.
            closeAccountViewModel.events.collectLatest { event ->
                activity.dismissDialog()
                // Every event first dismisses the loading dialog, so the dialog stays up only
                // until the next event arrives. ConfirmCloseAccount then shows it again at once.
                when (event) {
                    is CloseAccountViewModel.Event.OpenUrl -> {
                        val uri = Uri.parse(event.url)
                        context.openImageViewer(uri)
                    }
                    is CloseAccountViewModel.Event.BackPressed -> {
                        activity.onBackPressedDispatcher.onBackPressed()
                    }
                    is CloseAccountViewModel.Event.CopyToClipboard -> {
                        // A null resource id copies nothing. Otherwise the value is converted with
                        // toInt before being used as a string resource id.
                        event.textResId?.let { value ->
                            activity.copyToClipboard(value.toInt())
                        }
                    }
                    is CloseAccountViewModel.Event.ConfirmCloseAccount -> {
                        activity.showDialog()
                    }
                    is CloseAccountViewModel.Event.CloseMyAccount -> {
                        // The flag is set before show() so ScreenContent composes the sheet that
                        // this state drives.
                        showConfirmationSheet = true
                        sheetState.show()
                    }
                    is CloseAccountViewModel.Event.AccountClosed -> {
                        // The confirmation screen is reached only through this event, inside the
                        // same nav controller that CloseAccountNavHost uses.
                        navController.navigate(CloseAccountRoute.ConfirmationRoute.route)
                    }
                    is CloseAccountViewModel.Event.FinalConfirmationClose -> {
                        activity.finish()
                    }
                    is CloseAccountViewModel.Event.ShowMessage -> {
                        activity.messagingManager.showMessage(event.message)
                    }
                    else -> Unit
                }
            }
        }

        Surface {
            ScreenContent(
                viewModel = closeAccountViewModel,
                showConfirmationSheet = showConfirmationSheet,
                setShowConfirmationSheet = { showConfirmationSheet = it },
                sheetState = sheetState,
                navController = navController
            )
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    private fun ScreenContent(
        viewModel: CloseAccountViewModel,
        showConfirmationSheet: Boolean,
        setShowConfirmationSheet: (Boolean) -> Unit,
        sheetState: SheetState,
        navController: NavHostController
    ) {
        // The sheet's confirm and cancel buttons call the view model, which answers with events
        // handled above. Only onDismiss changes the flag here.
        if (showConfirmationSheet) {
            ConfirmationBottomSheet(
                onDismiss = { setShowConfirmationSheet(false) },
                onCloseMyAccount = viewModel::onConfirmCloseAccountClicked,
                onCancelClicked = viewModel::onCancelClicked,
                sheetState = sheetState
            )
        }

        CloseAccountNavHost(
            viewModel = viewModel,
            navController = navController
        )
    }

    /**
     * Clearing the reference after dismissing means the next showDialog after a restart builds a
     * new dialog instead of reusing this one.
     */
    override fun onStop() {
        super.onStop()
        dismissDialog()
        dialog = null
    }

    companion object {
        /**
         * Builds a plain explicit intent with no extras.
         */
        fun createIntent(context: Context): Intent {
            val intent = Intent(context, CloseAccountActivity::class.java)
            return intent
        }
    }
}
