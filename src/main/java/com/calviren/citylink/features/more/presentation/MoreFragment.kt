/*
 * Runs the "More" screen by observing a view model's state, actions, bottom-sheet requests,
 * notification flag and chat flag, and turning each into view changes or activity launches. render
 * switches a three-page flipper. For content, bindContent wires each row to a callback carried in
 * the state and hides rows whose callback is null. navigate maps each action to an activity or URL
 * launch; the sign-in prompt is launched for a result, which onActivityResult routes back to the
 * view model. Every click handler drops repeat taps within one second, and the binding is usable
 * only between onCreateView and onDestroyView.
 */
package com.calviren.citylink.features.more.presentation

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock.elapsedRealtime
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.viewModels
import app.binding.ActionPanelBinding
import app.binding.FragmentMoreBinding
import app.bottomsheet.ExpandedBottomSheetDialog
import tracking.MessagingCoordinator
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.calviren.citylink.features.authenticate.loginandsecurityoptions.presentation.LoginAndSecurityActivity
import com.calviren.citylink.features.authenticate.reauth.presentation.ReauthActivity
import com.calviren.citylink.features.chat.presentation.ChatActivity
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementActivity
import com.calviren.citylink.features.notification.presentation.management.NotificationManagementActivityLegacy
import com.calviren.citylink.features.belterix.presentation.PayBelteRixActivity
import com.calviren.citylink.util.openImageUrl
import com.calviren.citylink.util.openInBrowser
import com.calviren.lib.helpcentre.presentation.HelpCentreActivity
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import ui2.gone
import ui2.show
import ui2.toVisibility
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class MoreFragment : HiltMoreFragment() {


    companion object {
        fun newInstance(): MoreFragment {
            return MoreFragment()
        }
    }

    /**
     * Set by injection and used only to show the transient error returned by the reauth screen.
     */
    lateinit var messagingComponent: MessagingComponent
        @Inject set

    lateinit var coordinator: MessagingCoordinator
        @Inject set

    private val viewModel: MoreViewModel by viewModels()
    private var binding: FragmentMoreBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, which is why every observer is
     * bound to the view lifecycle.
     */
    private val mainBinding: FragmentMoreBinding get() = this.binding!!
    /**
     * The sheet currently on screen, kept so it can be dismissed when a newer one opens or when
     * the view is destroyed.
     */
    private var bottomSheet: BottomSheetDialog? = null


    /**
     * May run on every Content emission; setOnClickListener replaces any earlier listener, so
     * repeated binds do not stack handlers.
     */
    private fun bindContent(content: MoreViewModel.ViewState2.Content) {
        mainBinding.layoutSettings.txtSettingsLoginSecurity.setOnClickListener(
            object : View.OnClickListener {
                // Each listener keeps its own timestamp, so a tap on one row never blocks a tap on
                // another.
                private var lastClickTime: Long = 0
                @Synchronized
                override fun onClick(it: View) {
                    // Debounce: with taps at 5000 ms and 5600 ms, the gap of 600 is under 1000, so
                    // the second tap is dropped; a tap at 6100 ms gives a gap of 1100 and runs.
                    // Only accepted taps move lastClickTime forward.
                    if (elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                    lastClickTime = elapsedRealtime()
                    val function = content.onLoginAndSecurityClicked
                    function.invoke()
                }
            }
        )
        mainBinding.layoutSettings.txtNotifications.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime: Long = 0
                @Synchronized
                override fun onClick(it: View) {
                    if (elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                    lastClickTime = elapsedRealtime()
                    val function = content.onNotificationsClicked
                    function.invoke()
                }
            }
        )
        mainBinding.layoutSettings.btnLogOut.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime: Long = 0
                @Synchronized
                override fun onClick(it: View) {
                    if (elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                    lastClickTime = elapsedRealtime()
                    val function = content.onLogOutClicked
                    function.invoke()
                }
            }
        )
        // The label text comes from the state rather than a fixed resource.
        mainBinding.txtPayBelteRix.text = content.payTollLabel

        mainBinding.txtPayBelteRix.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime: Long = 0
                @Synchronized
                override fun onClick(it: View) {
                    if (elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                    lastClickTime = elapsedRealtime()
                    val function = content.onPayBelteRixClicked
                    function.invoke()
                }
            }
        )

        // bindLink shows the row with a debounced listener when the callback is non-null, and
        // hides it otherwise.
        bindLink(mainBinding.txtBuyPass, content.onBuyPassClicked)
        bindLink(mainBinding.txtCalculateToll, content.onCalculateTollClicked)
        bindLink(mainBinding.txtTripCompare, content.onTripCompareClicked)

        bindLink(mainBinding.txtLinktWebsite, content.onLinktWebsiteClicked)

        // The card stays visible if at least one of its two rows has a callback, so it is never
        // shown with both rows hidden.
        mainBinding.headerCard.visibility = toVisibility(
            content.onM5CashbackClicked != null ||
                    content.onLtrvtrClicked != null
        )
        bindLink(mainBinding.txtM5SouthWest, content.onM5CashbackClicked)
        bindLink(mainBinding.txtLtrvtr, content.onLtrvtrClicked)
        mainBinding.detailsCard.visibility =
            toVisibility(content.onLinktWebsiteClicked != null)
        bindLink(mainBinding.txtLinktWebsite, content.onLinktWebsiteClicked)

        // Same rule for the terms and privacy card: hidden only when both callbacks are null.
        mainBinding.statusCard.visibility =
            toVisibility(
                content.onTermsClicked != null ||
                        content.onPrivacyClicked != null
            )
        bindLink(mainBinding.txtTerms, content.onTermsClicked)
        bindLink(mainBinding.txtPrivacy, content.onPrivacyClicked)
    }


    private fun navigate(event: MoreViewModel.ViewAction) {
        when (event) {
            is MoreViewModel.ViewAction.NavigateToSignIn -> {
                // Launched without waiting for a result.
                startActivity(LoginAndSecurityActivity.createIntent(requireContext()))
            }

            is MoreViewModel.ViewAction.ShowSignInPrompt -> {
                val intent = ReauthActivity.createIntent(requireContext())
                // Request code 888 is matched in onActivityResult to resume the pending work after
                // reauthentication.
                startActivityForResult(intent, 888)
            }

            is MoreViewModel.ViewAction.HelpCentre -> {
                val intent = HelpCentreActivity.createIntent(requireContext(), event.searchMode)
                startActivity(intent)
            }
            is MoreViewModel.ViewAction.NotificationsEnabled -> {
                // The enabled and disabled actions choose between the current and the legacy
                // notification management screens.
                val intent = NotificationManagementActivity.createIntent(requireContext())
                startActivity(intent)
            }
            is MoreViewModel.ViewAction.NotificationsDisabled -> {
                val intent = NotificationManagementActivityLegacy.createIntent(requireContext())
                startActivity(intent)
            }
            is MoreViewModel.ViewAction.OpenNotificationSettings -> {
                val i = PayBelteRixActivity.intentFor(requireContext())
                startActivity(i)
            }
            is MoreViewModel.ViewAction.ShowInBrowser -> {
                // A plain browser URL goes through openInBrowser, while ShowInCustomTab uses
                // openImageUrl.
                openInBrowser(requireActivity(), event.url)
            }

            is MoreViewModel.ViewAction.ShowInCustomTab -> {
                openImageUrl(requireActivity(), event.url)
            }
        }
    }


    private fun render(state: MoreViewModel.ViewState2) {
        when (state) {
            MoreViewModel.ViewState2.Loading -> {
                // Flipper child indices are 0 for loading, 1 for content and 2 for error, so they
                // must match the child order in the layout.
                mainBinding.viewFlipper.displayedChild = 0
            }
            is MoreViewModel.ViewState2.Content -> {
                mainBinding.viewFlipper.displayedChild = 1
                bindContent(state)
            }
            is MoreViewModel.ViewState2.Error -> {
                mainBinding.viewFlipper.displayedChild = 2
                // The error view draws itself from the error state that the view model supplies.
                with(mainBinding.errorView) {
                    setViewState(state.errorState)
                }
            }
        }
    }

    /**
     * Used for every optional row: a null action hides the view and returns before any listener is
     * attached.
     */
    private fun bindLink(view: TextView, action: (() -> Unit)?) {
        if (action == null) {
            view.gone()
            return
        }

        view.setOnClickListener(
            object : View.OnClickListener {
                private var lastClickTime: Long = 0
                @Synchronized
                override fun onClick(it: View) {
                    if (elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                    lastClickTime = elapsedRealtime()
                    // Runs only when the tap passes the one-second debounce.
                    action()
                }
            }
        )
        view.show()
    }


    private fun showBottomSheet(state: MoreViewModel.BottomSheetViewState) {
        // Closes any sheet still open, so at most one sheet is tracked and shown at a time.
        bottomSheet?.dismiss()


        val sheetBinding = ActionPanelBinding.inflate(layoutInflater, null, false).apply {

            // The message is a string resource id taken from the state.
            messageText.setText(state.messageResId)

            row1.setOnClickListener(
                object : View.OnClickListener {
                private var lastClickTime: Long = 0
                @Synchronized
                override fun onClick(it: View) {
                if (elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
                lastClickTime = elapsedRealtime()
                // Dismissing before the callback means that a sheet the callback itself opens is
                // not the one closed here.
                bottomSheet?.dismiss()
                state.onLearnMoreClicked.invoke()
                }
            }
            )

            secondaryButton.setOnClickListener(
    object : View.OnClickListener {
        private var lastClickTime: Long = 0
        @Synchronized
        override fun onClick(it: View) {
            if (elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
            lastClickTime = elapsedRealtime()
            bottomSheet?.dismiss()
            state.onCancelClicked.invoke()
        }
    }
)

            primaryButton.setOnClickListener(
    object : View.OnClickListener {
        private var lastClickTime: Long = 0
        @Synchronized
        override fun onClick(it: View) {
            if (elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
            lastClickTime = elapsedRealtime()
            bottomSheet?.dismiss()
            state.onContinueClicked.invoke()
        }
    }
)
        }

        // The content is fully wired before the dialog is created and shown.
        val sheet = ExpandedBottomSheetDialog(requireContext()).apply {
            setContentView(sheetBinding.root)
        }

        sheet.show()
        // Stored only after show, so a later call or onDestroyView can dismiss it.
        bottomSheet = sheet
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every observer uses viewLifecycleOwner, so callbacks stop once the view, and with it the
        // binding, is destroyed.
        viewModel.viewState.observe(viewLifecycleOwner) { render(it) }
        viewModel.actions.observe(viewLifecycleOwner) { navigate(it) }
        viewModel.bottomSheet.observe(viewLifecycleOwner, { showBottomSheet(it) })
        viewModel.notificationsEnabled.observe(viewLifecycleOwner) { hasNotifications ->
            renderNewBadgeForNotificationSettings(hasNotifications)
        }
        viewModel.chatAvailable.observe(viewLifecycleOwner) { isChatAvailable -> showNewFab(isChatAvailable) }
    }

    private fun showNewFab(visible: Boolean) {
        // The two help controls are mutually exclusive: when chat is available the expanding
        // button replaces the plain help button.
        mainBinding.btnOpenHelpCentre.visibility = if (visible) View.GONE else View.VISIBLE
        mainBinding.expandingHelpButton.visibility = if (visible) View.VISIBLE else View.GONE
    }

    private fun renderNewBadgeForNotificationSettings(visible: Boolean) {
        // The badge is shown when notifications are not enabled and hidden when they are.
        mainBinding.layoutSettings.newBadge.visibility = if (visible) View.GONE else View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Matches the request code used when the sign-in prompt was launched.
            888 -> {
                when (resultCode) {
                    // A successful reauthentication asks the view model to rerun the action that
                    // needed it.
                    Activity.RESULT_OK -> viewModel.runPendingRetry()
                    // Result code 2 carries an error in the returned intent; if parsing yields
                    // null, nothing is shown. Other result codes are ignored.
                    2 -> {
                        val error = ReauthActivity.parseTransientError(requireContext(), data)
                        if (error != null) messagingComponent.showMessage(error)
                    }
                    else -> {}
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, group: ViewGroup?, bundle: Bundle?): View {
        // Inflated without attaching to the parent; the cast on the next line fails unless the
        // host activity is an AppCompatActivity.
        binding = FragmentMoreBinding.inflate(inflater, group, false)
        (activity as AppCompatActivity).setSupportActionBar(mainBinding.toolbar)
        // Sends help requests through the view model, which replies with a HelpCentre action
        // handled by navigate.
        mainBinding.btnOpenHelpCentre.setOnClickListener(
    object : View.OnClickListener {
        private var lastClickTime: Long = 0
        @Synchronized
        override fun onClick(it: View) {
            if (elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) return
            lastClickTime = elapsedRealtime()
            viewModel.onHelpCentreClicked()
        }
    }
)

        // Chat opens directly instead of going through the view model.
        mainBinding.expandingHelpButton.setOnChatClickedListener {
            startActivity(ChatActivity.createIntent(requireContext()))
        }

        // The help entry in the expanding button uses the same view model path as the plain help
        // button.
        mainBinding.expandingHelpButton.setOnHelpCenterClickedListener { viewModel.onHelpCentreClicked() }
        // Fires each time the view is created, including after the fragment returns from the back
        // stack.
        viewModel.triggerMineTecInAppMessagingEvent()
        return mainBinding.root
    }

    override fun onDestroyView() {
        // Clearing the binding makes any later mainBinding access throw; the sheet is dismissed
        // here because it is not tied to the view.
        binding = null
        bottomSheet?.dismiss()
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // Reported on every start, not only the first one.
        viewModel.onNotificationSettingsVisited()
    }

    override fun onResume() {
        super.onResume()
        // Forwards every resume to the view model.
        viewModel.onResume()
    }
}
