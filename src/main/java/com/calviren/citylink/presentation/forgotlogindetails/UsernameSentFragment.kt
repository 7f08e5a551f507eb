/*
 * Shows a confirmation dialog after a username has been sent, driven by UsernameSentViewModel.
 * newInstance packs the contact method, contact details, help URL and search criteria into
 * arguments, which onActivityCreated unpacks into viewModel.start. The fragment then watches two
 * streams: view state, which sets the icon and subtitle, and events, which open the help link or
 * return to LoginActivity. The binding is created in onCreateView before those observers are
 * attached, so render and the click handlers can rely on it.
 */
package com.calviren.citylink.presentation.forgotlogindetails

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.binding.HeaderCardBinding
import com.calviren.citylink.domain.model.ContactMethod
import com.calviren.citylink.domain.model.FindUsernameSearchCriteria
import com.calviren.citylink.features.authenticate.login.presentation.LoginActivity
import com.calviren.citylink.R
import com.calviren.citylink.util.openImageViewer
import java.util.concurrent.TimeUnit

class UsernameSentFragment : BaseHiltFragment() {

    /**
     * Scoped to this fragment, so the view model and its state survive configuration changes for
     * as long as the fragment does.
     */
    private val viewModel: UsernameSentViewModel by viewModels()
    /**
     * Assigned in onCreateView; render or the button setup running before that would throw.
     */
    private lateinit var binding: HeaderCardBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Applied in onCreate so the theme is in place before the dialog is built.
        setStyle(
            STYLE_NORMAL,
            R.style.BottomSheetDialogTheme
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = HeaderCardBinding.inflate(layoutInflater, container, false)
        // Closing only tells the view model; any navigation that follows arrives through the
        // events stream.
        binding.toolbar.setNavigationOnClickListener { viewModel.onCloseClick() }
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Both serializable arguments are force-cast, so the fragment must be built through
        // newInstance or this throws; email, mobile and help URL may be null.
        viewModel.start(
            arguments?.getSerializable(CONTACT_METHOD_EARG) as ContactMethod,
            arguments?.getString(EMAIL_EARG),
            arguments?.getString(MOBILE_EARG),
            arguments?.getString(HELP_CENTER_URL_EARG),
            arguments?.getSerializable(SEARCH_CRITERIA_EARG) as FindUsernameSearchCriteria
        )
        // Runs after onCreateView, so the binding these use already exists.
        setupContactButton()
        observeViewModel()
    }

    /**
     * Only notifies the host if it implements CancelCallback; otherwise cancelling does nothing
     * more here.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        (requireActivity() as? CancelCallback)?.onCancel()
    }

    private fun navigate(navigationEvent: UsernameSentViewModel.Event) {
        when(navigationEvent) {
            is UsernameSentViewModel.Event.ShowLinkInCustomTab -> {
               requireActivity().openImageViewer(Uri.parse(navigationEvent.helpCenterContactUrl))
            }

            is UsernameSentViewModel.Event.Dismiss -> {
                // CLEAR_TOP brings an existing LoginActivity to the front and finishes the
                // activities above it.
                val intent = LoginActivity.createIntent(requireActivity()).apply {
                    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                }
                startActivity(intent)
            }
        }
    }

    /**
     * Only the icon and subtitle come from state; the rest of the layout stays static.
     */
    private fun render(state: UsernameSentViewModel.ViewState) {
        binding.iconView.setImageResource(state.imageResId)
        binding.subtitleView.text = state.subTitle
    }

    // region private methods
    private fun observeViewModel() {
        // Both observers use this fragment as lifecycle owner.
        viewModel.viewState.observe(this) { render(it) }
        viewModel.events.observe(this) { navigate(it) }
    }

    private fun setupContactButton() {
        // Ignores repeated clicks within one second
        val debounceOnClickListener = object : View.OnClickListener {
            // Elapsed time of the last accepted click, in milliseconds since boot.
            private var lastClickTime = 0L

            // Serialises the check and update of lastClickTime.
            @Synchronized
            override fun onClick(v: View?) {
                // Example: a click at 5000 ms is accepted, one at 5600 ms is dropped (600 < 1000),
                // and one at 6100 ms is accepted.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                viewModel.onHelpCenterClick()
            }
        }

        binding.actionButton.setOnClickListener(debounceOnClickListener)
    }

    // endregion

    // Interfaces

    interface CancelCallback {
        fun onCancel()
    }

    companion object {

        /**
         * Bundle keys shared by newInstance and onActivityCreated; changing one side breaks the
         * lookup on the other.
         */
        private const val CONTACT_METHOD_EARG = "Username sent via contact method"
        private const val EMAIL_EARG = "username sent email"
        private const val MOBILE_EARG = "username sent mobile number"
        private const val HELP_CENTER_URL_EARG = "help center contact url"
        private const val SEARCH_CRITERIA_EARG = "Username find by method"

        /**
         * The intended factory, since it writes every argument that onActivityCreated reads.
         */
        fun newInstance(
            contactMethod: ContactMethod,
            email: String?,
            mobile: String?,
            helpCenterContactUrl: String?,
            findUsernameSearchCriteria: FindUsernameSearchCriteria
        ) =
            UsernameSentFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(CONTACT_METHOD_EARG, contactMethod)
                    putString(EMAIL_EARG, email)
                    putString(MOBILE_EARG, mobile)
                    putString(MOBILE_EARG, mobile)
                    putString(HELP_CENTER_URL_EARG, helpCenterContactUrl)
                    putSerializable(SEARCH_CRITERIA_EARG, findUsernameSearchCriteria)
                }
            }
    }
}
