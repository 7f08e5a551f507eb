/*
 * Shows the email and mobile passed in as arguments, each marked in a missing-detail colour when
 * absent or empty. Tapping update tells the parent fragment, which must implement Host, and closes
 * the screen. Tapping the unchanged button asks the view model to confirm. A later Completed
 * navigation event from the view model tells the parent the details are verified and closes the
 * screen. The view model also drives the loading overlay and the messages, which go to
 * messagingComponent; that field must be set before the activity is created, or binding its
 * showMessage reference throws.
 */
package com.calviren.citylink.presentation.balance.healthcheck

import android.os.Bundle
import android.os.SystemClock
import android.view.View
import androidx.fragment.app.viewModels
import app.resources3.AttrRes
import com.calviren.citylink.ResourceIdsGroupFive
import com.calviren.citylink.ResourceIdsGroupOne
import com.calviren.citylink.StringResourceIds
import com.calviren.citylink.databinding.FragmentVerifyContactDetailsBinding
import com.calviren.lib.linktcore.presentation.messaging.MessagingComponent
import java.util.concurrent.TimeUnit
import ui2.resolveAttrColor
import ui2.toVisibility
import ui2.viewBinding

class HealthCheckVerifyDetailsFragment : HiltBaseFragment(ResourceIdsGroupOne.fragment_verify_contact_details) {

    private val binding by viewBinding(FragmentVerifyContactDetailsBinding::bind)
    lateinit var messagingComponent: MessagingComponent
    private val viewModel: HealthCheckVerifyDetailsViewModel by viewModels()

    interface Host {
        fun onDetailsVerified()
        fun onUpdateNowClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, ResourceIdsGroupFive.dialog_style)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener { dismiss() }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The email goes into referenceText and the mobile into statusText. A null or empty string
        // counts as missing for both.
        val email = arguments?.getString(EMAIL)
        if (email.isNullOrEmpty()) {
            binding.referenceText.text = getString(StringResourceIds.missing_detail)
            binding.referenceText.setTextColor(requireContext().resolveAttrColor(AttrRes.colorMissingDetail))
        } else {
            binding.referenceText.text = email
        }
        val mobile = arguments?.getString(MOBILE)
        if (mobile.isNullOrEmpty()) {
            binding.statusText.text = getString(StringResourceIds.missing_detail)
            binding.statusText.setTextColor(requireContext().resolveAttrColor(AttrRes.colorMissingDetail))
        } else {
            binding.statusText.text = mobile
        }
        // Listeners and observers are attached only after the views exist. The observers use
        // viewLifecycleOwner, so they stop when the view is destroyed.
        setupClickListeners()
        observeViewModel()
    }

    // Both buttons ignore repeated taps within one second.
    private fun setupClickListeners() {
        // The cast to Host throws if the parent fragment is missing or does not implement it. The
        // parent is notified before dismiss runs.
        binding.btnUpdateNow.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View) {
                // For example, the first tap at elapsedRealtime 5000 passes because lastClickTime
                // starts at 0. A second tap at 5600 gives 600, which is under 1000, so it is
                // ignored.
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                (parentFragment as Host).onUpdateNowClicked()
                dismiss()
            }
        })
        binding.btnNothingsChangedClicked.setOnClickListener(object : View.OnClickListener {
            private var lastClickTime = 0L

            @Synchronized
            override fun onClick(view: View) {
                if (SystemClock.elapsedRealtime() - lastClickTime < TimeUnit.SECONDS.toMillis(1L)) {
                    return
                }
                lastClickTime = SystemClock.elapsedRealtime()
                // This does not dismiss; closing waits for the Completed event that navigate
                // handles.
                viewModel.confirmUnchanged()
            }
        })
    }

    private fun navigate(event: HealthCheckVerifyDetailsViewModel.NavigationEvent) {
        // Any other event is ignored. The same Host cast rule applies here as for the update
        // button.
        if (event == HealthCheckVerifyDetailsViewModel.NavigationEvent.Completed) {
            (parentFragment as Host).onDetailsVerified()
            dismiss()
        }
    }

    private fun observeViewModel() = with(viewModel) {
        navigationData.observe(viewLifecycleOwner) { navigate(it) }
        messageData.observe(viewLifecycleOwner, messagingComponent::showMessage)
        // The unchanged-success value serves as the loading flag, so true shows the overlay and
        // false hides it.
        unchangedSuccessData.observe(viewLifecycleOwner) { renderLoading(it) }
    }

    private fun renderLoading(isLoading: Boolean) {
        binding.loadingOverlay.visibility = isLoading.toVisibility()
    }

    companion object {
        private const val EMAIL = "EMAIL"
        private const val MOBILE = "MOBILE"

        /**
         * Both values are stored under the private keys that onActivityCreated reads back.
         */
        fun newInstance(email: String, mobile: String): HealthCheckVerifyDetailsFragment =
                HealthCheckVerifyDetailsFragment().apply {
                    arguments = Bundle().apply {
                        putString(EMAIL, email)
                        putString(MOBILE, mobile)
                    }
                }
    }
}
